/*
 * Drives a RecyclerView of label, pill-reminder and refill-reminder rows and ties row checking to
 * a contextual action mode. Each row's view type is the ordinal of its ReminderListItem.ItemType,
 * and createReminderViewHolder maps that number back to a layout and holder. Checking the first
 * row starts an action mode with this adapter as its callback, and unchecking the last row
 * finishes it. onDestroyActionMode then unchecks whatever is still checked. While the mode is
 * showing, the title shows the checked count, and on Lollipop and later the status bar takes the
 * action-mode colour until the mode is destroyed.
 */
package com.torleto.dailycharge.view.reminders;

import android.app.Activity;
import android.os.Build;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.adapter.CheckStateManager;
import com.torleto.dailycharge.view.adapter.ItemListAdapter;
import com.torleto.dailycharge.view.adapter.SelectableAdapter;
import com.torleto.dailycharge.view.reminders.model.ReminderListItem;

public class ReminderListAdapter extends SelectableAdapter<ReminderListItem, RecyclerView.ViewHolder> implements ActionMode.Callback {

    /**
     * Adds the delete action to item clicks; the adapter only reports the menu press, and the
     * listener decides what to remove.
     */
    public interface SelectionActionListener extends ItemListAdapter.ItemClickListener {

        void onDeleteSelected();

    }

    /**
     * Cached once so a view-type integer can be turned back into its enum without calling values()
     * for each holder; indexes match the ordinals returned by getItemViewType.
     */
    private static final ReminderListItem.ItemType[] itemTypes = ReminderListItem.ItemType.values();

    private Activity activity;
    /**
     * Null whenever no contextual mode is showing; setChecked, clearChecked and
     * onDestroyActionMode test it to decide whether to start, finish or skip.
     */
    private ActionMode actionMode = null;
    private SelectionActionListener actionListener;
    /**
     * Written only on API 21 and later in onCreateActionMode, and read back in onDestroyActionMode
     * to undo the colour change.
     */
    private int previousStatusBarColor;

    public ReminderListAdapter(Activity activity, CheckStateManager checkStateManager, SelectionActionListener actionListener) {
        super(checkStateManager);
        this.activity = activity;
        this.actionListener = actionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createReminderViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds for every holder built by createReminderViewHolder, since all three of
        // its cases return SelectableViewHolder subclasses.
        bindItem((SelectableViewHolder) holder, position);
    }

    public void bindItem(final SelectableViewHolder holder, final int position) {
        holder.bind((ReminderListItem) getItem(position));
    }

    //region Types

    @Override
    public int getItemViewType(int position) {
        // For example, a refill row yields 2, which createReminderViewHolder turns back into
        // RefillReminder through itemTypes.
        return ((ReminderListItem) getItem(position)).getType().ordinal();
    }

    public SelectableViewHolder createReminderViewHolder(ViewGroup parent, int viewType) {
        switch (itemTypes[viewType]) {
            case Label:
                return new ReminderLabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder_label, parent, false), this, actionListener);
            case PillReminder:
                return new DoseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pill_reminder, parent, false), this, actionListener);
            case RefillReminder:
                return new RefillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refill_reminder, parent, false), this, actionListener);
            default:
                return null;
        }
    }

    @Override
    public void setChecked(int position, boolean isChecked) {
        // The check state changes first, so the title and getCheckedCount below already include
        // this row.
        super.setChecked(position, isChecked);
        updateActionModeTitle();
        // On the very first check actionMode is still null at the title update above;
        // onCreateActionMode sets the title once the mode exists.
        if (isChecked && actionMode == null) {
            actionMode = activity.startActionMode(this);
        } else if (getCheckedCount() == 0 && actionMode != null) {
            // finish leads to onDestroyActionMode, which restores the status bar colour and clears
            // the field.
            actionMode.finish();
        }
    }

    //endregion

    //region Selection

    private void updateActionModeTitle() {
        if (actionMode != null) {
            actionMode.setTitle(activity.getString(R.string.action_mode_title, getCheckedCount()));
        }
    }

    @Override
    public void clearChecked() {
        super.clearChecked();
        // Ending the mode here restores the status bar and drops the contextual menu once the
        // checks are gone.
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Delete leaves the checks and the mode in place; the listener is expected to act on the
        // current selection.
        switch (item.getItemId()) {
            case R.id.action_delete:
                if (actionListener != null) {
                    actionListener.onDeleteSelected();
                }
                break;
            case R.id.action_select_all:
                for (int pos = 0; pos < getItemCount(); pos++) {
                    if (((ReminderListItem) getItem(pos)).getType() != ReminderListItem.ItemType.Label) {
                        // Calls the base setChecked so the override's start and finish logic is
                        // not run once per row; label rows are skipped, and the title is refreshed
                        // once below.
                        super.setChecked(pos, true);
                    }
                }
                break;
        }
        updateActionModeTitle();
        // Returning true reports the menu click as handled for both items and for any other id.
        return true;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Window status bar colour getters and setters exist only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            previousStatusBarColor = activity.getWindow().getStatusBarColor();
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.status_bar_action_mode));
        }

        activity.getMenuInflater().inflate(R.menu.reminders_list_contextual, menu);
        // Stored here as well because startActionMode has not yet returned its value to
        // setChecked, and the title update on the next line needs the mode now.
        actionMode = mode;
        updateActionModeTitle();

        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(previousStatusBarColor);
        }

        // The field is cleared before unchecking, so each setChecked call below sees no mode and
        // does not call finish on a mode that is already ending.
        if (actionMode != null) {
            actionMode = null;
            forEachChecked(new CheckStateManager.ItemCheckCallback() {
                @Override
                public void onItemChecked(int position) {
                    setChecked(position, false);
                }
            });
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False tells the framework the menu was not changed on prepare.
        return false;
    }

    //endregion

}
