/*
 * Shows a welcome screen that greets the account's main role by nickname and offers two buttons
 * and a header action leading to other screens. The activity subscribes to the EventBus while
 * alive, so any MuLabel event posted elsewhere closes it through onFinish.
 */
package com.solbevio.mutual.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuLabel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MuWelcomeActivity extends CommonWhiteActivity {
    TextView welcomeTitle;
    TextView circuseeBto;
    TextView openBto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_mu_welcome, "", R.string.mu_history1);
        // Paired with the unregister in onDestroy; without it the bus would keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().register(this);
        welcomeTitle=findViewById(R.id.welcomeTitle);
        circuseeBto=findViewById(R.id.circuseeBto);
        openBto=findViewById(R.id.openBto);
        welcomeTitle.setText(getString(R.string.mu_welcome, Account.getInstance(this).getMainRoleInfo().getNickname()));
        // The activity itself handles both taps, telling the buttons apart by reference in
        // onOtherClick.
        circuseeBto.setOnClickListener(this);
        openBto.setOnClickListener(this);
    }

    public static void startMuWelcomeActivity(Context context){
        Intent intent=new Intent(context,MuWelcomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if (v==circuseeBto){
            // This screen stays open beneath the rank screen, so back returns here.
            MuPkRankActivity.startMuPkActivity(this);
        }else if (v==openBto){
            MuCreateLabelActivity.startMuPerfectInfoActivity(this,null,false);
            // Finishing here means back from the create screen skips this welcome screen.
            finish();
        }
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        MuHistoryActivity.startMuHistoryActivity(MuWelcomeActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetMuLabel(MuLabel label){
        onFinish(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
