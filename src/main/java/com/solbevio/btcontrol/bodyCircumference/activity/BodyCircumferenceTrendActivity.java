/*
 * Hosts BodyCircumferenceTrendFragment for one role and one body circumference parameter. Callers
 * launch it through toActivity, which packs the role id and the parameter index into the intent.
 * onCreate reads them back before setupFragment, because the fragment's role and parameter index
 * come from those fields.
 */
package com.solbevio.btcontrol.bodyCircumference.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bodyCircumference.fragment.BodyCircumferenceTrendFragment;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.SimpleActivity;

public class BodyCircumferenceTrendActivity extends SimpleActivity {

    public static final String KEY_ROLE_ID = "role_id";
    public static final String KEY_BODY_CIRCUMFERENCE_PARAM_INDEX = "body_circumference_param_index";
    private int mRoleId = -1;
    private int mTypeIndex = 0;
    private BodyCircumferenceTrendFragment mFragment;
    /**
     * A null roleInfo is sent as role id 0; the -1 default in getIntentParams applies only when
     * the extra is absent.
     */
    public static void toActivity(Activity from,RoleInfo roleInfo,int index){
        int roleId = 0;
        if(roleInfo!=null ){
            roleId = roleInfo.getId();
        }
        Intent intent = new Intent(from, BodyCircumferenceTrendActivity.class);
        intent.putExtra(KEY_ROLE_ID, roleId);
        intent.putExtra(KEY_BODY_CIRCUMFERENCE_PARAM_INDEX, index);
        from.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.body_circumference_trend_activity);
        getIntentParams();
        setupFragment();
    }
    private void getIntentParams() {
        Intent intent = getIntent();
        mRoleId = intent.getIntExtra(KEY_ROLE_ID, -1);
        mTypeIndex = intent.getIntExtra(KEY_BODY_CIRCUMFERENCE_PARAM_INDEX, 0);
    }
    private void setupFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        mFragment = new BodyCircumferenceTrendFragment();
        // Looks the role up under the current account's id; whatever findRole returns for an
        // unmatched id such as 0 or -1 is handed to the fragment unchanged.
        mFragment.setRole(Account.getInstance(this).findRole(Account.getInstance(this).getAccountInfo().getId(), mRoleId));
        mFragment.setParamTypeIndex(mTypeIndex);
        ft.replace(R.id.fragment_content, mFragment);
        // Commits even if the activity state was already saved, so the fragment is still placed,
        // though such a transaction is not kept in the saved state.
        ft.commitAllowingStateLoss();
    }
}
