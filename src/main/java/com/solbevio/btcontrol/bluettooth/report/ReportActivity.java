/*
 * Shows the report for one weighing record passed in the intent under "PutBase": a grid of items
 * built by WeighDataParser, a header with the role's name and the date, and one of two fragments
 * chosen by the record's axunge value. The left and right buttons and the slide callbacks step to
 * a newer or older record of the same role, and each step replaces the shared weightEntity and
 * refreshes the grid, date and fragment in place. The rematch flow moves the record to another
 * role. The delete flow removes the record and closes the screen. onCreate runs initView and then
 * refreshView, and later methods rely on the fields those two set.
 */
package com.solbevio.btcontrol.bluettooth.report;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import com.solbevio.btcontrol.adapter.ReportGridAdapter;
import com.solbevio.btcontrol.account.role.RoleAddActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.RoleSelectDialog;
import com.solbevio.btcontrol.bluettooth.report.item.ScaleFragment;
import com.solbevio.btcontrol.bluettooth.report.item.WeightFragment;
import com.solbevio.btcontrol.helper.RecordHelper;
import com.solbevio.btcontrol.helper.ShareClickListener;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.homePage.manager.HomeDataManager;
import com.solbevio.code.code.db.RoleDao;
import com.solbevio.code.code.db.WeightDao;
import com.solbevio.code.code.business.AccountManager;
import com.solbevio.code.code.net.callback.DataCallback;
import com.solbevio.code.code.util.ActivityCollector;
import com.solbevio.code.code.util.DateUtil;
import com.solbevio.code.code.util.ScreenUtil;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.ToastUtils;
import com.solbevio.code.view.dialog.TipDialog;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.code.view.text.CustomTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReportActivity extends CommonActivity implements ShareClickListener.ShareSource {

    /**
     * Holds the views looked up once in initView, so onClick can match the clicked view by
     * identity.
     */
    private class ReportViews {
        ImageView back;
        ImageView share;
        ImageView left;
        ImageView right;
        ImageView delete;
        CustomTextView curName;
        CustomTextView date;
        CustomTextView rematchButton;
        GridView gridView;
        ScrollView scrollView;
        FrameLayout headLayout;
        FrameLayout rematchLayout;
    }

    private ReportViews views;

    public static final String TAG = ReportActivity.class.getSimpleName();
    /**
     * Index 0 is the WeightFragment and index 1 the ScaleFragment; saveRole and updateFragment
     * rely on this order.
     */
    private ArrayList<Fragment> fragments;
    private FragmentManager fragmentManager;
    private int currentIndex;
    /**
     * The fragment shown now; updateFragment hides it before showing or adding the next one, so it
     * must match what the last transaction displayed.
     */
    private Fragment currentFragment;
    private WeightEntity weightEntity;
    /**
     * Set by refreshView from the record's account and role ids, and read by buildReportData, the
     * title and the detail screen.
     */
    private RoleInfo roleInfo;
    private TipDialog deleteDialog;
    private RoleSelectDialog roleDialog;
    private ReportGridAdapter gridAdapter;
    private WeightDao entityDao;

    /**
     * Handles a pick in the role dialog, where a null item is the add entry. Adding is refused
     * with a toast when the account already has 8 or more roles, and the dialog then stays open
     * because the method returns before dismissing it. Otherwise RoleAddActivity is started for
     * request 10001, which onActivityResult handles.
     */
    private void selectRole(RoleInfo info) {
        if (info == null) {// 选择添加
            if (RoleDao.getInstance(this).getRoleCount(AccountManager.getInstance(this).getAccountInfo().getId()) >= 8) {
                ToastUtils.show(this, getString(R.string.myselfNoAdd), Toast.LENGTH_SHORT);
                return;
            }

            ActivityCollector.getInstance().clear();
            Intent mIntent = new Intent(this, RoleAddActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putInt("RoleAddActivity", 2);
            mIntent.putExtra("RoleAddActivity", mBundle);
            startActivityForResult(mIntent, 10001);

        } else {
            // Picking an existing role moves the record to it right away.
            roleInfo = info;
            saveRole(info);
        }

        roleDialog.dismiss();
    }

    /**
     * 保存角色转换
     */
    private void saveRole(final RoleInfo roleInfo) {
        // The delete is passed weightEntity.copy() rather than the field, and it runs before
        // role_id and account_id change, so it targets the record as stored under the old role.
        HomeDataManager.getInstance(this).deleteWeight(weightEntity.copy());

        //修改当前示重信息的数据
        weightEntity.setRole_id(roleInfo.getId());
        weightEntity.setAccount_id(roleInfo.getAccount_id());

        // Derived values depend on the role, so they are recomputed before the record is written
        // back.
        WeighDataParser.getInstance(this).recalculate(weightEntity, roleInfo);

        HomeDataManager.getInstance(this).updateWeight(weightEntity);

        // RecordHelper is updated only when the new owner is the account's main role.
        if (weightEntity.getRole_id() == AccountManager.getInstance(this).getMainRoleInfo().getId()) {
            RecordHelper.updateMainRoleWeight(weightEntity);
        }

        HomeDataManager.getInstance(this).saveWeightRecord(weightEntity);

        ((ScaleFragment) ReportActivity.this.fragments.get(1)).refresh();
        // refreshView looks up roleInfo again from the new ids and rebuilds the grid adapter, so
        // the title and items follow the new role.
        refreshView();
    }

    /**
     * Binds views and listeners, reads the record from the intent and shows the first fragment.
     * When no record is passed, everything after the listener setup is skipped and fragments and
     * fragmentManager stay null.
     */
    private void initView() {
        entityDao = WeightDao.getInstance(this);
        views = new ReportViews();
        views.rematchLayout = this.findViewById(R.id.report_rematch_bt_ll);
        views.rematchButton = this.findViewById(R.id.report_rematch_bt);
        views.back = this.findViewById(R.id.report_back);
        views.share = this.findViewById(R.id.report_share);
        views.left = this.findViewById(R.id.report_left);
        views.right = this.findViewById(R.id.report_right);
        views.date = this.findViewById(R.id.report_date);
        views.curName = this.findViewById(R.id.report_cur_name);
        views.delete = this.findViewById(R.id.report_delete);
        views.scrollView = this.findViewById(R.id.report_scrollview);
        views.gridView = this.findViewById(R.id.report_gridview);
        views.headLayout = this.findViewById(R.id.report_head_ll);
        // Top padding equal to the status bar height keeps the header below the status bar.
        views.headLayout.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);

        views.gridView.setFocusable(false);

        views.rematchButton.setOnClickListener(this);
        views.delete.setOnClickListener(this);
        views.back.setOnClickListener(this);
        // The share button gets its own listener, which is given this activity as its ShareSource.
        views.share.setOnClickListener(new ShareClickListener(this));
        views.left.setOnClickListener(this);
        views.right.setOnClickListener(this);

        views.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail pager at the tapped grid position and passes the record and
                // role in a bundle stored under TAG. ReportDetailActivity reads the bundle back
                // with the same keys.
                Intent intent = new Intent(ReportActivity.this, ReportDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("roledata", weightEntity);
                bundle.putParcelable("role", roleInfo);
                bundle.putInt("position", position);
                intent.putExtra(TAG, bundle);
                startActivity(intent);
                // Fade-in on open; ReportDetailActivity.finish plays the matching fade-out.
                ReportActivity.this.overridePendingTransition(R.anim.alpha_in, 0);
            }
        });

        weightEntity = getIntent().getParcelableExtra("PutBase");
        if (weightEntity != null) {

            fragmentManager = getSupportFragmentManager();
            fragments = new ArrayList<>();
            fragments.add(new WeightFragment());
            fragments.add(new ScaleFragment());

            // Example: an axunge of 0 selects index 0 (WeightFragment), and 18.5 selects index 1
            // (ScaleFragment).
            if (weightEntity.getAxunge() <= 0) {
                currentIndex = 0;
            } else {
                currentIndex = 1;
            }

            updateRematchVisibility();
            currentFragment = fragments.get(currentIndex);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The first fragment is placed with replace, and later switches in updateFragment use
            // hide and show so both fragments can stay attached.
            transaction.replace(R.id.report_data_fragment, currentFragment);
            transaction.commit();
        }
    }

    /**
     * The rematch button is hidden when r1 is exactly 0 and shown for any other value.
     */
    private void updateRematchVisibility() {
        if (weightEntity.getR1() == 0) {
            views.rematchLayout.setVisibility(View.GONE);
        } else {
            views.rematchLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the role picker on each call. Any old dialog is dismissed and dropped, the record's
     * current role is removed from the list so it is not offered, and item taps go to selectRole.
     */
    private void showRoleDialog() {
        ArrayList<RoleInfo> list = AccountManager.getInstance(this).getRoleList();
        if (roleDialog != null) {
            if (roleDialog.isShowing()) {
                roleDialog.dismiss();
            }
            roleDialog = null;
        }
        // Removes at most one entry, the first whose id matches; the break ends the loop.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == roleInfo.getId()) {
                list.remove(i);
                break;
            }
        }
        roleDialog = new RoleSelectDialog(this, weightEntity, list, null, true);
        roleDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RoleInfo item = roleDialog.getItem(position);
                selectRole(item);
            }
        });
        roleDialog.show();
    }

    /**
     * 显示单个删除对话框
     */
    private void showDeleteDialog() {
        // Created once and reused on later taps.
        if (deleteDialog == null) {
            deleteDialog = new TipDialog(this);
            deleteDialog.setMessage(R.string.reportDeleteTip);
        }

        deleteDialog.show();
        // The listener reads the weightEntity field when confirm is tapped, so it deletes
        // whichever record is shown at that moment and then closes the report.
        deleteDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeDataManager.getInstance(ReportActivity.this).deleteWeight(weightEntity);
                ReportActivity.this.finish();
            }
        });
    }

    /**
     * 定位到较新的数据
     */
    private void loadLastData() {

        //先从缓存中取
        WeightEntity entity = entityDao.findNext(weightEntity.getWeight_time(), weightEntity.getRole_id());
        // The newer record is looked up in WeightDao by time and role first. Only on a miss is it
        // requested through HomeDataManager, with the date formatted by DateUtil and the weight
        // data type. On success the first list item becomes the record, and a null or empty result
        // shows the end-of-data toast.
        if (entity == null) {
            //请求数据
            HomeDataManager.getInstance(this).requestWeights(weightEntity.getAccount_id(),
                    weightEntity.getRole_id(),
                    DateUtil.formatQueryDate(weightEntity.getWeight_time()),
                    DataType.WEIGHT.getType(),
                    new DataCallback() {
                        @Override
                        public void onFailure(String errMsg, int error) {
                        }

                        @Override
                        public void onSuccess(Object obj) {
                            if (obj != null) {
                                ArrayList<WeightEntity> list = (ArrayList<WeightEntity>) obj;
                                if (list != null && list.size() > 0) {
                                    // Only the first returned entry is used.
                                    weightEntity = list.get(0);
                                    refreshData();
                                } else {
                                    showToast(R.string.reportLastData);
                                }
                            } else {
                                showToast(R.string.reportLastData);
                            }
                        }
                    });
        } else {
            weightEntity = entity;
            refreshData();
        }
    }

    /**
     * 定位到更早的数据
     */
    private void loadEarlierData() {
        // Older records come only from the local WeightDao; a miss shows a toast and makes no
        // request.
        WeightEntity entity = entityDao.findPrevious(weightEntity.getWeight_time(),
                weightEntity.getRole_id());

        if (entity == null) {
            showToast(R.string.reportEarlyData);
        } else {
            weightEntity = entity;
            refreshData();
        }
    }

    /**
     * Rebuilds the header and grid from scratch. roleInfo must be set before buildReportData
     * because the parser uses it. With no record the method returns early, which leaves
     * gridAdapter null.
     */
    private void refreshView() {
        if (weightEntity == null) {
            return;
        }
        roleInfo = AccountManager.getInstance(this).findRole(weightEntity.getAccount_id(), weightEntity.getRole_id());

        gridAdapter = new ReportGridAdapter(this, buildReportData());
        views.gridView.setAdapter(gridAdapter);
        views.curName.setText(String.format(getString(R.string.reportTitleRole), roleInfo.getNickname()));
        views.date.setText(DateUtil.formatDisplayDate(this, weightEntity.getWeight_time()));
    }

    /**
     * 刷新数据表
     */
    private void refreshData() {
        // Updates the existing adapter in place and does nothing until refreshView has created
        // gridAdapter. The title is left alone because stepping keeps the same role.
        if (gridAdapter != null && weightEntity != null) {
            List<Map<String, Object>> list = buildReportData();
            gridAdapter.setData(list);
            updateFragment();
            views.date.setText(DateUtil.formatDisplayDate(this, weightEntity.getWeight_time()));
        }
    }


    @Override
    public void onSlidePrevious() {
        if (weightEntity == null) {
            return;
        }

        // Repeated slides are throttled through ScreenUtil.isFastClick with 500L.
        if (ScreenUtil.isFastClick(500L)) {
            return;
        }

        loadEarlierData();
    }

    @Override
    public void onSlideNext() {//加载下一个数据
        if (weightEntity == null) {
            return;
        }

        if (ScreenUtil.isFastClick(500L)) {
            return;
        }

        // Sliding to the next record loads a newer one, the same as the left button.
        loadLastData();
    }

    public WeightEntity getWeightEntity() {
        return weightEntity;
    }

    /** The share button shares the weighing shown now (it changes with the left/right buttons). */
    @Override
    public WeightEntity getShareWeight() {
        return weightEntity;
    }

    public RoleInfo getRoleInfo() {
        return roleInfo;
    }

    /**
     * Shows WeightFragment when axunge truncated to int is 0 or less and ScaleFragment otherwise.
     * For example, 0.9 becomes 0 and picks index 0, and 12.3 becomes 12 and picks index 1. A
     * fragment not yet added is added and committed with commitAllowingStateLoss, while an added
     * one is shown with commit, and the current fragment is hidden in both cases.
     */
    public void updateFragment() {
        int axunge = (int) weightEntity.getAxunge();
        Fragment to;
        updateRematchVisibility();
        if (axunge <= 0) {
            to = fragments.get(0);
        } else {
            to = fragments.get(1);
        }

        if (to != null) {
            FragmentTransaction tran = fragmentManager.beginTransaction();
            if (!to.isAdded()) {
                tran.hide(currentFragment)
                        .add(R.id.report_data_fragment, to).commitAllowingStateLoss();
            } else {
                tran.hide(currentFragment).show(to).commit();
            }
            currentFragment = to;
        }
    }

    /**
     * Returns null when there is no record; otherwise returns the parsed grid items, which depend
     * on roleInfo.
     */
    public List<Map<String, Object>> buildReportData() {
        List<Map<String, Object>> list = null;
        if (weightEntity != null) {
            list = WeighDataParser.getInstance(this).parseReportItems(weightEntity, roleInfo);
        }
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // After RoleAddActivity returns OK, the last role in the account list is taken as
                // the one just added and the record is moved to it.
                case 10001:
                    List<RoleInfo> list = AccountManager.getInstance(this).getRoleList();
                    roleInfo = list.get(list.size() - 1);
                    saveRole(roleInfo);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The left button steps to a newer record and the right button to an older one.
        if (v == views.back) {
            finish();
        } else if (v == views.left) {
            loadLastData();
        } else if (v == views.right) {
            loadEarlierData();
        } else if (v == views.delete) {
            showDeleteDialog();
        } else if (v == views.rematchButton) {
            showRoleDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        // initView must run before refreshView, which reads the record that initView stores.
        initView();
        refreshView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissed so the dialog does not stay attached to the destroyed activity.
        if (deleteDialog != null) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }

        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment frag = fragments.get(i);
                if (frag != null) {
                    // onDestroyView is called directly on each fragment in the list.
                    frag.onDestroyView();
                }
            }
        }
    }
}
