/*
 * Manages charity companies and donations. A static table maps each company id to its string and
 * drawable resources. seedCompanies writes six company rows, and saveDonations stores donations
 * and then pings the refresher so listeners can reload. The ids 101 to 106 appear in both the
 * resource table and the seed list.
 */
package com.torleto.dailycharge.model.repository;

import android.util.SparseArray;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.CharityCompany;
import com.torleto.dailycharge.model.entity.CharityCompanyDao;
import com.torleto.dailycharge.model.entity.CharityCompanyResourceData;
import com.torleto.dailycharge.model.entity.CharityDonation;
import com.torleto.dailycharge.model.entity.CharityDonationDao;
import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.events.PingPresenter;

import java.util.ArrayList;
import java.util.List;

public class CharityRepository extends BaseRepository {
    private final CharityCompanyDao companyDao;
    private final CharityDonationDao donationDao;

    private final PingPresenter donationRefresher;

    /**
     * Keyed by int company id and filled once, when the class loads. Each entry holds a name
     * string, a description string, a logo and a larger logo resource.
     */
    private static final SparseArray<CharityCompanyResourceData> companyResources;

    static {
        companyResources = new SparseArray<CharityCompanyResourceData>();

        companyResources.put(101, new CharityCompanyResourceData(R.string.charity_company_name_101,
                R.string.charity_company_description_101, R.drawable.logo_advocatesforyouth,
                R.drawable.logo_advocatesforyouth_big));
        companyResources.put(102, new CharityCompanyResourceData(R.string.charity_company_name_102,
                R.string.charity_company_description_102, R.drawable.logo_imc,
                R.drawable.logo_imc_big));
        companyResources.put(103, new CharityCompanyResourceData(R.string.charity_company_name_103,
                R.string.charity_company_description_103, R.drawable.logo_latinoaids,
                R.drawable.logo_latinoaids_big));
        companyResources.put(104, new CharityCompanyResourceData(R.string.charity_company_name_104,
                R.string.charity_company_description_104, R.drawable.logo_nblca,
                R.drawable.logo_nblca_big));
        companyResources.put(105, new CharityCompanyResourceData(R.string.charity_company_name_105,
                R.string.charity_company_description_105, R.drawable.logo_childrensinn,
                R.drawable.logo_childrensinn_big));
        companyResources.put(106, new CharityCompanyResourceData(R.string.charity_company_name_106,
                R.string.charity_company_description_106, R.drawable.logo_tlc,
                R.drawable.logo_tlc_big));
    }

    public CharityRepository(DaoSession session,
                             CharityCompanyDao companyDao,
                             CharityDonationDao donationDao,
                             PingPresenter donationRefresher) {
        super(session);

        this.companyDao = companyDao;
        this.donationDao = donationDao;
        this.donationRefresher = donationRefresher;
    }

    /**
     * Uses insertOrReplaceInTx, so seeding can be repeated: rows with the same keys are replaced
     * rather than added again, and any changed fields are reset to these values. Each id is paired
     * with the second constructor argument 1 to 6 in order.
     */
    public void seedCompanies() {
        List<CharityCompany> companies = new ArrayList<>();

        companies.add(new CharityCompany(101l, 1));
        companies.add(new CharityCompany(102l, 2));
        companies.add(new CharityCompany(103l, 3));
        companies.add(new CharityCompany(104l, 4));
        companies.add(new CharityCompany(105l, 5));
        companies.add(new CharityCompany(106l, 6));

        companyDao.insertOrReplaceInTx(companies);
    }

    /**
     * An empty list writes nothing and sends no ping. Otherwise all donations are written in one
     * transaction, replacing rows with matching keys, and the ping is sent after the write.
     */
    public void saveDonations(List<CharityDonation> donations) {
        if (donations.size() > 0) {
            donationDao.insertOrReplaceInTx(donations);
            donationRefresher.sendPing();
        }
    }
}
