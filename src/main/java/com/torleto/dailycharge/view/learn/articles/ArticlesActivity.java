/*
 * Lists the articles of one topic and opens ArticleActivity when an article is tapped. start puts
 * the topic id into the intent, and createPresenter reads it back to configure an
 * ArticlesPresenter. That presenter then calls showArticles and showTitle to fill the list and the
 * toolbar. The same presenter acts as the celebration presenter, and onResume asks it for the next
 * celebration each time the screen comes back.
 */
package com.torleto.dailycharge.view.learn.articles;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.learn.ArticlesPresenter;
import com.torleto.dailycharge.view.CelebrationActivity;
import com.torleto.dailycharge.view.learn.model.Article2;

import java.util.List;

public class ArticlesActivity extends CelebrationActivity implements ArticlesView {
    /**
     * The topic id handed to the presenter; createPresenter treats 0 as missing.
     */
    protected long contentId;

    protected RecyclerView recyclerView;
    ArticlesPresenter presenter;

    private ArticlesAdapter adapter;

    public static void start(Activity activity, long contentId) {
        ArticlesActivity_.intentBuilder(activity)
                .contentId(contentId)
                .start();
    }

    @Override
    protected String getScreenTitle() {
        // The screen name is whatever title showTitle last set.
        return String.valueOf(getTitle());
    }

    @Override
    protected boolean onScreenStarted() {
        return false;
    }

    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        return presenter;
    }

    // Creates the presenter for the topic passed in the intent extras
    ArticlesPresenter createPresenter() {
        // Shows a retry message and tells the activity to finish when no topic id is set.
        if (contentId == 0) {
            Toast.makeText(this, getString(R.string.error_oops) + ". " + getString(R.string.suggestion_try_again), Toast.LENGTH_SHORT).show();
            finish();
        }
        ArticlesPresenter articlesPresenter = DailyChargeApplication.getInstance().getAppComponent()
                .articlesPresenterProvider().create();
        articlesPresenter.setTopicId(contentId);
        return articlesPresenter;
    }

    protected void setupArticleList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A tap opens the tapped article by its id and logs a tap event named after the article's
        // title.
        adapter = new ArticlesAdapter(this, new ArticlesAdapter.OnArticleClickListener() {
            @Override
            public void onArticleClick(Article2 article) {
                ArticleActivity.start(ArticlesActivity.this, article.getId());
                trackEvent(getString(R.string.article_category), getString(R.string.analytics_action_tap, article.getTitle()));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showArticles(List<Article2> articles) {
        // adapter is created in setupArticleList, which must run before the presenter delivers
        // articles.
        adapter.setArticles(articles);
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
        trackCurrentTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a celebration queued while the user was in an article can
        // appear on return.
        presenter.loadNextCelebration();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Tracking is skipped until a title has been set, so an empty screen name is never
        // reported.
        if (!TextUtils.isEmpty(getTitle())) {
            trackCurrentTitle();
        }
    }
}
