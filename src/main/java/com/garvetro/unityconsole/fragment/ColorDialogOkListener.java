/*
 * Positive-button handler for the color dialog that only logs the final color.
 */
package com.garvetro.unityconsole.fragment;

import android.content.DialogInterface;

import com.garvetro.unityconsole.util.ConsoleUtilsKt;

import com.flask.colorpicker.builder.ColorPickerClickListener;

final class ColorDialogOkListener implements ColorPickerClickListener {
    public static final ColorDialogOkListener INSTANCE = new ColorDialogOkListener();

    ColorDialogOkListener() {
    }

    /**
     * Storing the color is not done here: ColorSelectedListener writes it to AppSettings on each
     * selection.
     */
    @Override
    public final void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        ConsoleUtilsKt.log(selectedColor);
    }
}
