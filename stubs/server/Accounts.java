/*
 * Part of the stand-in for the app's server (see Server): the in-memory accounts. It registers
 * anonymous and regular accounts, stores each password as a salted SHA-256 hash and hands that hash to
 * the app as "hashPassword", which the app then sends back as passwordPlainText on every signed request
 * together with its device id; logs in by email and password (five wrong passwords in a row freeze the
 * account until a password reset), checks security answers, resets passwords, changes email and zip,
 * keeps settings, login days, points and likes, and holds each account's synced rows by table.
 * It does not: keep anything on disk, send mail, or check the request signature.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import static server.Server.arr;
import static server.Server.lng;
import static server.Server.str;

final class Accounts {

    // error codes the app knows (its ServerErrorCode)
    static final int ACCOUNT_NOT_FOUND_FOR_DEVICE_ID = 2;
    static final int ACCOUNT_EXISTS_FOR_DEVICE = 6;
    static final int ACCOUNT_WITH_EMAIL_NOT_EXIST = 8;
    static final int EMAIL_FORMAT_REQUIREMENT_VIOLATED = 11;
    static final int CANNOT_FIND_USER_BY_EMAIL = 19;
    static final int PASSWORD_INCORRECT = 47;
    static final int ZIP_CODE_INCORRECT = 53;
    static final int ZIP_CODE_AND_EMAIL_INCORRECT = 54;
    static final int ACCOUNT_EXISTS_FOR_EMAIL = 116;
    static final int ACCOUNT_NOT_ASSOCIATED_WITH_PHONE = 117;
    static final int ACCOUNT_FROZEN = 119;
    static final int FIRST_ANSWER_INCORRECT = 201;
    static final int SECOND_ANSWER_INCORRECT = 202;
    static final int SECRET_ANSWERS_INCORRECT = 206;

    static final int MAX_FAILED_LOGINS = 5;
    static final String LIKES = "likes";
    static final String DONATIONS = "donations";

    private static final SecureRandom RANDOM = new SecureRandom();

    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> devices = new HashMap<>();

    static final class Account {
        final long created = System.currentTimeMillis();
        final Set<String> devices = new HashSet<>();
        boolean anonymous = true;
        String email;
        String zipCode;
        String timeZone;
        String salt;
        String hash;
        int firstQuestionId;
        int secondQuestionId;
        String firstAnswerHash;
        String secondAnswerHash;
        int failedLogins;
        long charityUnlockDate;
        int loginDaysOnCharityUnlock;
        final Set<Long> loginDays = new TreeSet<>();
        int total;
        int redeemed;
        final Set<String> earned = new HashSet<>();
        private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();

        Map<String, JsonObject> table(String name) {
            Map<String, JsonObject> table = tables.get(name);
            if (table == null) {
                tables.put(name, table = new LinkedHashMap<>());
            }
            return table;
        }

        boolean frozen() {
            return failedLogins >= MAX_FAILED_LOGINS;
        }

        ZoneId zone() {
            try {
                return timeZone == null ? ZoneOffset.UTC : ZoneId.of(timeZone);
            } catch (DateTimeException e) {
                return ZoneOffset.UTC;
            }
        }
    }

    List<Account> all() {
        return accounts;
    }

    JsonObject registerAnonymously(JsonObject body) {
        Account account = new Account();
        account.timeZone = str(body, "timeZone");
        setPassword(account, required(body, "passwordPlainText"));
        accounts.add(account);
        link(account, required(body, "deviceId"));
        return authResult(account);
    }

    /** Makes the device's anonymous account a regular one, or opens a new account for a new device. */
    JsonObject registerRegular(JsonObject body) {
        String email = str(body, "email");
        checkNewEmail(email, str(body, "zipCode"), null);
        String deviceId = required(body, "deviceId");
        String password = required(body, "passwordPlainText");
        String firstAnswer = required(body, "firstSecretAnswerPlainText");
        String secondAnswer = required(body, "secondSecretAnswerPlainText");
        Account account = devices.get(deviceId);
        if (account != null && !account.anonymous) {
            throw new Server.Failure(ACCOUNT_EXISTS_FOR_DEVICE, "a registered account is linked with this device");
        }
        if (account == null) {
            accounts.add(account = new Account());
            account.timeZone = str(body, "timeZone");
        }
        account.anonymous = false;
        account.email = email;
        account.zipCode = str(body, "zipCode");
        account.firstQuestionId = (int) lng(body, "firstSecretQuestionId");
        account.secondQuestionId = (int) lng(body, "secondSecretQuestionId");
        account.firstAnswerHash = hash("", firstAnswer);
        account.secondAnswerHash = hash("", secondAnswer);
        setPassword(account, password);
        link(account, deviceId);
        return authResult(account);
    }

    JsonObject login(JsonObject body) {
        Account account = byEmail(str(body, "email"));
        if (account == null) {
            throw new Server.Failure(ACCOUNT_NOT_ASSOCIATED_WITH_PHONE, "no account for this email");
        }
        if (account.frozen()) {
            throw new Server.Failure(ACCOUNT_FROZEN, "account frozen after " + MAX_FAILED_LOGINS + " wrong passwords");
        }
        if (!hash(account.salt, str(body, "passwordPlainText")).equals(account.hash)) {
            account.failedLogins++;
            throw new Server.Failure(PASSWORD_INCORRECT, "password incorrect");
        }
        account.failedLogins = 0;
        link(account, required(body, "deviceId"));
        JsonObject result = authResult(account);
        result.addProperty("zipCode", account.zipCode);
        return result;
    }

    /** The account a signed request comes from: its device id, and the hash handed out last as its password. */
    Account identify(JsonObject body) {
        Account account = devices.get(str(body, "deviceId"));
        if (account == null) {
            throw new Server.Failure(ACCOUNT_NOT_FOUND_FOR_DEVICE_ID, "no account for this device");
        }
        if (!account.hash.equals(str(body, "passwordPlainText"))) {
            throw new Server.Failure(PASSWORD_INCORRECT, "password incorrect");
        }
        return account;
    }

    /** Format, zip and uniqueness of an email about to be taken by an account (owner = the account itself, if any). */
    void checkNewEmail(String email, String zipCode, Account owner) {
        boolean emailOk = email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
        boolean zipOk = zipCode != null && zipCode.matches("\\d{5}");
        if (!emailOk && !zipOk) {
            throw new Server.Failure(ZIP_CODE_AND_EMAIL_INCORRECT, "zip code and email incorrect");
        } else if (!emailOk) {
            throw new Server.Failure(EMAIL_FORMAT_REQUIREMENT_VIOLATED, "email format incorrect");
        } else if (!zipOk) {
            throw new Server.Failure(ZIP_CODE_INCORRECT, "zip code incorrect");
        }
        Account holder = byEmail(email);
        if (holder != null && holder != owner) {
            throw new Server.Failure(ACCOUNT_EXISTS_FOR_EMAIL, "an account exists for this email");
        }
    }

    JsonObject secretQuestions(JsonObject body) {
        Account account = byEmailOrFail(str(body, "email"));
        JsonObject questions = new JsonObject();
        questions.addProperty("firstQuestionId", account.firstQuestionId);
        questions.addProperty("secondQuestionId", account.secondQuestionId);
        return questions;
    }

    Account checkAnswers(JsonObject body) {
        Account account = byEmailOrFail(str(body, "email"));
        boolean first = hash("", str(body, "firstSecretAnswerPlainText")).equals(account.firstAnswerHash);
        boolean second = hash("", str(body, "secondSecretAnswerPlainText")).equals(account.secondAnswerHash);
        if (!first && !second) {
            throw new Server.Failure(SECRET_ANSWERS_INCORRECT, "both answers incorrect");
        } else if (!first) {
            throw new Server.Failure(FIRST_ANSWER_INCORRECT, "first answer incorrect");
        } else if (!second) {
            throw new Server.Failure(SECOND_ANSWER_INCORRECT, "second answer incorrect");
        }
        return account;
    }

    /** Password reset by security answers; the asking device is then linked with the account. */
    JsonObject changePassword(JsonObject body) {
        Account account = checkAnswers(body);
        String password = required(body, "newPassPlainText");
        if (!password.equals(str(body, "newPassConfirmPlainText"))) {
            throw new Server.Failure(Server.BAD_REQUEST, "password and confirmation differ");
        }
        setPassword(account, password);
        account.failedLogins = 0;
        link(account, required(body, "deviceId"));
        JsonObject result = new JsonObject();
        result.addProperty("hashPassword", account.hash);
        return result;
    }

    void changeEmailZip(Account account, JsonObject body) {
        if (account.email == null || !account.email.equalsIgnoreCase(str(body, "email"))) {
            throw new Server.Failure(CANNOT_FIND_USER_BY_EMAIL, "the device's account has another email");
        }
        String newEmail = str(body, "newEmail") != null ? str(body, "newEmail") : account.email;
        checkNewEmail(newEmail, str(body, "zipCode"), account);
        account.email = newEmail;
        account.zipCode = str(body, "zipCode");
    }

    void updateSettings(Account account, JsonObject body) {
        account.charityUnlockDate = lng(body, "charityUnlockDate");
        account.loginDaysOnCharityUnlock = (int) lng(body, "loginDaysOnCharityUnlock");
    }

    JsonObject settings(Account account) {
        Set<LocalDate> days = new HashSet<>();
        long last = 0;
        for (long day : account.loginDays) {
            days.add(Instant.ofEpochMilli(day).atZone(account.zone()).toLocalDate());
            last = Math.max(last, day);
        }
        JsonObject settings = new JsonObject();
        settings.addProperty("email", account.email);
        settings.addProperty("anonymous", account.anonymous);
        settings.addProperty("consentAccepted", false);
        settings.addProperty("blocked", account.frozen());
        settings.addProperty("registrationDateTime", account.created);
        settings.addProperty("loginDays", days.size());
        settings.addProperty("lastLoginDayTimestamp", last);
        settings.addProperty("charityUnlockDate", account.charityUnlockDate);
        settings.addProperty("loginDaysOnCharityUnlock", account.loginDaysOnCharityUnlock);
        JsonArray devices = new JsonArray();
        for (String device : account.devices) {
            devices.add(device);
        }
        settings.add("devices", devices);
        return settings;
    }

    void addLoginDays(Account account, JsonObject body) {
        for (JsonElement day : arr(body, "loginDays")) {
            account.loginDays.add(day.getAsLong());
        }
    }

    /** Adds the points of each earn event once (a resent event counts once) and answers the new totals. */
    JsonObject addPoints(Account account, JsonObject body) {
        for (String kind : new String[]{"articles", "tips", "quizzes", "surveys"}) {
            for (JsonElement element : arr(body, kind)) {
                JsonObject event = element.getAsJsonObject();
                if (account.earned.add(kind + ":" + lng(event, "dmsId") + ":" + lng(event, "timestamp"))) {
                    account.total += (int) lng(event, "points");
                }
            }
        }
        return points(account);
    }

    /** A like is kept per article; a first like gets its documentLikeId here. */
    void saveLikes(Account account, JsonObject body) {
        Map<String, JsonObject> likes = account.table(LIKES);
        for (JsonElement element : arr(body, "likes")) {
            JsonObject like = element.getAsJsonObject();
            String article = str(like, "dmsId");
            Server.merge(likes, article, like);
            if (str(likes.get(article), "documentLikeId") == null) {
                likes.get(article).addProperty("documentLikeId", UUID.randomUUID().toString());
            }
        }
    }

    private JsonObject points(Account account) {
        JsonObject points = new JsonObject();
        points.addProperty("balance", account.total - account.redeemed);
        points.addProperty("redeemed", account.redeemed);
        points.addProperty("total", account.total);
        return points;
    }

    private JsonObject authResult(Account account) {
        JsonObject result = points(account);
        result.addProperty("hashPassword", account.hash);
        return result;
    }

    private void link(Account account, String deviceId) {
        Account previous = devices.put(deviceId, account);
        if (previous != null) {
            previous.devices.remove(deviceId);
        }
        account.devices.add(deviceId);
    }

    private Account byEmail(String email) {
        for (Account account : accounts) {
            if (account.email != null && account.email.equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    private Account byEmailOrFail(String email) {
        Account account = byEmail(email);
        if (account == null) {
            throw new Server.Failure(ACCOUNT_WITH_EMAIL_NOT_EXIST, "no account with this email");
        }
        return account;
    }

    private static void setPassword(Account account, String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        account.salt = hex(salt);
        account.hash = hash(account.salt, password);
    }

    private static String required(JsonObject body, String key) {
        String value = str(body, key);
        if (value == null) {
            throw new Server.Failure(Server.BAD_REQUEST, key + " missing");
        }
        return value;
    }

    private static String hash(String salt, String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(
                    (salt + ":" + text).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
