/*
 * Stores surveys and quizzes as quiz, question and answer rows, records a user's answers, and
 * exchanges quiz rows with a sync process. Reads go through loadQuiz, listQuizzesByType and
 * loadQuestions. Answering goes through startQuiz for an early question and completeQuiz for the
 * last one, each inside a single DaoSession transaction. Sync is driven in steps: setAllInSync
 * flags completed, unsynced quizzes, getPendingSync returns the flagged ones with their questions
 * and answers, and mergeSynced or saveSyncedQuizzes writes server data back. CelebrationRepository
 * receives reward events, and RefreshNotifier receives refresh posts and listener registration.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.model.entity.SurveyQuizAnswer;
import com.torleto.dailycharge.model.entity.SurveyQuizAnswerDao;
import com.torleto.dailycharge.model.entity.SurveyQuizDao;
import com.torleto.dailycharge.model.entity.SurveyQuizQuestion;
import com.torleto.dailycharge.model.entity.SurveyQuizQuestionDao;
import com.torleto.dailycharge.model.entity.SurveyQuizType;
import com.torleto.dailycharge.model.entity.SyncEntity;
import com.torleto.dailycharge.model.events.RefreshListener;
import com.torleto.dailycharge.model.events.RefreshNotifier;
import com.torleto.dailycharge.model.repository.SessionEventsStore;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import java.util.List;
import java.util.concurrent.Callable;

public class SurveyQuizRepository extends SyncRepository<SurveyQuiz, Long> {
    private final SurveyQuizDao quizDao;
    private final SurveyQuizQuestionDao questionDao;
    private final SurveyQuizAnswerDao answerDao;

    private final RefreshNotifier syncManager;
    private final CelebrationRepository celebrationNotifier;

    public SurveyQuizRepository(DaoSession session, SurveyQuizDao quizDao,
                                SurveyQuizQuestionDao questionDao, SurveyQuizAnswerDao answerDao,
                                RefreshNotifier syncManager, CelebrationRepository celebrationNotifier) {
        super(session);
        this.quizDao = quizDao;
        this.questionDao = questionDao;
        this.answerDao = answerDao;
        this.syncManager = syncManager;
        this.celebrationNotifier = celebrationNotifier;
    }

    /**
     * Writes every question of the quiz, then its answers, linking each child to its parent by id.
     * The quiz id is unboxed to long, so the quiz must already have an id. Each question is
     * written before its answers so that persistQuestion can read the question's id.
     */
    private void persistQuiz(SurveyQuiz quiz) {
        long quizId = quiz.getId();
        for (SurveyQuizQuestion question : quiz.getQuestions()) {
            question.setParentId(quizId);
            questionDao.insertOrReplace(question);
            persistQuestion(question);
        }
    }

    /**
     * Sets each answer's questionId to this question's id and upserts it, so repeated syncs
     * replace rows instead of duplicating them.
     */
    private void persistQuestion(SurveyQuizQuestion question) {
        long questionId = question.getId();
        for (SurveyQuizAnswer answer : question.getAnswers()) {
            answer.setQuestionId(questionId);
            answerDao.insertOrReplace(answer);
        }
    }

    /**
     * Picks the quiz or survey factory for the event and hands it to
     * CelebrationRepository.insertAndReward, with the quiz's points and id.
     */
    private void notifyCelebration(boolean isQuiz, int points, long quizId) {
        CelebrationEvent event = isQuiz ?
                CelebrationEvent.createQuizEvent(quizId, points) :
                CelebrationEvent.createSurveyEvent(quizId, points);
        celebrationNotifier.insertAndReward(event);
    }

    /**
     * Flags each answer as chosen, stamps it with the given time and upserts it. All answers of
     * one submission share the same timestamp.
     */
    private void markAnswersSelected(List<SurveyQuizAnswer> answers, long time) {
        for (SurveyQuizAnswer answer: answers) {
            answer.setWasSelected(true);
            answer.setDateOfAnswer(time);
            answerDao.insertOrReplace(answer);
        }
    }

    @Override
    protected Property getSyncedProperty() {
        return SurveyQuizDao.Properties.IsSynced;
    }

    @Override
    protected Property getInSyncProperty() {
        return SurveyQuizDao.Properties.IsInSync;
    }

    @Override
    protected AbstractDao<SurveyQuiz, Long> getDao() {
        return quizDao;
    }

    public SurveyQuiz loadQuiz(Long id) {
        return quizDao.load(id);
    }

    /**
     * Returns the quizzes of one type in ascending OrderNumber. The type is matched by its stored
     * value from getValue().
     */
    public List<SurveyQuiz> listQuizzesByType(SurveyQuizType type) {
        return quizDao.queryBuilder()
                .orderAsc(SurveyQuizDao.Properties.OrderNumber)
                .where(SurveyQuizDao.Properties.Type.eq(type.getValue()))
                .list();
    }

    /**
     * Counts all questions of the quiz, completed or not. Compare it with loadQuestions, which
     * returns only the open ones.
     */
    public long countQuestions(Long quizId) {
        return questionDao.queryBuilder()
                .where(SurveyQuizQuestionDao.Properties.ParentId.eq(quizId))
                .count();
    }

    /**
     * Load all questions of given survey/quiz, which are not completed
     * @param quizId id of quiz for which questions are loaded
     * @return not completed questions for quiz
     */
    public List<SurveyQuizQuestion> loadQuestions(final Long quizId) {
        return session.callInTxNoException(new Callable<List<SurveyQuizQuestion>>() {
            @Override
            public List<SurveyQuizQuestion> call() throws Exception {
                List<SurveyQuizQuestion> questions = questionDao.queryBuilder()
                        .where(
                                SurveyQuizQuestionDao.Properties.ParentId.eq(quizId),
                                SurveyQuizQuestionDao.Properties.Completed.eq(false)
                        )
                        .orderAsc(SurveyQuizQuestionDao.Properties.OrderNumber)
                        .list();
                // Questions answered through startQuiz or completeQuiz are marked completed there,
                // so they drop out of this result.
                for (SurveyQuizQuestion question : questions) {
                    // load the answers while still inside the transaction
                    question.getAnswers();
                }
                return questions;
            }
        });
    }

    /**
     * Records answers for one question and marks its quiz as started, without completing the quiz.
     * The list must not be empty, and its answers are expected to share one question, because only
     * the first answer's question is looked up and marked completed.
     */
    public void startQuiz(final List<SurveyQuizAnswer> answers, final long time) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                SurveyQuizAnswer firstAnswer = answers.get(0);

                SurveyQuizQuestion question = questionDao.load(firstAnswer.getQuestionId());
                question.setCompleted(true);
                questionDao.update(question);
                markAnswersSelected(answers, time);

                // The quiz is found through the question's parentId rather than a passed id.
                SurveyQuiz quiz = loadQuiz(question.getParentId());
                quiz.setStarted(true);
                markUnsynced(quiz);
                quizDao.update(quiz);
            }
        });
    }

    /**
     * Records the answers, like startQuiz, and then completes the quiz given by quizId. The
     * answers list must not be empty.
     */
    public void completeQuiz(final long quizId, final List<SurveyQuizAnswer> answers, final long time) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                SurveyQuizAnswer firstAnswer = answers.get(0);

                SurveyQuizQuestion question = questionDao.load(firstAnswer.getQuestionId());
                question.setCompleted(true);
                questionDao.update(question);
                markAnswersSelected(answers, time);

                SurveyQuiz quiz = loadQuiz(quizId);
                // The guard makes completion and reward happen once. Calling this again on a
                // finished quiz still stores the answers and marks the quiz unsynced, but it does
                // not change the timestamp or send a second celebration.
                if (!quiz.getCompleted()) {
                    quiz.setCompleted(true);
                    quiz.setCompletedTimestamp(time);
                    notifyCelebration(
                            quiz.getSurveyQuizType() == SurveyQuizType.QUIZ,
                            quiz.getPoints(), quiz.getId()
                    );
                }
                markUnsynced(quiz);
                quizDao.update(quiz);
            }
        });
    }

    public void registerListener(RefreshListener eventsStore) {
        // Pair with unregisterListener, which unsubscribes.
        syncManager.register(eventsStore);
    }

    public void unregisterListener() {
        syncManager.unregister();
    }

    /**
     * Returns the quizzes whose in-sync flag is true, which is the set that setAllInSync(true)
     * flagged. Each quiz's questions and their answers are loaded inside the same transaction
     * before returning.
     */
    @Override
    public List<SurveyQuiz> getPendingSync() {
        return session.callInTxNoException(new Callable<List<SurveyQuiz>>() {
            @Override
            public List<SurveyQuiz> call() throws Exception {
                List<SurveyQuiz> quizzes = getDao().queryBuilder()
                        .where(getInSyncProperty().eq(true)).list();
                for (SurveyQuiz quiz : quizzes) {
                    List<SurveyQuizQuestion> questions = quiz.getQuestions();
                    for (SurveyQuizQuestion question : questions) {
                        // load the answers while still inside the transaction
                        question.getAnswers();
                    }
                }
                return quizzes;
            }
        });
    }

    /**
     * Sets the in-sync flag on every quiz that is completed and not yet synced, using one batch
     * update. If no quiz matches, nothing is written.
     */
    @Override
    public void setAllInSync(final boolean isInSync) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                List<SurveyQuiz> quizzes = getDao().queryBuilder()
                        .where(SurveyQuizDao.Properties.Completed.eq(true),
                                getSyncedProperty().eq(false))
                        .list();
                if (quizzes.isEmpty()) {
                    return;
                }
                for (SyncEntity entity : quizzes) {
                    entity.setIsInSync(isInSync);
                }
                getDao().updateInTx(quizzes);
            }
        });
    }

    /**
     * Stores server quizzes as synced and not in sync, upserting each quiz and then its questions
     * and answers. Unlike mergeSynced, this overwrites local rows without checking them.
     */
    public void saveSyncedQuizzes(final List<SurveyQuiz> quizzes) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                for (SurveyQuiz quiz : quizzes) {
                    quiz.setIsSynced(true);
                    quiz.setIsInSync(false);
                    quizDao.insertOrReplace(quiz);
                    persistQuiz(quiz);
                }
            }
        });
    }

    /**
     * Merges server quizzes into local data. The flags are set on the passed objects before the
     * transaction, so both inserted and updated rows are stored as synced.
     */
    @Override
    public void mergeSynced(final List<SurveyQuiz> quizzes) {
        for (SurveyQuiz quiz : quizzes) {
            quiz.setIsSynced(true);
            quiz.setIsInSync(false);
        }
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                boolean state = false;
                for (SurveyQuiz quiz : quizzes) {
                    SurveyQuiz prevQuiz = getDao().load(quiz.getId());

                    // A quiz with no local row is inserted. Inserts never trigger a refresh.
                    if (prevQuiz == null) {
                        getDao().insert(quiz);
                    } else {
                        // An existing row is overwritten only if the server copy is completed, or
                        // the local copy is untouched (not started, not completed, already
                        // synced). Example: locally started and server not completed means the
                        // quiz is skipped, and its questions and answers are skipped too, so local
                        // progress is kept.
                        if (quiz.getCompleted() || (!prevQuiz.getStarted() &&
                                !prevQuiz.getCompleted() && prevQuiz.getIsSynced())) {
                            // The flag records whether any overwritten quiz is of the QUIZ type.
                            state |= quiz.getSurveyQuizType() == SurveyQuizType.QUIZ;
                            getDao().update(quiz);
                        } else {
                            continue;
                        }
                    }
                    persistQuiz(quiz);
                }
                // At most one refresh is posted per merge, and only after all quizzes are
                // processed.
                if (state) {
                    syncManager.postRefresh();
                }
            }
        });
    }
}
