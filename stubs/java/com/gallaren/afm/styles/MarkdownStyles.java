// Local stand-in for the gallaren "typewriter" markdown TextView library (com.gallaren.afm): only what the app calls.
package com.gallaren.afm.styles;

import android.content.res.Resources;

import com.gallaren.afm.AFMInitializer;
import android.graphics.Color;

/** How markdown elements look: heading sizes, code colours, quote and link colours. */
public class MarkdownStyles {
    /** Relative text size of heading levels 1 to 6. */
    public final float[] headingScale = {1.6f, 1.4f, 1.25f, 1.15f, 1.05f, 1f};
    public int codeTextColor = Color.rgb(0xC7, 0x25, 0x4E);
    public int codeBackgroundColor = Color.rgb(0xF2, 0xF2, 0xF2);
    public int quoteColor = Color.rgb(0xCC, 0xCC, 0xCC);
    public int linkColor = Color.rgb(0x1E, 0x88, 0xE5);
    /** Indent of list items and quotes, in pixels. */
    public int indentPx;

    public static MarkdownStyles getDefaultStyles() {
        MarkdownStyles s = new MarkdownStyles();
        Resources res = AFMInitializer.getContext() != null ? AFMInitializer.getContext().getResources() : Resources.getSystem();
        s.indentPx = (int) (12 * res.getDisplayMetrics().density);
        return s;
    }
}
