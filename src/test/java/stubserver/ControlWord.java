package stubserver;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The word that a screen shows with an image control (issue 45): the text view of that text that
 * lies with the control in its parent, which a test taps with a finger as a user taps the word.
 */
public final class ControlWord {

    private ControlWord() {
    }

    public static TextView of(View control, String text) {
        ViewGroup parent = (ViewGroup) control.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child != control && child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return (TextView) child;
            }
        }
        throw new AssertionError("no word \"" + text + "\" with " + control);
    }
}
