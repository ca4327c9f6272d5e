/*
 * Builds the list of survey or quiz entries of one type and keeps it current. loadItems reads from
 * the repository on the inherited task runner. It sends the view either every item or only those
 * recorded as displayed by rule events. onRefresh is the RefreshListener callback this presenter
 * registers with the repository on first attach, and it reloads the list. syncData runs the quiz
 * or survey sync job chosen by quizType, so setQuizType must be called before the first load or
 * sync.
 */
package com.torleto.dailycharge.presenter.learn.surveyquiz;

import android.content.res.Resources;
import android.util.LongSparseArray;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.model.entity.SurveyQuizType;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.model.repository.SurveyQuizRepository;
import com.torleto.dailycharge.model.events.RefreshListener;
import com.torleto.dailycharge.presenter.learn.BaseLearnDataPresenter;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;
import com.torleto.dailycharge.presenter.sync.QuizSyncJob;
import com.torleto.dailycharge.presenter.sync.SurveySyncJob;
import com.torleto.dailycharge.view.learn.items.DailyTipItem;
import com.torleto.dailycharge.view.learn.surveyquiz.SurveysQuizzesView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Lists the surveys or quizzes of one type. taskRunner and preferences are inherited from
 * BaseLearnDataPresenter.
 */
public class SurveysQuizzesPresenter extends BaseLearnDataPresenter<SurveysQuizzesView>
		implements RefreshListener {
	private SurveyQuizRepository surveyQuizRepository;
	private SurveySyncJob surveyCompleter;
	private QuizSyncJob quizCompleter;
	private Resources resources;
	private SurveyQuizType quizType;
	private RuleEventStore ruleEventRepository;

	SurveysQuizzesPresenter(
			SurveyQuizRepository surveyQuizRepository,
			SurveySyncJob surveyCompleter,
			QuizSyncJob quizCompleter,
			Resources resources,
			RuleEventStore ruleEventRepository,
			RuleEventPrefs preferences
	) {
		this.surveyQuizRepository = surveyQuizRepository;
		this.surveyCompleter = surveyCompleter;
		this.quizCompleter = quizCompleter;
		this.resources = resources;
		this.ruleEventRepository = ruleEventRepository;
		// The RuleEventPrefs instance is stored in the inherited preferences field, which
		// loadItems reads for isContentEnabled.
		this.preferences = preferences;
	}

	/**
	 * Any type other than QUIZ, null included, maps to SURVEY.
	 */
	private RuleEvent.ElementType toRuleElementType(SurveyQuizType quizType) {
		return quizType == SurveyQuizType.QUIZ
			? RuleEvent.ElementType.QUIZ
			: RuleEvent.ElementType.SURVEY;
	}

	protected void loadItems() {
		taskRunner.execute(
				new Callable<List<DailyTipItem>>() {
					@Override
					public List<DailyTipItem> call() throws Exception {
						List<DailyTipItem> items = new ArrayList<>();
						// With content enabled, every item of the type is listed with no display
						// date.
						if (preferences.isContentEnabled()) {
							List<SurveyQuiz> surveyQuizzes = surveyQuizRepository
									.listQuizzesByType(quizType);

							// The header string follows each item's own type rather than the
							// presenter's quizType.
							for (SurveyQuiz quiz : surveyQuizzes) {
								DailyTipItem item = new DailyTipItem(
										quiz.getId(),
										quiz.getSurveyQuizType() == SurveyQuizType.QUIZ ?
												resources.getString(R.string.quiz_item_header) :
												resources.getString(R.string.survey_item_header),
										null,
										quiz.getCompleted());
								items.add(item);
							}
						} else {
							List<RuleEvent> ruleEvents = ruleEventRepository.findDisplayed(
									toRuleElementType(quizType));
							List<SurveyQuiz> surveyQuizzes = surveyQuizRepository
									.listQuizzesByType(quizType);
							// Indexing the items by id lets each rule event find its item without
							// a nested scan. The output keeps the order of the rule events and
							// carries their display dates.
							LongSparseArray<SurveyQuiz> quizMap = new LongSparseArray<>();
							for (SurveyQuiz quiz : surveyQuizzes) {
								quizMap.put(quiz.getId(), quiz);
							}
							for (RuleEvent ruleEvent : ruleEvents) {
								SurveyQuiz surveyQuiz = quizMap.get(ruleEvent.getElementId());
								items.add(new DailyTipItem(
										surveyQuiz.getId(),
										surveyQuiz.getSurveyQuizType() == SurveyQuizType.QUIZ ?
												resources.getString(R.string.quiz_item_header) :
												resources.getString(R.string.survey_item_header),
										ruleEvent.getDisplayedOn(),
										surveyQuiz.getCompleted()));
							}
						}
						return items;
					}
				},
				new TaskCallbackAdapter<List<DailyTipItem>>() {
					@Override
					public void onSuccess(final List<DailyTipItem> learnItems) {
						// Example: with 12 items, a default page size of 5 and the list not
						// expanded, the view gets the first 5 and isTruncated is true. With 5 or
						// fewer items, or when the list is expanded, the view gets all of them.
						boolean isTruncated = learnItems.size() > getDefaultPageSize()
								&& !isExpanded();
						// subList returns a view backed by learnItems, not a copy.
						List<DailyTipItem> items =
								isTruncated
										? learnItems.subList(0, getDefaultPageSize())
										: learnItems;
						getViewState().showItems(items, isTruncated);
					}
				});
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();
		// Hands this presenter to the repository on first attach. onDestroy calls unregisterListener
		// before the base teardown.
		surveyQuizRepository.registerListener(this);
	}

	public void setQuizType(SurveyQuizType quizType) {
		this.quizType = quizType;
	}

	@Override
	public void onDestroy() {
		surveyQuizRepository.unregisterListener();
		super.onDestroy();
	}

	@Override
	public void onRefresh() {
		loadNextCelebration();
	}

	protected void loadNextCelebration() {
		loadItems();
	}

	@Override
	protected void syncData() {
		taskRunner.execute(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				// A null quizType runs the survey job, since only QUIZ is tested.
				if (quizType == SurveyQuizType.QUIZ) {
					quizCompleter.run();
				} else {
					surveyCompleter.run();
				}
				return null;
			}
		});
	}
}
