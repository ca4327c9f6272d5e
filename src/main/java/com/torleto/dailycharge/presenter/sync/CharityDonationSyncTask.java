/*
 * Downloads the charity donation list from the donation service and hands it to the repository to
 * save. A failed call is logged and nothing is saved. Every instance of this class returns the
 * same static lock through getLock.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.CharityDonation;
import com.torleto.dailycharge.model.repository.CharityRepository;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.CharityService;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Syncs the donation list from the server to local storage.
 */
public class CharityDonationSyncTask extends SyncJob {

    private CharityService donationApi;
    private CharityRepository donationRepository;
    /**
     * Static, so separate task instances share one lock instead of each having its own.
     */
    private static final ReentrantLock lock = new ReentrantLock();

    public CharityDonationSyncTask(CharityService donationApi, CharityRepository donationRepository) {
        this.donationApi = donationApi;
        this.donationRepository = donationRepository;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected void doWork() {
        List<CharityDonation> remoteTips;
        try {
            remoteTips = donationApi.getCharityDonations();
            // Reached only when the fetch returned without a CallException.
            donationRepository.saveDonations(remoteTips);
        } catch (CallException e) {
            timber.log.Timber.e(e, "Failed to get remote donations");
        }
    }

}
