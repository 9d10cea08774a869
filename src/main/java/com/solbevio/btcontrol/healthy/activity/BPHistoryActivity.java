/*
 * Shows the current role's blood-pressure history as three pages (trend, list, calendar) in a view
 * pager, switched only through a radio group. onCreate binds views, reads the role from Account,
 * fills the avatar and nickname header, and builds the pager. Each radio check goes through
 * onCheckedChanged, which saves the chosen page per role and moves the pager. A role picked in
 * BgRoleChangeActivity comes back through onActivityResult and is pushed to the header and all
 * three fragments. The share button asks for a date range, then exports that range's readings to a
 * file and shares it.
 */
package com.solbevio.btcontrol.healthy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.bluettooth.BgRoleChangeActivity;
import com.solbevio.btcontrol.healthy.fragment.BpCalendarFragment;
import com.solbevio.btcontrol.healthy.fragment.BpListFragment;
import com.solbevio.btcontrol.healthy.fragment.BpTrendFragment;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.util.ExportDateDialogUtils;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LoveFExcelUtils;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.code.view.activity.CommonNoBarActivity;
import com.solbevio.code.view.datewidget.DateScrollerDialog;
import com.solbevio.code.view.datewidget.listener.OnDateSetListener;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BPHistoryActivity extends CommonNoBarActivity implements RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "BPHistoryActivity";
    @BindView(R2.id.rg)
    RadioGroup rg;
    @BindView(R2.id.viewPage)
    NoScrollViewPager viewPage;
    @BindView(R2.id.nickLayout)
    LinearLayout nickLayout;
    @BindView(R2.id.baikeImg)
    ImageView baikeImg;
    @BindView(R2.id.shareImg)
    ImageView shareImg;
    @BindView(R2.id.barLayout)
    LinearLayout barLayout;
    /**
     * Role whose data every page shows; it is replaced only in onActivityResult, and roleChange
     * then hands the new value to each fragment.
     */
    private RoleInfo roleInfo;
    private BpTrendFragment trendFragment;
    private BpListFragment listFragment;
    private BpCalendarFragment calendarFragment;
    private TrendViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bp_history);
        ButterKnife.bind(this);
        shareImg.setColorFilter(Color.WHITE);
        // Must be read before setRoleInfo and instanceViewPage, because both dereference roleInfo.
        roleInfo = Account.getInstance(this).getRoleInfo();
        setRoleInfo(nickLayout);
        // The listener is attached before instanceViewPage, so the rg.check calls made there go
        // through onCheckedChanged, which moves the pager and stores the page index.
        rg.setOnCheckedChangeListener(this);
        // Pushes the bar's content below the status bar by padding its top with the status bar
        // height.
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        instanceViewPage();
    }

    /**
     * Relies on the layout's first child being a CircleImageView and its second a TextView; any
     * other layout order fails the casts.
     */
    public void setRoleInfo(LinearLayout layout) {
        CircleImageView headImg = (CircleImageView) layout.getChildAt(0);
        TextView nickText = (TextView) layout.getChildAt(1);
        ImageLoad.setIcon(this, headImg, roleInfo.getIcon_image_path(), com.solbevio.code.R.mipmap.default_head_image);
        nickText.setText(roleInfo.getNickname());
    }

    private void instanceViewPage() {
        List<Fragment> list = new ArrayList<>();
        trendFragment = BpTrendFragment.newInstance(roleInfo);
        listFragment = BpListFragment.newInstance(roleInfo);
        calendarFragment = BpCalendarFragment.newInstance(roleInfo);
        list.add(trendFragment);
        list.add(listFragment);
        list.add(calendarFragment);
        adapter = new TrendViewPagerAdapter(getSupportFragmentManager(), list);
        viewPage.setAdapter(adapter);
        // With only three pages, a limit of 3 keeps every fragment alive, so switching tabs does
        // not recreate them.
        viewPage.setOffscreenPageLimit(3);
        // The stored index is 1-based (1 trend, 2 list, 3 calendar) and is turned into a radio id.
        // For example, a stored 3 checks calendarRb, and onCheckedChanged then shows pager page 2.
        // A value of 0 or less, or any value other than 2 or 3, selects the curve tab.
        int index = Account.getInstance(this).getBpFragmentIndex(roleInfo);
        if (index > 0) {
            int id = R.id.curveRb;
            if (index == 2) {
                id = R.id.listRb;
            }
            if (index == 3) {
                id = R.id.calendarRb;
            }
            rg.check(id);
        } else {
            rg.check(R.id.curveRb);
        }
    }

    /**
     * Needs instanceViewPage to have run, since it calls the three fragment fields directly.
     */
    public void roleChange() {
        setRoleInfo(nickLayout);
        trendFragment.roleChange(roleInfo);
        listFragment.roleChange(roleInfo);
        calendarFragment.roleChange(roleInfo);
    }

    /**
     * Tells the clicked view apart by identity against the bound fields.
     */
    @OnClick({R2.id.nickLayout, R2.id.baikeImg, R2.id.shareImg})
    public void onViewClicked(View view) {
        if (view == nickLayout) {
            BgRoleChangeActivity.startBgRoleChangeActivity(this, roleInfo);
        } else if (view == baikeImg) {
            startActivity(new Intent(this, AboatBpActivity.class));
        } else if (view == shareImg) {
            ExportDateDialogUtils.showDialog(this, mOnDateSetListener);
        }
    }

    /**
     * Both picked dates are cut to yyyy-MM-dd and padded to whole-day bounds. If start and end
     * fall on the same day, the query covers 00:00:00 to 23:59:59 of that day. The readings found
     * are exported under the role's nickname, and the returned path is shared as a file.
     */
    private OnDateSetListener mOnDateSetListener = new OnDateSetListener() {
        @Override
        public void onDateSet(DateScrollerDialog dialog, long lstarttime, long lendtiem) {
            String starttime = TimeUtil.parseTimes(lstarttime, "yyyy-MM-dd");
            String endTime = TimeUtil.parseTimes(lendtiem, "yyyy-MM-dd");
            ArrayList<BPressEntity> list = BPressDB.getInstance(BPHistoryActivity.this).findRoleDataBetween(roleInfo, starttime + " 00:00:00", endTime + " 23:59:59");
            String path = LoveFExcelUtils.getInstance().exportBpData(BPHistoryActivity.this, roleInfo.getNickname(), list);
            FileUtil.shareFile(BPHistoryActivity.this, new File(path));
        }
    };

    /**
     * Saves the choice as a 1-based index per role, matching what instanceViewPage reads back.
     * Only the curve and list tabs log an analytics event.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.curveRb) {
            MobClicKUtils.calEvent(this, "HEALTH_BP_LINE");
            Account.getInstance(this).setBpFragmentIndex(roleInfo, 1);
            // Passing false switches pages without a smooth scroll animation.
            viewPage.setCurrentItem(0, false);
        } else if (checkedId == R.id.listRb) {
            MobClicKUtils.calEvent(this, "HEALTH_BP_LIST");
            Account.getInstance(this).setBpFragmentIndex(roleInfo, 2);
            viewPage.setCurrentItem(1, false);
        } else if (checkedId == R.id.calendarRb) {
            Account.getInstance(this).setBpFragmentIndex(roleInfo, 3);
            viewPage.setCurrentItem(2, false);
        }
    }

    /**
     * Acts only when the role picker returns RESULT_OK with a role whose id differs from the
     * current one. Picking the same role leaves everything as it is. The result intent is expected
     * to carry ROLE_RESULT.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BgRoleChangeActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            RoleInfo resultRoleInfo = data.getParcelableExtra("ROLE_RESULT");
            if (roleInfo.getId() != resultRoleInfo.getId()) {
                roleInfo = resultRoleInfo;
                roleChange();
            }
        }
    }
}
