package com.torleto.dailycharge;

import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;

import java.util.List;

import server.Server;

/**
 * Each test as a new app process with the server stand-in up, stopped after the test:
 * {@code @Rule public final AppServer server = new AppServer();} (rules run before a class's @Before).
 */
public final class AppServer extends ExternalResource {

    private Server server;

    @Override
    protected void before() throws Throwable {
        Host.newProcess();
        server = Host.startServer();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** The bodies the app posted to a path (e.g. "update/sessions"), oldest first. */
    public List<JsonObject> received(String path) {
        return server.received(path);
    }

    /** Takes the server down mid-test: the app is offline from then on. */
    public void stop() {
        server.stop();
    }

    public int getPort() {
        return server.getPort();
    }
}
