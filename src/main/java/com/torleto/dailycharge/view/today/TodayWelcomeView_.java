package com.torleto.dailycharge.view.today;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torleto.dailycharge.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TodayWelcomeView_ extends TodayWelcomeView
        implements HasViews, OnViewChangedListener {


    /**
     * The instance of view notifier used for notifying listeners
     * about view injection.
     */

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    /**
     * Flag indicating if view was already inflated.
     */
    private boolean alreadyInflated = false;

    /**
     * @param context       The context used for view construction.
     * @param attrs         The attributes of the view.
     */

    public TodayWelcomeView_(final Context context,
            final AttributeSet attrs
    ) {
        super(context, attrs);
        init();
    }

    /**
     * Registers this view as listener while its own notifier is active.
     */

    private void init() {
        // The notifier that was current is saved and restored after registering, so the caller's
        // notifier is left as it was.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The mapping from view identifiers to fields.
     *
     */
    @Override
    public void onViewChanged(HasViews finder) {
        // These lookups fill the protected fields of TodayWelcomeView. Until this runs they are
        // null, and its show methods would fail.
        messageView = (TextView) finder.internalFindViewById(R.id.text);
        imageView = (ImageView) finder.internalFindViewById(R.id.image);
        checkmarkView = (ImageView) finder.internalFindViewById(R.id.today_welcome_checkmark);
    }

    /**
     * Finds view by given identifier.
     *
     * @param id dynamically obtained identifier.
     * @return view owned by this injector.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // findViewById returns null for an id not in this view's hierarchy.
        return findViewById(id);
    }

    /**
     * Inflates the layout and notifies listeners the first time the view
     * finishes inflating.
     */
    @Override
    public void onFinishInflate() {

        // The guard makes the layout inflate and listeners get notified only once, even if
        // onFinishInflate runs again.
        if (!alreadyInflated) {
            alreadyInflated = true;
            // The layout is inflated before notifying, so id lookups made in response can find its
            // children.
            inflate(getContext(), R.layout.view_today_welcome, this);
            viewNotifier.notifyViewChanged((HasViews) this);
        }

        super.onFinishInflate();
    }
}
