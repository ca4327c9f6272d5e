package com.torleto.dailycharge.view.today;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torleto.dailycharge.R;

import org.a.a.b.a_2;
import org.a.a.b.b_2;
import org.a.a.b.c_2;

public final class TodayWelcomeView_ extends TodayWelcomeView
        implements a_2, b_2 {


    /**
     * The instance of view notifier used for notifying listeners
     * about view injection.
     */

    private final c_2 viewNotifier = new c_2();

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
        final c_2 previousNotifier = c_2.a(viewNotifier);
        c_2.a((b_2) this);
        c_2.a(previousNotifier);
    }

    /**
     * The mapping from view identifiers to fields.
     *
     */
    @Override
    public void a(a_2 finder) {
        // These lookups fill the protected fields of TodayWelcomeView. Until this runs they are
        // null, and its show methods would fail.
        messageView = (TextView) finder.d(R.id.text);
        imageView = (ImageView) finder.d(R.id.image);
        checkmarkView = (ImageView) finder.d(R.id.today_welcome_checkmark);
    }

    /**
     * Finds view by given identifier.
     *
     * @param id dynamically obtained identifier.
     * @return view owned by this injector.
     */
    @Override
    public <T extends View> T d(int id) {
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
            viewNotifier.a((a_2) this);
        }

        super.onFinishInflate();
    }
}
