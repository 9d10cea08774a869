/*
 * Shows the current AI chat role's icon, name and description, with a back image that closes the
 * screen. onCreate inflates the view binding, sets it as the content view, and then fills the
 * views in initViews. Other screens open it through toActivity.
 */
package com.solbevio.btcontrol.ai.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.solbevio.btcontrol.app.databinding.AiAboutMeActivityLayoutBinding;
import com.solbevio.code.ai.AiChatManager;
import com.solbevio.code.ai.model.AiRole;
import com.solbevio.code.view.activity.SimpleActivity;

public class AiAboutMeActivity extends SimpleActivity {
    private AiAboutMeActivityLayoutBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = AiAboutMeActivityLayoutBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(v -> finish());
        // If no role is returned, the inflated layout's text and image stay unchanged.
        AiRole role = AiChatManager.getInstance(getApplicationContext()).getCurAiChatRole(this);
        if (role != null) {
            // Only a positive value is used as an image resource; otherwise the layout's default
            // icon stays.
            if (role.getIcon() > 0) {
                mBinding.icon.setImageResource(role.getIcon());
            }
            mBinding.welcomeTitleTv.setText(role.getName());
            mBinding.welcomeMsgTv.setText(role.getDesc());
        }
    }

    public static void toActivity(Activity activity) {
        // A null activity is ignored rather than used to build the Intent.
        if (activity!=null) {
            Intent intent = new Intent(activity, AiAboutMeActivity.class);
            activity.startActivity(intent);
        }
    }
}
