package com.solbevio.code.engine;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.solbevio.code.R;

/**
 * Counts down the 120 seconds before another code may be asked for when a phone number is
 * added to an account, in the text of the (disabled) "get code" button; at the end the button
 * reads "verification code" again and can be pressed.
 */
public class VerificationCountdown extends CountDownTimer {

    private static final long SECONDS = 120;

    private final Context context;
    private final TextView button;

    public VerificationCountdown(Context context, TextView button) {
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
