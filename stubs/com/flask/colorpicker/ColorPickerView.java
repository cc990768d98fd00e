// Stand-in for the QuadFlask colour picker, which no registry here serves, with the members the app
// calls: a dialog of swatches around the hue circle; a tap selects, ok reports.
package com.flask.colorpicker;

/** Holds only the wheel types; the stand-in's dialog draws its swatches itself. */
public class ColorPickerView {
    /** How the swatches are laid around the wheel. */
    public enum WHEEL_TYPE {
        /**
         * The library also offers CIRCLE.
         */
        FLOWER
    }
}
