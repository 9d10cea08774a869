package com.solbevio.btcontrol.activity.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.fragment.dynamic.ScaleFragment;
import com.solbevio.btcontrol.fragment.dynamic.WeightFragment;
import com.solbevio.btcontrol.sportandfoot.FragmentViewPagerAdapter;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.mode.RoleDataInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The old weighing report: the weight page (change and distance to the goal) and the scale page,
 * side by side in a pager, for one weighing record of a member.
 */
public class ReportActivity extends SimpleActivity {

    public static final String EXTRA_ROLE_DATA = "RoleDataInfo";

    private RoleDataInfo mRoleData;
    private RoleInfo mRoleInfo;

    public static void start(Context context, RoleDataInfo roleData, RoleInfo roleInfo) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra(EXTRA_ROLE_DATA, roleData);
        intent.putExtra(RoleInfo.ROLE_KEY, roleInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRoleData = (RoleDataInfo) getIntent().getSerializableExtra(EXTRA_ROLE_DATA);
        mRoleInfo = getIntent().getParcelableExtra(RoleInfo.ROLE_KEY);
        if (mRoleData == null || mRoleInfo == null) {
            finish();
            return;
        }
        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.viewpager);
        setContentView(pager);
        List<Fragment> pages = new ArrayList<>();
        pages.add(new WeightFragment());
        pages.add(new ScaleFragment());
        pager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), pages));
    }

    /** The weighing the report is about. */
    public RoleDataInfo getRoleData() {
        return mRoleData;
    }

    /** The member the weighing belongs to. */
    public RoleInfo getRoleInfo() {
        return mRoleInfo;
    }
}
