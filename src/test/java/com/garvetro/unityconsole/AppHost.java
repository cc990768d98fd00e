/*
 * Gives the app tests their shared steps. Before each test it starts a fresh settings store, and
 * it can run a local stats server fed from CSV rows. It also starts the launcher activity, fills
 * the key dialog and polls for results that arrive asynchronously. A test that wants data on the
 * first screen calls serve and storeKeys before start, so the first load already sees the server
 * address and the keys. The text helpers read views, dialogs and toasts as plain strings for
 * assertions.
 */
package com.garvetro.unityconsole;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.garvetro.unityconsole.util.AppSettings;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import statsapi.StatsServer;

/**
 * Runs the app as a user does: the stats API stand-in on this machine, the activity, the dialogs.
 * utilcode keeps the first test's Application and settings in static fields; each test starts
 * from its own Application with no settings stored, as a fresh install does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    /**
     * Passed to the server in serve and stored by storeKeys, so the app's requests carry exactly
     * what the server was given.
     */
    static final String KEY = "key-1";
    static final String ORG = "org-1";

    /**
     * Set only by serve; it stays null in tests that never call serve, which stopServer allows
     * for.
     */
    HttpServer server;

    @Before
    public void freshInstall() {
        // Points utilcode at this test's Application, so SPUtils and Utils.getApp work on the
        // current one rather than the first test's.
        Utils.init(RuntimeEnvironment.getApplication());
        // With the preferences cleared, every test starts with no keys, server address or options
        // stored.
        SPUtils.getInstance().clear();
    }

    @After
    public void stopServer() {
        if (server != null) {
            // A delay of 0 stops the server without waiting for open exchanges to finish.
            server.stop(0);
        }
    }

    /** Serves rows of day, game id, game name, revenue, starts and points the app at them. */
    void serve(String... rows) throws IOException {
        Path data = Files.createTempFile("stats", ".csv");
        // A header row is added in front and a newline after every row, so callers pass data rows
        // only.
        Files.writeString(data, "day,game_id,game_name,revenue,starts\n" + String.join("\n", rows) + "\n");
        // The port is read back from the running server below rather than assumed from the 0
        // passed here.
        server = StatsServer.start(0, data, ORG, KEY);
        SPUtils.getInstance().put("STATS_API_URL", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    static void storeKeys() {
        AppSettings.INSTANCE.setApiKey(KEY);
        AppSettings.INSTANCE.setOrganizationId(ORG);
    }

    /** Starts the activity that the manifest names for the launcher, as Android does. */
    static MainActivity start() {
        Context app = RuntimeEnvironment.getApplication();
        // Resolving the launch intent tests the manifest's launcher entry itself. The cast below
        // fails if that entry names another activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup carries the activity through create, start, resume and visible. Idling the main
        // looper then runs the fragment transaction and anything it posted, such as the key
        // dialog.
        MainActivity activity = (MainActivity) Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent launch) {
        try {
            return (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A launcher class that cannot be loaded fails the test instead of being skipped.
            throw new AssertionError(e);
        }
    }

    /** Fills the key dialog that is showing and presses save. */
    static MaterialDialog saveKeys(String apiKey, String organizationId) {
        // Uses whichever dialog was shown last, so the key dialog must be the latest one. Any
        // other kind of dialog fails the cast.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        View form = DialogCustomViewExtKt.getCustomView(dialog);
        ((EditText) form.findViewById(R.id.apiKeyEditText)).setText(apiKey);
        ((EditText) form.findViewById(R.id.organizationIdEditText)).setText(organizationId);
        // performClick runs the save listener directly, so checking the fields, storing them and
        // the callback all happen before this returns.
        form.findViewById(R.id.button_save).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is tested first, so one that already holds costs no wait. Otherwise each
        // round asserts the 10-second deadline, idles the main looper so posted results reach the
        // views, and sleeps 20 ms.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String toastText() {
        // Reads the message view of the most recent toast.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Every text the dialog shows. */
    static List<String> texts(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Unlike StartApp's print, this keeps hidden views and empty texts, in tree order.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
