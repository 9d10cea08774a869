/*
 * Home-page fragment that drives the Bluetooth weight scale through WeightScaleManager and shows
 * the latest weight with its BMI, comparison tips and scale state. startScale on resume binds the
 * manager, registers scaleCallback and starts scanning; onPause unbinds it and stops, and
 * setUserVisibleHint starts or stops scanning as the page is shown or hidden. Scale callbacks post
 * their UI work with runOnUiThread. A stable reading is shown and then saved to a role chosen one
 * of three ways: the current role, a role matched by HomeDataManager, or the user's pick in a
 * RoleSelectDialog. weightBusy and awaitingRoleAdd carry state between the callbacks, dialogs and
 * resume.
 */
package com.solbevio.btcontrol.bluettooth;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import com.solbevio.btcontrol.BaseTypefragemnt;
import com.solbevio.btcontrol.account.role.RoleAddActivity;
import com.solbevio.btcontrol.account.role.STWeightInitActivity;
import com.solbevio.btcontrol.account.role.WeightInitActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.RoleSelectDialog;
import com.solbevio.btcontrol.helper.RecordHelper;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.homePage.common.HomeCard;
import com.solbevio.btcontrol.homePage.common.HomeCardAdapter;
import com.solbevio.btcontrol.homePage.common.HomeDataManager;
import com.solbevio.code.code.db.RoleDao;
import com.solbevio.code.code.db.WeightDao;
import com.solbevio.code.code.db.MatchDataStore;
import com.solbevio.code.code.business.AccountManager;
import com.solbevio.code.code.business.BleStateChecker;
import com.solbevio.code.code.business.BleTipProvider;
import com.solbevio.code.code.business.DataExistenceChecker;
import com.solbevio.code.code.business.HandlerWrapper;
import com.solbevio.code.code.business.SoundPlayer;
import com.solbevio.code.code.util.ActivityCollector;
import com.solbevio.code.code.util.LogUtil2;
import com.solbevio.code.code.util.ScreenUtil;
import com.solbevio.code.code.util.WeightFormatter;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.ScaleInfo;
import com.solbevio.code.model.TypeProperty;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.ToastUtils;
import com.solbevio.code.view.text.CustomTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 体重界面
 */

public class WeightFragment extends BaseTypefragemnt {

    private View rootView;
    private WeightViews views;
    private WeightScaleManager bleManager;
    private HomeCardAdapter homeCard;
    private SoundPlayer soundPlayer;

    /**
     * Told to refresh after history data or a scale state change, and told when a weighing is
     * saved for a role other than the current one.
     */
    protected RoleChangeListener listener;

    /**
     * Last state text and icon from onStateChanged; updateBleState shows them, and getBleTip falls
     * back to the text while Bluetooth is off or no scale is bound.
     */
    private String bleStateText;
    private int stateImageRes;

    private int scaleState;

    /**
     * Size of the latest non-empty history batch, shown in the card tip by getBleTip; it is only
     * written when such a batch arrives.
     */
    private int pendingCount;

    /**
     * At most one dialog is kept: both show methods dismiss and drop the old one before building a
     * new one.
     */
    private RoleSelectDialog roleDialog;

    /**
     * Set when a scale role-match dialog is shown, so later onRolesMatched calls are ignored;
     * cleared by state indexes 0 to 2 or by a reading with value false.
     */
    private boolean weightBusy = false;
    /**
     * Set just before RoleAddActivity opens, so the next onResume calls resumeMatching once.
     */
    private boolean awaitingRoleAdd = false;
    private WeightEntity pendingEntity;

    /**
     * 根据已匹配的用户id加载角色
     *
     * @param roleIds 用户id集合
     * @return 角色集合
     */
    private List<RoleInfo> loadRoles(ArrayList<Integer> roleIds) {
        List<RoleInfo> roles = new ArrayList<>();
        if (roleIds != null && !roleIds.isEmpty()) {
            for (Integer id : roleIds) {
                roles.add(RoleDao.getInstance(getActivity()).getRole(AccountManager.getInstance(getActivity()).getAccount().getId(), id));
            }
        }
        return roles;
    }

    /**
     * Handler given to the scale-match dialog: on any message it sends the dialog's selected role,
     * if there is one, to the scale manager and closes the dialog.
     */
    private HandlerWrapper scaleHandler = new HandlerWrapper(new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (roleDialog != null) {
                if (roleDialog.getSelectedRole() != null) {
                    bleManager.selectRole(roleDialog.getSelectedRole().getId());
                }
                roleDialog.dismiss();
            }
            return true;
        }
    }));

    /**
     * Handles a pick in the app-side chooser. A null role means adding a new role: with 8 or more
     * roles on the account it shows a toast and returns before the dismiss at the end, so the
     * dialog stays open; otherwise it opens RoleAddActivity with the entity. A real role gets the
     * entity's ids, parsed values, a save and an upload, and then matching resumes.
     */
    private void assignEntityToRole(final RoleInfo role, final WeightEntity entity) {
        if (getActivity() != null) {
            if (role == null) {
                if (RoleDao.getInstance(getActivity()).countRoles(AccountManager.getInstance(getActivity()).getAccount().getId()) >= 8) {

                    ToastUtils.show(getContext(), getString(R.string.myselfNoAdd), Toast.LENGTH_SHORT);
                    return;

                } else {

                    // Finishes every activity held by ActivityCollector before RoleAddActivity
                    // starts.
                    ActivityCollector.getInstance().finishAll();

                    Intent intent = new Intent(getContext(), RoleAddActivity.class);
                    Bundle b = new Bundle();
                    b.putParcelable("PutBase", entity);
                    b.putInt("RoleAddActivity", 2);
                    intent.putExtra("RoleAddActivity", b);
                    // resumeMatching is not called on this branch; onResume calls it when the user
                    // comes back from adding the role.
                    awaitingRoleAdd = true;
                    startActivity(intent);
                }
            } else {

                entity.setRole_id(role.getId());
                entity.setAccount_id(role.getAccount_id());
                WeighDataParser.getInstance(getContext()).parse(entity, role);

                // 角色没填初始体重
                if (Float.compare(role.getWeight_init(), 0f) == 0) {
                    // 检测体脂秤类型
                    int value = DataExistenceChecker.getInstance(getActivity()).getScaleType();
                    //创建新页面
                    Intent intent = new Intent();
                    // Scale type 1403 picks STWeightInitActivity; every other type picks
                    // WeightInitActivity.
                    if (value == 1403) {
                        intent.setClass(getContext(), STWeightInitActivity.class);
                    } else {
                        intent.setClass(getContext(), WeightInitActivity.class);
                    }
                    //标记人物选择页跳转而来
                    intent.putExtra("type", "RoleSelecteActivity");
                    intent.putExtra(RoleInfo.ROLE_KEY, role);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }

                HomeDataManager.getInstance(getContext()).saveEntity(entity);
                HomeDataManager.getInstance(getContext()).uploadEntity(entity);

                // A weighing for another role is passed to the listener to switch roles; one for
                // the current role is added straight to the records.
                if (role.getId() != AccountManager.getInstance(getActivity()).getCurrentRole().getId()) {
                    if (listener != null) {
                        listener.onRoleChanged(role);
                    }
                } else {
                    RecordHelper.addRecord(entity);
                }

                bleManager.resumeMatching();
            }
            // roleDialog is not null here, since this method is called only from that dialog's
            // item click.
            roleDialog.dismiss();
        }
    }

    /**
     * 处理称重得到的实体类
     *
     * @param entity 实体类
     */
    private void handleEntity(final WeightEntity entity) {
        // Role matching through HomeDataManager happens only in full mode with more than one role
        // allowed. Otherwise the reading is parsed for the current role and saved to it. One match
        // saves directly; several matches open the chooser.
        if (AccountManager.getInstance(getContext()).isFullMode() && !BleStateChecker.getInstance(getContext()).isSingleRoleMode()) {
            HomeDataManager.getInstance(getContext()).matchRole(entity, new HomeDataManager.HomeRoleCallback() {
                @Override
                public void onRoleMatched(WeightEntity item, RoleInfo role) {
                    saveEntityForRole(item, role);
                }

                @Override
                public void onMultipleRoles(WeightEntity entity, ArrayList<RoleInfo> roles) {
                    showRoleChooser(roles, entity);
                }
            });
        } else {
            RoleInfo role = AccountManager.getInstance(getContext()).getCurrentRole();
            WeighDataParser.getInstance(getContext()).parse(entity, role);
            saveEntityForRole(entity, role);
        }
    }

    /**
     * Same save, upload and role-change steps as assignEntityToRole, but with no initial-weight
     * check and no resumeMatching.
     */
    private void saveEntityForRole(WeightEntity entity, RoleInfo role) {
        HomeDataManager.getInstance(getContext()).saveEntity(entity);
        HomeDataManager.getInstance(getContext()).uploadEntity(entity);
        if (AccountManager.getInstance(getContext()).getCurrentRole().getId() != role.getId()) {
            if (listener != null) {
                listener.onRoleChanged(role);
            }
        } else {
            RecordHelper.addRecord(entity);
        }
    }

    /**
     * Used for roles matched by the scale manager: the pick goes back to bleManager.selectRole and
     * is not saved here. Null ids do nothing, and ids that load no roles are only logged.
     */
    private void showMatchedRoles(WeightEntity entity, ArrayList<Integer> roleIds) {
        if (roleIds != null) {
            pendingEntity = entity;
            if (roleDialog != null) {
                if (roleDialog.isShowing()) {
                    roleDialog.dismiss();
                }
                roleDialog = null;
            }
            List<RoleInfo> roles = loadRoles(roleIds);
            if (!roles.isEmpty()) {
                roleDialog = new RoleSelectDialog(getContext(), pendingEntity, roles, scaleHandler, false);
                roleDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        bleManager.selectRole(roleDialog.getRole(position).getId());
                        roleDialog.dismiss();
                    }
                });
                roleDialog.show();
            } else {
                LogUtil2.debug(TAG, "Match not to role");
            }
        }
    }

    /**
     * Used for roles matched by HomeDataManager: the pick goes to assignEntityToRole with
     * pendingEntity. This dialog gets no handler and passes true where showMatchedRoles passes
     * false.
     */
    private void showRoleChooser(ArrayList<RoleInfo> roles, WeightEntity entity) {
        pendingEntity = entity;
        if (roleDialog != null) {
            if (roleDialog.isShowing()) {
                roleDialog.dismiss();
            }
            roleDialog = null;
        }
        roleDialog = new RoleSelectDialog(getContext(), pendingEntity, roles, true);
        roleDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                assignEntityToRole(roleDialog.getRole(position), pendingEntity);
            }
        });
        roleDialog.show();
    }

    /**
     * 蓝牙回调接口
     */
    WeightScaleManager.ScaleCallback scaleCallback = new WeightScaleManager.ScaleCallback() {
        @Override
        public void onScaleFound(ScaleInfo info, String ble, int count) {

        }

        @Override
        public void onHistoryData(List<PutBase> entities) {
            // pendingCount takes the whole batch size, but only items for the current role become
            // records. For example, 5 items with 2 for the current role give pendingCount 5 and
            // add 2 records. A null call, as from onResume, only notifies the listener.
            if (entities != null && !entities.isEmpty()) {
                pendingCount = entities.size();
                List<PutBase> others = new ArrayList<>();
                for (PutBase item : entities) {
                    if (item.getRole_id() == AccountManager.getInstance(getContext()).getCurrentRole().getId()) {
                        others.add(item);
                    }
                }
                RecordHelper.addRecords(others);
            }

            if (listener != null) {
                listener.onRefresh();
            }
        }

        @Override
        public void onRolesMatched(WeightEntity item, ArrayList<Integer> roleIds) {
            // The busy check and set happen before the UI post, so only the first match in a
            // weighing shows a dialog.
            if (getActivity() != null && !weightBusy) {
                weightBusy = true;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMatchedRoles(item, roleIds);
                    }
                });
            }
        }

        @Override
        public void onStateChanged(int index, String state, int imageRes) {
            if (getActivity() != null) {
                if (index == 0 || index == 1 || index == 2) {
                    weightBusy = false;
                }
                scaleState = index;
                bleStateText = state;
                stateImageRes = imageRes;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateBleState();
                    }
                });
            }
        }

        @Override
        public void onWeightData(boolean value, WeightEntity item) {
            if (getActivity() != null) {

                if (!value) {
                    weightBusy = false;
                }

                // Outside full mode the axunge value is zeroed before it is shown or saved.
                if (!AccountManager.getInstance(getContext()).isFullMode()) {
                    item.setAxunge(0f);
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getContext() != null) {
                            // Arguments map to refreshViews(value=true, fromBle=value): the
                            // animation and comparison tips appear only for value true, and only
                            // such a reading is handled and saved.
                            refreshViews(true, value, item);
                            if (value) {
                                handleEntity(item);
                            }
                        }
                    }
                });
            }
        }
    };


    /**
     * fragment界面初始化完成后监听
     *
     * @param savedInstanceState 保存Bundle
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // bleManager is set here, so setUserVisibleHint checks it for null in case it is called
        // earlier.
        super.onActivityCreated(savedInstanceState);
        bleManager = WeightScaleManager.getInstance(getContext());
    }

    /**
     * View界面加载
     *
     * @param inflater           布局加载器
     * @param container          父布局
     * @param savedInstanceState 保存Bundle
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_weight, container, false);
        // Top padding is the status bar height plus 30 pixels.
        rootView.setPadding(0, (30 + ScreenUtil.getStatusBarHeight(getActivity())), 0, 0);

        views = new WeightViews();
        views.lastWeekValue = rootView.findViewById(R.id.weight_compare_last_week_value);
        views.lastWeekUnit = rootView.findViewById(R.id.weight_compare_last_week_unit);
        views.anmisValue = rootView.findViewById(R.id.weight_compare_anmis_value);
        views.anmisUnit = rootView.findViewById(R.id.weight_compare_anmis_unit);
        views.weightUnit = rootView.findViewById(R.id.weight_unit);
        views.weightValue = rootView.findViewById(R.id.weight_value);
        views.lastWeekTip = rootView.findViewById(R.id.weight_compare_last_week_tip);
        views.anmisTip = rootView.findViewById(R.id.weight_compare_anmis_tip);
        views.bmiValue = rootView.findViewById(R.id.weight_bmi);

        views.bleState = rootView.findViewById(R.id.home_ble_state);
        views.bleStateImage = rootView.findViewById(R.id.home_ble_state_img);

        homeCard = new HomeCardAdapter(getContext());
        setHomeCard(homeCard);

        // The player is created once, kept across view rebuilds and released in onDestroy;
        // playWeightAnimation needs it.
        if (soundPlayer == null) {
            soundPlayer = new SoundPlayer(getContext(), "Tethys.ogg");
        }

        return rootView;
    }

    /**
     * 摧毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
    }

    /**
     * 暂定行为
     */
    @Override
    public void onPause() {
        super.onPause();
        // Undoes startScale: unbinds, marks the manager inactive and stops scanning while the
        // fragment is paused.
        bleManager.unbindActivity(getActivity());
        bleManager.setBackgroundMode(false);
        bleManager.setActive(false);
        bleManager.stopScan();
    }

    /**
     * 恢复行为
     */
    @Override
    public void onResume() {
        // Scanning starts before the pending resumeMatching; the last saved weight is then shown,
        // and the null history call only refreshes the listener.
        startScale();
        if(awaitingRoleAdd){
            awaitingRoleAdd = false;
            bleManager.resumeMatching();
        }
        loadLastWeight();
        updateWeightTextSize();
        scaleCallback.onHistoryData(null);
        super.onResume();
    }

    /**
     * 开始检测体重秤
     */
    private void startScale() {
        bleManager.bindActivity(getActivity());
        bleManager.setScaleCallback(scaleCallback);
        bleManager.prepare();
        bleManager.setBackgroundMode(false);
        bleManager.setActive(true);
        bleManager.startScan();
    }

    private void updateWeightTextSize(){
        int value = DataExistenceChecker.getInstance(getActivity()).getScaleType();
        // Scale type 1403 uses text size 95 instead of 100, in scaled pixels as
        // TextView.setTextSize(float) takes.
        if (value == 1403) {
            views.weightValue.setTextSize(95);
        } else {
            views.weightValue.setTextSize(100);
        }
    }

    private void showUnits(){
        String unit = WeightFormatter.getUnit(getContext());
        views.lastWeekUnit.setText(unit);
        views.anmisUnit.setText(unit);
        views.weightUnit.setText(String.format(getString(R.string.reportWeight),
                unit));
        updateWeightTextSize();
    }

    /**
     * value controls only the animation and fromBle controls the score and comparison tips. A null
     * entity resets every field to "- -", and BMI shows "- -" outside full mode.
     */
    private void showWeight(boolean value, boolean fromBle, WeightEntity init){
        if (init == null) {
            views.weightValue.setText("- -");
            views.bmiValue.setText(String.format(getString(R.string.reportBmiValue),
                    "- -"));
            views.lastWeekTip.setVisibility(View.INVISIBLE);
            views.lastWeekValue.setText("- -");
            views.anmisTip.setVisibility(View.INVISIBLE);
            views.anmisValue.setVisibility(View.VISIBLE);
            views.anmisValue.setText("- -");
        } else {
            views.weightValue.setText(WeightFormatter.formatWeight(getContext(), init.getWeight(),
                    init.getScaleweight(), init.getScaleproperty()));
            if (!AccountManager.getInstance(getActivity()).isFullMode()) {
                views.bmiValue.setText("- -");
            } else {
                views.bmiValue.setText(String
                        .format(getString(R.string.reportBmiValue),
                                "" + init.getBmi()));
            }

            if (fromBle) {
                if (value) {
                    playWeightAnimation();
                }
                Map<String, String> map = ReportTipBuilder.buildTip(getContext(), init);
                String tip = map.get("tip");
                String score = map.get("value");
                // A "- -" score hides the tip label but is still written into the value field.
                if (score.equals("- -")) {
                    views.anmisTip.setVisibility(View.INVISIBLE);
                } else {
                    views.anmisTip.setVisibility(View.VISIBLE);
                    views.anmisTip.setText(tip);
                }
                views.anmisValue.setText(score);

                String currentWeight = "";

                // getCompareTip takes no entity, so it is read after getCompareValue(init) on the
                // same parser instance.
                currentWeight = WeighDataParser.getInstance(getActivity()).getCompareValue(init);

                String tipLW = WeighDataParser.getInstance(getActivity()).getCompareTip();
                if (tipLW.isEmpty()) {
                    views.lastWeekTip.setVisibility(View.INVISIBLE);
                } else {
                    views.lastWeekTip.setVisibility(View.VISIBLE);
                    views.lastWeekTip.setText(tipLW);
                }
                views.lastWeekValue.setText(currentWeight);
            }
        }
    }

    private void updateCardTip(){
        if(homeCard != null){
            homeCard.setTip(getBleTip());
        }
    }

    /**
     * 重新加载数据和视图显示
     *
     * @param value    是否播放动画
     * @param fromBle  是否显示对比信息
     * @param init     有值bean，无值null
     */
    public void refreshViews(boolean value, boolean fromBle, WeightEntity init) {

        showUnits();

        updateCardTip();

        showWeight(value, fromBle, init);
    }

    /**
     * 加上体重界面卡片配置
     *
     * @return 卡片适配器
     */
    @Override
    public HomeCard getHomeCard() {
        // Before onCreateView creates the card, the base class card is returned.
        if (homeCard == null) {
            return super.getHomeCard();
        } else {
            updateCardTip();
            homeCard.setVisible(true);
            return homeCard;
        }
    }

    /**
     * 加载最后一条体重
     */
    public void loadLastWeight() {
        // Passes value=false and fromBle=true, so the stored weight shows its score and comparison
        // without sound or animation.
        refreshViews(false, true, WeightDao.getInstance(getContext()).getLastWeight(AccountManager.getInstance(getContext()).getCurrentRole()));
    }

    /**
     * 体重动画效果配置
     */
    public void playWeightAnimation() {
        // Plays the sound, then scales the weight text on both axes from 1 to 0.8 to 1.1 and back
        // to 1 over 1000 ms.
        soundPlayer.play();
        ObjectAnimator animator = ObjectAnimator.ofFloat(views.weightValue, "scaleX", 1f, 0.8f, 1.1f, 1f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(views.weightValue, "scaleY", 1f, 0.8f, 1.1f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.play(animator).with(animator2);
        set.setDuration(1000);
        set.start();
    }

    /**
     * Tips are checked in order: pending match data, then pendingCount, then more than 3 from
     * getRecordCount, then counter[0] of 3 or more, then counter[1] over 3, then the default tip.
     * For example, with no pending data, pendingCount 0, a record count of 2 and counter {3, 5},
     * weighBleTip2 is used with 3. Without Bluetooth or a bound scale the last state text is
     * returned, which is null before any state arrives.
     */
    public String getBleTip() {
        String tip;
        // bluetooth open
        if (bleManager.isBluetoothOpen() && BleStateChecker.getInstance(getContext()).isScaleBound()) {
            if (MatchDataStore.getInstance(getContext()).countPending(AccountManager.getInstance(getContext()).getAccount().getId()) > 0) {
                tip = getContext().getString(R.string.matchDataTip);
            } else if (pendingCount > 0) {
                tip = String.format(getContext().getString(R.string.weighBleTip0), pendingCount);
            } else {
                int count = DataExistenceChecker.getInstance(getContext()).getRecordCount();
                if (count > 3) {
                    tip = String.format(getContext().getString(R.string.weighBleTip3), count);
                } else {
                    int[] counter = WeightDao.getInstance(getContext()).countRecords(AccountManager.getInstance(getContext()).getMainRole());
                    if (counter[0] >= 3) {
                        tip = String.format(getContext().getString(R.string.weighBleTip2), counter[0]);
                    } else if (counter[1] > 3) {
                        tip = String.format(getContext().getString(R.string.weighBleTip1), counter[1]);
                    } else {
                        tip = BleTipProvider.getTip(getContext());
                    }
                }
            }
        } else {
            tip = bleStateText;
        }
        return tip;
    }

    public void updateBleState(){

        // The bound and closed texts hide the state row; any other text shows with its icon. The
        // listener is refreshed in every case once a state text exists.
        if(bleStateText != null && getContext() != null) {
            if (bleStateText.equals(getContext().getString(R.string.reportBoundTip))) {
                views.bleState.setVisibility(View.GONE);
                views.bleStateImage.setVisibility(View.GONE);
            } else if(bleStateText.equals(getContext().getString(R.string.reportStateClose))){
                views.bleState.setVisibility(View.GONE);
                views.bleStateImage.setVisibility(View.GONE);
            }else {
                views.bleStateImage.setVisibility(View.VISIBLE);
                views.bleState.setVisibility(View.VISIBLE);
                views.bleState.setClickable(false);
                views.bleState.setText(bleStateText);
                views.bleStateImage.setImageResource(stateImageRes);
            }

            if (listener != null) {
                listener.onRefresh();
            }
        }
    }

    @Override
    public TypeProperty getTypeProperty() {
        if(typeProperty == null){
            typeProperty = new TypeProperty(R.string.detailWeight, R.color.blue);
        }
        return typeProperty;
    }


    public void setListener(RoleChangeListener l) {
        this.listener = l;
    }

    /**
     * 界面切换显示配置
     */
    @Override
    public void setUserVisibleHint(boolean value) {
        // Showing the page refreshes the listener and restarts scanning; hiding it stops scanning.
        // Before onActivityCreated nothing happens.
        super.setUserVisibleHint(value);
        if(bleManager != null) {
            if (value) {
                scaleCallback.onHistoryData(null);
                bleManager.startScan();
            } else {
                bleManager.stopScan();
            }
        }
    }

    public static interface RoleChangeListener {
        void onRefresh();

        void onRoleChanged(RoleInfo role);
    }

    /**
     * 控件对象
     */
    class WeightViews {
        CustomTextView lastWeekValue;
        CustomTextView lastWeekUnit;
        CustomTextView anmisValue;
        CustomTextView anmisUnit;
        CustomTextView weightUnit;
        CustomTextView weightValue;

        CustomTextView bmiValue;

        CustomTextView lastWeekTip;
        CustomTextView anmisTip;

        CustomTextView bleState;
        private ImageView bleStateImage;
    }
}
