/*
 * Decides, for one survey or quiz, whether its screen shows the questions or the completion view.
 * On the first view attach it loads the item on the TaskRunner, using the id set through
 * setSurveyQuizId. In the success callback it picks showContent or showComplete from the stored
 * completed flag. The id must be set before the first attach. Failures are dropped, so the view
 * then gets no call at all.
 */
package com.torleto.dailycharge.presenter.learn.surveyquiz;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.model.repository.SurveyQuizRepository;
import com.torleto.dailycharge.presenter.rules.RuleEventRecorder;
import com.torleto.dailycharge.view.learn.surveyquiz.SurveyQuizView;

import java.util.concurrent.Callable;

public class SurveyQuizPresenter extends MvpPresenter<SurveyQuizView> {

	private TaskRunner taskExecutor;
	private long surveyQuizId;
	private SurveyQuizRepository surveyQuizRepository;
	private RuleEventRecorder quizNavigator;
	private final RuleEventStore ruleEventRepository;

	public SurveyQuizPresenter(
			TaskRunner taskExecutor,
			SurveyQuizRepository surveyQuizRepository,
			RuleEventRecorder quizNavigator,
			RuleEventStore ruleEventRepository) {
		this.taskExecutor = taskExecutor;
		this.surveyQuizRepository = surveyQuizRepository;
		this.quizNavigator = quizNavigator;
		this.ruleEventRepository = ruleEventRepository;
	}

	/**
	 * The id is passed as a final parameter, so the background callable uses the value from the
	 * moment of the call rather than any later field write.
	 */
	private void loadSurveyQuiz(final long surveyQuizId) {
		taskExecutor.execute(
				new Callable<SurveyQuiz>() {
					@Override
					public SurveyQuiz call() throws Exception {
						return surveyQuizRepository.loadQuiz(surveyQuizId);
					}
				},
				new TaskCallback<SurveyQuiz>() {
					@Override
					public void onSuccess(SurveyQuiz saved) {
						SurveyQuizView view = getViewState();
						// A completed item shows its completion screen, not the questions again.
						if (saved.getCompleted()) {
							view.showComplete();
						} else {
							view.showContent();
						}
					}

					@Override
					public void onError(Exception error) {
						// nop
					}
				});
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();
		loadSurveyQuiz(surveyQuizId);
	}

	public void setSurveyQuizId(long surveyQuizId) {
		this.surveyQuizId = surveyQuizId;
	}
}
