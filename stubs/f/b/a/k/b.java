// Stand-in for the QuadFlask colour picker, which no registry here serves, under the short names
// the app calls: a dialog of swatches around the hue circle; a tap selects, ok reports.
package f.b.a.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import f.b.a.c.c_2;
import f.b.a.e_2;

/** The dialog's builder. */
public class b {
    private final Context context;
    private String title;
    private int selectedColor;
    private int density = 10;
    private e_2 selectedListener;
    private String okText;
    private a okListener;
    private String cancelText;
    private DialogInterface.OnClickListener cancelListener;

    private b(Context context) {
        this.context = context;
    }

    public static b p(Context context) {
        return new b(context);
    }

    public b l(String title) {
        this.title = title;
        return this;
    }

    public b g(int initialColor) {
        this.selectedColor = initialColor;
        return this;
    }

    /** The stand-in lays every wheel type out as one row. */
    public b o(c_2 wheelType) {
        return this;
    }

    public b c(int density) {
        this.density = density;
        return this;
    }

    /** The stand-in has no sliders, so both slider switches are taken and left unused. */
    public b n(boolean show) {
        return this;
    }

    public b m(boolean show) {
        return this;
    }

    public b j(e_2 listener) {
        this.selectedListener = listener;
        return this;
    }

    public b k(String text, a listener) {
        this.okText = text;
        this.okListener = listener;
        return this;
    }

    public b i(String text, DialogInterface.OnClickListener listener) {
        this.cancelText = text;
        this.cancelListener = listener;
        return this;
    }

    /** One swatch per density step around the hue circle; the selected one stands out whole. */
    public AlertDialog b() {
        LinearLayout swatches = new LinearLayout(context);
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < density; i++) {
            int color = Color.HSVToColor(new float[] {360f * i / density, 1f, 1f});
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setAlpha(color == selectedColor ? 1f : 0.4f);
            swatch.setOnClickListener(view -> {
                selectedColor = color;
                for (int s = 0; s < swatches.getChildCount(); s++) {
                    swatches.getChildAt(s).setAlpha(swatches.getChildAt(s) == view ? 1f : 0.4f);
                }
            });
            swatches.addView(swatch, new LinearLayout.LayoutParams(0, size, 1f));
        }
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(swatches)
                .setPositiveButton(okText, (dialog, which) -> {
                    if (selectedListener != null) {
                        selectedListener.a(selectedColor);
                    }
                    okListener.a(dialog, selectedColor, new Integer[] {selectedColor});
                })
                .setNegativeButton(cancelText, cancelListener)
                .create();
    }
}
