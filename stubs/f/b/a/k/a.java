// Stand-in for the QuadFlask colour picker, which no registry here serves, under the short names
// the app calls: a dialog of swatches around the hue circle; a tap selects, ok reports.
package f.b.a.k;

import android.content.DialogInterface;

/** The ok button's listener. */
public interface a {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
