/*
 * Immutable bundle of four int resource ids for one charity company: name, description, logo and
 * big logo. All four are fixed at construction.
 */
package com.torleto.dailycharge.model.entity;

/**
 * String and drawable resource ids of one charity company.
 */
public class CharityCompanyResourceData {
    private final int nameRes;
    private final int descriptionRes;
    private final int logoRes;
    private final int bigLogoRes;

    public CharityCompanyResourceData(int nameRes, int descriptionRes, int logoRes, int bigLogoRes) {
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
        this.logoRes = logoRes;
        this.bigLogoRes = bigLogoRes;
    }
}
