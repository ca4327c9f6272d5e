/*
 * Fetches the list of charity donations through CharityDonationsCall with a null argument; with no
 * declared constructor, its implicit one is public.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.CharityDonation;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.CharityDonationsCall;

import java.util.List;

public class CharityService extends BaseService {
    
    public List<CharityDonation> getCharityDonations() throws CallException {
        return new CharityDonationsCall(client, cache, serializer, gson).execute(null);
    }
}
