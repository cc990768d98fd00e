/*
 * Writes the on/off state of a switch into the shared average option in AppSettings each time the
 * user toggles it.
 */
package com.garvetro.unityconsole.fragment;

import android.widget.CompoundButton;

import com.garvetro.unityconsole.util.AppSettings;

final class AverageSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * One shared instance serves any switch, since the listener holds no state.
     */
    public static final AverageSwitchListener INSTANCE = new AverageSwitchListener();

    AverageSwitchListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        AppSettings.INSTANCE.setAverageOption(checked);
    }
}
