/*
 * Fetches the rules matrix JSON, parses it into a RulesMatrixResponseBody, and, instead of saving
 * it, hands each section of that body to its own rule task. The six task fields are filled after
 * construction by a members injector, so a loader must go through that injector before load is
 * called.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.model.repository.BaseRepository;
import com.torleto.dailycharge.presenter.bundle.ApiService;
import com.torleto.dailycharge.presenter.rules2.ArticleRuleTask;
import com.torleto.dailycharge.presenter.rules2.DailyTipRuleTask;
import com.torleto.dailycharge.presenter.rules2.QuizRuleTask;
import com.torleto.dailycharge.presenter.rules2.SurveyRuleTask;
import com.torleto.dailycharge.presenter.rules2.TaskNotificationRuleTask;
import com.torleto.dailycharge.presenter.rules2.WelcomeMessageRuleTask;
import com.torleto.dailycharge.presenter.network.call.body.RulesMatrixResponseBody;
import com.torleto.dailycharge.presenter.network.call.fetch.RulesMatrixCall;
import com.google.gson.Gson;

import java.io.IOException;

public class RulesMatrixLoader extends ContentLoader<RulesMatrixResponseBody, RulesMatrixResponseBody, BaseRepository> {

    /**
     * These fields are package-private so an injector in the same package can assign them; until
     * then they are null and store throws NullPointerException.
     */
    WelcomeMessageRuleTask welcomeMessagePresenter;
    ArticleRuleTask articlesPresenter;
    TaskNotificationRuleTask taskNotificationsPresenter;
    QuizRuleTask quizzesPresenter;
    SurveyRuleTask surveysPresenter;
    DailyTipRuleTask dailyTipsPresenter;

    public RulesMatrixLoader(
            ApiService apiService, Gson gson,
            RulesMatrixCall responseMapper) {
        // No repository: the response is handed to the rule tasks instead
        super(apiService, gson, null, responseMapper);

    }

    @Override
    protected String fetchJson(ApiService apiService) throws IOException {
        return apiService.getRuleMatrixJson();
    }

    @Override
    protected void store(BaseRepository repository, RulesMatrixResponseBody content) {
        // Sections go out in a fixed order; if one task throws, the tasks after it do not run, and
        // the exception leaves load without a LoadException wrapper.
        welcomeMessagePresenter.run(content.getWelcomeMessage());
        articlesPresenter.run(content.getArticles());
        taskNotificationsPresenter.run(content.getTaskNotifications());
        quizzesPresenter.run(content.getQuizzes());
        surveysPresenter.run(content.getSurveys());
        dailyTipsPresenter.run(content.getDailyTips());


    }
}
