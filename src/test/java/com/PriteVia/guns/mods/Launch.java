/*
 * Runs the app's start under Robolectric against StubServer and prints each screen's view tree.
 * start points AppCenter and the download at the StubServer host, tolerates the splash refusing
 * during setup, runs the maps download task by hand and builds whatever activity that chain
 * starts. The static helpers idleUntil, nextStarted and screen are shared with the other tests.
 */
package com.PriteVia.guns.mods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AppConfig;

import com.microsoft.appcenter.AppCenter;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/**
 * The start: the device's part under Robolectric. MyApplication starts first, then the manifest's
 * launcher activity; its package check refuses, so the start goes on behind it with the splash's
 * download chain on that splash instance and opens the screen that the chain starts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Lets the test run as a plain program: prints each failure's trace and exits 0 on success, 1
     * otherwise.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Started before any download so the chain's requests find a server.
        StubServer.start();
        // AppCenter's log URL points at the same host as the downloads.
        AppCenter.setLogUrl("https://" + AppConfig.serverHost);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        try {
            // A RuntimeException here is expected; the activity object still exists and is used
            // below.
            splash.setup();
        } catch (RuntimeException refused) {
            System.out.println("SplashActivity stopped at its package check (" + refused.getClass().getName() + "); the start goes on behind it");
        }
        // Prints the splash as it stood when setup stopped.
        System.out.println(screen(splash.get()));
        // Starts the maps stage by hand on the same splash instance, with its URL built from the
        // StubServer host.
        splash.get().new MapsTask().execute(new String[]{"https://" + AppConfig.serverHost + "/maps.json"});
        // Runs the looper, up to ten seconds, until the chain starts its next activity.
        Intent next = nextStarted(splash.get());
        System.out.println("started " + next.getComponent().getClassName());
        // Builds StartApp from the very intent the chain produced, so its extras reach the screen.
        System.out.println(screen(Robolectric.buildActivity(StartApp.class, next).setup().get()));
    }

    /** Runs the main looper until the activity starts another one, for ten seconds at most. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        // Peeks so the intent stays queued until getNextStartedActivity takes it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms give the ten seconds; on timeout it returns without failing, leaving
        // the check to the caller.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A last idle runs whatever the final round or a met condition left queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity's view tree: class, id name, visibility and text, one view a line. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder("screen of " + activity.getClass().getSimpleName() + ":\n");
        print(activity.findViewById(android.R.id.content), "  ", out);
        return out.toString();
    }

    /**
     * Depth-first walk; each level adds two spaces of indent.
     */
    private static void print(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        // Visible views add nothing, so only hidden ones are marked "gone" or "invisible".
        out.append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " gone" : " invisible");
        if (view instanceof TextView) {
            // Buttons and other TextView subclasses print their text too.
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
