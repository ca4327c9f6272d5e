package com.torleto.dailycharge;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.torleto.dailycharge.presenter.sync.SyncJobRunner;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.splash.SplashActivity_;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.inject.Provider;

import server.Server;

/** The host's part in tests and the start: the server stand-in, the looper, and starting the next screen. */
public final class Host {

    private Host() {
    }

    /** The text a screen's TextView with this id shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Starts the server stand-in on the port that the app's endpoint_url names. */
    public static Server startServer() throws java.io.IOException {
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.endpoint_url)).getPort();
        return Server.start(port, new File("src/main/assets/init_bundle"));
    }

    /** What the app's own component provides for a type (AuthService, SessionManager...), as its classes get it. */
    public static <T> T provided(Class<T> type) {
        Object component = DailyChargeApplication.getInstance().getAppComponent();
        for (Field field : component.getClass().getDeclaredFields()) {
            if (field.getType() == Provider.class && field.getGenericType() instanceof ParameterizedType
                    && ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] == type) {
                field.setAccessible(true);
                try {
                    return type.cast(((Provider<?>) field.get(component)).get());
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("the app's component provides no " + type.getName());
    }

    /** The app's database, opened read-only beside the app's own connection, to see what the app stored. */
    public static SQLiteDatabase database() {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("dailycharge.db").getPath();
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
    }

    /** The first column of the first row the query gives on the app's database. */
    public static long queryLong(String sql, String... args) {
        SQLiteDatabase db = database();
        try {
            return DatabaseUtils.longForQuery(db, sql, args);
        } finally {
            db.close();
        }
    }

    /**
     * Runs the main looper, letting background work finish and the app's clock move on with real time,
     * until the condition holds (20 s at most).
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts the app from its launcher as a phone would, accepts the terms of use on first run, and
     * returns the screen it reaches (welcome) once the sync round begun on the way is done; each screen on
     * the way is handed to {@code reached}.
     */
    public static Activity launch(Consumer<Activity> reached) {
        Activity splash = Robolectric.buildActivity(SplashActivity_.class).setup().get();
        reached.accept(splash);
        Activity terms = next(splash);
        reached.accept(terms);
        terms.findViewById(R.id.action_button).performClick();
        shadowOf(splash).receiveResult(terms.getIntent(), shadowOf(terms).getResultCode(), shadowOf(terms).getResultIntent());
        Activity welcome = next(splash);
        reached.accept(welcome);
        waitFor("the sync round the start began", () -> !syncing());
        return welcome;
    }

    /** Whether the app's sync runner has jobs of a round unfinished (its runCount above zero). */
    public static boolean syncing() {
        try {
            Field runCount = SyncJobRunner.class.getDeclaredField("runCount");
            runCount.setAccessible(true);
            return runCount.getInt(provided(SyncJobRunner.class)) > 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Gives the next launch the state a new app process starts with: BaseActivity's static count of
     * started screens outlives a test in this JVM, and without a reset no later test sees the app opened;
     * so does EventBus.getDefault(), whose main-thread delivery stops for good when a test ends with a
     * delivery pending (the looper's reset drops it).
     */
    public static void newProcess() {
        try {
            Field count = BaseActivity.class.getDeclaredField("startedActivityCount");
            Field closed = BaseActivity.class.getDeclaredField("appClosed");
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            count.setAccessible(true);
            closed.setAccessible(true);
            bus.setAccessible(true);
            count.setInt(null, 0);
            closed.setBoolean(null, true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the given activity starts another one, then creates and resumes it as the system would. */
    public static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        waitFor("a screen after " + from.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
