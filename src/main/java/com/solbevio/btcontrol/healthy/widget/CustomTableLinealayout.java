/*
 * Inflates a row of three tabs (list, curve, calendar) with a sliding indicator image and keeps
 * the selected index, 1, 2 or 3, in checkIndex. Clicks and setCheckIndex go through formAnim,
 * which reports the zero-based index to CheckListener and slides anim1 by multiples of
 * sesitonLength, the screen width divided by the tab count. refreshView then sets the selected
 * state of the tab labels, and setSesiton(2) hides the calendar tab.
 */
package com.solbevio.btcontrol.healthy.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ScreenUtils;

public class CustomTableLinealayout extends LinearLayout implements View.OnClickListener {


    LinearLayout curveLayout;
    LinearLayout listLayout;
    LinearLayout calendarLayout;

    ImageView anim1, anim2, anim3;
    TextView curveText, listText, calendarText;
    /**
     * 1 = list, 2 = curve, 3 = calendar; the indicator for index k rests at translationX (k - 1) *
     * sesitonLength.
     */
    private int checkIndex = 1;
    /**
     * Number of tabs shown; it divides the screen width into indicator steps.
     */
    private int sesiton = 3;
    private int ScreenWidth;
    private int sesitonLength;
    private Context mContext;

    public CustomTableLinealayout(Context context) {
        super(context);
        init(context);
    }
    public CustomTableLinealayout(Context context, AttributeSet attrs) {
        super(context,attrs);
        init(context);
    }

    /**
     * Recomputes the step from the stored screen width, so 0 throws ArithmeticException; a 1080 px
     * screen gives 360 px for 3 tabs and 540 px for 2. Only 2 hides the calendar tab, and other
     * values leave visibility unchanged.
     */
    public void setSesiton(int sesiton) {
        this.sesiton = sesiton;
        sesitonLength = ScreenWidth / sesiton;
        if (sesiton == 2) {
            calendarLayout.setVisibility(GONE);
            anim3.setVisibility(GONE);
        }
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.custom_trend_table_layout1, this);
        curveLayout = view.findViewById(R.id.curveLayout);
        listLayout = view.findViewById(R.id.listLayout);
        calendarLayout = view.findViewById(R.id.calendarLayout);

        anim1 = view.findViewById(R.id.anim1);
        anim2 = view.findViewById(R.id.anim2);
        anim3 = view.findViewById(R.id.anim3);

        curveText = view.findViewById(R.id.curveText);
        listText = view.findViewById(R.id.listText);
        calendarText = view.findViewById(R.id.calendarText);
        curveLayout.setOnClickListener(this);
        listLayout.setOnClickListener(this);
        calendarLayout.setOnClickListener(this);
        // Steps come from the full screen width, not from this view's measured width.
        ScreenWidth = ScreenUtils.getScreenWidth(getContext());
        sesitonLength = ScreenWidth / sesiton;
        refreshView();
    }

    /**
     * Animates from index 1, treating the indicator as being at the start; for index 1 or any
     * value other than 2 or 3, nothing is animated and no listener is notified.
     */
    public void setCheckIndex(int index) {
        checkIndex = index;
        if (checkIndex == 2) {
            formAnim(1, 2);
        } else if (checkIndex == 3) {
            formAnim(1, 3);
        }
        refreshView();
    }

    /**
     * The else branch covers calendarLayout, the only other view given this listener; tapping the
     * already selected tab returns before notifying or refreshing.
     */
    @Override
    public void onClick(View v) {
        if (v == listLayout) {
            if (checkIndex == 2) {
                formAnim(2, 1);
            } else if (checkIndex != 1) {
                formAnim(3, 1);
            } else {
                return;
            }
            checkIndex = 1;
        } else if (v == curveLayout) {
            if (checkIndex == 1) {
                formAnim(1, 2);
            } else if (checkIndex != 2) {
                formAnim(3, 2);
            } else {
                return;
            }
            checkIndex = 2;
        } else {
            if (checkIndex == 1) {
                formAnim(1, 3);
            } else if (checkIndex != 3) {
                formAnim(2, 3);
            } else {
                return;
            }
            checkIndex = 3;
        }

        refreshView();
    }

    /**
     * Notifies the listener before animating, with the zero-based target, so to = 3 reports 2; a
     * pair with from == to, or values outside 1 to 3, only notifies.
     */
    public void formAnim(int from, int to) {
        if (checkListener != null) {
            checkListener.checkIndex(to - 1);
        }
        if (from == 1) {
            if (to == 2) {
                startAnim(true, 0, sesitonLength);
            } else if (to == 3) {
                startAnim(true, 0, sesitonLength * 2);
            }
        } else if (from == 2) {
            if (to == 1) {
                // From 2 to 1 the indicator moves left from sesitonLength by sesitonLength and
                // ends at 0.
                startAnim(false, sesitonLength, sesitonLength);
            } else if (to == 3) {
                startAnim(true, sesitonLength, sesitonLength);
            }
        } else if (from == 3) {
            if (to == 1) {
                startAnim(false, sesitonLength * 2, sesitonLength * 2);
            } else if (to == 2) {
                startAnim(false, sesitonLength * 2, sesitonLength);
            }
        }
    }

    /**
     * Runs a 500 ms translationX animation on anim1 from formPositon to formPositon plus or minus
     * distance; the start value is explicit, so the indicator jumps there before moving.
     */
    public void startAnim(boolean isLeftToRight, float formPositon, float distance) {
        if (isLeftToRight) {
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(anim1, "translationX", formPositon, formPositon + distance);
            animator1.setDuration(500);
            animator1.start();
        } else {
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(anim1, "translationX", formPositon, formPositon - distance);
            animator1.setDuration(500);
            animator1.start();
        }

    }

    /**
     * Any index other than 1 or 2 selects the calendar label.
     */
    public void refreshView() {

        if (checkIndex == 1) {
            listText.setSelected(true);
            curveText.setSelected(false);
            calendarText.setSelected(false);
        } else if (checkIndex == 2) {
            listText.setSelected(false);
            curveText.setSelected(true);
            calendarText.setSelected(false);
        } else {
            curveText.setSelected(false);
            listText.setSelected(false);
            calendarText.setSelected(true);
        }
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Receives the zero-based index of the newly selected tab.
     */
    public interface CheckListener {
        void checkIndex(int sesiton);
    }

    public CheckListener checkListener;
}
