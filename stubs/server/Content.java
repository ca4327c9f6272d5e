/*
 * Part of the stand-in for the app's server (see Server): the content, read on each request from the
 * bundle the app carries (init_bundle: jsons/<name>.json, each {"ok": payload}, and files/**). It hands
 * out the topic, tip, salutation, rules-matrix and content-folder lists as the files hold them, with the
 * like counts of all accounts set on each article and, on quizzes and surveys, the asking account's
 * completion and every answer's share of all accounts' answers; and it packs a file download: an article
 * (files/articles/<id>/, zipped, or the one .zip it holds) or a content-folder file
 * (files/<folder>/<name>, or for type "zip" the directory files/<folder>/<name without .zip>, zipped).
 * It does not: cache, edit the bundle, or serve content that is not in the bundle.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static server.Server.arr;
import static server.Server.lng;
import static server.Server.str;

final class Content {

    /** The sync paths whose stored rows are an account's quiz and survey answers. */
    static final String QUIZ_ANSWERS = "update/quizzes";
    static final String SURVEY_ANSWERS = "update/surveys";

    private final File root;

    Content(File root) {
        this.root = root;
    }

    /** The "ok" payload of jsons/<name>.json, as a fresh copy. */
    JsonElement json(String name) {
        File file = new File(root, "jsons/" + name + ".json");
        if (!file.isFile()) {
            throw new Server.Failure(Server.NOT_FOUND, "no " + file);
        }
        try {
            JsonElement ok = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject().get("ok");
            if (ok == null) {
                throw new Server.Failure(Server.NOT_FOUND, "no \"ok\" in " + file);
            }
            return ok;
        } catch (IOException e) {
            throw new Server.Failure(Server.NOT_FOUND, "cannot read " + file + ": " + e);
        }
    }

    /** Topics, each with its articles, from articles.json. */
    JsonArray topics(Map<Long, Integer> likes) {
        JsonArray topics = json("articles").getAsJsonArray();
        for (JsonElement topic : topics) {
            setLikes(arr(topic.getAsJsonObject(), "articles"), likes);
        }
        return topics;
    }

    /** The home article(s) from hiv_started.json. */
    JsonArray home(Map<Long, Integer> likes) {
        return setLikes(json("hiv_started").getAsJsonArray(), likes);
    }

    /** Every article of the topics and the home list. */
    JsonArray articles(Map<Long, Integer> likes) {
        JsonArray articles = new JsonArray();
        for (JsonElement topic : topics(likes)) {
            articles.addAll(arr(topic.getAsJsonObject(), "articles"));
        }
        articles.addAll(home(likes));
        return articles;
    }

    private static JsonArray setLikes(JsonArray articles, Map<Long, Integer> likes) {
        for (JsonElement article : articles) {
            Integer count = likes.get(lng(article.getAsJsonObject(), "dmsId"));
            article.getAsJsonObject().addProperty("likes", count == null ? 0 : count);
        }
        return articles;
    }

    /**
     * quizzes.json or surveys.json ({"total", "records"}). A quiz counts as completed for the account once
     * its answers of the same version cover every question; percentChose is the share (0-100) of the
     * accounts that answered a question which chose that answer.
     */
    JsonObject surveysQuizzes(String name, String answersTable, Accounts.Account account, List<Accounts.Account> all) {
        JsonObject list = json(name).getAsJsonObject();
        for (JsonElement element : arr(list, "records")) {
            JsonObject quiz = element.getAsJsonObject();
            String id = str(quiz, "dmsId");
            List<JsonObject> records = new ArrayList<>();
            for (Accounts.Account other : all) {
                JsonObject record = sameVersion(other.table(answersTable).get(id), quiz);
                if (record != null) {
                    records.add(record);
                }
            }
            JsonObject own = sameVersion(account.table(answersTable).get(id), quiz);
            JsonArray questions = arr(quiz, "questions");
            int answered = 0;
            for (JsonElement question : questions) {
                int number = orderNumber(question.getAsJsonObject());
                int respondents = 0;
                Map<Long, Integer> chosen = new HashMap<>();
                for (JsonObject record : records) {
                    Set<Long> picked = picked(record, number);
                    respondents += picked.isEmpty() ? 0 : 1;
                    for (long answer : picked) {
                        chosen.merge(answer, 1, Integer::sum);
                    }
                }
                for (JsonElement answer : arr(question.getAsJsonObject(), "answers")) {
                    Integer count = chosen.get(lng(answer.getAsJsonObject(), "answerOrderNumber"));
                    answer.getAsJsonObject().addProperty("percentChose",
                            count == null ? 0 : Math.round(100f * count / respondents));
                }
                if (own != null && !picked(own, number).isEmpty()) {
                    answered++;
                }
            }
            if (own != null && answered == questions.size()) {
                long last = 0;
                for (JsonElement question : arr(own, "questions")) {
                    for (JsonElement answer : arr(question.getAsJsonObject(), "answers")) {
                        last = Math.max(last, lng(answer.getAsJsonObject(), "dateOfAnswer"));
                    }
                }
                quiz.addProperty("completed", true);
                quiz.addProperty("completedTimestamp", last);
            }
        }
        return list;
    }

    private static JsonObject sameVersion(JsonObject record, JsonObject quiz) {
        return record != null && String.valueOf(str(record, "version")).equals(String.valueOf(str(quiz, "version")))
                ? record : null;
    }

    /** A question's number: "orderNumber", or "questionOrderNumber" as the app's uploads name it. */
    private static int orderNumber(JsonObject question) {
        return (int) lng(question, question.has("orderNumber") ? "orderNumber" : "questionOrderNumber");
    }

    private static Set<Long> picked(JsonObject record, int questionNumber) {
        Set<Long> picked = new HashSet<>();
        for (JsonElement question : arr(record, "questions")) {
            if (orderNumber(question.getAsJsonObject()) == questionNumber) {
                for (JsonElement answer : arr(question.getAsJsonObject(), "answers")) {
                    picked.add(lng(answer.getAsJsonObject(), "answerOrderNumber"));
                }
            }
        }
        return picked;
    }

    /** The bytes of the article or content file with this id. */
    byte[] file(long id) {
        File files = new File(root, "files");
        try {
            for (JsonElement article : articles(new HashMap<Long, Integer>())) {
                if (lng(article.getAsJsonObject(), "dmsId") == id) {
                    File dir = new File(files, "articles/" + id);
                    File[] items = dir.listFiles();
                    if (items != null && items.length == 1 && items[0].isFile() && items[0].getName().endsWith(".zip")) {
                        return Files.readAllBytes(items[0].toPath());
                    }
                    return zip(dir, "");
                }
            }
            for (JsonElement folder : json("system").getAsJsonArray()) {
                for (JsonElement element : arr(folder.getAsJsonObject(), "files")) {
                    JsonObject file = element.getAsJsonObject();
                    if (lng(file, file.has("dmsId") ? "dmsId" : "id") != id) {
                        continue;
                    }
                    File dir = new File(files, str(folder.getAsJsonObject(), "name"));
                    String name = str(file, "name");
                    if (new File(dir, name).isFile()) {
                        return Files.readAllBytes(new File(dir, name).toPath());
                    }
                    String base = name.endsWith(".zip") ? name.substring(0, name.length() - 4) : name;
                    if ("zip".equals(str(file, "type"))) {
                        return zip(new File(dir, base), base + "/");
                    }
                }
            }
        } catch (IOException e) {
            throw new Server.Failure(Server.NOT_FOUND, "cannot read file " + id + ": " + e);
        }
        throw new Server.Failure(Server.NOT_FOUND, "no file " + id + " in the bundle");
    }

    private static byte[] zip(File dir, String prefix) throws IOException {
        if (!dir.isDirectory()) {
            throw new IOException("no directory " + dir);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        add(zip, dir, prefix);
        zip.close();
        return bytes.toByteArray();
    }

    private static void add(ZipOutputStream zip, File dir, String prefix) throws IOException {
        File[] items = dir.listFiles();
        if (items == null) {
            return;
        }
        for (File item : items) {
            if (item.isDirectory()) {
                add(zip, item, prefix + item.getName() + "/");
            } else {
                zip.putNextEntry(new ZipEntry(prefix + item.getName()));
                zip.write(Files.readAllBytes(item.toPath()));
                zip.closeEntry();
            }
        }
    }
}
