/*
 * Shows a bottom dialog where the user sets how much of one food to log for a meal and then posts
 * the result. The amount can be typed on an on-screen number pad, picked on a ruler, or read from
 * a bound Bluetooth nutrition scale. The amount and its unit are held in quantity and checkUnit.
 * Each input path writes them and then calls refrshAllChangeView, which works out energy,
 * carbohydrate, fat and protein from the food's per-100 values and redraws the labels. In scale
 * mode, startConnectNutrScale runs a 30-second search, and each frame from the bound MAC moves the
 * state to Connected and overwrites quantity and checkUnit. Confirming stores the numbers on
 * foodHelp and SpareFood, then posts foodHelp on the "DIE_EVENT_ACTION" bus and dismisses.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.Spannable;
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

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.DilogAddMealLayoutV3Binding;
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
import com.solbevio.code.model.CufSubmitEntity;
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
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener for the keypad, mode and scale buttons. It is also the
 * OnSendDataListener that receives the scale's replies to the unit, lock and tare commands, which
 * are sent from onClick.
 */
public class BiteMealDilogWithNutrScale extends BottomDialog implements View.OnClickListener, OnSendDataListener {
    private FragmentActivity mContext;


    /**
     * Food source kind passed by the caller; a value of 1 keeps the upload-icon button hidden in
     * every thumbnail path.
     */
    private int selectFoodTye;

    /**
     * Custom food entry. When it is non-null, its own picture gives the thumbnail and its BiteEnty
     * comes first in toUploadFoodImg.
     */
    private CufSubmitEntity submitEntity;


    private DilogAddMealLayoutV3Binding mBinding;

    FrameLayout titleBarLayout;
    TextView barTitleName;
    TextView biteInfoText;
    TextView food_num_hot_tv;
    TextView kaTag;
    TextView qjTag;
    TextView carnTag;
    TextView fatTag;
    TextView perTag;

    private List<BiteUnit> biteUnits;

    FrameLayout value_ll;
    TextView valueText;
    TextView unitText;
    TextView hot_value_tv;

    RelativeLayout maxRl;
    FoodAmountRulerViewV2 heightRv;
    RelativeLayout mixRl;
    FoodAmountRulerViewV2 lowRv;

    MyHorizontalScrollView scrollview;
    LinearLayout layout_2;

    private BiteUnit unitG;
    private BiteUnit unitMl;

    /**
     * Unit that quantity is counted in. calFourElment multiplies by its weight, so it must be
     * non-null before any refresh; it starts as foodHelp's unit and is replaced by chip taps and
     * scale frames.
     */
    private BiteUnit checkUnit;

    FrameLayout value2_ll;
    EditText value2_tv;
    TextView unit2_tv;
    TextView hot_value2_tv;

    LinearLayout jianpan_ll;
    TextView num1;
    TextView num2;
    TextView num3;
    TextView num4;
    TextView num5;
    TextView num6;
    TextView num7;
    TextView num8;
    TextView num9;
    TextView numPoint;
    TextView num0;
    View delete;

    ImageView jinapan_iv;
    View rulerIcon;
    View jianpanSureBt;

    private ImageView close;
    /**
     * True while the number pad is shown instead of the ruler. It is saved as input type 0 for the
     * pad and 1 for the ruler.
     */
    private boolean isNumberPan;

    /**
     * Meal type string, shown in the title and pushed into foodHelp whenever it changes.
     */
    private String type;

    TextView barSure;
    private LinearLayout foodNurMsgLl;
    private TextView qianjiaoTv;
    private TextView qianjiaoTowTv;

    private FoodAndSportLogic foodAndSportLogic;

    private View rootView;

    boolean isQk = true;

    /**
     * Latest scale frame, written in the scale data callback and read by runnable when it runs on
     * the main looper.
     */
    private NutritionFrame mFrame;
    private LinearLayout unitListLl;
    private boolean isMinRuler;
    private boolean isMaxRuler;
    /**
     * Upper bound for the pad value. refreshRv sets it to 1000 for millilitre or gram units and to
     * 100 otherwise, and updateJianPanValue clamps quantity to it.
     */
    private float maxValue = 1000;

    private RecipeSelectFootHelp foodHelp;
    /**
     * Amount in units of checkUnit, e.g. 150 with the gram unit means 150 g, and 2 with a portion
     * unit means two portions of that unit's weight.
     */
    private float quantity;
    private String useDate;

    private int handType;
    private SubmitFoodEntity submitFoodEntity;

    /**
     * Scale link state. None means no search is running; Searching means a search started and no
     * matching frame has been handled yet; Connected means a frame from the bound MAC was handled.
     */
    public enum NutrScaleState {Searching, Connected, None}

    private NutrScaleMangaer mNutrScaleMangaer;
    /**
     * MAC of the bound scale. Null or empty means no scale is bound, which keeps the dialog in
     * manual mode at start.
     */
    private String mNutrScaleMac;
    private boolean mNutrScaleMode = false;
    private NutrScaleState mNutrScaleState = NutrScaleState.None;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Search timeout timer, recreated by each startCountDown and cancelled once a frame connects
     * or the search stops.
     */
    private CountDownTimer mCountDownTimer;
    private static final int MAX_SEARCH_SECONDS = 30;
    /**
     * False until the first keypad use. The first digit then clears the preset text in value2_tv
     * instead of extending it; delete also sets it so later digits append.
     */
    private boolean mKeyboardInsertedNum = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted to the main looper for each frame so that view updates run on the UI thread. It reads
     * mFrame when it runs, so when several frames arrive before it runs, each queued run handles
     * the newest frame.
     */
    private final Runnable runnable = () -> {
        if (mFrame != null) {
            updateNutrScaleWeightData(mFrame);
        }
    };
    /**
     * Local copy of the scale's lock state. It flips only on a confirmed lock reply and is reset
     * to false when the connection callback reports state 2.
     */
    private boolean isLock = false;
    /**
     * Last frame accepted from the bound scale in updateNutrScaleWeightData.
     */
    private NutritionFrame mNutritionFrame;


    /**
     * Inflates the layout and keeps the food context, then resolves the meal type: from the entry
     * being edited, or else from AddBiteActivity.canStr at the FoodTypeSelect index. foodHelp is
     * written to without a null check, so it must be non-null. initView runs last, so the type and
     * date are set before the title is built.
     */
    public BiteMealDilogWithNutrScale(FragmentActivity act, View mainView, int handType, SubmitFoodEntity submitFoodEntity, RecipeSelectFootHelp foodHelp, int selectFoodTye, CufSubmitEntity submitEntity, int FoodTypeSelect, String useDate) {
        super(act);
        mContext = act;
        rootView = mainView;
        this.selectFoodTye = selectFoodTye;
        this.submitEntity = submitEntity;
        View v = LayoutInflater.from(mContext).inflate(R.layout.dilog_add_meal_layout_v3, null);
        mBinding = DilogAddMealLayoutV3Binding.bind(v);
        addView(v);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Returning true consumes back-key events that reach this content view.
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK; //拦截返回键
            }
        });
        this.handType = handType;
        this.submitFoodEntity = submitFoodEntity;
        this.foodHelp = foodHelp;
        this.useDate = useDate;

        // Editing an existing record keeps its own meal type; a new record takes the type from the
        // index the caller selected.
        if (submitFoodEntity != null) {
            type = submitFoodEntity.getFtype();
        } else {
            type = AddBiteActivity.canStr[FoodTypeSelect];
        }

        foodHelp.setType(type);
        foodHelp.setUseDate(useDate);

        // Starts the thumbnail load before the views are bound. It only uses mBinding, which is
        // already set.
        loadFoodThumb();

        initView(v);
    }

    @Override
    public void onUnitSendResult(CmdFrame.EventType eventType) {
        if (eventType == CmdFrame.EventType.CMD_IS_NOT_SUPPORT) {
            ToastUtil.INSTANCE.shortShow("不支持此功能");
        }
    }

    @Override
    public void onLockSendResult(CmdFrame.EventType eventType) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                LoadDilog.INSTANCE.dimssLoadDilog(mContext);
                if (eventType == CmdFrame.EventType.ACTION_SUCCESS) {
                    //指令发送成功
                    isLock = !isLock;
                    if (isLock) {
                        ToastUtil.INSTANCE.shortShow("已锁定");
                        mBinding.lockTv.setText("已锁定");
                    } else {
                        ToastUtil.INSTANCE.shortShow("已取消锁定");
                        mBinding.lockTv.setText("锁定");
                    }
                } else if (eventType == CmdFrame.EventType.CMD_IS_NOT_SUPPORT) {
                    ToastUtil.INSTANCE.shortShow("不支持此功能");
                } else {
                    ToastUtil.INSTANCE.shortShow("执行失败");
                }
            }
        });
    }

    @Override
    public void onPeekSendResult(CmdFrame.EventType eventType) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                LoadDilog.INSTANCE.dimssLoadDilog(mContext);
                if (eventType == CmdFrame.EventType.ACTION_SUCCESS) {
                    //指令发送成功
                    ToastUtil.INSTANCE.shortShow("已去皮");
                } else if (eventType == CmdFrame.EventType.CMD_IS_NOT_SUPPORT) {
                    ToastUtil.INSTANCE.shortShow("不支持此功能");
                } else {
                    ToastUtil.INSTANCE.shortShow("执行失败");
                }
            }
        });

    }

    /**
     * With a custom entry the picture is set at once from getUrl. Otherwise a worker thread looks
     * the food up in the local DB by id when editing, and falls back to foodHelp's food. It then
     * uses the stored thumbnail URL, or fetches the food from the server when that is empty. Every
     * branch ends in onFoodImgUrlLoadDone; the local branches post it to the root view.
     */
    private void loadFoodThumb() {
        if (submitEntity != null) {
            ImageLoad.setQnImg(mContext, mBinding.foodThumbIcon, getUrl(submitEntity), FoodDefIconGenerator.genDefFoodIconResId());
            // For custom entries the upload button shows for any selectFoodTye other than 1,
            // whether or not a picture exists.
            mBinding.uploadIconBt.setVisibility(selectFoodTye == 1 ? View.GONE : View.VISIBLE);
        } else {
            ThreadUtil.executeThread(() -> {
                BiteEnty biteEntyLoadedFromDb = null;
                if (submitFoodEntity != null) {
                    biteEntyLoadedFromDb = FoodLocalDB.getInstance(mContext).findBiteEnty(submitFoodEntity.getFood_id());
                }

                if (biteEntyLoadedFromDb == null && foodHelp != null) {
                    biteEntyLoadedFromDb = foodHelp.getBiteEnty();
                }

                LogUtil.i(TAG, "biteEnty : " + biteEntyLoadedFromDb);
                if (biteEntyLoadedFromDb != null) {
                    String imageUrl = biteEntyLoadedFromDb.getThumb_image_url();

                    LogUtil.i(TAG, "imageUrl : " + imageUrl);
                    // An empty local thumbnail URL means the server copy is asked for; the
                    // server's first result decides both the URL and whether the icon counts as
                    // default.
                    if (TextUtils.isEmpty(imageUrl)) {
                        BiteEnty finalBiteEntyLoadedFromDb = biteEntyLoadedFromDb;
                        HttpsHelper.getInstance(mContext)
                                .getFood(finalBiteEntyLoadedFromDb.getId(), new HttpsEngine.HttpsCallback() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        List<BiteEnty> list = JsonMapper.fromJson(data, new TypeReference<List<BiteEnty>>() {
                                        });
                                        String str = null;
                                        boolean isDefIcon = true;
                                        if (list != null && list.size() > 0) {
                                            BiteEnty biteEnty = list.get(0);
                                            str = biteEnty.getThumb_image_url();
                                            // The icon counts as default when image_url is empty
                                            // or the literal text "null", unless the real
                                            // thumbnail URL is set and not "null". Example:
                                            // image_url "null" with an empty real thumbnail gives
                                            // default; the same with a real thumbnail URL gives
                                            // not default.
                                            isDefIcon = TextUtils.isEmpty(biteEnty.getImage_url()) || TextUtils.equals("null", biteEnty.getImage_url());
                                            if (isDefIcon && !TextUtils.isEmpty(biteEnty.getRealThumbImageUrl()) && !TextUtils.equals("null", biteEnty.getRealThumbImageUrl())) {
                                                isDefIcon = false;
                                            }
                                        }

                                        onFoodImgUrlLoadDone(str, isDefIcon);
                                    }

                                    @Override
                                    public void onFailure(String err, int errCode) {
                                        // A failed request shows the generated default icon and
                                        // treats it as default, so the upload option is offered.
                                        onFoodImgUrlLoadDone(null, true);
                                    }
                                });
                    } else {
                        mBinding.getRoot().post(() -> onFoodImgUrlLoadDone(imageUrl, false));
                    }
                } else {
                    mBinding.getRoot().post(() -> onFoodImgUrlLoadDone(null, true));
                }
            });
        }
    }

    /**
     * Shows the image, or the generated default icon when the URL is null. Only when the icon is a
     * default one and selectFoodTye is not 1 does it show the upload button and make the thumbnail
     * card open the upload screen.
     */
    private void onFoodImgUrlLoadDone(String URL, boolean isDefIcon) {
        ImageLoad.setFullUrlImager(mContext, mBinding.foodThumbIcon, URL, FoodDefIconGenerator.genDefFoodIconResId());
        mBinding.uploadIconBt.setVisibility((isDefIcon && selectFoodTye != 1) ? View.VISIBLE : View.GONE);

        if (mBinding.uploadIconBt.getVisibility() == View.VISIBLE) {
            mBinding.foodThumbCard.setOnClickListener(v -> toUploadFoodImg());
        }
    }

    /**
     * Type 1 uses the entry's picture and type 2 its package front image. Any other type returns
     * null, which shows the default icon.
     */
    private String getUrl(CufSubmitEntity submitEntity) {
        String url = null;

        if (submitEntity.getType() == 1) {
            url = submitEntity.getPic();
        } else if (submitEntity.getType() == 2) {
            url = submitEntity.getPackagefront();
        }

        LogUtil.i("OKOK", "url:" + url);
        return url;
    }

    private static final String TAG = "BiteMealDilogWithNutrScale";

    /**
     * Binds views and listeners, then runs setup in an order that matters. loadBoundNutrScale must
     * come before initWidGet and initNutrScaleMode, because both read mNutrScaleMac. initWidGet
     * sets quantity and checkUnit before initData refreshes with them. setInputType then picks pad
     * or ruler from the saved preference.
     */
    private void initView(View v) {
        titleBarLayout = v.findViewById(R.id.titleBarLayout);
        barTitleName = v.findViewById(R.id.barTitleName);
        close = v.findViewById(R.id.close);
        biteInfoText = v.findViewById(R.id.name_tv);
        food_num_hot_tv = v.findViewById(R.id.food_num_hot_tv);
        kaTag = v.findViewById(R.id.kaTag);
        qjTag = v.findViewById(R.id.qjTag);
        carnTag = v.findViewById(R.id.carnTag);
        fatTag = v.findViewById(R.id.fatTag);
        perTag = v.findViewById(R.id.perTag);
        value_ll = v.findViewById(R.id.value_ll);
        valueText = v.findViewById(R.id.value_tv);
        unitText = v.findViewById(R.id.unit_tv);
        hot_value_tv = v.findViewById(R.id.hot_value_tv);

        maxRl = v.findViewById(R.id.max_rl);
        heightRv = v.findViewById(R.id.heightRv);
        mixRl = v.findViewById(R.id.mix_rl);
        lowRv = v.findViewById(R.id.lowRv);

        scrollview = v.findViewById(R.id.scrollview);
        layout_2 = v.findViewById(R.id.layout);

        value2_ll = v.findViewById(R.id.value2_ll);
        value2_tv = v.findViewById(R.id.value2_tv);
        unit2_tv = v.findViewById(R.id.unit2_tv);
        hot_value2_tv = v.findViewById(R.id.hot_value2_tv);

        jianpan_ll = v.findViewById(R.id.jianpan_ll);
        num1 = v.findViewById(R.id.num_1);
        num2 = v.findViewById(R.id.num_2);
        num3 = v.findViewById(R.id.num_3);
        num4 = v.findViewById(R.id.num_4);
        num5 = v.findViewById(R.id.num_5);
        num6 = v.findViewById(R.id.num_6);
        num7 = v.findViewById(R.id.num_7);
        num8 = v.findViewById(R.id.num_8);
        num9 = v.findViewById(R.id.num_9);
        numPoint = v.findViewById(R.id.num_point);
        num0 = v.findViewById(R.id.num_0);
        delete = v.findViewById(R.id.delete);
        jinapan_iv = v.findViewById(R.id.jinapan_iv);
        jianpanSureBt = v.findViewById(R.id.jianpan_sure_bt);
        rulerIcon = v.findViewById(R.id.to_ruler_view);
        barSure = v.findViewById(R.id.add_recode_tv);
        foodNurMsgLl = v.findViewById(R.id.food_nur_msg_ll);

        qianjiaoTv = v.findViewById(R.id.hot_qianjiao_value_tv);
        qianjiaoTowTv = v.findViewById(R.id.hot_qianjiao_value2_tv);
        unitListLl = v.findViewById(R.id.unit_ll);

        MobClicKUtils.calEvent(mContext, "DIET_FOOD_DETAIL_CHANGRENUM");
        LogUtil.i("===Event", "饮食_食物详情_份量操作");

        // Registered here and unregistered in the dismiss listener set in initNutrScaleMode, so
        // each dialog pairs one register with one unregister.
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

        foodAndSportLogic = new FoodAndSportLogic(mContext);
        // Value 2 on the shared action channel closes this dialog. The observer is tied to the
        // activity's lifecycle, not the dialog's, so it stays attached after dismissal until the
        // activity ends.
        LiveDataBus.get().with("DIE_EVENT_ACTION").observe(mContext, new Observer<Object>() {
            @Override
            public void onChanged(Object s) {
                if (s instanceof Integer) {
                    if (2 == ((Integer) s).intValue()) {
                        MyApplication.isDialogShowing = false;
                        dismiss();
                    }
                }
            }
        });

        // Keeps the system keyboard hidden for the host window, since amounts are typed on the
        // dialog's own pad.
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Turns off the system keyboard for value2_tv through reflection, so focusing it does not
        // open the soft input. A failure is only printed and the field keeps default behaviour.
        try {
            Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(value2_tv, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadBoundNutrScale();
        initWidGet();
        initNutrScaleMode();
        initData();

        BiteEnty biteEntyLoadedFromDb = foodHelp.getBiteEnty();
        boolean isCuf = biteEntyLoadedFromDb.isCuf();

        setInputType(Account.getInstance(mContext).getFoodInputType());
        toCheckVSk();
    }

    /**
     * Shows the unit, lock and tare buttons only when the saved product id equals the id in
     * NutritionFrame.vskProduceId; otherwise it shows the plain amount-unit label in their place.
     */
    private void toCheckVSk() {
        int nurProductId = Account.getInstance(mContext).getNurProductId();
        int vskPid = BytesUtil.bytesToInt(NutritionFrame.vskProduceId);
        if (nurProductId == vskPid) {
            mBinding.changeUnitTv.setVisibility(View.VISIBLE);
            mBinding.lockTv.setVisibility(View.VISIBLE);
            mBinding.pinkTv.setVisibility(View.VISIBLE);
            mBinding.amountUnitTv.setVisibility(View.GONE);
        } else {
            mBinding.changeUnitTv.setVisibility(View.GONE);
            mBinding.lockTv.setVisibility(View.GONE);
            mBinding.pinkTv.setVisibility(View.GONE);
            mBinding.amountUnitTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scale mode is restored from the saved input mode (1) only when a scale is bound. Both
     * manual-mode buttons switch back and reset to the food's default unit and amount. The dismiss
     * listener stops the scale link and unregisters from EventBus, so dismissal on any path
     * releases both. The closing updateNutrScaleModeState also writes the mode back.
     */
    private void initNutrScaleMode() {
        mNutrScaleMangaer = new NutrScaleMangaer(mContext.getApplicationContext());
        mNutrScaleMode = TextUtils.isEmpty(mNutrScaleMac) ? false : Account.getInstance(mContext.getApplicationContext()).getFoodInputMode() == 1;
        mBinding.nutrScaleMode.setOnClickListener(v -> checkAndSetNutrScaleMode());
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
        mBinding.toResearchNutrScaleBt.setOnClickListener(v -> startConnectNutrScale());
        // The scale panel's confirm button reuses onClick, so it shares the zero check and save
        // path with the other confirm buttons.
        mBinding.nutrScaleAddOkTv.setOnClickListener(v -> onClick(mBinding.nutrScaleAddOkTv));
        setOnDismissListener((dialogInterface) -> {
            stopConnectNutrScale();
            EventBus.getDefault().unregister(this);
        });
        updateNutrScaleModeState();
    }

    /**
     * Reads the bound device of the nutrition-scale type. Only a non-empty String is taken, so a
     * MAC found earlier is kept when nothing usable is returned.
     */
    private void loadBoundNutrScale() {
        Object temMac = DeviceManageTool.getInstance(MyApplication.getContexts()).getCommonDevice(DeviceManageTool.TYPE_BLE_NUT_SCALE);

        if (temMac instanceof String) {
            String mac = (String) temMac;

            if (!TextUtils.isEmpty(mac)) {
                mNutrScaleMac = mac;
            }
        }
    }

    /**
     * Bluetooth permissions are checked first; without them the permission screen opens with
     * request code 333 and the mode stays as it is. With no bound scale, a binding dialog runs
     * first and, on success, reloads the MAC and switches mode. A failed binding changes nothing.
     */
    private void checkAndSetNutrScaleMode() {
        if (BluetoothDeviceRequiredPermissionUtils.isRequiredPermissionsGranted(mContext)) {
            if (!TextUtils.isEmpty(mNutrScaleMac)) {
                toNutrScaleMode();
            } else {
                NutrScaleBoundDialog boundDialog = new NutrScaleBoundDialog(mContext, new NutrScaleBoundDialog.Callback() {
                    @Override
                    public void onSuccess() {
                        loadBoundNutrScale();
                        toNutrScaleMode();
                    }

                    @Override
                    public void onFail() {
                    }
                });
                boundDialog.show();
            }
        } else {
            requestPermissions();
        }
    }

    /**
     * The flag is set at once, while the data reset and panel update are posted to the main
     * looper.
     */
    private void toNutrScaleMode() {
        mNutrScaleMode = true;

        try {
            new Handler(Looper.getMainLooper())
                    .post(() -> {
                        resetNutrScaleModeData();
                        updateNutrScaleModeState();
                    });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, "toNutrScaleMode:" + e.getMessage());
        }
    }


    /**
     * Clears quantity to 0 and shows placeholders until a frame arrives. With quantity 0 the
     * confirm path refuses to save, so nothing is logged before a reading.
     */
    private void resetNutrScaleModeData() {
        quantity = 0.0f;
        mBinding.amountValueTv.setText("--");
        mBinding.caloriesValueTv.setText("--");
        mBinding.amountConvertedTv.setText("");
        refrshAllChangeView();
    }

    /**
     * Swaps the panels. Entering scale mode starts a search only when none is running (state
     * None), posted to the main looper; leaving it stops any search. Each call stores the mode as
     * 1 or 0 in the account.
     */
    private void updateNutrScaleModeState() {
        if (mNutrScaleMode) {
            mBinding.nutrScaleMode.setVisibility(View.GONE);
            mBinding.manualMode.setVisibility(View.VISIBLE);
            mBinding.nutrScaleModePan.setVisibility(View.VISIBLE);
            mBinding.manualModePan.setVisibility(View.GONE);

            if (this.mNutrScaleState == NutrScaleState.None) {
                this.mMainHandler.post(() -> startConnectNutrScale());
            }
        } else {
            mBinding.nutrScaleMode.setVisibility(View.VISIBLE);
            mBinding.manualMode.setVisibility(View.GONE);
            mBinding.nutrScaleModePan.setVisibility(View.GONE);
            mBinding.manualModePan.setVisibility(View.VISIBLE);

            stopConnectNutrScale();
        }

        Account.getInstance(mContext.getApplicationContext()).setFoodInputMode(mNutrScaleMode ? 1 : 0);
    }

    /**
     * Restores foodHelp's default unit with a default amount: 100 for the gram (-1) or millilitre
     * (-2) unit, else 1 portion. It then rebuilds the unit chips, ruler limits, labels and pad
     * text.
     */
    private void resetManualModeDefaultData() {
        this.checkUnit = this.foodHelp.getBiteUnit();

        if (this.checkUnit != null && (this.checkUnit.getUnit_id() == -1 || this.checkUnit.getUnit_id() == -2)) {
            this.quantity = 100f;
        } else {
            this.quantity = 1.0f;
        }

        initUnitScrollView();
        refreshRv();
        refrshAllChangeView();
        updateJianPanValue();
    }


    /**
     * Finds the food in the same order as the thumbnail load: custom entry, then local DB record,
     * then foodHelp. It passes id 0 when none is found.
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

    private void initWidGet() {
        // The food's unit list must be non-null, since initUnitScrollView iterates it directly.
        biteUnits = foodHelp.getBiteEnty().getUnitList();

        // With a bound scale in scale input mode, the preset amount from foodHelp is not loaded
        // and quantity stays 0 until a mode reset or a scale frame sets it.
        if (TextUtils.isEmpty(mNutrScaleMac) || Account.getInstance(mContext.getApplicationContext()).getFoodInputMode() != 1) {
            quantity = foodHelp.getSelectNumber();
        }

        checkUnit = foodHelp.getBiteUnit();
        initUnitScrollView();

        // Each ruler writes its value straight into quantity in the current unit. The analytics
        // event fires once per dialog through isMaxRuler, which both rulers share.
        heightRv.setOnValueChangeListener(new FoodAmountRulerViewV2.OnValueChangeListener() {
            @Override
            public void onValueChange(float number) {
                quantity = number;
                refrshAllChangeView();
                if (!isMaxRuler) {
                    isMaxRuler = true;
                    MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_NUMSET");
                }
            }
        });

        lowRv.setOnValueChangeListener(new FoodAmountRulerViewV2.OnValueChangeListener() {
            @Override
            public void onValueChange(float number) {
                quantity = number;
                refrshAllChangeView();
                if (!isMaxRuler) {
                    isMaxRuler = true;
                    MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_NUMSET");
                }
            }
        });
    }

    /**
     * Rebuilds one radio chip per unit on each call and records the food's own gram (-1) and
     * millilitre (-2) units for scale readings. A chip is checked when its unit id equals
     * checkUnit's. A tap resets quantity to 100 for gram or millilitre and to 1 otherwise, makes
     * that unit current, and rebuilds the list so only it is checked.
     */
    public void initUnitScrollView() {
        layout_2.removeAllViews();
        for (int i = 0; i < biteUnits.size(); i++) {
            final BiteUnit tempUnit = biteUnits.get(i);
            if (tempUnit != null) {
                if (tempUnit.getUnit_id() == -1) {
                    unitG = tempUnit;
                } else if (tempUnit.getUnit_id() == -2) {
                    unitMl = tempUnit;
                }
            }

            View view = LayoutInflater.from(mContext).inflate(R.layout.activity_add_meal_unit_item, null);
            RadioButton unit_rb = view.findViewById(R.id.unit_rb);

            if (tempUnit != null && checkUnit != null && tempUnit.getUnit_id() == checkUnit.getUnit_id()) {
                unit_rb.setChecked(true);
            } else {
                unit_rb.setChecked(false);
            }

            unit_rb.setPadding(ViewUtil.dip2px(mContext, 20f), ViewUtil.dip2px(mContext, 5f), ViewUtil.dip2px(mContext, 20f), ViewUtil.dip2px(mContext, 5f));
            unit_rb.setText(tempUnit.getUnit());

            unit_rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.i("OKOK", "onClick bt");
                    if (tempUnit != null && (tempUnit.getUnit_id() == -1 || tempUnit.getUnit_id() == -2)) {
                        quantity = 100.0f;
                    } else {
                        quantity = 1.0f;
                    }
                    checkUnit = tempUnit;
                    BiteMealDilogWithNutrScale.this.initUnitScrollView();
                    refreshRv();
                    refrshAllChangeView();
                    updateJianPanValue();
                }
            });
            layout_2.addView(view);
        }
    }


    /**
     * Builds the title, then sets ruler limits before the first nutrient and label refresh.
     */
    private void initData() {
        setTitle();
        refreshRv();
        refrshAllChangeView();
    }

    /**
     * Formats useDate (yyyy-MM-dd) as month and day, and adds the year only when it is not the
     * current year. It then appends the meal type's display name. It runs again after the type
     * dialog changes the type or date.
     */
    private void setTitle() {
        barTitleName.setOnClickListener(this);
        String pattern = "yyyy-MM-dd";
        String result = useDate;
        boolean sameYear = TimeUtil.isSameYear(new Date(TimeUtil.getTimestamp(result, pattern)), new Date());
        result = TimeUtil.dateFormatChange(result, pattern,
                sameYear ? "MM月dd日" : "yyyy年MM月dd");
        barTitleName.setText(result + " " + SubmitFoodEntity.Type.changeStr(mContext, type));
        foodNurMsgLl.setVisibility(View.VISIBLE);
        barSure.setText(mContext.getString(R.string.weight_editer_time_sure));
    }


    /**
     * Nutrients for the current amount, filled by calFourElment and copied to foodHelp and
     * SpareFood on confirm.
     */
    private int mCurFoodCalorie = 0;
    private float mCurFoodCarbohydrate = 0;
    private float mCurFoodFat = 0;
    private float mCurFoodProtein = 0;

    /**
     * The order matters: the four values are computed first, because the text and tag updates read
     * them.
     */
    public void refrshAllChangeView() {
        calFourElment();
        refrshCaloryText();
        changeTarget(mCurFoodCalorie, mCurFoodCarbohydrate, mCurFoodFat, mCurFoodProtein);
    }

    /**
     * Food values are per 100 g, so each is value / 100 × quantity × unit weight. Example: 52 kcal
     * per 100 g with 2 portions of a 150 g unit gives 52/100×2×150 = 156 kcal. With the gram unit
     * (weight 1), 150 g gives 78. Energy is rounded to a whole number and the other three go
     * through getOneFloat.
     */
    private void calFourElment() {
        mCurFoodCalorie = Math.round(foodHelp.getBiteEnty().getCalory() / 100.0f * quantity * checkUnit.getWeight());
        mCurFoodCarbohydrate = DecimalFormatUtils.getOneFloat(foodHelp.getBiteEnty().getCarbohydrate() / 100.0f * quantity * checkUnit.getWeight());
        mCurFoodFat = DecimalFormatUtils.getOneFloat(foodHelp.getBiteEnty().getFat() / 100.0f * quantity * checkUnit.getWeight());
        mCurFoodProtein = DecimalFormatUtils.getOneFloat(foodHelp.getBiteEnty().getProtein() / 100.0f * quantity * checkUnit.getWeight());
    }

    /**
     * Units are matched by their text against the millilitre and gram string resources, not by id.
     * Those units allow 0–1000 in the pad filter and use the large ruler with step 1. Others allow
     * 0–100 with step 0.1 on the small ruler, unless quantity is over 100, e.g. 150 portions,
     * which also uses the large ruler. Rulers are only changed while the pad is hidden.
     */
    private void refreshRv() {
        if (checkUnit.getUnit().equals(mContext.getString(R.string.food_milliliter)) || checkUnit.getUnit().equals(mContext.getString(R.string.food_unit_ke_text1))) {
            value2_tv.setFilters(new InputFilter[]{new InputFilterMinMax(0.0f, 1000.0f)});
            maxValue = 1000;
        } else {
            value2_tv.setFilters(new InputFilter[]{new InputFilterMinMax(0.0f, 100.0f)});
            maxValue = 100;
        }
        if (jianpan_ll.getVisibility() == View.GONE) {
            if (checkUnit.getUnit().equals(mContext.getString(R.string.food_milliliter)) || checkUnit.getUnit().equals(mContext.getString(R.string.food_unit_ke_text1)) || quantity > 100) {
                maxRl.setVisibility(View.VISIBLE);
                mixRl.setVisibility(View.GONE);
                heightRv.setValue(quantity, 0, 1000, 1.0f);
            } else {
                maxRl.setVisibility(View.GONE);
                mixRl.setVisibility(View.VISIBLE);
                lowRv.setValue(quantity, 0, 100, 0.1f);
            }
        }
    }

    /**
     * The header shows the reference energy of foodHelp's default unit, not checkUnit, so it stays
     * fixed while the user switches units. For a gram or millilitre default it is per 100 of that
     * unit. Otherwise it is for the unit's amount, e.g. 52 kcal/100 g with amount 1 and weight 150
     * gives 78 per 1 unit.
     */
    public void refrshCaloryText() {
        biteInfoText.setText(foodHelp.getBiteEnty().getName());
        if (foodHelp.getBiteUnit().getUnit_id() == -1 || foodHelp.getBiteUnit().getUnit_id() == -2) {
            food_num_hot_tv.setText(Math.round(foodHelp.getBiteEnty().getCalory()) + "千卡" + "/" + "100" + foodHelp.getBiteUnit().getUnit());
        } else {
            food_num_hot_tv.setText(Math.round((foodHelp.getBiteEnty().getCalory() / 100.0f) * foodHelp.getBiteUnit().getAmount() * foodHelp.getBiteUnit().getWeight()) + "千卡" + "/" + foodHelp.getBiteUnit().getAmount() + foodHelp.getBiteUnit().getUnit());
        }
        valueText.setText(quantity + "");
        unitText.setText(checkUnit.getUnit());
        hot_value_tv.setText(mCurFoodCalorie + mContext.getString(R.string.cuf_hot_unit));
        unit2_tv.setText(checkUnit.getUnit());
        hot_value2_tv.setText(mCurFoodCalorie + mContext.getString(R.string.cuf_hot_unit));

        // Kilojoules are computed from the unrounded energy, not from the rounded mCurFoodCalorie.
        int qj = DecimalFormatUtils.getQj(foodHelp.getBiteEnty().getCalory() / 100.0f * quantity * checkUnit.getWeight());
        qianjiaoTv.setText(qj + mContext.getString(R.string.cf_unit_qianj));
        qianjiaoTowTv.setText(qj + mContext.getString(R.string.cf_unit_qianj));
    }


    /**
     * Writes the four nutrient tags. In scale mode the energy is also shown in the scale panel's
     * calorie field, replacing the placeholder set by resetNutrScaleModeData.
     */
    private void changeTarget(float ka, float Carbohydrate, float fat, float per) {
        double kaV = Math.round(ka);
        kaTag.setText(DecimalFormatUtils.getZero(ka));
        qjTag.setText("/" + DecimalFormatUtils.getQj(ka));
        carnTag.setText(DecimalFormatUtils.getOne(Carbohydrate));
        fatTag.setText(DecimalFormatUtils.getOne(fat));
        perTag.setText(DecimalFormatUtils.getOne(per));
        if (mNutrScaleMode) {
            mBinding.caloriesValueTv.setText(DecimalFormatUtils.getZero(ka));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetListData(BiteEnty biteEnty) {
        Long id = biteEnty.getId();
        Long oid = foodHelp.getBiteEnty().getId();

    }

    /**
     * 0 selects the pad; any other value selects the ruler.
     */
    private void setInputType(int type) {
        LogUtil.i(TAG, "setInputType : " + type);

        if (type == 0) {
            toJianPanView();
        } else {
            toRulerView();
        }
    }

    /**
     * refreshRv must run after jianpan_ll is hidden, since it only sets the rulers while the pad
     * is GONE. Without that order the ruler would keep stale limits and value.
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
     * Hides both rulers and the bottom bar, then fills the pad via updateJianPanValue. That step
     * clamps quantity to maxValue, so switching to the pad can lower the amount.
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
     * Stored on a worker thread; the lambda reads isNumberPan when it runs, not when it was
     * queued.
     */
    private void saveFoodInputType() {
        ThreadUtil.executeThread(() -> {
            Account.getInstance(mContext).setFoodInputType(isNumberPan ? 0 : 1);
        });
    }

    /**
     * Clamps quantity to maxValue before showing it, e.g. 1500 in a portion unit (maximum 100)
     * becomes 100. The cursor is moved to the end so pad input continues after the text.
     */
    private void updateJianPanValue() {
        if (quantity > maxValue) {
            quantity = maxValue;
        }
        value2_tv.setText(DecimalFormatUtils.getOne(quantity) + "");
        int length = value2_tv.getText().toString().length();
        value2_tv.setSelection(length);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.num_0) {
            insertData("0");

        } else if (v.getId() == R.id.num_1) {
            insertData("1");

        } else if (v.getId() == R.id.num_2) {
            insertData("2");

        } else if (v.getId() == R.id.num_3) {
            insertData("3");

        } else if (v.getId() == R.id.num_4) {
            insertData("4");

        } else if (v.getId() == R.id.num_5) {
            insertData("5");

        } else if (v.getId() == R.id.num_6) {
            insertData("6");

        } else if (v.getId() == R.id.num_7) {
            insertData("7");

        } else if (v.getId() == R.id.num_8) {
            insertData("8");

        } else if (v.getId() == R.id.num_9) {
            insertData("9");


        } else if (v.getId() == R.id.num_point) {
            insertData(".");

        } else if (v.getId() == R.id.delete) {
            deletes();
            // Marks the pad as used, so a digit after a delete extends the remaining text instead
            // of clearing it.
            mKeyboardInsertedNum = true;
        } else if (v.getId() == R.id.collectText) {
            LogUtil.i("OKOK", "collectText");
            MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_COLLECT");

            foodAndSportLogic.favFood(foodHelp.getBiteEnty());

        } else if (v.getId() == R.id.jinapan_iv
                || v.getId() == R.id.to_ruler_view) {
            if (!isNumberPan) {
                MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_INPUT_CHANGE_KEY");
                toJianPanView();
            } else {
                MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_INPUT_CHANGE_RULE");
                toRulerView();
            }

        } else if (v.getId() == R.id.close) {
            // Besides closing, it also finishes RecipeUpdateActivity if that is open.
            MyApplication.isDialogShowing = false;
            this.dismiss();

            ActivityUtil.getInstance().finishActivity(RecipeUpdateActivity.class);

        } else if (v.getId() == R.id.food_title_view) {
            MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_DETALI");
            FoodDetaliActivity.toFoodDetaliActivity(mContext, foodHelp, submitEntity, selectFoodTye);
        } else if (v.getId() == R.id.barTitleName) {
            MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_TYPE");
            // The picked meal type and date are written to foodHelp and the title is rebuilt; a
            // null date keeps the current date.
            AddFoodTypeDilog typeDilog = new AddFoodTypeDilog(mContext, foodHelp, useDate, true, (date, typeBean) -> {
                type = typeBean.getCurType();
                foodHelp.setType(type);
                if (date != null) {
                    useDate = TimeUtil.formatDateTime(date, "yyyy-MM-dd");
                    foodHelp.setUseDate(useDate);
                }
                setTitle();
            });
            typeDilog.show();

        } else if (v.getId() == R.id.add_recode_tv
                || v.getId() == R.id.jianpan_sure_bt
                || v.getId() == R.id.nutr_scale_add_ok_tv) {
            MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_SURE");
            LogUtil.i("===Event", "饮食_食物详情_确定");

            LogUtil.i("OKOK", "handType:" + handType);
            // Scale mode before any frame has quantity 0, so confirming there is refused with a
            // toast.
            if (quantity <= 0) {
                Toast.makeText(mContext, mContext.getString(R.string.food_input_over_zero), Toast.LENGTH_SHORT).show();
                return;
            }
            foodHelp.setSelectNumber(quantity);
            foodHelp.setBiteUnit(checkUnit);

            foodHelp.setCarboon(mCurFoodCarbohydrate);
            foodHelp.setProtein(mCurFoodProtein);
            foodHelp.setFat(mCurFoodFat);
            foodHelp.setKilo(mCurFoodCalorie);
            // Adds this entry's nutrients to the totals in the SpareFood returned by the account.
            SpareFood spareFood = Account.getInstance(mContext).getSpareFood();
            spareFood.setCalorie(spareFood.getCalorie() + mCurFoodCalorie);
            spareFood.setCarbon(spareFood.getCarbon() + mCurFoodCarbohydrate);
            spareFood.setFat(spareFood.getFat() + mCurFoodFat);
            spareFood.setProtein(spareFood.getProtein() + mCurFoodProtein);

            // The manager is created in initNutrScaleMode, so here the post and dismiss wait for
            // sendNurData's callback instead of running at once.
            if (mNutrScaleMangaer != null) {
                mNutrScaleMangaer.sendNurData(mContext, foodHelp.getBiteEnty(), quantity, () -> {
                    LiveDataBus.get().with("DIE_EVENT_ACTION").postValue(foodHelp);
                    MyApplication.isDialogShowing = false;
                    this.dismiss();
                });
            } else {
                LiveDataBus.get().with("DIE_EVENT_ACTION").postValue(foodHelp);
                MyApplication.isDialogShowing = false;
                this.dismiss();
            }
        } else if (v.getId() == R.id.change_unit_tv) {
            // Needs a live connection. The cancellable loading dialog stays open until a frame is
            // handled in updateNutrScaleWeightData.
            if (mNutrScaleMangaer != null && mNutrScaleMangaer.isConnected()) {
                LoadDilog.INSTANCE.setCancelable(true);
                LoadDilog.INSTANCE.setCancelOutside(true);
                LoadDilog.INSTANCE.showLoadDilog(mContext);
                // A null current unit gives the unit after the one the last frame reported, as each
                // frame sets that position (updateNutrScaleWeightData).
                com.solbevio.btlib.nutrition.wsk_nutrition.UnitBean unit = AnalysisFrame.INSTANCE.getNextWillSendUnit(null);
                mNutrScaleMangaer.sendUnit(unit.getUnitType(), this);
            } else {
                ToastUtil.INSTANCE.shortShow("设备已断开连接");
            }

        } else if (v.getId() == R.id.lock_tv) {
            if (mNutrScaleMangaer != null && mNutrScaleMangaer.isConnected()) {

                LoadDilog.INSTANCE.setCancelOutside(true);
                LoadDilog.INSTANCE.setCancelable(true);
                LoadDilog.INSTANCE.showLoadDilog(mContext);
                // The lock flag is flipped only when the scale confirms the command.
                // onLockSendResult reports the toast and label from the confirmed state.
                if (!isLock) {
                    mNutrScaleMangaer.toLock(CmdFrame.LockType.LOCK, this);
                } else {
                    mNutrScaleMangaer.toLock(CmdFrame.LockType.UNLOCK, this);
                }
            } else {
                ToastUtil.INSTANCE.shortShow("设备已断开连接");
            }
        } else if (v.getId() == R.id.pink_tv) {
            // Sends the tare command; onPeekSendResult closes the loading dialog and reports the
            // outcome.
            if (mNutrScaleMangaer != null && mNutrScaleMangaer.isConnected()) {

                LoadDilog.INSTANCE.setCancelOutside(true);
                LoadDilog.INSTANCE.setCancelable(true);
                LoadDilog.INSTANCE.showLoadDilog(mContext);
                mNutrScaleMangaer.toPeek(this);
            } else {
                ToastUtil.INSTANCE.shortShow("设备已断开连接");
            }


        }
    }

    /**
     * NutritionLogic edits the field and returns the new number, which becomes quantity before the
     * refresh.
     */
    private void deletes() {
        quantity = NutritionLogic.deleteEditeTxt(value2_tv);
        refrshAllChangeView();
    }

    /**
     * On the first key press the field text is cleared before the digit is inserted, so the preset
     * amount is not extended by the first key.
     */
    private void insertData(String str) {
        if (!mKeyboardInsertedNum) {
            mKeyboardInsertedNum = true;
            value2_tv.setText("");
        }

        quantity = NutritionLogic.insertEditeTxt(mContext, value2_tv, str, quantity);
        refrshAllChangeView();
    }


    /**
     * Opens the permission screen for a result with request code 333; scale mode is not entered
     * from this path.
     */
    private void requestPermissions() {
        PermissionDetectionActivity.Companion.toPermissionDetectionActivityForResult(mContext, 333);
    }

    /**
     * The timer is kept after cancel, so repeated calls are harmless.
     */
    private void stopCountDown() {
        if (this.mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Cancels any running timer first, so a new search does not overlap an old one. It ticks each
     * second for 30 seconds and, on finish, stops the search, which returns to None and shows the
     * no-data options. Reaching Connected cancels it first, so a live link is not cut.
     */
    private void startCountDown() {
        if (this.mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        mCountDownTimer = new CountDownTimer(MAX_SEARCH_SECONDS * 1_000, 1_000) {
            @Override
            public void onTick(long millis) {
                // Integer division drops the fraction, e.g. 29,500 ms remaining shows as 29.
                onTimerTick((int) (millis / 1_000));
            }

            @Override
            public void onFinish() {
                stopConnectNutrScale();
            }
        };

        mCountDownTimer.start();
    }

    /**
     * Only Searching updates the text. The seconds text such as "25s" is coloured within the
     * formatted tip; if the tip does not contain it, no span is added.
     */
    private void onTimerTick(int seconds) {
        switch (mNutrScaleState) {
            case Searching: {
                String secondsString = String.valueOf(seconds) + "s";
                String timerTips = this.mContext.getString(R.string.nutr_scale_searching_timer_tips_1, secondsString);
                SpannableStringBuilder ssbd = new SpannableStringBuilder();
                ssbd.append(timerTips);

                if (!TextUtils.isEmpty(secondsString) && !TextUtils.isEmpty(timerTips)) {
                    int startIndex = timerTips.indexOf(secondsString);

                    if (startIndex >= 0) {
                        ssbd.setSpan(new ForegroundColorSpan(0xFF4AD2AA), startIndex, startIndex + secondsString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }

                mBinding.scaleInfoTv.setText(ssbd);
                break;
            }
        }
    }

    /**
     * Frames are stored and handed to the main looper through runnable. Connection-state callbacks
     * reset the lock label on state 2 and re-run toCheckVSk for any other state. This method runs
     * on the main thread, so the state is already Searching when the first posted frame is
     * handled.
     */
    private void startConnectNutrScale() {
        mNutrScaleMangaer.startConnect(new NutrScaleMangaer.DataCallback() {
            @Override
            public void onData(NutritionFrame frame) {
                mFrame = frame;
                handler.post(runnable);
            }

            @Override
            public void onState(int state) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (state == 2) {
                            //连接状态码
                            isLock = false;
                            mBinding.lockTv.setText("锁定");
                        } else {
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

    /**
     * Accepts frames only in scale mode and only from the bound MAC; the first such frame moves
     * Searching to Connected. The frame's display unit picks the food unit and amount, which then
     * replace quantity and checkUnit. Frames after a stop, with state None, change nothing.
     */
    private void updateNutrScaleWeightData(NutritionFrame frame) {
        if (mNutrScaleMode && frame != null && TextUtils.equals(frame.getMac(), mNutrScaleMac)) {
            if (mNutrScaleState == NutrScaleState.Searching) {
                mNutrScaleState = NutrScaleState.Connected;
                updateNutrScaleStateView();
            }

            if (mNutrScaleState == NutrScaleState.Searching || mNutrScaleState == NutrScaleState.Connected) {
                float weight = 0.0f;
                String scaleWeight = frame.getScaleWeight();
                String displayUnit = frame.getDisplayUnit();
                this.mNutritionFrame = frame;
                mBinding.amountValueTv.setText(scaleWeight);

                LogUtil.i(TAG, "mNutritionFrame:" + this.mNutritionFrame.toString());

                // Water and milk millilitre readings are relabelled; this changes only the label,
                // as the switch below reads the frame's own display unit.
                if (frame.getUnitType() != null) {
                    if (frame.getUnitType() == CmdFrame.UnitType.WATER_ML) {
                        displayUnit = "waterml";
                    } else if (frame.getUnitType() == CmdFrame.UnitType.MILK_ML) {
                        displayUnit = "milkml";
                    }
                }

                // A "jin" reading is shown with its Chinese unit character; other units show the
                // text as given.
                boolean changeUnitFlag = !TextUtils.isEmpty(displayUnit) && displayUnit.equals("jin");
                mBinding.amountUnitTv.setText(changeUnitFlag ? "斤" : displayUnit);

                // Default when the display unit is empty or not listed below: the gram unit with
                // weight 0.
                BiteUnit curCuf = this.getUnitG();

                if (!TextUtils.isEmpty(frame.getDisplayUnit())) {
                    switch (frame.getDisplayUnit()) {
                        case "ml": {
                            // A food with no millilitre unit of its own but with a listed gram
                            // unit takes the ml reading as grams, from frame.getWeight().
                            // Otherwise the displayed number is parsed as millilitres; if parsing
                            // fails, the amount stays 0.
                            if (unitMl == null && this.unitG != null && biteUnits.contains(this.unitG)) {
                                curCuf = this.getUnitG();
                                weight = (float) frame.getWeight();
                            } else {
                                curCuf = this.getUnitMl();

                                try {
                                    if (!TextUtils.isEmpty(scaleWeight)) {
                                        weight = Float.parseFloat(scaleWeight);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        break;
                        // Same rule as ml, except that the displayed fluid ounces go through
                        // StandardUtil.oz2Ml before use.
                        case "fl'oz":
                            if (unitMl == null && this.unitG != null && biteUnits.contains(this.unitG)) {
                                curCuf = this.getUnitG();
                                weight = (float) frame.getWeight();
                            } else {
                                curCuf = this.getUnitMl();
                                try {
                                    if (!TextUtils.isEmpty(scaleWeight)) {
                                        weight = Float.parseFloat(scaleWeight);
                                        weight = StandardUtil.oz2Ml(weight);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        // Weight units use frame.getWeight() rather than the displayed text, so
                        // the label shows the scale's own unit while the amount is taken from the
                        // frame's weight value.
                        case "g":
                        case "kg":
                        case "lb":
                        case "lb:oz":
                        case "st:lb":
                        case "oz":
                        case "jin":
                            weight = frame.getWeight();
                            curCuf = this.getUnitG();
                            break;

                    }
                }

                // The converted line stays empty when nothing was converted: a g reading onto the
                // gram unit (-1) or an ml reading onto the millilitre unit (-2). Example: an ml
                // reading on a food that has only a gram unit shows the weight followed by the
                // gram unit name.
                boolean isUnitConverted = (TextUtils.equals(frame.getDisplayUnit(), "g") && curCuf.getUnit_id() == -1)
                        || (TextUtils.equals(frame.getDisplayUnit(), "ml") && curCuf.getUnit_id() == -2);

                mBinding.amountConvertedTv.setText(isUnitConverted ? "" : (DecimalFormatUtils.getOne(weight) + curCuf.getUnit()));

                quantity = weight;
                checkUnit = curCuf;
                refrshAllChangeView();
                // Closes the loading dialog that the unit button opened, as its reply brings no
                // other feedback.
                LoadDilog.INSTANCE.dimssLoadDilog(mContext);
                // The unit button's label names the unit that its next press will send.
                mBinding.changeUnitTv.setText(AnalysisFrame.INSTANCE.getNextWillSendUnit(frame.getUnitType()).getUnitName());
            }
        }
    }

    /**
     * Falls back to a synthetic unit with id -1 named "克", of 1 g as the food's own gram unit,
     * when the food lists none. The same instance is reused afterwards.
     */
    private BiteUnit getUnitG() {
        if (unitG == null) {
            BiteUnit unit = new BiteUnit();
            unit.setUnit_id(-1);
            unit.setUnit("克");
            unit.setWeight(1);
            unitG = unit;
        }

        return unitG;
    }

    /**
     * Falls back to a synthetic unit with id -2 named "毫升", of weight 1 as the food's own
     * millilitre unit, when the food lists none.
     */
    private BiteUnit getUnitMl() {
        if (unitMl == null) {
            BiteUnit unit = new BiteUnit();
            unit.setUnit_id(-2);
            unit.setUnit("毫升");
            unit.setWeight(1);
            unitMl = unit;
        }

        return unitMl;
    }

    /**
     * Searching shows the confirm button disabled and dimmed. Connected stops the countdown and
     * enables it. None hides it, shows the retry and manual options, and hides lock and tare. Lock
     * and tare are shown in the first two states only for the matching product id.
     */
    private void updateNutrScaleStateView() {
        switch (mNutrScaleState) {
            case Searching: {
                mBinding.nutrScaleAddOkTv.setVisibility(View.VISIBLE);
                mBinding.nutrScaleAddOkTv.setEnabled(false);
                mBinding.nutrScaleAddOkTv.setAlpha(0.25f);
                mBinding.nutrScaleNoneOptions.setVisibility(View.GONE);

                int nurProductId = Account.getInstance(mContext).getNurProductId();
                int vskPid = BytesUtil.bytesToInt(NutritionFrame.vskProduceId);
                if (nurProductId == vskPid) {
                    mBinding.lockTv.setVisibility(View.VISIBLE);
                    mBinding.pinkTv.setVisibility(View.VISIBLE);
                }

                break;
            }
            case Connected: {
                stopCountDown();
                mBinding.nutrScaleAddOkTv.setVisibility(View.VISIBLE);
                mBinding.nutrScaleAddOkTv.setEnabled(true);
                mBinding.nutrScaleAddOkTv.setAlpha(1.0f);
                mBinding.scaleInfoTv.setText(R.string.nutr_scale_update_tips);
                mBinding.nutrScaleNoneOptions.setVisibility(View.GONE);

                int nurProductId = Account.getInstance(mContext).getNurProductId();
                int vskPid = BytesUtil.bytesToInt(NutritionFrame.vskProduceId);
                if (nurProductId == vskPid) {
                    mBinding.lockTv.setVisibility(View.VISIBLE);
                    mBinding.pinkTv.setVisibility(View.VISIBLE);
                }

                break;
            }
            case None: {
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
    }

    /**
     * Called on dismiss, on timer finish and on leaving scale mode. mNutrScaleMangaer must already
     * exist, which initNutrScaleMode ensures. isLock is not reset here.
     */
    private void stopConnectNutrScale() {
        mNutrScaleMangaer.stopConnect();
        mNutrScaleState = NutrScaleState.None;
        updateNutrScaleStateView();
        stopCountDown();
    }

}
