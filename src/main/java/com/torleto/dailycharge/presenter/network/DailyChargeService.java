/*
 * Retrofit declaration of the backend API. Every method is a POST whose relative path is resolved
 * against the base URL from EndpointConfig. Its one body object is serialized by the module's
 * Gson, and the reply is parsed into a raw JsonObject. Methods return unexecuted Call objects, so
 * the caller chooses execute or enqueue and must read any result fields from the JSON itself.
 * Several paths are shared by two methods that differ only in body type, and the v2_0 prefix marks
 * a separate path family on the same host.
 */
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

import retrofit2.http.Path;

public interface DailyChargeService {

    /**
     * Shares update/profile with changePassword. Only the body type differs, so the fields that
     * the body object serializes decide what the server is asked to change.
     */
    @retrofit2.http.POST(value = "update/profile")
    retrofit2.Call<com.google.gson.JsonObject> updateProfileEmailZip(@retrofit2.http.Body ChangeEmailZipCodeRequestBody requestBody);

    /**
     * Same path as updateProfileEmailZip but with a ChangePasswordRequestBody; as with every
     * method here, success or failure has to be read from the returned JSON.
     */
    @retrofit2.http.POST(value = "update/profile")
    retrofit2.Call<com.google.gson.JsonObject> changePassword(@retrofit2.http.Body ChangePasswordRequestBody requestBody);

    /**
     * A uniqueness result has to be taken from the JsonObject, since no typed response is
     * declared. With a base URL ending in /api/, this path resolves to /api/emailuniq.
     */
    @retrofit2.http.POST(value = "emailuniq")
    retrofit2.Call<com.google.gson.JsonObject> checkEmailUnique(@retrofit2.http.Body CheckEmailZipCodeRequestBody requestBody);

    /**
     * Sends the secret-answer body; the server's verdict comes back only as raw JSON.
     */
    @retrofit2.http.POST(value = "info/secretanswers")
    retrofit2.Call<com.google.gson.JsonObject> checkSecretAnswers(@retrofit2.http.Body CheckSecretAnswersRequestBody requestBody);

    /**
     * Fetches secret questions for the identity in the body; callers parse the question list from
     * the JsonObject.
     */
    @retrofit2.http.POST(value = "secretquestions")
    retrofit2.Call<com.google.gson.JsonObject> getSecretQuestions(@retrofit2.http.Body GetSecretQuestionsRequestBody requestBody);

    /**
     * Uses the same settings path as updateSettings. Here the body is only an IdentifyRequestBody,
     * while updateSettings sends a UserSettingsRequestBody.
     */
    @retrofit2.http.POST(value = "settings")
    retrofit2.Call<com.google.gson.JsonObject> getSettings(@retrofit2.http.Body IdentifyRequestBody requestBody);

    /**
     * fileId replaces the {fileId} placeholder, so 42 gives dmscontent/file/42. Because the
     * parameter is a long, ids beyond int range pass through unchanged.
     */
    @retrofit2.http.POST(value = "dmscontent/file/{fileId}")
    retrofit2.Call<com.google.gson.JsonObject> getDmsContentFile(@retrofit2.http.Body IdentifyRequestBody requestBody,
                                                  @Path(value = "fileId") long fileId);

    /**
     * Part of the v2_0 path family, like syncReminders, updateArticlesStatistics and
     * updateTipsStatistics; the body carries the level update events.
     */
    @retrofit2.http.POST(value = "v2_0/update/level")
    retrofit2.Call<com.google.gson.JsonObject> updateLevel(@retrofit2.http.Body LevelUpdateEventsRequestBody request);

    /**
     * Login body in, raw JSON out; any session data must be extracted by the caller.
     */
    @retrofit2.http.POST(value = "login")
    retrofit2.Call<com.google.gson.JsonObject> login(@retrofit2.http.Body LoginRequestBody requestBody);

    /**
     * registerAnonymously and registerRegular post to the same reg path, and the body type alone
     * tells the two registrations apart.
     */
    @retrofit2.http.POST(value = "reg")
    retrofit2.Call<com.google.gson.JsonObject> registerAnonymously(@retrofit2.http.Body RegisterAnonymouslyRequestBody requestBody);

    @retrofit2.http.POST(value = "reg")
    retrofit2.Call<com.google.gson.JsonObject> registerRegular(@retrofit2.http.Body RegisterRegularRequestBody requestBody);

    /**
     * The pill past and pill track syncs use separate paths and body types, update/pillpast and
     * update/pill.
     */
    @retrofit2.http.POST(value = "update/pillpast")
    retrofit2.Call<com.google.gson.JsonObject> syncPillPasts(@retrofit2.http.Body SyncPillPastsRequestBody request);

    @retrofit2.http.POST(value = "update/pill")
    retrofit2.Call<com.google.gson.JsonObject> syncPillTracks(@retrofit2.http.Body SyncPillTracksRequestBody request);

    /**
     * Refill reminders and refill tracks likewise go to separate paths, update/rxrefillreminder
     * and update/rxrefill.
     */
    @retrofit2.http.POST(value = "update/rxrefillreminder")
    retrofit2.Call<com.google.gson.JsonObject> syncRefillReminders(@retrofit2.http.Body SyncRefillRemindersBody request);

    @retrofit2.http.POST(value = "update/rxrefill")
    retrofit2.Call<com.google.gson.JsonObject> syncRefillTracks(@retrofit2.http.Body SyncRefillTracksRequestBody request);

    /**
     * Reminders are posted under the v2_0 prefix, unlike the refill reminders above.
     */
    @retrofit2.http.POST(value = "v2_0/update/reminder")
    retrofit2.Call<com.google.gson.JsonObject> syncReminders(@retrofit2.http.Body SyncRemindersBody request);

    /**
     * Uses the same body type as updateSurveys, but quizzes and surveys go to different paths,
     * update/quizzes and update/surveys.
     */
    @retrofit2.http.POST(value = "update/quizzes")
    retrofit2.Call<com.google.gson.JsonObject> syncQuizzes(@retrofit2.http.Body SyncSurveysQuizzesRequestBody request);

    @retrofit2.http.POST(value = "update/likes")
    retrofit2.Call<com.google.gson.JsonObject> updateArticlesLiked(@retrofit2.http.Body UpdateArticlesLikedRequestBody requestBody);

    @retrofit2.http.POST(value = "v2_0/update/articles")
    retrofit2.Call<com.google.gson.JsonObject> updateArticlesStatistics(@retrofit2.http.Body UpdateArticlesStatisticsRequestBody requestBody);

    /**
     * updateBadgeEvents, updateLoginDays and updateSessions take bodies named Request rather than
     * RequestBody, but they are sent the same way as the others.
     */
    @retrofit2.http.POST(value = "update/badge")
    retrofit2.Call<com.google.gson.JsonObject> updateBadgeEvents(@retrofit2.http.Body UpdateBadgeEventsRequest request);

    @retrofit2.http.POST(value = "update/branded")
    retrofit2.Call<com.google.gson.JsonObject> updateBrandedContent(@retrofit2.http.Body UpdateBrandedContentRequestBody request);

    @retrofit2.http.POST(value = "update/labresult")
    retrofit2.Call<com.google.gson.JsonObject> updateLabResults(@retrofit2.http.Body UpdateLabResultsBody requestBody);

    @retrofit2.http.POST(value = "update/logindays")
    retrofit2.Call<com.google.gson.JsonObject> updateLoginDays(@retrofit2.http.Body UpdateLoginDaysRequest request);

    @retrofit2.http.POST(value = "update/progress")
    retrofit2.Call<com.google.gson.JsonObject> updateProgress(@retrofit2.http.Body UpdateProgressRequestBody request);

    @retrofit2.http.POST(value = "update/journal")
    retrofit2.Call<com.google.gson.JsonObject> updateJournal(@retrofit2.http.Body UpdateRulesMatrixJournalRequestBody request);

    @retrofit2.http.POST(value = "update/sessions")
    retrofit2.Call<com.google.gson.JsonObject> updateSessions(@retrofit2.http.Body UpdateSessionEventsRequest request);

    @retrofit2.http.POST(value = "v2_0/update/tips")
    retrofit2.Call<com.google.gson.JsonObject> updateTipsStatistics(@retrofit2.http.Body UpdateTipsStatisticsRequestBody requestBody);

    /**
     * Sends the user's settings to the same path that getSettings reads from.
     */
    @retrofit2.http.POST(value = "settings")
    retrofit2.Call<com.google.gson.JsonObject> updateSettings(@retrofit2.http.Body UserSettingsRequestBody requestBody);

    /**
     * From here on most methods send only an IdentifyRequestBody and fetch content JSON. They
     * differ by path, and some use the v2_0 prefix: articles, quizzes and salutations.
     */
    @retrofit2.http.POST(value = "v2_0/dmscontent/json/articles")
    retrofit2.Call<com.google.gson.JsonObject> getArticlesJson(@retrofit2.http.Body IdentifyRequestBody requestBody);

    @retrofit2.http.POST(value = "update/surveys")
    retrofit2.Call<com.google.gson.JsonObject> updateSurveys(@retrofit2.http.Body SyncSurveysQuizzesRequestBody request);

    @retrofit2.http.POST(value = "likes")
    retrofit2.Call<com.google.gson.JsonObject> getLikes(@retrofit2.http.Body IdentifyRequestBody requestBody);

    @retrofit2.http.POST(value = "info/likes")
    retrofit2.Call<com.google.gson.JsonObject> getLikesInfo(@retrofit2.http.Body IdentifyRequestBody requestBody);

    @retrofit2.http.POST(value = "dmscontent/json/system")
    retrofit2.Call<com.google.gson.JsonObject> getSystemJson(@retrofit2.http.Body IdentifyRequestBody requestBody);

    @retrofit2.http.POST(value = "v2_0/dmscontent/json/quizzes")
    retrofit2.Call<com.google.gson.JsonObject> getQuizzesJson(@retrofit2.http.Body IdentifyRequestBody requestBody);

    @retrofit2.http.POST(value = "dmscontent/json/tips")
    retrofit2.Call<com.google.gson.JsonObject> getTipsJson(@retrofit2.http.Body IdentifyRequestBody requestBody);

    @retrofit2.http.POST(value = "dmscontent/json/surveys")
    retrofit2.Call<com.google.gson.JsonObject> getSurveysJson(@retrofit2.http.Body IdentifyRequestBody requestBody);

    /**
     * Posts to survey/results with only an IdentifyRequestBody, so the request carries only what
     * that body serializes.
     */
    @retrofit2.http.POST(value = "survey/results")
    retrofit2.Call<com.google.gson.JsonObject> postSurveyResults(@retrofit2.http.Body IdentifyRequestBody requestBody);

    @retrofit2.http.POST(value = "dmscontent/json/home")
    retrofit2.Call<com.google.gson.JsonObject> getHomeJson(@retrofit2.http.Body IdentifyRequestBody requestBody);

    /**
     * getDonations and getMatrix read from the info path family with the same identify body.
     */
    @retrofit2.http.POST(value = "info/donations")
    retrofit2.Call<com.google.gson.JsonObject> getDonations(@retrofit2.http.Body IdentifyRequestBody requestBody);

    @retrofit2.http.POST(value = "info/matrix")
    retrofit2.Call<com.google.gson.JsonObject> getMatrix(@retrofit2.http.Body IdentifyRequestBody requestBody);

    @retrofit2.http.POST(value = "v2_0/dmscontent/json/salutations")
    retrofit2.Call<com.google.gson.JsonObject> getSalutationsJson(@retrofit2.http.Body IdentifyRequestBody requestBody);
}
