package stubserver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.time.Duration;

/**
 * A finger's tap: a touch down and up at the middle of the view where the screen shows it, given to
 * the window, which hands it to whatever lies there, as a phone does. A view that is hidden, 0 wide or
 * 0 high can't be tapped.
 */
public final class Finger {

    private Finger() {
    }

    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();   // laid out
        tapAt(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /**
     * A tap on the word that an image control draws itself in its bottom padding (WordImageView: its
     * android:contentDescription): at the middle of that strip, where the user reads the word.
     */
    public static void tapWord(View control) {
        shadowOf(Looper.getMainLooper()).idle();   // laid out
        assertTrue(control + " draws no word", control.getContentDescription() != null
                && control.getContentDescription().length() > 0 && control.getPaddingBottom() > 0);
        tapAt(control, control.getWidth() / 2f, control.getHeight() - control.getPaddingBottom() / 2f);
    }

    /** A finger held on the middle of the view past the long-press time, then lifted, given to the window as a tap is. */
    public static void hold(View view) {
        shadowOf(Looper.getMainLooper()).idle();   // laid out
        assertTrue(view + " is not shown", view.isShown());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        window.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();   // a click that the lift posted
    }

    /** A swipe up over the view: down near its bottom, moved to near its top in 300 ms, lifted. */
    public static void swipeUp(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        float x = at[0] + view.getWidth() / 2f, from = at[1] + view.getHeight() - 10, to = at[1] + 10;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** A touch at (x, y) of the view's own area, given to the window. */
    private static void tapAt(View view, float inX, float inY) {
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " is " + view.getWidth() + " x " + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + inX;
        float y = at[1] + inY;
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();   // the click that the touch posted
    }
}
