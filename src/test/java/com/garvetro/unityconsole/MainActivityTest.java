package com.garvetro.unityconsole;

import static org.junit.Assert.assertTrue;

import com.garvetro.unityconsole.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

public class MainActivityTest extends AppHost {
    @Test
    public void startsOnStats() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.coordinatorLayout) instanceof HomeFragment);
    }
}
