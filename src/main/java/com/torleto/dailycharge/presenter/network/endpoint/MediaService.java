package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.IdentifyCall;

public class MediaService extends BaseService {

    /**
     * Returns the raw bytes that IdentifyCall.execute yields for the given media id.
     */
    public byte[] downloadContent(long mediaId) throws CallException {
        return new IdentifyCall(client, cache, serializer, gson).execute(mediaId);
    }
}
