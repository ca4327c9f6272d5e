/*
 * Exercises the learn section's topic list, article lists and article pages against the local test
 * server. Screens are built on top of a welcome activity from Host.launch, kept in the welcome
 * field because open needs it as the context for its intent. The first test walks from topics to
 * articles to an article page, then waits for the earlier screens, still alive, to mark the
 * article read and raise the topic's percentage. The other two tests read what the article page
 * hands its WebView through loadDataWithBaseURL: the points text in the HTML, and the reading,
 * points and like state in the base URL's query.
 */
package com.torleto.dailycharge.view.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.learn.articles.ArticleActivity;
import com.torleto.dailycharge.view.learn.articles.ArticleActivity_;
import com.torleto.dailycharge.view.learn.articles.ArticlesActivity;
import com.torleto.dailycharge.view.learn.articles.TopicsActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    @Rule public final AppServer server = new AppServer();
    private Activity welcome;

    @Test
    public void topicsShowPercentReadAndOpenTheirArticles() {
        // The empty lambda launches welcome with no extra setup.
        welcome = Host.launch(activity -> { });
        Activity topics = Robolectric.buildActivity(TopicsActivity_.class,
                TopicsActivity_.intentBuilder(welcome).get()).setup().get();
        RecyclerView topicList = topics.findViewById(R.id.recycler_view);
        // The rows appear only once the list has loaded, and the first topic starts at 0 percent.
        Host.waitFor("two topics", () -> topicList.getChildCount() == 2);
        assertEquals("Building a daily routine", text(topicList, 0, R.id.tv_title));
        assertEquals("0", text(topicList, 0, R.id.tv_percent_value));

        topicList.getChildAt(0).performClick();
        Activity articles = Host.next(topics);
        assertTrue(articles instanceof ArticlesActivity);
        RecyclerView articleList = articles.findViewById(R.id.recycler_view);
        Host.waitFor("four articles", () -> articleList.getChildCount() == 4);
        // The title is set to the topic's name asynchronously, hence the wait.
        Host.waitFor("the topic's name as title", () -> "Building a daily routine".equals(String.valueOf(articles.getTitle())));
        assertEquals("Let's get started", text(articleList, 0, R.id.tv_title));
        assertFalse(isRead(articleList, 0));

        articleList.getChildAt(0).performClick();
        Activity article = Host.next(articles);
        assertTrue(article instanceof ArticleActivity);
        WebView page = article.findViewById(R.id.web_view);
        Host.waitFor("the article page", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        // The page arrives through loadDataWithBaseURL, and its base URL carries the article's
        // content path.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().baseUrl.contains("/1002/index.html"));
        Host.waitFor("the page number", () -> "Page 1 of 4".equals(String.valueOf(article.getTitle())));

        // The list and topic screens were not destroyed, so they update in place: article 0 turns
        // read and article 1 does not, and with 1 of 4 articles read the topic shows 25.
        Host.waitFor("the article shown read", () -> isRead(articleList, 0));
        assertFalse(isRead(articleList, 1));
        Host.waitFor("a quarter of the topic read", () -> "25".equals(text(topicList, 0, R.id.tv_percent_value)));
    }

    @Test
    public void firstReadOfflineStillShowsItsPoints() {
        // offline since the first start: no points sync has set the user's level yet
        server.stop();
        // The server is already stopped, so nothing reaches it at any point in this test.
        welcome = Host.launch(activity -> { });
        // Even with no server reply, the page's HTML must state that 10 points are earned.
        ShadowWebView.LoadDataWithBaseURL page = page(open(1004).get());
        assertTrue(page.data.contains(welcome.getString(R.string.earned_points_span_0) + " <strong>10 points</strong>"));
    }

    @Test
    public void firstReadAwardsPointsOnceAndLikeToggles() {
        welcome = Host.launch(activity -> { });
        ActivityController<ArticleActivity_> first = open(1003);
        ShadowWebView.LoadDataWithBaseURL page = page(first.get());
        assertTrue(page.data.contains(welcome.getString(R.string.earned_points_span_0) + " <strong>10 points</strong>"));
        // The base URL's query holds the page state: not yet completed, 10 points, no like and
        // zero likes.
        assertTrue(page.baseUrl.endsWith("isReadingCompleted=false&points=10&isLiked=false&likes=0"));

        WebView webView = first.get().findViewById(R.id.web_view);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "app://toggleLike");
        Host.waitFor("the like at the server", () -> server.received("update/likes").toString().contains("1003"));
        // The first screen is driven all the way to destroy before reopening, so the second open
        // starts from stored state.
        first.pause().stop().destroy();

        page = page(open(1003).get());
        // On the second open, the points read as already earned, and the query shows the article
        // completed, liked and with one like.
        assertTrue(page.data.contains(welcome.getString(R.string.already_earned_points_span_0) + " <strong>10 points</strong>"));
        assertTrue(page.baseUrl.endsWith("isReadingCompleted=true&points=10&isLiked=true&likes=1"));
    }

    /**
     * Builds and sets up an article screen for the given content id through the generated builder;
     * welcome must already be set.
     */
    private ActivityController<ArticleActivity_> open(long articleId) {
        return Robolectric.buildActivity(ArticleActivity_.class,
                ArticleActivity_.newBuilder(welcome).contentId(articleId).get()).setup();
    }

    /**
     * Waits until the WebView has been given data, then returns that last load with its data and
     * base URL.
     */
    private static ShadowWebView.LoadDataWithBaseURL page(Activity article) {
        WebView webView = article.findViewById(R.id.web_view);
        Host.waitFor("the article page", () -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        return shadowOf(webView).getLastLoadDataWithBaseURL();
    }

    /**
     * Treats the child index as the row, which matches the adapter position while the list shows
     * its rows from the top.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * A row counts as read when its minutes-to-read text is drawn in the white color resource.
     */
    private static boolean isRead(RecyclerView list, int row) {
        TextView minutes = list.getChildAt(row).findViewById(R.id.tv_min_to_read);
        return minutes.getCurrentTextColor() == list.getResources().getColor(R.color.white);
    }
}
