/*
 * Checks two behaviours on the main screen: coming back online starts a sync round, seen as a new
 * "info/donations" request, and the toolbar menu opens the settings and legal screens. openMain
 * goes from the app's first screen to MainActivity, and setOnline sets the shadowed network state
 * and broadcasts the change.
 */
package com.torleto.dailycharge.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.AppOpenTracker;
import com.torleto.dailycharge.presenter.sync.SyncJobRunner;
import com.torleto.dailycharge.view.legal.LegalArticleActivity_;
import com.torleto.dailycharge.view.legal.LegalArticleType;
import com.torleto.dailycharge.view.main.MainActivity;
import com.torleto.dailycharge.view.settings.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Rule public final AppServer server = new AppServer();

    /**
     * Launches the first activity, starts MainActivity from it and returns the activity that start
     * produced.
     */
    private static Activity openMain() {
        Activity welcome = Host.launch(activity -> { });
        MainActivity.start(welcome);
        return Host.next(welcome);
    }

    /** The network goes down or comes back, as the system tells the app. */
    private static void setOnline(Activity activity, boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how offline is expressed here.
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The condition holds at once; the call is made only for its wait, so the broadcast can
        // reach its receivers.
        Host.waitFor("the broadcast", () -> true);
    }

    @Test
    public void comingBackOnlineStartsASyncRound() {
        // The counter is a one-element array so the lambda can increment it.
        int[] rounds = {0};
        Host.provided(SyncJobRunner.CompletionWatcher.class).subscribe(() -> rounds[0]++);
        Activity main = openMain();
        // A round still running swallows a new one, so the one the app ran on opening (if it did) ends first.
        int opening = Host.provided(AppOpenTracker.class).getFirstOpenedTime() == 0 ? 0 : 1;
        Host.waitFor("the round run on opening", () -> rounds[0] >= opening);
        // Requests are counted before the network change, so the wait below only passes on a
        // request from the new round.
        int before = server.received("info/donations").size();

        // Going offline first makes the next broadcast a change back to online.
        setOnline(main, false);
        setOnline(main, true);
        Host.waitFor("a sync round", () -> server.received("info/donations").size() > before);
    }

    @Test
    public void menuOpensSettingsAndLegalPages() {
        Activity main = openMain();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();

        // Each menu action starts one activity, and getNextStartedActivity takes them in order.
        menu.performIdentifierAction(R.id.action_settings, 0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(R.id.action_privacy_policy, 0);
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(LegalArticleActivity_.class.getName(), privacy.getComponent().getClassName());
        // The legal screen is told which page to show through the "legalArticleType" extra.
        assertEquals(LegalArticleType.PRIVACY_POLICY, privacy.getSerializableExtra("legalArticleType"));
        menu.performIdentifierAction(R.id.action_terms_of_use, 0);
        assertEquals(LegalArticleType.TERMS, shadowOf(main).getNextStartedActivity().getSerializableExtra("legalArticleType"));
    }
}
