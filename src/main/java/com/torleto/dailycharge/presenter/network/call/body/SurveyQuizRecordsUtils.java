package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.model.entity.SurveyQuizAnswer;
import com.torleto.dailycharge.model.entity.SurveyQuizQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Util class for converting surveys/quizzes into request records.
 *
 */
public class SurveyQuizRecordsUtils {

    /**
     * Converts survey/quiz questions into question records, keeping only selected answers.
     *
     * @param surveyQuiz survey/quiz.
     * @return list of question records.
     */
    private static List<SyncSurveysQuizzesRequestBody.QuestionRecord> getQuestionRecords(SurveyQuiz surveyQuiz) {
        List<SyncSurveysQuizzesRequestBody.QuestionRecord> result = new ArrayList<>();
        for (SurveyQuizQuestion question : surveyQuiz.getQuestions()) {
            List<SyncSurveysQuizzesRequestBody.AnswerRecord> answers = new ArrayList<>();
            for (SurveyQuizAnswer answer : question.getAnswers()) {
                // Only answers with getWasSelected true are sent; unselected answers are dropped.
                if (answer.getWasSelected()) {
                    answers.add(new SyncSurveysQuizzesRequestBody.AnswerRecord(answer.getOrderNumber(), answer.getDateOfAnswer()));
                }
            }
            // A question with no selected answer is left out. For example, three questions with
            // only the second answered give one QuestionRecord for that question.
            if (!answers.isEmpty()) {
                result.add(new SyncSurveysQuizzesRequestBody.QuestionRecord(question.getOrderNumber(), answers));
            }
        }
        return result;
    }

    /**
     * Converting stored in local device surveys into records.
     *
     * @param surveysQuizzes surveys to convert.
     * @return list of converted into records surveys.
     */
    public static List<SyncSurveysQuizzesRequestBody.SurveyQuizRecord> getSurveyQuizRecords(List<SurveyQuiz> surveysQuizzes) {
        List<SyncSurveysQuizzesRequestBody.SurveyQuizRecord> result = new ArrayList<>();
        // Each survey or quiz gives one record, in input order, even when its question list is
        // empty. A null input list throws.
        for (SurveyQuiz surveyQuiz : surveysQuizzes) {
            result.add(new SyncSurveysQuizzesRequestBody.SurveyQuizRecord(
                    surveyQuiz.getId(),
                    surveyQuiz.getVersion(),
                    getQuestionRecords(surveyQuiz)));
        }
        return result;
    }
}
