/*
 * Maps a numeric selector type id to the RuleBase handler that evaluates it. The handler set is
 * fetched once, when a selector is constructed, from the application component via
 * DailyChargeApplication.getInstance(), so the application must be initialised first. getHandler
 * then walks a chain of equality checks and returns the matching handler, or null for any id it
 * does not list.
 */
package com.torleto.dailycharge.presenter.rules;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.presenter.rule.RuleBase;

public class RuleHandlerSelector {
    /**
     * The field initializer runs in the constructor, so creating a selector before the application
     * instance exists fails at that point.
     */
    private final RuleHandlers handlers = DailyChargeApplication.getInstance().getAppComponent().ruleHandlers();
    /**
     * Ids 8, 15, 16, 20, 21 and 25, and any negative id or id above 27, fall through to null, so
     * callers must handle a missing handler.
     */
    public RuleBase getHandler(long selectorTypeId) {
        if (selectorTypeId == 0L) {
            // Id 0 yields the handler declared as ArticleRule in RuleHandlers.
            return handlers.getQuizHandler();
        } else if (selectorTypeId == 1L) {
            return handlers.getTopicHandler();
        } else if (selectorTypeId == 2L) {
            return handlers.getSurveyHandler();
        } else if (selectorTypeId == 3L) {
            return handlers.getReminderHandler();
        } else if (selectorTypeId == 4L) {
            return handlers.getSalutationHandler();
        } else if (selectorTypeId == 5L) {
            return handlers.getArticleHandler();
        } else if (selectorTypeId == 6L) {
            return handlers.getTipHandler();
        } else if (selectorTypeId == 7L) {
            return handlers.getTopicArticlesReadHandler();
        } else if(selectorTypeId == 9L){
            return handlers.getWeekdayDisplayedHandler();
        } else if(selectorTypeId == 10L){
            // Ids 10 and 11 resolve to the same weekday quiz displayed handler.
            return handlers.getWeekdayQuizDisplayedHandler();
        } else if(selectorTypeId == 11L){
            return handlers.getWeekdayQuizDisplayedHandler();
        } else if(selectorTypeId == 12L){
            return handlers.getWeekdayTopicDisplayedHandler();
        } else if(selectorTypeId == 13L){
            return handlers.getWeekdayWaitingHandler();
        } else if(selectorTypeId == 14L){
            return handlers.getDaysSinceDisplayHandler();
        } else if(selectorTypeId == 17L){
            return handlers.getTopicDaysSinceLoginHandler();
        } else if(selectorTypeId == 18L){
            // Per RuleHandlers, this accessor returns an AlwaysTrueRule.
            return handlers.getTipCurrentOrderHandler();
        } else if(selectorTypeId == 19L){
            return handlers.getAlwaysFalseHandler();
        } else if(selectorTypeId == 22L){
            return handlers.getSurveyDaysSinceLoginHandler();
        } else if(selectorTypeId == 23L){
            return handlers.getQuizzesDisplayedHandler();
        } else if(selectorTypeId == 24L){
            // Id 24 returns a WeekdayDisplayedRule, a different type from the
            // WeekdayDisplayedCondition returned for id 9.
            return handlers.getWeekdayDisplayedConditionHandler();
        } else if(selectorTypeId == 26L){
            return handlers.getQuizCompletedHandler();
        } else if(selectorTypeId == 27L){
            return handlers.getQuizDaysSinceLoginHandler();
        }
        return null;
    }
}
