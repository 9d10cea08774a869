/*
 * Sends feedback text to the server. Empty text gets a hint toast; otherwise the text, the literal
 * "Android", the app version and the SDK level are sent, and replies go to FeedBackCallback.
 */
package com.solbevio.btcontrol.activity.setting;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.solbevio.btcontrol.AccountRequester;
import com.solbevio.btcontrol.activity.CommonActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.manager.DataManager;
import com.solbevio.view.edit.CustomEditText;
import com.solbevio.view.text.CustomTextView;

public class FeedBackActivity extends CommonActivity {

    private FeedBackViewHolder viewHolder;

    private AccountRequester feedbackSender;

    private void initViews() {
        viewHolder = new FeedBackViewHolder(this);
        viewHolder.content = findViewById(R.id.feed_back_content);
        viewHolder.send = findViewById(R.id.feed_back_send);
        viewHolder.send.setOnClickListener(this);

        feedbackSender = new AccountRequester(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent(R.layout.activity_feed_back, R.string.settingFeedback);
        initViews();
    }

    @Override
    public void onOtherClick(View v) {

        // Only an empty string is rejected; text made only of spaces is sent.
        if (viewHolder.content.getText().toString().isEmpty()) {
            showToast(R.string.settingFeedBackTip);
        } else {

            // Build.VERSION.SDK is the API level as a string. The callback is attached after the
            // request is made.
            feedbackSender.sendFeedback(viewHolder.content.getText().toString(), "Android", DataManager.getInstance(this).getAppVersion(), Build.VERSION.SDK);
            feedbackSender.setCallback(new FeedBackCallback(this));
        }

    }
}
