/*
 * Reads and writes surveys and quizzes. fetchSurveyQuizzes retrieves a list through
 * SurveyQuizListCall with a null argument, and sendSurveyQuizzes uploads a list through
 * SyncSurveysQuizzesCall and discards its result. Both methods create a fresh call from the
 * inherited fields each time.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.SurveyQuizListCall;
import com.torleto.dailycharge.presenter.network.call.SyncSurveysQuizzesCall;

import java.util.List;

public class SurveyQuizSync extends BaseService {

	SurveyQuizSync() {
	}

	public List<SurveyQuiz> fetchSurveyQuizzes() throws CallException {
		return new SurveyQuizListCall(client, cache, serializer, gson).execute(null);
	}

	public void sendSurveyQuizzes(List<SurveyQuiz> surveyQuizzes) throws CallException {
		new SyncSurveysQuizzesCall(client, cache, serializer, gson).execute(surveyQuizzes);
	}

}
