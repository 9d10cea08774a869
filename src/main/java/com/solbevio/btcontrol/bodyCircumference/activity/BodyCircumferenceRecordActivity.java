/*
 * Hosts a BodyCircumferenceRecordFragment. onCreate reads the role id and parameter index from the
 * intent, resolves the role within the current account, hands both to the fragment and places it
 * in fragment_content.
 */
package com.solbevio.btcontrol.bodyCircumference.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bodyCircumference.fragment.BodyCircumferenceRecordFragment;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.SimpleActivity;

public class BodyCircumferenceRecordActivity extends SimpleActivity {

    private static final String TAG = "BodyCircumferenceRecordActivity";
    private BodyCircumferenceRecordFragment mFragment;
    /**
     * toActivity writes only KEY_ROLE_ID, so a launch through it leaves mTypeIndex at the -1
     * default of getIntExtra.
     */
    public static final String KEY_ROLE_ID = "role_id";
    public static final String KEY_BODY_CIRCUMFERENCE_PARAM_INDEX = "body_circumference_param_index";
    private int mRoleId = -1;
    private int mTypeIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.body_circumference_record_activity);
        getIntentParams();
        setupFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static void toActivity(Activity activity, RoleInfo roleInfo) {
        int id = 0;
        if (roleInfo != null) {
            id = roleInfo.getId();
        }
        Intent intent = new Intent(activity, BodyCircumferenceRecordActivity.class);
        intent.putExtra(KEY_ROLE_ID, id);
        activity.startActivity(intent);
    }

    /**
     * 获取上个页面传递的参数
     */
    private void getIntentParams() {
        mRoleId = getIntent().getIntExtra(KEY_ROLE_ID, -1);
        mTypeIndex = getIntent().getIntExtra(KEY_BODY_CIRCUMFERENCE_PARAM_INDEX, -1);
    }

    private void setupFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction t = fm.beginTransaction();
        mFragment = new BodyCircumferenceRecordFragment();
        // The role is looked up by account id and the role id from the intent.
        mFragment.setRole(Account.getInstance(this).findRole(Account.getInstance(this).getAccountInfo().getId(), mRoleId));
        mFragment.setParamTypeIndex(mTypeIndex);
        t.replace(R.id.fragment_content, mFragment);
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost that it may not be restored.
        t.commitAllowingStateLoss();
    }
}
