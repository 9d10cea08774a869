package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.btcontrol.adapter.HomePageBlogCardManager;
import com.solbevio.btcontrol.adapter.HomePageFindManager;
import com.solbevio.btcontrol.adapter.MainActionMsgAdapter;
import com.solbevio.btcontrol.adapter.MainTextBannerMsgAdapter;
import com.solbevio.btcontrol.ai.activity.AiMainActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.HomeFragmentLayoutStubBinding;
import com.solbevio.btcontrol.app.databinding.MainV2LayoutBinding;
import com.solbevio.btcontrol.appwidget.AppWidgetSmallDataFoodsProvider;
import com.solbevio.btcontrol.appwidget.AppWidgetSmallDataSportsProvider;
import com.solbevio.btcontrol.appwidget.AppWidgetSmallDataWeightProvider;
import com.solbevio.btcontrol.appwidget.AppWidgetTodayDataProvider;
import com.solbevio.btcontrol.appwidget.AppWidgetWeekWeightProvider;
import com.solbevio.btcontrol.appwidget.AppWidgetWeightTargetProvider;
import com.solbevio.btcontrol.appwidget.utils.WidgetsUtil;
import com.solbevio.btcontrol.baby.activity.BabyStartActivity;
import com.solbevio.btcontrol.bluettooth.MatchingActivity;
import com.solbevio.btcontrol.dialog.WeightTargetCompleteDialogV2;
import com.solbevio.btcontrol.exercise_plan.plan_state.PalnStateActivity;
import com.solbevio.btcontrol.exercise_plan.viewmodle.DataPropertis;
import com.solbevio.btcontrol.exercise_plan.viewmodle.PlanSetViewModle;
import com.solbevio.btcontrol.helper.CodeHelp;
import com.solbevio.btcontrol.helper.RoleAddActivityUtils;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.homePage.manager.BodyMeasureManager;
import com.solbevio.btcontrol.homePage.manager.MainPagerCardChangeManager;
import com.solbevio.btcontrol.school.backend.SchoolSportBackend;
import com.solbevio.btcontrol.school.event.SchoolSportRoleLoaded;
import com.solbevio.btcontrol.utils.ThemeUtils;
import com.solbevio.btcontrol.weight_measure.MeasureChangeUserDialog;
import com.solbevio.btcontrol.weight_measure.MeasureMainModel;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.BloodTmpDB;
import com.solbevio.code.code.db.RoleDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.WeightTmpDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.Md5Util;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.NoDoubleClickUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.weight_measure.EventMsg;
import com.solbevio.code.model.Constant;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.ThemeEntity;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.main.MaindynamicBean;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.GradientStrokeDrawable;
import com.solbevio.code.view.SwipeRefreshLayoutNotInterceptChildrenEvent;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.dialog.MorePopDilog;
import com.solbevio.code.view.dialog.PopDialogUtils;
import com.solbevio.community.home.notify.MessageActivity;
import com.solbevio.motion.utils.DownloadUtil;
import com.solbevio.motion.utils.SDUtils;
import com.solbevio.mutual.share.plan.PlanShareDialog;
import com.solbevio.mutual.utils.ShareDialog;
import com.solbevio.mutual.utils.ShareUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//使用DelegateAdapter
public class NewHomeFragmentV2 extends LazyFragment implements MorePopDilog.OnResultCallBack, ShareDialog.OnMainPagePlanClick {

    private static final String TAG = "NewHomeFragmentV2";

    /**
     * Bound by ButterKnife in initSetupView only after the async layout arrives, so these fields
     * are null until then and code that can run earlier checks isLayoutViewReady first.
     */
    @BindView(R.id.add_icon)
    ImageView addIcon;
    @BindView(R.id.swipe)
    SwipeRefreshLayoutNotInterceptChildrenEvent swipeRefreshLayout;
    @BindView(R.id.main_user_name_tv)
    TextView mainUserNameTv;

    @BindView(R.id.main_to_more_iv)
    ImageView mainToMoreIv;
    @BindView(R.id.top_bk_img)
    ImageView topBkImg;

    @BindView(R.id.mian_user_ll)
    LinearLayout mianUserLl;
    @BindView(R.id.topEmptLl)
    FrameLayout topEmptLl;

    /**
     * Bound to the relativeLayout id and matched by identity in onClick to open the message
     * screen; the unrelated relativeLayout field below holds the activity root view instead.
     */
    @BindView(R.id.relativeLayout)
    View notifyLayout;

    @BindView(R.id.notify_tag)
    TextView notifyTag;

    /**
     * Despite the add_role id, a tap here is routed by onClick to the page manager screen, not to
     * role creation.
     */
    @BindView(R.id.add_role)
    View cardManagerIv;

    @BindView(R.id.child_role_tips)
    View childRoleTips;

    /**
     * Visible only while count is above zero and Constant.showClaimTag is true; updateClaimView
     * looks it up by id if binding left it null.
     */
    @BindView(R.id.claimLayout)
    LinearLayout claimLayout;

    /**
     * Tapping it hides claimLayout and sets the process-wide Constant.showClaimTag to false, so
     * the banner stays hidden for later refreshes too.
     */
    @BindView(R.id.claimIsShow)
    ImageView claimClose;

    @BindView(R.id.aiLayout)
    View aiEntry;

    /**
     * Created once in initSetupView and reused by initSuspensionView to play the floating image;
     * destroyed before each reload of that image and again in onDestroy.
     */
    private ImageLoad apngLoad;


    private PlanShareDialog planShareDialog;

    /**
     * Non-null only after initSetupView, which makes it one of the three flags isLayoutViewReady
     * tests.
     */
    Unbinder unbinder;

    /**
     * These three point at either the bottom or the centre floating views, chosen by the float
     * data's pop_up_position on every initSuspensionView call, and are nulled for any other
     * position.
     */
    ImageView suspensionClose;

    ImageView suspensionIv;
    LinearLayout suspensionLl;


    private MainV2LayoutBinding mBinding;

    /**
     * Created 700 ms after initViews starts, so banner updates before that find it null and skip.
     */
    private MainActionMsgAdapter mainActionMsgAdapter;

    /**
     * Created 200 ms after initViews starts; updateDynamicViews skips it while null.
     */
    private MainTextBannerMsgAdapter mainTextBannerMsgAdapter;

    /**
     * Created 300 ms after initViews only if the fragment is still added; calls that need it check
     * for null.
     */
    private HomeCaloriesBalanceCardManager mHomeCaloriesBalanceCardManager;

    private HomePageBlogCardManager mHomePageBlogCardManager;

    private HomePageFindManager mHomePageFindManager;

    private MainPagerCardChangeManager mMainPagerCardChangeManager;

    private RecyclerView.RecycledViewPool viewPool;


    /**
     * Sum of the account's pending weight, blood-pressure and blood-sugar temp records, written on
     * a worker thread in refreshData and read on the main thread by updateClaimView.
     */
    private volatile int count;
    /**
     * Assigned on the main thread when refreshData's post runs, but read from worker threads by
     * reloadDyncmics and checkIfTargetCompelete, hence volatile.
     */
    private volatile RoleInfo roleInfo;
    private volatile WeightEntity weightEntity;
    /**
     * Replaced on a worker thread after each successful dynamic fetch; readers copy it into a
     * local first so one pass works on a single instance.
     */
    private volatile MaindynamicBean maindynamicBean;
    /**
     * Second-latest record for the role, handed to the share dialog together with weightEntity.
     */
    private WeightEntity lastSecendEntity;
    /**
     * Set in initSetupView by casting the host activity, so a host of another type throws there;
     * supplies theme setup, the root view and the message list.
     */
    private NewMainActivity newMainActivity;

    /**
     * Captured in initSetupView and passed to PlanShareDialog when a plan share is chosen.
     */
    private ViewModelStore viewModelStore;


    /**
     * Built 100 ms after initViews only when measureMainModel exists; updateCurRoleMsg and
     * applyTheme skip it while null.
     */
    BodyMeasureManager bodyMeasureManager;

    /**
     * Margins in dp, converted with dip2px each time an adapter is built; being public static, a
     * change affects every adapter created afterwards.
     */
    public static int defaultMargin = 15;
    public static int defaultBottomMargin = 15;

    private MeasureMainModel measureMainModel;


    /**
     * Both handlers post to the main looper; handler returns refresh and download results to the
     * UI, mMainHandler is used only by checkIfTargetCompelete.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Held so checkIfTargetCompelete does not open a second dialog while one shows, and so
     * onDestroyView can dismiss it.
     */
    private WeightTargetCompleteDialogV2 mWeightTargetCompleteDialogV2;

    private View relativeLayout;
    private HomeGuideManager mHomeGuideManager;

    /**
     * Created in initSetupView; updatePopView hands it the dynamic data and parent view to show
     * the popup.
     */
    private PopDialogUtils popDialogUtils;

    /**
     * Returns null until the first successful dynamic fetch has been parsed.
     */
    public MaindynamicBean getMaindynamicBean() {
        return maindynamicBean;
    }

    /**
     * 请求绑定代码
     */
    private CodeHelp codeHelp;


    /**
     * Request code for the role-add screen, matched in onActivityResult to read the returned role.
     */
    public static final int ROLE_ADD_REQUEST = 14;


    //获取主界面标志位
    public static boolean isLoad = false;


    /**
     * The receiver is registered here, before any view exists, and unregistered in onDestroy; it
     * drops intents until the layout is ready.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerReceiver();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The light stub is inflated synchronously so the fragment has a view to return
        // immediately; the heavy main layout is swapped in below.
        ViewGroup layoutStubView = (ViewGroup) inflater.inflate(R.layout.home_fragment_layout_stub, container, false);
        @NonNull HomeFragmentLayoutStubBinding stubBinding = HomeFragmentLayoutStubBinding.bind(layoutStubView);
        // AsyncLayoutInflater inflates on a background thread and delivers the view on the main
        // thread, where the listener below runs.
        AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(container.getContext());
        asyncLayoutInflater.inflate(R.layout.main_v2_layout, layoutStubView, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(@NonNull View realView, int resid, @Nullable ViewGroup parent) {
                stubBinding.stubLoadingView.setIndeterminate(false);
                // Removes the stub's loading view so the real layout becomes the container's only
                // child.
                if (layoutStubView.getChildCount() > 0) {
                    layoutStubView.removeAllViews();
                }
                layoutStubView.addView(realView);
                // All view setup waits for this callback, so every bound field and manager stays
                // null until it runs.
                NewHomeFragmentV2.this.initSetupView(realView);
            }
        });
        return layoutStubView;
    }


    private void initSetupView(View mParentView) {
        Context context = getContext();
        // If the fragment has detached before inflation finished, nothing is bound and
        // isLayoutViewReady keeps later calls as no-ops.
        if (context == null) {
            //no context
            return;
        }
        // Setting mParentView, mBinding and unbinder here is what makes isLayoutViewReady return
        // true.
        this.mParentView = mParentView;
        mBinding = MainV2LayoutBinding.bind(this.mParentView);
        // View binding and ButterKnife bind the same tree, so mBinding members and @BindView
        // fields refer to the same views.
        unbinder = ButterKnife.bind(this, mParentView);
        popDialogUtils = new PopDialogUtils();

        if (apngLoad == null) {
            apngLoad = new ImageLoad();
        }
        if (mHomeGuideManager == null) {
            mHomeGuideManager = new HomeGuideManager(getActivity());
        }

        // Top padding equal to the status bar height keeps header content below the status bar.
        topEmptLl.setPadding(0, ScreenUtils.getStatusBarHeight(context), 0, 0);

        // Paired with the unregister in onDestroyView, so each new view registers once more.
        EventBus.getDefault().register(this);
        newMainActivity = (NewMainActivity) getActivity();
        relativeLayout = newMainActivity.activityRootView;


        // initViews adds an app bar listener that touches mainToTopIv; that field is assigned just
        // below in the same main-thread turn, before any offset callback can run.
        initViews();

        //滚动到顶部
        mainToTopIv = mParentView.findViewById(R.id.main_to_top_ll);
        mainToTopIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding the app bar brings the offset back to zero, which makes the offset
                // listener hide this button and re-enable pull to refresh.
                if (v == mainToTopIv) {
                    mBinding.appbarLayout.setExpanded(true, true);
                    mBinding.findCards.scrollToPosition(0);
                }
            }
        });


        //刷新角色数据数据
        LiveDataBus.get().with("ACTION_CREAT_USER_MSG").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Observed with the fragment itself as owner, unlike the view-scoped keys below,
                // so it stays subscribed across view recreation.
                roleChange();
            }
        });

        //快速添加食物
        LiveDataBus.get().with("MAIN_ADD_FAST_FOOD").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //刷新饮食状态
                if (mHomeCaloriesBalanceCardManager != null) {
                    // Passes the current weightEntity, which is still null before the first
                    // refreshData post lands.
                    mHomeCaloriesBalanceCardManager.setWeight(weightEntity);
                }
            }
        });

        // These observers use the view lifecycle owner, so they stay active only while this view
        // exists.
        LiveDataBus.get().with("DIE_EVENT_ACTION").observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Only String payloads reach the diet card; anything else is ignored.
                if (o instanceof String) {
                    String msg = (String) o;
                    //刷新饮食状态
                    if (mHomeCaloriesBalanceCardManager != null) {
                        mHomeCaloriesBalanceCardManager.setTransformStr(msg);
                    }
                }
            }
        });

        LiveDataBus.get().with("MAIN_OTHER_PAGE_ROLE_CHANGE").observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                //刷新角色数据数据
                roleChange();
            }
        });

        LiveDataBus.get().with("ROLE_CHANGE_ACTION").observe(getViewLifecycleOwner(), o -> {
            // Payloads are cast to EventMsg and dispatched by name; unknown names fall through and
            // do nothing.
            EventMsg msg = (EventMsg) o;
            switch (msg.getName()) {
                case "ADD_ROLE_EVENT":
                    // Uses whatever role Account holds now rather than the displayed roleInfo.
                    toChangeUser(Account.getInstance(context).getRoleInfo());
                    break;
                case "UPDATE_ROLE_EVENT":
                    toChangeUser(roleInfo);
                    break;
                // Example: showing role 5 and role 5 is deleted, the main role is chosen; deleting
                // role 7 keeps role 5; with no displayed role, newRoleId is 0 and the main role is
                // chosen as well.
                case "DELETE_ROLE_EVENT": {
                    Object msgObj = msg.getValue();
                    RoleInfo newSelectRole = roleInfo;
                    int newRoleId = newSelectRole != null ? newSelectRole.getId() : 0;
                    if (msgObj instanceof RoleInfo) {
                        RoleInfo deleteRolePrev = (RoleInfo) msgObj;

                        if (deleteRolePrev.getId() == newRoleId) {
                            newSelectRole = Account.getInstance(context).getMainRoleInfo();
                        }
                    }
                    if (newSelectRole == null) {
                        newSelectRole = Account.getInstance(context).getMainRoleInfo();
                    }
                    toChangeUser(newSelectRole);
                }
                break;
            }
        });
        LiveDataBus.get().with("PLAN_FINISH_EVENT_ACTION").observe(getViewLifecycleOwner(), o -> {
            // A finished plan changes the body card and function cards, so both are rebuilt.
            updateCurRoleMsg();
            updateMainCardInfo();
        });
        LiveDataBus.get().with("CLASS_DATA_UPDATE_ACTION").observe(getViewLifecycleOwner(), o -> {
            updateSchoolData();
        });
        LiveDataBus.get().with("WEIGHT_ENTITIES_UPDATE").observe(getViewLifecycleOwner(), o -> {
            // New weight data may complete the current plan, so the target check runs again.
            checkIfTargetCompelete();
        });
        LiveDataBus.get().with("ACCOUNT_INFO_UPDATE").observe(getViewLifecycleOwner(), o -> {
            roleChange();
        });

        viewModelStore = getViewModelStore();

        // initSwipeLayout ends by starting the spinner, which stays on until the dynamic fetch
        // started through refreshData calls back.
        initSwipeLayout();
        refreshData();


        // Records a home-page view analytics event each time the layout is set up.
        MobClicKUtils.calEvent(getActivity(), "BROWSE_HOME_EVENT");

        initAiChatFloatEntry();
        refrshTheme();
    }

    private void initAiChatFloatEntry() {
        // Needs mBinding for both views, so it does nothing before binding.
        if (!isLayoutViewReady()) {
            return;
        }
        //设置 AI 图标的描边背景
        mBinding.aiFloatEntry.setBackground(new GradientStrokeDrawable(
                new int[]{0xFFCA85FF, 0xFFB0D9FF, 0xFF718FFF},
                ViewUtil.dip2px(2),
                ViewUtil.dip2px(40), true,
                new int[]{0xFFD4F0FF, 0xFFFFFFFF, 0xFFE7F2FF, 0xFFF7E1FF}));
        //设置 AI 文字的渐变颜色
        mBinding.aiEntryTv.setGradientColors(0xFFD097FF, 0xFF7897FF);
        // The click goes through ClickTimeUtil's listener wrapper before opening the AI screen.
        mBinding.aiFloatEntry.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> AiMainActivity.toActivity(getActivity())));

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Uses the fragment's own ViewModelStore, so the model is scoped to this fragment;
        // initViews needs it non-null to build bodyMeasureManager.
        measureMainModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(MeasureMainModel.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach the 100 ms task in initViews sees null and skips building
        // bodyMeasureManager.
        measureMainModel = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void updateSchoolData() {
        // Runs on role switch, pull to refresh and class-data updates; results come back through
        // the backend instance.
        SchoolSportBackend.getInstance(getContext())
                .refreshRoles();
    }

    @Override
    public void onResume() {
        super.onResume();
        // roleChange also calls refreshData, so two worker reads start; the second main-thread
        // post usually lands within canDoRefresh's 500 ms window and only updates fields.
        if (isResumed() && isVisible()) {
            refreshData();
            roleChange();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Banner auto scroll stops while the fragment is paused.
        stopBannerAutoScroll();
    }

    private void stopBannerAutoScroll() {
        if (mainActionMsgAdapter != null) {
            mainActionMsgAdapter.stopAutoScroll();
        }
    }

    /**
     * 刷新主题
     */
    private void refrshTheme() {
        // newMainActivity is set in initSetupView; any failure in theme setup is printed instead
        // of crashing the screen.
        try {
            newMainActivity.initCurrTheme();
            applyTheme();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private boolean isLayoutViewReady() {
        // All three are set together in initSetupView, after the async inflation.
        return mParentView != null && unbinder != null && mBinding != null;
    }

    private void applyTheme() {
        if (!isLayoutViewReady()) {
            return;
        }
        ThemeEntity themeEntity = Account.getInstance(getActivity()).getThemeEntity();
        // The themed header image is used only when the theme's files exist for its md5 and both
        // its images and colors are present; otherwise the header image is cleared.
        if (null != themeEntity && ThemeUtils.isExist(themeEntity.getThemePreview().getMd5())
                && themeEntity.getThemeChild().getImages() != null
                && themeEntity.getThemeChild().getColors() != null
                && topBkImg != null) {

            //top背景
            String themeCode = themeEntity.getThemePreview().getMd5();
            //首页
            String imageName = themeEntity.getThemeChild().getImages().getBg_home_top();
            topBkImg.setImageDrawable(FileUtil.getThemeDrawable(getActivity(),
                    themeCode, imageName, false));

        } else {
            //top背景
            topBkImg.setImageDrawable(null);
        }
        // Lets the body card restyle itself after each theme change.
        if (bodyMeasureManager != null) {
            bodyMeasureManager.onThemeChanged();
        }
    }

    private ImageView mainToTopIv;

    private void roleChange() {
        // Role changes need no separate path: refreshData re-reads the current role from Account.
        refreshData();
    }

    private void updateClaimView() {
        if (!isLayoutViewReady()) {
            return;
        }
        if (claimLayout == null) {
            claimLayout = mParentView.findViewById(R.id.claimLayout);
        }
        // Example: 2 pending weight records plus 1 blood-pressure record gives count 3, so the
        // banner shows unless the flag was cleared by its close button.
        if (count <= 0 || !Constant.showClaimTag) {
            claimLayout.setVisibility(View.GONE);
        } else {
            claimLayout.setVisibility(View.VISIBLE);
        }
    }

    private void updateRoleInfo() {
        if (!isLayoutViewReady()) {
            return;
        }
        // Before the first refreshData post there is no role, so the name is left as is.
        if (this.roleInfo == null) {
            return;
        }
        if (mainUserNameTv != null) {
            mainUserNameTv.setText(roleInfo.getNickname());
            // The hint shows whenever the current Account role is not the main role.
            childRoleTips.setVisibility(Account.getInstance(getActivity()).isMainRole() ? View.GONE : View.VISIBLE);
        }
    }


    public void updateCurRoleMsg() {

        if (bodyMeasureManager != null) {
            bodyMeasureManager.update();
        }
    }

    /**
     * Updates the message badge from the host's unread count: 0 hides it, 7 shows "7", 150 shows
     * "99+"; nothing changes if the host has no message list.
     */
    public void setNotifyTag() {
        if (!isLayoutViewReady()) {
            return;
        }
        NewMainActivity activity = null;
        FragmentActivity parentActivity = getActivity();
        if (parentActivity instanceof NewMainActivity) {
            activity = (NewMainActivity) parentActivity;
        }

        if (activity != null && activity.getMessageEntity() != null) {
            if (notifyTag != null) {
                notifyTag.setVisibility(activity.getMessageCount() > 0 ? View.VISIBLE : View.GONE);
                notifyTag.setText(activity.getMessageCount() > 99 ? "99+" : activity.getMessageCount() + "");
            }

        }
    }

    /**
     * Time of the last network sync from pull to refresh; starting at 0, the first pull always
     * syncs.
     */
    private long currTime;

    private void initSwipeLayout() {
        if (!isLayoutViewReady()) {
            return;
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Local data and school roles refresh on every pull; only the network sync below
                // is throttled.
                refreshData();
                updateSchoolData();
                //刷新数据
                //刷新历史数据
                long time = System.currentTimeMillis();
                // Example: a pull 30,000 ms after the last sync gives 30 seconds, under 60, so the
                // spinner stops and no sync starts.
                if ((time - currTime) / 1000 >= 60) {
                    if (NetWorkUtil.isNetworkConnected(getActivity())) {
                        currTime = time;
                        LogUtil.i(TAG, "onRefresh");
                        // The spinner stays on here until the ACTION_SYNC broadcast in
                        // mLocalReceiver or the dynamic fetch turns it off.
                        DataProcessor.init(getActivity()).synServiceData();
                        if (mHomePageBlogCardManager != null) {
                            mHomePageBlogCardManager.refresh();
                        }
                    } else {
                        // With no network the spinner stops at once and currTime stays unchanged,
                        // so the next connected pull syncs.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }

                isLoad = false;

            }
        });
        //设置子布局下拉无效
        swipeRefreshLayout.addViewNotToInterceptItsEvent(mBinding.bannerCard);
        //设置子布局下拉无效
        swipeRefreshLayout.addViewNotToInterceptItsEvent(mBinding.dietCard.foodStackView);
        // Spinner runs from setup until the first dynamic fetch answers.
        showLoadingAnim();
    }

    private void initSuspensionView() {
        if (!isLayoutViewReady()) {
            return;
        }
        // Local copy so the whole pass, and the click handler below, use one bean.
        MaindynamicBean mainDynamicBean = this.maindynamicBean;
        Context context = getContext();

        if (mParentView == null || context == null || mainDynamicBean == null) {
            return;
        }
        LinearLayout suspensionLl = this.suspensionLl;

        // Hides the previous floating view and stops its animation before a position is chosen, so
        // a position change never leaves the old view showing.
        if (suspensionLl != null) {
            suspensionLl.setVisibility(View.GONE);
        }
        if (apngLoad != null) {
            apngLoad.destroyApng();
        }
        if (mainDynamicBean.getFloatBean() != null) {
            // Bottom and centre positions pick different view sets; any other value nulls them and
            // the check below returns.
            if (mainDynamicBean.getFloatBean().getPop_up_position() == PopDialogUtils.SUSPENSION_BOTTOM_POSITION) {
                this.suspensionLl = mParentView.findViewById(R.id.pop_suspension_bottom_ll);
                suspensionClose = mParentView.findViewById(R.id.pop_suspension_bottom_close_iv);
                suspensionIv = mParentView.findViewById(R.id.pop_suspension_bottom_iv);
            } else if (mainDynamicBean.getFloatBean().getPop_up_position() == PopDialogUtils.SUSPENSION_CENTER_POSITION) {
                this.suspensionLl = mParentView.findViewById(R.id.pop_suspension_ll);
                suspensionClose = mParentView.findViewById(R.id.pop_suspension_close_iv);
                suspensionIv = mParentView.findViewById(R.id.pop_suspension_iv);
            } else {
                this.suspensionLl = null;
                suspensionClose = null;
                suspensionIv = null;
            }

            if (this.suspensionLl == null || suspensionIv == null) {
                return;
            }

            // md5Url and the type are what an earlier call cached for the last logo; they decide
            // below whether the format must be fetched again.
            String md5Url = Account.getInstance(context).getOperationManageSuspensionUrl();
            String operationManageSuspensionUrl = mainDynamicBean.getFloatBean().getLogo();
            String operationManageSuspensionUrlType = Account.getInstance(context).getOperationManageSuspensionUrlType();
            // An empty logo returns at the else branch, leaving the floating view hidden.
            if (!operationManageSuspensionUrl.isEmpty()) {
                String pic_size;
                //高度
                int height = 0;
                // Default box is 88 by 88; a pic_size of "w,h" keeps the aspect at width 88, for
                // example "200,100" gives 100 * 88 / 200 = 44.
                int popItemWidth = 88;
                int popItemHeight = 88;
                if (mainDynamicBean.getFloatBean().getPic_size() != null
                        && !mainDynamicBean.getFloatBean().getPic_size().isEmpty()) {
                    pic_size = mainDynamicBean.getFloatBean().getPic_size();

                    if (pic_size.contains(",")) {
                        String[] picSize = pic_size.split(",");
                        int PopWidth = Integer.parseInt(picSize[0]);
                        int PopHeight = Integer.parseInt(picSize[1]);
                        height = PopHeight * popItemWidth / PopWidth;
                    }
                }
                // Height stays 0 when pic_size is missing or has no comma, so the default 88 is
                // used.
                popItemHeight = height != 0 ? height : popItemHeight;
                // Cache hit when the stored hash matches the hash of the full current logo URL;
                // the stored format then decides the path.
                if (!md5Url.isEmpty() && md5Url.equals(Md5Util.MD5Encode(HttpsEngine.IMAGE_URL + "icon/" + operationManageSuspensionUrl, "utf8"))) {
                    if (operationManageSuspensionUrlType.equals("APNG")) {
                        // An APNG already saved under the hash is played directly; otherwise it is
                        // downloaded on a worker thread and shown from a main-thread post.
                        if (FileUtil.isFileExist("/solbevio/temp/" + md5Url + ".png", Environment.DIRECTORY_DOCUMENTS)) {
                            this.suspensionLl.setVisibility(View.VISIBLE);
                            if (apngLoad != null) {
                                apngLoad.setQnApng(context, suspensionIv, md5Url, operationManageSuspensionUrlType, popItemHeight);
                            }
                        } else {
                            int finalHeight = popItemHeight;
                            ThreadUtil.executeThread(new Runnable() {
                                @Override
                                public void run() {
                                    SDUtils.isFolderExists(SDUtils.getSDCardPath() + "/solbevio/temp/");
                                    if (DownloadUtil.DownloadSmallFile(HttpsEngine.IMAGE_URL + "icon/" + operationManageSuspensionUrl, SDUtils.getSDCardPath() + "/solbevio/temp/" + md5Url + ".png")) {
                                        handler.post(() -> {
                                            // Re-checks fields and activity state because the
                                            // download finishes after an unknown delay.
                                            if (apngLoad != null && context != null && NewHomeFragmentV2.this.suspensionLl != null && suspensionIv != null && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                                NewHomeFragmentV2.this.suspensionLl.setVisibility(View.VISIBLE);
                                                apngLoad.setQnApng(context, suspensionIv, md5Url, operationManageSuspensionUrlType, finalHeight);
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    } else {
                        // Other formats are loaded straight from the logo URL.
                        if (apngLoad != null && context != null && this.suspensionLl != null && suspensionIv != null && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                            this.suspensionLl.setVisibility(View.VISIBLE);
                            apngLoad.setQnApng(context, suspensionIv, operationManageSuspensionUrl, operationManageSuspensionUrlType, popItemHeight);
                        }
                    }
                } else {
                    // Cache miss: the format is fetched first, then format and URL hash are stored
                    // for the next call before the same APNG or direct-load split runs.
                    int finalHeight1 = popItemHeight;
                    ImageLoad.getImageFormatFromUrl(operationManageSuspensionUrl, new ImageLoad.ImageFormatCallback() {
                        @Override
                        public void onFormatReceived(String imageFormat) {
                            // A null format is stored as APNG for later calls, while this call
                            // takes the direct-load branch for it.
                            Account.getInstance(context).setOperationManageSuspensionUrlType(imageFormat == null ? "APNG" : imageFormat);
                            Account.getInstance(context).setOperationManageSuspensionUrl(Md5Util.MD5Encode(HttpsEngine.IMAGE_URL + "icon/" + operationManageSuspensionUrl, "utf8"));
                            if (imageFormat != null && imageFormat.equals("APNG")) {
                                ThreadUtil.executeThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        SDUtils.isFolderExists(SDUtils.getSDCardPath() + "/solbevio/temp/");
                                        if (DownloadUtil.DownloadSmallFile(HttpsEngine.IMAGE_URL + "icon/" + operationManageSuspensionUrl, SDUtils.getSDCardPath() + "/solbevio/temp/" + Md5Util.MD5Encode(HttpsEngine.IMAGE_URL + "icon/" + operationManageSuspensionUrl, "utf8") + ".png")) {
                                            handler.post(() -> {
                                                if (apngLoad != null && context != null && NewHomeFragmentV2.this.suspensionLl != null && suspensionIv != null && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                                    NewHomeFragmentV2.this.suspensionLl.setVisibility(View.VISIBLE);
                                                    apngLoad.setQnApng(context, suspensionIv, Md5Util.MD5Encode(HttpsEngine.IMAGE_URL + "icon/" + operationManageSuspensionUrl, "utf8"), imageFormat, finalHeight1);
                                                }
                                            });
                                        }
                                    }
                                });
                            } else {
                                if (apngLoad != null && context != null && NewHomeFragmentV2.this.suspensionLl != null && suspensionIv != null && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                    NewHomeFragmentV2.this.suspensionLl.setVisibility(View.VISIBLE);
                                    apngLoad.setQnApng(context, suspensionIv, operationManageSuspensionUrl, imageFormat, finalHeight1);
                                }
                            }
                        }
                    });
                }
            } else {
                return;
            }

            // Closing stores today's date through setOperationManageSuspensionData and hides the
            // view.
            suspensionClose.setOnClickListener((v -> {
                LogUtil.i("===Event", "首页_关闭悬浮弹窗");
                Account.getInstance(getContext()).setOperationManageSuspensionData(TimeUtil.getCurDate());
                this.suspensionLl.setVisibility(View.GONE);
            }));

            // The float data is read again at click time and handed with its type, url, tips and
            // ids to MainPageJumpWebViewEngin for navigation.
            suspensionIv.setOnClickListener((v -> {
                LogUtil.i("===Event", "首页_悬浮图片点击跳转");
                MaindynamicBean.FloatBean floatData = mainDynamicBean.getFloatBean();
                if (floatData == null) return;
                String item_type = floatData.getItem_type();
                String url = floatData.getUrl();
                MainPageJumpWebViewEngin.toJump(getActivity(), item_type, url,
                        floatData.getTips(),
                        floatData.getItem_id(),
                        floatData.getLogo(),
                        floatData.getId(), true);
            }));
        }
    }

    /**
     * Hides the action banner through the same setter used when the banner list is empty.
     */
    public void closeBnner() {
        updateBannerState(true);
    }

    private void registerReceiver() {
        // Called from onCreate, when the activity is already attached.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter filter = new IntentFilter();
        // These three actions are handled in mLocalReceiver.
        filter.addAction("ACTION_SYNC");
        filter.addAction("ACTION_ROLE_CHANGED");
        filter.addAction("ACTION_LOAD_ACCOUNT_DATA_FINISH");
        localBroadcastManager.registerReceiver(mLocalReceiver, filter);
    }

    private void refreshData() {
        // Database reads run on a worker thread; results reach the views only through the handler
        // post below.
        ThreadUtil.executeThread(() -> {

            final RoleInfo curRole = Account.getInstance(getActivity()).getRoleInfo();
            WeightEntity weightEntity = WeightDataDB.getInstance(getActivity()).findLastRoleDataByRoleId(curRole);

            WeightEntity lastEntity =
                    WeightDataDB.getInstance(getActivity()).findCountdownSecondRoleDataByRoleId(curRole);
            // count sums the account's pending weight, blood-pressure and blood-sugar counts in
            // three steps.
            count = WeightTmpDB.getInstance(getActivity()).getCount(Account.getInstance(getActivity()).getAccountInfo().getId());
            count += BloodTmpDB.getInstance(getActivity()).getBPressCount(Account.getInstance(getActivity()).getAccountInfo().getId());
            count += BloodTmpDB.getInstance(getActivity()).getBslCount(Account.getInstance(getActivity()).getAccountInfo().getId());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Fields are assigned before the throttle check, so even a dropped refresh
                    // leaves the newest role and records for later readers.
                    roleInfo = curRole;
                    NewHomeFragmentV2.this.weightEntity = weightEntity;
                    lastSecendEntity = lastEntity;
                    // Only the view updates are throttled; see canDoRefresh.
                    if (!canDoRefresh()) {
                        return;
                    }
                    updateRoleInfo();
                    updateClaimView();
                    updateCurRoleMsg();
                    onRefreshData();
                    updateDieltInfo();
                    updateMainCardInfo();
                }
            });
        });

    }

    private boolean canDoRefresh() {
        // elapsedRealtime is monotonic; example: last refresh at 10,000 ms, a call at 10,300 ms
        // returns false, one at 10,600 ms returns true and moves the stamp.
        final long currentTime = SystemClock.elapsedRealtime();
        boolean refreshAble = currentTime - mLastRefreshTime > 500;
        if (refreshAble) {
            mLastRefreshTime = currentTime;
        }
        return refreshAble;
    }

    /**
     * Starts at 0, so the first refresh always passes.
     */
    private long mLastRefreshTime;

    private void updateMainCardInfo() {
        updateFunCards();
    }

    private void updateDieltInfo() {
        if (mHomeCaloriesBalanceCardManager != null) {
            mHomeCaloriesBalanceCardManager.setWeight(weightEntity);
            // The diet card is hidden for every role except the main one.
            mHomeCaloriesBalanceCardManager.setHideState(!Account.getInstance(getContext()).isMainRole());
        }
    }

    private void onRefreshData() {
        if (!isLayoutViewReady()) {
            return;
        }
        // The server fetch starts 200 ms after the local view updates.
        mBinding.getRoot().postDelayed(() -> {
            reloadDyncmics();
        }, 200);
    }


    private void reloadDyncmics() {
        ThreadUtil.executeThread(() -> {
            // leval is -1 with no weight record, otherwise the getBmiLevel result minus one; it is
            // sent with the role and "home" to the dynamic request.
            int leval = -1;
            if (weightEntity != null) {
                leval = WeighDataParser.getBmiLevel(weightEntity) - 1;
            }

            HttpsHelper.getInstance(getActivity()).getMainDynamic(roleInfo, leval, "home", new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    hideLoadingAnim();
                    // Parsing moves to another worker thread; view updates are posted back to the
                    // main handler.
                    ThreadUtil.executeThread(() -> {
                        if (object != null) {
                            // The mapper fills the bean, then the "float" object is parsed by hand
                            // and set over whatever float bean the mapper produced.
                            maindynamicBean = JsonMapper.fromJson(object, MaindynamicBean.class);
                            JSONObject floatJson = null;
                            try {
                                floatJson = JsonMapper.getJsonObject(object, "float");

                                if (floatJson != null) {
                                    MaindynamicBean.FloatBean floatBean = new MaindynamicBean.FloatBean();
                                    // Every field except item_id uses a getter that throws
                                    // JSONException when missing, which skips setting the float
                                    // bean and its view; item_id defaults to 0.
                                    floatBean.setId(floatJson.getLong("id"));
                                    floatBean.setUrl(floatJson.getString("url"));
                                    floatBean.setItem_type(floatJson.getString("item_type"));
                                    floatBean.setLogo(floatJson.getString("logo"));
                                    floatBean.setTips(floatJson.getString("tips"));
                                    floatBean.setPic_size(floatJson.getString("pic_size"));
                                    floatBean.setShow_position(floatJson.getString("show_position"));
                                    floatBean.setPop_up_day(floatJson.getInt("pop_up_day"));
                                    floatBean.setPop_up_num(floatJson.getInt("pop_up_num"));
                                    floatBean.setPop_up_position(floatJson.getInt("pop_up_position"));
                                    floatBean.setUser_conditions(floatJson.getInt("user_conditions"));
                                    floatBean.setItem_id(floatJson.optInt("item_id", 0));
                                    maindynamicBean.setFloatBean(floatBean);
                                    handler.post(() -> {
                                        initSuspensionView();
                                    });
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Runs even after a JSONException, so the popup and banners follow the
                            // new bean without its float part.
                            handler.post(() -> {
                                //updatePopView
                                updatePopView();
                                //动态状态更新
                                updateDynamicViews();
                            });
                        }
                    });
                }

                @Override
                public void onFailure(String error, int code) {
                    hideLoadingAnim();
                    //动态数据更新, 不管有没有maindynamicBean数据
                    updateDynamicViews();
                }
            });
        });

    }

    private void showLoadingAnim() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    private void hideLoadingAnim() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void updateDynamicViews() {
        MaindynamicBean dynamicBean = this.maindynamicBean;
        // The find list is always made visible, whatever the fetch returned.
        updateFindListState(false);
        if (dynamicBean != null) {
            try {
                // An empty banner list hides the banner; otherwise data is set before it is shown.
                // A null list throws and lands in the catch.
                int bannerSize = dynamicBean.getBanner().size();
                if (bannerSize == 0) {
                    updateBannerState(true);
                } else {
                    updateBanners();
                    updateBannerState(false);
                }
                if (dynamicBean.getHardcover() != null) {
                    int hardcover = dynamicBean.getHardcover().size();
                }
                // The text adapter gets the bean in both branches; only its visibility depends on
                // the list being empty.
                if (dynamicBean.getTextBanner().size() == 0) {
                    updateTextBannerState(true);
                    if (mainTextBannerMsgAdapter != null) {
                        mainTextBannerMsgAdapter.setTextBanner(dynamicBean);
                    }
                } else {
                    if (mainTextBannerMsgAdapter != null) {
                        mainTextBannerMsgAdapter.setTextBanner(dynamicBean);
                    }
                    updateTextBannerState(false);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //影藏所有
            updateBannerState(true);
            updateTextBannerState(true);
        }
        //校验并且显示引导界面
        if (null != mHomeGuideManager) {
            // Guides are checked after every dynamic update, successful or not.
            mHomeGuideManager.checkAndShowGuideDialog();
        }

        //检测并显示蓝牙体测扫描引导
        checkAndShowMeasureBtGuide();
    }

    private void checkAndShowMeasureBtGuide() {
        FragmentActivity context = getActivity();
        if(context instanceof NewMainActivity) {
            NewMainActivity newMainActivity = (NewMainActivity) context;
            // The done flag is kept per role; the guide shows while it is unset and the host is
            // alive, and is hidden otherwise.
            boolean isDoneFlag = Account.getInstance(context).getHomeMeasureBtGuideDone(roleInfo);
            if(!newMainActivity.isDestroyed() && !newMainActivity.isFinishing() && !isDoneFlag) { // 未完成
                newMainActivity.showMeasureBtGuide(); // 显示引导
            } else {
                newMainActivity.hideMeasureBtGuide(); // 隐藏
            }
        }
    }

    /**
     * Same per-role pattern as the measure guide, using the food AI guide flag and calls.
     */
    private void checkAndShowFoodAiGuide() {
        FragmentActivity context = getActivity();
        if(context instanceof NewMainActivity) {
            NewMainActivity newMainActivity = (NewMainActivity) context;
            boolean isDoneFlag = Account.getInstance(context).getFoodAiGuideDone(roleInfo);
            if(!newMainActivity.isDestroyed() && !newMainActivity.isFinishing() && !isDoneFlag) { // 未完成
                newMainActivity.showFoodAiGuide(); // 显示引导
            } else {
                newMainActivity.hideFoodAiGuide(); // 隐藏
            }
        }
    }

    private void updateBanners() {
        final MaindynamicBean maindynamicBean = this.maindynamicBean;
        if (mainActionMsgAdapter != null && maindynamicBean != null) {
            // Banner data comes from the latest bean; skipped before the adapter exists.
            mainActionMsgAdapter.setDataList(maindynamicBean.getBanner());
        }
    }

    private void updatePopView() {
        if (!isLayoutViewReady()) {
            return;
        }
        MaindynamicBean maindynamicBean = this.maindynamicBean;
        // The popup is set up only when getGuideState("home_guide") returns true and a bean has
        // loaded.
        boolean isFrist = Account.getInstance(getActivity()).getGuideState("home_guide");
        if (popDialogUtils != null && maindynamicBean != null && isFrist) {
            popDialogUtils.init(getContext(), maindynamicBean, mParentView, true);
        }
    }

    /**
     * For these three setters, true hides the section and false shows it.
     */
    private void updateFindListState(boolean lastState) {
        if (mHomePageFindManager != null) {
            mHomePageFindManager.setHideState(lastState);
        }
    }

    private void updateBannerState(boolean lastState) {
        if (mainActionMsgAdapter != null) {
            mainActionMsgAdapter.setHideState(lastState);
        }
    }

    private void updateTextBannerState(boolean lastState) {
        if (mainTextBannerMsgAdapter != null) {
            mainTextBannerMsgAdapter.setHideState(lastState);
        }
    }

    private void initViews() {
        final Context mContext = getContext();
        final Activity activity = getActivity();
        // Shared pool handed to the action banner adapter.
        viewPool = new RecyclerView.RecycledViewPool();
        // Work is spread over delays: body card 100 ms, text banner 200, diet card 300, function
        // cards 400, banner adapter 700 and dynamic views 800, each running in its own main-thread
        // turn.
        mBinding.weightCard.postDelayed(() -> {
            // The activity captured at setup may be finishing when the delay ends, so the body
            // card is built only while it is alive.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (measureMainModel != null) {
                bodyMeasureManager = new BodyMeasureManager();
                bodyMeasureManager.initLayout(activity, mBinding.weightCard, this, measureMainModel);
            }
        }, 100);

        // Hides the initial loading view as soon as the weight card has children, then removes
        // itself so it runs its hiding only once.
        mBinding.weightCard.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mBinding.weightCard.getChildCount() > 0) {
                    mBinding.initLoadingView.setIndeterminate(false);
                    mBinding.initLoadingView.setVisibility(View.GONE);
                    mBinding.weightCard.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        mBinding.bannerCard.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mBinding.bannerCard.postDelayed(() -> {
            mBinding.bannerCard.setAdapter(getMainActionMsgAdapter(viewPool));
        }, 700);
        // Runs after the 700 ms adapter task, so the banner adapter exists when dynamic views are
        // first applied.
        mBinding.bannerCard.postDelayed(() -> {
            updateDynamicViews();
        }, 800);


        mBinding.textNotifyView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mBinding.textNotifyView.postDelayed(() -> {
            mBinding.textNotifyView.setAdapter(getMainTextBannerMsgAdapter());
        }, 200);
        //创建饮食结构
        mBinding.dietCard.getRoot().postDelayed(() -> {
            // Skipped if the fragment was removed during the 300 ms wait.
            if (isAdded()) {
                mHomeCaloriesBalanceCardManager = new HomeCaloriesBalanceCardManager(getActivity(), this, mBinding.dietCard);
                updateDieltInfo();
            }
        }, 300);
        // Created now but laid out only after the 400 ms delay.
        mMainPagerCardChangeManager = new MainPagerCardChangeManager();
        mBinding.funcCards.getRoot().postDelayed(() -> {
            updateFunCards();
        }, 400);
        //创建圈子
        mHomePageBlogCardManager = new HomePageBlogCardManager(getActivity(), mBinding.punchCards, mBinding.topBlogTitle);
        mHomePageFindManager = new HomePageFindManager(getActivity(), mBinding.findCards, mBinding.findCardContainer);

        mBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            // A negative offset means the app bar is partly collapsed: pull to refresh is disabled
            // and the scroll-to-top button shows.
            if (verticalOffset < 0) {
                mBinding.swipe.setEnabled(false);
                mainToTopIv.setVisibility(View.VISIBLE);
                int totalScrollRange = appBarLayout.getHeight();
                int collapsingToolbarHeight = mBinding.coordinatorLayout.getHeight();
                // Example: app bar height 2000 and coordinator height 1500 give a threshold of
                // 500, so an offset of -600 starts loading the find list if it is empty.
                if (totalScrollRange > 0 && Math.abs(verticalOffset) >= totalScrollRange - collapsingToolbarHeight) {
                    mHomePageFindManager.startLoadIfEmpty();
                }
            } else {
                mBinding.swipe.setEnabled(true);
                mainToTopIv.setVisibility(View.GONE);
            }
        });

        setNotifyTag();
    }

    private void updateFunCards() {
        if (!isLayoutViewReady()) {
            return;
        }
        Activity activity = getActivity();
        if (mMainPagerCardChangeManager != null
                && activity != null
                && mBinding != null) {
            // Lays out the function cards into the funcCards root, passing this fragment to the
            // manager.
            mMainPagerCardChangeManager.layoutItemCard(getActivity(), mBinding.funcCards.getRoot(), this);
        }
    }

    @NonNull
    private DelegateAdapter.Adapter getMainTextBannerMsgAdapter() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Left and right margins from defaultMargin, none top or bottom.
        linearLayoutHelper.setMargin(ViewUtil.dip2px(getActivity(), defaultMargin), 0, ViewUtil.dip2px(getActivity(), defaultMargin), 0);
        mainTextBannerMsgAdapter = new MainTextBannerMsgAdapter(getActivity(), linearLayoutHelper, maindynamicBean);
        return mainTextBannerMsgAdapter;
    }

    @NonNull
    private DelegateAdapter.Adapter getMainActionMsgAdapter(RecyclerView.RecycledViewPool viewPool) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Same side margins plus a defaultBottomMargin bottom margin.
        linearLayoutHelper.setMargin(ViewUtil.dip2px(getActivity(), defaultMargin), 0, ViewUtil.dip2px(getActivity(), defaultMargin), ViewUtil.dip2px(getActivity(), defaultBottomMargin));
        mainActionMsgAdapter = new MainActionMsgAdapter(getActivity(), linearLayoutHelper, viewPool, this);
        return mainActionMsgAdapter;
    }

    /**
     * Runs on the main thread for any ThemeEntity event; the payload is ignored and the theme is
     * re-read from Account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetThemeEntity(ThemeEntity themeEntity) {
        //重置主题
        this.refrshTheme();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned role becomes the Account role and the screen refreshes; a missing intent is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == ROLE_ADD_REQUEST) {
            if (null != data) {
                RoleInfo roleInfo = data.getParcelableExtra(RoleInfo.ROLE_KEY);
                Account.getInstance(getContext()).setRoleInfo(roleInfo);
                roleChange();
            }
        } else if (requestCode == CodeHelp.REQ_QR_CODE) {
            // codeHelp is created when the scan item is chosen in morePopItem, or here when the
            // fragment was recreated meanwhile.
            if (codeHelp == null) {
                codeHelp = new CodeHelp(this);
            }
            codeHelp.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 切换用户
     *
     * @param info
     */
    private void toChangeUser(RoleInfo info) {
        // A null role starts role creation unless the account already has 8 or more roles, in
        // which case a toast shows and widgets are not notified.
        if (info == null) {
            if (RoleDB.getInstance(getActivity()).
                    getRoleCount(Account.getInstance(
                            getActivity()).getAccountInfo().getId()) >= 8) {
                CustomToast.showToast(getContext(), getString(R.string.myselfNoAdd), Toast.LENGTH_SHORT);
                return;
            }
            RoleAddActivityUtils.startActivityFormResultFromFragment(getActivity(), ROLE_ADD_REQUEST);
        } else if (info.isBaby() && info.fitBaby()) {
            Account.getInstance(getActivity()).setBabyRoleInfo(info);
            BabyStartActivity.startBabyStartActivity(getActivity());
        } else {
            LogUtil.i("OKOK", "切换角色返回");
            Account.getInstance(getContext()).setRoleInfo(info);
            updateSchoolData();
            roleChange();
        }
        //通知widget更新角色信息
        notifyAppWidgets();
    }

    private void notifyAppWidgets() {
        Context context = getContext();
        if (context == null)
            return;
        // Each of the six widget providers gets an update notice so widgets show the new role.
        WidgetsUtil.INSTANCE.sendNotify(context, AppWidgetWeekWeightProvider.class.getName());
        WidgetsUtil.INSTANCE.sendNotify(context, AppWidgetSmallDataFoodsProvider.class.getName());
        WidgetsUtil.INSTANCE.sendNotify(context, AppWidgetSmallDataSportsProvider.class.getName());
        WidgetsUtil.INSTANCE.sendNotify(context, AppWidgetSmallDataWeightProvider.class.getName());
        WidgetsUtil.INSTANCE.sendNotify(context, AppWidgetTodayDataProvider.class.getName());
        WidgetsUtil.INSTANCE.sendNotify(context, AppWidgetWeightTargetProvider.class.getName());
    }

    /**
     * Maps the string resource id chosen in the more popup to an action; unknown ids do nothing.
     */
    private void morePopItem(int textRes) {
        if (textRes == R.string.history_weight) {
            MobClicKUtils.calEvent(getActivity(), "HOME_DATA_REPORT_EVENT");
            startActivity(new Intent(getActivity(), RecordActivity.class));
        } else if (textRes == R.string.home_weight_pop_add_weight) {
            MobClicKUtils.calEvent(getActivity(), "HOME_ADD_EVENT");
            // showType 0 opens manual weight entry and 1 opens body entry, both dated today.
            startHandAddActivity(0);
        } else if (textRes == R.string.home_pop_add_bodywei) {
            MobClicKUtils.calEvent(getActivity(), "HOME_ADD_BODY_EVENT");
            startHandAddActivity(1);
        } else if (textRes == R.string.home_pop_scan) {
            MobClicKUtils.calEvent(getActivity(), "HOME_SCAN_CLICK_EVENT");
            // A fresh CodeHelp starts the scan; its result comes back through onActivityResult
            // with REQ_QR_CODE.
            codeHelp = new CodeHelp(this);
            codeHelp.startQrCode();
        } else if (textRes == R.string.share) {
            toShare();
        }
    }

    private void toShare() {
        MobClicKUtils.calEvent(getActivity(), "SHARE_CLICK_EVENT");
        // Passes the latest and second-latest records, and this fragment as the plan click
        // listener so planClick opens the plan share dialog.
        ShareUtils shareUtils = new ShareUtils(getActivity());
        shareUtils.setFromMainPage(ShareUtils.ShowType.MAIN_PAGE);
        shareUtils.setmWeightEntity(weightEntity);
        shareUtils.setmLastWeightEntity(lastSecendEntity);
        shareUtils.setOnMainPagePlanClick(this);
        shareUtils.shareDialog();
    }

    public void startHandAddActivity(int showType) {
        Intent intent = new Intent(getActivity(), HandAddActivity.class);
        intent.putExtra("showType", showType);
        intent.putExtra("date", TimeUtil.getCurDate());
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }


    /**
     * ButterKnife routes these ids here; repeated taps caught by NoDoubleClickUtils are dropped
     * and the rest are dispatched by view identity.
     */
    @OnClick({R.id.mian_user_ll, R.id.add_icon, R.id.claimLayout, R.id.claimIsShow, R.id.relativeLayout, R.id.add_role,R.id.aiLayout})
    public void onClick(View v) {
        LogUtil.i(TAG, "+点击了++");
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (v == mianUserLl) {
            MobClicKUtils.calEvent(getActivity(), "HOME_CHANGEROLE_EVENT");

            LogUtil.i("===Event", "首页_切换角色点击");
            showRolePop();
        } else if (v == addIcon) {
            toShare();
        } else if (v == claimLayout) {
            startActivity(new Intent(getActivity(), MatchingActivity.class));
        } else if (v == claimClose) {
            claimLayout.setVisibility(View.GONE);
            Constant.showClaimTag = false;
        } else if (v == notifyLayout) {
            MobClicKUtils.calEvent(getActivity(), "HOME_MESSAGE_EVENT");
            LogUtil.i("===Event", "首页_消息按钮点击");
            Intent intent = new Intent(getActivity(), MessageActivity.class);
            // The host activity's unseen message list is passed to the message screen.
            intent.putParcelableArrayListExtra("NO_SEE_MESSAGE", newMainActivity.getMessageEntity());
            startActivity(intent);
        } else if (v == cardManagerIv) {
            MainPageManagerActivity.Companion.toMainPageManagerActivity(getActivity());
        }else if (v==aiEntry){
            AiMainActivity.toActivity(getActivity());
        }
    }

    public void showRolePop() {
        // The dialog's selection goes to toChangeUser; after show it is made full screen.
        MeasureChangeUserDialog deviceListDialog =
                new MeasureChangeUserDialog(getActivity(),
                        getActivity().getApplication(), this, this,
                        roleInfo -> {
                            toChangeUser(roleInfo);
                        }, MeasureChangeUserDialog.ShowType.LEFT);
        deviceListDialog.show();
        ActivityUtil.setDilogFullScreen(getActivity(), deviceListDialog, null);
    }

    @Override
    public void onDestroyView() {
        // Undoes view-scoped setup: EventBus, ButterKnife bindings, the text banner animation and
        // any open target dialog.
        super.onDestroyView();
        LogUtil.i(TAG, "首页销毁");
        //注销eventsBus
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mainTextBannerMsgAdapter != null) {
            mainTextBannerMsgAdapter.destroyAnimation();
        }

        if (mWeightTargetCompleteDialogV2 != null) {
            mWeightTargetCompleteDialogV2.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        if (mLocalReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mLocalReceiver);
        }
        if (apngLoad != null) {
            apngLoad.destroyApng();
        }
    }

    private BroadcastReceiver mLocalReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.i(TAG, "home:onReceive " + intent);
            // Intents arriving before the layout is ready are dropped.
            if (!isLayoutViewReady()) {
                return;
            }
            final String action = intent.getAction();
            // Stops the spinner left running by a pull-to-refresh sync.
            if (action.equals("ACTION_SYNC")) {
                swipeRefreshLayout.setRefreshing(false);
            } else if (isAdded() && !getActivity().isDestroyed() && (action.equals("ACTION_ROLE_CHANGED"))) {
                roleChange();
            } else if (TextUtils.equals("ACTION_LOAD_ACCOUNT_DATA_FINISH", action)) {
                LogUtil.i(TAG, "全量同步完成，刷新主页");
                refreshData();
            }
        }
    };

    @Override
    public void onBack(int msgId) {
        morePopItem(msgId);
    }

    @Override
    public void planClick() {
        // 计划分享
        planShareDialog = new PlanShareDialog(getActivity(), getActivity().getApplication(), this, viewModelStore, "", "", "", "", null);
        planShareDialog.show();
    }

    /**
     * Shows the target-complete dialog once per new measurement when the current plan's goal
     * weight is reached.
     */
    private void checkIfTargetCompelete() {
        Activity context = getActivity();
        if (context == null || roleInfo == null) {
            return;
        }

        ThreadUtil.executeThread(() -> {
            PlanBean planBean = Account.getInstance(context).getCurPlan();
            WeightEntity lastRecord = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(roleInfo);
            String lastCheckTime = Account.getInstance(context).getLastCheckWeightTargetTimeStamp(roleInfo);
            String currCheckTime = lastRecord != null ? lastRecord.getMeasure_time() : "";
            // Skips when the latest measure time equals the stamp saved at the last shown dialog,
            // or when there is no plan; currCheckTime is "" with no record.
            if (!TextUtils.equals(lastCheckTime, currCheckTime) && planBean != null) {
                // Plans with a positive slim_weight or an existing finish time are not checked.
                if (planBean.getSlim_weight() > 0 || !TextUtils.isEmpty(planBean.getFinish_time())) {
                    return;
                }

                if (lastRecord != null) {
                    // The latest weight counts only if taken after the plan start; otherwise
                    // weight_final is set to 0 and the start weight is used.
                    long planStart = TimeUtil.getTimestamp(planBean.getStart_time(), "yyyy-MM-dd HH:mm:ss");
                    long recordTime = TimeUtil.getTimestamp(lastRecord.getWeight_time(), "yyyy-MM-dd HH:mm:ss");
                    if (recordTime > planStart) {
                        planBean.setWeight_final(lastRecord.getWeight());
                    } else {
                        planBean.setWeight_final(0);
                    }
                }
                float start = planBean.getWeight_init();
                float weightFinal = planBean.getWeight_final() > 0 ? planBean.getWeight_final() : start;
                final float aimWeight = planBean.getWeight_goal();
                float wholeDelta = start - aimWeight; // 需要变化的总体重量
                float currentDelta = weightFinal - aimWeight; //与目标体重的差
                float alreadyChangeRate = 0; //已达标比例
                // Example: init 80, goal 70, final 72 gives 2 / 10 = 0.2 and completion 0.8; final
                // 69 gives a negative rate, clamped to 0, so completion is 1. A gain plan 50 to 55
                // with final 56 also reaches 1. Equal start and goal leave completion 0.
                if (weightFinal > 0 && (wholeDelta > 0 || wholeDelta < 0)) {
                    final float rate = currentDelta / wholeDelta;
                    Math.abs(wholeDelta);
                    alreadyChangeRate = Math.max(0, 1 - (rate < 0 ? 0 : rate));
                }
                final float complete = alreadyChangeRate;
                // Dialog work moves to the main thread and is skipped while a previous dialog is
                // still showing.
                mMainHandler.post(() -> {
                    if (mWeightTargetCompleteDialogV2 != null && mWeightTargetCompleteDialogV2.isShowing()) {
                        return;
                    }
                    if (context != null && !context.isFinishing() && !context.isDestroyed()) {
                        // Below 1 nothing is shown and no stamp is saved, so the check repeats on
                        // the next weight update.
                        if (complete >= 1) {
                            mWeightTargetCompleteDialogV2 = new WeightTargetCompleteDialogV2(context, planBean, lastRecord, new WeightTargetCompleteDialogV2.WeightTargetCompleteCallback() {
                                @Override
                                public void onComplete() {
                                    // Confirming stamps the finish time, uploads the plan, then
                                    // posts PLAN_FINISH_EVENT_ACTION, which this fragment observes
                                    // to refresh, and opens the plan state screen.
                                    planBean.setFinish_time(TimeUtil.formatTime(new Date(), "yyyy-MM-dd HH:mm:ss"));
                                    new DataPropertis(context).updateData(context, true, planBean, new PlanSetViewModle.OnUploadDataSuccessListner() {
                                        @Override
                                        public void onSuccess(Object object) {
                                            LiveDataBus.get().with("PLAN_FINISH_EVENT_ACTION").postValue(null);
                                            PalnStateActivity.toCustomPalnStateActivity(context, planBean, false);
                                        }

                                        @Override
                                        public void onFaile(String message) {

                                        }
                                    }, true);
                                }

                                @Override
                                public void onCancel() {
                                    // Cancelling opens the plan state screen without marking the
                                    // plan finished.
                                    PalnStateActivity.toCustomPalnStateActivity(context, planBean, false);
                                }
                            });
                            mWeightTargetCompleteDialogV2.show();
                            // Saving the measure time stops the same record from showing the
                            // dialog again.
                            Account.getInstance(context).setLastCheckWeightTargetTimeStamp(roleInfo, currCheckTime);
                        }

                    }
                });
            }
        });
    }

    /**
     * Subscribes to SchoolSportRoleLoaded events on the main thread; the body does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSchoolRoles(SchoolSportRoleLoaded req) {
    }


}
