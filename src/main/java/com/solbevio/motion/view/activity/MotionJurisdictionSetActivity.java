/*
 * A screen of setup shortcuts made of three pairs of text views. The set views call SystemUtil
 * helpers (setService, toAotuStart), and the other views open WebBrowerActivity on a URL taken
 * from SystemUtil. initView binds the views, registers this activity as their listener, and caches
 * both URLs and the Account. Leaving with the back key, or getting a result with request code 2,
 * records the service tag as true for the current account id.
 */
package com.solbevio.motion.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.SystemUtil;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.motion.R;

public class MotionJurisdictionSetActivity extends SimpleActivity implements View.OnClickListener {
    ImageButton mainBackIb;
    TextView titleName;
    TextView tvFastServiceSet;
    TextView tvFastServiceJc;
    TextView tvAutoSet;
    TextView tvAutoJc;

    TextView tvCloseSet;
    TextView tvCloseJc;

    LinearLayout titleLl;//title

    private String url;
    private String closeJc;
    private Account account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_set_details);
        initView();
    }

    private void initView() {
        mainBackIb = findViewById(R.id.main_back_ib);
        titleName = findViewById(R.id.title_name);
        tvFastServiceSet = findViewById(R.id.tv_fast_service_set);
        tvFastServiceJc = findViewById(R.id.tv_fast_service_jc);
        tvAutoSet = findViewById(R.id.tv_auto_open_set);
        tvAutoJc = findViewById(R.id.tv_auto_open_jc);
        tvCloseSet = findViewById(R.id.tv_close_set);
        tvCloseJc = findViewById(R.id.tv_close_jc);
        titleLl = findViewById(R.id.title_ll);
        mainBackIb.setOnClickListener(this);
        tvFastServiceSet.setOnClickListener(this);
        tvFastServiceSet.setOnClickListener(this);
        tvFastServiceJc.setOnClickListener(this);
        tvAutoSet.setOnClickListener(this);
        tvAutoJc.setOnClickListener(this);
        tvCloseSet.setOnClickListener(this);
        tvCloseJc.setOnClickListener(this);
        titleName.setText(getString(R.string.set_motion_jurisdiction));
        // The top padding equals the status bar height so the title sits below it, plus 6 px at
        // the bottom.
        titleLl.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 6);
        url = SystemUtil.getUrl();
        closeJc = SystemUtil.getCloseUrl();
        // account must be set here before onBackPressed or onActivityResult runs, since both
        // dereference it.
        account = Account.getInstance(this);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity. tvFastServiceSet and tvCloseSet both call setService, and
        // tvFastServiceJc and tvAutoJc both open the same url.
        if (view == mainBackIb) {
            finish();
        } else if (view == tvFastServiceSet) {
            SystemUtil.setService(this);
        } else if (view == tvFastServiceJc) {
            WebBrowerActivity.startWebBrowerActivity(MotionJurisdictionSetActivity.this, url, "");
        } else if (view == tvAutoSet) {
            SystemUtil.toAotuStart(this);
        } else if (view == tvAutoJc) {
            WebBrowerActivity.startWebBrowerActivity(MotionJurisdictionSetActivity.this, url, "");
        } else if (view == tvCloseSet) {
            SystemUtil.setService(this);
        } else if (view == tvCloseJc) {
            WebBrowerActivity.startWebBrowerActivity(MotionJurisdictionSetActivity.this, closeJc, "");

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 marks the tag, whatever the resultCode; every result still passes on
        // to super.
        if (requestCode == 2) {
            account.setServiceTag(account.getAccountInfo().getId(), true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Marks the tag before the default back handling runs. The toolbar back button calls
        // finish() directly and skips this step.
        account.setServiceTag(account.getAccountInfo().getId(), true);
        super.onBackPressed();
    }
}
