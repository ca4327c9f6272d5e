/*
 * Steps a user through the questions of one survey or quiz. loadQuestions runs on the TaskRunner,
 * records the question count and makes the first returned question current. submitAnswers grades
 * the selection against that question, shows the result and saves it. saveAnswers then either
 * finishes or continues the item, depending on whether that question was the last one. Surveys
 * reload the questions after each save, while quizzes reload only through retry. setSurveyQuizId
 * and setQuizType must be called before the first view attach.
 */
package com.torleto.dailycharge.presenter.learn.surveyquiz;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.SurveyQuizAnswer;
import com.torleto.dailycharge.model.entity.SurveyQuizQuestion;
import com.torleto.dailycharge.model.entity.SurveyQuizType;
import com.torleto.dailycharge.model.repository.SurveyQuizRepository;
import com.torleto.dailycharge.presenter.sync.LevelsSyncJob;
import com.torleto.dailycharge.presenter.sync.PointsSyncJob;
import com.torleto.dailycharge.view.learn.surveyquiz.SurveyQuizQuestionView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

public class SurveyQuizQuestionPresenter extends MvpPresenter<SurveyQuizQuestionView> {

	private final TaskRunner taskExecutor;
	private final SurveyQuizRepository surveyQuizRepository;
	private long surveyQuizId;
	private SurveyQuizQuestion currentQuestion;
	/**
	 * Holds the total question count from countQuestions, not a position. A question whose order
	 * number equals this count is the last one. The value is written on the worker thread and read
	 * in callbacks, and AtomicLong makes that write visible across threads.
	 */
	private AtomicLong currentOrderNumber = new AtomicLong();
	private boolean answersChanged = false;
	private List<SurveyQuizAnswer> selectedAnswers = new ArrayList<>();
	private final LevelsSyncJob surveyQuestionCompleter;
	private final PointsSyncJob quizQuestionCompleter;
	private SurveyQuizType quizType;

	SurveyQuizQuestionPresenter(
			TaskRunner taskExecutor,
			SurveyQuizRepository surveyQuizRepository,
			PointsSyncJob quizQuestionCompleter,
			LevelsSyncJob surveyQuestionCompleter) {
		this.taskExecutor = taskExecutor;
		this.surveyQuizRepository = surveyQuizRepository;
		this.quizQuestionCompleter = quizQuestionCompleter;
		this.surveyQuestionCompleter = surveyQuestionCompleter;
	}

	private void saveAnswers(
			final long surveyQuizId,
			final SurveyQuizQuestion question,
			final long orderNumber,
			final List<SurveyQuizAnswer> answers) {
		// The timestamp is taken on the calling thread at submit time, before the task waits in
		// the runner's queue.
		final long timestamp = System.currentTimeMillis();
		taskExecutor.execute(
				new Callable<Void>() {
					@Override
					public Void call() throws Exception {
						// Example: with 5 questions, orderNumber is 5. Question 5 calls
						// completeQuiz, while question 3 calls startQuiz with the same answers and
						// timestamp.
						if (question.getOrderNumber() == orderNumber) {
							surveyQuizRepository.completeQuiz(surveyQuizId, answers, timestamp);
						} else {
							surveyQuizRepository.startQuiz(answers, timestamp);
						}
						return null;
					}
				},
				new TaskCallback<Void>() {
					@Override
					public void onError(Exception error) {
						// nop
					}

					@Override
					public void onSuccess(Void saved) {
						if (quizType == SurveyQuizType.SURVEY) {
							loadQuestions(surveyQuizId);
						}
						// Both sync jobs run after the last question, whatever the item's type.
						if (question.getOrderNumber() == orderNumber) {
							completeQuiz();
							completeSurvey();
						}
					}
				});
	}

	private void loadQuestions(final long surveyQuizId) {
		taskExecutor.execute(
				new Callable<List<SurveyQuizQuestion>>() {
					@Override
					public List<SurveyQuizQuestion> call() throws Exception {
						long orderNumber = surveyQuizRepository.countQuestions(surveyQuizId);
						// The count is set before loadQuestions returns, so the success callback
						// already sees the count that matches the list it receives.
						currentOrderNumber.set(orderNumber);
						return surveyQuizRepository.loadQuestions(surveyQuizId);
					}
				},
				new TaskCallback<List<SurveyQuizQuestion>>() {
					@Override
					public void onError(Exception error) {
						// nop
					}

					@Override
					public void onSuccess(List<SurveyQuizQuestion> questions) {
						SurveyQuizQuestionView view = getViewState();
						// An empty list leaves currentQuestion as it was and shows the completion
						// view instead.
						if (questions.size() > 0) {
							currentQuestion = questions.get(0);
							view.showProgress(currentQuestion.getOrderNumber(),
									currentOrderNumber.get());
							view.showQuestion(
									currentQuestion,
									false,
									currentQuestion.getOrderNumber() == currentOrderNumber.get());
						} else {
							view.showComplete();
						}
					}
				});
	}

	private boolean areAnswersCorrect(List<SurveyQuizAnswer> answers) {
		boolean allSelectedCorrect = true;
		int correctAnswersNumber = 0;
		for(SurveyQuizAnswer answer: answers) {
			allSelectedCorrect &= answer.getCorrect();
		}
		for(SurveyQuizAnswer answer: currentQuestion.getAnswers()) {
			if(answer.getCorrect()) {
				correctAnswersNumber++;
			}
		}
		// The result is true only if every selected answer is correct and the selection size
		// equals the question's number of correct answers. Example: with A and B correct and C
		// wrong, A plus B passes, A alone fails on the count, and A plus C fails on the flag.
		return correctAnswersNumber == answers.size() && allSelectedCorrect;
	}

	private void completeQuiz() {
		taskExecutor.execute(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				quizQuestionCompleter.run();
				return null;
			}
		});
	}

	private void completeSurvey() {
		taskExecutor.execute(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				surveyQuestionCompleter.run();
				return null;
			}
		});
	}

	private void showResults() {
		if (quizType == SurveyQuizType.QUIZ) {
			getViewState().showSubmitAction();
		} else {
			getViewState().showSubmitAnswerAction();
		}
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();
		loadQuestions(surveyQuizId);
	}

	public void setSurveyQuizId(long surveyQuizId) {
		this.surveyQuizId = surveyQuizId;
	}

	public void setQuizType(SurveyQuizType quizType) {
		this.quizType = quizType;
	}

	/**
	 * A question must have been loaded first. The result is shown before the save is queued, using
	 * the count as it stands at this call.
	 */
	public void submitAnswers(List<SurveyQuizAnswer> answers) {
		getViewState().showResult(
				areAnswersCorrect(answers),
				currentQuestion.getOrderNumber() == currentOrderNumber.get());
		saveAnswers(surveyQuizId, currentQuestion, currentOrderNumber.get(), answers);
	}

	public void restoreAnswers(List<SurveyQuizAnswer> answers) {
		// The given answers are copied so that retry can save them again for a survey.
		selectedAnswers.clear();
		selectedAnswers.addAll(answers);
		answersChanged = true;
		SurveyQuizQuestionView view = getViewState();
		view.showQuestion(
				currentQuestion,
				answersChanged,
				currentQuestion.getOrderNumber() == currentOrderNumber.get());
	}

	public void retry() {
		// A quiz reloads the questions. A survey resends the answers last passed to restoreAnswers
		// for the current question.
		if (quizType == SurveyQuizType.QUIZ) {
			loadQuestions(surveyQuizId);
		} else {
			answersChanged = false;
			saveAnswers(surveyQuizId, currentQuestion, currentOrderNumber.get(), selectedAnswers);
		}
	}

	public void onNextClick() {
		showResults();
	}

	public void onFinishClick() {
		showResults();
	}
}
