/*
 * Small input screen that returns one message to the activity that opened it. Tapping topLayout
 * closes the screen without a result. Tapping send with non-empty text sets RESULT_OK with the
 * text under MESSAGE and then closes.
 */
package com.solbevio.mutual.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.mutual.R;

public class MuSendChatActivity extends  MubaseActivity1 {
    /**
     * Result extra key that holds the typed text.
     */
    public static final String MESSAGE = "message";
    EditText editText;
    TextView sendBto;
    LinearLayout topLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mu_send_chat);
        topLayout = findViewById(R.id.topLayout);
        sendBto = findViewById(R.id.sendBto);
        editText = findViewById(R.id.editText);
        sendBto.setOnClickListener(this);
        topLayout.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Turns off the close animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if (v == topLayout) {
            onBackPressed();
        } else if (v == sendBto) {
            // Only zero-length text is rejected, so text made only of spaces is sent.
            if (TextUtils.isEmpty(editText.getText().toString())) {
                showToast(R.string.commentContentTip);
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(MESSAGE, editText.getText().toString());
            // The result is set before the screen closes so that it reaches the caller.
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
    }
}
