/*
 * Syncs survey-quiz entities of the SURVEY type through SurveyQuizBulkSync by overriding
 * SyncTask's fetch and upload steps. The fetch asks the service twice, once through
 * fetchSurveyQuizzes and once through fetchSurveyQuizzesAgain. It then walks the quiz, question
 * and answer levels, using a findMatching helper at each level to copy every answer's percentChose
 * from the second list into the first. Uploads are narrowed to SURVEY entries, so QUIZ entries are
 * not sent here.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.model.entity.SurveyQuizAnswer;
import com.torleto.dailycharge.model.entity.SurveyQuizQuestion;
import com.torleto.dailycharge.model.entity.SurveyQuizType;
import com.torleto.dailycharge.model.repository.SurveyQuizRepository;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.SurveyQuizBulkSync;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class SurveySyncJob extends SyncTask<SurveyQuizBulkSync, SurveyQuizRepository, SurveyQuiz, Long> {

    /**
     * Static lock shared by every SurveySyncJob instance and returned from getLock.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    private SurveyQuizBulkSync surveyService;
    private SurveyQuizRepository quizRepository;

    public SurveySyncJob(
        SurveyQuizBulkSync surveyService,
        SurveyQuizRepository quizRepository) {
        this.surveyService = surveyService;
        this.quizRepository = quizRepository;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected List<SurveyQuiz> fetchEntities(SurveyQuizBulkSync surveyQuizBulkSync)
        throws CallException {
        List<SurveyQuiz> quizzes = surveyQuizBulkSync.fetchSurveyQuizzes();
        List<SurveyQuiz> quizzesAgain = surveyQuizBulkSync.fetchSurveyQuizzesAgain();

        // Only the first list is returned. Entries found only in the second list are dropped, and
        // first-list entries without a match keep their own percentChose. For example, if quiz id
        // 7 version 2 is in both lists and answer order 3 of question order 1 holds 40 in the
        // second list, that answer in the first list becomes 40. If the versions were 2 and 3,
        // nothing would be copied.
        for (SurveyQuiz quiz : quizzes) {
            SurveyQuiz quizAgain = findMatchingQuiz(quiz, quizzesAgain);

            if (quizAgain != null) {
                List<SurveyQuizQuestion> questions = quiz.getQuestions();
                List<SurveyQuizQuestion> questionsAgain = quizAgain.getQuestions();

                for (SurveyQuizQuestion question : questions) {
                    SurveyQuizQuestion questionAgain = findMatchingQuestion(question, questionsAgain);

                    if (questionAgain != null) {
                        List<SurveyQuizAnswer> answers = question.getAnswers();
                        List<SurveyQuizAnswer> answersAgain = questionAgain.getAnswers();

                        for (SurveyQuizAnswer answer : answers) {
                            SurveyQuizAnswer answerAgain = findMatchingAnswer(answer, answersAgain);

                            if (answerAgain != null) {
                                answer.setPercentChose(answerAgain.getPercentChose());
                            }
                        }
                    }
                }
            }
        }

        return quizzes;
    }

    @Override
    protected void uploadEntities(SurveyQuizBulkSync surveyQuizBulkSync,
        List<SurveyQuiz> mergedQuizzes)
        throws CallException {
        surveyService.sendSurveyQuizzes(filterSurveys(mergedQuizzes));
    }

    /**
     * Matches on both id and version. The scan does not stop at a hit, so with duplicates the last
     * match wins; it returns null when nothing matches or the list is empty. Each lookup is a full
     * linear pass, so the fetch's cost grows with the product of the two lists' sizes.
     */
    private SurveyQuiz findMatchingQuiz(SurveyQuiz quiz,
        List<SurveyQuiz> list) {
        SurveyQuiz result = null;
        for (SurveyQuiz el : list) {
            if (quiz.getId().equals(el.getId()) && quiz.getVersion().equals(el.getVersion())) {
                result = el;
            }
        }
        return result;
    }

    /**
     * Questions pair by order number alone, and the last match wins as in findMatchingQuiz.
     */
    private SurveyQuizQuestion findMatchingQuestion(SurveyQuizQuestion question,
        List<SurveyQuizQuestion> list) {
        SurveyQuizQuestion result = null;
        for (SurveyQuizQuestion el : list) {
            if (question.getOrderNumber() == el.getOrderNumber()) {
                result = el;
            }
        }
        return result;
    }

    private SurveyQuizAnswer findMatchingAnswer(SurveyQuizAnswer answer,
        List<SurveyQuizAnswer> list) {
        SurveyQuizAnswer result = null;
        for (SurveyQuizAnswer el : list) {
            if (answer.getOrderNumber() == el.getOrderNumber()) {
                result = el;
            }
        }
        return result;
    }

    /**
     * Keeps SURVEY-type entries in order; for example, [QUIZ a, SURVEY b] yields [b].
     */
    private List<SurveyQuiz> filterSurveys(List<SurveyQuiz> surveys) {
        List<SurveyQuiz> results = new ArrayList<>();
        for (SurveyQuiz survey : surveys) {
            if (survey.getSurveyQuizType() == SurveyQuizType.SURVEY) {
                results.add(survey);
            }
        }
        return results;
    }

    @Override
    protected SurveyQuizBulkSync getApiService() {
        return getSurveyService();
    }

    @Override
    protected SurveyQuizRepository getRepository() {
        return getQuizRepository();
    }

    protected SurveyQuizBulkSync getSurveyService() {
        return this.surveyService;
    }

    protected SurveyQuizRepository getQuizRepository() {
        return this.quizRepository;
    }
}
