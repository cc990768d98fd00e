/*
 * Checks the Settings screen against AppSettings: the key labels before and after a save, the
 * three colour pickers, the three switches and the version text. openSettings starts the app with
 * nothing stored, closes the key dialog that Stats opens, and moves to Settings. It keeps the
 * container for lookups. A test that needs a particular stored value writes it to AppSettings
 * before openSettings, so the screen reads that value when it is built.
 */
package com.garvetro.unityconsole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.garvetro.unityconsole.util.AppSettings;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class SettingsTest extends AppHost {
    /**
     * Set by openSettings, which every test calls before looking anything up.
     */
    private View settings;

    private void openSettings() {
        MainActivity activity = start();
        // The dismissed dialog saves nothing, so both key labels keep their prompt text.
        ShadowDialog.getLatestDialog().dismiss();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_settings);
        ShadowLooper.idleMainLooper();
        settings = activity.findViewById(R.id.coordinatorLayout);
    }

    @Test
    public void theKeyButtonsShowThePromptThenTheSavedValues() {
        openSettings();
        assertEquals("Click and enter your key", text(settings, R.id.textApiKey));
        assertEquals("Click and enter your key", text(settings, R.id.textOrganizationId));
        settings.findViewById(R.id.textOrganizationId).performClick();
        saveKeys("my-key", "my-org");
        assertEquals("my-key", text(settings, R.id.textApiKey));
        assertEquals("my-org", text(settings, R.id.textOrganizationId));
    }

    /** Taps the swatch of the given hue step, then presses the given button. */
    private int pick(int colorButton, int swatch, int button) {
        settings.findViewById(colorButton).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The swatches are the children of the first view inside the dialog's custom area; swatch
        // is the index of the one tapped.
        View tapped = ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        tapped = ((ViewGroup) tapped).getChildAt(swatch);
        tapped.performClick();
        picker.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        // The expected colour treats the swatches as twelve even hue steps at full saturation and
        // value. Swatch 4, for example, is hue 360 × 4 / 12 = 120, pure green.
        return Color.HSVToColor(new float[] {360f * swatch / 12, 1f, 1f});
    }

    @Test
    public void theColourPickersStoreTheirOwnSlotOnOkOnly() {
        // No swatch can produce black, because all of them have full value. A second slot still
        // black after the cancelled pick therefore shows that nothing was stored.
        AppSettings.INSTANCE.setSecondColor(Color.BLACK);
        openSettings();
        int first = pick(R.id.button_firstcolor, 4, DialogInterface.BUTTON_POSITIVE);
        pick(R.id.button_secondcolor, 6, DialogInterface.BUTTON_NEGATIVE);
        int third = pick(R.id.button_thirddcolor, 8, DialogInterface.BUTTON_POSITIVE);
        assertEquals(first, AppSettings.INSTANCE.getFirstColor());
        assertEquals(Color.BLACK, AppSettings.INSTANCE.getSecondColor());
        assertEquals(third, AppSettings.INSTANCE.getThirdColor());
    }

    @Test
    public void theSwitchesStartFromTheStoredValuesAndStoreEachChange() {
        // Only the average option is stored as off. The other two switches start from their unset
        // values, which the assertions below expect to be on.
        AppSettings.INSTANCE.setAverageOption(false);
        openSettings();
        CompoundButton average = settings.findViewById(R.id.switch_average);
        CompoundButton buttons = settings.findViewById(R.id.downloadButtonSwitch);
        CompoundButton values = settings.findViewById(R.id.drawValuesOnChartSwitch);
        assertFalse(average.isChecked());
        assertTrue(buttons.isChecked());
        assertTrue(values.isChecked());
        // Each click flips its switch, so every stored value must end opposite to what the screen
        // first showed.
        average.performClick();
        buttons.performClick();
        values.performClick();
        assertTrue(AppSettings.INSTANCE.getAverageOption());
        assertFalse(AppSettings.INSTANCE.getDateRangeAndDownloadOption());
        assertFalse(AppSettings.INSTANCE.getOptionDrawChartValues());
    }

    @Test
    public void aboutShowsTheVersion() {
        openSettings();
        assertEquals("Version 3.1.24", text(settings, R.id.aboutTextView));
    }
}
