/*
 * Checks the state at start with nothing stored and then one navigation step. Stats fills
 * coordinatorLayout, and the key dialog is up, recognised by its Save text. A bottom-navigation
 * tap then puts Settings in its place.
 */
package com.garvetro.unityconsole;

import static org.junit.Assert.assertTrue;

import com.garvetro.unityconsole.fragment.HomeFragment;
import com.garvetro.unityconsole.fragment.SettingsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class MainActivityTest extends AppHost {
    @Test
    public void startsOnStatsWithTheKeyDialogAndGoesToSettings() {
        MainActivity activity = start();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.coordinatorLayout) instanceof HomeFragment);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Save"));

        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_settings);
        // The tap only commits a fragment transaction; it takes effect once the main looper is
        // idled.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.coordinatorLayout) instanceof SettingsFragment);
    }
}
