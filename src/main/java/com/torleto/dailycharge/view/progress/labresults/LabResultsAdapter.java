/*
 * Lists lab results in a RecyclerView and lets the user select several rows for deletion in a
 * contextual action mode. The check state held by the base SelectableAdapter drives the mode: the
 * first checked row starts it, each change refreshes its title count, and unchecking the last row
 * or clearing the selection finishes it, after which onDestroyActionMode unchecks whatever is
 * left. Each LabResultViewHolder binds one LabResult, hides the cd4 count or viral load parts when
 * that value is null, and sends a tap either to selection toggling or to the SelectionListener.
 */
package com.torleto.dailycharge.view.progress.labresults;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.LabResult;
import com.torleto.dailycharge.view.DateFormats;
import com.torleto.dailycharge.view.adapter.CheckStateManager;
import com.torleto.dailycharge.view.adapter.ItemListAdapter;
import com.torleto.dailycharge.view.adapter.SelectableAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class LabResultsAdapter extends SelectableAdapter<LabResult, RecyclerView.ViewHolder>
        implements ActionMode.Callback {

    private Activity activity;
    private final SelectionListener selectionListener;
    /**
     * Uses a grouping pattern with US symbols so counts always show comma separators and no
     * decimals whatever the device locale, e.g. 12345 becomes "12,345".
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US));
    /**
     * Non-null only while the contextual mode is on screen; set in setChecked and
     * onCreateActionMode, cleared in onDestroyActionMode.
     */
    private ActionMode actionMode = null;

    public LabResultsAdapter(Activity activity, CheckStateManager checkStateManager, SelectionListener selectionListener) {
        super(checkStateManager);
        this.activity = activity;
        this.selectionListener = selectionListener;
    }

    /**
     * Gives null for a missing value, so the TextView gets no text; bind also hides such fields.
     */
    private static String formatNullable(Long value) {
        return value == null ? null : format(value);
    }

    private static String format(Long value) {
        return DECIMAL_FORMAT.format(value);
    }

    /**
     * Puts the current checked count into the action_mode_title string; does nothing while no mode
     * is active.
     */
    private void updateActionModeTitle() {
        if (actionMode != null) {
            actionMode.setTitle(activity.getString(R.string.action_mode_title, getCheckedCount()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every position uses the same item_labresult layout; the view type is passed along but
        // does not pick a layout.
        return createLabResultViewHolder(viewGroup, i);
    }

    public LabResultViewHolder createLabResultViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_labresult, viewGroup, false);
        return new LabResultViewHolder(view, this);
    }

    @Override
    public void setChecked(int position, boolean checked) {
        // The title is refreshed before a mode may start; when one starts, onCreateActionMode sets
        // the title again.
        super.setChecked(position, checked);

        updateActionModeTitle();

        // A mode starts only when none exists, so later checks don't stack modes; e.g. checking
        // row 0 and then row 2 starts one mode, and unchecking both drops the count to 0 and
        // finishes it.
        if (checked && actionMode == null) {
            actionMode = activity.startActionMode(this);
        } else if (getCheckedCount() == 0) {
            if (actionMode != null) {
                actionMode.finish();
            }
        }
    }

    @Override
    public void clearChecked() {
        // Finishing the mode leads to onDestroyActionMode, which clears actionMode.
        super.clearChecked();
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    public void bindViewHolder(LabResultViewHolder viewHolder, int i) {
        viewHolder.bind((LabResult) getItem(i));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        bindViewHolder((LabResultViewHolder) vh, i);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Stores the mode here as well, since this callback runs before startActionMode returns;
        // returning true keeps the mode open.
        activity.getMenuInflater().inflate(R.menu.labresults_list_contextual, menu);
        actionMode = mode;
        updateActionModeTitle();
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False tells the framework the menu did not change on prepare.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // An id matching neither case only refreshes the title.
        switch (item.getItemId()) {
            case R.id.action_delete:
                if (selectionListener != null) {
                    // The listener decides what to delete; the adapter leaves the selection and
                    // the mode as they are.
                    selectionListener.onDeleteSelected();
                }
                break;
            case R.id.action_select_all:
                // Calls the base setChecked directly rather than this class's override, so no
                // per-row start or finish logic runs; the title is refreshed once after the
                // switch.
                for (int i = 0; i < getItemCount(); i++) {
                    super.setChecked(i, true);
                }
                break;
        }

        updateActionModeTitle();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // actionMode is cleared before unchecking: each setChecked(false) may bring the count to
        // 0, but with actionMode null the finish branch is skipped, so finish is not called again
        // from this destroy callback. E.g. with rows 1 and 3 checked, unchecking row 3 hits count
        // 0 and skips finish. A second call finds actionMode null and does nothing.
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

    /**
     * Extends the item click listener so one object handles both plain row taps and the delete
     * action.
     */
    public interface SelectionListener extends ItemListAdapter.ItemClickListener {
        void onDeleteSelected();
    }

    /**
     * Not static, so onClick can reach the enclosing adapter's selectionListener.
     */
    class LabResultViewHolder extends RecyclerView.ViewHolder
            implements RelativeLayout.OnClickListener, RelativeLayout.OnLongClickListener {
        private final TextView dateTimeText, cd4CountText, viralLoadText, cd4CountLabel, viralLoadLabel;
        /**
         * createLabResultViewHolder passes the enclosing adapter, so setChecked calls go through
         * its override and drive the action mode.
         */
        private final SelectableAdapter adapter;
        private int defaultBackground,selectedBackground;
        private ImageView cd4Icon,viralIcon;
        private  RelativeLayout cd4Container,viralLoadContainer;

        LabResultViewHolder(View view, SelectableAdapter adapter) {
            super(view);
            this.adapter = adapter;
            dateTimeText = (TextView) view.findViewById(R.id.datetime);
            cd4CountText = (TextView) view.findViewById(R.id.cd4_count_value);
            viralLoadText = (TextView) view.findViewById(R.id.viral_load_value);
            cd4CountLabel = (TextView) view.findViewById(R.id.cd4_count_label);
            viralLoadLabel = (TextView) view.findViewById(R.id.viral_load_label);
            cd4Icon = (ImageView)view.findViewById(R.id.ivCd4Icon);
            viralIcon = (ImageView)view.findViewById(R.id.ivViralIcon);
            cd4Container = (RelativeLayout)view.findViewById(R.id.rlDC4Count);
            viralLoadContainer = (RelativeLayout)view.findViewById(R.id.rlViralLoadCount);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            itemView.setLongClickable(true);

            // Resolves two theme attributes once per holder: the normal selectable background and
            // the activated-state indicator used while any row is checked.
            int[] attrs = new int[]{
                    android.R.attr.selectableItemBackground,
                    android.R.attr.activatedBackgroundIndicator
            };
            TypedArray typedArray = itemView.getContext().obtainStyledAttributes(attrs);
            // getResourceId gives 0 when the theme lacks the attribute; recycle releases the
            // TypedArray once both ids are read.
            defaultBackground = typedArray.getResourceId(0, 0);
            selectedBackground = typedArray.getResourceId(1, 0);
            typedArray.recycle();
        }

        void bind(LabResult labResult) {
            itemView.setTag(labResult);

            dateTimeText.setText(DateFormats.formatDate(labResult.getTimestamp()).toLowerCase());
            cd4CountText.setText(formatNullable(labResult.getCd4Count()));

            viralLoadText.setText(formatNullable(labResult.getViralLoad()));

            cd4CountLabel.setVisibility(labResult.getCd4Count() == null ? View.GONE : View.VISIBLE);
            cd4CountText.setVisibility(labResult.getCd4Count() == null ? View.GONE : View.VISIBLE);

            viralLoadText.setVisibility(labResult.getViralLoad() == null ? View.GONE : View.VISIBLE);
            viralLoadLabel.setVisibility(labResult.getViralLoad() == null ? View.GONE : View.VISIBLE);

            // A cd4 count of 0 to 499 gets ic_labresult_viralload and 500 or more gets
            // ic_labresult_cd4, e.g. 350 gives the viralload drawable and 820 the cd4 one; a
            // negative count matches neither branch and leaves the icon as it was.
            if(labResult.getCd4Count() != null){
                cd4Container.setVisibility(View.VISIBLE);
                if(labResult.getCd4Count()>=0 && labResult.getCd4Count()<500){
                    cd4Icon.setBackgroundResource(R.drawable.ic_labresult_viralload);
                }
                else if(labResult.getCd4Count()>=500){
                    cd4Icon.setBackgroundResource(R.drawable.ic_labresult_cd4);
                }
            }
            else{
                // Resets the icon of a recycled holder before hiding the container.
                cd4Icon.setBackgroundResource(0);
                cd4Container.setVisibility(View.GONE);
            }

            // A viral load of 0 to 50 inclusive gets ic_labresult_cd4 and above 50 gets
            // ic_labresult_viralload, e.g. 40 gives the cd4 drawable and 1200 the viralload one.
            if(labResult.getViralLoad() != null){
                viralLoadContainer.setVisibility(View.VISIBLE);
                if(labResult.getViralLoad()>=0 && labResult.getViralLoad()<=50){
                    viralIcon.setBackgroundResource(R.drawable.ic_labresult_cd4);
                }
                else if(labResult.getViralLoad()>50){
                    viralIcon.setBackgroundResource(R.drawable.ic_labresult_viralload);
                }
            }
            else{
                viralIcon.setBackgroundResource(0);
                viralLoadContainer.setVisibility(View.GONE);
            }

            // Every row switches to the activated-indicator background while any item is checked,
            // and setActivated then marks only the rows that are checked.
            itemView.setBackgroundResource(adapter.hasCheckedItems() ? selectedBackground : defaultBackground);
            itemView.setActivated(adapter.isChecked(getAdapterPosition()));
        }

        @Override
        public void onClick(View v) {
            // While a selection exists a tap toggles the row; with none, it goes to onItemClick
            // with the row's position.
            if (adapter.hasCheckedItems()) {
                boolean checked = adapter.isChecked(getAdapterPosition());
                adapter.setChecked(getAdapterPosition(), !checked);
            } else if (selectionListener != null) {
                selectionListener.onItemClick(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // A long press always toggles, which is how the first row gets checked and the action
            // mode starts; returning true consumes the event so no click follows.
            boolean checked = adapter.isChecked(getAdapterPosition());
            adapter.setChecked(getAdapterPosition(), !checked);
            return true;
        }
    }
}
