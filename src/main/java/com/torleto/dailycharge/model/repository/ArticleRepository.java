/*
 * Stores topics and their articles and tracks the user's reading and liking of them. saveTopics
 * and saveArticle write incoming data, optionally keeping a locally completed read over an unread
 * incoming copy; markArticleRead and toggleArticleLike change one article, record a read or like
 * event, and notify receivers registered on the LongPresenter and LongValuePresenter. Multi-step
 * work runs in DaoSession transactions, and the stored read and like events can be listed and
 * deleted in bulk.
 */
package com.torleto.dailycharge.model.repository;

import android.util.Log;
import android.util.LongSparseArray;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.AppLaunchTracker;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.SharedPrefs;
import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.model.entity.ArticleDao;
import com.torleto.dailycharge.model.entity.ArticleLikeEvent;
import com.torleto.dailycharge.model.entity.ArticleLikeEventDao;
import com.torleto.dailycharge.model.entity.ArticleReadEvent;
import com.torleto.dailycharge.model.entity.ArticleReadEventDao;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.Topic;
import com.torleto.dailycharge.model.entity.TopicDao;
import com.torleto.dailycharge.model.events.LongPresenter;
import com.torleto.dailycharge.model.events.LongReceiver;
import com.torleto.dailycharge.model.events.LongValuePresenter;
import com.torleto.dailycharge.model.events.LongValueReceiver;
import com.torleto.dailycharge.presenter.analytics.AnalyticsTracker;
import com.torleto.dailycharge.view.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ArticleRepository extends BaseRepository {

  private final TopicDao topicDao;
  private final ArticleDao articleDao;
  private final ArticleReadEventDao articleReadEventDao;
  private final ArticleLikeEventDao articleLikeEventDao;
  private final CelebrationRepository celebrationRepository;
  private final LongPresenter longPresenter;
  private final LongValuePresenter longValuePresenter;
  /**
   * Set once in the constructor from the application's presenter cache; used only for the
   * analytics events in markArticleRead.
   */
  private AnalyticsTracker presenterStats;

  public ArticleRepository(
      DaoSession session,
      TopicDao topicDao,
      ArticleDao articleDao,
      ArticleReadEventDao articleReadEventDao,
      ArticleLikeEventDao articleLikeEventDao,
      CelebrationRepository celebrationRepository,
      LongPresenter longPresenter,
      LongValuePresenter longValuePresenter) {
    super(session);
    this.articleDao = articleDao;
    this.topicDao = topicDao;
    this.articleReadEventDao = articleReadEventDao;
    this.articleLikeEventDao = articleLikeEventDao;
    this.celebrationRepository = celebrationRepository;
    this.longPresenter = longPresenter;
    this.longValuePresenter = longValuePresenter;
    // Reads the application singleton during construction, so DailyChargeApplication.getInstance()
    // must already return an instance whose presenter cache can give a tracker.
    this.presenterStats = createPresenterStats();
  }

  /**
   * Hands CelebrationRepository an article celebration carrying the article's points; called only
   * on an article's first completed read.
   */
  private void createArticleCelebration(int points, long articleId) {
    CelebrationEvent event = CelebrationEvent.createArticleEvent(articleId, points);
    celebrationRepository.insertAndReward(event);
  }

  /**
   * Lets a completed local read win over an incomplete incoming copy: only when the incoming
   * article is unread and the local one exists and is read are the read flag and reading date
   * copied across. Example: incoming unread, local read at time T gives an incoming article marked
   * read at T; an incoming read article is never changed.
   */
  private void copyReadingState(Article articleFromServer, Article localArticle) {
    if (!articleFromServer.getReadingCompleted()) {

      if (localArticle != null) {
        if (localArticle.getReadingCompleted()) {
          articleFromServer.setDateOfReading(localArticle.getDateOfReading());
          articleFromServer.setReadingCompleted(localArticle.getReadingCompleted());
        }
      }
    }
  }

  private AnalyticsTracker createPresenterStats() {
    return DailyChargeApplication.getInstance().getPresenterCache().getTracker();
  }

  public List<Topic> getTopics() {
    // Runs in one transaction; callInTxNoException wraps any checked exception in an unchecked
    // DaoException instead of declaring it.
    return session.callInTxNoException(new Callable<List<Topic>>() {
      public List<Topic> load() throws Exception {

        List<Topic> topics =
            topicDao.queryBuilder()
                .orderAsc(TopicDao.Properties.OrderNumber)
                .list();

        for (Topic topic : topics) {
          // Touching each topic's article relation loads it inside the transaction, so callers get
          // topics with their articles already attached.
          topic.getArticles();
        }
        return topics;
      }

      @Override
      public List<Topic> call() throws Exception {
        return load();
      }
    });
  }

  /**
   * Runs outside any transaction; articles come back in OrderNumber order.
   */
  public List<Article> getArticlesByTopic(long topicId) {
    return articleDao.queryBuilder()
        .orderAsc(ArticleDao.Properties.OrderNumber)
        .where(ArticleDao.Properties.TopicId.eq(topicId))
        .list();
  }

  public void registerLongReceiver(LongReceiver longReceiver) {
    longPresenter.register(longReceiver);
  }

  public void registerLongValueReceiver(LongValueReceiver receiver) {
    longValuePresenter.register(receiver);
  }

  public void updateArticle(Article article) {
    articleDao.update(article);
  }

  /**
   * With copyPrevState false the incoming article replaces the stored row as is, discarding any
   * local reading progress.
   */
  public void saveArticle(final Article articleFromServer, final boolean copyPrevState) {
    session.runInTx(new Runnable() {
      @Override
      public void run() {

        if(copyPrevState) {
          if(!articleFromServer.getReadingCompleted()) {
            // A null result, when no local row exists, is handled by copyReadingState.
            Article localArticle =
                articleDao.load(articleFromServer.getId());

            copyReadingState(articleFromServer, localArticle);
          }
        }

        articleDao.insertOrReplace(articleFromServer);
      }
    });
  }

  /**
   * deleteInTx removes the whole list within a single transaction; the same holds for the like
   * event bulk insert and delete below.
   */
  public void deleteReadEvents(List<ArticleReadEvent> readEvents) {

    articleReadEventDao.deleteInTx(readEvents);
  }

  public void saveTopics(final List<Topic> topicsFromServer, final boolean copyPrevState) {
    session.runInTx(new Runnable() {
      @Override
      public void run() {

        // Stays null unless copyPrevState is set; it is only read under the same condition.
        LongSparseArray<Article> localArticles = null;

        if (copyPrevState) {
          // Snapshot of all stored articles taken before any replacement, so the copy below
          // compares against the state prior to this save.
          List<Article> articleArrayList = articleDao.loadAll();
          localArticles = new LongSparseArray<>(articleArrayList.size());

          for (Article a : articleArrayList) {
            localArticles.put(a.getId(), a);
          }

        }

        for (Topic topic : topicsFromServer) {
          topicDao.insertOrReplace(topic);
          for (Article articleFromServer : topic.getArticles()) {

            // Ties each article to the topic it arrived under, overriding any topic id it already
            // carried.
            articleFromServer.setTopicId(topic.getId());

            if (copyPrevState) {
              Article localArticle = localArticles.get(articleFromServer.getId());

              copyReadingState(articleFromServer, localArticle);
            }

            articleDao.insertOrReplace(articleFromServer);
          }
        }
        // Both presenters are notified with 0 once, after every topic is written, rather than per
        // topic or article.
        longPresenter.sendValue(0L);
        longValuePresenter.sendValue(0L);
      }
    });
  }

  public Article getArticle(long articleId) {
    return articleDao.load(articleId);
  }

  /**
   * Percentages are rounded from float division, e.g. 2 of 3 read gives 66.67 and so 67, and 1 of
   * 3 gives 33. A topic with no articles gives 0/0, which is NaN, and Math.round(NaN) yields 0.
   */
  public List<Topic> getTopicsWithReadingPercentage() {

    List<Topic> topics = getTopics();
    for (Topic topic : topics) {
      int oneReadArticle = 0;
      for (Article article : topic.getArticles()) {
        if (article.getReadingCompleted()) {
          oneReadArticle++;
        }
      }
      int readingPercentage =
          (Math.round((oneReadArticle * 100.0f) / topic.getArticles().size()));
      topic.setReadingPercentage(readingPercentage);
    }

    return topics;
  }

  public void deleteLikeEvents(List<ArticleLikeEvent> likeEvents) {

    articleLikeEventDao.deleteInTx(likeEvents);
  }

  public Topic getTopic(final long topicId) {
    return session.callInTxNoException(new Callable<Topic>() {
      public Topic loadTopic() throws Exception {
        Topic topic = topicDao.load(topicId);
        topic.getArticles();
        return topic;
      }

      @Override
      public Topic call() throws Exception {
        return loadTopic();
      }
    });
  }

  /**
   * The initial article is placed first, followed by each topic's articles, with topics and
   * articles both in OrderNumber order; all loads share one transaction.
   */
  public List<Article> getArticlesForAllTopics() {
    return session.callInTxNoException(new Callable<List<Article>>() {
      public List<Article> loadAllArticles() throws Exception {
        List<Article> articlesAllTopics = new ArrayList<>();
        Article articleIntro = getInitialArticle();
        articlesAllTopics.add(articleIntro);

        for (Topic topic : topicDao.queryBuilder()
            .orderAsc(TopicDao.Properties.OrderNumber)
            .list()) {
          articlesAllTopics.addAll(getArticlesByTopic((topic.getId())));
        }

        return articlesAllTopics;
      }

      @Override
      public List<Article> call() throws Exception {
        return loadAllArticles();
      }
    });
  }

  public void insertLikeEvents(List<ArticleLikeEvent> articleLikeEvents) {

    articleLikeEventDao.insertInTx(articleLikeEvents);
  }

  /**
   * The id comes from the INITIAL_ARTICLE_ID string resource read through MainActivity's context;
   * Long.parseLong throws NumberFormatException if it is not a plain integer, and unique() gives
   * null when no article has that id.
   */
  public Article getInitialArticle() {
    long initialArticleId  = Long.parseLong(MainActivity.getAppContext()
        .getString(R.string.INITIAL_ARTICLE_ID));

    return articleDao.queryBuilder()
        .where(ArticleDao.Properties.Id.eq(initialArticleId))
        .unique();
  }

  /**
   * Returns whether the article had already been read. Every call logs a read event, but the flag,
   * date, celebration and notifications change only on the first read.
   */
  public boolean markArticleRead(final long articleId) {
    return session.callInTxNoException(new Callable<Boolean>() {
      public Boolean markRead() {

        long now = System.currentTimeMillis();

        Article article = getArticle(articleId);
        boolean wasReadBefore = article.getReadingCompleted();
        long topicId = article.getTopicId();

        Log.d("articleId" , "articleId " + articleId);
        // The shared preference records which insurance parts were read: 1 for part one only, 2
        // for part two only, 3 for both. Reading part one moves 0 to 1 and 2 to 3, leaving 1 and 3
        // as they are.
        if(articleId == 5832729 || articleId==5964170){
          presenterStats.trackEvent("Co-pay Coupon Card" , "Tap - User Read Insurance Part 1");

          int userReadInsurancepartsValue = SharedPrefs.getInt(AppLaunchTracker.userReadInsurancePartsKey , 0);
          //The User Read before inssurance part two

          if(userReadInsurancepartsValue == 0){

            SharedPrefs.putInt(AppLaunchTracker.userReadInsurancePartsKey , 1);

          } else if(userReadInsurancepartsValue == 2){
            SharedPrefs.putInt(AppLaunchTracker.userReadInsurancePartsKey , 3);

          }
        }

        // Part two mirrors it: 0 becomes 2 and 1 becomes 3.
        if(articleId == 5832724 || articleId==5964171){
          presenterStats.trackEvent("Co-pay Coupon Card" , "Tap - User Read Insurance Part 2");

          int userReadInsurancePartsValue = SharedPrefs.getInt(AppLaunchTracker.userReadInsurancePartsKey , 0);
          //The User Read before inssurance part 1

          if(userReadInsurancePartsValue == 0){

            SharedPrefs.putInt(AppLaunchTracker.userReadInsurancePartsKey , 2);

          } else if(userReadInsurancePartsValue == 1){


            SharedPrefs.putInt(AppLaunchTracker.userReadInsurancePartsKey , 3);



          }

        }

        if(!wasReadBefore) {

          article.setReadingCompleted(true);
          article.setDateOfReading(now);

          articleDao.update(article);

          createArticleCelebration(article.getPoints(), articleId);

          // Receivers get the topic id through longPresenter and the article id through
          // longValuePresenter.
          longPresenter.sendValue(topicId);
          longValuePresenter.sendValue(articleId);
        }

        // Inserted on every call, so re-reading an article adds another event with the same
        // article and topic ids.
        ArticleReadEvent readEvent = new ArticleReadEvent();
        readEvent.setArticleId(articleId);
        readEvent.setTopicId(topicId);
        readEvent.setDateOfReading(now);

        articleReadEventDao.insert(readEvent);

        return wasReadBefore;
      }

      @Override
      public Boolean call() throws Exception {
        return markRead();
      }
    });
  }

  public List<ArticleReadEvent> getReadEvents() {

    return articleReadEventDao.queryBuilder().list();
  }

  /**
   * Flips the liked flag, moves the like count by one and stamps the liking time, always returning
   * true. Example: an unliked article with 4 likes becomes liked with 5; toggling again restores 4
   * and marks the same like event deleted.
   */
  public boolean toggleArticleLike(final long articleId) {
    return session.callInTxNoException(new Callable<Boolean>() {
      public Boolean toggleLike() {

        Article article = getArticle(articleId);

        boolean wasLiked = article.getIsLiked();

        wasLiked = !wasLiked;

        article.setIsLiked(wasLiked);
        article.setDateOfLiking(System.currentTimeMillis());

        int likes = article.getLikes();
        if (wasLiked) {
          article.setLikes(likes + 1);
        } else {
          article.setLikes(likes - 1);
        }

        articleDao.update(article);

        // Only the long-value receivers hear of a like change, with the article id.
        longValuePresenter.sendValue(articleId);

        // One like event per article is reused: a new one is created only when getLikeEvent finds
        // none, otherwise only its deleted flag changes.
        ArticleLikeEvent likeEvent = getLikeEvent(articleId);

        if (likeEvent == null) {
          likeEvent = new ArticleLikeEvent();
          likeEvent.setArticleId(articleId);
          likeEvent.setDeleted(!wasLiked);
          likeEvent.setDateOfLiking(article.getDateOfLiking());

        } else {
          likeEvent.setDeleted(!wasLiked);
        }

        articleLikeEventDao.insertOrReplace(likeEvent);

        return true;
      }

      @Override
      public Boolean call() throws Exception {
        return toggleLike();
      }
    });
  }

  public List<ArticleLikeEvent> getLikeEvents() {

    return articleLikeEventDao.queryBuilder().list();
  }

  /**
   * Returns true for a topic with no articles, since the loop finds nothing unread.
   */
  public boolean isTopicCompleted(long topicId) {

    List<Article> articles = getArticlesByTopic(topicId);
    for (Article article : articles) {
      if (!article.getReadingCompleted()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Gives the first event the unordered query returns, or null if the article has no like event.
   */
  public ArticleLikeEvent getLikeEvent(long articleId) {

    List<ArticleLikeEvent> likeEvents =
        articleLikeEventDao.queryBuilder()
            .where(ArticleLikeEventDao.Properties.ArticleId.eq(articleId))
            .list();

    if (likeEvents.size() > 0) {
      return likeEvents.get(0);
    } else {
      return null;
    }
  }

  /**
   * Unregisters only the long-value presenter; unregisterLongReceiver unregisters the other one.
   */
  public void unregisterLongValueReceiver() {

    longValuePresenter.unregister();
  }

  public void unregisterLongReceiver() {

    longPresenter.unregister();
  }
}
