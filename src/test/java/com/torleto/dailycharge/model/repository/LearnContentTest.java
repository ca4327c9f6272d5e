/*
 * Reading an article, reading a tip and completing a quiz should each give points and one
 * celebration only the first time. Before each test a level table is seeded and the points are
 * reset to zero. Each test then runs a loader to put the bundled content into the database and
 * calls the repository twice for the same item. It checks the return values, the celebration rows
 * counted through the DAO, the point total and, where they apply, receiver calls or the quiz sync
 * queue.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.Host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static java.util.Collections.singletonList;

import com.torleto.dailycharge.model.entity.CelebrationEventDao;
import com.torleto.dailycharge.model.entity.CelebrationType;
import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.PointsData;
import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.model.entity.SurveyQuizQuestion;
import com.torleto.dailycharge.model.entity.Topic;
import com.torleto.dailycharge.model.events.LongReceiver;
import com.torleto.dailycharge.model.events.LongValueReceiver;
import com.torleto.dailycharge.presenter.loader.QuizLoader;
import com.torleto.dailycharge.presenter.loader.TipLoader;
import com.torleto.dailycharge.presenter.loader.TopicListCall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Articles, tips and quizzes from the bundled content: reading or completing one rewards once. */
@RunWith(RobolectricTestRunner.class)
public class LearnContentTest {

    /**
     * Set again before every test, so each test starts from its own zero total.
     */
    private PointsRepository points;

    /** A registered user at 0 points, as the splash screen and the registration leave the database. */
    @Before
    public void registeredUser() {
        Host.provided(LevelRepository.class).seedLevelsIfEmpty();
        points = Host.provided(PointsRepository.class);
        // Starting at zero means the total after a test is exactly that test's reward: 10 for an
        // article, 5 for a tip, 20 for a quiz.
        points.savePointsData(new PointsData(0, 0, 0));
    }

    @Test
    public void readingAnArticleRewardsOnceAndTellsItsReceiversOnce() throws Exception {
        Host.provided(TopicListCall.class).load();
        ArticleRepository articles = Host.provided(ArticleRepository.class);
        List<Long> topicsChanged = new ArrayList<>();
        List<Long> articlesChanged = new ArrayList<>();
        articles.registerLongReceiver((LongReceiver) topicsChanged::add);
        articles.registerLongValueReceiver((LongValueReceiver) articlesChanged::add);

        // For the same article the first call is expected to return false and the repeat call
        // true.
        assertFalse(articles.markArticleRead(1002));
        assertTrue(articles.markArticleRead(1002));

        // After one article is read the first topic, id 3342337, stands at 25 percent and the
        // second topic is untouched at 0.
        List<Topic> topics = articles.getTopicsWithReadingPercentage();
        assertEquals(3342337, topics.get(0).getId());
        assertEquals(25, topics.get(0).getReadingPercentage());
        assertEquals(0, topics.get(1).getReadingPercentage());
        assertEquals(1, celebrations(CelebrationType.ARTICLE));
        // Only 10 points are added although the article was marked twice, because the reward is
        // given once.
        assertEquals(10, points.getTotalPoints());
        // Two read events are kept, one for each call, even though only one reward was given.
        assertEquals(2, articles.getReadEvents().size());
        // Each receiver got exactly one value: the topic id through the LongReceiver and the
        // article id through the LongValueReceiver. The repeat read notified neither.
        assertEquals(singletonList(3342337L), topicsChanged);
        assertEquals(singletonList(1002L), articlesChanged);
        articles.unregisterLongReceiver();
        articles.unregisterLongValueReceiver();
    }

    @Test
    public void readingATipRewardsOnlyTheFirstTime() throws Exception {
        Host.provided(TipLoader.class).load();
        TipRepository tips = Host.provided(TipRepository.class);

        // The first read returns true and keeps its time. A second read 500 seconds later returns
        // false and changes neither the stored time nor the count of read events.
        assertTrue(tips.markTipRead(601, 1700000000L));
        assertFalse(tips.markTipRead(601, 1700000500L));

        assertEquals(1, tips.listReadEvents().size());
        assertEquals(1700000000L, tips.loadTip(601L).getReadingTimeSeconds());
        assertEquals(1, celebrations(CelebrationType.TIP));
        assertEquals(5, points.getTotalPoints());
    }

    @Test
    public void completingAQuizCelebratesOnceAndQueuesItForSync() throws Exception {
        Host.provided(QuizLoader.class).load();
        SurveyQuizRepository quizzes = Host.provided(SurveyQuizRepository.class);
        // Quiz 401 has three questions, and the first has three answers.
        List<SurveyQuizQuestion> questions = quizzes.loadQuestions(401L);
        assertEquals(3, questions.size());
        assertEquals(3, questions.get(0).getAnswers().size());

        // Answering only the first question starts the quiz. Afterwards loadQuestions returns two
        // questions, so the answered one is no longer returned.
        quizzes.startQuiz(questions.get(0).getAnswers().subList(0, 1), 1L);
        assertEquals(2, quizzes.loadQuestions(401L).size());
        // With all rows marked in sync nothing is pending, so a quiz that was only started does
        // not join the sync queue.
        quizzes.setAllInSync(true);
        assertTrue(quizzes.getPendingSync().isEmpty());

        // The quiz is completed twice, at timestamps 2 and 3. Only one quiz celebration and 20
        // points result.
        quizzes.completeQuiz(401, questions.get(1).getAnswers().subList(0, 2), 2L);
        quizzes.completeQuiz(401, questions.get(2).getAnswers().subList(0, 1), 3L);
        assertEquals(1, celebrations(CelebrationType.QUIZ));
        assertEquals(20, points.getTotalPoints());

        quizzes.setAllInSync(true);
        List<SurveyQuiz> pending = quizzes.getPendingSync();
        assertEquals(1, pending.size());
        // The pending quiz keeps timestamp 2 from the first completion and carries all three
        // questions.
        assertEquals(Long.valueOf(2L), pending.get(0).getCompletedTimestamp());
        assertEquals(3, pending.get(0).getQuestions().size());
        quizzes.markAllSynced();
        assertTrue(quizzes.getPendingSync().isEmpty());
    }

    /**
     * Counts rows straight from the celebration DAO, so the check does not go through the
     * repository being tested.
     */
    private static long celebrations(CelebrationType type) {
        return Host.provided(DaoSession.class).getCelebrationEventDao().queryBuilder()
                .where(CelebrationEventDao.Properties.TypeId.eq(type.getId())).count();
    }
}
