/*
 * Screen for a role's glucose-family history, with three pages in a pager: calendar, trend and
 * list. Radio group rg picks the page. Radio group typeRg picks the measured type, stored in
 * currType and pushed to the trend and list fragments. typeChange then hides buttons that do not
 * apply to that type: keton shows the list only, and only the glucose type keeps the table page
 * and the two header icons. The shown role can be swapped through BgRoleChangeActivity's result,
 * and the share icon exports a chosen date range to a file.
 */
package com.solbevio.btcontrol.healthy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.bluettooth.BgRoleChangeActivity;
import com.solbevio.btcontrol.healthy.fragment.BsCalendarFragment;
import com.solbevio.btcontrol.healthy.fragment.BsTrendFragment;
import com.solbevio.btcontrol.healthy.fragment.BslListFragment;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.util.ExportDateDialogUtils;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LoveFExcelUtils;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.code.view.activity.CommonNoBarActivity;
import com.solbevio.code.view.datewidget.DateScrollerDialog;
import com.solbevio.code.view.datewidget.listener.OnDateSetListener;
import com.solbevio.community.newCommunity.adater.FragmentDreamAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BslHistoryActivity extends CommonNoBarActivity implements RadioGroup.OnCheckedChangeListener {
    private static final String INSERT_TYPE = "INSERT_TYPE";
    private static final String TAG = "BPHistoryActivity";
    @BindView(R2.id.rg)
    RadioGroup rg;
    @BindView(R2.id.tableRb)
    RadioButton tableRb;
    @BindView(R2.id.curveRb)
    RadioButton curveRb;
    @BindView(R2.id.listRb)
    RadioButton listRb;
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
    @BindView(R2.id.typeRg)
    RadioGroup typeRg;

    private BslListFragment listFragment;
    private FragmentDreamAdapter adapter;
    List<Fragment> fragments;
    private BsCalendarFragment calendarFragment;
    private RoleInfo roleInfo;
    private BsTrendFragment trendFragment;
    /**
     * Current measured type, one of BGlucoseEntity's BSL_ constants; it starts from the intent
     * extra and defaults to BSL_BSL.
     */
    private int currType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bsl_history);
        ButterKnife.bind(this);
        roleInfo = Account.getInstance(this).getRoleInfo();
        currType = getIntent().getIntExtra(INSERT_TYPE, BGlucoseEntity.BSL_BSL);
        // The type is checked before any listener is attached, so this does not call
        // onCheckedChanged; trendFragment does not exist yet and would be null there.
        typeRg.check(initTypeRg());
        // rg's listener is attached before initViewPage, so typeChange's rg.check calls reach
        // onCheckedChanged and move the pager.
        rg.setOnCheckedChangeListener(this);
        typeRg.setOnCheckedChangeListener(this);
        shareImg.setColorFilter(Color.WHITE);
        // Pads the bar down by the status bar height, so it sits below the status bar.
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        initViewPage();
    }


    /**
     * Needs child 0 to be a CircleImageView and child 1 a TextView; any other layout makes these
     * casts throw.
     */
    public void setRoleInfo(LinearLayout linearLayout) {
        CircleImageView circleImageView = (CircleImageView) linearLayout.getChildAt(0);
        TextView textView = (TextView) linearLayout.getChildAt(1);
        ImageLoad.setIcon(this, circleImageView, roleInfo.getIcon_image_path(), com.solbevio.code.R.mipmap.default_head_image);
        textView.setText(roleInfo.getNickname());
    }

    /**
     * Maps currType to its radio button; any value not matched, not only BSL_KETON, selects
     * ketonRb.
     */
    public int initTypeRg() {
        if (currType == BGlucoseEntity.BSL_BSL) {
            return R.id.bslRb;
        } else if (currType == BGlucoseEntity.BSL_UA) {
            return R.id.uaRb;
        } else if (currType == BGlucoseEntity.BSL_CHO) {
            return R.id.choRb;
        } else {
            return R.id.ketonRb;
        }
    }

    private void initViewPage() {
        setRoleInfo(nickLayout);
        fragments = new ArrayList<>();
        calendarFragment = BsCalendarFragment.newInstance(roleInfo);
        // The trend and list fragments get currType, but the calendar gets the role only.
        trendFragment = BsTrendFragment.newInstance(currType, roleInfo);
        listFragment = BslListFragment.newInstance(currType, roleInfo);
        // Insertion order sets the page index: 0 calendar, 1 trend, 2 list, which onCheckedChanged
        // relies on.
        fragments.add(calendarFragment);             //表格
        fragments.add(trendFragment);                               //曲线
        fragments.add(listFragment);                                //历史记录
        adapter = new FragmentDreamAdapter(getSupportFragmentManager(), fragments);
        viewPage.setAdapter(adapter);
        // Limit equal to the page count, asking the pager to keep all three pages offscreen rather
        // than rebuilding them on switch.
        viewPage.setOffscreenPageLimit(fragments.size());
        typeChange();
    }

    private void typeChange() {
        if (currType == BGlucoseEntity.BSL_KETON) {
            tableRb.setVisibility(View.GONE);
            curveRb.setVisibility(View.GONE);
            // With table and curve hidden, the list button uses the rounded-on-both-sides
            // background.
            listRb.setBackgroundResource(R.drawable.white_slim_checkbox_all_selecter);
            baikeImg.setVisibility(View.INVISIBLE);
            shareImg.setVisibility(View.INVISIBLE);
            // Keton has only the list page, so the list is forced; this goes through
            // onCheckedChanged to page 2.
            rg.check(R.id.listRb);
        } else {
            curveRb.setVisibility(View.VISIBLE);
            listRb.setBackgroundResource(R.drawable.white_slim_checkbox_right_selecter);
            if (currType == BGlucoseEntity.BSL_BSL) {
                tableRb.setVisibility(View.VISIBLE);
                baikeImg.setVisibility(View.VISIBLE);
                shareImg.setVisibility(View.VISIBLE);
                curveRb.setBackgroundResource(R.drawable.white_slim_checkbox_middle_selecter);
            } else {
                tableRb.setVisibility(View.GONE);
                baikeImg.setVisibility(View.INVISIBLE);
                shareImg.setVisibility(View.INVISIBLE);
                curveRb.setBackgroundResource(R.drawable.white_slim_checkbox_left_selecter);
                // The table page is hidden for these types, so a checked table button moves to the
                // curve; otherwise the current page stays.
                if (rg.getCheckedRadioButtonId() == R.id.tableRb) {
                    rg.check(R.id.curveRb);
                }
            }
        }
    }


    public static void startBslHistoryActivity(Context context, int bsl_bsl) {
        Intent intent = new Intent(context, BslHistoryActivity.class);
        intent.putExtra(INSERT_TYPE, bsl_bsl);
        context.startActivity(intent);
    }

    /**
     * Pushes roleInfo to all three fragments and the header; the caller must set roleInfo first.
     */
    public void roleChange() {
        setRoleInfo(nickLayout);
        calendarFragment.roleChange(roleInfo);
        trendFragment.roleChange(roleInfo);
        listFragment.roleChange(roleInfo);
    }

    @OnClick({R2.id.nickLayout, R2.id.baikeImg, R2.id.shareImg})
    public void onViewClicked(View view) {
        if (view == nickLayout) {
            BgRoleChangeActivity.startBgRoleChangeActivity(this, roleInfo);
        } else if (view == baikeImg) {
            startActivity(new Intent(this, AboatBsActivity.class));
        } else if (view == shareImg) {
            ExportDateDialogUtils.showDialog(this, mOnDateSetListener);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group == rg) {
            if (checkedId == R.id.tableRb) {
                MobClicKUtils.calEvent(this,"HEALTH_BP_LINE");
                // Also stores index 1 for this role in Account.
                Account.getInstance(this).setBpFragmentIndex(roleInfo, 1);
                viewPage.setCurrentItem(0, false);
            } else if (checkedId == R.id.curveRb) {
                // setCurrentItem with false switches pages without the sliding animation.
                viewPage.setCurrentItem(1, false);
            } else if (checkedId == R.id.listRb) {
                viewPage.setCurrentItem(2, false);
            }
        } else {
            if (checkedId == R.id.bslRb) {
                currType = BGlucoseEntity.BSL_BSL;
            } else if (checkedId == R.id.uaRb) {
                currType = BGlucoseEntity.BSL_UA;
            } else if (checkedId == R.id.choRb) {
                currType = BGlucoseEntity.BSL_CHO;
            } else if (checkedId == R.id.ketonRb) {
                currType = BGlucoseEntity.BSL_KETON;
            }
            // The calendar fragment is not told the new type; only the trend and list fragments
            // are.
            trendFragment.typeChange(currType);
            listFragment.typeChage(currType);
            // Runs after currType changes so button visibility matches the new type; it may also
            // move rg, for example to the list for keton.
            typeChange();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BgRoleChangeActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            RoleInfo info = data.getParcelableExtra("ROLE_RESULT");
            // Reloads only when the chosen role differs by id; choosing the same role changes
            // nothing. data must carry a RoleInfo under ROLE_RESULT.
            if (roleInfo.getId() != info.getId()) {
                roleInfo = info;
                roleChange();
            }
        }
    }

    private OnDateSetListener mOnDateSetListener = new OnDateSetListener() {
        @Override
        public void onDateSet(DateScrollerDialog dialog, long startTime, long endTime) {
            String startString = TimeUtil.parseTimes(startTime, "yyyy-MM-dd");
            String endString = TimeUtil.parseTimes(endTime, "yyyy-MM-dd");
            // Widens the picked days to cover the whole end day, from 00:00:00 on the start date
            // to 23:59:59 on the end date. The query covers the role's records of every type;
            // currType goes to the exporter.
            ArrayList<BGlucoseEntity> glucoseList = BGlucoseDB.getInstance(BslHistoryActivity.this).findRoleDataBetween(roleInfo, startString + " 00:00:00", endString + " 23:59:59");
            LoveFExcelUtils excelUtils = LoveFExcelUtils.getInstance();
            String path = excelUtils.exportBslData(BslHistoryActivity.this, roleInfo.getNickname(), glucoseList, currType);
            // The export returns a file path, which is wrapped in a File and handed to the share
            // call.
            FileUtil.shareFile(BslHistoryActivity.this, new File(path));
        }
    };
}
