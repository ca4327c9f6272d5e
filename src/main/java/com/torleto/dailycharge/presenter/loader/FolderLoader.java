/*
 * Fetches the system JSON, lets the content-folders mapper turn it into a list of ContentFolder,
 * and saves that list through the folder repository; the ordering and error wrapping come from
 * ContentLoader.load.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.model.entity.ContentFolder;
import com.torleto.dailycharge.model.repository.ContentFolderRepository;
import com.torleto.dailycharge.presenter.bundle.ApiService;
import com.torleto.dailycharge.presenter.network.call.fetch.ContentFoldersCall;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

public class FolderLoader extends ContentLoader<List<ContentFolder>, ContentFolder[], ContentFolderRepository> {

    public FolderLoader(
            ApiService apiService,
            Gson gson,
            ContentFolderRepository repository,
            ContentFoldersCall responseMapper) {
        super(apiService, gson, repository, responseMapper);
    }

    @Override
    protected String fetchJson(ApiService apiService) throws IOException {
        return apiService.getSystemJson();
    }

    @Override
    protected void store(ContentFolderRepository repository, List<ContentFolder> content) {
        // The whole parsed list goes to the repository in a single saveFolders call, reached only
        // when fetch, parsing and mapping all succeeded.
        repository.saveFolders(content);
    }
}
