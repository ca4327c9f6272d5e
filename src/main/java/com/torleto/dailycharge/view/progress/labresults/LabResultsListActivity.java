/*
 * Lists the user's lab results and lets the user open, add or delete them. The presenter, bound by
 * LabResultsListActivity$$PresentersBinder, also serves as the celebration presenter. It pushes
 * data back through showLabResults and showDeletedSnackbar. The adapter uses a multi-check state
 * manager and reports taps and delete requests to itemListener. A delete request opens a
 * confirmation dialog, whose onDeleteConfirmed collects the checked ids and hands them to the
 * presenter. setupRecyclerView has to run before any listener or showLabResults touches the
 * adapter.
 */
package com.torleto.dailycharge.view.progress.labresults;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.LabResult;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultsPresenter;
import com.torleto.dailycharge.view.CelebrationActivity;
import com.torleto.dailycharge.view.adapter.CheckStateManager;
import com.torleto.dailycharge.view.adapter.MultiCheckStateManager;
import com.torleto.dailycharge.view.progress.labresults.entity.UiLabResult;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class LabResultsListActivity extends CelebrationActivity implements LabResultsListView, DeleteAlertDialogFragment.OnDeleteConfirmedListener {

    LabResultsPresenter presenter;

    protected RecyclerView recyclerView;

    protected View emptyView;

    protected FloatingActionButton fab;

    private LabResultsAdapter adapter;

    /**
     * Positions come from the adapter built in setupRecyclerView, so getItem reads from the same
     * list the user tapped.
     */
    private LabResultsAdapter.SelectionListener itemListener = new LabResultsAdapter.SelectionListener() {
        @Override
        public void onItemClick(int position) {
            LabResult item = adapter.getItem(position);
            // Opens the result by its getLabResultId value, while onDeleteConfirmed collects getId
            // values instead.
            LabResultActivity.start(LabResultsListActivity.this, item.getLabResultId());
            trackTitleEvent(getString(R.string.labresults_labresult_action));
        }

        @Override
        public void onDeleteSelected() {
            showDeleteDialog();
            trackTitleEvent(getString(R.string.labresults_delete_dialog_action));
        }
    };

    public static void start(Context context) {
        // Starts the LabResultsListActivity_ subclass through its intent builder, not this class
        // directly.
        LabResultsListActivity_.intentBuilder(context).start();
    }

    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        // The same presenter drives CelebrationActivity's celebrations; onResume asks it for the
        // next one.
        return presenter;
    }

    /**
     * The binder calls this to create the presenter.
     */
    LabResultsPresenter createPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().labResultsPresenterProvider().create();
    }

    protected void setupRecyclerView() {
        OverlayDividerDecoration decoration = new OverlayDividerDecoration(this, 1);
        adapter = new LabResultsAdapter(getBaseActivity(), new MultiCheckStateManager(), itemListener);
        recyclerView.addItemDecoration(decoration);
        // Tells RecyclerView that adapter changes won't alter its own size, so it can skip a full
        // relayout on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    protected void onAddResultClick() {
        // A null id opens LabResultActivity for a new result.
        LabResultActivity.start((Context) this, (String) null);
    }

    private void showDeleteDialog() {
        DeleteAlertDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void onDeleteConfirmed() {
        // Final so the anonymous callback can add to it. If nothing is checked, the list stays
        // empty and is still passed on.
        final List<String> ids = new ArrayList<>();

        adapter.forEachChecked(new CheckStateManager.ItemCheckCallback() {
            @Override
            public void onItemChecked(int position) {
                ids.add(adapter.getItem(position).getId());
            }
        });

        presenter.fetchLabResults(ids);
        // Checks are cleared only after the ids have been collected, so the selection doesn't
        // persist once the delete is confirmed.
        adapter.clearChecked();
    }

    void onActivityResult2(int resultCode, Intent data, String extra) {
        // The snackbar appears only for RESULT_OK with a UiLabResult under that extra key. A
        // missing extra yields null, and nothing is shown.
        if (resultCode == RESULT_OK) {
            UiLabResult result = data.getParcelableExtra("ARG_ARG_DELETED_LAB_RESULT");
            if (result != null) {
                showUndoDeleteSnackbar(result);
            }
        }
    }

    @Override
    public void showLabResults(List<LabResult> labResults) {
        adapter.setItems(labResults);
        // Visibility follows the adapter's count after setItems. A count of 0 shows emptyView and
        // hides the list, and any positive count does the reverse.
        int items = adapter.getItemCount();
        emptyView.setVisibility(items > 0 ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(items > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDeletedSnackbar(int count) {
        // count fills the formatted message; for example, 3 produces labresults_deleted_msg
        // formatted with 3.
        Snackbar.make(celebrationContainer, getString(R.string.labresults_deleted_msg, count), Snackbar.LENGTH_LONG)
                .setAction(R.string.labresults_deleted_undo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.persistLabResults();
                    }
                }).show();
    }

    private void showUndoDeleteSnackbar(final UiLabResult result) {
        Snackbar.make(celebrationContainer, getString(R.string.labresult_sneakbar_deleted_message), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.labresult_sneakbar_undo_btn_label), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // result is captured as final, so a tap that comes while the snackbar is
                        // still showing still refers to the returned lab result.
                        presenter.removeLabResult(result);
                    }
                })
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after LabResultActivity closes.
        presenter.loadNextCelebration();
    }
}
