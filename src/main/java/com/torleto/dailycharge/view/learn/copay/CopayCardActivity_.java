/*
 * Binds the co-pay card screen's layout, using the AndroidAnnotations view notifier. onCreate
 * swaps in this instance's notifier while init_ registers the activity as a listener, then
 * restores the previous notifier. setContentView then fires notifyViewChanged, which calls
 * onViewChanged to look up views, attach click handlers, set up the toolbar and run
 * afterViewsBound. The class also saves and restores the wasConnected flag, routes toolbar menu
 * items, and provides an intent builder that launches this class.
 */
package com.torleto.dailycharge.view.learn.copay;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CopayCardActivity_ extends CopayCardActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * One notifier per activity instance; the setContentView overloads call it directly, so they
     * reach this activity after the global notifier has been put back.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState)
    {
        // Registers with whatever notifier is current, which is only this instance's own because
        // onCreate swapped it in just before.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restoreState(savedInstanceState);
    }

    public static CopayCardIntentBuilder intentBuilder(Context context)
    {
        return new CopayCardIntentBuilder(context);
    }

    /**
     * A null bundle means a fresh start, and wasConnected keeps its default. The key must match
     * the one written in onSaveInstanceState.
     */
    private void restoreState(Bundle savedInstanceState)
    {
        if(savedInstanceState == null)
        {
            return;
        } else
        {
            wasConnected = savedInstanceState.getBoolean("wasConnected");
            return;
        }
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        // Assignments come before afterViewsBound at the end, which reads storedView, savedOnText,
        // the title texts and the buttons.
        toolbar = (Toolbar)hasviews.internalFindViewById(R.id.toolbar);
        notStoredView = hasviews.internalFindViewById(R.id.copay_card_not_stored_view);
        storedView = hasviews.internalFindViewById(R.id.copay_card_stored_view);
        savedImage = (ImageView)hasviews.internalFindViewById(R.id.copay_card_imageView);
        savedOnText = (TextView)hasviews.internalFindViewById(R.id.copay_card_saved_on_txtView);
        deleteView = hasviews.internalFindViewById(R.id.delete_copay_view);
        closeView = hasviews.internalFindViewById(R.id.copay_card_close_view);

        titleText = (TextView)hasviews.internalFindViewById(R.id.textView);
        subtitleText = (TextView)hasviews.internalFindViewById(R.id.textView2);

        noCardButton = (Button)hasviews.internalFindViewById(R.id.btn_dont_have_copay_card);
        haveCardButton = (Button)hasviews.internalFindViewById(R.id.btn_have_copay_card);
        cancelButton = (Button)hasviews.internalFindViewById(R.id.btn_cancel);

        View deleteCardTextView = hasviews.internalFindViewById(R.id.copay_card_remove_card_txtView);
        View yesView = hasviews.internalFindViewById(R.id.btn_yes);
        View noView = hasviews.internalFindViewById(R.id.btn_no);
        View doneView = hasviews.internalFindViewById(R.id.btn_done);
        View closeButton = hasviews.internalFindViewById(R.id.btn_close);

        // Each handler is attached only if its view exists, so a layout without one of these ids
        // just loses that action instead of failing.
        if(deleteCardTextView != null){
            deleteCardTextView.setOnClickListener(new View.OnClickListener()
                                                      {
                                                          public void onClick(View view)
                                                          {
                                                              onRemoveCardClick();
                                                          }

                                                      }
            );
        }

        if(yesView != null){
            yesView.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View view) {
                                        onConfirmRemoveClick();
                                    }
                                }
            );
        }

        if(noView != null){
            noView.setOnClickListener(new View.OnClickListener() {
                                       public void onClick(View view) {
                                           onCancelRemoveClick();
                                       }
                                   }
            );
        }

        if(noCardButton != null){
            noCardButton.setOnClickListener(new View.OnClickListener() {
                                          public void onClick(View view) {
                                              onNoCardClick();
                                          }
                                      }
            );
        }

        if(haveCardButton != null){
            haveCardButton.setOnClickListener(new View.OnClickListener() {
                                          public void onClick(View view) {
                                              onHaveCardClick();
                                          }
                                      }
            );
        }

        if(doneView != null){
            doneView.setOnClickListener(new View.OnClickListener() {
                                             public void onClick(View view) {
                                                 onPopupDone();
                                             }
                                         }
            );
        }

        if(cancelButton != null){
            cancelButton.setOnClickListener(new View.OnClickListener() {
                                                public void onClick(View view) {
                                                    onPopupCancel();
                                                }
                                            }
            );
        }

        if(closeButton != null){
            closeButton.setOnClickListener(new View.OnClickListener() {
                                                public void onClick(View view) {
                                                    onCloseAllClick();
                                                }
                                            }
            );
        }
        // Runs last, so the toolbar and the card state are set up after all fields are bound.
        setupToolbar();
        afterViewsBound();
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        return findViewById(id);
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean flag;
        flag = true;
        // The home arrow and the three menu actions are consumed here and return true; other ids
        // go to the superclass.
        switch(item.getItemId())
        {
            case android.R.id.home:
                navigateBack();
                return flag;

            case R.id.action_settings:
                openSettings();
                return flag;

            case R.id.action_privacy_policy:
                openPrivacyPolicy();
                return flag;

            case R.id.action_terms_of_use:
                openTermsOfUse();
                return flag;
        }

        flag = super.onOptionsItemSelected(item);
        return flag;
    }

    public void onCreate(Bundle savedInstanceState)
    {
        // replaceNotifier returns the previous global notifier, which is put back after
        // super.onCreate so other components are unaffected.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
        // Inflating the layout triggers onViewChanged through the setContentView override, which
        // wires up the whole screen.
        setContentView(R.layout.activity_copay_card);
    }



    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Same key as restoreState reads, so the flag survives a recreation such as a rotation.
        outState.putBoolean("wasConnected", wasConnected);
    }

    /**
     * Every overload notifies, so views are rebound however the content is set; calling it again
     * reruns onViewChanged, which attaches the handlers again and calls afterViewsBound again.
     */
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class CopayCardIntentBuilder extends ActivityIntentBuilder<CopayCardIntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            if(supportFragment != null)
            {
                supportFragment.startActivityForResult(intent, requestCode);
            } else
            if(fragment != null)
            {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else
            if((context instanceof Activity))
            {
                ActivityCompat.startActivityForResult((Activity)context, intent, requestCode, lastOptions);
            } else
            {
                // With a context that is not an Activity, there is no caller to get a result, so
                // the screen is started plainly and requestCode is dropped.
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        public CopayCardIntentBuilder(Context context)
        {
            // Targets CopayCardActivity_, so intents built here start the class that binds the
            // views.
            super(context, CopayCardActivity_.class);
        }
    }

}
