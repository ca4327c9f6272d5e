/*
 * Walks the app from its launcher to the welcome screen and records each screen it reaches. start
 * brings up the server, runs Host.launch with leave as its callback, and stops the server whatever
 * happens. leave lets the looper run, then writes a PNG picture and a text dump of the view tree.
 * Both files are named by a running screen number and the activity's class.
 */
package com.torleto.dailycharge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;

import server.Server;

/**
 * The start: runs the app from its launcher, with the server stand-in up, as a phone would, through the
 * splash's content population and the terms of use to the welcome screen. For each screen it reaches it
 * leaves a picture and the view tree under target/start/. Run it with `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private int screens;

    @Test
    public void start() throws IOException {
        // Robolectric's log output goes to the console.
        ShadowLog.stream = System.out;
        Server server = Host.startServer();
        try {
            Host.launch(activity -> {
                try {
                    leave(activity);
                } catch (IOException e) {
                    // Consumer cannot throw a checked exception, so the IOException leaves
                    // wrapped.
                    throw new UncheckedIOException(e);
                }
            });
        } finally {
            server.stop();
        }
    }

    private void leave(Activity activity) throws IOException {
        // The condition is true at once, so this runs the main looper for one 20 ms step, letting
        // posted layout and drawing work finish before the picture is taken.
        Host.waitFor("the screen to settle", () -> true);
        File dir = new File("target/start");
        dir.mkdirs();
        // For the first screen, SplashActivity_, the number is 1 and the name is
        // 01-SplashActivity_.
        String name = String.format("%02d-%s", ++screens, activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            tree(root, "", out);
        }
        System.out.println("start: reached " + activity.getClass().getSimpleName() + " (target/start/" + name + ".png)");
    }

    private static void tree(View view, String indent, PrintWriter out) {
        String id = "";
        try {
            // An id with no resource entry name, such as one set in code, falls back to its
            // number.
            id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException generated) {
            id = " #" + view.getId();
        }
        String text = view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are printed depth first, each level two spaces further in.
                tree(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
