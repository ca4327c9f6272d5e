/*
 * Broadcast receiver that fills its fields through the application's injector on each broadcast.
 * It then runs the reminder task followed by the refill reminder task on the background executor.
 */
package com.torleto.dailycharge.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.sync.ReminderAlarmTask;
import com.torleto.dailycharge.presenter.sync.RefillReminderAlarmTask;

import java.util.concurrent.Callable;

public class BootReceiver extends BroadcastReceiver {

    /**
     * Set by BootReceiverMembersInjector; null until onReceive performs the injection.
     */
    protected TaskRunner taskRunner;
    protected ReminderAlarmTask reminders;
    protected RefillReminderAlarmTask dailySync;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Injection must come before the execute call below, because the fields are null until
        // then.
        DailyChargeApplication.getInstance()
                .getAppComponent()
                .bootReceiverInjector()
                .injectMembers(this);

        taskRunner.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Both tasks run in this order on one background thread; an exception from
                // reminders.run skips dailySync.run.
                reminders.run();
                dailySync.run();
                return null;
            }
        });
    }
}
