// Stand-in for the QuadFlask colour picker, which no registry here serves, under the short names
// the app calls: a dialog of swatches around the hue circle; a tap selects, ok reports.
package f.b.a;

/** Told the colour that ok confirmed. */
public interface e_2 {
    void a(int selectedColor);
}
