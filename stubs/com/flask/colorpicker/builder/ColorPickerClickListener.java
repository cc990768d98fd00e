// Stand-in for the QuadFlask colour picker, which no registry here serves, with the members the app
// calls: a dialog of swatches around the hue circle; a tap selects, ok reports.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** The ok button's listener. */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
