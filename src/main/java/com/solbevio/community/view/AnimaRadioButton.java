/*
 * Pops the button when it goes from unchecked to checked: the view grows linearly to the pop
 * scale, and its end action then starts a second animation that springs back to normal size with
 * an overshoot.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Tab radio button that pops (grows a little and springs back) each time it becomes checked.
 */
public class AnimaRadioButton extends AppCompatRadioButton {

    private static final float POP_SCALE = 1.15f;
    private static final long POP_MILLIS = 150L;

    public AnimaRadioButton(Context context) {
        super(context);
    }

    public AnimaRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimaRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        // Read before super.setChecked changes the state, so calling setChecked(true) on a button
        // that is already checked gives false and does not animate.
        boolean becameChecked = checked && !isChecked();
        super.setChecked(checked);
        // A button that is not attached to a window takes the new state without the pop.
        if (becameChecked && isAttachedToWindow()) {
            // Stops a pop that is still running; its end action does not fire, and the new grow
            // starts from whatever scale the view had reached.
            animate().cancel();
            animate().scaleX(POP_SCALE).scaleY(POP_SCALE).setDuration(POP_MILLIS)
                    .withEndAction(() -> animate().scaleX(1f).scaleY(1f).setDuration(POP_MILLIS)
                            .setInterpolator(new OvershootInterpolator()).start())
                    .start();
        }
    }
}
