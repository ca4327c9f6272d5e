/*
 * The class actually launched for this screen. It reads url and title from the launch intent,
 * restores and saves the wasConnected flag, looks up the layout's views and routes menu items. In
 * onCreate it installs its own view-change notifier, registers itself, injects extras and restores
 * state, and only then runs the base onCreate and sets the activity_pdf layout. Every
 * setContentView overload notifies onViewChanged after the base call, which assigns the view
 * fields and sets up the toolbar. PdfActivityBuilder puts the url and title extras into the start
 * intent.
 */
package com.torleto.dailycharge.view.learn;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

 @SuppressWarnings({
     "unchecked",
     "deprecation"
 })
public final class PdfActivity_
     extends PdfActivity
     implements org.androidannotations.api.view.HasViews, OnViewChangedListener
     {

     // One notifier per activity; init registers this activity on it, and each setContentView
     // override fires it.
     private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

     @Override
     public void onCreate(Bundle savedInstanceState) {
     // previousNotifier is kept here and put back after super.onCreate, so whatever OnViewChangedNotifier.replaceNotifier sets
     // only spans init and the base onCreate.
     OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
     // Extras and saved state go into fields first, so they are already set while the base
     // onCreate runs.
     init(savedInstanceState);
     super.onCreate(savedInstanceState);
     OnViewChangedNotifier.replaceNotifier(previousNotifier);
     // The layout is set last, after the previous notifier is back in place, and onViewChanged
     // fires from the setContentView override.
     setContentView(R.layout.activity_pdf);
     }

     private void init(Bundle savedInstanceState) {
         // registerOnViewChangedListener adds to the notifier currently installed, which during
         // onCreate is onViewChangedNotifier_.
         OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
         injectExtras_();
         restoreState(savedInstanceState);
     }

     @Override
     public void setIntent(Intent newIntent) {
         // A new intent re-reads the extras; a key missing from it leaves the earlier url or title
         // as it was.
         super.setIntent(newIntent);
         injectExtras_();
     }

     @Override
     public void onSaveInstanceState(Bundle outState) {
         super.onSaveInstanceState(outState);
         // wasConnected is written after the base class saves its own state, under the key that
         // restoreState reads.
         saveState(outState);
     }

     @Override
     public boolean onOptionsItemSelected(MenuItem item) {
         // Settings, privacy policy, terms of use and the home button are each handled here and
         // reported as consumed; any other id goes to the base class.
         int id = item.getItemId();
         boolean handled;
         if (id == (R.id.action_settings)) {
         handled = true;
         openSettings();
         } else {
         if (id == (R.id.action_privacy_policy)) {
         handled = true;
         openPrivacyPolicy();
         } else {
         if (id == (R.id.action_terms_of_use)) {
         handled = true;
         openTermsOfUse();
         } else {
         if (id == (android.R.id.home)) {
         handled = true;
         navigateBack();
         } else {
         handled = super.onOptionsItemSelected(item);
         }
         }
         }
         }
         return handled;
     }

     @Override
     public void setContentView(int layoutResID) {
         super.setContentView(layoutResID);
         // Notification comes after the base call so that the lookups in onViewChanged find the
         // new layout's views.
         onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
     }

     @Override
     public void setContentView(View view) {
         super.setContentView(view);
         onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
     }

     @Override
     public void setContentView(View view, ViewGroup.LayoutParams params) {
         super.setContentView(view, params);
         onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
     }

     private void restoreState(Bundle bundle) {
         // On a fresh start there is no saved bundle, and wasConnected keeps its initial value.
         if (bundle == null) {
             return;
         }
         wasConnected = bundle.getBoolean("wasConnected");
     }

     private void saveState(Bundle bundle) {
         bundle.putBoolean("wasConnected", wasConnected);
     }

     private void injectExtras_() {
         Bundle extras_ = getIntent().getExtras();
         if (extras_!= null) {
             if (extras_.containsKey("url")) {
                 url = extras_.getString("url");
             }
             if (extras_.containsKey("title")) {
                 title = extras_.getString("title");
             }
         }
     }

     @Override
     public <T extends View> T internalFindViewById(int id) {
         // The cast is unchecked; a view of another type fails with ClassCastException where the
         // result is assigned.
         return ((T) findViewById(id));
     }

     @Override
     public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
         // An id absent from the layout leaves its field null. toolbar and celebrationContainer
         // are fields of a base class, and setupToolbar runs only after toolbar is assigned.
         toolbar = hasViews.internalFindViewById(R.id.toolbar);
         celebrationContainer = hasViews.internalFindViewById(R.id.root_layout);
         pdfView = hasViews.internalFindViewById(R.id.pdf_view);
         progressBar = hasViews.internalFindViewById(R.id.progress_bar);
         errorView = hasViews.internalFindViewById(R.id.error_view);
         errorOfflineView = hasViews.internalFindViewById(R.id.error_offline_view);
         setupToolbar();
     }

     public static PdfActivity_.PdfActivityBuilder builder(Context context) {
         return new PdfActivity_.PdfActivityBuilder(context);
     }

     public static class PdfActivityBuilder
         extends org.androidannotations.api.builder.ActivityIntentBuilder<PdfActivity_.PdfActivityBuilder>
     {

         private Fragment fragment;
         private androidx.fragment.app.Fragment supportFragment;

         public PdfActivityBuilder(Context context) {
             super(context, PdfActivity_.class);
         }

         public PdfActivity_.PdfActivityBuilder setUrl(String url) {
             // The key must match the one injectExtras_ reads; the same holds for title.
             return super.extra("url", url);
         }

         public PdfActivity_.PdfActivityBuilder setTitle(String title) {
             return super.extra("title", title);
         }

         @Override
         public PostActivityStarter startForResult(int requestCode) {
             // Starting for a result uses a support fragment first, then a platform fragment, then
             // an Activity context. A plain Context can only start the activity, so the request
             // code is dropped and no result comes back.
             if (supportFragment!= null) {
                 supportFragment.startActivityForResult(intent, requestCode);
             } else {
                 if (fragment!= null) {
                     fragment.startActivityForResult(intent, requestCode, lastOptions);
                 } else {
                     if (context instanceof Activity) {
                         androidx.core.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                     } else {
                         context.startActivity(intent, lastOptions);
                     }
                 }
             }
             return new PostActivityStarter(context);
         }

     }

}
