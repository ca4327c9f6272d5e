/*
 * Wires ArticleItemView to the shared today-item layout through an AndroidAnnotations notifier.
 * The constructor registers this view with its own notifier. onFinishInflate inflates the layout
 * and fires that notifier, and its callback onViewChanged looks up the image, title and subtitle
 * and calls bindViews. Until then the view fields are null, so setArticle must come later.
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

public final class TodayArticleView_ extends ArticleItemView
    implements HasViews, OnViewChangedListener
{

    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public TodayArticleView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        // The static registration adds to whichever notifier is current, so this instance's
        // notifier is swapped in for the call and the previous one is put back.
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
        // The flag keeps a repeated onFinishInflate from adding the layout's children a second
        // time and rebinding.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_today_item, this);
            notifier.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }
}
