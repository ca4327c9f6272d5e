/*
 * Drives the screen shown after a survey or quiz is finished. On the first view attach it queues
 * the matching sync job on the TaskRunner. refresh later loads the stored item by id and tells the
 * view its points and whether to show the registration prompt. setSurveyQuizId and setQuizType
 * must be called before the first attach and before refresh, since both paths read these fields.
 * The prompt keeps showing until markRegistrationPopupShown stores false under the per-type
 * preference key.
 */
package com.torleto.dailycharge.presenter.learn.surveyquiz;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.model.entity.SurveyQuizType;
import com.torleto.dailycharge.model.repository.SurveyQuizRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.preferences.PlainPreferences;
import com.torleto.dailycharge.presenter.sync.QuizSyncJob;
import com.torleto.dailycharge.presenter.sync.SurveySyncJob;
import com.torleto.dailycharge.view.learn.surveyquiz.SurveyQuizCompleteView;

import java.util.concurrent.Callable;

public class SurveyQuizCompletePresenter extends MvpPresenter<SurveyQuizCompleteView> {

	private PlainPreferences preferences;
	private TaskRunner taskExecutor;
	private long surveyQuizId;
	private SurveyQuizType quizType;
	private SurveyQuizRepository surveyQuizRepository;
	private SessionManager connectionMonitor;
	private SurveySyncJob surveyCompleter;
	private QuizSyncJob quizCompleter;

	public SurveyQuizCompletePresenter(
			PlainPreferences preferences,
			TaskRunner taskExecutor,
			QuizSyncJob quizCompleter,
			SurveySyncJob surveyCompleter,
			SurveyQuizRepository surveyQuizRepository,
			SessionManager connectionMonitor
	) {
		this.preferences = preferences;
		this.taskExecutor = taskExecutor;
		this.surveyQuizRepository = surveyQuizRepository;
		this.connectionMonitor = connectionMonitor;
		this.surveyCompleter = surveyCompleter;
		this.quizCompleter = quizCompleter;
	}

	/**
	 * This uses the single-argument execute, so nothing reports back when the job ends. A null
	 * type falls to the survey branch, because only QUIZ is tested.
	 */
	private void submitCompletion(final SurveyQuizType quizType) {
		if	(quizType == SurveyQuizType.QUIZ) {
			taskExecutor.execute(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					quizCompleter.run();
					return null;
				}
			});
		} else {
			taskExecutor.execute(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					surveyCompleter.run();
					return null;
				}
			});
		}
	}

	private boolean shouldShowRegistrationPopup() {
		// The key is a fixed prefix plus a per-type suffix and must match the key built in
		// markRegistrationPopupShown. A missing entry defaults to true, so the prompt shows until
		// it is marked.
		final String PARAM_KEY = quizType == SurveyQuizType.QUIZ ?
				"9BWoxRAMinH5mcmPN3zi" + "show_quiz_reg_popup" :
				"9BWoxRAMinH5mcmPN3zi" + "show_survey_reg_popup";
		return preferences.getBoolean(PARAM_KEY, true);
	}

	private void loadQuiz() {
		taskExecutor.execute(new Callable<SurveyQuiz>() {
			@Override
			public SurveyQuiz call() throws Exception {
				return surveyQuizRepository.loadQuiz(surveyQuizId);
			}
		}, new TaskCallback<SurveyQuiz>() {
			@Override
			public void onError(Exception error) {
				// nop
			}

			@Override
			public void onSuccess(SurveyQuiz saved) {
				SurveyQuizCompleteView view = getViewState();
				view.showData(saved.getPoints(), quizType);
				// Example: an unregistered session whose flag is still true gets showRegistration.
				// A registered session, or a type already marked as shown, gets hideRegistration.
				if (!connectionMonitor.isRegistered() && shouldShowRegistrationPopup()) {
					view.showRegistration();
				} else {
					view.hideRegistration();
				}
			}
		});
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();
		submitCompletion(quizType);
	}

	public void setSurveyQuizId(long surveyQuizId) {
		this.surveyQuizId = surveyQuizId;
	}

	public void setQuizType(SurveyQuizType quizType) {
		this.quizType = quizType;
	}

	public void markRegistrationPopupShown() {
		final String PARAM_KEY = quizType == SurveyQuizType.QUIZ ?
				"9BWoxRAMinH5mcmPN3zi" + "show_quiz_reg_popup" :
				"9BWoxRAMinH5mcmPN3zi" + "show_survey_reg_popup";
		preferences.putBoolean(PARAM_KEY, false);
	}

	public void refresh() {
		loadQuiz();
	}
}
