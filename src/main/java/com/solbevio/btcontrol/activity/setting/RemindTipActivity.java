/*
 * A one-button screen: tapping OK stops MusicService and closes the screen.
 */
package com.solbevio.btcontrol.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.service.MusicService;

public class RemindTipActivity extends Activity implements View.OnClickListener {

    private RemindTipViewHolder viewHolder;

    private void initViews() {
        viewHolder = new RemindTipViewHolder(this);
        viewHolder.ok = findViewById(R.id.items_dialog_ok);

        viewHolder.ok.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_tip);
        initViews();

    }

    @Override
    public void onClick(View v) {

        if (v == viewHolder.ok) {
            Intent intent = new Intent();
            // The explicit intent targets the service in this app's own package by its canonical
            // class name; stopService only returns false if the service is not running.
            intent.setClassName(getPackageName(), MusicService.class.getCanonicalName());
            stopService(intent);
            finish();
        }
    }

}
