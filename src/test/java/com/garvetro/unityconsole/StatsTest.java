/*
 * Drives the app's stats screen against served stats rows. Each test serves rows of day offset,
 * game id, name, revenue and starts, starts MainActivity, and checks the figures, the stacked
 * chart and the error dialogs. load sets the stats view that chart() and every check read, and it
 * waits for the totals to appear, so it must run first. refreshWith swaps the served rows and
 * fires the refresh listener. Settings go into AppSettings before start, so the first load already
 * reads them.
 */
package com.garvetro.unityconsole;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.garvetro.unityconsole.fragment.HomeFragment;
import com.garvetro.unityconsole.fragment.HomeViewModel;
import com.garvetro.unityconsole.network.RequestState;
import com.garvetro.unityconsole.util.AppSettings;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.stream.IntStream;

import okhttp3.ResponseBody;

public class StatsTest extends AppHost {
    private View stats;

    /**
     * Waits until the total revenue text has content, which is taken as the sign that stats were
     * drawn. stats stays null until this runs, directly or through loadWith.
     */
    private void load(MainActivity activity) throws InterruptedException {
        stats = activity.findViewById(R.id.swipeRefreshLayout);
        waitFor(() -> !text(stats, R.id.textViewRevenueValue_total).isEmpty());
    }

    /** Serves rows, stores the keys and starts the app, as a returning user opens it. */
    private void loadWith(String... rows) throws Exception {
        serve(rows);
        storeKeys();
        load(start());
    }

    /** Serves other rows and pulls to refresh, which makes SwipeRefreshLayout call its listener. */
    private void refreshWith(String... rows) throws Exception {
        server.stop(0);
        serve(rows);
        // setRefreshing(true) would not call the listener, so the private field is read and the
        // listener is called directly, as a user's pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(stats)).onRefresh();
    }

    private BarChart chart() {
        return stats.findViewById(R.id.barchart);
    }

    @Test
    public void loadsTheDefaultRangeAfterTheKeysAreSaved() throws Exception {
        // Days -2 and -1 fall in the default range and day -40 does not, so the total is $12.0,
        // not $21.0: day -2 has 3+1 on 2,000 starts, and day -1 has 6+2 on 4,000.
        serve("-2,7,Alpha,3.0,1000", "-2,8,Beta,1.0,1000", "-1,7,Alpha,6.0,2000", "-1,7,Alpha,2.0,2000", "-40,7,Alpha,9.0,900");
        AppSettings.INSTANCE.setFirstColor(0xFF112233);
        AppSettings.INSTANCE.setSecondColor(0xFF445566);
        MainActivity activity = start();
        // The key is saved padded with spaces; the next line shows it is stored trimmed.
        saveKeys(" " + KEY + " ", ORG);
        assertEquals(KEY, AppSettings.INSTANCE.getApiKey());
        load(activity);

        // Revenue $8 against $4 gives ↑100.0%. eCPM is 8/4,000·1,000 = $2 on both days, so ↑0.0%.
        assertEquals("$8.0 ↑100.0%", text(stats, R.id.textViewRevenueValue));
        assertEquals("$2.0 ↑0.0%", text(stats, R.id.textViewEcpmValue));
        assertEquals("4,000 ↑100.0%", text(stats, R.id.textViewImpressionsValue));
        assertEquals("$12.0", text(stats, R.id.textViewRevenueValue_last7Days));
        assertEquals("$12.0", text(stats, R.id.textViewRevenueValue_total));
        assertEquals("$2.0", text(stats, R.id.textViewEcpmValue_total));
        assertEquals("6,000", text(stats, R.id.textViewImpressionsValue_total));
        assertFalse(((SwipeRefreshLayout) stats).isRefreshing());
        // There is one bar per day, stacked by game in label order: day -2 is Alpha 3 and Beta 1,
        // day -1 is Alpha 8 and Beta 0. The limit line at 6 is the mean of the day totals 4 and 8.
        BarDataSet bars = (BarDataSet) chart().getData().getDataSets().get(0);
        assertEquals(2, bars.getEntries().size());
        assertArrayEquals(new float[] {3f, 1f}, bars.getEntries().get(0).getYVals(), 0f);
        assertArrayEquals(new float[] {8f, 0f}, bars.getEntries().get(1).getYVals(), 0f);
        assertArrayEquals(new String[] {"7 - Alpha", "8 - Beta"}, bars.getStackLabels());
        assertEquals(Arrays.asList(0xFF112233, 0xFF445566), bars.getColors());
        assertEquals(6f, chart().getAxisLeft().getLimitLines().get(0).getLimit(), 0f);
    }

    @Test
    public void aDropAndADayWithoutImpressions() throws Exception {
        loadWith("-2,7,Alpha,4.0,1000", "-1,7,Alpha,2.0,0");
        // Revenue from 4 to 2 gives ↓-50.0%. With no impressions, eCPM shows $0.0. The 7-day eCPM
        // is 6/1,000·1,000 = $6.0.
        assertEquals("$2.0 ↓-50.0%", text(stats, R.id.textViewRevenueValue));
        assertEquals("$0.0 ↑0.0%", text(stats, R.id.textViewEcpmValue));
        assertEquals("0 ↓-100.0%", text(stats, R.id.textViewImpressionsValue));
        assertEquals("$6.0", text(stats, R.id.textViewEcpmValue_last7Days));
    }

    @Test
    public void moreGamesThanThePaletteHoldsStillLoad() throws Exception {
        // Each of the 25 games has $1.0 on one day, and the check is that the load finishes.
        loadWith(IntStream.range(0, 25).mapToObj(game -> "-1," + game + ",Game,1.0,1000").toArray(String[]::new));
        assertEquals("$25.0", text(stats, R.id.textViewRevenueValue_total));
    }

    @Test
    public void anAllZeroAnswerShowsZerosAndNoBars() throws Exception {
        loadWith("-2,7,Alpha,0,1000", "-1,8,Beta,0,0");
        assertEquals("$0.0 ↑0.0%", text(stats, R.id.textViewRevenueValue));
        assertEquals("$0.0", text(stats, R.id.textViewEcpmValue_total));
        // Rows exist, but every revenue is 0, so no bar gets an entry.
        assertTrue(chart().isEmpty());
    }

    @Test
    public void anEmptyAnswerLeavesTheLastFigures() throws Exception {
        loadWith("-1,7,Alpha,5.0,1000");
        // No rows this time; the earlier $5.0 must survive, and no dialog may be open.
        refreshWith();
        waitFor(() -> !((SwipeRefreshLayout) stats).isRefreshing());
        assertEquals("$5.0", text(stats, R.id.textViewRevenueValue_total));
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pullToRefreshReloads() throws Exception {
        loadWith("-1,7,Alpha,5.0,1000");
        refreshWith("-1,7,Alpha,7.0,1000");
        waitFor(() -> text(stats, R.id.textViewRevenueValue_total).equals("$7.0"));
    }

    @Test
    public void errorsShowTheirMessages() throws Exception {
        serve("-1,7,Alpha,5.0,1000");
        AppSettings.INSTANCE.setApiKey(KEY);
        AppSettings.INSTANCE.setOrganizationId("nobody");
        MainActivity activity = start();
        // Only the key is stored, with an organization the server rejects, so the first load
        // fails.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Organization not found."));

        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.coordinatorLayout);
        // With the fragment as owner, the provider returns the HomeViewModel the fragment already
        // observes.
        HomeViewModel model = new ViewModelProvider(home).get(HomeViewModel.class);
        int[] codes = {429, 500, 503, 401};
        String[] messages = {"Request rate limit exceeded.", "The request failed for an unknown reason.",
                "The service is unavailable.", "Unknown error"};
        for (int i = 0; i < codes.length; i++) {
            model.getStatsLiveData().setValue(new RequestState<ResponseBody>(3, null, codes[i]));
            // Idling the main looper runs what the observer posted before the dialog is read. Each
            // code maps to the message at its index.
            ShadowLooper.idleMainLooper();
            assertTrue(texts(ShadowDialog.getLatestDialog()).contains(messages[i]));
        }
        // A 200 answer whose body is not JSON shows the parser's exception as the dialog's second
        // text.
        model.getStatsLiveData().setValue(new RequestState<>(2, ResponseBody.create("not json", null), 200));
        ShadowLooper.idleMainLooper();
        assertTrue(texts(ShadowDialog.getLatestDialog()).get(1).startsWith("com.google.gson.JsonSyntaxException"));
    }

    @Test
    public void theKeyDialogRefusesEmptyFields() {
        start();
        // Blank and empty values both count as empty: each field gets the error, the dialog stays
        // open and no key is stored.
        MaterialDialog dialog = saveKeys("  ", "");
        View form = DialogCustomViewExtKt.getCustomView(dialog);
        assertEquals("This field can't be empty", ((EditText) form.findViewById(R.id.apiKeyEditText)).getError().toString());
        assertEquals("This field can't be empty", ((EditText) form.findViewById(R.id.organizationIdEditText)).getError().toString());
        assertTrue(dialog.isShowing());
        assertEquals("", AppSettings.INSTANCE.getApiKey());
    }

    @Test
    public void theSwitchesTurnOffTheAverageLineTheButtonsAndTheValues() throws Exception {
        // These are set before start, so the very first load draws without these parts.
        AppSettings.INSTANCE.setAverageOption(false);
        AppSettings.INSTANCE.setDateRangeAndDownloadOption(false);
        AppSettings.INSTANCE.setOptionDrawChartValues(false);
        loadWith("-2,7,Alpha,3.0,1000", "-1,7,Alpha,5.0,1000");
        assertTrue(chart().getAxisLeft().getLimitLines().isEmpty());
        assertEquals(View.GONE, stats.findViewById(R.id.dateRangeAndDownloadButtonsLayout).getVisibility());
        assertFalse(chart().getData().getDataSets().get(0).isDrawValuesEnabled());
    }
}
