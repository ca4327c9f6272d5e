/*
 * Binds the refill-reminder screen to its layout and keeps its form state across recreation.
 * onCreate reads the reminderId extra and any saved state before the parent's onCreate. It then
 * sets the layout, and that step fires onViewChanged. onViewChanged looks up the views into
 * inherited fields, attaches click, toggle, selection and text listeners that call parent-class
 * methods, and then runs setupToolbar and initForm. The class also sends request codes 1 and 2
 * back to the parent, handles the edit_reminder menu and saves ten date, time and message fields.
 * Its Builder makes intents that carry reminderId.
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
import android.widget.AdapterView;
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

public final class RefillReminderActivity_
    extends RefillReminderActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered while onCreate runs. Every setContentView override calls
     * notifyViewChanged on it, and that call runs onViewChanged again.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle bundle) {
        // Swaps in this activity's notifier so the static registerOnViewChangedListener call in
        // initialize adds to viewInjector. Putting the previous notifier back afterwards keeps
        // later registrations elsewhere out of this activity.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(viewInjector);
        // Runs before super.onCreate, so reminderId and the restored fields are already set when
        // the parent's onCreate runs.
        initialize(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Comes last because the override fires notifyViewChanged, which looks up views and calls
        // setupToolbar and initForm. Those steps need the layout already inflated.
        setContentView(R.layout.activity_refill_reminder);
    }

    private void initialize(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        restoreState(bundle);
    }

    public static RefillReminderActivity_.Builder newBuilder(Context context) {
        return new RefillReminderActivity_.Builder(context);
    }

    /**
     * A null bundle means a fresh start, so the fields keep their initial values. Each key must
     * match onSaveInstanceState exactly, because a missing key gives 0 or false from the Bundle
     * getters instead of an error.
     */
    private void restoreState(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // The "year", "month" and "dayOfMonth" keys fill the dueXxxValue fields, while the "temp"
        // keys fill dueYear, dueMonth and dueDay. Swapping these pairs would mix the two sets of
        // date values.
        wasConnected = bundle .getBoolean("wasConnected");
        notificationMessage = bundle.getString("message");
        dueYearValue = bundle.getInt("year");
        dueMonthValue = bundle.getInt("month");
        dueDayValue = bundle.getInt("dayOfMonth");
        dueYear = bundle .getInt("tempYear");
        dueMonth = bundle.getInt("tempMonth");
        dueDay = bundle.getInt("tempDayOfMonth");
        dueHour = bundle.getInt("hourOfDay");
        dueMinute = bundle.getInt("minute");
    }

    /**
     * All three setContentView overloads call notifyViewChanged after super, so the view lookups
     * in onViewChanged run only once the content exists.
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
     * Each field is looked up by id. Listeners are attached only when the view was found, so a
     * layout without one of these ids leaves that field null and skips its listener.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar =hasViews.internalFindViewById(R.id.toolbar);
        nameEditText =hasViews.internalFindViewById(R.id.medication_name);
        dueDateEditText =hasViews.internalFindViewById(R.id.refill_date);
        repeatSpinner =hasViews.internalFindViewById(R.id.repeat_interval);
        notificationStatusText =hasViews.internalFindViewById(R.id.notification_status);
        notificationSwitch =hasViews.internalFindViewById(R.id.notification_enabled);
        notificationMessagesContainer =hasViews.internalFindViewById(R.id.notification_messages_container);
        messagesEditText =hasViews.internalFindViewById(R.id.notification_messages);
        focusView =hasViews.internalFindViewById(R.id.focus_grabber);
        if (messagesEditText!= null) {
            messagesEditText .setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    showMessages();
                }
            }
            );
        }
        if (dueDateEditText!= null) {
            dueDateEditText .setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    onDueDateClick();
                }
            }
            );
        }
        if (notificationSwitch!= null) {
            notificationSwitch .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
                    updateNotificationVisibility(flag);
                }
            }
            );
        }
        // A selection calls onFieldToggled(true). Losing the selection calls
        // onFieldToggled(false).
        if (repeatSpinner!= null) {
            repeatSpinner .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    onFieldToggled(true);
                }

                public void onNothingSelected(AdapterView<?> adapterView) {
                    onFieldToggled(false);
                }
            }
            );
        }
        // Looks up medication_name again as a TextView so a watcher can be attached. Every text
        // change, including text set from code, calls onFormChanged.
        TextView textview = hasViews.internalFindViewById(R.id.medication_name);
        if (textview!= null) {
            textview.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable editable) {}

                public void beforeTextChanged(CharSequence charsequence, int i, int k, int l) {}

                public void onTextChanged(CharSequence charsequence, int i, int k, int l) {
                    onFormChanged();
                }
            }
            );
        }
        // Runs only after all fields and listeners are set, so setupToolbar and initForm can use
        // any of them.
        setupToolbar();
        initForm();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 passes the messages result and resultCode on to the parent. Code 2 calls
        // syncNotificationSwitch whatever the resultCode. Any other code is ignored.
        switch (requestCode) {
            case 1:
                Bundle bundle;
                // With no data or no extras, an empty Bundle is used, so getStringArrayList
                // returns null and onMessagesSelected receives a null list.
                Bundle extras = data == null ? null : data.getExtras();
                if (extras != null) {
                    bundle = extras;
                } else {
                    bundle = new Bundle();
                }
                ArrayList<String> arraylist = bundle.getStringArrayList("RESULT_EXTRA_MESSAGES");
                onMessagesSelected(resultCode, arraylist);
                break;

            case 2:
                syncNotificationSwitch();
                break;
        }
    }

    /**
     * Inflates the menu first and keeps the save and delete items in fields so other code can
     * enable or hide them. It then returns the parent's result.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuinflater = getMenuInflater();
        menuinflater.inflate(R.menu.edit_reminder, menu);
        saveItem = menu.findItem(R.id.action_save);
        deleteItem =menu.findItem(R.id.action_delete);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Ids are checked in order, and the first match is handled and returns true. android.R.id.home
     * is the toolbar's up button. Any unknown id goes to super.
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
            save();
            return true;
        }
        if (id == R.id.action_delete) {
            delete();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Writes the same ten keys that restoreState reads, after super so the parent's own state is
     * kept too.
     */
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("wasConnected", wasConnected);
        bundle.putString("message", notificationMessage);
        bundle.putInt("year", dueYearValue);
        bundle.putInt("month",dueMonthValue);
        bundle.putInt("dayOfMonth", dueDayValue);
        bundle.putInt("tempYear", dueYear);
        bundle.putInt("tempMonth", dueMonth);
        bundle.putInt("tempDayOfMonth", dueDay);
        bundle.putInt("hourOfDay", dueHour);
        bundle.putInt("minute", dueMinute);
    }

    /**
     * Reads the extras again whenever a new intent is set. An intent without "reminderId" leaves
     * the previous value in place.
     */
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        readIntentExtras();
    }

    private void readIntentExtras() {
        Bundle intentInfo = getIntent().getExtras();
        // getExtras is null when the intent carries no extras. In that case reminderId stays
        // unchanged.
        if (intentInfo != null) {
            if (intentInfo.containsKey("reminderId")) {
                this.reminderId =intentInfo.getString("reminderId");
            }
        }
    }

    /**
     * Builds intents aimed at RefillReminderActivity_. setReminderId stores the id under
     * "reminderId", the key that readIntentExtras looks for.
     */
    public static class Builder
        extends ActivityIntentBuilder<RefillReminderActivity_.Builder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public Builder(Context context) {
            super(context, RefillReminderActivity_.class);
        }

        /**
         * Starts from a support fragment first, then a framework fragment, then an Activity
         * context. A plain Context falls back to startActivity, which delivers no result, so
         * requestCode is not used in that case.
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

        public RefillReminderActivity_.Builder setReminderId(String reminderId) {
            return super.extra("reminderId", reminderId);
        }
    }

}
