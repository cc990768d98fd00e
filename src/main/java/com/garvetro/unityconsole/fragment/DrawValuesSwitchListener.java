/*
 * Writes a switch's on/off state into AppSettings' option for drawing values on charts whenever it
 * is toggled.
 */
package com.garvetro.unityconsole.fragment;

import android.widget.CompoundButton;

import com.garvetro.unityconsole.util.AppSettings;

final class DrawValuesSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Stateless, so one shared instance is used for every switch.
     */
    public static final DrawValuesSwitchListener INSTANCE = new DrawValuesSwitchListener();

    DrawValuesSwitchListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        AppSettings.INSTANCE.setOptionDrawChartValues(checked);
    }
}
