/*
 * Shows the account's current phone number in masked form and opens ChangePhoneActivity when the
 * change button is tapped.
 */
package com.solbevio.btcontrol.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.view.activity.CommonActivity;

public class BindPhoneActivity extends CommonActivity {

    private static final String TAG = "BindPhoneActivity";

    private BindPhoneActivity.ViewHolder mViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_bined_phone, -460551,getString(R.string.registerPhoneNumber));
        initView();
    }

    @Override
    protected void onOtherClick(View view) {
        if (view == mViewHolder.confirmBtn) {
            startActivity(new Intent(this,ChangePhoneActivity.class));
        }
    }


    private void initView() {
        mViewHolder = new BindPhoneActivity.ViewHolder();
        mViewHolder.phone = findViewById(R.id.phone_tv);
        mViewHolder.confirmBtn = findViewById(R.id.change_tv);
        AccountEntity accountEntity = Account.getInstance(BindPhoneActivity.this).getAccountInfo();
        // The number is read from the stored account each time the screen is created and masked
        // with StandardUtil before display, so the full number is not put on screen.
        mViewHolder.phone.setText(StandardUtil.maskPhoneNumber(accountEntity.getPhone()));
        mViewHolder.confirmBtn.setOnClickListener(this);
    }

    private class ViewHolder {
        TextView phone;
       TextView confirmBtn;
    }
}
