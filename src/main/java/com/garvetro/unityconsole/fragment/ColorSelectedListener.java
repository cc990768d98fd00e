/*
 * Receives each color picked in the picker, logs it and stores it in AppSettings under the slot
 * given at construction.
 */
package com.garvetro.unityconsole.fragment;

import com.garvetro.unityconsole.util.AppSettings;
import com.garvetro.unityconsole.util.ConsoleUtilsKt;

import com.flask.colorpicker.OnColorSelectedListener;

final class ColorSelectedListener implements OnColorSelectedListener {
    // 1, 2 and 3 select which of the three stored colors is changed
    final int target;

    ColorSelectedListener(int target) {
        this.target = target;
    }

    @Override
    public final void onColorSelected(int selectedColor) {
        ConsoleUtilsKt.log(selectedColor);
        // A slot outside 1 to 3 matches no branch, so the color is logged but not stored; for
        // example, target 4 changes no setting.
        int slot = this.target;
        if (slot == 1) {
            AppSettings.INSTANCE.setFirstColor(selectedColor);
        } else if (slot == 2) {
            AppSettings.INSTANCE.setSecondColor(selectedColor);
        } else if (slot == 3) {
            AppSettings.INSTANCE.setThirdColor(selectedColor);
        }
    }
}
