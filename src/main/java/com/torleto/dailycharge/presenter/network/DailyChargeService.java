package com.torleto.dailycharge.presenter.network;

import com.torleto.dailycharge.presenter.network.call.body.ChangeEmailZipCodeRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.ChangePasswordRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.CheckEmailZipCodeRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.CheckSecretAnswersRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.GetSecretQuestionsRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.IdentifyRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.LevelUpdateEventsRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.LoginRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.RegisterAnonymouslyRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.RegisterRegularRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.SyncPillPastsRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.SyncPillTracksRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.SyncRefillRemindersBody;
import com.torleto.dailycharge.presenter.network.call.body.SyncRefillTracksRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.SyncRemindersBody;
import com.torleto.dailycharge.presenter.network.call.body.SyncSurveysQuizzesRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.UpdateArticlesLikedRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.UpdateArticlesStatisticsRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.UpdateBadgeEventsRequest;
import com.torleto.dailycharge.presenter.network.call.body.UpdateBrandedContentRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.UpdateLabResultsBody;
import com.torleto.dailycharge.presenter.network.call.body.UpdateLoginDaysRequest;
import com.torleto.dailycharge.presenter.network.call.body.UpdateProgressRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.UpdateRulesMatrixJournalRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.UpdateSessionEventsRequest;
import com.torleto.dailycharge.presenter.network.call.body.UpdateTipsStatisticsRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.UserSettingsRequestBody;

import f.b.s;

/**
 * Server calls for the app. Every method declares the same generic response type, so callers read
 * the fields of each reply themselves. Some paths start with "v2_0/". That makes them different
 * paths from the unprefixed forms, so keep each prefix exactly as written.
 */
public interface DailyChargeService {

    /**
     * Shares the "update/profile" path with changePassword. Only the body type tells the two
     * requests apart.
     */
    @f.b.o(a = "update/profile")
    f.b_2<com.google.gson.o> updateProfileEmailZip(@f.b.a_2 ChangeEmailZipCodeRequestBody requestBody);

    @f.b.o(a = "update/profile")
    f.b_2<com.google.gson.o> changePassword(@f.b.a_2 ChangePasswordRequestBody requestBody);

    @f.b.o(a = "emailuniq")
    f.b_2<com.google.gson.o> checkEmailUnique(@f.b.a_2 CheckEmailZipCodeRequestBody requestBody);

    @f.b.o(a = "info/secretanswers")
    f.b_2<com.google.gson.o> checkSecretAnswers(@f.b.a_2 CheckSecretAnswersRequestBody requestBody);

    @f.b.o(a = "secretquestions")
    f.b_2<com.google.gson.o> getSecretQuestions(@f.b.a_2 GetSecretQuestionsRequestBody requestBody);

    /**
     * Uses the same "settings" path as updateSettings. Only the body type differs.
     */
    @f.b.o(a = "settings")
    f.b_2<com.google.gson.o> getSettings(@f.b.a_2 IdentifyRequestBody requestBody);

    /**
     * The "{fileId}" placeholder is filled from the fileId argument. The name in the path and the
     * name in the parameter annotation must match.
     */
    @f.b.o(a = "dmscontent/file/{fileId}")
    f.b_2<com.google.gson.o> getDmsContentFile(@f.b.a_2 IdentifyRequestBody requestBody,
                                                  @s(a = "fileId") long fileId);

    @f.b.o(a = "v2_0/update/level")
    f.b_2<com.google.gson.o> updateLevel(@f.b.a_2 LevelUpdateEventsRequestBody request);

    @f.b.o(a = "login")
    f.b_2<com.google.gson.o> login(@f.b.a_2 LoginRequestBody requestBody);

    /**
     * registerAnonymously and registerRegular use the same "reg" path. Only the body type differs.
     */
    @f.b.o(a = "reg")
    f.b_2<com.google.gson.o> registerAnonymously(@f.b.a_2 RegisterAnonymouslyRequestBody requestBody);

    @f.b.o(a = "reg")
    f.b_2<com.google.gson.o> registerRegular(@f.b.a_2 RegisterRegularRequestBody requestBody);

    @f.b.o(a = "update/pillpast")
    f.b_2<com.google.gson.o> syncPillPasts(@f.b.a_2 SyncPillPastsRequestBody request);

    @f.b.o(a = "update/pill")
    f.b_2<com.google.gson.o> syncPillTracks(@f.b.a_2 SyncPillTracksRequestBody request);

    @f.b.o(a = "update/rxrefillreminder")
    f.b_2<com.google.gson.o> syncRefillReminders(@f.b.a_2 SyncRefillRemindersBody request);

    @f.b.o(a = "update/rxrefill")
    f.b_2<com.google.gson.o> syncRefillTracks(@f.b.a_2 SyncRefillTracksRequestBody request);

    @f.b.o(a = "v2_0/update/reminder")
    f.b_2<com.google.gson.o> syncReminders(@f.b.a_2 SyncRemindersBody request);

    /**
     * Takes the same body type as updateSurveys. Only the path keeps quiz updates apart from
     * survey updates.
     */
    @f.b.o(a = "update/quizzes")
    f.b_2<com.google.gson.o> syncQuizzes(@f.b.a_2 SyncSurveysQuizzesRequestBody request);

    @f.b.o(a = "update/likes")
    f.b_2<com.google.gson.o> updateArticlesLiked(@f.b.a_2 UpdateArticlesLikedRequestBody requestBody);

    @f.b.o(a = "v2_0/update/articles")
    f.b_2<com.google.gson.o> updateArticlesStatistics(@f.b.a_2 UpdateArticlesStatisticsRequestBody requestBody);

    @f.b.o(a = "update/badge")
    f.b_2<com.google.gson.o> updateBadgeEvents(@f.b.a_2 UpdateBadgeEventsRequest request);

    @f.b.o(a = "update/branded")
    f.b_2<com.google.gson.o> updateBrandedContent(@f.b.a_2 UpdateBrandedContentRequestBody request);

    @f.b.o(a = "update/labresult")
    f.b_2<com.google.gson.o> updateLabResults(@f.b.a_2 UpdateLabResultsBody requestBody);

    @f.b.o(a = "update/logindays")
    f.b_2<com.google.gson.o> updateLoginDays(@f.b.a_2 UpdateLoginDaysRequest request);

    @f.b.o(a = "update/progress")
    f.b_2<com.google.gson.o> updateProgress(@f.b.a_2 UpdateProgressRequestBody request);

    @f.b.o(a = "update/journal")
    f.b_2<com.google.gson.o> updateJournal(@f.b.a_2 UpdateRulesMatrixJournalRequestBody request);

    @f.b.o(a = "update/sessions")
    f.b_2<com.google.gson.o> updateSessions(@f.b.a_2 UpdateSessionEventsRequest request);

    @f.b.o(a = "v2_0/update/tips")
    f.b_2<com.google.gson.o> updateTipsStatistics(@f.b.a_2 UpdateTipsStatisticsRequestBody requestBody);

    @f.b.o(a = "settings")
    f.b_2<com.google.gson.o> updateSettings(@f.b.a_2 UserSettingsRequestBody requestBody);

    /**
     * The articles, quizzes and salutations content paths carry the "v2_0/" prefix, while the
     * system, tips, surveys and home paths do not.
     */
    @f.b.o(a = "v2_0/dmscontent/json/articles")
    f.b_2<com.google.gson.o> getArticlesJson(@f.b.a_2 IdentifyRequestBody requestBody);

    @f.b.o(a = "update/surveys")
    f.b_2<com.google.gson.o> updateSurveys(@f.b.a_2 SyncSurveysQuizzesRequestBody request);

    @f.b.o(a = "likes")
    f.b_2<com.google.gson.o> getLikes(@f.b.a_2 IdentifyRequestBody requestBody);

    @f.b.o(a = "info/likes")
    f.b_2<com.google.gson.o> getLikesInfo(@f.b.a_2 IdentifyRequestBody requestBody);

    @f.b.o(a = "dmscontent/json/system")
    f.b_2<com.google.gson.o> getSystemJson(@f.b.a_2 IdentifyRequestBody requestBody);

    @f.b.o(a = "v2_0/dmscontent/json/quizzes")
    f.b_2<com.google.gson.o> getQuizzesJson(@f.b.a_2 IdentifyRequestBody requestBody);

    @f.b.o(a = "dmscontent/json/tips")
    f.b_2<com.google.gson.o> getTipsJson(@f.b.a_2 IdentifyRequestBody requestBody);

    @f.b.o(a = "dmscontent/json/surveys")
    f.b_2<com.google.gson.o> getSurveysJson(@f.b.a_2 IdentifyRequestBody requestBody);

    /**
     * Takes only an IdentifyRequestBody, like the content getters around it, so no survey data
     * travels in this body.
     */
    @f.b.o(a = "survey/results")
    f.b_2<com.google.gson.o> postSurveyResults(@f.b.a_2 IdentifyRequestBody requestBody);

    @f.b.o(a = "dmscontent/json/home")
    f.b_2<com.google.gson.o> getHomeJson(@f.b.a_2 IdentifyRequestBody requestBody);

    @f.b.o(a = "info/donations")
    f.b_2<com.google.gson.o> getDonations(@f.b.a_2 IdentifyRequestBody requestBody);

    @f.b.o(a = "info/matrix")
    f.b_2<com.google.gson.o> getMatrix(@f.b.a_2 IdentifyRequestBody requestBody);

    @f.b.o(a = "v2_0/dmscontent/json/salutations")
    f.b_2<com.google.gson.o> getSalutationsJson(@f.b.a_2 IdentifyRequestBody requestBody);
}
