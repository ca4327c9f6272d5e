/*
 * Reads files packaged in the app's assets, mostly JSON documents under init_bundle/jsons,
 * returning each whole file as a UTF-8 string. Each named getter passes a fixed path to readAsset,
 * which opens it through openAsset and closes it after reading; listAssets and openAsset expose
 * the AssetManager directly for callers such as ContentFilesPopulator that walk init_bundle/files.
 */
package com.torleto.dailycharge.presenter.bundle;

import android.app.Application;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ApiService {
    private final AssetManager assets;

    /**
     * The AssetManager is taken once from the Application and reused for every read.
     */
    public ApiService(Application application) {
        this.assets = application.getAssets();
    }

    public String getArticlesJson() throws IOException {
        return readAsset("init_bundle/jsons/articles.json");
    }

    public String[] listAssets(String path) throws IOException {
        return assets.list(path);
    }

    public InputStream openAsset(String path) throws IOException {
        return assets.open(path);
    }

    public String getHivStartedJson() throws IOException {
        return readAsset("init_bundle/jsons/hiv_started.json");
    }

    public String getTipsJson() throws IOException {
        return readAsset("init_bundle/jsons/tips.json");
    }

    /**
     * Reads the whole stream into memory; the finally block closes it even when reading throws,
     * and a failure from close is dropped so any read error is what reaches the caller.
     */
    public String readAsset(String path) throws IOException {
        InputStream stream = openAsset(path);
        try {
            return com.google.common.io.CharStreams.toString(new BufferedReader((new InputStreamReader(stream, com.google.common.base.Charsets.UTF_8))));
        } finally {
            try {
                stream.close();
            } catch (IOException ignoredException) {
            }
        }
    }

    public String getSystemJson() throws IOException {
        return readAsset("init_bundle/jsons/system.json");
    }

    public String getQuizzesJson() throws IOException {
        return readAsset("init_bundle/jsons/quizzes.json");
    }

    public String getSurveysJson() throws IOException {
        return readAsset("init_bundle/jsons/surveys.json");
    }

    public String getRuleMatrixJson() throws IOException {
        return readAsset("init_bundle/jsons/rule_matrix.json");
    }

    public String getSalutationsJson() throws IOException {
        return readAsset("init_bundle/jsons/salutations.json");
    }
}
