/*
 * Wraps account and authentication requests: each method packs its arguments into a request object
 * where needed, builds a new call from the injected fields and runs execute, returning the result
 * or passing up CallException. Between calls the service keeps no state except the four fields a
 * members injector sets after construction.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.SecretQuestionsData;
import com.torleto.dailycharge.presenter.network.PasswordChangeRequest;
import com.torleto.dailycharge.presenter.network.auth.LoginCredentials;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.ChangeEmailZipCodeCall;
import com.torleto.dailycharge.presenter.network.call.ChangePasswordCall;
import com.torleto.dailycharge.presenter.network.call.CheckEmailZipCodeCall;
import com.torleto.dailycharge.presenter.network.call.CheckSecretAnswersCall;
import com.torleto.dailycharge.presenter.network.call.LoginCall;
import com.torleto.dailycharge.presenter.network.call.RegisterRegularCall;
import com.torleto.dailycharge.presenter.network.call.SecretQuestionsCall;
import com.torleto.dailycharge.presenter.network.call.UserSettingsCall;
import com.torleto.dailycharge.presenter.network.call.body.AuthResultData;
import com.torleto.dailycharge.presenter.network.call.body.ChangeEmailZipCodeData;
import com.torleto.dailycharge.presenter.network.call.body.ChangePasswordData;
import com.torleto.dailycharge.presenter.network.call.body.ChangePasswordResponseBody;
import com.torleto.dailycharge.presenter.network.call.body.EmailZipCodeData;
import com.torleto.dailycharge.presenter.network.call.body.LoginResultData;
import com.torleto.dailycharge.presenter.network.call.body.RegisterData;
import com.torleto.dailycharge.presenter.network.call.body.UserSettingsRequestData;
import com.torleto.dailycharge.presenter.network.call.body.UserSettingsResponseData;

public class AuthService extends BaseService {

    /**
     * Package-private; AuthServiceFactory constructs it and then injects the fields.
     */
    AuthService() {}

    public SecretQuestionsData getSecretQuestions(String email) throws CallException {
        return new SecretQuestionsCall(client, cache, serializer, gson).execute(email);
    }

    public AuthResultData register(String email, String password, String firstName,
                                   String lastName, String zipCode, int yearOfBirth, int monthOfBirth)
            throws CallException {
        // The seven arguments go into one RegisterData in the order given; yearOfBirth and
        // monthOfBirth pass through as plain ints with no range check here.
        return new RegisterRegularCall(client, cache, serializer, gson).execute(
                new RegisterData(email, password, firstName, lastName, zipCode, yearOfBirth, monthOfBirth));
    }

    public ChangePasswordResponseBody changePassword(ChangePasswordData data) throws CallException {
        return new ChangePasswordCall(client, cache, serializer, gson).execute(data);
    }

    public LoginResultData login(String email, String password) throws CallException {
        return new LoginCall(client, cache, serializer, gson).execute(new LoginCredentials(email, password));
    }

    public UserSettingsResponseData getUserSettings() throws CallException {
        // Shares UserSettingsCall with updateUserSettings, differing only in passing null rather
        // than a UserSettingsRequestData.
        return new UserSettingsCall(client, cache, serializer, gson).execute(null);
    }

    public UserSettingsResponseData updateUserSettings(long reminderTime, int weeklyDigest) throws CallException {
        // Both values pass through unchanged in a UserSettingsRequestData; reminderTime is a long
        // and weeklyDigest an int, and this method does not validate either.
        return new UserSettingsCall(client, cache, serializer, gson)
                .execute(new UserSettingsRequestData(reminderTime, weeklyDigest));
    }
    
    public void changeEmailZipCode(ChangeEmailZipCodeData data) throws CallException {
        new ChangeEmailZipCodeCall(client, cache, serializer, gson).execute(data);
    }

    public void resetPassword(String emailAddress, String securityAnswer, String newPassword)
            throws CallException {
        // Bundles email, security answer and new password into a PasswordChangeRequest for
        // CheckSecretAnswersCall; because the method is void, any value execute returns is
        // dropped.
        new CheckSecretAnswersCall(client, cache, serializer, gson)
                .execute(new PasswordChangeRequest(emailAddress, securityAnswer, newPassword));
    }

    public void updateEmailZipCode(String email, String zipCode) throws CallException  {
        // Unlike the other methods, CheckEmailZipCodeCall is built from only client and gson,
        // without cache or serializer.
        new CheckEmailZipCodeCall(client, gson).execute(new EmailZipCodeData(email, zipCode));
    }
}
