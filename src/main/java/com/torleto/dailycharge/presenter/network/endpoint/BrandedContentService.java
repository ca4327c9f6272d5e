/*
 * Forwards a list of branded content events to UpdateBrandedContentCall using the injected fields.
 * Nothing is returned, and errors reach callers as CallException.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.BrandedContentEvent;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.UpdateBrandedContentCall;

import java.util.List;

public class BrandedContentService extends BaseService {

    BrandedContentService() {}

    public void syncBrandedContent(List<BrandedContentEvent> data) throws CallException {
        new UpdateBrandedContentCall(client, cache, serializer, gson).execute(data);
    }
}
