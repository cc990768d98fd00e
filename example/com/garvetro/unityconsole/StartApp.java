/*
 * Runs the app once from launch to the loaded Stats screen and prints each screen's texts along
 * the way. The server address is stored before the activity starts, so the first request already
 * goes to it. AppHost's static helpers do the user's part: saveKeys fills whichever key dialog is
 * latest, and waitFor idles the main looper until a condition holds. print walks a view tree in
 * order, so the console shows each screen top to bottom. The final frame is drawn into a bitmap,
 * which has real pixels only under the NATIVE graphics mode.
 */
package com.garvetro.unityconsole;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import statsapi.StatsServer;

/**
 * Starts the app as Android would, with Robolectric as the host and the stats API stand-in serving
 * stubs/statsapi/sample-stats.csv: types the keys into the key dialog as a user would (first with a
 * wrong organization), goes to each screen, prints what it shows and writes target/stats.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void run() throws Exception {
        // The app must send this organization and key; the first save below sends "other-org"
        // instead, which is what brings up the error dialog.
        HttpServer server = StatsServer.start(0, Paths.get("stubs/statsapi/sample-stats.csv"), "my-org", "my-key");
        // Written before AppHost.start so the activity's first request reaches this server. The
        // port is read back from the running server, not assumed from the 0 passed in.
        SPUtils.getInstance().put("STATS_API_URL", "http://127.0.0.1:" + server.getAddress().getPort());
        MainActivity activity = AppHost.start();
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        // Kept so the wait below can tell when a newer dialog has taken its place.
        Dialog keyDialog = ShadowDialog.getLatestDialog();
        print("Stats, with no keys stored: the key dialog", keyDialog.getWindow().getDecorView());
        AppHost.saveKeys("my-key", "other-org");
        // The error dialog appears only after the server answers, so this polls instead of idling
        // the looper once.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != keyDialog);
        print("Stats, with a wrong organization: the error dialog", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ShadowDialog.getLatestDialog().dismiss();

        navigation.setSelectedItemId(R.id.navigation_settings);
        ShadowLooper.idleMainLooper();
        print("Settings", activity.findViewById(R.id.coordinatorLayout));
        // Clicking the organization field opens the key dialog again, which saveKeys then fills
        // and saves.
        activity.findViewById(R.id.textOrganizationId).performClick();
        AppHost.saveKeys("my-key", "my-org");
        print("Settings, after saving the organization", activity.findViewById(R.id.coordinatorLayout));

        navigation.setSelectedItemId(R.id.navigation_stats);
        ShadowLooper.idleMainLooper();
        // The total revenue text stays empty until the stats reply arrives, so any text there
        // marks the loaded screen.
        AppHost.waitFor(() -> ((TextView) activity.findViewById(R.id.textViewRevenueValue_total)).length() > 0);
        print("Stats", activity.findViewById(R.id.coordinatorLayout));
        View screen = activity.getWindow().getDecorView();
        // Sized to the decor view's laid-out width and height; ARGB_8888 keeps full colour and
        // alpha for the PNG.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/stats.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Wrote target/stats.png");
        server.stop(0);
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        printTexts(root);
    }

    /**
     * A hidden view is skipped together with its whole subtree. A TextView prints only when it has
     * text or a hint, and the hint is bracketed so it reads apart from real text.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.length() > 0 || text.getHint() != null) {
                System.out.println("  " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
