/*
 * Wires RefillTrackItemView to the shared today-item layout through an AndroidAnnotations
 * notifier. The constructor registers this view with its own notifier. onFinishInflate inflates
 * the layout once and fires it, and onViewChanged then looks up the image, title and subtitle and
 * calls bindViews. bindViews uses the past-due flag as it stands then, and setChecked must wait
 * until the fields are set.
 */
package com.torleto.dailycharge.view.today.itemviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torleto.dailycharge.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TodayRefillTrackView_ extends RefillTrackItemView
    implements HasViews, OnViewChangedListener
{

    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public TodayRefillTrackView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        // Registration goes to the current static notifier, so this instance's notifier is made
        // current for that one call and the earlier one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasviews) {
        image = (ImageView) hasviews.internalFindViewById(R.id.image);
        title = (TextView) hasviews.internalFindViewById(R.id.title);
        subtitle = (TextView) hasviews.internalFindViewById(R.id.subtitle);
        bindViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a repeated onFinishInflate from adding the layout's children again and
        // rebinding.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_today_item, this);
            notifier.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }
}
