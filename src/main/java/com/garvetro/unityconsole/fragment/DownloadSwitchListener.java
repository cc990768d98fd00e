/*
 * Writes a switch's on/off state into the combined date-range-and-download option in AppSettings
 * whenever the user toggles it.
 */
package com.garvetro.unityconsole.fragment;

import android.widget.CompoundButton;

import com.garvetro.unityconsole.util.AppSettings;

final class DownloadSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Stateless, so one shared instance is used for every switch.
     */
    public static final DownloadSwitchListener INSTANCE = new DownloadSwitchListener();

    DownloadSwitchListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        AppSettings.INSTANCE.setDateRangeAndDownloadOption(checked);
    }
}
