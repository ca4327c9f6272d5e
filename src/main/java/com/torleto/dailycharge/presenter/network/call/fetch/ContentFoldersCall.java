/*
 * Parses the payload as an array of content folders and returns it as a fixed-size list backed by
 * the array.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.ContentFolder;

import com.google.gson.Gson;

public class ContentFoldersCall extends ArrayResponseCall<ContentFolder> {
    public ContentFoldersCall(Gson gson) {
        super(gson, ContentFolder[].class);
    }
}
