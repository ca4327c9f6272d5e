package com.torleto.dailycharge.presenter.network;

public class ServiceModule
{
    /**
     * Returns whatever retrofit.a yields for the DailyChargeService interface.
     */
    DailyChargeService provideService(f.l retrofit) {
        return retrofit.a(DailyChargeService.class);
    }
}
