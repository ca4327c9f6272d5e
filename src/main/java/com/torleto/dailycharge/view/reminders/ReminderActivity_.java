/*
 * Binds the reminder screen to activity_reminder and wires its events. onCreate reads reminderId
 * from the intent and any saved state before the parent's onCreate. It then sets the layout, which
 * fires onViewChanged. onViewChanged looks up the views into ReminderActivity's fields, routes
 * clicks, the switch and text changes in the time and pill fields to its protected handlers, and
 * then calls setupToolbar and initViews. The class also sends request codes 1 and 2 back, handles
 * the edit_reminder menu and saves the time and messages. Its Builder makes the intent that
 * ReminderActivity.start uses.
 */
package com.torleto.dailycharge.view.reminders;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.torleto.dailycharge.R;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.ArrayList;

public final class ReminderActivity_
    extends ReminderActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered during onCreate. Each setContentView override calls
     * notifyViewChanged on it, which runs onViewChanged.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle bundle) {
        // Swaps in this activity's notifier so the static registration in initialize adds to
        // viewInjector. The swap back after super.onCreate keeps later registrations elsewhere out
        // of this activity.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(viewInjector);
        initialize(bundle);
        // initialize runs first, so reminderId and the restored time and messages are set before
        // the parent's onCreate runs.
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Comes last because onViewChanged, triggered here, calls initViews. initViews reads
        // reminderId and the inflated views.
        setContentView(R.layout.activity_reminder);
    }

    private void initialize(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        restoreState(bundle);
    }

    public static ReminderActivity_.Builder newBuilder(Context context) {
        return new ReminderActivity_.Builder(context);
    }

    /**
     * A null bundle means a fresh start, which keeps hourOfDay and minute at -1 and messages
     * empty. The keys must match onSaveInstanceState.
     */
    private void restoreState(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        wasConnected = bundle.getBoolean("wasConnected");
        hourOfDay = bundle.getInt("hourOfDay" ) ;
        minute = bundle.getInt("minute" ) ;
        messages = bundle.getStringArrayList("messages");
    }

    /**
     * All three overloads notify after super, so view lookups happen only once the content view
     * exists.
     */
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Each field is looked up by id. Listeners are attached only to views that were found, so a
     * missing id leaves its field null and skips its listener.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar =hasViews.internalFindViewById(R.id.toolbar);
        timeInput =hasViews.internalFindViewById(R.id.time);
        pillCountInput =hasViews.internalFindViewById(R.id.number_of_pills);
        notesInput =hasViews.internalFindViewById(R.id.notes);
        notificationStatusText =hasViews.internalFindViewById(R.id.notification_status);
        messagesInput =hasViews.internalFindViewById(R.id.notification_messages);
        messagesContainer =hasViews.internalFindViewById(R.id.notification_messages_container);
        notificationSwitch =hasViews.internalFindViewById(R.id.notification_enabled);
        focusGrabber =hasViews.internalFindViewById(R.id.focus_grabber);
        if (timeInput != null) {
            timeInput .setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    onTimeClick();
                }
            }
            );
        }
        if (messagesInput != null) {
            messagesInput .setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    onMessagesClick();
                }
            }
            );
        }
        if (notificationSwitch != null) {
            notificationSwitch .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
                    onNotificationChanged(flag);
                }
            }
            );
        }
        // Text changes in the time field call onInputChanged, so the text setTime writes also
        // refreshes the save state.
        TextView editText = hasViews.internalFindViewById(R.id.time);
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable editable) {}

                public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {}

                public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
                    onInputChanged();
                }
            }
            );
        }
        // The same variable is reused for the pill-count field. Each edit rechecks whether save
        // can be enabled.
        editText = hasViews.internalFindViewById(R.id.number_of_pills);
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable editable) {}

                public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {}

                public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
                    onInputChanged();
                }
            }
            );
        }
        // Runs after every field and listener is in place, because initViews uses
        // notificationSwitch, pillCountInput and the action bar.
        setupToolbar();
        initViews();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 matches the messages screen started in onMessagesClick. Code 2 matches the
        // settings screen from onOpenSettings and refreshes the switch whatever the result. Other
        // codes are ignored.
        switch (requestCode) {
            case 1:
                Bundle bundle;
                // With no data or no extras, an empty Bundle is used, so the list read from it is
                // null.
                Bundle extras = data == null ? null : data.getExtras();
                if (extras != null) {
                    bundle = extras;
                } else {
                    bundle = new Bundle();
                }
                ArrayList<String> arraylist = bundle.getStringArrayList("RESULT_EXTRA_MESSAGES");
                onMessagesResult(resultCode, arraylist);
                break;

            case 2:
                refreshNotificationState();
                break;
        }
    }

    /**
     * Inflates the menu and stores the save and delete items before super, so ReminderActivity's
     * onCreateOptionsMenu and onPrepareOptionsMenu can use them.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuinflater = getMenuInflater();
        menuinflater.inflate(R.menu.edit_reminder, menu);
        saveItem = menu.findItem(R.id.action_save);
        deleteItem =menu.findItem(R.id.action_delete);
        
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Ids are checked in order, and the first match returns true. Save and delete go to
     * ReminderActivity. Unknown ids go to super.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id ==  R.id.action_settings) {
            openSettings();
            return true;
        }
        if (id ==  R.id.action_privacy_policy) {
            openPrivacyPolicy();
            return true;
        }
        if (id == R.id.action_terms_of_use) {
            openTermsOfUse();
            return true;
        }
        if (id ==  android.R.id.home) {
            navigateBack();
            return true;
        }
        if (id == R.id.action_save) {
            saveReminder();
            return true;
        }
        if (id == R.id.action_delete) {
            deleteReminder();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Writes the four keys that restoreState reads, after super so the parent's state is kept.
     */
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("wasConnected", wasConnected);
        bundle.putInt("hourOfDay", hourOfDay);
        bundle.putInt("minute", minute);
        bundle.putStringArrayList("messages", messages);
    }

    /**
     * Reads the extras again whenever a new intent is set. An intent without "reminderId" leaves
     * the previous id.
     */
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        readIntentExtras();
    }

    private void readIntentExtras() {
        Bundle intentData = getIntent().getExtras();
        if ((intentData != null) && (intentData.containsKey("reminderId"))) {
            reminderId = intentData .getString("reminderId");
        }
    }

    /**
     * Builds intents for ReminderActivity_. setReminderId stores the id under "reminderId", the
     * key readIntentExtras reads.
     */
    public static class Builder
        extends ActivityIntentBuilder<ReminderActivity_.Builder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public Builder(Context context) {
            super(context, ReminderActivity_.class);
        }

        /**
         * Starts from a support fragment first, then a framework fragment, then an Activity
         * context. A plain Context uses startActivity, which returns no result, so requestCode is
         * not used there.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity)context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }

        public ReminderActivity_.Builder setReminderId(String reminderId) {
            return super.extra("reminderId", reminderId);
        }
    }

}
