/*
 * Reads the payload's content string as Base64 and returns the decoded raw bytes.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import android.util.Base64;

import com.torleto.dailycharge.presenter.network.call.body.DownloadFileResponseBody;

import com.google.gson.Gson;

import java.nio.charset.Charset;

public class DownloadFileCall extends ResponseCall<DownloadFileResponseBody, byte[]> {
    private static final Charset charset = Charset.forName("UTF-8");

    public DownloadFileCall(Gson gson) {
        super(gson, DownloadFileResponseBody.class);
    }

    @Override
    protected byte[] convert(DownloadFileResponseBody in) {
        // The text becomes UTF-8 bytes before decoding. For example, 8 Base64 characters without
        // padding yield 6 bytes. Malformed Base64 throws IllegalArgumentException, which
        // CallException does not wrap.
        return Base64.decode(in.getContent().getBytes(charset), Base64.DEFAULT);
    }
}
