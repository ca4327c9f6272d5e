/*
 * Topic list screen. It gets its presenter from the binder and builds a TopicsAdapter once the
 * views are bound. A tap on a topic opens ArticlesActivity with that topic's id and records a
 * title event. Each resume asks the presenter for the next celebration.
 */
package com.torleto.dailycharge.view.learn.articles;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.learn.TopicsPresenter;
import com.torleto.dailycharge.view.CelebrationActivity;
import com.torleto.dailycharge.view.learn.model.LearnTopic;

import java.util.List;

public class TopicsActivity extends CelebrationActivity implements TopicsView {

    /**
     * Left package-private because TopicsActivity$$PresentersBinder assigns it directly.
     */
    TopicsPresenter presenter;

    protected RecyclerView recyclerView;

    /**
     * Null until setupRecyclerView runs, so showTopics must not be reached before the views are
     * bound.
     */
    private TopicsAdapter adapter;

    @Override
    protected String getScreenTitle() {
        return getString(R.string.topic_category);
    }

    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        // Hands the topics presenter to the celebration base class.
        return presenter;
    }

    public static void open(Activity activity) {
        TopicsActivity_.intentBuilder(activity)
                .start();
    }

    TopicsPresenter createPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().topicsPresenterProvider().create();
    }

    protected void setupRecyclerView() {
        adapter =
                new TopicsAdapter(TopicsActivity.this, new TopicsAdapter.TopicClickListener() {
                    @Override
                    public void onTopicClick(LearnTopic topic) {
                        ArticlesActivity.start(TopicsActivity.this, topic.getId());
                        trackTitleEvent(getString(R.string.article_topic_action, topic.getTitle()));
                    }
                });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showTopics(List<LearnTopic> topics) {
        adapter.setTopics(topics);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first.
        presenter.loadNextCelebration();
    }
}
