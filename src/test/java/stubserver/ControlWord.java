package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The word that a screen shows with an image control (issue 45): the text view of that text that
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

    private static Rect bounds(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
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
