/*
 * Builds the DailyChargeService implementation from the Retrofit instance passed in.
 */
package com.torleto.dailycharge.presenter.network;

public class ServiceModule
{
    DailyChargeService provideService(retrofit2.Retrofit retrofit) {
        return retrofit.create(DailyChargeService.class);
    }
}
