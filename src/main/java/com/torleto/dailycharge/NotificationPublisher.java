/*
 * Receives a broadcast, fills its fields from the app's component, and hands TaskRunner a task
 * that runs the shared SyncJobRunner.
 */
package com.torleto.dailycharge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.sync.SyncJobRunner;

import java.util.concurrent.Callable;

public class NotificationPublisher extends BroadcastReceiver {

    public static SyncJobRunner sharedPresenter;
    protected TaskRunner presenter;
    TotalSyncJobRcvHandler handler;

    @Override
    public void onReceive(Context context, Intent intent) {
        AppComponent component = DailyChargeApplication.getInstance().getAppComponent();
        // presenter is not assigned anywhere in this class, so it depends on this injection
        // running first; this also needs DailyChargeApplication.getInstance to have been set.
        component.publisherInjector().injectMembers(this);
        presenter.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // sharedPresenter is static and read only when the task runs; if it is null then,
                // execute throws inside the task.
                sharedPresenter.execute();
                return null;
            }
        });

    }

}
