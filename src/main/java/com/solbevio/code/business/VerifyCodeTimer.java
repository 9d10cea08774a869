package com.solbevio.code.business;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.solbevio.code.R;

/**
 * Counts down the 180 seconds before another SMS code may be asked for, in the text of the
 * "get code" button (which the caller has disabled); at the end the button reads "verification
 * code" again and can be pressed.
 */
public class VerifyCodeTimer extends CountDownTimer {

    private static final long SECONDS = 180;

    private final Context context;
    private final TextView button;

    public VerifyCodeTimer(Context context, TextView button) {
        super(SECONDS * 1000L, 1000L);
        this.context = context;
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setText(String.valueOf((millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        button.setText(context.getString(R.string.verification_code));
        button.setClickable(true);
    }
}
