/*
 * Tab bar of up to three tabs (curve, list and calendar) with an indicator image, anim1, moved
 * along X. checkIndex (1 to 3) holds the selected tab. A click on another tab notifies
 * checkListener with the zero-based index, animates anim1 from the old tab's position to the new
 * one, and calls refreshView to mark the matching text selected. Each tab takes one segment: the
 * screen width divided by the tab count.
 */
package com.solbevio.btcontrol.helper;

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

    private Context mContext;

    LinearLayout curveLayout;
    LinearLayout listLayout;
    LinearLayout calendarLayout;

    ImageView anim1;
    ImageView anim2;
    ImageView anim3;

    TextView curveText;
    TextView listText;
    TextView calendarText;

    /**
     * Selected tab, counted from 1; the bar starts on the curve tab.
     */
    private int checkIndex = 1;

    private int sesiton = 3;
    private int ScreenWidth;
    /**
     * Width of one tab segment in pixels; tab n sits at translationX (n - 1) * sesitonLength.
     */
    private int sesitonLength;
    public CheckListener checkListener;

    /**
     * Sets the tab count and recomputes the segment width, so size must not be zero. Only 2 hides
     * the calendar tab and its anim3 image; any other size changes the width alone.
     */
    public void setSesiton(int size) {
        sesiton = size;
        sesitonLength = ScreenWidth / sesiton;
        if (size == 2) {
            calendarLayout.setVisibility(GONE);
            anim3.setVisibility(GONE);
        }
    }

    public CustomTableLinealayout(Context context) {
        super(context);
        init(context);
    }

    public CustomTableLinealayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_trend_table_layout, this);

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
        ScreenWidth = ScreenUtils.getScreenWidth(getContext());
        sesitonLength = ScreenWidth / sesiton;


        refreshView();
    }

    @Override
    public void onClick(View v) {


        // Tapping the tab already selected returns early, so no animation or listener call
        // happens.
        if (v == curveLayout) {
            if (checkIndex == 1) {
                return;
            }
            if (checkIndex == 2) {
                formAnim(2, 1);
            } else {
                formAnim(3, 1);
            }
            checkIndex = 1;
            refreshView();

        } else if (v == listLayout) {
            if (checkIndex == 2) {
                return;
            }

            if (checkIndex == 1) {
                formAnim(1, 2);
            } else {
                formAnim(3, 2);
            }

            checkIndex = 2;
            refreshView();
        } else {
            if (checkIndex == 3) {
                return;
            }


            if (checkIndex == 1) {
                formAnim(1, 3);
            } else {
                formAnim(2, 3);
            }

            checkIndex = 3;
            refreshView();
        }


    }

    /**
     * The listener receives target - 1, so tabs report 0 to 2. Each move starts at the old tab's
     * position. With a 1080-pixel screen and three tabs the segment is 360, so going from tab 3 to
     * tab 2 animates from 720 to 360.
     */
    public void formAnim(int form, int target) {

        if (checkListener != null) {
            checkListener.checkIndex(target - 1);
        }

        if (form == 1) {
            if (target == 2) {
                startAnim(true, 0, sesitonLength );
            } else if (target == 3) {
                startAnim(true, 0, sesitonLength  * 2);
            }

        } else if (form == 2) {

            if (target == 1) {
                startAnim(false, sesitonLength , sesitonLength );
            } else if (target == 3) {
                startAnim(true, sesitonLength , sesitonLength);
            }
        } else if (form == 3) {

            if (target == 1) {
                startAnim(false, sesitonLength * 2, sesitonLength * 2 );
            } else if (target == 2) {
                startAnim(false, sesitonLength * 2, sesitonLength );
            }
        }
    }

    /**
     * Animates anim1's translationX from from to from + move, or to from - move when going
     * backward, over 500 ms.
     */
    public void startAnim(boolean isForward, float from, float move) {


        if (isForward) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(anim1, "translationX", from, (from + move));
            animator.setDuration(500);
            animator.start();
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(anim1, "translationX", from, (from - move));
            animator.setDuration(500);
            animator.start();
        }


    }

    /**
     * Exactly one tab text is selected; any checkIndex other than 1 or 2 selects the calendar
     * text.
     */
    public void refreshView() {

        if (checkIndex == 1) {
            curveText.setSelected(true);
            listText.setSelected(false);
            calendarText.setSelected(false);
        } else if (checkIndex == 2) {
            curveText.setSelected(false);
            listText.setSelected(true);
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

    public interface CheckListener {
        void checkIndex(int index);
    }
}
