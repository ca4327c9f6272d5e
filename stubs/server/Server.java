/*
 * Stand-in for the app's server: a small working replacement of the backend that the app's retrofit
 * service (DailyChargeService) calls, on the JDK's own HTTP server, plain HTTP on 127.0.0.1. It answers
 * every POST path of that service with HTTP 200 and one JSON object, computed from the request and an
 * in-memory store (Accounts) and from the content bundle the app also carries (Content): a success reply
 * either at the top level (reg, login, the password form of update/profile) or under "ok", a failure as
 * {"error": code, "detailed": text} with the codes the app knows. Other paths and methods get HTTP 404.
 * It does not: speak TLS, check the request signature (the app key is hidden in the app), keep anything
 * after it stops, serve GET requests or any path the app does not call.
 *
 * Run: java -cp <classes>:<gson.jar> server.Server [port [bundleDir]]
 * The port defaults to the system property server.port, else 8765 (the port named by the app's string
 * endpoint_url, http://127.0.0.1:8765/); the bundle directory to server.bundle, else
 * src/main/assets/init_bundle. In-process: Server.start(port, bundleDir) ... stop().
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Server {

    public static final int DEFAULT_PORT = 8765;
    static final int BAD_REQUEST = 400;
    static final int NOT_FOUND = 404;

    /** Two-way syncs: the app sends its pending rows under these keys, the reply is all rows held. */
    private static final Map<String, Table> SYNCS = new HashMap<>();
    /** One-way uploads: kept (merged by id where the rows carry one), the reply is a bare success. */
    private static final Map<String, Table> UPLOADS = new HashMap<>();

    static {
        SYNCS.put("update/badge", new Table("badgeId", "badges"));
        SYNCS.put("update/labresult", new Table("labResultId", "labresult"));
        SYNCS.put("update/pill", new Table("pillId", "pills"));
        SYNCS.put("update/pillpast", new Table("pillPastId", "pillsPast"));
        SYNCS.put("v2_0/update/reminder", new Table("reminderId", "reminders"));
        SYNCS.put("update/rxrefillreminder", new Table("reminderId", "reminders"));
        SYNCS.put("update/rxrefill", new Table("rxRefillId", "rxRefills"));
        SYNCS.put("update/journal", new Table("journalRecordId",
                "articles", "quizzes", "salutations", "surveys", "tips", "topics"));
        UPLOADS.put("v2_0/update/articles", new Table("dmsId", "articles"));
        UPLOADS.put("v2_0/update/tips", new Table("tipId", "tips"));
        UPLOADS.put("update/branded", new Table("link", "branded"));
        UPLOADS.put("v2_0/update/level", new Table("level", "levels"));
        UPLOADS.put("update/sessions", new Table("id", "sessions"));
        UPLOADS.put(Content.QUIZ_ANSWERS, new Table("dmsId", "records"));
        UPLOADS.put(Content.SURVEY_ANSWERS, new Table("dmsId", "records"));
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Accounts accounts = new Accounts();
    private final Content content;
    private final Map<String, List<JsonObject>> received = new HashMap<>();

    private Server(HttpServer http, File bundleDir) {
        this.http = http;
        this.content = new Content(bundleDir);
    }

    public static Server start(int port, File bundleDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final Server server = new Server(http, bundleDir);
        http.createContext("/", exchange -> server.handle(exchange));
        http.setExecutor(server.executor);
        http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The bodies the app posted to a path (e.g. "update/sessions"), oldest first. */
    public synchronized List<JsonObject> received(String path) {
        List<JsonObject> bodies = received.get(path);
        return bodies == null ? new ArrayList<JsonObject>() : new ArrayList<>(bodies);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "" + DEFAULT_PORT));
        File bundle = new File(args.length > 1 ? args[1] : System.getProperty("server.bundle", "src/main/assets/init_bundle"));
        Server server = start(port, bundle);
        System.out.println("Stand-in server on http://127.0.0.1:" + server.getPort() + "/ with content from " + bundle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject reply = null;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if ("POST".equals(exchange.getRequestMethod())) {
                JsonObject body = JsonParser.parseString(new String(readAll(exchange.getRequestBody()),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                synchronized (this) {
                    List<JsonObject> bodies = received.get(path);
                    if (bodies == null) {
                        received.put(path, bodies = new ArrayList<>());
                    }
                    bodies.add(body);
                    reply = answer(path, body);
                }
            }
            if (reply == null) {
                status = NOT_FOUND;
                reply = error(NOT_FOUND, "no such endpoint: " + path);
            }
        } catch (Failure failure) {
            reply = error(failure.code, failure.getMessage());
        } catch (RuntimeException e) {
            status = BAD_REQUEST;
            reply = error(BAD_REQUEST, "bad request: " + e);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** The reply for one request, or null for a path the app never calls. */
    private JsonObject answer(String path, JsonObject body) {
        switch (path) {
            case "reg":
                return body.has("email") ? accounts.registerRegular(body) : accounts.registerAnonymously(body);
            case "login":
                return accounts.login(body);
            case "emailuniq":
                accounts.checkNewEmail(str(body, "email"), str(body, "zipCode"), null);
                return ok(new JsonObject());
            default:
                break;
        }
        Accounts.Account account = accounts.identify(body);
        switch (path) {
            case "secretquestions":
                return ok(accounts.secretQuestions(body));
            case "info/secretanswers":
                accounts.checkAnswers(body);
                return ok(new JsonObject());
            case "update/profile":
                if (body.has("newPassPlainText")) {
                    return accounts.changePassword(body);
                }
                accounts.changeEmailZip(account, body);
                return ok(new JsonObject());
            case "settings":
                if (body.has("charityUnlockDate")) {
                    accounts.updateSettings(account, body);
                }
                return ok(accounts.settings(account));
            case "update/logindays":
                accounts.addLoginDays(account, body);
                return ok(new JsonObject());
            case "update/progress":
                return ok(accounts.addPoints(account, body));
            case "update/likes":
                accounts.saveLikes(account, body);
                return ok(new JsonObject());
            case "info/likes":
                return ok(rows(account.table(Accounts.LIKES)));
            case "info/donations":
                return ok(rows(account.table(Accounts.DONATIONS)));
            case "v2_0/dmscontent/json/articles":
                return ok(content.topics(likeCounts()));
            case "likes":
                JsonObject records = new JsonObject();
                records.add("records", content.articles(likeCounts()));
                return ok(records);
            case "dmscontent/json/home":
                return ok(content.home(likeCounts()));
            case "dmscontent/json/system":
                return ok(content.json("system"));
            case "dmscontent/json/tips":
                return ok(content.json("tips"));
            case "v2_0/dmscontent/json/salutations":
                return ok(content.json("salutations"));
            case "info/matrix":
                return ok(content.json("rule_matrix"));
            case "v2_0/dmscontent/json/quizzes":
                return ok(content.surveysQuizzes("quizzes", Content.QUIZ_ANSWERS, account, accounts.all()));
            case "dmscontent/json/surveys":
            case "survey/results":
                return ok(content.surveysQuizzes("surveys", Content.SURVEY_ANSWERS, account, accounts.all()));
            default:
                break;
        }
        if (path.startsWith("dmscontent/file/")) {
            JsonObject file = new JsonObject();
            file.addProperty("content", Base64.getEncoder().encodeToString(
                    content.file(Long.parseLong(path.substring("dmscontent/file/".length())))));
            return ok(file);
        }
        Table table = SYNCS.containsKey(path) ? SYNCS.get(path) : UPLOADS.get(path);
        if (table == null) {
            return null;
        }
        Map<String, JsonObject> rows = account.table(path);
        for (String list : table.lists) {
            for (JsonElement row : arr(body, list)) {
                String id = str(row.getAsJsonObject(), table.id);
                merge(rows, id != null ? id : "#" + rows.size(), row.getAsJsonObject());
            }
        }
        return ok(SYNCS.containsKey(path) ? rows(rows) : new JsonObject());
    }

    /** Likes per article id, over all accounts, counting likes not withdrawn. */
    private Map<Long, Integer> likeCounts() {
        Map<Long, Integer> counts = new HashMap<>();
        for (Accounts.Account account : accounts.all()) {
            for (JsonObject like : account.table(Accounts.LIKES).values()) {
                if (!bool(like, "deleted")) {
                    counts.merge(lng(like, "dmsId"), 1, Integer::sum);
                }
            }
        }
        return counts;
    }

    /** Upsert: the uploaded fields overwrite those held for the same id, others stay. */
    static void merge(Map<String, JsonObject> rows, String id, JsonObject row) {
        JsonObject held = rows.get(id);
        if (held == null) {
            rows.put(id, row.deepCopy());
            return;
        }
        for (Map.Entry<String, JsonElement> field : row.entrySet()) {
            held.add(field.getKey(), field.getValue().deepCopy());
        }
    }

    static JsonArray rows(Map<String, JsonObject> rows) {
        return array(rows.values());
    }

    static JsonArray array(Collection<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item.deepCopy());
        }
        return array;
    }

    static JsonObject ok(JsonElement payload) {
        JsonObject reply = new JsonObject();
        reply.add("ok", payload);
        return reply;
    }

    static JsonObject error(int code, String detail) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", code);
        reply.addProperty("detailed", detail);
        return reply;
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static long lng(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    static boolean bool(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    static JsonArray arr(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || !value.isJsonArray() ? new JsonArray() : value.getAsJsonArray();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /** A reply {"error": code, "detailed": message}, sent with HTTP 200 as the app expects. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Where a sync path's rows travel in the body, and the field that identifies a row. */
    private static final class Table {
        final String id;
        final String[] lists;

        Table(String id, String... lists) {
            this.id = id;
            this.lists = lists;
        }
    }
}
