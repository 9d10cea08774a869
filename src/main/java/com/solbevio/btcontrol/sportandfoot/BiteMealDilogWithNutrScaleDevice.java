/*
 * Shows a bottom dialog where the user sets the amount of one food for a meal, either by hand (a
 * keypad or one of two rulers, plus a row of unit buttons) or from a Bluetooth nutrition scale
 * whose readings drive the amount. Both paths write quantity and checkUnit, and
 * refrshAllChangeView then recomputes calories and macros from them and redraws every nutrition
 * label. In scale mode the dialog starts a connection through NutrScaleMangaer and runs a
 * 30-second search countdown. Its NutrScaleState moves from Searching to Connected when a frame
 * from the bound MAC arrives, and unit, lock and toPeek commands report back through the
 * OnSendDataListener callbacks. Confirming copies the figures into the RecipeSelectFootHelp and
 * the account's SpareFood totals, sends nutrition data through the scale manager, saves the entry
 * on a worker thread and dismisses. Dismissing stops the scale connection and unregisters from
 * EventBus.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.aifood.AIFoodDataEngine;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.DilogAddMealLayoutV3DeviceBinding;
import com.solbevio.btcontrol.dialog.NutrScaleBoundDialog;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.btcontrol.sportandfoot.update.view.FoodAmountRulerViewV2;
import com.solbevio.btcontrol.sportandfoot.view.AddFoodTypeDilog;
import com.solbevio.btcontrol.utils.NutrScaleMangaer;
import com.solbevio.btcontrol.utils.OnSendDataListener;
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity;
import com.solbevio.btlib.nutrition.NutritionFrame;
import com.solbevio.btlib.nutrition.wsk_nutrition.AnalysisFrame;
import com.solbevio.btlib.nutrition.wsk_nutrition.CmdFrame;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.business.LoadDilog;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.food.FoodSearchManager;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.BluetoothDeviceRequiredPermissionUtils;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.InputFilterMinMax;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.FoodDefIconGenerator;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SpareFood;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.MyHorizontalScrollView;
import com.solbevio.code.view.dialog.BottomDialog;
import com.fasterxml.jackson.core.type.TypeReference;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for its own buttons and as the OnSendDataListener that receives the
 * scale's command results. The many view fields further down are looked up once in initView and
 * reused by the refresh methods.
 */
public class BiteMealDilogWithNutrScaleDevice extends BottomDialog implements View.OnClickListener, OnSendDataListener {

    /**
     * Length of the scale search. startCountDown turns it into 30 000 ms with one tick per second.
     * When it runs out, stopConnectNutrScale puts the state back to None.
     */
    private static final int MAX_SEARCH_SECONDS = 30;
    private static final String TAG = "BiteMealDilogWithNutrScaleDevice";
    private FragmentActivity mContext;
    private View rootView;

    /**
     * Upper bound for keypad entry. refreshRv sets it to 1000 for the milliliter or
     * food_unit_ke_text1 unit and to 100 for any other unit, and updateJianPanValue clamps
     * quantity to it.
     */
    private float maxValue = 1000.0f;

    private CufSubmitEntity submitEntity;

    private DilogAddMealLayoutV3DeviceBinding mBinding;
    /**
     * True while the scale panel is shown instead of the manual panel. initNutrScaleMode sets it
     * from whether a bound MAC was loaded, and the mode buttons switch it later.
     */
    private boolean mNutrScaleMode = false;
    /**
     * MAC of the bound scale, set by loadBoundNutrScale. updateNutrScaleWeightData drops any frame
     * whose MAC differs from this one.
     */
    private String mNutrScaleMac;
    private NutrScaleMangaer mNutrScaleMangaer;
    /**
     * Progress shown on the scale panel: Searching while the countdown runs, Connected after the
     * first matching frame, and None after a stop, a timeout or leaving scale mode.
     */
    public enum NutrScaleState{
        Searching,
        Connected,
        None
    }
    /**
     * Starting at None lets the first switch into scale mode start a search, because
     * updateNutrScaleModeState connects only from this state.
     */
    private NutrScaleState mNutrScaleState = NutrScaleState.None;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    boolean isQk = true;

    /**
     * Needs a non-null help, because the meal type and date are set on it right away. When entity
     * is null, the meal type is taken from AddBiteActivity.canStr at index firstType. The fields
     * read by loadFoodThumb and initView are assigned before those calls, so keep that order when
     * adding fields.
     */
    public BiteMealDilogWithNutrScaleDevice(FragmentActivity mContext, View rootView, int handType, SubmitFoodEntity entity, RecipeSelectFootHelp help, int selectFoodType, CufSubmitEntity submitEntity, int firstType, String dateTime) {
        super(mContext);
        LogUtil.i(TAG, "BiteMealDilogWithNutrScaleDevice");
        this.mContext = mContext;
        this.rootView = rootView;
        this.selectFoodTye = selectFoodType;
        this.submitEntity = submitEntity;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dilog_add_meal_layout_v3_device, null);
        mBinding = DilogAddMealLayoutV3DeviceBinding.bind(view);
        addView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Returns true for the back key, so this view reports it as consumed. Every other key
        // falls through.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        this.handType = handType;
        this.submitFoodEntity = entity;
        this.foodHelp = help;
        if (entity != null) {
            type = entity.getFtype();
        } else {
            type = AddBiteActivity.canStr[firstType];
        }
        useDate = dateTime;
        help.setType(type);
        help.setUseDate(dateTime);

        // Needs only mBinding and the entity fields set above, so it can start loading the
        // thumbnail before the rest of the views are wired.
        loadFoodThumb();

        // Does the view lookup and then runs the whole setup chain, including scale mode and the
        // first nutrient calculation.
        initView(view);

        // The add and photo rows, in both of their layouts, go through onClick, which opens food
        // search in default or AI mode.
        mBinding.addFoodLl.setOnClickListener(this);
        mBinding.addFoodLlLl.setOnClickListener(this);
        mBinding.paizhaoFoodLl.setOnClickListener(this);
        mBinding.paizhaoFoodLlLl.setOnClickListener(this);
    }

    @Override
    public void onUnitSendResult(CmdFrame.EventType eventType) {
        if (eventType == CmdFrame.EventType.CMD_IS_NOT_SUPPORT){
            ToastUtil.INSTANCE.shortShow("\u4e0d\u652f\u6301\u6b64\u529f\u80fd");
        }
    }

    @Override
    public void onLockSendResult(CmdFrame.EventType eventType) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LoadDilog.INSTANCE.dimssLoadDilog(mContext);
                if (eventType == CmdFrame.EventType.ACTION_SUCCESS){
                    if (isLock){
                        ToastUtil.INSTANCE.shortShow("\u5df2\u9501\u5b9a");
                        mBinding.lockTv.setText("\u5df2\u9501\u5b9a");
                    }else {
                        ToastUtil.INSTANCE.shortShow("\u5df2\u53d6\u6d88\u9501\u5b9a");
                        mBinding.lockTv.setText("\u9501\u5b9a");
                    }
                }else if (eventType == CmdFrame.EventType.CMD_IS_NOT_SUPPORT){
                    isLock = !isLock;
                    ToastUtil.INSTANCE.shortShow("\u4e0d\u652f\u6301\u6b64\u529f\u80fd");
                }else {
                    isLock = !isLock;
                    ToastUtil.INSTANCE.shortShow("\u6267\u884c\u5931\u8d25");
                }
            }
        });
    }

    @Override
    public void onPeekSendResult(CmdFrame.EventType eventType) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LoadDilog.INSTANCE.dimssLoadDilog(mContext);
                if (eventType == CmdFrame.EventType.ACTION_SUCCESS){
                    ToastUtil.INSTANCE.shortShow("\u5df2\u53bb\u76ae");
                }else if (eventType == CmdFrame.EventType.CMD_IS_NOT_SUPPORT){
                    ToastUtil.INSTANCE.shortShow("\u4e0d\u652f\u6301\u6b64\u529f\u80fd");
                }else {
                    ToastUtil.INSTANCE.shortShow("\u6267\u884c\u5931\u8d25");
                }
            }
        });
    }

    /**
     * With a submitEntity, the URL comes straight from it through getUrl. Otherwise a worker
     * thread looks the food up locally by id and falls back to the help's BiteEnty. If that entry
     * has no thumb URL, the server is asked. Each branch ends in onFoodImgUrlLoadDone.
     */
    private void loadFoodThumb() {
        if (submitEntity != null) {
            ImageLoad.setQnImg(mContext, mBinding.foodThumbIcon, getUrl(submitEntity), FoodDefIconGenerator.genDefFoodIconResId());
            mBinding.uploadIconBt.setVisibility(selectFoodTye == 1 ? View.GONE : View.VISIBLE);
        } else {
            // Runs off the UI thread because of the local database lookup; results that touch
            // views are posted back through the root view.
            ThreadUtil.executeThread(() -> {
                BiteEnty biteEnty = null;
                if (submitFoodEntity != null) {
                    biteEnty = FoodLocalDB.getInstance(mContext).findBiteEnty(submitFoodEntity.getFood_id());
                }
                if (biteEnty == null && foodHelp != null) {
                    biteEnty = foodHelp.getBiteEnty();
                }
                LogUtil.i(TAG, "biteEnty : " + biteEnty);
                if (biteEnty != null) {
                    String imageUrl = biteEnty.getThumb_image_url();
                    LogUtil.i(TAG, "imageUrl : " + imageUrl);
                    // An empty thumb URL triggers a server fetch. A known URL means an image
                    // exists, so the upload button is hidden.
                    if (TextUtils.isEmpty(imageUrl)) {
                        HttpsHelper.getInstance(mContext).getFood(biteEnty.getId(), new HttpsEngine.HttpsCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                List<BiteEnty> entys = JsonMapper.fromJson(data, new TypeReference<List<BiteEnty>>() {
                                });
                                String url = null;
                                boolean uploadIconVisible = true;
                                if (entys != null && entys.size() > 0) {
                                    BiteEnty enty = entys.get(0);
                                    url = enty.getThumb_image_url();
                                    // Hides the upload button when the fetched entry has an image
                                    // URL or a real thumb URL that is non-empty and is not the
                                    // literal text null.
                                    if ((!TextUtils.isEmpty(enty.getImage_url()) && !TextUtils.equals("null", enty.getImage_url())) || (!TextUtils.isEmpty(enty.getRealThumbImageUrl()) && !TextUtils.equals("null", enty.getRealThumbImageUrl()))) {
                                        uploadIconVisible = false;
                                    }
                                }
                                onFoodImgUrlLoadDone(url, uploadIconVisible);
                            }

                            @Override
                            public void onFailure(String msg, int Code) {
                                onFoodImgUrlLoadDone(null, true);
                            }
                        });
                    } else {
                        // Posted to the root view so the image load and the visibility changes run
                        // on the UI thread.
                        mBinding.getRoot().post(() -> onFoodImgUrlLoadDone(imageUrl, false));
                    }
                } else {
                    // No food could be found at all, so the default icon is shown with the upload
                    // button allowed.
                    mBinding.getRoot().post(() -> onFoodImgUrlLoadDone(null, true));
                }
            });
        }
    }

    /**
     * Shows the image, or the default icon when imgUrl is null. The upload button appears only
     * when it is asked for and selectFoodTye is not 1, and only then does the thumb card open the
     * upload page. Example: imgUrl null, uploadIconVisible true and selectFoodTye 0 give the
     * default icon and a tappable card.
     */
    private void onFoodImgUrlLoadDone(String imgUrl, boolean uploadIconVisible) {
        ImageLoad.setFullUrlImager(mContext, mBinding.foodThumbIcon, imgUrl, FoodDefIconGenerator.genDefFoodIconResId());
        mBinding.uploadIconBt.setVisibility(uploadIconVisible && selectFoodTye != 1 ? View.VISIBLE : View.GONE);
        if (mBinding.uploadIconBt.getVisibility() == View.VISIBLE) {
            mBinding.foodThumbCard.setOnClickListener(v -> toUploadFoodImg());
        }
    }

    /**
     * Type 1 uses pic and type 2 uses packagefront. Any other type returns null, so the image
     * loader falls back to the default icon.
     */
    private String getUrl(CufSubmitEntity entity) {
        String url = null;
        if (entity.getType() == 1) {
            url = entity.getPic();
        } else if (entity.getType() == 2) {
            url = entity.getPackagefront();
        }
        LogUtil.i("OKOK", "url:" + url);
        return url;
    }

    /**
     * Looks up all views, registers with EventBus and wires clicks, then runs the setup in a fixed
     * order. loadBoundNutrScale must come before initWidGet and initNutrScaleMode, because both
     * read mNutrScaleMac. initWidGet must set checkUnit before initData computes nutrients from
     * it.
     */
    private void initView(View view) {
        titleBarLayout = view.findViewById(R.id.titleBarLayout);
        barTitleName = view.findViewById(R.id.barTitleName);
        close = view.findViewById(R.id.close);

        biteInfoText = view.findViewById(R.id.name_tv);
        food_num_hot_tv = view.findViewById(R.id.food_num_hot_tv);
        kaTag = view.findViewById(R.id.kaTag);
        qjTag = view.findViewById(R.id.qjTag);
        carnTag = view.findViewById(R.id.carnTag);
        fatTag = view.findViewById(R.id.fatTag);
        perTag = view.findViewById(R.id.perTag);

        value_ll = view.findViewById(R.id.value_ll);
        valueText = view.findViewById(R.id.value_tv);
        unitText = view.findViewById(R.id.unit_tv);
        hot_value_tv = view.findViewById(R.id.hot_value_tv);
        maxRl = view.findViewById(R.id.max_rl);
        heightRv = view.findViewById(R.id.heightRv);
        mixRl = view.findViewById(R.id.mix_rl);
        lowRv = view.findViewById(R.id.lowRv);

        scrollview = view.findViewById(R.id.scrollview);
        layout_2 = view.findViewById(R.id.layout);

        //toJianPanView
        value2_ll = view.findViewById(R.id.value2_ll);
        value2_tv = view.findViewById(R.id.value2_tv);
        unit2_tv = view.findViewById(R.id.unit2_tv);
        hot_value2_tv = view.findViewById(R.id.hot_value2_tv);
        jianpan_ll = view.findViewById(R.id.jianpan_ll);
        num1 = view.findViewById(R.id.num_1);
        num2 = view.findViewById(R.id.num_2);
        num3 = view.findViewById(R.id.num_3);
        num4 = view.findViewById(R.id.num_4);
        num5 = view.findViewById(R.id.num_5);
        num6 = view.findViewById(R.id.num_6);
        num7 = view.findViewById(R.id.num_7);
        num8 = view.findViewById(R.id.num_8);
        num9 = view.findViewById(R.id.num_9);
        numPoint = view.findViewById(R.id.num_point);
        num0 = view.findViewById(R.id.num_0);
        delete = view.findViewById(R.id.delete);
        jinapan_iv = view.findViewById(R.id.jinapan_iv);
        jianpanSureBt = view.findViewById(R.id.jianpan_sure_bt);
        rulerIcon = view.findViewById(R.id.to_ruler_view);
        barSure = view.findViewById(R.id.add_recode_tv);
        foodNurMsgLl = view.findViewById(R.id.food_nur_msg_ll);
        qianjiaoTv = view.findViewById(R.id.hot_qianjiao_value_tv);
        qianjiaoTowTv = view.findViewById(R.id.hot_qianjiao_value2_tv);
        unitListLl = view.findViewById(R.id.unit_ll);

        MobClicKUtils.calEvent(mContext, "DIET_FOOD_DETAIL_CHANGRENUM");
        LogUtil.i("===Event", "\u996e\u98df_\u98df\u7269\u8be6\u60c5_\u5206\u91cf\u64cd\u4f5c");

        // Unregistered in the dismiss listener set in initNutrScaleMode; registering twice on the
        // same object would make EventBus throw.
        EventBus.getDefault().register(this);
        num1.setOnClickListener(this);
        num2.setOnClickListener(this);
        num3.setOnClickListener(this);
        num4.setOnClickListener(this);
        num5.setOnClickListener(this);
        num6.setOnClickListener(this);
        num7.setOnClickListener(this);
        num8.setOnClickListener(this);
        num9.setOnClickListener(this);
        numPoint.setOnClickListener(this);
        num0.setOnClickListener(this);
        delete.setOnClickListener(this);
        jinapan_iv.setOnClickListener(this);
        rulerIcon.setOnClickListener(this);
        jianpanSureBt.setOnClickListener(this);
        close.setOnClickListener(this);
        mBinding.foodTitleView.setOnClickListener(this);
        barSure.setOnClickListener(this);
        mBinding.changeUnitTv.setOnClickListener(this);
        mBinding.lockTv.setOnClickListener(this);
        mBinding.pinkTv.setOnClickListener(this);

        // Used by the favourite button and by toAddData to load and save the day's diet record.
        foodAndSportLogic = new FoodAndSportLogic(mContext);
        // Dismisses this dialog when the DIE_EVENT_ACTION channel posts the Integer 2. The
        // observer is bound to the activity's lifecycle, not the dialog's, so it stays attached
        // after the dialog closes.
        LiveDataBus.get().with("DIE_EVENT_ACTION").observe(mContext, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof Integer) {
                    if (2 == ((Integer) o).intValue()) {
                        BiteMealDilogWithNutrScaleDevice.this.dismiss();
                    }

                }
            }
        });

        // Keeps the system keyboard hidden, because amounts are typed on the in-dialog keypad.
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Calls EditText.setShowSoftInputOnFocus(false) by reflection on the keypad field, so
        // focusing it does not open the system keyboard while it still shows a cursor. Any failure
        // is only printed, and the field keeps working.
        try {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(value2_tv, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Scale setup starts here; the reasons for this order are given at the top of initView.
        loadBoundNutrScale();
        initWidGet();
        initNutrScaleMode();
        initData();

        if (!foodHelp.getBiteEnty().isCuf()) {
        }
        // Restores the input style used last time: 0 opens the keypad and any other value opens
        // the ruler. Either path saves the choice again.
        setInputType(Account.getInstance(mContext).getFoodInputType());

        // Runs last, so the scale button visibility decided here overrides what the setup calls
        // above set.
        toCheckVSk();
    }

    /**
     * Shows the unit, lock and pink buttons and hides the amount unit label only when the
     * account's stored product id equals NutritionFrame.vskProduceId read as an int; otherwise it
     * does the reverse. It runs again on every scale state callback other than 2.
     */
    private void toCheckVSk() {
        if (Account.getInstance(mContext).getNurProductId() == BytesUtil.bytesToInt(NutritionFrame.vskProduceId)){
            mBinding.changeUnitTv.setVisibility(View.VISIBLE);
            mBinding.lockTv.setVisibility(View.VISIBLE);
            mBinding.pinkTv.setVisibility(View.VISIBLE);
            mBinding.amountUnitTv.setVisibility(View.GONE);
        }else {
            mBinding.changeUnitTv.setVisibility(View.GONE);
            mBinding.lockTv.setVisibility(View.GONE);
            mBinding.pinkTv.setVisibility(View.GONE);
            mBinding.amountUnitTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the scale manager, enters scale mode only when a bound MAC was loaded, and wires the
     * mode buttons. Both manual buttons reset quantity and unit to the manual defaults before
     * updateNutrScaleModeState hides the scale panel and stops the connection.
     */
    private void initNutrScaleMode() {
        mNutrScaleMangaer = new NutrScaleMangaer(mContext.getApplicationContext());
        if (TextUtils.isEmpty(mNutrScaleMac)){
            mNutrScaleMode = false;
        }else {
            mNutrScaleMode = true;
        }
        mBinding.nutrScaleMode.setOnClickListener(v -> {
            checkAndSetNutrScaleMode();
        });
        mBinding.manualMode.setOnClickListener(v -> {
            mNutrScaleMode = false;
            resetManualModeDefaultData();
            updateNutrScaleModeState();
        });
        mBinding.toManualModeBt.setOnClickListener(v -> {
            mNutrScaleMode = false;
            resetManualModeDefaultData();
            updateNutrScaleModeState();
        });
        mBinding.toResearchNutrScaleBt.setOnClickListener(v -> {
            // Retry from the None panel starts a fresh search and countdown even though scale mode
            // is already on.
            startConnectNutrScale();
        });
        // The scale panel's confirm button reuses the same onClick branch as the ruler and keypad
        // confirm buttons.
        mBinding.nutrScaleAddOkTv.setOnClickListener(v -> BiteMealDilogWithNutrScaleDevice.this.onClick(mBinding.nutrScaleAddOkTv));
        // The dismiss listener stops the scale connection and timer and removes the EventBus
        // registration made in initView.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                stopConnectNutrScale();
                if (EventBus.getDefault().isRegistered(BiteMealDilogWithNutrScaleDevice.this)) {
                    EventBus.getDefault().unregister(BiteMealDilogWithNutrScaleDevice.this);
                }
            }
        });
        // Applies the starting mode. In scale mode with state None this posts
        // startConnectNutrScale; in manual mode it calls stopConnectNutrScale, which is why the
        // manager is created first.
        updateNutrScaleModeState();
    }

    /**
     * Reads the common device stored for the nut-scale type. Only a non-empty String is taken, so
     * any other value leaves mNutrScaleMac as it was.
     */
    private void loadBoundNutrScale() {
        Object o = DeviceManageTool.getInstance(MyApplication.getContexts()).getCommonDevice(DeviceManageTool.TYPE_BLE_NUT_SCALE);
        if (o instanceof String) {
            String mac = (String) o;
            if (!TextUtils.isEmpty(mac)) {
                mNutrScaleMac = mac;
            }
        }
    }

    /**
     * Without the Bluetooth permissions it opens the permission screen and stays in the current
     * mode. With them, a known MAC switches to scale mode at once; otherwise a binding dialog
     * opens, and on success the MAC is reloaded before switching. A failed binding does nothing.
     */
    private void checkAndSetNutrScaleMode(){
        if (BluetoothDeviceRequiredPermissionUtils.isRequiredPermissionsGranted(mContext)){
            if (!TextUtils.isEmpty(mNutrScaleMac)){
                toNutrScaleMode();
                return;
            }
            NutrScaleBoundDialog dialog = new NutrScaleBoundDialog(mContext,new NutrScaleBoundDialog.Callback(){

                @Override
                public void onSuccess() {
                    loadBoundNutrScale();
                    toNutrScaleMode();
                }

                @Override
                public void onFail() {

                }
            });
            dialog.show();
        }else {
            requestPermissions();
        }
    }

    /**
     * Sets the flag at once but posts the reset and the view update to the main looper, so the
     * view work runs on the UI thread whichever thread calls this.
     */
    private void toNutrScaleMode(){
        mNutrScaleMode = true;
        try {
            new Handler(Looper.getMainLooper()).post(()->{
                resetNutrScaleModeData();
                updateNutrScaleModeState();
            });
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.i(TAG,"toNutrScaleMode:"+e.getMessage());
        }
    }

    /**
     * Sets quantity to 0 and blanks the amount labels until the first scale frame arrives. With
     * quantity 0, every nutrient computes to 0 and changeTarget shows dashes in the nutrient tags.
     */
    private void resetNutrScaleModeData() {
        quantity = 0.0f;
        mBinding.amountValueTv.setText("--");
        mBinding.caloriesValueTv.setText("--");
        mBinding.amountConvertedTv.setText("");
        refrshAllChangeView();
    }

    /**
     * Swaps the two mode buttons and the two panels. Entering scale mode starts a search only from
     * state None, so a search or connection already running is not restarted. Leaving scale mode
     * stops the connection in every case.
     */
    private void updateNutrScaleModeState(){
        if (mNutrScaleMode){
            mBinding.nutrScaleMode.setVisibility(View.GONE);
            mBinding.manualMode.setVisibility(View.VISIBLE);
            mBinding.nutrScaleModePan.setVisibility(View.VISIBLE);
            mBinding.manualModePan.setVisibility(View.GONE);
            if (mNutrScaleState == NutrScaleState.None){
                // Posted rather than called directly, so the panel becomes visible before the
                // connection starts.
                mMainHandler.post(()->{startConnectNutrScale();});
            }
        }else {
            mBinding.nutrScaleMode.setVisibility(View.VISIBLE);
            mBinding.manualMode.setVisibility(View.GONE);
            mBinding.nutrScaleModePan.setVisibility(View.GONE);
            mBinding.manualModePan.setVisibility(View.VISIBLE);
            stopConnectNutrScale();
        }
    }

    /**
     * Returns to the help's unit with the same default as a unit tap: 100 for unit id -1 or -2 and
     * 1 for any other. It then rebuilds the unit row, the ruler, the labels and the keypad text.
     */
    private void resetManualModeDefaultData(){
        checkUnit = foodHelp.getBiteUnit();
        if(checkUnit!=null && (checkUnit.getUnit_id() == -1 || checkUnit.getUnit_id() == -2)){
            quantity = 100;
        }else{
            quantity = 1;
        }
        initUnitScrollView();
        refreshRv();
        refrshAllChangeView();
        updateJianPanValue();
    }

    /**
     * Finds the food the same way loadFoodThumb does, but tries submitEntity's BiteEnty first. It
     * opens the upload page with id 0 when no food is found. The local lookup runs on the calling
     * thread.
     */
    private void toUploadFoodImg() {

        BiteEnty biteEnty = null;
        if (submitEntity != null) {
            biteEnty = submitEntity.getBiteEnty();
        } else if (submitFoodEntity != null) {
            biteEnty = FoodLocalDB.getInstance(mContext).findBiteEnty(submitFoodEntity.getFood_id());
        }
        if (biteEnty == null && foodHelp != null) {
            biteEnty = foodHelp.getBiteEnty();
        }
        LogUtil.i(TAG, "biteEnty : " + biteEnty);

        FoodImgUploadActivity.toActivity(mContext, biteEnty != null ? biteEnty.getId() : 0L);
    }

    /**
     * Takes the unit list and the selected unit from the help. The help's saved amount is used
     * only when no scale is bound, so in scale mode quantity keeps its current value until the
     * scale reports.
     */
    private void initWidGet() {

        biteUnits = foodHelp.getBiteEnty().getUnitList();
        if (TextUtils.isEmpty(mNutrScaleMac)){
            quantity = foodHelp.getSelectNumber();
        }
        checkUnit = foodHelp.getBiteUnit();
        initUnitScrollView();
        // Both rulers write quantity and refresh the labels. isMaxRuler makes the first ruler
        // change log its analytics event, and it is never cleared, so later changes log nothing.
        heightRv.setOnValueChangeListener(new FoodAmountRulerViewV2.OnValueChangeListener() {
            @Override
            public void onValueChange(float num) {
                quantity = num;
                refrshAllChangeView();
                if (!isMaxRuler) {
                    isMaxRuler = true;
                    MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_NUMSET");
                }
            }
        });
        lowRv.setOnValueChangeListener(new FoodAmountRulerViewV2.OnValueChangeListener() {
            @Override
            public void onValueChange(float num) {
                quantity = num;
                refrshAllChangeView();
                if (!isMaxRuler) {
                    isMaxRuler = true;
                    MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_NUMSET");
                }
            }
        });

        // VIP users see no badge; others see the free-trial or VIP badge
        mBinding.vipStatusIv.setVisibility(View.VISIBLE);
        mBinding.vipStatusVIv.setVisibility(View.VISIBLE);
        if (VipManager.getInstance(mContext).isVipValid()) {
            LogUtil.i(TAG, "\u662fvip");
            mBinding.vipStatusIv.setVisibility(View.GONE);
            mBinding.vipStatusVIv.setVisibility(View.GONE);
        } else {
            // Today's AI food trial count picks the badge: above 0 shows the free-trial icon on
            // both badges, and 0 or less shows the VIP icon.
            int limitCount = AIFoodDataEngine.getInstance(mContext).getTodayAiFoodValidTryCount();
            LogUtil.i(TAG, "\u9650\u514d\u6b21\u6570:" + limitCount);
            if (limitCount > 0) {
                mBinding.vipStatusIv.setImageResource(R.mipmap.food_add_use_xianmian_icon);
                mBinding.vipStatusVIv.setImageResource(R.mipmap.food_add_use_xianmian_icon);
            } else {
                mBinding.vipStatusIv.setImageResource(R.mipmap.paizhao_vip_icon);
                mBinding.vipStatusVIv.setImageResource(R.mipmap.paizhao_vip_icon);
            }
        }
    }


    /**
     * Units of the current food. initWidGet sets this list, and initUnitScrollView renders it as
     * radio buttons.
     */
    private List<BiteUnit> biteUnits;
    /**
     * Unit the amount is expressed in. Nutrient math multiplies by its weight, and the keypad and
     * ruler ranges depend on its name.
     */
    private BiteUnit checkUnit;
    private LinearLayout unitListLl;
    /**
     * The units with id -1 and id -2 found in biteUnits by initUnitScrollView. getUnitG and
     * getUnitMl create default units with weight 1 when the food lists none.
     */
    private BiteUnit unitG;
    private BiteUnit unitMl;

    /**
     * Rebuilds the whole unit row each time and checks the button whose unit id equals
     * checkUnit's. With a null list, the row is left as it was and unitG and unitMl stay null.
     */
    public void initUnitScrollView() {
        unitG = null;
        unitMl = null;
        if(biteUnits!=null){

            layout_2.removeAllViews();
            for (int i = 0; i < biteUnits.size(); i++) {
                BiteUnit biteUnit = biteUnits.get(i);
                if(biteUnit!=null){
                    if(biteUnit.getUnit_id() == -1)unitG = biteUnit;
                    else if(biteUnit.getUnit_id() == -2)unitMl = biteUnit;
                }
                View view = LayoutInflater.from(mContext).inflate(R.layout.activity_add_meal_unit_item, null);
                RadioButton radioButton = view.findViewById(R.id.unit_rb);
                if (biteUnit!=null && checkUnit!=null && biteUnit.getUnit_id() == checkUnit.getUnit_id()) {
                    radioButton.setChecked(true);
                } else {
                    radioButton.setChecked(false);
                }
                radioButton.setPadding(ViewUtil.dip2px(mContext, 20), ViewUtil.dip2px(mContext, 5), ViewUtil.dip2px(mContext, 20), ViewUtil.dip2px(mContext, 5));
                radioButton.setText(biteUnit.getUnit());

                // A tap resets quantity to 100 for id -1 or -2 and to 1 otherwise, makes the unit
                // current, and rebuilds the row so only the new unit is checked. The ruler, labels
                // and keypad text then follow the new unit.
                radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.i("OKOK", "onClick bt");
                        if(biteUnit!=null && (biteUnit.getUnit_id() == -1||biteUnit.getUnit_id()==-2)){
                            quantity = 100;
                        }else{
                            quantity = 1;
                        }
                        checkUnit = biteUnit;
                        initUnitScrollView();
                        refreshRv();
                        refrshAllChangeView();
                        updateJianPanValue();
                    }
                });

                layout_2.addView(view);
            }
        }

    }


    /**
     * Title first, then the ruler range, then the nutrient figures and labels for the current
     * quantity and unit.
     */
    private void initData() {
        setTitle();
        refreshRv();
        refrshAllChangeView();
    }

    /**
     * Shows the date and the meal type. A date in the current year is shown without the year, and
     * any other date with it. Tapping the title opens the meal type and date picker, whose result
     * runs this method again.
     */
    private void setTitle() {
        barTitleName.setOnClickListener(this);
        boolean currentYear = TimeUtil.isSameYear(new Date(TimeUtil.getTimestamp(useDate, "yyyy-MM-dd")), new Date());
        String timeText = TimeUtil.dateFormatChange(useDate, "yyyy-MM-dd", currentYear ? "MM\u6708dd\u65e5" : "yyyy\u5e74MM\u6708dd");
        String str = timeText + " " + SubmitFoodEntity.Type.changeStr(mContext, type);
        barTitleName.setText(str);
        foodNurMsgLl.setVisibility(View.VISIBLE);

        barSure.setText(mContext.getString(R.string.weight_editer_time_sure));
    }

    /**
     * Amount in checkUnit units. Rulers, keypad, unit taps and scale frames all write it, and
     * every nutrient figure is derived from it.
     */
    private float quantity;
    /**
     * Figures for the current amount, filled by calFourElment. The confirm branch copies them into
     * the help and adds them to SpareFood.
     */
    private int mCurFoodCalorie = 0;
    private float mCurFoodCarbohydrate;
    private float mCurFoodFat;
    private float mCurFoodProtein;

    /**
     * calFourElment must run first, because the two label methods after it read the figures it
     * stores.
     */
    public void refrshAllChangeView() {
        calFourElment();
        refrshCaloryText();
        changeTarget(mCurFoodCalorie, mCurFoodCarbohydrate, mCurFoodFat, mCurFoodProtein);
    }

    /**
     * Food values are per 100 of the base amount, so each nutrient is value / 100 × quantity ×
     * unit weight. Calories are rounded to an int and the others to one decimal. Example: 250 kcal
     * per 100 with quantity 2 of a unit weighing 50 gives 250 / 100 × 2 × 50 = 250.
     */
    private void calFourElment() {
        LogUtil.i(TAG, "calFourElment,quantity:" + quantity);
        mCurFoodCalorie = Math.round((foodHelp.getBiteEnty().getCalory() / 100f * quantity) * checkUnit.getWeight());
        mCurFoodCarbohydrate = DecimalFormatUtils.getOneFloat((foodHelp.getBiteEnty().getCarbohydrate() / 100f * quantity) * checkUnit.getWeight());
        mCurFoodFat = DecimalFormatUtils.getOneFloat((foodHelp.getBiteEnty().getFat() / 100f * quantity) * checkUnit.getWeight());
        mCurFoodProtein = DecimalFormatUtils.getOneFloat((foodHelp.getBiteEnty().getProtein() / 100f * quantity) * checkUnit.getWeight());

    }

    /**
     * Sets the keypad's input filter and maxValue: 0 to 1000 when the unit name equals the
     * milliliter or food_unit_ke_text1 string, 0 to 100 otherwise. While the keypad is hidden it
     * also picks a ruler: the 0 to 1000 ruler with step 1 for those units or for any quantity
     * above 100, else the 0 to 100 ruler with step 0.1. Example: quantity 150 of a piece unit gets
     * the wide ruler, even though its keypad limit is 100.
     */
    private void refreshRv() {
        if (!TextUtils.isEmpty(checkUnit.getUnit()) && (checkUnit.getUnit().equals(mContext.getString(R.string.food_milliliter)) || (checkUnit.getUnit().equals(mContext.getString(R.string.food_unit_ke_text1))))) {
            value2_tv.setFilters(new InputFilter[]{new InputFilterMinMax(0, 1000)});
            maxValue = 1000;
        } else {
            value2_tv.setFilters(new InputFilter[]{new InputFilterMinMax(0, 100)});
            maxValue = 100;
        }
        if (jianpan_ll.getVisibility() == View.GONE) {
            if (!TextUtils.isEmpty(checkUnit.getUnit()) && (checkUnit.getUnit().equals(mContext.getString(R.string.food_milliliter)) || (checkUnit.getUnit().equals(mContext.getString(R.string.food_unit_ke_text1))) || quantity > 100)) {
                maxRl.setVisibility(View.VISIBLE);
                mixRl.setVisibility(View.GONE);
                heightRv.setValue(quantity, 0, 1000, 1);
            } else {
                maxRl.setVisibility(View.GONE);
                mixRl.setVisibility(View.VISIBLE);
                lowRv.setValue(quantity, 0, 100, 0.1f);
            }
        }


    }

    /**
     * A food with no name swaps the food info for the add and photo prompt. The per-unit calorie
     * line uses the help's unit, not checkUnit: per 100 for ids -1 and -2, otherwise the calories
     * of the unit's stated amount. Example: 200 kcal per 100 with amount 1 and weight 150 gives
     * 200 / 100 × 1 × 150 = 300.
     */
    public void refrshCaloryText() {
        if (TextUtils.isEmpty(foodHelp.getBiteEnty().getName())) {
            mBinding.foodMsgLl.setVisibility(View.GONE);
            mBinding.actionLlLl.setVisibility(View.GONE);
            mBinding.actionLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.foodMsgLl.setVisibility(View.VISIBLE);
            mBinding.actionLlLl.setVisibility(View.VISIBLE);
            mBinding.actionLl.setVisibility(View.GONE);
        }
        biteInfoText.setText(foodHelp.getBiteEnty().getName());

        if(foodHelp.getBiteUnit().getUnit_id() == -1 || foodHelp.getBiteUnit().getUnit_id() == -2){
            food_num_hot_tv.setText(Math.round(foodHelp.getBiteEnty().getCalory()) + "\u5343\u5361/100" + foodHelp.getBiteUnit().getUnit());
        }else{
            food_num_hot_tv.setText(Math.round((foodHelp.getBiteEnty().getCalory() / 100f * foodHelp.getBiteUnit().getAmount())*foodHelp.getBiteUnit().getWeight()) + "\u5343\u5361/" + foodHelp.getBiteUnit().getAmount() + (TextUtils.isEmpty(foodHelp.getBiteUnit().getUnit()) ? mContext.getString(R.string.food_unit_ke_text1) : foodHelp.getBiteUnit().getUnit()));
        }

        valueText.setText(quantity+ "");
        unitText.setText(TextUtils.isEmpty(checkUnit.getUnit()) ? "" : (checkUnit.getUnit()));
        hot_value_tv.setText(mCurFoodCalorie + mContext.getString(R.string.cuf_hot_unit));
        unit2_tv.setText(!TextUtils.isEmpty(checkUnit.getUnit()) ? checkUnit.getUnit() : "");
        hot_value2_tv.setText(mCurFoodCalorie + mContext.getString(R.string.cuf_hot_unit));
        // Kilojoules come from the unrounded calorie product, not from the rounded
        // mCurFoodCalorie, so the two labels can disagree in rounding.
        int zero = DecimalFormatUtils.getQj(foodHelp.getBiteEnty().getCalory()/100f*quantity * checkUnit.getWeight());
        qianjiaoTv.setText(zero + mContext.getString(R.string.cf_unit_qianj));
        qianjiaoTowTv.setText(zero + mContext.getString(R.string.cf_unit_qianj));
    }

    /**
     * Any figure that is 0 or below shows as dashes. In scale mode the scale panel's calorie label
     * is also written, including 0.
     */
    private void changeTarget(float mCurFoodCalorie, float mCurFoodCarbohydrate, float mCurFoodFat, float mCurFoodProtein) {
        int nc = Math.round(mCurFoodCalorie);

        kaTag.setText(mCurFoodCalorie > 0 ? DecimalFormatUtils.getZero(mCurFoodCalorie) : "--");
        qjTag.setText("/" + (mCurFoodCalorie > 0 ? DecimalFormatUtils.getQj(mCurFoodCalorie) : "--"));
        carnTag.setText(mCurFoodCarbohydrate > 0 ? DecimalFormatUtils.getOne(mCurFoodCarbohydrate) : "--");
        fatTag.setText(mCurFoodFat > 0 ? DecimalFormatUtils.getOne(mCurFoodFat) : "--");
        perTag.setText(mCurFoodProtein > 0 ? DecimalFormatUtils.getOne(mCurFoodProtein) : "--");
        if (mNutrScaleMode){
            mBinding.caloriesValueTv.setText(DecimalFormatUtils.getZero(mCurFoodCalorie));
        }
    }


    /**
     * EventBus requires at least one subscriber method on an object it registers, and this is the
     * one on this dialog; it receives BiteEnty posts on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetListData(BiteEnty biteEnty) {
        long biteEntyId = biteEnty.getId();
        long findBiteId = foodHelp.getBiteEnty().getId();
    }

    /**
     * True while the keypad is shown. It is saved as input type 0 for the keypad and 1 for the
     * ruler.
     */
    private boolean isNumberPan;
    private int selectFoodTye;

    /**
     * 0 opens the keypad, and any other value opens the ruler.
     */
    private void setInputType(int inputType) {
        LogUtil.i(TAG, "setInputType : " + inputType);
        if (inputType == 0) {
            toJianPanView();
        } else {
            toRulerView();
        }
    }

    /**
     * The keypad panel is hidden before refreshRv runs, because refreshRv chooses and fills a
     * ruler only while that panel is GONE.
     */
    private void toRulerView() {
        jianpan_ll.setVisibility(View.GONE);
        value2_ll.setVisibility(View.GONE);
        value_ll.setVisibility(View.VISIBLE);
        unitListLl.setVisibility(View.VISIBLE);
        mBinding.buttomFl.setVisibility(View.VISIBLE);
        refreshRv();
        isNumberPan = false;
        refrshAllChangeView();
        saveFoodInputType();
    }

    /**
     * Hides both rulers and the bottom area and shows the keypad with quantity written into it.
     * The choice is saved for the next time the dialog opens.
     */
    private void toJianPanView() {
        mBinding.buttomFl.setVisibility(View.GONE);
        jianpan_ll.setVisibility(View.VISIBLE);
        value2_ll.setVisibility(View.VISIBLE);
        value_ll.setVisibility(View.GONE);
        maxRl.setVisibility(View.GONE);
        mixRl.setVisibility(View.GONE);

        unitListLl.setVisibility(View.VISIBLE);

        isNumberPan = true;
        refrshAllChangeView();
        updateJianPanValue();
        saveFoodInputType();
    }

    /**
     * Runs on a worker thread and reads isNumberPan when it runs. A quick double switch can
     * therefore save the later value twice.
     */
    private void saveFoodInputType() {
        ThreadUtil.executeThread(() -> Account.getInstance(mContext).setFoodInputType(isNumberPan ? 0 : 1));
    }

    /**
     * Clamps quantity itself, not just the text. Switching to the keypad with 150 on a unit
     * limited to 100 stores 100. The cursor is moved to the end, so new keys land after the shown
     * value.
     */
    private void updateJianPanValue(){
        if(quantity>maxValue)quantity=maxValue;
        value2_tv.setText("" + DecimalFormatUtils.getOne(quantity));
        value2_tv.setSelection(value2_tv.getText().toString().length());
    }

    /**
     * Dispatches clicks by view id. This includes the scale confirm button, which is routed here
     * from its own lambda.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.num_0) {
            insertData("0");
        } else if (id == R.id.num_1) {
            insertData("1");
        } else if (id == R.id.num_2) {
            insertData("2");
        } else if (id == R.id.num_3) {
            insertData("3");
        } else if (id == R.id.num_4) {
            insertData("4");
        } else if (id == R.id.num_5) {
            insertData("5");
        } else if (id == R.id.num_6) {
            insertData("6");
        } else if (id == R.id.num_7) {
            insertData("7");
        } else if (id == R.id.num_8) {
            insertData("8");
        } else if (id == R.id.num_9) {
            insertData("9");
        } else if (id == R.id.num_point) {
            insertData(".");
        } else if (id == R.id.delete) {
            deletes();
            // Counts a delete as an edit, so the next digit adds to what is left instead of
            // clearing the field.
            mKeyboardInsertedNum = true;
        } else if (id == R.id.collectText) {
            LogUtil.i("OKOK", "collectText");
            MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_COLLECT");
            foodAndSportLogic.favFood(foodHelp.getBiteEnty());
        } else if (id == R.id.jinapan_iv || id == R.id.to_ruler_view) {
            if (!isNumberPan) {
                MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_INPUT_CHANGE_KEY");
                toJianPanView();
            } else {
                MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_INPUT_CHANGE_RULE");
                toRulerView();
            }
        } else if (id == R.id.close) {
            dismiss();
            // Also finishes RecipeUpdateActivity if it is open.
            ActivityUtil.getInstance().finishActivity(RecipeUpdateActivity.class);
        } else if (id == R.id.food_title_view) {
            MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_DETALI");
            FoodDetaliActivity.toFoodDetaliActivity(mContext, foodHelp, submitEntity, selectFoodTye);
        } else if (id == R.id.barTitleName) {
            MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_TYPE");
            // The picker returns the new meal type and, when a date was chosen, the new date. Both
            // are written to the fields and to the help before the title is redrawn.
            AddFoodTypeDilog addFoodTypeDilog = new AddFoodTypeDilog(mContext, foodHelp, useDate, true, (date, bean) -> {
                type = bean.getCurType();
                foodHelp.setType(bean.getCurType());
                if (date != null) {
                    useDate = TimeUtil.formatDateTime(date, "yyyy-MM-dd");
                    foodHelp.setUseDate(useDate);
                }
                setTitle();
            });
            addFoodTypeDilog.show();
        }else if (id == R.id.add_recode_tv||id==R.id.jianpan_sure_bt||id==R.id.nutr_scale_add_ok_tv){
            if (TextUtils.isEmpty(foodHelp.getBiteEnty().getName())) {
                Toast.makeText(mContext, "\u8bf7\u641c\u7d22\u6216\u8005\u62cd\u7167\u6dfb\u52a0\u98df\u7269", Toast.LENGTH_SHORT).show();
                return;
            }
            MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_SURE");
            LogUtil.i("===Event", "\u996e\u98df_\u98df\u7269\u8be6\u60c5_\u786e\u5b9a");

            LogUtil.i("OKOK", "handType:" + handType);
            LogUtil.i("OKOK", "quantity:" + quantity);
            if (quantity <= 0) {
                Toast.makeText(mContext, mContext.getString(R.string.food_input_over_zero), Toast.LENGTH_SHORT).show();
                return;
            }
            foodHelp.setSelectNumber(quantity);
            if (foodHelp.getBiteUnit()==null || TextUtils.isEmpty(foodHelp.getBiteUnit().getUnit())) {
                foodHelp.setBiteUnit(checkUnit);
            }

            foodHelp.setCarboon(mCurFoodCarbohydrate);
            foodHelp.setProtein(mCurFoodProtein);
            foodHelp.setFat(mCurFoodFat);
            foodHelp.setKilo(mCurFoodCalorie);

            // Adds this food's figures to the SpareFood object returned by Account before saving,
            // so the running totals include this entry.
            SpareFood spareFood = Account.getInstance(mContext).getSpareFood();
            spareFood.setCalorie(spareFood.getCalorie() + mCurFoodCalorie);
            spareFood.setCarbon(spareFood.getCarbon() + mCurFoodCarbohydrate);
            spareFood.setFat(spareFood.getFat() + mCurFoodFat);
            spareFood.setProtein(spareFood.getProtein() + mCurFoodProtein);

            // The confirm button stays disabled until sendNurData's callback runs, which blocks a
            // second send. Saving and dismissing happen only in that callback.
            if(mNutrScaleMangaer!=null){
                mBinding.nutrScaleAddOkTv.setEnabled(false);
                mNutrScaleMangaer.sendNurData(mContext,foodHelp.getBiteEnty(), quantity, ()->{
                    LogUtil.i(TAG,"\u53d1\u9001\u8425\u517b\u6570\u636e\u6210\u529f");
                    toAddData();
                    dismiss();
                    mBinding.nutrScaleAddOkTv.setEnabled(true);
                });
            }else {
                toAddData();
                dismiss();
            }
        }else if (id==R.id.change_unit_tv){
            // Works only while connected. The next unit comes from AnalysisFrame with no current
            // unit. The loading dialog is closed when the next scale frame is handled, not in
            // onUnitSendResult.
            if (mNutrScaleMangaer!=null&&mNutrScaleMangaer.isConnected()){
                LoadDilog.INSTANCE.setCancelable(true);
                LoadDilog.INSTANCE.setCancelOutside(true);
                LoadDilog.INSTANCE.showLoadDilog(mContext);
                CmdFrame.UnitType nextUnit = AnalysisFrame.INSTANCE.getNextWillSendUnit(null).getUnitType();
                mNutrScaleMangaer.sendUnit(nextUnit,BiteMealDilogWithNutrScaleDevice.this);
            }else {
                ToastUtil.INSTANCE.shortShow("\u8bbe\u5907\u5df2\u65ad\u5f00\u8fde\u63a5");
            }
        }else if (id==R.id.lock_tv){
            if (mNutrScaleMangaer!=null&&mNutrScaleMangaer.isConnected()){
                LoadDilog.INSTANCE.setCancelOutside(true);
                LoadDilog.INSTANCE.setCancelable(true);
                LoadDilog.INSTANCE.showLoadDilog(mContext);
                // isLock is toggled before the reply arrives; onLockSendResult reverts it if the
                // command fails.
                if (!isLock){
                    mNutrScaleMangaer.toLock(CmdFrame.LockType.LOCK,this);
                    isLock = true;
                }else {
                    mNutrScaleMangaer.toLock(CmdFrame.LockType.UNLOCK,this);
                    isLock = false;
                }


            }else {
                ToastUtil.INSTANCE.shortShow("\u8bbe\u5907\u5df2\u65ad\u5f00\u8fde\u63a5");
            }
        }else if (id==R.id.pink_tv){
            if (mNutrScaleMangaer!=null&&mNutrScaleMangaer.isConnected()){
                LoadDilog.INSTANCE.setCancelOutside(true);
                LoadDilog.INSTANCE.setCancelable(true);
                LoadDilog.INSTANCE.showLoadDilog(mContext);
                mNutrScaleMangaer.toPeek(this);
            }else {
                ToastUtil.INSTANCE.shortShow("\u8bbe\u5907\u5df2\u65ad\u5f00\u8fde\u63a5");
            }
        }else if (id == R.id.add_food_ll
                || id == R.id.add_food_ll_ll) {
            // Both search modes hand the picked food to toAddNewData.
            FoodSearchManager.getInstance().searchFood(mContext, FoodSearchManager.SearchType.Default, this::toAddNewData);
        }else if (id == R.id.paizhao_food_ll
                || id == R.id.paizhao_food_ll_ll) {
            FoodSearchManager.getInstance().searchFood(mContext, FoodSearchManager.SearchType.AiSearch, this::toAddNewData);
        }
    }

    /**
     * Replaces the food in the help. The first unit with a negative id becomes both the help's
     * unit and the selected unit; if no unit has one, the help keeps its previous unit, which
     * initWidGet then copies into checkUnit. The widget and data setup run again and the thumbnail
     * is reloaded.
     */
    private void toAddNewData(BiteEnty biteEnty) {
        LogUtil.i(TAG, "toAddNewData:biteEnty:" + biteEnty.toString());
        foodHelp.setBiteEnty(biteEnty);
        List<BiteUnit> units = biteEnty.getUnitList();
        for (BiteUnit unit : units) {
            if (unit.getUnit_id() < 0) {
                foodHelp.setBiteUnit(unit);
                checkUnit = unit;
                break;
            }
        }
        initWidGet();
        initData();
        if (!foodHelp.getBiteEnty().isCuf()) {
        }
        loadFoodThumb();
    }

    /**
     * Meal type string, kept in step with the help and shown in the title.
     */
    private String type;

    private FoodAndSportLogic foodAndSportLogic;
    private SubmitFoodEntity submitFoodEntity;
    private int handType;
    private RecipeSelectFootHelp foodHelp;
    private String useDate;

    /**
     * Copies the help, date, logic object and context into locals before handing the work to a
     * worker thread. The thread loads the diet record for useDate, turns the one help into submit
     * entities for the help's date, and writes them.
     */
    private void toAddData() {
        RecipeSelectFootHelp foodHelpF = foodHelp;
        String dateF = foodHelp.getUseDate();
        FoodAndSportLogic foodLogicF = foodAndSportLogic;
        Context mContextF = mContext;


        ThreadUtil.executeThread(() -> {
            ExerciseDietEntity entry = foodLogicF.getExerciseDietEntityByDate(useDate, false);
            List<RecipeSelectFootHelp> re = new ArrayList<>();
            re.add(foodHelpF);
            List<SubmitFoodEntity> orData = NutritionLogic.getSubmitFootEntitys(mContextF, dateF, re);
            NutritionLogic.creatPutBaseData(mContextF, orData, foodLogicF, entry);
        });
    }

    private boolean isMinRuler;
    private boolean isMaxRuler;

    /**
     * View references looked up once in initView. The refresh methods and onClick read them
     * directly.
     */
    MyHorizontalScrollView scrollview;
    LinearLayout layout_2;

    FrameLayout value_ll;
    TextView valueText;
    TextView unitText;
    TextView hot_value_tv;
    RelativeLayout maxRl;
    FoodAmountRulerViewV2 heightRv;
    RelativeLayout mixRl;
    FoodAmountRulerViewV2 lowRv;

    FrameLayout value2_ll;
    EditText value2_tv;
    TextView unit2_tv;
    TextView hot_value2_tv;


    FrameLayout titleBarLayout;
    TextView barTitleName;
    private ImageView close;
    TextView biteInfoText;
    TextView food_num_hot_tv;
    private TextView qianjiaoTv;
    private TextView qianjiaoTowTv;
    TextView kaTag;
    TextView qjTag;
    TextView carnTag;
    TextView fatTag;
    TextView perTag;
    LinearLayout jianpan_ll;

    private LinearLayout foodNurMsgLl;


    TextView barSure;

    TextView num1;
    TextView num2;
    TextView num3;
    TextView num4;
    TextView num5;
    TextView num6;
    TextView num7;
    TextView num8;
    TextView num9;
    TextView num0;
    TextView numPoint;
    View delete;
    ImageView jinapan_iv;
    View jianpanSureBt;
    View rulerIcon;
    /**
     * Expected lock state of the scale. It flips when a lock command is sent, flips back when
     * onLockSendResult reports a failure, and is cleared when the state callback reports 2.
     */
    private boolean isLock = false;
    /**
     * Opens the permission check screen with request code 333. This dialog does not handle the
     * result; the user taps the scale mode button again after granting.
     */
    private void requestPermissions(){
        PermissionDetectionActivity.Companion.toPermissionDetectionActivityForResult(mContext,333);
    }

    /**
     * Search countdown. It is replaced on each start and cancelled when the scale connects or
     * stops.
     */
    private CountDownTimer mCountDownTimer;

    private void stopCountDown(){
        if (mCountDownTimer!=null){
            mCountDownTimer.cancel();
        }
    }

    /**
     * Cancels any running timer first so only one countdown is active. Each tick passes the
     * remaining whole seconds; for example, 29 500 ms left shows as 29. When the countdown
     * finishes, the connection stops and the None panel appears.
     */
    private void startCountDown(){
        if (mCountDownTimer!=null){
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(MAX_SEARCH_SECONDS*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                onTimerTick((int) (millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                stopConnectNutrScale();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Only Searching updates the tip; other states ignore ticks. The seconds text, such as 12s,
     * goes into the search tip, and its first occurrence is colored with a fixed color.
     */
    private void onTimerTick(int second){
        switch (mNutrScaleState){
            case Searching:
                String str = String.valueOf(second)+"s";
                String content = mContext.getString(R.string.nutr_scale_searching_timer_tips_1,str);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(content);
                if (!TextUtils.isEmpty(str)&&!TextUtils.isEmpty(content)){
                    int start = content.indexOf(str);
                    if (start>=0){
                        builder.setSpan(new ForegroundColorSpan(0xff4ad2aa),start,start+str.length(),SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                mBinding.scaleInfoTv.setText(builder);
                break;
        }
    }

    /**
     * Frames from onData are stored in mFrame, and this one runnable handles them on the main
     * looper. A frame that arrives before a queued run starts replaces the older one, so each run
     * handles the newest frame at that moment.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NutritionFrame mFrame;
    private final Runnable runnable = () -> {
        if (mFrame != null) {
            updateNutrScaleWeightData(mFrame);
        }
    };
    /**
     * Starts the manager's connection, sets state Searching and starts the countdown. The state
     * becomes Connected only in updateNutrScaleWeightData. State callbacks are posted to the UI
     * thread: 2 resets the lock label, and any other value runs toCheckVSk again.
     */
    private void startConnectNutrScale(){
        mNutrScaleMangaer.startConnect(new NutrScaleMangaer.DataCallback() {
            @Override
            public void onData(NutritionFrame frame) {
                mFrame = frame;
                handler.post(runnable);
            }

            @Override
            public void onState(int state) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (state == 2){
                            isLock = false;
                            mBinding.lockTv.setText("\u9501\u5b9a");
                        }else {
                            toCheckVSk();
                        }
                    }
                });
            }
        });
        mNutrScaleState = NutrScaleState.Searching;
        startCountDown();
        updateNutrScaleStateView();
    }

    private NutritionFrame mNutritionFrame;
    /**
     * Frames are ignored outside scale mode, from another MAC, or in state None after a stop or
     * timeout. The first accepted frame while Searching moves the state to Connected, which stops
     * the countdown. Each accepted reading then becomes quantity and checkUnit, and the nutrient
     * labels are refreshed.
     */
    private void updateNutrScaleWeightData(NutritionFrame frame) {
        if (mNutrScaleMode && frame != null && TextUtils.equals(frame.getMac(), mNutrScaleMac)) {
            if (mNutrScaleState == NutrScaleState.Searching) {
                mNutrScaleState = NutrScaleState.Connected;
                updateNutrScaleStateView();
            }
            if (mNutrScaleState == NutrScaleState.Searching || mNutrScaleState == NutrScaleState.Connected) {
                String amountStr = frame.getScaleWeight();
                String unit = frame.getDisplayUnit();
                mNutritionFrame = frame;
                mBinding.amountValueTv.setText(amountStr);
                LogUtil.i(TAG,"mNutritionFrame:"+mNutritionFrame.toString());
                // Water and milk readings get their own label text in place of the frame's display
                // unit.
                if (frame.getUnitType()!=null) {
                    if (frame.getUnitType() == CmdFrame.UnitType.WATER_ML){
                        unit = "waterml";
                    }else if (frame.getUnitType() == CmdFrame.UnitType.MILK_ML){
                        unit = "milkml";
                    }
                }
                // The jin display unit is shown with a fixed label, and other units are shown as
                // the scale sends them.
                mBinding.amountUnitTv.setText(!TextUtils.isEmpty(unit)&&unit.equals("jin")?"\u65a4":unit);
                float amount = 0f;
                // An empty or unlisted display unit leaves amount at 0 with getUnitG, so the
                // nutrients show as dashes.
                BiteUnit unitG = getUnitG();
                if (!TextUtils.isEmpty(frame.getDisplayUnit())){
                    switch (frame.getDisplayUnit()){
                        // Weight units all use frame.getWeight() with getUnitG, whatever unit the
                        // scale displays.
                        case "g":
                        case "kg":
                        case "lb":
                        case "oz":
                        case "jin":
                        case "st:lb":
                        case "lb:oz":
                            amount = frame.getWeight();
                            unitG = getUnitG();
                            break;
                        // With a food unit of id -2, the displayed number is parsed as the amount,
                        // and a parse failure leaves 0. Without one, the frame's weight is used
                        // with getUnitG.
                        case "ml":
                            if (unitMl!=null) {
                                try {
                                    if (!TextUtils.isEmpty(amountStr)) {
                                        amount = Float.parseFloat(amountStr);
                                    }
                                }catch (Exception e){e.printStackTrace();}
                                unitG = getUnitMl();
                            }else if (unitG!=null){
                                amount = frame.getWeight();
                                unitG = getUnitG();
                            }
                            break;
                        // Same rule as ml, but the displayed number is converted to milliliters
                        // with StandardUtil.oz2Ml before use.
                        case "fl'oz":
                            if (unitMl!=null) {
                                try {
                                    if (!TextUtils.isEmpty(amountStr)) {
                                        amount = Float.parseFloat(amountStr);
                                        amount = StandardUtil.oz2Ml(amount);
                                    }
                                }catch (Exception e){e.printStackTrace();}
                                unitG = getUnitMl();
                            }else if (unitG!=null){
                                amount = frame.getWeight();
                                unitG = getUnitG();
                            }
                            break;
                    }
                }
                // The converted line stays blank when the displayed unit already matches the
                // chosen unit: g with id -1 or ml with id -2. Otherwise it shows the amount to one
                // decimal followed by the unit's name. Example: an lb display shows getWeight()
                // followed by unitG's name.
                boolean convert = false;
                if (TextUtils.equals(frame.getDisplayUnit(),"g")&&unitG.getUnit_id() == -1){
                    convert = true;
                }else if (TextUtils.equals(frame.getDisplayUnit(),"ml")&&unitG.getUnit_id() == -2){
                    convert = true;
                }
                mBinding.amountConvertedTv.setText(convert?"":(DecimalFormatUtils.getOne(amount)+unitG.getUnit()));
                quantity = amount;
                checkUnit = unitG;
                refrshAllChangeView();
                // Closes the loading dialog opened by the unit, lock or pink buttons, since a new
                // frame means the scale is responding.
                LoadDilog.INSTANCE.dimssLoadDilog(mContext);
                // The button shows the unit that would be sent next after the frame's current
                // unit.
                mBinding.changeUnitTv.setText(AnalysisFrame.INSTANCE.getNextWillSendUnit(frame.getUnitType()).getUnitName());
            }
        }
    }

    /**
     * Returns the food's id -1 unit when initUnitScrollView found one; otherwise it creates and
     * caches one with weight 1. With weight 1, a reading of 120 gives nutrients of value / 100 ×
     * 120.
     */
    private BiteUnit getUnitG(){
        if (unitG==null){
            BiteUnit g = new BiteUnit();
            g.setUnit_id(-1);
            g.setUnit("\u514b");
            g.setWeight(1);
            unitG = g;
        }
        return unitG;
    }

    /**
     * Same as getUnitG for id -2. It is used only when the food lists an id -2 unit, so the cached
     * default is created only when getUnitMl is called without one.
     */
    private BiteUnit getUnitMl(){
        if (unitMl==null){
            BiteUnit g = new BiteUnit();
            g.setUnit_id(-2);
            g.setUnit("\u6beb\u5347");
            g.setWeight(1);
            unitMl = g;
        }
        return unitMl;
    }

    /**
     * Searching shows a dimmed, disabled confirm button. Connected stops the countdown, enables
     * the button at full opacity and shows the update tip. None hides the button, shows the retry
     * and manual options, and hides lock and pink. In the first two states, lock and pink are
     * shown only for the product id that matches NutritionFrame.vskProduceId.
     */
    private void updateNutrScaleStateView(){
        switch (mNutrScaleState){
            case Searching:
                mBinding.nutrScaleAddOkTv.setVisibility(View.VISIBLE);
                mBinding.nutrScaleAddOkTv.setEnabled(false);
                mBinding.nutrScaleAddOkTv.setAlpha(0.25f);
                mBinding.nutrScaleNoneOptions.setVisibility(View.GONE);
                if (Account.getInstance(mContext).getNurProductId() == BytesUtil.bytesToInt(NutritionFrame.vskProduceId)) {
                    mBinding.lockTv.setVisibility(View.VISIBLE);
                    mBinding.pinkTv.setVisibility(View.VISIBLE);
                }

                break;
            case Connected:
                stopCountDown();
                mBinding.nutrScaleAddOkTv.setVisibility(View.VISIBLE);
                mBinding.nutrScaleAddOkTv.setEnabled(true);
                mBinding.nutrScaleAddOkTv.setAlpha(1.0f);
                mBinding.scaleInfoTv.setText(R.string.nutr_scale_update_tips);
                mBinding.nutrScaleNoneOptions.setVisibility(View.GONE);
                if (Account.getInstance(mContext).getNurProductId() == BytesUtil.bytesToInt(NutritionFrame.vskProduceId)) {
                    mBinding.lockTv.setVisibility(View.VISIBLE);
                    mBinding.pinkTv.setVisibility(View.VISIBLE);
                }
                break;
            case None:
                mBinding.nutrScaleAddOkTv.setVisibility(View.GONE);
                mBinding.nutrScaleAddOkTv.setEnabled(false);
                mBinding.nutrScaleAddOkTv.setAlpha(0.25f);
                mBinding.scaleInfoTv.setText(R.string.nutr_scale_data_none);
                mBinding.nutrScaleNoneOptions.setVisibility(View.VISIBLE);
                mBinding.pinkTv.setVisibility(View.GONE);
                mBinding.lockTv.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reached on timeout, on leaving scale mode, on dismiss, and from setup when the dialog opens
     * in manual mode. The state is set to None before the view update, so the None panel is drawn.
     */
    private void stopConnectNutrScale(){
        mNutrScaleMangaer.stopConnect();
        mNutrScaleState = NutrScaleState.None;
        updateNutrScaleStateView();
        stopCountDown();
    }

    /**
     * Stays false until the first keypad edit, so the first digit replaces the shown value instead
     * of extending it. It is only ever set to true.
     */
    private boolean mKeyboardInsertedNum = false;

    /**
     * NutritionLogic edits the field and returns the resulting amount, which becomes quantity
     * before the labels refresh.
     */
    private void deletes() {
        quantity = NutritionLogic.deleteEditeTxt(value2_tv);
        refrshAllChangeView();
    }


    /**
     * The first key press after opening clears the field, so a digit pressed over a shown 100.0
     * starts a fresh entry. The key, the field and the current quantity then go to
     * NutritionLogic.insertEditeTxt, and its return value becomes quantity.
     */
    private void insertData(String data) {
        if (!mKeyboardInsertedNum){
            mKeyboardInsertedNum = true;
            value2_tv.setText("");
        }
        quantity = NutritionLogic.insertEditeTxt(mContext, value2_tv, data, quantity);
        refrshAllChangeView();
    }

}
