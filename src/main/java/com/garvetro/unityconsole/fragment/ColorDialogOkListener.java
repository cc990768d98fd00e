package com.garvetro.unityconsole.fragment;

import android.content.DialogInterface;

import com.garvetro.unityconsole.util.ConsoleUtilsKt;

import f.b.a.k.a;

/**
 * Only logs the color. Storing it is left to ColorSelectedListener.
 */
final class ColorDialogOkListener implements a {
    public static final ColorDialogOkListener INSTANCE = new ColorDialogOkListener();

    ColorDialogOkListener() {
    }

    @Override
    public final void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        ConsoleUtilsKt.log(selectedColor);
    }
}
