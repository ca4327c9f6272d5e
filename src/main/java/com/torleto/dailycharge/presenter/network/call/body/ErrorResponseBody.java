package com.torleto.dailycharge.presenter.network.call.body;

import com.google.gson.annotations.SerializedName;

/**
 * Error response body representational model.
 *
  */
public class ErrorResponseBody {

    /**
     * Error code.
     */
    @SerializedName("error")
    public int errorCode;

    /**
     * Details.
     */
    @SerializedName("detailed")
    public String details;
}
