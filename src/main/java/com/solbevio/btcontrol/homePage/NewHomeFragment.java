/*
 * Builds the home screen for the role currently selected in Account: its latest weight drives a
 * rotating pointer gauge, and the screen also shows the latest blood pressure, glucose, uric acid,
 * cholesterol and ketone readings, today's diet balance with three nutrient progress bars, summed
 * tracked distance, and a ViewPager of two or three sub-pages. roleChange() is the central
 * refresh: it reloads roleInfo and weightEntity, then redraws every card and rebuilds the pager.
 * It runs from onCreateView, onResume, local broadcasts, a LiveDataBus channel and role-selection
 * results. The last* fields and weightEntity filled during a refresh are read later by the click
 * handlers. Views are bound in onCreateView before any listener registration, and the EventBus,
 * receiver and bindings are released in onDestroyView.
 */
package com.solbevio.btcontrol.homePage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevio.btcontrol.account.role.MorePopActivity;
import com.solbevio.btcontrol.account.role.NrActivity;
import com.solbevio.btcontrol.account.role.UserListActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.activity.BabyStartActivity;
import com.solbevio.btcontrol.baby.dialog.GutterTipDialog;
import com.solbevio.btcontrol.bluettooth.BPressBoundListActivity;
import com.solbevio.btcontrol.bluettooth.BPressMeasureTipActivity;
import com.solbevio.btcontrol.bluettooth.BslBoundListActivity;
import com.solbevio.btcontrol.bluettooth.BslMeasureActivity;
import com.solbevio.btcontrol.bluettooth.MatchingActivity;
import com.solbevio.btcontrol.healthy.activity.AddBPActivity;
import com.solbevio.btcontrol.healthy.activity.AddBslActivity;
import com.solbevio.btcontrol.healthy.activity.BpDetailsActivity;
import com.solbevio.btcontrol.healthy.activity.BslDetailsActivity;
import com.solbevio.btcontrol.helper.CodeHelp;
import com.solbevio.btcontrol.helper.RoleAddActivityUtils;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.share.ShareActivity;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.btcontrol.sportandfoot.help.FoodDetail;
import com.solbevio.btcontrol.utils.FunctionUtils;
import com.solbevio.btcontrol.utils.ThemeUtils;
import com.solbevio.code.code.algorithm.CsAlgoBuilder;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.db.BloodTmpDB;
import com.solbevio.code.code.db.RoleDB;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.WeightTmpDB;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.AnimUtils;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.KetonEnum;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.NoDoubleClickUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.Constant;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.SlimPlanEntity;
import com.solbevio.code.model.ThemeEntity;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.dialog.SimpleDialog;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.Utils.BooldSugerStandard;
import com.solbevio.community.Utils.HealthUtils;
import com.solbevio.community.newCommunity.adater.HomeViewPagerAdapter;
import com.solbevio.motion.utils.Util;
import com.solbevio.motion.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mParentView is not declared here, so it comes from LazyFragment and is assigned the inflated
 * layout in onCreateView.
 */
public class NewHomeFragment extends LazyFragment {
    private static final String TAG = NewHomeFragment.class.getSimpleName();
    /**
     * Request code for the role-creation screen opened from onActivityResult when the user list
     * returns no role.
     */
    private static final int ROLE_ADD_REQUEST = 14;
    /**
     * Request code for the user list opened by showRolePop; the returned CHECK_ROLE extra either
     * selects a role or asks for a new one.
     */
    private static final int REQUEST_CODE_ROLE_ACTIVITY = 92;
    /**
     * Extra key read by the tracking MainActivity; startTackActivity puts 1, 2 or 3 under it.
     */
    private static final String INDEX = "motion";

    @BindView(R.id.tipText)
    TextView tipTextText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.addIcon)
    ImageView addIcon;
    @BindView(R.id.dateText)
    TextView dateText;
    @BindView(R.id.weightValue)
    CustomTextView weightValue;
    @BindView(R.id.changeText)
    TextView changeText;
    @BindView(R.id.zhizhenLayout)
    LinearLayout zhizhenLayout;
    @BindView(R.id.pointerImage)
    ImageView pointerImage;
    @BindView(R.id.minValue)
    TextView minValue;
    @BindView(R.id.maxValue)
    TextView maxValue;
    @BindView(R.id.headImg)
    CircleImageView headImg;
    @BindView(R.id.shortIcon)
    ImageView shortIcon;
    @BindView(R.id.weightUnit)
    TextView weightUnit;
    @BindView(R.id.bslValue)
    CustomTextView bslValue;
    @BindView(R.id.diaValue)
    CustomTextView diaValue;
    @BindView(R.id.sysValue)
    CustomTextView sysValue;
    @BindView(R.id.bpreeTime)
    TextView bpreeTime;
    @BindView(R.id.bslTime)
    TextView bslTime;
    @BindView(R.id.bslDesText)
    TextView bslDesText;
    @BindView(R.id.bsl_tag)
    ImageView bslTag;
    @BindView(R.id.sysTag)
    ImageView sysTag;
    @BindView(R.id.healthyLayout)
    LinearLayout healthyLayout;
    @BindView(R.id.bpreeAdd)
    ImageView bpreeAdd;
    @BindView(R.id.bslAdd)
    ImageView bslAdd;
    @BindView(R.id.gutterLayout)
    LinearLayout gutterLayout;
    @BindView(R.id.eatStatus)
    TextView eatStatus;
    @BindView(R.id.eatValue)
    CustomTextView eatValue;
    @BindView(R.id.gutterTime)
    TextView gutterTime;
    @BindView(R.id.runningLl)
    LinearLayout runningLl;
    @BindView(R.id.rindingLl)
    LinearLayout rindingLl;
    @BindView(R.id.walkingLl)
    LinearLayout walkingLl;
    @BindView(R.id.takeTime)
    TextView takeTime;
    @BindView(R.id.allDistanceValueTv)
    TextView allDistanceValueTv;
    @BindView(R.id.bodilyPopText)
    TextView bodilyPopText;
    @BindView(R.id.nr_bto)
    TextView nrBto;
    @BindView(R.id.takeLayout)
    LinearLayout takeLayout;
    @BindView(R.id.heartImage)
    ImageView heartImage;
    @BindView(R.id.hbValue) CustomTextView hbValue;
    @BindView(R.id.swipe)SwipeRefreshLayout swipe;
    @BindView(R.id.scrollView)ScrollView scrollView;
    @BindView(R.id.hrValue) CustomTextView hrValue;

    /**
     * Kept so onDestroyView can release the bindings created in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.pointImage)
    ImageView pointImage;
    @BindView(R.id.border_image)
    ImageView borderImage;
    @BindView(R.id.tag1)
    TextView tag1;
    @BindView(R.id.tag2)
    TextView tag2;
    @BindView(R.id.tag3)
    TextView tag3;
    @BindView(R.id.tagLayout)
    LinearLayout tagLayout;
    @BindView(R.id.diaTag) ImageView diaTag;

    @BindView(R.id.ketonTag) ImageView ketonTag;
    @BindView(R.id.ketonTime) TextView ketonTime;

    @BindView(R.id.uaTag)ImageView uaTag;
    @BindView(R.id.uaTime)TextView uaTime;
    @BindView(R.id.uaValue)CustomTextView uaValue;

    @BindView(R.id.choTag)ImageView choTag;
    @BindView(R.id.choTime)TextView choTime;
    @BindView(R.id.choValue)CustomTextView choValue;

    @BindView(R.id.gutterDataLayout) LinearLayout gutterDataLayout;
    @BindView(R.id.gutterMouth) TextView gutterMouth;
    @BindView(R.id.gutterStepText) TextView gutterStepText;
    @BindView(R.id.carbonProgress) ProgressBar carbonProgress;
    @BindView(R.id.carbonTarget) CustomTextView carbonTarget;
    @BindView(R.id.carbonValue) TextView carbonValue;

    @BindView(R.id.fatProgress) ProgressBar fatProgress;
    @BindView(R.id.fatTarget) CustomTextView fatTarget;
    @BindView(R.id.fatValue) TextView fatValue;

    @BindView(R.id.proteinProgress) ProgressBar proteinProgress;
    @BindView(R.id.proteinTarget) CustomTextView proteinTarget;
    @BindView(R.id.proteinValue) TextView proteinValue;

    @BindView(R.id.claimLayout) LinearLayout claimLayout;
    @BindView(R.id.claimClose) ImageView claimClose;
    @BindView(R.id.viewpager) ViewPager viewPager;

    /**
     * Set to true when a pointer rotation starts and back to false when it ends.
     */
    boolean isAnim=false;
    /**
     * Latest weight record of the current role, reloaded by roleChange; null when the role has no
     * weight data, which selects the empty gauge, hides the heart icon, gives the pager two pages
     * and makes the gauge click do nothing.
     */
    WeightEntity weightEntity;
    /**
     * Role currently selected in Account, reread at the start of every roleChange and used by all
     * the loaders below.
     */
    RoleInfo roleInfo;
    /**
     * Time in milliseconds of the last accepted pull-to-refresh sync; it starts at 0, so the first
     * pull passes the 60-second gate.
     */
    long currTime;
    /**
     * Reading shown on the blood pressure card; either the first of today's readings or the latest
     * overall.
     */
    BPressEntity lastBPressEntity;
    BGlucoseEntity lastBGlucose;
    /**
     * Filled by FoodAndSportLogic.parseFoodChengfen; parseEntity reads indices 0, 1 and 2 as
     * carbohydrate, fat and protein intake.
     */
    private List<FoodDetail> foodChartValues;
    BGlucoseEntity lastKeton;
    BGlucoseEntity lastUa;
    BGlucoseEntity lastCho;
    /**
     * Nutrient targets from CaloryHelper.getThreeNrStandard, in the same carbohydrate, fat,
     * protein order as foodChartValues.
     */
    private List<Float> threeStandard;
    /**
     * Scanner helper created when the scan menu item is chosen, or on a scan result if still null;
     * it also receives permission results.
     */
    CodeHelp codeHelp;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must happen right after inflation, because every call below reads bound views.
        mParentView = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        // The top padding equals the status bar height so the title row sits below it; the sides
        // get 15 dp converted to pixels and the bottom a raw 6 px.
        titleLayout.setPadding(ViewUtil.dip2px(getActivity(), 15), ScreenUtils.getStatusBarHeight(getActivity()), ViewUtil.dip2px(getActivity(), 15), 6);
        // Lets resetThemeEntity receive ThemeEntity events; balanced by the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
        initSwipeLayout();
        refreshTipText();
        // roleChange runs before refrshTheme so the heart icon visibility computed there sees the
        // weight record just loaded.
        roleChange();
        // The receiver is registered only after the first roleChange, so any broadcast it handles
        // refreshes a fully populated screen.
        registerReceiver();
        MobClicKUtils.calEvent(getActivity(), "BROWSE_HOME_EVENT");
        refrshTheme();

        // Observing with the view lifecycle owner ties the subscription to the fragment's view.
        LiveDataBus.get().with("ACTION_CREAT_USER_MSG")
                .observe(getViewLifecycleOwner(), new Observer<Object>() {
                    // Each message on the ACTION_CREAT_USER_MSG channel reloads the whole screen
                    // for the current role.
                    @Override
                    public void onChanged(Object object) {
                        roleChange();
                    }
                });
        return mParentView;
    }

    /**
     * Applies the saved theme when its files exist on disk under the theme's md5, otherwise resets
     * the title bar, texts and icons to built-in colours and images; refrshTheme finally asks the
     * host activity to apply its own theme.
     */
    public void refrshTheme(){
        ThemeEntity themeEntity = Account.getInstance(getActivity()).getThemeEntity();
        // The md5 of the theme preview names the folder checked by ThemeUtils.isExist and read by
        // FileUtil.getThemeDrawable.
        if(themeEntity!=null&&ThemeUtils.isExist(themeEntity.getThemePreview().getMd5())){
            String md5=themeEntity.getThemePreview().getMd5();
            titleLayout.setBackground(FileUtil.getThemeDrawable(getActivity(), md5, themeEntity.getThemeChild().getImages().getImage_navi_background(),false));
            // Colour strings from the theme are passed to Color.parseColor, which throws
            // IllegalArgumentException for a malformed value.
            nameText.setTextColor(Color.parseColor(themeEntity.getThemeChild().getColors().getColor_navi_title()));
            dateText.setTextColor(Color.parseColor(themeEntity.getThemeChild().getColors().getColor_navi_title()));
            String color = themeEntity.getThemeChild().getColors().getColor_bg_home_middle_title();
            tipTextText.setBackgroundColor(Color.parseColor(color));
            // An empty right-icon name in the theme falls back to the built-in menu icon instead
            // of loading a file.
            if(TextUtils.isEmpty(themeEntity.getThemeChild().getImages().getImage_navi_right())){
                addIcon.setImageResource(R.mipmap.home_menu_icon);
            }else{
                addIcon.setImageDrawable(FileUtil.getThemeDrawable(getActivity(), md5, themeEntity.getThemeChild().getImages().getImage_navi_right(),false));
            }

            // The heart image is taken from the theme only if its file named md5 plus image name
            // plus "@3x.png" exists under SOLBEVIO_THEME_PATH; otherwise the built-in heart is
            // used.
            if(!FileUtil.isExist(FileUtil.SOLBEVIO_THEME_PATH+md5+themeEntity.getThemeChild().getImages().getImage_heart_rate()+"@3x.png")){
                heartImage.setImageResource(R.mipmap.home_heart_rate);
            }else{
                heartImage.setImageDrawable(FileUtil.getThemeDrawable(getActivity(), md5, themeEntity.getThemeChild().getImages().getImage_heart_rate(),false));
            }

        }else{
            // A theme is still saved but its files are gone, so the saved theme is cleared and
            // later calls go straight to the default branch.
            if(themeEntity!=null&&!ThemeUtils.isExist(themeEntity.getThemePreview().getMd5())){
                Account.getInstance(getActivity()).setThemeEntity(null);
            }
            titleLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            nameText.setTextColor(getActivity().getResources().getColor(R.color.mu_black_50));
            dateText.setTextColor(getActivity().getResources().getColor(R.color.mu_black_50));
            addIcon.setImageResource(R.mipmap.home_menu_icon);
            heartImage.setImageResource(R.mipmap.home_heart_rate);
        }
        // INVISIBLE rather than GONE keeps the icon's space in the layout when there is no weight
        // record or its heart value is not positive.
        heartImage.setVisibility(weightEntity!=null && CsAlgoBuilder.getHeartValue(weightEntity.getRn8())>0? View.VISIBLE:View.INVISIBLE);
        ((NewMainActivity)getActivity()).initCurrTheme();
    }

    private void initSwipeLayout(){
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // This local shadows the field, so the field is reached through
                // NewHomeFragment.this.
                long currTime= System.currentTimeMillis();
                // Integer seconds since the last sync must be at least 60 and a network must be
                // connected: after a sync at 0 ms, a pull at 59999 ms gives 59 and just stops the
                // spinner, while one at 60000 ms gives 60 and syncs.
                if(((currTime-NewHomeFragment.this.currTime)/1000>=60)&&NetWorkUtil.isNetworkConnected(getActivity())){
                    NewHomeFragment.this.currTime=currTime;
                    // The spinner keeps running after this call; the receiver stops it when
                    // ACTION_SYNC arrives.
                    DataProcessor.init(getActivity()).synServiceData();
                }else{
                    swipe.setRefreshing(false);
                }
            }
        });

        // Pull-to-refresh is enabled only at scroll position 0, so dragging down inside a scrolled
        // page scrolls the content instead of starting a sync.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The listener can still fire after onDestroyView, when unbinding has cleared the
                // bound fields.
                if(swipe!=null){
                    swipe.setEnabled(scrollView.getScrollY()==0);
                }
            }
        });

        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The 2 px offset makes getScrollY() non-zero, so the scroll listener above
                // disables the swipe layout; returning false still lets the pager handle the touch
                // itself.
                if(scrollView.getScrollY()<2){ // 离开顶部，使下拉刷新不可用
                    scrollView.smoothScrollTo(0,2);
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows records added on other screens when the user returns.
        roleChange();
    }

    /**
     * Each call reloads role and weight data from Account and the databases and redraws every
     * card; weightEntity must be assigned before the refrsh* calls because they read it.
     */
    public void roleChange(){
        if(bodilyPopText!=null){
            bodilyPopText.setVisibility(View.GONE);
        }
        // shortRes returns a drawable id, where 0 means no shortcut function, so the icon is
        // hidden.
        shortIcon.setVisibility((FunctionUtils.shortRes(getActivity()))!=0?View.VISIBLE:View.GONE);
        shortIcon.setImageResource(FunctionUtils.shortRes(getActivity()));

        // Sums unclaimed temporary weight, blood pressure and glucose records of the account, e.g.
        // 2 + 0 + 1 = 3 shows the claim banner.
        int claimCount = WeightTmpDB.getInstance(getActivity()).getCount(Account.getInstance(getActivity()).getAccountInfo().getId())
                +(BloodTmpDB.getInstance(getActivity()).getBPressCount(Account.getInstance(getActivity()).getAccountInfo().getId())
                +BloodTmpDB.getInstance(getActivity()).getBslCount(Account.getInstance(getActivity()).getAccountInfo().getId()));
        // Constant.showClaimTag is static, so after claimClose clears it the banner stays hidden
        // on every later refresh while the flag remains false.
        claimLayout.setVisibility(claimCount>0&&Constant.showClaimTag?View.VISIBLE:View.GONE);

        roleInfo=Account.getInstance(getActivity()).getRoleInfo();
        ImageLoad.setIcon(getActivity(),headImg, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
        nameText.setText(roleInfo.getNickname());
        weightEntity=WeightDataDB.getInstance(getActivity()).findLastRoleDataByRoleId(roleInfo);
        // Recomputed here because refrshTheme may have run before this weight record was loaded.
        heartImage.setVisibility(weightEntity!=null && CsAlgoBuilder.getHeartValue(weightEntity.getRn8())>0? View.VISIBLE:View.INVISIBLE);
        refrshWeightView();
        refrshGutterView();
        refrshTakeView();
        refrshHeathView();
        // The pager is rebuilt last because its page count depends on the weightEntity loaded
        // above.
        refrshViewPage();
    }

    /**
     * Returns the record loaded by the most recent roleChange, or null when the role has none.
     */
    public WeightEntity getWeightEntity(){
        return weightEntity;
    }

    /**
     * A new adapter with new page fragments is built on every call, replacing the previous one.
     */
    private void refrshViewPage(){
        List<Fragment> fragments=new ArrayList<>();
        // Three pages need a record with getR1() above 0 and an age above 5, or a positive
        // getAxunge(); e.g. age 4, R1 100 and axunge 0 give two pages and hide the third dot.
        if(weightEntity!=null&&((weightEntity.getR1()>0&&weightEntity.getAge()>5)||weightEntity.getAxunge()>0)){
            fragments.add(new CommonWeightFragment());
            fragments.add(new ReportTargetFragment());
            fragments.add( new IllnessFragment());
            tag3.setVisibility(View.VISIBLE);
        }else{
            fragments.add(new CommonWeightFragment());
            fragments.add( new IllnessFragment());
            tag3.setVisibility(View.GONE);
        }

        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        HomeViewPagerAdapter adapter=new HomeViewPagerAdapter(getChildFragmentManager(),fragments);
        viewPager.setAdapter(adapter);

        // The saved page index is clamped to the last page when it is 2 but only two pages exist,
        // so a saved 2 becomes 1.
        int currItem = Account.getInstance(getActivity()).getNewHomeTag();
        if(currItem==2&&fragments.size()<3){
            currItem=1;
        }
        checkItem(currItem);
        viewPager.setCurrentItem(currItem);
        // Clearing first stops repeated roleChange calls from stacking listeners that would each
        // log analytics and save the page.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                checkItem(position);
                // Leaving the first page hides the bodily pop if it is showing, through the
                // toggle.
                if(position!=0&&bodilyPopText.getVisibility()==View.VISIBLE){
                    setBodilyPopVisibility();
                }
                // Saved so the next rebuild reopens the same page.
                Account.getInstance(getActivity()).setNewHomeTag(position);
                if(position==0){
                    MobClicKUtils.calEvent(getActivity(),"HOME_PAGE1");
                }else if(position==1){
                    MobClicKUtils.calEvent(getActivity(),"HOME_PAGE2");
                }else{
                    MobClicKUtils.calEvent(getActivity(),"HOME_PAGE3");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Highlights the dot for the given page; an index outside 0 to 2 leaves all three dots
     * unchanged.
     */
    public void checkItem(int index){
        if(index==0){
            tag1.setBackgroundResource(R.drawable.new_home_check);
            tag2.setBackgroundResource(R.drawable.new_home_no_check);
            tag3.setBackgroundResource(R.drawable.new_home_no_check);
        }else if(index==1){
            tag1.setBackgroundResource(R.drawable.new_home_no_check);
            tag2.setBackgroundResource(R.drawable.new_home_check);
            tag3.setBackgroundResource(R.drawable.new_home_no_check);
        }else if(index==2){
            tag1.setBackgroundResource(R.drawable.new_home_no_check);
            tag2.setBackgroundResource(R.drawable.new_home_no_check);
            tag3.setBackgroundResource(R.drawable.new_home_check);
        }
    }

    /**
     * Shows the configured home tip, then after 5000 ms fades it from alpha 1 to 0 over 1000 ms;
     * fading alpha keeps the view's space in the layout.
     */
    private void refreshTipText(){
        String tip= Config.getInstance(getActivity()).getHomepageTip();
        tipTextText.setText(tip);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator animator= ObjectAnimator.ofFloat(tipTextText, "alpha",  1f, 0f);
                animator.setDuration(1000);
                animator.start();
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
            }
        },5000);
    }

    private void refrshWeightView(){
        // A null record means the role has no weight data, which selects the placeholder gauge.
        if(weightEntity==null){
             refrshWeightNullView();
        }else{
             refrshNormalWeightView();
        }
    }

    /**
     * Shows placeholder values and computes the standard range from a temporary record holding
     * only age and sex derived from the role.
     */
    public void refrshWeightNullView(){
        dateText.setText("");
        weightValue.setText("0.0");
        weightUnit.setText(StandardUtil.getWeightExchangeUnit(getActivity()));
        hrValue.setVisibility(View.GONE);
        WeightEntity entity=new WeightEntity();
        entity.setAge(TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday()));
        // Sex is 1 when the role's sex is set and differs from the localized women string; a null
        // sex gives 0.
        entity.setSex(roleInfo.getSex()!=null&&!roleInfo.getSex().equals(getString(R.string.women))?1:0);
        // The returned array must hold at least six boundaries; index 0 becomes the minimum label
        // and index 5 the maximum.
        float standards[]=WeighDataParser.getWeightStandardRange(roleInfo,entity);
        minValue.setText(StandardUtil.getWeightExchangeValue(getActivity(),standards[0],"",(byte)2));
        maxValue.setText(StandardUtil.getWeightExchangeValue(getActivity(),standards[5],"",(byte)2));
        changeText.setText(getString(R.string.dynamicCompareTip,"- -","- -"));
        pointerImage.setImageResource(getPointerRes(0));
        // With no weight the pointer uses the first image and rotates to 0 degrees.
        startZhiZhenAnim(0);
    }

    public void refrshNormalWeightView(){
        // The first 10 characters of weight_time, the date part of its "yyyy-MM-dd HH:mm:ss" form,
        // are compared with today; a gap of 0 shows the today string, a gap of 3 shows "3"
        // followed by the days-before string.
        int spaceDay = (int) TimeUtil.getGapDays(weightEntity.getWeight_time().substring(0,10),TimeUtil.getCurDate());
        String tip="";
        if(spaceDay==0){
            tip=getString(R.string.today);
        }else{
            tip=spaceDay+getString(R.string.new_home_day_berfor);
        }
        tip+="("+ TimeUtil.dateFormatChange(weightEntity.getWeight_time(),"yyyy-MM-dd HH:mm:ss","MM月dd日 HH:mm")+")";
        dateText.setText(tip);
        // The scale's own weight and property are passed along, so the value is shown in the unit
        // selected for the app.
        weightValue.setText(StandardUtil.getWeightExchangeValue(getActivity(),weightEntity.getWeight(),weightEntity.getScaleweight(),weightEntity.getScaleproperty()));
        weightUnit.setText(StandardUtil.getWeightExchangeUnit(getActivity()));

        float standards[]=WeighDataParser.getWeightStandardRange(roleInfo,weightEntity);
        minValue.setText(StandardUtil.getWeightExchangeValue(getActivity(),standards[0],"",(byte)2));
        maxValue.setText(StandardUtil.getWeightExchangeValue(getActivity(),standards[5],"",(byte)2));
        // Uses the same boundary array as the min and max labels, so the pointer position matches
        // them.
        calAnim(standards);
        setWeightCompar();
        // Heart rate derived from getRn8(); values of 0 or less hide the text.
        int value=CsAlgoBuilder.getHeartValue(weightEntity.getRn8());
        if(value>0){
            hrValue.setVisibility(View.VISIBLE);
            hrValue.setText(getString(R.string.reportHrValue,value));
        }else{
            hrValue.setVisibility(View.GONE);
        }
    }

    private void setWeightCompar(){
        // Distance to the goal: weight 70 with goal 65 gives 5, shown with the subtract string;
        // weight 60 gives -5, shown as 5 with the add string.
        float target=weightEntity.getWeight()-roleInfo.getWeight_goal();
        String tagertStr="";
        if(target>=0){
            tagertStr+=getString(R.string.report_control_need_subtract);
        }else{
            tagertStr+=getString(R.string.report_control_need_add);
        }
        tagertStr+=StandardUtil.getWeightExchangeValue(getActivity(),Math.abs(target),"",(byte)1)+StandardUtil.getWeightExchangeUnit(getActivity());

        // Looks up the role's record before this one's time; with none, the comparison becomes "-
        // -" and the unit is still appended.
        WeightEntity beforeDate=WeightDataDB.getInstance(getActivity()).findLastRoleDataByTimeAndRoleId(weightEntity.getWeight_time(), roleInfo.getId());
        String compar="";
        if(beforeDate!=null){
            float compareValue=weightEntity.getWeight()-beforeDate.getWeight();
            // A difference of exactly 0 counts as a weight increase.
            if(compareValue>=0){
                compar+=getString(R.string.share_compare_weight_up);
            }else{
                compar+=getString(R.string.share_compare_weight_down);
            }
            compar+=StandardUtil.getWeightExchangeValue(getActivity(),Math.abs(compareValue),"",(byte)1);
        }else {
            compar = "- -";
        }
        compar+=StandardUtil.getWeightExchangeUnit(getActivity());
        changeText.setText(getString(R.string.dynamicCompareTip,tagertStr,compar));
    }

    public void calAnim(float [] standards){
        float x=0;
        // getBmiLevel is treated as 1-based; level then indexes both the pointer image and the
        // boundaries, so it must be at least 1 and leave level + 1 within the array.
        int level = WeighDataParser.getBmiLevel(weightEntity)-1;
        pointerImage.setImageResource(getPointerRes(level));
        float start=standards[level];
        float end=standards[level+1];
        // Each band spans 36 degrees, with a linear position inside it: level 1, boundaries 50 and
        // 60, weight 55 give 36 + 36 * 5 / 10 = 54 degrees.
        x = 36*level + (36*(weightEntity.getWeight()-start)/(end-start));
        // The angle is clamped to 0 through 180 degrees, five bands of 36.
        if(x<0)
            x=0;
        if(x>180)
            x=180;
        startZhiZhenAnim(x);
    }

    public void startZhiZhenAnim(float x){
        isAnim=true;
        // Rotation always starts at 0, so the pointer sweeps from its rest position on each
        // refresh over 700 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(zhizhenLayout, "rotation", 0, x);
        animator.setDuration(700);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnim=false;
            }
        });
        animator.start();
    }

    /**
     * Levels 0, 1 and 2 map to their own images; every other value, including negatives, gets the
     * fourth image.
     */
    public int getPointerRes(int level){
        if(level==0){
            return R.mipmap.home_pointer1;
        }else if(level==1){
            return R.mipmap.home_pointer2;
        }else if(level==2){
            return R.mipmap.home_pointer3;
        }else{
            return R.mipmap.home_pointer4;
        }
    }

    private void refrshHeathView(){
        // With the health module switched off neither loader runs, so the four cached readings and
        // lastBPressEntity are not reloaded.
        if(Account.getInstance(getActivity()).getModuleEntity().isHeathTag()){
            healthyLayout.setVisibility(View.VISIBLE);
            handlerBPress();
            handlerBGlucose();
        }else{
            healthyLayout.setVisibility(View.GONE);
        }
    }

    public void handlerBGlucose(){
        // Four independent queries; each card below falls back to placeholders when its own latest
        // record is missing.
        lastBGlucose= BGlucoseDB.getInstance(getActivity()).findLastestBsl(roleInfo);
        lastUa= BGlucoseDB.getInstance(getActivity()).findLastestUa(roleInfo);
        lastCho= BGlucoseDB.getInstance(getActivity()).findLastestCho(roleInfo);
        lastKeton= BGlucoseDB.getInstance(getActivity()).findLastestKeton(roleInfo);
        if(lastBGlucose==null){
            bslTag.setVisibility(View.GONE);
            bslValue.setText("- -");
            bslDesText.setText("- -");
            bslTime.setText(getString(R.string.healthy_today_null_tips));
        }else{
            bslTag.setVisibility(View.VISIBLE);
            // A non-positive glucose value is shown as "- -", and handerHealthTag hides the marker
            // for it too.
            bslValue.setText(lastBGlucose.getBsl()>0?lastBGlucose.getBsl()+"":"- -");
            bslTime.setText(lastBGlucose.getMeasure_time().substring(0,10));
            bslDesText.setText(lastBGlucose.getDescriptionStr());
            int level=HealthUtils.getBslLevel(lastBGlucose);
            // Glucose uses three equal segments of a 240 dp track; maxWi, 240 dp in pixels less 24
            // px, caps the marker offset.
            int wi=ViewUtil.dip2px(getActivity(),240)/3;
            int maxWi=(int)(Resources.getSystem().getDisplayMetrics().density*240-24);
            // 1 and 33.3 bound the lowest and highest glucose segments below and above the
            // standard boundaries.
            handerHealthTag(bslTag,lastBGlucose.getBsl(),level, BooldSugerStandard.BLOOD_SUGAR.getColors()[level],wi, HealthUtils.getBslStand(lastBGlucose),1,33.3f,maxWi);
        }

        if(lastUa==null){
            uaTag.setVisibility(View.GONE);
            uaValue.setText("- -");
            uaTime.setText(getString(R.string.healthy_today_null_tips));
        }else{
            uaTag.setVisibility(View.VISIBLE);
            uaValue.setText(lastUa.getUa()+"");
            uaTime.setText(lastUa.getMeasure_time().substring(0,10));
            // The uric acid level and boundaries both depend on the role's sex.
            int level=HealthUtils.getUaLevel(lastUa, (roleInfo.isMan(getActivity())));
            int wi=ViewUtil.dip2px(getActivity(),240)/3;
            int maxWi=(int)(Resources.getSystem().getDisplayMetrics().density*240-24);
            handerHealthTag(uaTag,lastUa.getUa(),level, BooldSugerStandard.UA_SUGAR.getColors()[level],wi, HealthUtils.getUaStand( roleInfo.isMan(getActivity())),1,1200,maxWi);
        }

        if(lastCho==null){
            choTag.setVisibility(View.GONE);
            choValue.setText("- -");
            choTime.setText(getString(R.string.healthy_today_null_tips));
        }else{
            choTag.setVisibility(View.VISIBLE);
            choValue.setText(lastCho.getCho()+"");
            choTime.setText(lastCho.getMeasure_time().substring(0,10));
            int level=HealthUtils.getChoLevel(lastCho);
            // Cholesterol divides the track into two segments, bounded by 0 and 20.
            int wi=ViewUtil.dip2px(getActivity(),240)/2;
            int maxWi=(int)(Resources.getSystem().getDisplayMetrics().density*240-24);
            handerHealthTag(choTag,lastCho.getCho(),level, BooldSugerStandard.CHO_SUGAR.getColors()[level],wi, HealthUtils.getChoStand(),0,20.0f,maxWi);
        }

        if(lastKeton==null){
            ketonTag.setVisibility(View.GONE);
            ketonTime.setText(getString(R.string.healthy_today_null_tips));
        }else{
            ketonTag.setVisibility(View.VISIBLE);
            ketonTime.setText(lastKeton.getMeasure_time().substring(0,10));
            // Requires getKetone() to be at least 1, since level indexes the colour array; ketone
            // 3 gives level 2 and a marker value of 3 * 10 - 5 = 25 on six segments bounded by 0
            // and 60.
            int level=lastKeton.getKetone()-1;
            int wi=ViewUtil.dip2px(getActivity(),240)/6;
            int maxWi=(int)(Resources.getSystem().getDisplayMetrics().density*240-24);
            handerHealthTag(ketonTag,lastKeton.getKetone()*10-5,level, KetonEnum.KETON.getColos()[level],wi, KetonEnum.KETON.getStandards(),0,60,maxWi);
        }
    }

    public void handlerBPress(){
        // When today has readings, the first item of the returned list is shown and the time label
        // gives today's count; otherwise the latest reading overall is shown with its date, or the
        // empty tip.
        List<BPressEntity> roleDatas= BPressDB.getInstance(getActivity()).findBPressByDay(roleInfo,TimeUtil.getCurDate(),true);
        if (roleDatas.size()==0){
            lastBPressEntity= BPressDB.getInstance(getActivity()).findBPressLastest(roleInfo);
            bpreeTime.setText(lastBPressEntity!=null?lastBPressEntity.getMeasure_time().substring(0,10):getString(R.string.healthy_today_null_tips));
        }else{
            lastBPressEntity = roleDatas.get(0);
            bpreeTime.setText(getString(R.string.healthy_num_tips,roleDatas.size()));
        }
        if(lastBPressEntity==null){
            sysValue.setText("- -");
            diaValue.setText("- -");
            hbValue.setText("- -");
            sysTag.setVisibility(View.GONE);
            diaTag.setVisibility(View.GONE);
        }else{
            sysTag.setVisibility(View.VISIBLE);
            diaTag.setVisibility(View.VISIBLE);
            sysValue.setText(lastBPressEntity.getSys()+"");
            diaValue.setText(lastBPressEntity.getDia()+"");
            hbValue.setText(lastBPressEntity.getHb()+"");
            int level=HealthUtils.getHieghtLevel(lastBPressEntity.getSys());
            // Systolic and diastolic markers share six segments and the bounds 30 and 300 but use
            // separate boundary arrays and levels.
            int wi=ViewUtil.dip2px(getActivity(),240)/6;
            int maxWi=(int)(Resources.getSystem().getDisplayMetrics().density*240-24);
            handerHealthTag(sysTag,lastBPressEntity.getSys(),level, BooldSugerStandard.BLOOD_PRESSURE.getColors()[level],wi,HealthUtils.weightStandardOne,30,300,maxWi);
            level=HealthUtils.getLowLevel(lastBPressEntity.getDia());
            handerHealthTag(diaTag,lastBPressEntity.getDia(),level, BooldSugerStandard.BLOOD_PRESSURE.getColors()[level],wi,HealthUtils.weightStandardTwo,30,300,maxWi);
        }
    }

    /**
     * Places a coloured marker along a segmented track, or hides it when value is 0 or less; level
     * selects the segment and the value's position inside it is linear.
     */
    public void handerHealthTag(ImageView imageView, float value, int level, int colorId, int wi, float[] stands, float minStad, float maxStad,int maxWi){
        if(value>0){
            imageView.setVisibility(View.VISIBLE);
            // colorId is a colour resource id, resolved to a colour before tinting.
            imageView.setColorFilter(getResources().getColor(colorId) );
            float min=0, max=0;
            // The lowest segment starts at minStad and the segment after the last boundary ends at
            // maxStad; others use neighbouring boundaries.
            min=(level==0?minStad:stands[level-1]);
            max=(level==stands.length?maxStad:stands[level]);
            // With boundaries 90, 120, 140, value 100 at level 1 and 100 px segments: 100 + 100 *
            // 10 / 30 gives 133 px; a value 160 at level 3 uses 140 and maxStad 300, giving 312 px
            // before the maxWi cap.
            int x =(int)(level*wi+(wi*(value-min)/(max-min)));
            AnimUtils.translationXAnim(imageView,x>maxWi?maxWi:x);
        }else{
            imageView.setVisibility(View.GONE);
        }
    }

    private void refrshTakeView(){
        if(Account.getInstance(getActivity()).getModuleEntity().isTakeTag()){
            takeLayout.setVisibility(View.VISIBLE);
            takeTime.setText(TimeUtil.getCurrentTime("yyyy/MM/dd"));
            // Adds getDistance() over every record findAllDatas returns for the role, while the
            // label shows the current date.
            List<TrackingEntity> entities = TrackingDB.getInstance(getActivity()).findAllDatas(roleInfo);
            int distance = 0;
            if(entities.size() > 0){
                for (TrackingEntity trackingEntity : entities){
                    distance += trackingEntity.getDistance();
                }
            }
            // Divides by 1000 and keeps two decimals, e.g. 2500 + 1300 = 3800 shows 3.8.
            allDistanceValueTv.setText(Util.getTwoFloat(distance/1000f)+"");
        }else{
            takeLayout.setVisibility(View.GONE);
        }
    }

    private void refrshGutterView(){
        if(Account.getInstance(getActivity()).getModuleEntity().isFoodTag()){
            gutterLayout.setVisibility(View.VISIBLE);
            gutterTime.setText(TimeUtil.dateFormatChange(TimeUtil.getCurDate(),"yyyy-MM-dd","yyyy/MM/dd"));
            // roleWeightNull queries the database again rather than using weightEntity; without
            // weight the bars show 0 of a 120 target.
            if(roleWeightNull()){
                gutterDataLayout.setVisibility(View.GONE);
                gutterStepText.setVisibility(View.GONE);
                setTypeProgress(0f,120.0f,carbonProgress,carbonTarget,carbonValue);
                setTypeProgress(0f,120.0f,fatProgress,fatTarget,fatValue);
                setTypeProgress(0f,120.0f,proteinProgress,proteinTarget,proteinValue);
            }else{
                gutterDataLayout.setVisibility(View.VISIBLE);
                gutterStepText.setVisibility(View.VISIBLE);
                FoodAndSportLogic logic=new FoodAndSportLogic(getActivity());
                // The entity for today must be non-null, since its foods are read right away.
                ExerciseDietEntity entity = logic.getExerciseDietEntityByDate(TimeUtil.getCurDate(),true);

                // A fresh list each refresh, so parseFoodChengfen fills it from empty before
                // parseEntity reads it.
                foodChartValues = new ArrayList<FoodDetail>();
                logic.parseFoodChengfen(entity.getFoods(),entity,foodChartValues);
                parseEntity(entity);
            }
        }else{
            gutterLayout.setVisibility(View.GONE);
        }
    }

    private void parseEntity(ExerciseDietEntity exerciseDietEntity){
        // Metabolism for today, fed into the burned-calorie total below.
        int metab=CaloryHelper.getMetabolism(getActivity(),roleInfo,TimeUtil.getCurDate(),exerciseDietEntity);

        // Only the main role gets the slim plan day appended, and only when the plan is valid
        // today; a day of 0 appends nothing.
        if(Account.getInstance(getActivity()).isMainRole()){
            int day=0;
            SlimPlanEntity slimPlanEntity= Account.getInstance(getActivity()).getSlimPlan();
            if(slimPlanEntity!=null&&slimPlanEntity.judgeDateValid(TimeUtil.getCurDate())){
                day=slimPlanEntity.getStartDay();
            }
            gutterTime.setText((TimeUtil.dateFormatChange(TimeUtil.getCurDate(),"yyyy-MM-dd","yyyy/MM/dd")+" "+(day==0?"":getString(R.string.slim_plan_count_tip2,day))));
        }
        int itake= exerciseDietEntity.getTotalIntake();
        int outtake= CaloryHelper.calAllExHot(exerciseDietEntity.getExCalory(),metab);
        // Intake minus burned calories; 0 or more selects intakeTip2 and shows the step estimate,
        // a negative result hides it, and eatValue always shows the magnitude.
        int result=itake-outtake;
        eatStatus.setText(getString(result>=0? R.string.intakeTip2:R.string.intakeTip1));
        if(result>=0){
            float unit=63.75f;
            float msg=result/unit;
            // One coefficient, 0.415, is chosen when the sex equals the literal; any other value,
            // including null, gives 0.413.
            double msgCache = "男".equals(roleInfo.getSex())?0.415:0.413;
            // Result 1275 gives 20; height 170 with 0.415 gives a divisor of 0.0007055, so 20 /
            // 0.0007055 is shown as 28348; a height of 0 makes the quotient infinite, which the
            // int cast turns into Integer.MAX_VALUE.
            int value=(int)(msg/(msgCache*roleInfo.getHeight()/100.0/1000.0));
            gutterStepText.setVisibility(View.VISIBLE);
            gutterStepText.setText(getString(R.string.gutter_step_tip,value));
        }else{
            gutterStepText.setVisibility(View.GONE);
        }

        eatValue.setText(Math.abs(result)+"");

        // An empty list shows all three as 0; a non-empty one must hold at least three entries.
        float carbon=foodChartValues.size()>0?DecimalFormatUtils.getOneFloat(foodChartValues.get(0).getIntake()):0;
        float fat=foodChartValues.size()>0?DecimalFormatUtils.getOneFloat(foodChartValues.get(1).getIntake()):0;
        float protein=foodChartValues.size()>0?DecimalFormatUtils.getOneFloat(foodChartValues.get(2).getIntake()):0;

        // Targets derive from burned calories and the nutrient ratio saved in Account.
        threeStandard=CaloryHelper.getThreeNrStandard(outtake, Account.getInstance(getActivity()).getThreeNrStandard());
        setTypeProgress(carbon,threeStandard.get(0),carbonProgress,carbonTarget,carbonValue);
        setTypeProgress(fat,threeStandard.get(1),fatProgress,fatTarget,fatValue);
        setTypeProgress(protein,threeStandard.get(2),proteinProgress,proteinTarget,proteinValue);
    }

    /**
     * Used for all three nutrients despite the parameter name: at or under target the bar shows
     * the share reached, 60 of 120 gives 50; over target it turns red and shows the excess, 150 of
     * 100 gives 50 and 250 of 100 is capped at 100.
     */
    public void setTypeProgress(float carbon, float target, ProgressBar progressBar, CustomTextView target_tv, TextView value_tv){
        target_tv.setText(target+"g");
        value_tv.setText(getString(R.string.food_intake_tip)+carbon+"g");
        if(carbon<=target){
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.gutter_progress_drawable));
            value_tv.setTextColor(android.graphics.Color.parseColor("#FF505050"));
            // A zero target avoids dividing by it; a positive intake against a zero target takes
            // the over branch and shows 0.
            progressBar.setProgress((target!=0)?(int)(carbon/target*100):0);
        }else{
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.gutter_progress_red_drawable));
            value_tv.setTextColor(android.graphics.Color.parseColor("#FFF06978"));
            int value = target!=0?(int)(((carbon-target)/target)*100):0;
            progressBar.setProgress(value<100?value:100);
        }
    }

    /**
     * Delivered on the main thread; the posted entity itself is not read, since refrshTheme
     * reloads the theme from Account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetThemeEntity(ThemeEntity themeEntity) {
        refrshTheme();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mLocalReceiver);
        unbinder.unbind();
    }

    @OnClick({R.id.headImg, R.id.shortIcon, R.id.addIcon, R.id.claimLayout, R.id.claimClose, R.id.pointImage, R.id.gutterLayout, R.id.nr_bto, R.id.gutterTip, R.id.walkingLl, R.id.runningLl, R.id.rindingLl, R.id.booldPressLayout, R.id.sugarLayout, R.id.sugarLayout2, R.id.uaLayout, R.id.choLayout, R.id.ketonLayout, R.id.takeLayout, R.id.bpreeAdd, R.id.bslAdd})
    public void onClick(View view) {
        LogUtil.i(TAG,"++++首页点击+++");
        // Rapid repeated taps are ignored before any branch runs.
        if(NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        switch (view.getId()){
            case R.id.sugarLayout:
            case R.id.sugarLayout2:
                MobClicKUtils.calEvent(getActivity(),"HEALTH_HOMEPAGE_BSL_VALUE");
                // Uses the readings cached by the last health refresh, not a new query.
                if (lastBGlucose!=null){
                    BslDetailsActivity.startBsDetailsActivity(getActivity(),lastBGlucose,false,BGlucoseEntity.BSL_BSL);   //血糖
                }else{
                    showToast(getString(R.string.healthy_bsl_null_tip,getString(R.string.blood_glucose)));
                }
                break;
            case R.id.uaLayout:
                if (lastUa!=null){
                    BslDetailsActivity.startBsDetailsActivity(getActivity(),lastUa,false,BGlucoseEntity.BSL_UA);  //尿酸
                }else{
                    showToast(getString(R.string.healthy_bsl_null_tip,getString(R.string.bsl_ua)));
                }
                break;
            case R.id.choLayout:
                if (lastCho!=null){
                    BslDetailsActivity.startBsDetailsActivity(getActivity(),lastCho,false,BGlucoseEntity.BSL_CHO);  //胆固醇
                }else{
                    showToast(getString(R.string.healthy_bsl_null_tip,getString(R.string.bsl_cho)));
                }
                break;
            case R.id.ketonLayout:
                if (lastKeton!=null){
                    BslDetailsActivity.startBsDetailsActivity(getActivity(),lastKeton,false,BGlucoseEntity.BSL_KETON);  //酮体
                }else{
                    showToast(getString(R.string.healthy_bsl_null_tip,getString(R.string.keton)));
                }
                break;
            case R.id.nr_bto:   //营养参考摄入量
                NrActivity.startNrActivity(getActivity());
                break;
            case R.id.shortIcon:
                ((NewMainActivity)getActivity()).funchtionClick(FunctionUtils.getShortFunction(getActivity()).getName());
                break;
            case R.id.headImg:
                showRolePop();
                break;
            case R.id.addIcon:
                // Started for a result from this fragment; the chosen item returns under
                // MORE_POP_CODE and is dispatched by morePopItem.
                MorePopActivity.startMorePopActivity(this,0);
                break;
            case R.id.claimLayout:
                startActivity(new Intent(getActivity(), MatchingActivity.class));
                break;
            case R.id.claimClose:
                claimLayout.setVisibility(View.GONE);
                // Clearing the static flag keeps the banner hidden on later refreshes, not just
                // until the next one.
                Constant.showClaimTag=false;
                break;
            case R.id.pointImage:
                if(weightEntity==null){
                    return;
                }
                Intent intent = new Intent(getActivity(), ReportActivity.class);
                intent.putExtra("weight", weightEntity);
                // REORDER_TO_FRONT brings an existing ReportActivity instance forward instead of
                // stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                startActivity(intent);
                break;
            case R.id.gutterLayout:
                MobClicKUtils.calEvent(getActivity(),"FOOD_CLICK_EVENT");
                // The diet screen requires the current role to have a weight record; otherwise the
                // user is offered manual weight entry.
                if(!roleWeightNull()){
                    Intent foodIntent = new Intent(getActivity(),FoodExerciseActivity.class);
                    foodIntent.putExtra("currDate", TimeUtil.getCurDate());
                    startActivity(foodIntent);
                }else{
                    showNotWeightDialog();
                }
                break;
            case R.id.gutterTip:
                new GutterTipDialog(getActivity()).show();
                break;
            case R.id.takeLayout:
                toRun();
                break;
            case R.id.walkingLl:   //行走
                MobClicKUtils.calEvent(getActivity(),"HOME_WALKING");
                // Tracking requires the main role to be active and to have a weight record; types
                // 1, 2 and 3 select walking, running and cycling.
                if(judgeMainRoleDialog()){
                    if(!mainWeightNull()){
                        startTackActivity(1);
                    }else{
                        showNotWeightDialog();
                    }
                }
                break;
            case R.id.runningLl:  //跑步
                MobClicKUtils.calEvent(getActivity(),"HOME_RUNNING");
                if(judgeMainRoleDialog()){
                    if(!mainWeightNull()){
                        startTackActivity(2);
                    }else{
                        showNotWeightDialog();
                    }
                }
                break;
            case R.id.rindingLl: //骑行
                MobClicKUtils.calEvent(getActivity(),"HOME_CYCLING");
                if(judgeMainRoleDialog()){
                    if(!mainWeightNull()){
                        startTackActivity(3);
                    }else{
                        showNotWeightDialog();
                    }
                }
                break;
            case R.id.bpreeAdd:
                MobClicKUtils.calEvent(getActivity(),"HEALTH_HANDER_BP");
                // The button's on-screen y coordinate is passed with type 0; onActivityResult's
                // import branch likewise reads TYPE 0 as blood pressure.
                int btnLocation[] = new int[2];
                bpreeAdd.getLocationOnScreen(btnLocation);
                BgImportActivity.startBgImportActivity(getActivity(),0, btnLocation[1]);
                break;
            case R.id.bslAdd:
                MobClicKUtils.calEvent(getActivity(),"HEALTH_HANDER_BSL");
                int btnLocation2[] = new int[2];
                bslAdd.getLocationOnScreen(btnLocation2);
                BgImportActivity.startBgImportActivity(getActivity(),1, btnLocation2[1]);
                break;
            case R.id.booldPressLayout:  //血压
                MobClicKUtils.calEvent(getActivity(),"HEALTH_HOMEPAGE_BP_VALUE");
                // Checks that the role has any reading, then opens the latest overall, which may
                // differ from the card's lastBPressEntity when today has readings.
                List<BPressEntity> roleDatas= BPressDB.getInstance(getActivity()).findRoleDatas(roleInfo);
                if(roleDatas.size()!=0){
                    BpDetailsActivity.startBpDetailsActivity(getActivity(),BPressDB.getInstance(getActivity()).findBPressLastest(roleInfo),false);
                }else{
                    showToast(R.string.healthy_bp_null_tip);
                }
                break;
        }
    }

    /**
     * Maps the string resource id chosen in the menu to an action; an id matching none of them,
     * such as the default 0, does nothing.
     */
    public void morePopItem(int type){
        if(type==R.string.history_weight){
            MobClicKUtils.calEvent(getActivity(),"HOME_DATA_REPORT_EVENT");
            Intent intent = new Intent(getActivity(), RecordActivity.class);
            startActivity(intent);
        }else if(type==R.string.home_weight_pop_add_weight){
            MobClicKUtils.calEvent(getActivity(),"HOME_ADD_EVENT");
            startHandAddActivity(0);
        }else if(type==R.string.home_pop_add_bodywei){
            MobClicKUtils.calEvent(getActivity(),"HOME_ADD_BODY_EVENT");
            startHandAddActivity(1);
        }else if(type==R.string.home_pop_scan){
            MobClicKUtils.calEvent(getActivity(),"HOME_SCAN_CLICK_EVENT");
            // A new helper per scan; keeping it in the field lets the result and permission
            // callbacks reach the same instance.
            codeHelp=new CodeHelp(this);
            codeHelp.startQrCode();
        }else if(type==R.string.share){
            MobClicKUtils.calEvent(getActivity(),"SHARE_CLICK_EVENT");
            startActivity(new Intent(getActivity(), ShareActivity.class));
        }
    }

    /**
     * Same path and event as the running tile, with type 2.
     */
    private void toRun(){
        MobClicKUtils.calEvent(getActivity(),"HOME_RUNNING");
        if(judgeMainRoleDialog()){
            if(!mainWeightNull()){
                startTackActivity(2);
            }else{
                showNotWeightDialog();
            }
        }
    }
    public void setBodilyPopVisibility(){
        bodilyPopText.setVisibility(bodilyPopText.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
    }
    /**
     * Checks the main role's data, not the currently selected role's.
     */
    public boolean mainWeightNull(){
        RoleInfo mainRoleInfo = Account.getInstance(getActivity()).getMainRoleInfo();
        WeightEntity entity = WeightDataDB.getInstance(getActivity()).findLastRoleDataByRoleId(mainRoleInfo);
        return entity==null;
    }
    /**
     * Reads the role from Account each time instead of using the roleInfo field.
     */
    public boolean roleWeightNull(){
        RoleInfo roleInfo1 = Account.getInstance(getActivity()).getRoleInfo();
        return WeightDataDB.getInstance(getActivity()).findLastRoleDataByRoleId(roleInfo1)==null;
    }
    public void startTackActivity(int type){
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra(INDEX,type);
        startActivity(intent);
    }
    /**
     * Index 0 comes from the add-weight item and the no-weight dialog, 1 from the body item;
     * today's date is passed as the entry date.
     */
    public void startHandAddActivity(int index){
        Intent intent = new Intent(getActivity(), HandAddActivity.class);
        intent.putExtra("showType", index);
        intent.putExtra("date", TimeUtil.getCurDate());
        startActivity(intent);
    }
    /**
     * Returns false at once when the current role is not the main one; confirming the dialog
     * switches to the main role and refreshes, and the user then taps the action again.
     */
    public boolean judgeMainRoleDialog(){
        boolean isMain = Account.getInstance(getActivity()).isMainRole();
        if(!isMain){
            SimpleDialog simpleDialog = new SimpleDialog(getActivity(), R.string.main_switcher_main_role_tip, R.string.sure, R.string.cancle);
            simpleDialog.showDialog();
            simpleDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()){
                        case R.id.exitText:
                            Account.getInstance(getContext()).setRoleInfo(Account.getInstance(getActivity()).getMainRoleInfo());
                            // 刷新数据和界面
                            roleChange();
                            break;
                    }
                }
            });
            return false;
        }else {
            return true;
        }
    }
    public void showNotWeightDialog(){
        SimpleDialog simpleDialog = new SimpleDialog(getActivity(), R.string.slim_no_weight_tip, R.string.sure, R.string.cancle);
        simpleDialog.showDialog();
        simpleDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.exitText:
                        startHandAddActivity(0);
                        break;
                }
            }
        });
    }
    /**
     * Result returns under REQUEST_CODE_ROLE_ACTIVITY and is handled in onActivityResult.
     */
    public void showRolePop(){
        UserListActivity.startPunchCommentActivity(this,REQUEST_CODE_ROLE_ACTIVITY);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ROLE_ACTIVITY){
            // A null CHECK_ROLE means a new role was requested; with 8 or more roles a toast
            // refuses it, with 7 the add screen opens.
            RoleInfo roleInfo = data.getParcelableExtra("CHECK_ROLE");
            if(roleInfo==null){
                if(RoleDB.getInstance(getActivity()).getRoleCount(Account.getInstance(getActivity()).getAccountInfo().getId())>=8){
                    CustomToast.showToast(getContext(), getString(R.string.myselfNoAdd), Toast.LENGTH_SHORT);
                    return;
                }

                RoleAddActivityUtils.startActivityFormResultFromFragment(this,ROLE_ADD_REQUEST);
            }else{
                // Baby roles that fit the baby flow are stored as the baby role and open their own
                // screen; the current role is left unchanged.
                if(roleInfo.isBaby()&&roleInfo.fitBaby()){
                    Account.getInstance(getActivity()).setBabyRoleInfo(roleInfo);
                    BabyStartActivity.startBabyStartActivity(getActivity());
                }else{
                    Account.getInstance(getContext()).setRoleInfo(roleInfo);
                    roleChange();
                }
            }
        }else if(resultCode==Activity.RESULT_OK&&requestCode==ROLE_ADD_REQUEST){
            if(data!=null){
                RoleInfo roleInfo = (RoleInfo) data.getParcelableExtra(RoleInfo.ROLE_KEY);
                Account.getInstance(getContext()).setRoleInfo(roleInfo);
                roleChange();
            }
        }else if(requestCode==MorePopActivity.MORE_POP_CODE&&resultCode==Activity.RESULT_OK){
            // The default 0 matches no menu item in morePopItem.
            int item=data.getIntExtra("TYPE_NAME",0);
            morePopItem(item);
        }else if(requestCode==CodeHelp.REQ_QR_CODE){
            // Forwarded whatever the result code, to the scanner helper created in morePopItem,
            // or here when the fragment was recreated meanwhile.
            if(codeHelp==null){
                codeHelp=new CodeHelp(this);
            }
            codeHelp.onActivityResult(requestCode,resultCode,data);
        }else if(requestCode==BgImportActivity.REQUEST_CODE&&resultCode == Activity.RESULT_OK){
                int type = data.getIntExtra("TYPE",0);
                // Only healthy_input_tips opens manual entry; any other value, including the
                // default, takes the device path, which opens the bound-device list when no device
                // of that type exists, or the measuring screen when one does.
                int bpressbind = data.getIntExtra("RESULT",R.string.bg_device_inmport);
                if(type==0){
                    if (bpressbind==R.string.healthy_input_tips){
                        AddBPActivity.startAddBloodPressureActivity(getActivity(),true, Account.getInstance(getActivity()).getRoleInfo());
                    }else{
                        if (DeviceManageTool.getInstance(getActivity()).getCommonDevice(DeviceManageTool.TYPE_BLE_BPRESS_DEVICE)==null){
                            BPressBoundListActivity.startBPressBoundListActivity(getActivity());
                        }else{
                            BPressMeasureTipActivity.startBPressMeasureTipActivity(getActivity());
                        }
                    }
                }else{
                    if (bpressbind==R.string.healthy_input_tips){
                        // Uses the roleInfo field from the last roleChange, while the blood
                        // pressure branch reads the role from Account.
                        AddBslActivity.startAddBslActivity(getActivity(),roleInfo,true,0,"");
                    }else {
                        if (DeviceManageTool.getInstance(getActivity()).getCommonDevice(DeviceManageTool.TYPE_BLE_BSL_DEVICE)==null){
                            BslBoundListActivity.startBslBoundListActivity(getActivity());
                        }else {
                            BslMeasureActivity.startBslMeasureActivity(getActivity());
                        }
                    }
                }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Requires codeHelp to exist, which holds once a scan was started or its result received
        // in this instance.
        codeHelp.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    /**
     * All seven actions go to the same receiver, so any of them refreshes the screen.
     */
    private void registerReceiver() {
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter mFilters = new IntentFilter();
        mFilters.addAction("ACTION_LOAD_ACCOUNT_DATA_FINISH");
        mFilters.addAction("ACTION_SYNC");
        mFilters.addAction("ACTION_HAND_ADD_WEIGHT");
        mFilters.addAction("ACTION_TEMP_WEIGHT_DATA_MATCH_ROLE");
        mFilters.addAction("ACTION_ROLE_CHANGED");
        mFilters.addAction("ACTION_CLAIM_DATA");
        mFilters.addAction("ACTION_BODYROUND_CHANGE");
        lbm.registerReceiver(mLocalReceiver, mFilters);
    }

    private BroadcastReceiver mLocalReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Ends the pull-to-refresh spinner left running by the swipe listener after a sync.
            if (action.equals("ACTION_SYNC")) {
                swipe.setRefreshing(false);
            }
            // Refreshes only while attached and the activity is alive, since roleChange touches
            // views and getActivity().
            if(isAdded()&&!getActivity().isDestroyed()){
                roleChange();
            }
            if (action.equals("ACTION_ROLE_CHANGED")) {
                roleChange();
            }
        }
    };

    @Override
    public void onDestroy() {
        // The receiver is unregistered again here, after onDestroyView already did so.
        super.onDestroy();
        if (mLocalReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mLocalReceiver);
        }
    }
}
