package com.torleto.dailycharge.presenter.today;

import android.util.LongSparseArray;

import com.torleto.dailycharge.model.entity.Rule;
import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.model.entity.SurveyQuizType;
import com.torleto.dailycharge.model.repository.SurveyQuizRepository;

import java.util.List;

public class QuizSurveyPresenter extends RuleEvaluator {

    protected SurveyQuizRepository surveyQuizRepository;

    public QuizSurveyPresenter() {

    }

    /**
     * Finds the next quiz or survey in the list based on the type
     * @param type quiz or survey
     * @return next element
     */
    private SurveyQuiz findNextQuizOrSurvey(SurveyQuizType type) {
        // Queue order sets priority: the first entity that passes every check below is returned.
        List<SurveyQuiz> queue = surveyQuizRepository.listQuizzesByType(type);
        // get all shown rules
        List<Rule> rules = ruleRepo.loadShownRules(type == SurveyQuizType.QUIZ ? Rule.RuleType.QUIZ : Rule.RuleType.SURVEY);
        // Index the shown rules by content id for lookup by entity id. With duplicate content ids,
        // the later rule replaces the earlier one.
        LongSparseArray<Rule> sparse = new LongSparseArray();
        for (Rule r : rules) {
            sparse.put(r.getContentId(), r);
        }
        // walk through list for next quiz that meets requirements
        RuleEvent.ElementType elementType = type == SurveyQuizType.QUIZ ? RuleEvent.ElementType.QUIZ : RuleEvent.ElementType.SURVEY;
        for (SurveyQuiz entity : queue) {
            Rule rule = sparse.get(entity.getId());
            // Entities with no shown rule are logged and skipped, and the search goes on.
            if (rule == null) {
                timber.log.Timber.e("Failed to get rule for entity: " + entity.getId());
                continue;
            }
            // check for requirement met
            if (!checkCondition(entity.getId(), elementType, rule.getRequirementsCondition())) {
                continue;
            }
            // check for display met
            RuleEvent event = eventRepo.findEvent(elementType, entity.getId());
            // An item already displayed skips the display condition, so it keeps qualifying on
            // later calls.
            boolean isDisplayed = event != null && event.getDisplayedOn() != null;
            boolean displayMet = isDisplayed || checkCondition(entity.getId(), elementType, rule.getDisplayCondition());
            // Quizzes that are not displayed yet also need to pass the display date check.
            if (entity.getSurveyQuizType() == SurveyQuizType.QUIZ) {
                // A not-yet-displayed quiz also needs wasDisplayedToday to be true: either no
                // display event, or one whose g() and h() differ from today.
                displayMet = isDisplayed || (displayMet && wasDisplayedToday(entity));
            }
            if (!displayMet) {
                continue;
            }
            // check for pre-empted met
            if (!checkCondition(entity.getId(), elementType, rule.getPreemptedByCondition())) {
                continue;
            }
            // mark as displayed
            if (!isDisplayed) {
                eventStore.markDisplayed(elementType, entity.getId(), false);
            }
            // check for finish
            boolean isCleared = event != null && event.getClearedOn() != null;
            // Finished means already cleared, removal condition met, or completed before today.
            // Finished items are skipped, so the loop moves to the next entity.
            boolean isFinished = isCleared || checkCondition(entity.getId(), elementType, rule.getRemovalCondition()) || hasBeenCompletedInPast(entity);
            // The removal is written only once; an already cleared event is left alone.
            if (!isCleared && isFinished) {
                eventStore.markRemoved(elementType, entity.getId(), false);
            }
            if (!isFinished) {
                // show this one, because it isn't finished
                return entity;
            }
        }
        // Null when nothing qualifies, including an empty queue.
        return null;
    }

    /**
     * date check on completed date
     * @param quiz to check
     * @return boolean
     */
    private boolean hasBeenCompletedInPast(SurveyQuiz quiz) {
        // Items never completed are never treated as finished by this check.
        if (!quiz.getCompleted()) {
            return false;
        }
        // check for completed date in past
        org.joda.time.DateTime completedDate = new org.joda.time.DateTime(quiz.getCompletedTimestamp());
        org.joda.time.DateTime today = org.joda.time.DateTime.now();
        // Compares f() first, then i() when f() is equal. A completion with the same f() and i()
        // as today gives false, so it is not yet finished.
        return (today.getYear() > completedDate.getYear())
                || (today.getYear() == completedDate.getYear() && today.getDayOfYear() > completedDate.getDayOfYear());
    }

    /**
     * Compares the latest display event of the quiz with the current date.
     * @param quiz to check
     * @return true if there is no display event or it does not fall on the current date
     */
    private boolean wasDisplayedToday(SurveyQuiz quiz) {
        RuleEvent event = eventRepo.findLatestDisplayedForElement(quiz.getId(), RuleEvent.ElementType.QUIZ);
        if (event == null) {
            // No display event counts as true, letting a never-shown quiz pass the date check.
            return true;
        }
        org.joda.time.DateTime thenDate = new org.joda.time.DateTime(event.getDisplayedOn());
        org.joda.time.DateTime today = org.joda.time.DateTime.now();
        // True unless both g() and h() match today.
        return !(thenDate.getWeekyear() == today.getWeekyear() && thenDate.getWeekOfWeekyear() == today.getWeekOfWeekyear());
    }

    /**
     * This returns the next quiz to display.
     * @return next Question, or null
     */
    public SurveyQuiz getNextQuiz() {
        // Not read-only: this call may write display and removal events.
        return findNextQuizOrSurvey(SurveyQuizType.QUIZ);
    }

    /**
     * This returns the next survey to display.
     * @return next Survey Question, or null
     */
    public SurveyQuiz getNextSurvey() {
        return findNextQuizOrSurvey(SurveyQuizType.SURVEY);
    }
}
