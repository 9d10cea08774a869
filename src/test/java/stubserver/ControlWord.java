package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The word that a screen shows with an image control: the text view of that text that
 * lies with the control in its parent (or in a row of words there), within the control's bounds (over
 * it, or under a mark with a clear ground), so that a finger's tap on the word reaches the control; a
 * test taps it as a user taps the word.
 */
public final class ControlWord {

    private ControlWord() {
    }

    public static TextView of(View control, String text) {
        TextView word = find((View) control.getParent(), control, text);
        if (word == null) throw new AssertionError("no word \"" + text + "\" with " + control);
        shadowOf(Looper.getMainLooper()).idle();   // laid out
        if (control.isShown() && !bounds(control).contains(bounds(word))) {   // a gone mark's word is checked by its caller
            throw new AssertionError("the word \"" + text + "\" at " + bounds(word) + " lies off its control at " + bounds(control));
        }
        return word;
    }

    /** Where the view is drawn in its window: its own and its parents' scale and move included, as a touch finds it. */
    private static Rect bounds(View v) {
        RectF drawn = new RectF(0, 0, v.getWidth(), v.getHeight());
        for (View at = v; ; at = (View) at.getParent()) {
            at.getMatrix().mapRect(drawn);
            drawn.offset(at.getLeft(), at.getTop());
            if (!(at.getParent() instanceof View)) break;
            drawn.offset(-((View) at.getParent()).getScrollX(), -((View) at.getParent()).getScrollY());
        }
        Rect out = new Rect();
        drawn.round(out);
        return out;
    }

    private static TextView find(View v, View control, String text) {
        if (v != control && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView word = find(((ViewGroup) v).getChildAt(i), control, text);
            if (word != null) return word;
        }
        return null;
    }
}
