package com.torleto.dailycharge.presenter.network.call.body;

/**
 * Response body of a file download: the file's bytes as a Base64 string.
 *
 */
public class DownloadFileResponseBody {
    private String content;

    /**
     * Method getter content.
     *
     * @return String
     */
    public String getContent() {
        return content;
    }
}
