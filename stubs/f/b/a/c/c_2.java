// Stand-in for the QuadFlask colour picker, which no registry here serves, under the short names
// the app calls: a dialog of swatches around the hue circle; a tap selects, ok reports.
package f.b.a.c;

/** How the swatches are laid around the wheel. */
public enum c_2 {
    FLOWER
}
