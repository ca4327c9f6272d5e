/*
 * Fetches the list of content folders through GetContentFoldersCall with a null argument, using
 * the four fields a members injector sets after construction.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.ContentFolder;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.GetContentFoldersCall;

import java.util.List;

public class ContentFolderService extends BaseService {
    
    public List<ContentFolder> getContentFolders() throws CallException {
        return new GetContentFoldersCall(client, cache, serializer, gson).execute(null);
    }
}
