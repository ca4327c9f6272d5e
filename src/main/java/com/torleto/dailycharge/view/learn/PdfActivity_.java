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

import org.a.a.a.e_2;
import org.a.a.b.b_2;
import org.a.a.b.c_2;

 /**
  * Launched by PdfActivity.start in place of PdfActivity. It fills extras, saved state and view
  * fields before the base class uses them.
  */
 @SuppressWarnings({
     "unchecked",
     "deprecation"
 })
public final class PdfActivity_
     extends PdfActivity
     implements org.a.a.b.a_2, b_2
     {

     private final c_2 onViewChangedNotifier_ = new c_2();

     @Override
     public void onCreate(Bundle savedInstanceState) {
     // previousNotifier is kept here and put back after super.onCreate, so whatever c_2.a sets
     // only spans init and the base onCreate.
     c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
     // init runs before super.onCreate, so url, title and wasConnected are already set when the
     // base class and presenter setup run.
     init(savedInstanceState);
     super.onCreate(savedInstanceState);
     c_2.a(previousNotifier);
     // View fields such as pdfView stay null until this call, which goes through the override
     // below and assigns them.
     setContentView(R.layout.activity_pdf);
     }

     private void init(Bundle savedInstanceState) {
         c_2.a((b_2) this);
         injectExtras_();
         restoreState(savedInstanceState);
     }

     @Override
     public void setIntent(Intent newIntent) {
         // A new intent re-reads the extras. Keys missing from it leave the old url or title in
         // place.
         super.setIntent(newIntent);
         injectExtras_();
     }

     @Override
     public void onSaveInstanceState(Bundle outState) {
         super.onSaveInstanceState(outState);
         saveState(outState);
     }

     @Override
     public boolean onOptionsItemSelected(MenuItem item) {
         int id = item.getItemId();
         boolean handled;
         // Settings, privacy, terms and home go to base-class actions. Home closes through
         // navigateBack, and any other id falls back to super.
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
         onViewChangedNotifier_.a(((org.a.a.b.a_2) this));
     }

     @Override
     public void setContentView(View view) {
         super.setContentView(view);
         onViewChangedNotifier_.a(((org.a.a.b.a_2) this));
     }

     @Override
     public void setContentView(View view, ViewGroup.LayoutParams params) {
         super.setContentView(view, params);
         onViewChangedNotifier_.a(((org.a.a.b.a_2) this));
     }

     private void restoreState(Bundle bundle) {
         // The bundle is null on first creation, so wasConnected keeps its default.
         if (bundle == null) {
             return;
         }
         // The "wasConnected" key must match the one saveState writes.
         wasConnected = bundle.getBoolean("wasConnected");
     }

     private void saveState(Bundle bundle) {
         bundle.putBoolean("wasConnected", wasConnected);
     }

     private void injectExtras_() {
         Bundle extras_ = getIntent().getExtras();
         // A missing key leaves that field unchanged, so url or title can stay null.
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
     public <T extends View> T d(int id) {
         return ((T) findViewById(id));
     }

     @Override
     public void a(org.a.a.b.a_2 hasViews) {
         // Runs after setContentView. setupToolbar is called last so that toolbar is already
         // assigned.
         toolbar = hasViews.d(R.id.toolbar);
         rootLayout = hasViews.d(R.id.root_layout);
         pdfView = hasViews.d(R.id.pdf_view);
         progressBar = hasViews.d(R.id.progress_bar);
         errorView = hasViews.d(R.id.error_view);
         errorOfflineView = hasViews.d(R.id.error_offline_view);
         setupToolbar();
     }

     public static PdfActivity_.PdfActivityBuilder builder(Context context) {
         return new PdfActivity_.PdfActivityBuilder(context);
     }

     public static class PdfActivityBuilder
         extends org.a.a.a.a_2<PdfActivity_.PdfActivityBuilder>
     {

         private Fragment fragment;
         private androidx.fragment.app.c_2 supportFragment;

         public PdfActivityBuilder(Context context) {
             super(context, PdfActivity_.class);
         }

         /**
          * The "url" and "title" keys must match the ones injectExtras_ reads.
          */
         public PdfActivity_.PdfActivityBuilder setUrl(String url) {
             return super.a("url", url);
         }

         public PdfActivity_.PdfActivityBuilder setTitle(String title) {
             return super.a("title", title);
         }

         @Override
         public e_2 a(int requestCode) {
             // Launch order: support fragment first, then platform fragment, then an Activity with
             // the request code. A plain Context falls back to startActivity, which drops
             // requestCode.
             if (supportFragment!= null) {
                 supportFragment.startActivityForResult(c, requestCode);
             } else {
                 if (fragment!= null) {
                     fragment.startActivityForResult(c, requestCode, a);
                 } else {
                     if (b instanceof Activity) {
                         androidx.core.app.ActivityCompat.startActivityForResult(((Activity) b), c, requestCode, a);
                     } else {
                         b.startActivity(c, a);
                     }
                 }
             }
             return new e_2(b);
         }

     }

}
