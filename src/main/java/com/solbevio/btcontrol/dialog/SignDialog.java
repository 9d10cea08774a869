/*
 * Shows a reward dialog with the score, prefixed by a plus sign, over an image that spins
 * continuously. Views are looked up by id in the inflated layout, and several are public so
 * callers can change text or attach their own handlers. The animator starts in the constructor,
 * restarts in onStart if it is not running, and is cancelled in onStop, so the image spins only
 * while the dialog is shown.
 */
package com.solbevio.btcontrol.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;

public class SignDialog extends Dialog implements View.OnClickListener {
    public View view;
    LinearLayout rootLl;
    ImageView animImage;
    public TextView scoreText;
    public TextView tipsTv;
    public Button getTwoGold;
    public TextView noGetTwoGold;
    public TextView toExchangeAwardBt;
    public LinearLayout parentLl;
    private ObjectAnimator animator;

    public SignDialog(Context mContext, int score, boolean isForewarn) {
        super(mContext, R.style.mydialog);
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sign, null);
        animImage = view.findViewById(R.id.animImage);
        scoreText = view.findViewById(R.id.scoreText);
        tipsTv = view.findViewById(R.id.titps_tv);

        getTwoGold = view.findViewById(R.id.get_two_bt);
        noGetTwoGold = view.findViewById(R.id.no_get_two_bt);
        toExchangeAwardBt = view.findViewById(R.id.to_exchange_award_bt);
        parentLl = view.findViewById(R.id.parentLayout);
        rootLl = view.findViewById(R.id.rootLayout);

        scoreText.setText("+" + score);
        startAnim();
        // A forewarn dialog cannot be closed by back or an outside touch, and its root layout gets
        // no dismiss listener; otherwise a tap on the root layout closes it. The exchange button
        // dismisses in both modes.
        if (isForewarn) {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        } else {
            rootLl.setOnClickListener(this);
        }
        toExchangeAwardBt.setOnClickListener(this);
        setContentView(view);
    }

    public void startAnim() {
        // With only an end value given, the rotation runs from the view's current rotation to 360
        // degrees. INFINITE repeats and a linear interpolator make that one steady turn every 5000
        // ms.
        animator = ObjectAnimator.ofFloat(animImage, "rotation", 360f);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(5000);
        animator.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The isStarted check avoids restarting the run begun in the constructor; after onStop has
        // cancelled it, this starts it again the next time the dialog is shown.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onStop() {
        if (animator != null) {
            animator.cancel();
        }
        super.onStop();
    }

    /**
     * Shared by the root layout and the exchange button; it ignores which view was clicked.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }
}
