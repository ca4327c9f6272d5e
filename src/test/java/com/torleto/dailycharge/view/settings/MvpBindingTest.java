/*
 * Checks that the backdoor settings screen gets its presenter, and that a command issued while the
 * screen is stopped reaches the view only after it resumes. It also checks that recreating the
 * activity keeps the same presenter and shows its last state on the new view.
 */
package com.torleto.dailycharge.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.settings.RMBackdoorSettingsPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MvpBindingTest {

    private static String loginDays(RMBackdoorSettingsActivity activity) {
        return ((TextView) activity.findViewById(R.id.login_days_count)).getText().toString();
    }

    @Test
    public void presenterIsBoundAndItsCommandsReachTheViewAfterReattach() {
        // setup() takes the activity through create, start and resume, so the presenter's first
        // attach has already run.
        ActivityController<RMBackdoorSettingsActivity_> screen =
                Robolectric.buildActivity(RMBackdoorSettingsActivity_.class).setup();
        RMBackdoorSettingsPresenter presenter = screen.get().presenter;
        assertNotNull(presenter);
        // onFirstViewAttach showed the stored count (1 on a fresh store)
        assertEquals("1", loginDays(screen.get()));

        // While the screen is stopped, refreshCount leaves the shown count at 1. The new value 2
        // appears once the screen starts and resumes again.
        screen.pause().stop();
        presenter.refreshCount();
        assertEquals("1", loginDays(screen.get()));
        screen.start().resume();
        assertEquals("2", loginDays(screen.get()));

        screen.recreate();
        assertSame(presenter, screen.get().presenter);
        assertEquals("2", loginDays(screen.get()));
    }
}
