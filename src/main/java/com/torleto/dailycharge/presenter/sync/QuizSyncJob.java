/*
 * Syncs survey-quiz entities of the QUIZ type by overriding SyncTask's fetchEntities and
 * uploadEntities, both going through the SurveyQuizSync service stored at construction. Downloads
 * return whatever the service sends. Uploads are narrowed to QUIZ entries, so SURVEY entries held
 * in the same SurveyQuizRepository are not sent here; SurveySyncJob's upload keeps only SURVEY
 * entries.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.model.entity.SurveyQuizType;
import com.torleto.dailycharge.model.repository.SurveyQuizRepository;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.SurveyQuizSync;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class QuizSyncJob extends SyncTask<SurveyQuizSync, SurveyQuizRepository, SurveyQuiz, Long> {

    /**
     * Static, so every QuizSyncJob instance returns this same lock from getLock, while each other
     * job class holds its own.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    private SurveyQuizSync quizService;
    private SurveyQuizRepository quizRepository;

    public QuizSyncJob(
        SurveyQuizSync quizService,
        SurveyQuizRepository quizRepository) {
        this.quizService = quizService;
        this.quizRepository = quizRepository;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    /**
     * Keeps only QUIZ-type entries, in their original order. For example, [QUIZ a, SURVEY b, QUIZ
     * c] gives [a, c], and an empty input gives an empty list.
     */
    private List<SurveyQuiz> filterQuizzes(List<SurveyQuiz> quizzes) {
        List<SurveyQuiz> results = new ArrayList<>();
        for (SurveyQuiz quiz : quizzes) {
            if (quiz.getSurveyQuizType() == SurveyQuizType.QUIZ) {
                results.add(quiz);
            }
        }
        return results;
    }

    @Override
    protected List<SurveyQuiz> fetchEntities(SurveyQuizSync surveyQuizSync) throws CallException {
        return quizService.fetchSurveyQuizzes();
    }

    @Override
    protected void uploadEntities(SurveyQuizSync surveyQuizSync, List<SurveyQuiz> quizzes)
        throws CallException {
        quizService.sendSurveyQuizzes(filterQuizzes(quizzes));
    }

    @Override
    protected SurveyQuizSync getApiService() {
        return getQuizService();
    }

    @Override
    protected SurveyQuizRepository getRepository() {
        return getQuizRepository();
    }

    protected SurveyQuizSync getQuizService() {
        return this.quizService;
    }

    protected SurveyQuizRepository getQuizRepository() {
        return this.quizRepository;
    }
}
