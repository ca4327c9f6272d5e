/*
 * Uploads rule events to the updateJournal endpoint and yields the returned rule events, declared
 * as a RuleEvent array. buildRequest sorts the flat source list into six per-type lists (article,
 * topic, quiz, survey, salutation and tip) and sets each one on the request body. createCall then
 * sends that body, and a RuleEventsCall built on the shared Gson is handed to ApiCall.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.UpdateRulesMatrixJournalRequestBody;
import com.torleto.dailycharge.presenter.network.call.fetch.RuleEventsCall;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class UpdateRulesMatrixJournalCall
        extends ApiCall<List<RuleEvent>, List<RuleEvent>, UpdateRulesMatrixJournalRequestBody, RuleEvent[]> {

    public UpdateRulesMatrixJournalCall(DailyChargeService apiService, RequestSigner requestSigner,
            SessionManager sessionManager, Gson gson) {
        super(apiService, requestSigner, sessionManager, gson, new RuleEventsCall(gson));
    }

    @Override
    protected UpdateRulesMatrixJournalRequestBody buildRequest(List<RuleEvent> source) {
        UpdateRulesMatrixJournalRequestBody rulesMatrixJournalRequestBody
                = new UpdateRulesMatrixJournalRequestBody();
        // All six lists are created up front and set below even when empty, so every setter
        // receives a list, possibly an empty one.
        List<RuleEvent> articleEvents = new ArrayList<>();
        List<RuleEvent> topicsEvents = new ArrayList<>();
        List<RuleEvent> quizEvents = new ArrayList<>();
        List<RuleEvent> surveyEvents = new ArrayList<>();
        List<RuleEvent> salutationEvents = new ArrayList<>();
        List<RuleEvent> tipsEvents = new ArrayList<>();

        for (RuleEvent event : source) {
            RuleEvent.ElementType elementType = RuleEvent.ElementType.fromValue(event.getElementType());
            // Events whose element type value has no matching ElementType are dropped. The check
            // also keeps the switch from throwing NullPointerException on a null enum.
            if (elementType == null) {
                continue;
            }
            // A constant not among these six cases is silently skipped. For example, [ARTICLE a1,
            // QUIZ q1, ARTICLE a2] yields articleEvents [a1, a2], quizEvents [q1] and four empty
            // lists. Order within each list follows the source.
            switch (elementType) {
                case ARTICLE:
                    articleEvents.add(event);
                    break;
                case TOPIC:
                    topicsEvents.add(event);
                    break;
                case QUIZ:
                    quizEvents.add(event);
                    break;
                case SURVEY:
                    surveyEvents.add(event);
                    break;
                case SALUTATION:
                    salutationEvents.add(event);
                    break;
                case TIP:
                    tipsEvents.add(event);
                    break;
            }
        }
        rulesMatrixJournalRequestBody.setArticleEvents(articleEvents);
        rulesMatrixJournalRequestBody.setTopicEvents(topicsEvents);
        rulesMatrixJournalRequestBody.setQuizEvents(quizEvents);
        rulesMatrixJournalRequestBody.setSurveyEvents(surveyEvents);
        rulesMatrixJournalRequestBody.setSalutationEvents(salutationEvents);
        rulesMatrixJournalRequestBody.setTipsEvents(tipsEvents);
        return rulesMatrixJournalRequestBody;
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService apiService,
            UpdateRulesMatrixJournalRequestBody requestBody) {
        return apiService.updateJournal(requestBody);
    }
}
