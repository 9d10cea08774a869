package stubserver;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The word that a screen shows with an image control (issue 45): the text view of that text that
 * lies with the control in its parent (or in a row of words there), which a test taps with a finger
 * as a user taps the word.
 */
public final class ControlWord {

    private ControlWord() {
    }

    public static TextView of(View control, String text) {
        TextView word = find((View) control.getParent(), control, text);
        if (word == null) throw new AssertionError("no word \"" + text + "\" with " + control);
        return word;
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
