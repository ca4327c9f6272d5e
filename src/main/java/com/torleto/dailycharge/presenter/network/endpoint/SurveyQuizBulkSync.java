/*
 * Wraps three survey and quiz requests. fetchSurveyQuizzes uses SurveyQuizCall, sendSurveyQuizzes
 * uploads through SyncSurveysQuizzesAltCall and ignores the reply, and fetchSurveyQuizzesAgain
 * uses SurveyQuizAltCall. Each method builds a separate call from the inherited fields, so this
 * class keeps no state between them.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.SurveyQuizAltCall;
import com.torleto.dailycharge.presenter.network.call.SurveyQuizCall;
import com.torleto.dailycharge.presenter.network.call.SyncSurveysQuizzesAltCall;

import java.util.List;

public class SurveyQuizBulkSync extends BaseService {

	SurveyQuizBulkSync() {
	}

	public List<SurveyQuiz> fetchSurveyQuizzes() throws CallException {
		return new SurveyQuizCall(client, cache, serializer, gson).execute(null);
	}

	public void sendSurveyQuizzes(List<SurveyQuiz> surveyQuizzes) throws CallException {
		new SyncSurveysQuizzesAltCall(client, cache, serializer, gson).execute(surveyQuizzes);
	}

	/**
	 * Sends no input, passing null, and returns the list produced by the alternate call rather
	 * than by SurveyQuizCall.
	 */
	public List<SurveyQuiz> fetchSurveyQuizzesAgain() throws CallException {
		return new SurveyQuizAltCall(client, cache, serializer, gson).execute(null);
	}

}
