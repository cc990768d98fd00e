// Stand-in for the QuadFlask colour picker, which no registry here serves, with the members the app
// calls: a dialog of swatches around the hue circle; a tap selects, ok reports.
package com.flask.colorpicker;

/** Told the colour that ok confirmed. */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
