/*
 * Negative-button handler for the color dialog that does nothing, so a color already stored by
 * ColorSelectedListener stays stored.
 */
package com.garvetro.unityconsole.fragment;

import android.content.DialogInterface;

final class ColorDialogCancelListener implements DialogInterface.OnClickListener {
    public static final ColorDialogCancelListener INSTANCE = new ColorDialogCancelListener();

    ColorDialogCancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
