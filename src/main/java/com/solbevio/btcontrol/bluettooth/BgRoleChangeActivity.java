/*
 * Shows the current role's avatar and nickname above a list of roles, and hands a chosen role back
 * to the caller as an activity result. startBgRoleChangeActivity passes the current RoleInfo under
 * CURR_ROLE and starts for result with REQUEST_CODE. setOnResult returns the chosen RoleInfo under
 * ROLE_RESULT with RESULT_OK. Every exit, whether back, a tap on rootLayout or setOnResult, goes
 * through onBackPressed, so the fade-out transition is always applied.
 */
package com.solbevio.btcontrol.bluettooth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.adapter.BgRoleRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.activity.SimpleActivity;

public class BgRoleChangeActivity extends SimpleActivity {

    public static final int REQUEST_CODE = 101;
    public static final String ROLE_RESULT = "ROLE_RESULT";
    public static final String CURR_ROLE = "CURR_ROLE";

    BgRoleRecyclerAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.barLayout)
    LinearLayout barLayout;
    @BindView(R.id.roleImage)
    CircleImageView roleImage;
    @BindView(R.id.nickName)
    TextView nickName;

    RoleInfo roleInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bg_role_change);
        ButterKnife.bind(this);

        // The CURR_ROLE extra must be present, because its icon path and nickname are read below.
        roleInfo = getIntent().getParcelableExtra(CURR_ROLE);

        // Pushes barLayout's content down by the status bar height; a 24 px status bar gives 24 px
        // of top padding.
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

        adapter = new BgRoleRecyclerAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // default_head_image is passed to ImageLoad as the default image alongside the role's icon
        // path.
        ImageLoad.setIcon(this, roleImage, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
        nickName.setText(roleInfo.getNickname());
    }

    public static void startBgRoleChangeActivity(Activity activity, RoleInfo roleInfo) {
        Intent intent = new Intent(activity, BgRoleChangeActivity.class);
        intent.putExtra(CURR_ROLE, roleInfo);
        // The caller's onActivityResult must match REQUEST_CODE 101 to get the role. alpha_in
        // fades this screen in, and 0 gives the caller no exit animation.
        activity.startActivityForResult(intent, REQUEST_CODE);
        activity.overridePendingTransition(R.anim.alpha_in, 0);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called right after finish so the exit uses alpha_out; 0 leaves the screen below
        // unanimated.
        overridePendingTransition(0, R.anim.alpha_out);
    }

    public void setOnResult(RoleInfo info) {
        Intent intent = new Intent();
        intent.putExtra(ROLE_RESULT, info);
        // The result must be set before onBackPressed finishes the screen. Exits that skip this
        // method return no result, which the caller sees as RESULT_CANCELED.
        setResult(RESULT_OK, intent);

        onBackPressed();
    }

    @OnClick(R.id.rootLayout)
    public void onViewClicked() {
        // A tap that reaches rootLayout closes the screen without setting a result.
        onBackPressed();
    }
}
