/*
 * Lists the user's weekly reports and, when one is tapped, opens it in WeekReportDetailActivity
 * and marks it read. The list comes from WeekReportListViewModel: the adapter is seeded with its
 * current reports, and each observed change replaces the adapter's list and switches between the
 * list and the empty view. A tip shown to non-VIP users opens VipActivity. Separately, a pop-up is
 * requested for the role's BMI level from its latest weight record and shown through
 * PopDialogUtils.
 */
package com.solbevio.btcontrol.weekreport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.WeekReportListActivityBinding;
import com.solbevio.btcontrol.vip.VipActivity;
import com.solbevio.btcontrol.weekreport.bean.WeekReportItemInfo;
import com.solbevio.code.code.bmimsg.BMIAboutUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.HealthWeekReportEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.main.MaindynamicBean;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.PopDialogUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WeekReportListActivity extends SimpleActivity {
    private static final String TAG = "WeekReportListActivity";
    private WeekReportListActivityBinding mBinding;
    private WeekReportListViewModel mViewModel;
    private WeekReportListAdapter mWeekReportListAdapter;
    private PopDialogUtils popDialogUtils;
    private MaindynamicBean maindynamicBean;
    private WeightEntity weightEntity;

    /**
     * Static launcher; a null caller is ignored.
     */
    public static void toActivity(Activity from) {
        if (from == null) {
            return;
        }
        from.startActivity(new Intent(from, WeekReportListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = WeekReportListActivityBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        mViewModel = new ViewModelProvider(this).get(WeekReportListViewModel.class);
        popDialogUtils = new PopDialogUtils();
        // initViews must come before observeModels, because the adapter is created there and
        // updateReportList only passes lists to an adapter that exists.
        initViews();
        observeModels();
        getPopData();
    }

    private void observeModels() {
        mViewModel.observeReports(this, (list) -> updateReportList(list));
    }

    private void updateReportList(List<WeekReportItemInfo> list) {
        if (mWeekReportListAdapter != null) {
            mWeekReportListAdapter.updateList(list);
        }

        if (list == null || list.isEmpty()) {
            mBinding.reportList.setVisibility(View.GONE);
            mBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            mBinding.reportList.setVisibility(View.VISIBLE);
            mBinding.emptyView.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener((v) -> {
            finish();
        });

        mBinding.reportList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mWeekReportListAdapter = new WeekReportListAdapter(mViewModel.getReports(), new WeekReportListAdapter.CallBack() {
            @Override
            public void onItemClick(WeekReportItemInfo itemInfo) {
                toReportDetail(itemInfo);
            }
        });
        mBinding.reportList.setAdapter(mWeekReportListAdapter);

        mBinding.noneVipTips.setOnClickListener((v) -> {
            toBuyVip();
        });
        // The VIP state is read only once, here, so the tip is not refreshed if that state changes
        // while the screen is open.
        mBinding.noneVipTips.setVisibility(mViewModel.isVip() ? View.GONE : View.VISIBLE);
    }

    private void toBuyVip() {
        Intent intent = new Intent(this, VipActivity.class);
        startActivity(intent);
    }

    private void toReportDetail(WeekReportItemInfo itemInfo) {
        // Items whose data is not a HealthWeekReportEntity do nothing when clicked.
        if (itemInfo.getData() instanceof HealthWeekReportEntity) {
            HealthWeekReportEntity weekReportEntity = (HealthWeekReportEntity) itemInfo.getData();
            Intent intent = new Intent(this, WeekReportDetailActivity.class);
            // These keys and the extra types must match what WeekReportDetailActivity reads with
            // getLongExtra and getStringExtra; otherwise the detail screen falls back to defaults
            // and loads nothing.
            intent.putExtra("accountId", weekReportEntity.getAccountId());
            intent.putExtra("roleId", weekReportEntity.getRoleId());
            intent.putExtra("startDate", weekReportEntity.getStartDate());
            startActivity(intent);
            // The item is marked read after the detail screen is launched, whether or not that
            // screen finds the report.
            mViewModel.setReaded(weekReportEntity, true);
        }
    }


    private void getPopData() {
        final RoleInfo roleInfo = Account.getInstance(this).getRoleInfo();
        // The last weight record of the current role sets the BMI level sent with the request.
        weightEntity = WeightDataDB.getInstance(this).findLastRoleDataByRoleId(roleInfo);
        int bmiLevel = -1;
        if (weightEntity != null) {
            // The level is shifted down by one before sending, so a level of 3 is sent as 2; with
            // no weight record, -1 is sent.
            bmiLevel = BMIAboutUtil.getBmiLevel(weightEntity) - 1;
        }

        // The "healthWeekReport" argument travels with the role and level. A failure does nothing,
        // so no pop-up appears.
        HttpsHelper.getInstance(this).getMainDynamic(roleInfo, bmiLevel, "healthWeekReport", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                if (data == null) {
                    return;
                }
                // The whole response is mapped first; the "float" object is then read by hand into
                // a FloatBean and attached to the result.
                maindynamicBean = JsonMapper.fromJson(data, MaindynamicBean.class);

                JSONObject jsonObject = JsonMapper.getJsonObject(data, "float");
                if (jsonObject != null) {
                    MaindynamicBean.FloatBean floatBean = new MaindynamicBean.FloatBean();
                    // Each getX throws on a missing or mistyped key. The partly filled bean is
                    // then dropped and no floating entry is shown; the pop-up still is.
                    try {
                        floatBean.setId(jsonObject.getLong("id"));
                        floatBean.setUrl(jsonObject.getString("url"));
                        floatBean.setItem_type(jsonObject.getString("item_type"));
                        floatBean.setLogo(jsonObject.getString("logo"));
                        floatBean.setTips(jsonObject.getString("tips"));
                        floatBean.setPic_size(jsonObject.getString("pic_size"));
                        floatBean.setShow_position(jsonObject.getString("show_position"));
                        floatBean.setPop_up_day(jsonObject.getInt("pop_up_day"));
                        floatBean.setPop_up_num(jsonObject.getInt("pop_up_num"));
                        floatBean.setPop_up_position(jsonObject.getInt("pop_up_position"));
                        floatBean.setUser_conditions(jsonObject.getInt("user_conditions"));
                        floatBean.setItem_id(jsonObject.getInt("item_id"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                        floatBean = null;
                    }
                    maindynamicBean.setFloatBean(floatBean);
                }
                // Runs whether or not a "float" object was present.
                updatePopView();
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    private void updatePopView() {
        // Nothing is shown until a response has been mapped; the root view is passed along with
        // the bean.
        if (popDialogUtils != null && maindynamicBean != null) {
            popDialogUtils.init(this, maindynamicBean, mBinding.getRoot());
        }
    }
}
