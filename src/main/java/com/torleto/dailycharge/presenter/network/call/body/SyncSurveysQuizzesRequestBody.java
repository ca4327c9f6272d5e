/*
 * Describes a batch of survey and quiz answers as nested records: each SurveyQuizRecord holds
 * QuestionRecord entries, and each of those holds AnswerRecord entries with an order number and a
 * long timestamp. The outer list goes out under the key "records". The nested classes carry no
 * @SerializedName, so their JSON keys come from their field names.
 */
package com.torleto.dailycharge.presenter.network.call.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyncSurveysQuizzesRequestBody extends IdentifyRequestBody {

    @SerializedName("records")
    private final List<SurveyQuizRecord> records;

    public SyncSurveysQuizzesRequestBody(List<SurveyQuizRecord> records) {
        this.records = records;
    }

    public static class SurveyQuizRecord {

        private long dmsId;
        private String version;
        private List<QuestionRecord> questions;

        /**
         * A null dmsId throws NullPointerException here, because the Long is unboxed into the
         * primitive field.
         */
        public SurveyQuizRecord(Long dmsId, String version, List<QuestionRecord> questions) {
            this.dmsId = dmsId;
            this.version = version;
            this.questions = questions;
        }
    }

    public static class QuestionRecord {

        private int questionOrderNumber;
        public List<AnswerRecord> answers;

        public QuestionRecord(int questionOrderNumber, List<AnswerRecord> answers) {
            this.questionOrderNumber = questionOrderNumber;
            this.answers = answers;
        }
    }

    public static class AnswerRecord {

        private int answerOrderNumber;
        private long dateOfAnswer;

        public AnswerRecord(int answerOrderNumber, long dateOfAnswer) {
            this.answerOrderNumber = answerOrderNumber;
            this.dateOfAnswer = dateOfAnswer;
        }
    }


}
