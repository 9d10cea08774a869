/*
 * Builds the account tab: a header with the signed-in user's name, ID and avatar, VIP status and
 * expiry, an unread-message tag, and rows of entries that open other screens. onCreateView
 * inflates the layout, binds it twice (ButterKnife and view binding) and registers with EventBus.
 * initView then wires the clicks and LiveData observers and starts background checks. onResume
 * reloads the header from the stored account and redraws the VIP area. Two network results are
 * kept in fields and read later by click handlers and updateVipInfo: the banner payload from
 * getPopData and the user record from loadMyUser.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevio.btcontrol.account.SkinActivity;
import com.solbevio.btcontrol.account.role.FamilyMemberActivity;
import com.solbevio.btcontrol.account.role.NewFamilyActivity;
import com.solbevio.btcontrol.adapter.MineCenterAdapter;
import com.solbevio.btcontrol.adapter.MineCenterItem;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.FragmentMineV2Binding;
import com.solbevio.btcontrol.appwidget.activity.WidgetsToolActivity;
import com.solbevio.btcontrol.archives.ArchivesActivity;
import com.solbevio.btcontrol.bluettooth.MyDeviceActivity;
import com.solbevio.btcontrol.feedback.FAQActivity;
import com.solbevio.btcontrol.healthservice.activity.HealthServiceListActivity;
import com.solbevio.btcontrol.healthy.activity.HealthToolActivity;
import com.solbevio.btcontrol.helper.CodeHelp;
import com.solbevio.btcontrol.mine.SettingType;
import com.solbevio.btcontrol.mine.setting.OkokCoinActivity;
import com.solbevio.btcontrol.mine.setting.RemindActivity;
import com.solbevio.btcontrol.mine.setting.SettingActivity;
import com.solbevio.btcontrol.recipes.RecipesMainActivity;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.utils.ThemeUtils;
import com.solbevio.btcontrol.vip.VipActivity;
import com.solbevio.btcontrol.watermanger.WaterDataUtil;
import com.solbevio.btcontrol.weekreport.WeekReportListActivity;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.bmimsg.BMIAboutUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.distributor.bean.DistributorUtils;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.EventMsgBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LoadDialogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.NetworkHintUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.util.toast.ShopUtils;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.code.weeklyreport.WeeklyReportManager;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.MyGrowupEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.ThemeEntity;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.main.MaindynamicBean;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.DropZoomScrollView;
import com.solbevio.code.view.GradientTextView;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.dialog.PopDialogUtils;
import com.solbevio.code.youzan.YouZanManager;
import com.solbevio.code.youzan.YouZanShopConfig;
import com.solbevio.community.badge.activity.MyAchievementActivity;
import com.solbevio.community.home.notify.MessageActivity;
import com.solbevio.community.newCommunity.activity.LoveFListActivity;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;
import com.solbevio.community.recipe.activity.CollectionActivity;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: MineFragment v2
 */
public class MineFragmentV2 extends LazyFragment {

    private static final String TAG = "MineFragmentV2";

    /**
     * ButterKnife binding made in onCreateView. onDestroyView releases it together with the
     * EventBus registration.
     */
    Unbinder unbinder;

    /**
     * Host activity, cast in onCreateView, so the fragment must be hosted by NewMainActivity or
     * that cast throws. initValue uses it as the account context, and the reminder route uses it
     * too.
     */
    private NewMainActivity instance;
    /**
     * View binding over the same inflated tree that ButterKnife binds, so both field sets point
     * into one layout.
     */
    private FragmentMineV2Binding mBinding;

    private MineCenterAdapter mAdapter;

    @BindView(R.id.iv_skin)
    ImageView skinBt;

    @BindView(R.id.dropZoomScrollView)
    DropZoomScrollView dropZoomScrollView;

    @BindView(R.id.iv_mess)
    View notificationBt;

    @BindView(R.id.tv_mess_num)
    TextView notifyTag;

    @BindView(R.id.topBk)
    ImageView topBk;

    @BindView(R.id.iv_v_tag)
    ImageView vTag;

    @BindView(R.id.message_layout)
    View userMessageLayout;

    @BindView(R.id.user_head_icon)
    CircleImageView userHead;

    @BindView(R.id.user_id)
    TextView userDes;

    @BindView(R.id.user_name)
    GradientTextView userName;

    @BindView(R.id.rv_funcEntries)
    RecyclerView funcEntries;

    /**
     * Last weight record of the current role. getPopData uses it only to derive the BMI level sent
     * with the banner request.
     */
    private WeightEntity weightEntity;

    /**
     * Filled by loadMyUser. The badge and favourites routes do nothing until it is set.
     */
    private UserEntity myUser;
    private MyGrowupEntity growUpEntity;

    private CodeHelp codeHelp;

    private MineGuideManager mMineGuideManager;

    /**
     * Main-thread handler that carries worker-thread results and the delayed VIP refresh back to
     * the UI.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    private VipManager mVipManager;
    private PopDialogUtils popDialogUtils;
    /**
     * Banner and float payload from getPopData. It stays null until that request succeeds, and
     * every reader checks it before use.
     */
    private MaindynamicBean maindynamicBean;

    /**
     * Starts false, so the salesman entry is hidden until the distributor check answers true.
     */
    private boolean mineIsSalesman = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        mParentView = inflater.inflate(R.layout.fragment_mine_v2, viewGroup, false);
        mBinding = FragmentMineV2Binding.bind(mParentView);
        unbinder = ButterKnife.bind(this,mParentView);
        // Registered here and unregistered in onDestroyView. Theme events therefore only arrive
        // while a view exists, and a recreated view does not register twice (EventBus throws on a
        // double registration).
        EventBus.getDefault().register(this);
        instance = (NewMainActivity) getActivity();

        ScreenUtils.setupStatusBarStub(getContext(), mParentView.findViewById(R.id.status_bar_stub));

        // The guide manager is created once per fragment instance and is reused when the view is
        // recreated.
        if (mMineGuideManager == null) {
            mMineGuideManager = new MineGuideManager(getActivity());
        }
        // Must be set before initView, whose VIP purchase observer reads it.
        mVipManager = VipManager.getInstance(getActivity());

        // Created before getPopData, whose success callback passes it to updatePopView.
        popDialogUtils = new PopDialogUtils();
        initView();
        refrshTheme();
        getPopData();
        return mParentView;
    }

    private void initView() {
        ScreenUtils.setScreenFullStyle(getActivity(), Color.WHITE);

        // Adapter rows route through toItemDetail, the same router the fixed menu options below
        // use.
        mAdapter = new MineCenterAdapter(getActivity(), item -> toItemDetail(item));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL,
                false);
        funcEntries.setLayoutManager(layoutManager);

        funcEntries.setAdapter(mAdapter);

        notificationBt.setOnClickListener(view -> toMyMessages());

        dropZoomScrollView.setDropZoomView(topBk);
        dropZoomScrollView.setNestedListViewTouchListener(funcEntries);

        if (mMineGuideManager != null) {
            // Deferred with post so the guide check runs once the list is attached and the layout
            // manager can see its items.
            funcEntries.post(new Runnable() {
                @Override
                public void run() {
                    mMineGuideManager.checkAndShowGuideDialog(layoutManager);
                }
            });
        }

        // Observers are bound to the view lifecycle owner, so they stop when the view is destroyed
        // and are added again on the next onCreateView. Only LOCAL_WATER_REMIND events switch the
        // local water reminder on; other payloads are ignored.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observe(getViewLifecycleOwner(), (Observer<Object>) o -> {
            if(o != null && o instanceof EventMsgBean) {
                EventMsgBean msgBean = (EventMsgBean) o;
                if (msgBean.getEventType() == EventMsgBean.EVENT_TYPE.LOCAL_WATER_REMIND) {
                    WaterDataUtil.INSTANCE.setLocalWaterRemind((FragmentActivity) getContext(), true);
                }
            }
        });

        // The payload is cast straight to boolean. The loading dialog is dismissed first, then a
        // toast reports whether adding the reminder succeeded.
        LiveDataBus.get().with("ADD_REMIND_EVENT_MSG").observe(getViewLifecycleOwner(),  o -> {
            LoadDialogUtil.getInstance().dimissDilog();
            boolean ret = (boolean) o;
            showToast("添加提醒：" + (ret ? "成功" : "失败"));
        });

        // Same pattern as the add-reminder observer, reporting whether closing the reminder
        // succeeded.
        LiveDataBus.get().with("DELETE_REMIND_EVENT_MSG").observe(getViewLifecycleOwner(),  o -> {
            LoadDialogUtil.getInstance().dimissDilog();
            boolean ret = (boolean) o;
            showToast("关闭提醒：" + (ret ? "成功" : "失败"));
        });

        LiveDataBus.get().with("VIP_BUY_SUCCESS").observe(getViewLifecycleOwner(),  o -> {
            if (mVipManager != null) {
                // VIP state is read 3 seconds after the refresh is requested. The posted runnable
                // is not cancelled when the view goes away, so it only updates while a view exists.
                mVipManager.refreshVipInfo(0);
                mMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() != null) {
                            updateVipInfo();
                        }
                    }
                }, 3 * 1000);
            }
        });

        mBinding.salesmanOption.setOnClickListener(view -> toSalesmanPage());
        mBinding.myProfileOption.setOnClickListener(view -> toHealthArchivesPage());

        // First call uses the default false flag, so the salesman option is hidden immediately.
        // refreshSalesmanInfo's callback calls this again once the real flag is known.
        updateMenuOptionView();

        refreshSalesmanInfo();

        // Each fixed option builds a MineCenterItem on the fly. It then shares toItemDetail's
        // analytics events, network check and null guards with the adapter rows.
        mBinding.orderOption.setOnClickListener(view -> {
            toItemDetail(new MineCenterItem(SettingType.Orders,
                    getString(R.string.mimes_my_order), R.mipmap.set_icon_1, "", false));
        });

        mBinding.serviceOption.setOnClickListener(view -> toServicePage());
        mBinding.recipeOption.setOnClickListener(view -> toRecipeMainPage());

        mBinding.okCoinOption.setOnClickListener(view -> {
            toItemDetail(new MineCenterItem(SettingType.Scores,
                    getString(R.string.ok_coin), R.mipmap.set_icon_2, "", true));
        });

        mBinding.weeklyReportOption.setOnClickListener(view -> {
            toItemDetail(new MineCenterItem(SettingType.HealthWeekReport,
                    getString(R.string.health_week_report), R.mipmap.set_icon_11, "", false));
        });
        mBinding.familyMemberOption.setOnClickListener(view -> {
            toItemDetail(new MineCenterItem(SettingType.FamilyMember,
                    getString(R.string.menuFamily), R.mipmap.s3_icon_3, "", false));
        });

        mBinding.familyCareOption.setOnClickListener(view -> {
            toItemDetail(new MineCenterItem(SettingType.FamilyCare,
                    getString(R.string.lovef), R.mipmap.set_icon_4, "", false));
        });
        mBinding.myFavOption.setOnClickListener(view -> {
            toItemDetail(new MineCenterItem(SettingType.MyFav,
                    getString(R.string.my_shoucang), R.mipmap.set_icon_5, "", true));
        });

        // Long press copies the main role's account ID to the clipboard. A detached fragment or a
        // missing main role returns false (not handled), and any exception on the way is caught
        // and also returns false.
        mBinding.userDes.setOnLongClickListener(view -> {
            try {
                Context context = getContext();
                if (context == null) {
                    return false;
                }
                Account acc = Account.getInstance(context.getApplicationContext());
                RoleInfo mainRoleInfo = acc.getMainRoleInfo();
                if (mainRoleInfo == null) {
                    return false;
                }
                // String concatenation turns the numeric account ID into clipboard text.
                String accountId = "" + mainRoleInfo.getAccount_id();
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", accountId);
                cm.setPrimaryClip(clipData);
                Toast.makeText(context, R.string.copy_account_id_success, Toast.LENGTH_SHORT).show();
                return true;
            } catch(Exception e) {
                e.printStackTrace();
                return false;
            }
        });

        // The unread tag, the VIP clicks and the weekly-report flag are set up after the entries
        // exist, because checkWeeklyReportStatus writes into the adapter.
        setNotifyTag();

        setupVipInfo();
        checkWeeklyReportStatus();
    }

    private void refreshSalesmanInfo() {
        // The distributor check answers asynchronously. Both outcomes redraw the menu; a failure
        // keeps whatever flag was last known.
        DistributorUtils.checkIsDistributor(getContext(), true, new AsyncCallback() {
            @Override
            public void onSuccess(Object msg) {
                // A success payload that is not a Boolean leaves the flag unchanged.
                if (msg instanceof Boolean) {
                    Boolean ret = (Boolean) msg;
                    mineIsSalesman = ret;
                }
                updateMenuOptionView();
            }

            @Override
            public void onFail(int code, String msg) {
                updateMenuOptionView();
            }
        });
    }

    private void updateMenuOptionView() {
        mBinding.salesmanOption.setVisibility(mineIsSalesman ? View.VISIBLE : View.GONE);

        // Sizes are read inside post so the scroll view has been measured. A zero width or height
        // means the view is not laid out yet, and item widths are left as they are.
        mBinding.menus1Scrollview.post(() -> {
            int menu1ViewWidth = mBinding.menus1Scrollview.getWidth();
            int menu1ViewHeight = mBinding.menus1Scrollview.getHeight();
            if (menu1ViewWidth <= 0 || menu1ViewHeight <= 0) {
                return;
            }
            int margin = 16;
            float visibleCount = mineIsSalesman ? 4.5f : 4f;
            // The cast applies after the float division. Example: scroll width 1080, start padding
            // 48, dip2px(16)=48 at 3x density: 1080-48-192=840. Divided by 4 that gives 210 per
            // item; divided by 4.5 (salesman entry shown) it gives 186, so a fractional item shows
            // at the edge.
            int itemWidth = (int) ((menu1ViewWidth - mBinding.menus1List.getPaddingStart() - ViewUtil.dip2px(margin) * 4) / visibleCount);

            int childCount = mBinding.menus1List.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = mBinding.menus1List.getChildAt(i);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams == null) {
                    continue;
                }
                layoutParams.width = itemWidth;
                view.setLayoutParams(layoutParams);
            }
        });

        // The second row always sizes for 4.5 visible items, whatever the salesman flag says.
        mBinding.menus2Scrollview.post(() -> {
            int menu2ViewWidth = mBinding.menus2Scrollview.getWidth();
            int menu2ViewHeight = mBinding.menus2Scrollview.getHeight();
            if (menu2ViewWidth <= 0 || menu2ViewHeight <= 0) {
                return;
            }
            int margin = 16;
            float visibleCount = 4.5f;
            int itemWidth = (int) ((menu2ViewWidth - mBinding.menus2List.getPaddingStart() - ViewUtil.dip2px(margin) * 4) / visibleCount);

            int childCount = mBinding.menus2List.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = mBinding.menus2List.getChildAt(i);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams == null) {
                    continue;
                }
                layoutParams.width = itemWidth;
                view.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Opens the configured salesman web page and does nothing when the fragment is detached.
     */
    private void toSalesmanPage() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        YouZanManager.toYouZhanBrowerActivity(activity, YouZanShopConfig.YOU_ZAN_SALESMAN_PAGE, "");
    }

    private void toHealthArchivesPage() {
        ArchivesActivity.startActivity(getActivity());
    }

    /**
     * Opens the member editor with the main role, the same screen onViewClicked opens from the
     * header.
     */
    private void toMyProfileEditPage() {
        Intent intent = new Intent(getActivity(), FamilyMemberActivity.class);
        intent.putExtra(RoleInfo.ROLE_KEY,
                Account.getInstance(getActivity()).getMainRoleInfo());
        startActivity(intent);
    }

    /**
     * Shows the floating assistant image and makes a tap open a fixed web page in the in-app
     * browser.
     */
    private void setupOkokBot() {
        mBinding.okokBotImg.setVisibility(View.VISIBLE);
        mBinding.okokBotImg.setOnClickListener(view -> {
            WebBrowerActivity.startWebBrowerActivity(getActivity(),
                    "https://assistant.example/bot.html", "", -1 );
        });
    }

    private void toServicePage() {
        HealthServiceListActivity.toActivity(getActivity());
    }

    /**
     * The detached check happens at click time. The activity captured then is still used after the
     * worker thread finishes, even if the fragment detaches meanwhile.
     */
    private void toRecipeMainPage() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Today's diet and exercise entity is read off the UI thread. The recipe screen is then
        // started on the UI thread with that entity.
        ThreadUtil.executeThread(() -> {
            FoodAndSportLogic foodAndSportLogic = new FoodAndSportLogic(activity.getApplicationContext());
            ExerciseDietEntity exerciseDietEntity = foodAndSportLogic.getExerciseDietEntityByDate(TimeUtil.getCurDate(), true);
            activity.runOnUiThread(() -> {
                RecipesMainActivity.Companion.toRecipesMainActivity(activity, null, null, false, exerciseDietEntity, false);

            });
        });
    }

    /**
     * The context is checked on the worker thread because the fragment may detach before the task
     * runs. The result returns through the main handler.
     */
    private void checkWeeklyReportStatus() {
        ThreadUtil.executeThread(() -> {
            Context context = getContext();
            if (context == null) {
                return;
            }
            boolean isNew = WeeklyReportManager.getInstance(context).isLatestReportNew();
            mMainHandler.post(() -> {
                // The same flag drives the adapter row marker and the menu option's new tag, so
                // the two stay in step.
                if (mAdapter != null) {
                    mAdapter.setWeeklyReportNew(isNew);
                    mBinding.weeklyReportNewTag.setVisibility(isNew ? View.VISIBLE : View.GONE);
                }
            });
        });
    }

    private void setupVipInfo() {
        mBinding.buyVipHeaderView.setOnClickListener(view -> toVipActivity());
        mBinding.vipHeaderView.setOnClickListener(view -> toVipActivity());
    }

    /**
     * Reached from onResume, the delayed post after a VIP purchase and the banner callback. It
     * returns early whenever the fragment is detached or the activity is finishing or destroyed.
     */
    private void updateVipInfo() {
        Context context = getContext();
        if (context == null || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        boolean isVip = mVipManager.isVipValid();
        ViewUtil.setupUserIcon(isVip, userHead);
        mBinding.vipTag.setVisibility(isVip ? View.VISIBLE : View.GONE);
        mBinding.vTag.setImageResource(isVip ? R.mipmap.vip_profile_edit_icon : R.mipmap.head_icon_edit);
        mBinding.vipHeaderView.setVisibility(isVip ? View.VISIBLE : View.GONE);
        if (isVip) {
            mBinding.buyVipHeaderView.setVisibility(View.GONE);
            mBinding.otherBuyIv.setVisibility(View.GONE);
            // VIP users get two different gradient stops on the name; non-VIP users get identical
            // stops, which gives a flat colour.
            mBinding.userName.setGradientColors(0xFFFF9F32, 0xFFF5545C);
        } else {
            mBinding.userName.setGradientColors(0xFF1D1D1F, 0xFF1D1D1F);
            // With no banner from getPopData, the built-in buy entry shows. With at least one
            // banner, the first banner's image replaces it.
            if (maindynamicBean == null || maindynamicBean.getBanner() == null || maindynamicBean.getBanner().isEmpty()) {
                mBinding.buyVipHeaderView.setVisibility(View.VISIBLE);
                mBinding.otherBuyIv.setVisibility(View.GONE);
            } else {
                mBinding.buyVipHeaderView.setVisibility(View.GONE);
                mBinding.otherBuyIv.setVisibility(View.VISIBLE);

                // pic_size is read as "width,height" and scaled to the card width. Example:
                // "690,200" on a 1080px screen at 3x: viewWidth=1080-96=984,
                // newHeight=200*984/690=285 by integer division, so the aspect ratio is kept.
                String picSize = maindynamicBean.getBanner().get(0).getPic_size();
                if (!TextUtils.isEmpty(picSize)) {
                    String[] sizeParts = picSize.split(",");
                    if (sizeParts.length > 0) {
                        // A failed parse, a size with no second part or a zero width all end in
                        // the empty catch, and in those cases no banner image is loaded.
                        try {
                            int width = Integer.parseInt(sizeParts[0]);
                            int height = Integer.parseInt(sizeParts[1]);
                            int viewWidth = ScreenUtils.getScreenWidth(getContext()) - (ViewUtil.dip2px(16) * 2);
                            int newHeight = (height * viewWidth) / width;
                            ImageLoad.setIcon(getContext(), mBinding.otherBuyIv, maindynamicBean.getBanner().get(0).getLogo(), R.mipmap.vip_buy_entry_bg_1, new CornerTransform(getContext(), ViewUtil.dip2px(16)), viewWidth, newHeight);
                        } catch (Exception e) {}
                    }
                } else {
                    // Without size info the first banner image loads with the same corner
                    // transform but no explicit target size.
                    ImageLoad.setIcon(getContext(), mBinding.otherBuyIv, maindynamicBean.getBanner().get(0).getLogo(), R.mipmap.vip_buy_entry_bg_1, new CornerTransform(getContext(), ViewUtil.dip2px(16)));
                }
            }
        }

        // A null expiry gives 0 days and an empty date string, which falls into the highlighted
        // branch below. Example: expiry 30 days away shows the plain text; 3 days away shows the
        // short-term tip with "3" coloured.
        Date expiredTime = mVipManager.getVipExpiredTime();
        int gapDays  = (expiredTime != null) ? (int) TimeUtil.getGapDaysInclude2(new Date(), expiredTime) : 0;
        String expiredTimeStr = (expiredTime != null) ? TimeUtil.formatTime(expiredTime, "yyyy/MM/dd") : "";
        if (gapDays > 7) {
            mBinding.vipTimeStampTv.setText(getString(R.string.vip_expired_time, expiredTimeStr));
        } else {
            String day = String.valueOf(gapDays);
            String tip = getString(R.string.vip_expired_time_3, day, expiredTimeStr);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(tip);

            if (TextUtils.isEmpty(tip) == false && TextUtils.isEmpty(day) == false) {
                // Only the first occurrence of the day string inside the formatted tip is
                // coloured.
                int index = tip.indexOf(day);
                if (index >= 0) {
                    builder.setSpan(new ForegroundColorSpan(0xFFF5525D), index, index + day.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            mBinding.vipTimeStampTv.setText(builder);
        }

        // The listener is set again on every update and reads the first banner at click time, so
        // it follows the latest payload.
        mBinding.otherBuyIv.setOnClickListener(view -> {
            if (maindynamicBean != null && maindynamicBean.getBanner() != null && !maindynamicBean.getBanner().isEmpty()) {
                MaindynamicBean.BannerBean bannerBean = maindynamicBean.getBanner().get(0);
                MainPageJumpWebViewEngin.toJump(getActivity(),
                        bannerBean.getItem_type(),
                        ShopUtils.getBannerGoodUrl(getContext(), bannerBean.getUrl(), bannerBean.getBackupUrl()),
                        bannerBean.getTips(),
                        bannerBean.getItem_id(),
                        bannerBean.getLogo(),
                        bannerBean.getId(), true);
            }
        });
    }

    private void toVipActivity() {
        Activity activity = getActivity();
        // Guards against launching from a finishing or destroyed activity when the VIP headers are
        // tapped late.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        startActivity(new Intent(getActivity(), VipActivity.class));
    }

    /**
     * Works only inside NewMainActivity, which supplies the unread message list passed to the
     * message screen.
     */
    private void toMyMessages() {
        FragmentActivity activity = getActivity();
        if(activity instanceof  NewMainActivity) {
            Intent intent = new Intent(getActivity(), MessageActivity.class);
            intent.putParcelableArrayListExtra("NO_SEE_MESSAGE", ((NewMainActivity) activity).getMessageEntity());
            startActivity(intent);
        }
    }

    /**
     * Central router for adapter rows and fixed menu options. A null item, a null type or a
     * detached fragment ends here silently. Several routes log an analytics event before starting
     * their screen, and types not listed fall through to default and do nothing.
     */
    private void toItemDetail(MineCenterItem item) {
        if (item == null) {
            return;
        }
        SettingType type = item.getType();
        if (type == null) {
            return;
        }

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        switch (type) {
            // The achievement screen receives the loaded user serialised to JSON, so nothing opens
            // before loadMyUser succeeds.
            case Badge: {
                if (getContext() == null){
                  return;
                }

                if (myUser != null) {
                    MyAchievementActivity.Companion.toMyAchievementActivity(getActivity(), JsonMapper.toJson(myUser));
                }
                break;
            }
            case HealthWeekReport: {
                WeekReportListActivity.toActivity(activity);
                break;
            }
            case Orders:
                MobClicKUtils.calEvent(activity, "MINE_STORE_ORDER");
                // The orders screen opens only when the network check passes; the analytics event
                // is logged either way.
                if (NetworkHintUtil.judgeNetWork(activity)){
                    MyOrdersActivity.toActivity(activity);
                }
                break;
            case Scores:
                MobClicKUtils.calEvent(activity, "MINE_SIGNE");
                OkokCoinActivity.toActivity(activity);
                break;
            case FamilyMember:
                MobClicKUtils.calEvent(activity, "MINE_FAMILY_MEMBER_EVENT");
                activity.startActivity(new Intent(activity, NewFamilyActivity.class));
                break;
            case FamilyCare:
                MobClicKUtils.calEvent(activity, "AFFECTION_LOVE_CLICK_COUNT");
                activity.startActivity(new Intent(activity, LoveFListActivity.class));
                break;
            case MyFav: {
                MobClicKUtils.calEvent(activity, "MINE_MY_COLLECT");
                // Favourites open only after myUser is loaded, although the user itself is not
                // passed to the screen.
                if (myUser != null) {
                    activity.startActivity(new Intent(new Intent(activity, CollectionActivity.class)));
                }
                break;
            }
            case Reminder:
                // Uses the host activity captured in onCreateView rather than the local activity
                // reference.
                RemindActivity.Companion.toRemindActivity( instance );
                break;
            case HealthTools:
                HealthToolActivity.toActivity(activity);
                break;
            case Devices:
                MobClicKUtils.calEvent(activity, "MINE_MY_DEVICES");
                MyDeviceActivity.startMyDeviceActivity(activity);
                break;
            case Feedback:
                activity.startActivity(new Intent(activity, FAQActivity.class));
                break;
            case Settings:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            case Widgets:
                WidgetsToolActivity.toActivity(activity);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // Each resume refreshes the header from the stored account and redraws the VIP area, so
        // edits made on other screens show on return.
        super.onResume();
        initValue();
        updateVipInfo();
    }

    private void initValue() {
        // Header text and avatar come from the locally stored main role. The network user load
        // that follows adds the edit tag and the badge count.
        RoleInfo roleInfo = Account.getInstance(instance).getMainRoleInfo();
        userDes.setText("ID:" + roleInfo.getAccount_id());
        userDes.setVisibility(View.VISIBLE);
        ImageLoad.setIcon(instance, userHead, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
        userName.setText(roleInfo.getNickname());
        loadDatas();
    }

    /**
     * 加载数据
     */
    private void loadDatas() {
        loadMyUser();
    }

    /**
     * 加载当前账号的用户信息
     */
    private void loadMyUser() {
        // Requests the user record for the logged-in account ID. Failures are ignored, and the
        // header keeps its local values.
        HttpsHelper.getInstance(getActivity()).takeAcount(Account.getInstance(getActivity()).getAccountInfo().getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    // isAdded keeps a late response from touching views after the fragment has
                    // detached.
                    if (!isAdded()) return;
                    // The response is parsed as a JSON list and only its first element is kept.
                    List<UserEntity> entities = JsonMapper.fromJson(o, new TypeReference<List<UserEntity>>() {
                    });
                    myUser = entities.get(0);
                    myUser.getLvEntity();
                    // The edit tag becomes visible only after a successful user load.
                    vTag.setVisibility(View.VISIBLE);
                    updateBadgeInfo();
                }
            }

            @Override
            public void onFailure(String msg, int statusCode) {

            }
        });
    }

    private void updateBadgeInfo() {
        // Skipped until both the adapter and the loaded user exist.
        if (mAdapter == null || myUser == null) {
            return;
        }
        mAdapter.updateBadge(myUser.getBadgeCount());
    }

    private void updateScores() {
        // Falls back to a score of 0 when no growth record is held.
        mAdapter.updateScore((growUpEntity != null) ? growUpEntity.getTotal_point() : 0);
    }

    /**
     * The clicked view is compared by identity with the ButterKnife fields bound to these same
     * IDs. The message layout and the avatar share one branch that opens the member editor.
     */
    @OnClick(value = {R.id.iv_skin, R.id.message_layout, R.id.user_head_icon})
    public void onViewClicked(View view) {
        if (view == skinBt) {
            SkinActivity.startSkinActivity(getActivity());
        } else if (view == userMessageLayout || view == userHead) {
            MobClicKUtils.calEvent(getActivity(), "MINE_EDIT_INFO_EVENT");

            Intent intent = new Intent(getActivity(), FamilyMemberActivity.class);
            intent.putExtra(RoleInfo.ROLE_KEY, Account.getInstance(getActivity()).getMainRoleInfo());
            startActivity(intent);
        }
    }

    @OnClick(R.id.id_ll)
    public void toMyAccountInfoPage() {
        MobClicKUtils.calEvent(getActivity(),"MINE_MY_PUNCH_EVENT");
        // The main role is converted to a user entity only to obtain the account ID for the
        // community home page.
        NewSqHomePageActivity.startHomePageActivity(getActivity(), UserEntity.cover(Account.getInstance(getActivity()).getMainRoleInfo()).getAccount_id());
    }

    @OnClick(R.id.iv_scan_qrcode)
    public void toScanQrcode() {
        // A fresh helper is made for each scan. It is kept in a field because onActivityResult
        // must hand the scan result back to it.
        codeHelp = new CodeHelp(this);
        codeHelp.startQrCode();
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data) {
        // Only the scan request code is forwarded, and only while the helper exists.
        if (requestCode == CodeHelp.REQ_QR_CODE && codeHelp != null){
            codeHelp.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Runs on creation and on every ThemeEntity event. A theme applies only when its preview md5
     * is present locally according to ThemeUtils and it carries both image and colour sets;
     * otherwise the default header image is restored.
     */
    public void refrshTheme() {
        ThemeEntity theme = Account.getInstance( getActivity() ).getThemeEntity();
        if ( theme != null && ThemeUtils.isExist( theme.getThemePreview().getMd5() )
                && theme.getThemeChild().getImages() != null && theme.getThemeChild().getColors() != null ) {
            String id = theme.getThemePreview().getMd5();
            topBk.setImageDrawable( FileUtil.getThemeDrawable(getActivity(), id, theme.getThemeChild().getImages().getImage_me_top(), false) );
        } else {
            topBk.setImageResource(R.mipmap.mine_top_bg);
        }
    }

    /**
     * Delivered on the main thread. The posted entity itself is ignored, and the stored theme is
     * read again from Account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetThemeEntity(ThemeEntity entity) {
        refrshTheme();
    }

    @Override
    public void onDestroyView() {
        // Undoes the EventBus registration and ButterKnife binding made in onCreateView, keeping
        // them paired per view.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Public so the host can refresh the unread tag. It does nothing outside NewMainActivity or
     * before the message list exists. Example: 0 messages hides the tag, 42 shows "42", 150 shows
     * "99+".
     */
    public void setNotifyTag() {
        FragmentActivity activity = getActivity();
        NewMainActivity mainActivity = null;
        if(activity instanceof  NewMainActivity){
            mainActivity = (NewMainActivity) activity;
        }
        if ( mainActivity != null && mainActivity.getMessageEntity() != null && notifyTag != null){
            notifyTag.setVisibility(mainActivity.getMessageCount() > 0 ? View.VISIBLE : View.GONE);
            notifyTag.setText(mainActivity.getMessageCount() > 99 ? "99+" : "" + mainActivity.getMessageCount());
        }
    }

    /*默认只获取pop*/
    private void getPopData() {
        // Uses the current role from getRoleInfo, while the header uses the main role.
        RoleInfo mainRoleInfo = Account.getInstance(getContext()).getRoleInfo();
        weightEntity = WeightDataDB.getInstance(getContext()).findLastRoleDataByRoleId(mainRoleInfo);
        // bmi stays -1 when the role has no weight record. Otherwise the level from BMIAboutUtil
        // is lowered by one before it is sent.
        int bmi = -1;
        if(weightEntity != null){
            bmi = BMIAboutUtil.getBmiLevel(weightEntity);
            bmi = bmi - 1 ;
        }
        // The response feeds both the popup and the VIP banner. A failure leaves maindynamicBean
        // null, so the built-in buy entry stays.
        HttpsHelper.getInstance(getContext()).getMainDynamic(mainRoleInfo, bmi, "mine", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    maindynamicBean = JsonMapper.fromJson(o, MaindynamicBean.class);
                    // The float block is copied key by key. A missing key throws JSONException
                    // after the earlier keys are set, and the partly filled bean is still attached
                    // below.
                    JSONObject jsonObject = JsonMapper.getJsonObject(o, "float");
                    if (jsonObject != null) {
                        MaindynamicBean.FloatBean floatBean = new MaindynamicBean.FloatBean();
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
                        }
                        maindynamicBean.setFloatBean(floatBean);
                    }

                    updatePopView();
                    // Redrawn here because the banner may now replace the built-in buy entry.
                    updateVipInfo();

                }
            }

            @Override
            public void onFailure(String msg, int statusCode) {

            }
        });
    }

    /**
     * Runs only when both the dialog helper and the fetched payload exist, then passes the payload
     * and the root view to PopDialogUtils.
     */
    private void updatePopView() {
        if (popDialogUtils != null && maindynamicBean != null) {
            popDialogUtils.init(getContext(),maindynamicBean, mParentView);
        }
    }
}
