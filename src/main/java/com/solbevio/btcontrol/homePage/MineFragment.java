/*
 * Shows the signed-in user's "mine" page: the profile header, follow and fan counts, growth level,
 * and two grids of feature tiles. onCreateView inflates and binds the layout, registers for theme
 * events, fills both grids and applies the current theme. onResume then reloads the main role's
 * name and icon and starts two network requests; their callbacks fill myUser, the counts and the
 * growth text, but only while the fragment is still added. Tile taps go through the static
 * funchtionClick, which picks a screen by comparing the tile title with localized strings. Header
 * taps go through onViewClicked.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevio.btcontrol.account.SkinActivity;
import com.solbevio.btcontrol.account.role.FamilyActivity;
import com.solbevio.btcontrol.account.role.FamilyMemberActivity;
import com.solbevio.btcontrol.adapter.MineGridviewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.activity.BabyStartActivity;
import com.solbevio.btcontrol.bluettooth.MyDeviceActivity;
import com.solbevio.btcontrol.dialog.UserCodeDialog;
import com.solbevio.btcontrol.exercise_plan.plan_state.PalnStateActivity;
import com.solbevio.btcontrol.feedback.FAQActivity;
import com.solbevio.btcontrol.healthy.activity.HealthMainMsgActivity;
import com.solbevio.btcontrol.homePage.healthtest.HealthTestListActivity;
import com.solbevio.btcontrol.homePage.temperature.TempMainActivity;
import com.solbevio.btcontrol.mc.activity.McMainActivity;
import com.solbevio.btcontrol.mine.setting.NcActivity;
import com.solbevio.btcontrol.mine.setting.SettingActivity;
import com.solbevio.btcontrol.utils.CheckInUtils;
import com.solbevio.btcontrol.utils.FunctionUtils;
import com.solbevio.btcontrol.utils.ThemeUtils;
import com.solbevio.btcontrol.watermanger.activity.WaterMangerMainActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.NetworkHintUtil;
import com.solbevio.code.model.MyGrowupEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.ThemeEntity;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.newCommunity.activity.FansOrFollowerActivity;
import com.solbevio.community.newCommunity.activity.LoveFListActivity;
import com.solbevio.community.newCommunity.activity.WeimobActivity;
import com.solbevio.community.recipe.activity.CollectionActivity;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;
import com.solbevio.mutual.activity.MuStartActivity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The inflated layout is stored in mParentView, a field inherited from LazyFragment, and returned
 * as the fragment's view.
 */
public class MineFragment extends LazyFragment {

    private static final String TAG = "MineFragment";

    @BindView(R.id.top_layout)
    LinearLayout topLayout;

    @BindView(R.id.user_head)
    CircleImageView userHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_des)
    TextView userDes;
    @BindView(R.id.level_text)
    TextView levelText;
    @BindView(R.id.sign_text)
    TextView signText;
    @BindView(R.id.v_tag)
    ImageView vTag;
    @BindView(R.id.user_message_layout)
    LinearLayout userMessageLayout;

    @BindView(R.id.code_img)
    ImageView codeImg;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.base_rcycler)
    RecyclerView baseRcyclerView;
    @BindView(R.id.common_recycler)
    RecyclerView commonRecyclerView;
    /**
     * Both grids use the same adapter type and the same itemClick listener, so every tile tap,
     * whichever grid it is in, goes through funchtionClick.
     */
    private MineGridviewAdapter baseAdapter;
    private MineGridviewAdapter commonAdapter;
    /**
     * Starts as the growth record cached in Account, so text shows at once, and is replaced
     * whenever loadMyJifen gets a fresh response.
     */
    private MyGrowupEntity growUpEntity;

    @BindView(R.id.atten_text)
    TextView attenText;
    @BindView(R.id.fans_text)
    TextView fansText;
    /**
     * Stays null until loadMyUser succeeds; the collection, following and fans actions do nothing
     * while it is null.
     */
    private UserEntity myUser;

    @BindView(R.id.setting_image)
    ImageView settingImage;

    @BindView(R.id.setting_skin)
    ImageView settingSkin;

    @BindView(R.id.growup_layout)
    LinearLayout growupLayout;
    @BindView(R.id.myGrowup_value)
    TextView myGrowupValue;

    /**
     * The host activity cast to NewMainActivity in onCreateView, so hosting this fragment in any
     * other activity throws ClassCastException there.
     */
    private NewMainActivity instance;

    @BindView(R.id.atten_layout)
    LinearLayout attenLayout;
    @BindView(R.id.fans_layout)
    LinearLayout fansLayout;
    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release the view
     * references.
     */
    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mParentView = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding has to come first: initView, refrshTheme and dissmisSwipe all dereference the
        // bound view fields.
        unbinder = ButterKnife.bind(this, mParentView);
        // Paired with the unregister in onDestroyView, so each created view registers exactly
        // once; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        instance = (NewMainActivity) getActivity();
        initView();
        refrshTheme();
        // Stops the refresh spinner and disables the pull gesture; the swipe layout is still
        // handed to check-in calls in onViewClicked.
        dissmisSwipe();
        showGuideTwoActivity();
        return mParentView;
    }

    /**
     * 显示引导页2
     */
    private void showGuideTwoActivity() {
        // Queries Account with the "TWO_TYPE" key; the returned value is not used here.
        Account.getInstance(getActivity()).getGuideState("TWO_TYPE");
    }

    private void initView() {
        // Four tiles per row; the base list comes from FunctionUtils.getBaseFunction and the
        // common list from getCommonFunction.
        baseRcyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        baseAdapter = new MineGridviewAdapter(getActivity(), FunctionUtils.getBaseFunction());
        baseRcyclerView.setAdapter(baseAdapter);
        baseAdapter.setItemClick(itemClick);
        commonRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        commonAdapter = new MineGridviewAdapter(getActivity(), FunctionUtils.getCommonFunction());
        commonRecyclerView.setAdapter(commonAdapter);
        commonAdapter.setItemClick(itemClick);
        growUpEntity = Account.getInstance(getActivity()).getMyGrowupEntity();
        // Fills the level and sign texts from the cached record before any network result arrives.
        setGrowupText();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the name, icon, counts and growth value are reloaded after the
        // user returns from an edit or settings screen.
        initValue();
        // Only the common grid is asked to refresh; the base grid keeps the list it was given in
        // initView.
        commonAdapter.notifiView();
    }

    private void initValue() {
        Account account = Account.getInstance(instance);
        RoleInfo roleInfo = account.getMainRoleInfo();
        account.getAccountInfo().getSignature();
        userDes.setText("修改个人资料");
        userDes.setVisibility(View.VISIBLE);
        // The mipmap default head image is passed along with the role's icon path for the header
        // avatar.
        ImageLoad.setIcon(instance, userHead, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
        userName.setText(roleInfo.getNickname());
        loadMyUser();
        loadMyJifen();
    }


    public void setGrowupText() {
        // The level is inserted into the growup_tip format string; the total points are appended
        // to the sign_growup text, e.g. the prefix followed by 120.
        levelText.setText(getString(R.string.growup_tip, growUpEntity.getCurrent_level()));
        signText.setText(getActivity().getString(R.string.sign_growup) + growUpEntity.getTotal_point());
    }

    private void loadMyJifen() {
        HttpsHelper.getInstance(getActivity()).getJifen(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                // A null response is ignored, leaving the cached growth values on screen.
                if (o == null) {
                    return;
                }

                // The response can arrive after the fragment has been detached, when getActivity
                // returns null and getString would throw, so the update only runs while the
                // fragment is added.
                if (isAdded()) {
                    growUpEntity = JsonMapper.fromJson(o, MyGrowupEntity.class);
                    // Stored back into Account so the next initView starts from this value.
                    Account.getInstance(getActivity()).setMyGrowupEntity(growUpEntity);
                    setGrowupText();
                }
            }

            // Failures are ignored; the texts keep their last values.
            @Override
            public void onFailure(String msg, int code) {
            }
        });

    }

    private void loadMyUser() {
        // The request is keyed by the logged-in account's id, not by the currently selected role.
        HttpsHelper.getInstance(getActivity()).takeAcount(Account.getInstance(getActivity()).getAccountInfo().getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                if (o == null) {
                    return;
                }
                if (isAdded()) {
                    // The anonymous TypeReference subclass keeps the generic type List<UserEntity>
                    // at runtime, so Jackson builds UserEntity elements rather than maps.
                    List<UserEntity> data = JsonMapper.fromJson(o, new TypeReference<List<UserEntity>>() {
                    });
                    // The first element of the returned list is taken as the current user.
                    myUser = data.get(0);
                    // Concatenating with an empty string turns the count into text for the view.
                    attenText.setText(myUser.getFollowing_cnt() + "");
                    fansText.setText(myUser.getFollower_cnt() + "");
                    // The tag image is shown only when the user has an LvEntity.
                    vTag.setVisibility(myUser.getLvEntity() == null ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * Public so the adapters can call it; it forwards the tapped title together with whatever
     * myUser currently holds, possibly null.
     */
    public MineGridviewAdapter.ItemClick itemClick = new MineGridviewAdapter.ItemClick() {
        @Override
        public void onClickItem(String title) {
            funchtionClick(getActivity(), title, myUser);
        }
    };

    /**
     * Static so it needs only an Activity; each branch compares the title with a localized string
     * resource, so tile titles must match that resource text exactly. The first matching branch
     * wins, an unmatched title does nothing, and title must be non-null because equals is called
     * on it.
     */
    public static void funchtionClick(Activity context, String title, UserEntity myUser) {
        if (title.equals(context.getString(R.string.mimes_my_homepage))) {
            MobClicKUtils.calEvent(context, "MINE_MY_PUNCH_EVENT");
            LogUtil.i("===Event", "我的主页");
            NewSqHomePageActivity.startHomePageActivity(context, UserEntity.cover(Account.getInstance(context).getMainRoleInfo()).getAccount_id());
            return;
        } else if (title.equals(context.getString(R.string.mimes_my_target))) {
            MobClicKUtils.calEvent(context, "MINE_MY_TARGET_EVENT");
            LogUtil.i("===Event", "我的目标");
            // If another family role is selected, the main role is restored and a change event is
            // posted so other pages follow, before roleInfo is read on the next lines.
            if (!Account.getInstance(context).isMainRole()) {//为了切换回去
                RoleInfo mainRoleInfo = Account.getInstance(context).getMainRoleInfo();
                Account.getInstance(context).setRoleInfo(mainRoleInfo);
                LiveDataBus.get().with("MAIN_OTHER_PAGE_ROLE_CHANGE").postValue(null);
            }

            RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
            PlanBean curPlan = Account.getInstance(context).getCurPlan();

            // The plan screen opens only when the role has at least one stored weight record;
            // otherwise a toast explains that there is no weight data.
            if (WeightDataDB.getInstance(context).findLastRoleDataByRoleId(roleInfo) != null) {
                PalnStateActivity.toPalnStateActivity(context, curPlan, false);
            } else {
                Toast.makeText(context, context.getString(R.string.main_no_weight_tips), Toast.LENGTH_SHORT).show();
            }
            return;
        } else if (title.equals(context.getString(R.string.mimes_my_member_of_family))) {
            MobClicKUtils.calEvent(context, "MINE_FAMILY_MEMBER_EVENT");
            LogUtil.i("===Event", "家庭成员");
            context.startActivity(new Intent(context, FamilyActivity.class));
        } else if (title.equals(context.getString(R.string.lovef))) {
            MobClicKUtils.calEvent(context, "AFFECTION_LOVE_CLICK_COUNT");
            LogUtil.i("===Event", "亲情关爱");
            context.startActivity(new Intent(context, LoveFListActivity.class));
        } else if (title.equals(context.getString(R.string.my_shoucang))) {
            MobClicKUtils.calEvent(context, "MINE_MY_COLLECT");
            LogUtil.i("===Event", "我的收藏");
            // Callers that pass a null user, or tap before loadMyUser finishes, get no screen.
            if (myUser == null) {
                return;
            }
            Intent intent = new Intent(new Intent(context, CollectionActivity.class));
            context.startActivity(intent);
        } else if (title.equals(context.getString(R.string.mu_mutual))) {
            MobClicKUtils.calEvent(context, "MINE_LOSEWEIGHT_EVENT");
            LogUtil.i("===Event", "互助减肥");
            MuStartActivity.startMuStartActivity(context);
        } else if (title.equals(context.getString(R.string.settingFeedback))) {
            context.startActivity(new Intent(context, FAQActivity.class));
        } else if (title.equals(context.getString(R.string.mimes_my_order))) {
            MobClicKUtils.calEvent(context, "MINE_STORE_ORDER");
            LogUtil.i("===Event", "商城订单");
            // The shop page opens only when the network check passes.
            if (NetworkHintUtil.judgeNetWork(context))
                WeimobActivity.startWeimobActivity(context, "https://shop.example/saas/retail/user/member/center", context.getString(R.string.youzan_title));
        } else if (title.equals(context.getString(R.string.mimes_my_nc))) {
            MobClicKUtils.calEvent(context, "FOOD_COMPARISON_CLICK_COUNT");
            LogUtil.i("===Event", "食物对比");
            NcActivity.startNcActivity(context, null);
        } else if (title.equals(context.getString(R.string.mimes_my_device))) {
            MobClicKUtils.calEvent(context, "MINE_MY_DEVICES");
            LogUtil.i("===Event", "我的设备");
            MyDeviceActivity.startMyDeviceActivity(context);
        } else if (title.equals(context.getString(R.string.ht_text2))) {
            MobClicKUtils.calEvent(context, "HEALTH_TEST_CLICK_COUNT");
            LogUtil.i("===Event", "健康测评");
            HealthTestListActivity.startHealthTestListActivity(context);
        } else if (title.equals(context.getString(R.string.water_manger_page_title)) ||
                title.equals(context.getString(R.string.water_tips))) {
            MobClicKUtils.calEvent(context, "DRINKING_CLICK_COUNT");
            LogUtil.i("===Event", "喝水助手");
            WaterMangerMainActivity.Companion.toWaterMangerMainActivity(context);
        } else if (title.equals(context.getString(R.string.temp_text1))) {
            MobClicKUtils.calEvent(context, "TEMPERATURE_CLICK_COUNT");
            LogUtil.i("===Event", "体温贴");
            TempMainActivity.startTempMainActivity(context);
        } else if (title.equals(context.getString(R.string.baby))) {
            MobClicKUtils.calEvent(context, "BABY_CLICK_COUNT");
            LogUtil.i("===Event", "亲亲宝贝");
            BabyStartActivity.startBabyStartActivity(context);
        } else if (title.equals(context.getString(R.string.mc))) {

            MobClicKUtils.calEvent(context, "MINE_MIDICINE");
            LogUtil.i("===Event", "药箱助手");

            McMainActivity.startMcMainActivity(context);
        } else if (title.equals(context.getString(R.string.history_weight_more))) {
            // The history_weight_more tile opens the function editor rather than a feature.
            FunctionEditActivity.startFunctionEditActivity(context);
        } else if (title.equals(context.getString(R.string.sign_title))) {
            MobClicKUtils.calEvent(context, "MINE_SIGNE");
            LogUtil.i("===Event", "我的_签到");
            // Passes null where onViewClicked passes the swipe layout, since no fragment view is
            // available to a static caller.
            CheckInUtils.CheckIn(context, null, null, null, true);
        }else if (title.equals(context.getString(R.string.funtion_health_healp))) {
            HealthMainMsgActivity.startHealthMainMsgActivity(context);
        }
    }


    /**
     * Builds a signed entry URL for the points mall from the current account id, the device id,
     * the login token and the current time in milliseconds.
     */
    public static String getPointsMallUrl(Context context) {
        int accountId = Account.getInstance(context).getAccountInfo().getId();
        String deviceId = Config.getInstance(context).getDeviceId();
        String loginToken = Config.getInstance(context).getHeadInfo().getToken();
        long timestamp = System.currentTimeMillis();
        final String SIGN_KEY = "YOUR_SIGN_KEY";
        // the signature is the MD5 of the account, device, key and timestamp
        String crsSign = "account_id=" + accountId + ";device_id=" + deviceId + ";" + SIGN_KEY + timestamp;
        String sign = FileUtil.md5(crsSign);
        LogUtil.i(TAG, "sign:" + sign);
        // The values are appended to the query string as they are, without URL encoding.
        String url = "https://gmall.m.qq.com/homepage" +
                "?appid=" + "YOUR_APP_ID" +
                "&sign=" + sign +
                "&account_id=" + accountId +
                "&device_id=" + deviceId +
                "&login_key=" + loginToken +
                "&_timestamp=" + timestamp;
        return url;

    }

    /**
     * One handler serves nine views; the branches tell them apart by comparing the view's identity
     * with the bound fields.
     */
    @OnClick({R.id.setting_skin, R.id.setting_image, R.id.user_message_layout,
            R.id.sign_text, R.id.user_head, R.id.atten_layout, R.id.fans_layout,
            R.id.code_img, R.id.growup_layout})
    public void onViewClicked(View view) {
        if (view == settingSkin) {
            SkinActivity.startSkinActivity(getActivity());
        } else if (view == settingImage) {
            MobClicKUtils.calEvent(getActivity(), "MINE_SETTING_EVENT");
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (view == userHead || view == userMessageLayout) {
            MobClicKUtils.calEvent(getActivity(), "MINE_EDIT_INFO_EVENT");
            Intent intent = new Intent(getActivity(), FamilyMemberActivity.class);
            intent.putExtra(RoleInfo.ROLE_KEY, Account.getInstance(getActivity()).getMainRoleInfo());
            startActivity(intent);
        } else if (view == attenLayout) {
            // Ignored until loadMyUser has produced a user to hand to the list screen.
            if (myUser == null) {
                return;
            }
            Intent intent = new Intent(view.getContext(), FansOrFollowerActivity.class);
            // The "fans" extra chooses the list: false here for the accounts the user follows,
            // true in the next branch for the user's followers.
            intent.putExtra("fans", false);
            intent.putExtra("curruser", myUser);
            view.getContext().startActivity(intent);
        } else if (view == fansLayout) {
            if (myUser == null) {
                return;
            }
            Intent intent = new Intent(view.getContext(), FansOrFollowerActivity.class);
            intent.putExtra("fans", true);
            intent.putExtra("curruser", myUser);
            view.getContext().startActivity(intent);
        } else if (view == codeImg) {
            new UserCodeDialog(instance).showDialog();
        }else if(view == signText){

            MobClicKUtils.calEvent(getActivity(), "MINE_SIGNE");
            LogUtil.i("===Event", "我的_签到");
            // Tapping the sign text and tapping the growth layout start the same check-in and pass
            // the swipe layout; they differ only in the analytics event.
            CheckInUtils.CheckIn(getActivity(), swipe, null, null, true);

        }else if(view == growupLayout){

            MobClicKUtils.calEvent(getActivity(), "MINE_MIDDLE_INTEGRATION");
            LogUtil.i("===Event", "我的_中间成长值");

            CheckInUtils.CheckIn(getActivity(), swipe, null, null, true);
        }
    }

    /**
     * Uses the default header image, transparent button backgrounds and white name text when no
     * theme is stored or its files are missing, checked by the preview's md5. Otherwise it loads
     * the header drawable and colors from the stored theme. The two button backgrounds must be
     * GradientDrawable shapes for the casts to succeed.
     */
    public void refrshTheme() {
        ThemeEntity themeEntity = Account.getInstance(getActivity()).getThemeEntity();
        if (themeEntity == null || !ThemeUtils.isExist(themeEntity.getThemePreview().getMd5())) {
            topLayout.setBackgroundResource(R.mipmap.mine_top_bg);
            GradientDrawable gradientDrawable1 = (GradientDrawable) settingSkin.getBackground();
            // "#00000000" has zero alpha, so the button background becomes fully transparent.
            gradientDrawable1.setColor(Color.parseColor("#00000000"));
            GradientDrawable gradientDrawable2 = (GradientDrawable) settingImage.getBackground();
            gradientDrawable2.setColor(Color.parseColor("#00000000"));
            userName.setTextColor(getActivity().getResources().getColor(R.color.white));
            userDes.setTextColor(getActivity().getResources().getColor(R.color.white));
        } else {
            // The theme's md5 is passed as the name used to look up its stored drawable files.
            String name = themeEntity.getThemePreview().getMd5();
            topLayout.setBackground(FileUtil.getThemeDrawable(getActivity(), name, themeEntity.getThemeChild().getImages().getImage_me_top(), false));
            GradientDrawable gradientDrawable1 = (GradientDrawable) settingSkin.getBackground();
            gradientDrawable1.setColor(Color.parseColor(themeEntity.getThemeChild().getColors().getColor_bg_me_nav_btn()));
            GradientDrawable gradientDrawable2 = (GradientDrawable) settingImage.getBackground();
            gradientDrawable2.setColor(Color.parseColor(themeEntity.getThemeChild().getColors().getColor_bg_me_nav_btn()));
            userName.setTextColor(Color.parseColor(themeEntity.getThemeChild().getColors().getColor_me_name_title()));
            userDes.setTextColor(Color.parseColor(themeEntity.getThemeChild().getColors().getColor_me_name_title()));
        }
    }

    /**
     * Runs on the main thread because it changes views; the posted ThemeEntity itself is ignored,
     * and the theme is read again from Account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetThemeEntity(ThemeEntity info) {
        refrshTheme();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind ensures no theme event reaches views that have already been
        // released.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Turns on the refresh indicator only; the pull gesture stays disabled by dissmisSwipe.
     */
    public void showSwipe() {
        swipe.setRefreshing(true);
    }

    public void dissmisSwipe() {
        swipe.setRefreshing(false);
        // Disabling the layout means the user can't pull to refresh, so the indicator appears only
        // through showSwipe.
        swipe.setEnabled(false);
    }
}
