package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.CharityDonationExt;

/**
 * Request body representation for sending charity donation info.
 *
  */
public class MakeDonationRequestBody extends IdentifyRequestBody {
    /**
     * Current user email.
     */
    private String email;

    /**
     * Amount of points to donate.
     */
    private int points;

    /**
     * Charity company unique identifier.
     */
    private long hospitalid;

    /**
     * Timestamp for the moment the donation took place.
     */
    private long donationtimestamp;

    /**
     * Charity company name.
     */
    private String hospitalname;

    /**
     * Email is not taken from the donation and stays null until setEmail is called. The lower-case
     * field names, such as hospitalid, are sent as written.
     */
    public MakeDonationRequestBody(CharityDonationExt charityDonation) {
        points = charityDonation.getPoints();
        hospitalid = charityDonation.getCharityCompanyId();
        donationtimestamp = charityDonation.getTimestamp();
        hospitalname = charityDonation.getCharityCompanyName();
    }

    /**
     * Setter for current user email.
     *
     * @param email user email.
     */
    public void setEmail(String email) {
        this.email = email;
    }
}
