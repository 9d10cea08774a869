/*
 * Bottom-sheet dialog for editing the amount, unit, meal type and date of one food entry before
 * the entry is handed back through Callback. The constructor resolves the meal type, loads a
 * thumbnail, binds the views and restores the last used input mode (custom keypad or ruler). The
 * amount lives in quantity together with checkUnit; the two rulers, the unit radio buttons and the
 * keypad all write into quantity and then call refrshAllChangeView, which rescales the food's
 * per-100 nutrient values. Confirming copies quantity, unit, calories and meal type into the
 * SubmitFoodEntity, passes it to the callback and dismisses the dialog.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.app.Activity;
import android.text.InputFilter;
import android.text.TextUtils;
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

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiRecognizedFoodEditDialogLayoutBinding;
import com.solbevio.btcontrol.sportandfoot.bean.TypeResultBean;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.btcontrol.sportandfoot.update.view.FoodAmountRulerViewV2;
import com.solbevio.btcontrol.sportandfoot.view.AddFoodTypeDilog;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.InputFilterMinMax;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.FoodDefIconGenerator;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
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
 * Acts as the click listener for the keypad keys, toggles, close, title and confirm views, and as
 * an EventBus subscriber through resetListData.
 */
public class AiRecognizedFoodEditDilog extends BottomDialog implements View.OnClickListener {
    private static final String TAG = "BiteMealDilog";
    FrameLayout titleBarLayout;
    TextView barTitleName;
    TextView barSure;
    /**
     * Reassigned by refreshRv to 1000 for millilitre or gram units and to 100 for every other
     * unit; updateJianPanValue clamps quantity to it.
     */
    private float maxValue = 1000;//数值本身的上限值

    //文字输入view
    private boolean mKeyboardInsertedNum = false; //是否改变过数字键盘显示
    private Activity mContext;
    private LinearLayout unitListLl;
    TextView numPoint;
    TextView num0;
    View delete;
    ImageView jinapan_iv;
    TextView num1, num2, num3, num4, num5, num6, num7, num8, num9;
    private boolean isMaxRuler, isMinRuler;
    TextView hot_value_tv;
    TextView unitText;
    private LinearLayout foodNurMsgLl;
    TextView carnTag, fatTag, perTag;
    private View rootView;
    private Callback mCallback;
    private CufSubmitEntity submitEntity;
    private RecipeSelectFootHelp foodHelp;
    /**
     * A value of 1 keeps the upload-image button hidden, whichever thumbnail path runs.
     */
    private int selectFoodTye;
    private String useDate;
    EditText value2_tv;
    TextView unit2_tv;
    TextView hot_value2_tv;
    View jianpanSureBt;
    boolean isQk = true;
    LinearLayout jianpan_ll;
    TextView kaTag;
    TextView qjTag;
    RelativeLayout maxRl, mixRl;
    TextView food_num_hot_tv;

    //view
    FoodAmountRulerViewV2 heightRv, lowRv;
    MyHorizontalScrollView scrollview;
    LinearLayout layout_2;
    FrameLayout value_ll;
    TextView valueText;
    FrameLayout value2_ll;
    private ImageView close;
    private boolean isNumberPan;
    TextView biteInfoText;


    //数据
    private BiteUnit checkUnit;
    /**
     * Units offered as radio buttons; checkUnit is the selected one and is matched against these
     * entries by unit_id, not by object identity.
     */
    private List<BiteUnit> biteUnits;


    /**
     * Amount counted in checkUnit; every nutrient figure is quantity times the unit's weight times
     * the food's value per 100.
     */
    private float quantity;
    private int mCurFoodCalorie = 0;
    private float mCurFoodCarbohydrate = 0;
    private float mCurFoodFat = 0;
    private float mCurFoodProtein = 0;
    View rulerIcon;
    private String type;
    private FoodAndSportLogic foodAndSportLogic;
    private TextView qianjiaoTv;
    private TextView qianjiaoTowTv;
    private SubmitFoodEntity submitFoodEntity;

    /**
     * Argument order differs from startBiteMealDlog, which reorders its parameters into this call.
     */
    public AiRecognizedFoodEditDilog(Activity context, View rootView, SubmitFoodEntity submitFoodEntity, RecipeSelectFootHelp foodHelp,
                                     int selectFoodTye, CufSubmitEntity submitEntity, String useDate, Callback callback) {
        super(context);
        this.mCallback = callback;
        mContext = context;
        this.rootView = rootView;
        this.selectFoodTye = selectFoodTye;
        this.submitEntity = submitEntity;
        View view = LayoutInflater.from(context).inflate(R.layout.ai_recognized_food_edit_dialog_layout, null);
        mBinding = AiRecognizedFoodEditDialogLayoutBinding.bind(view);
        addView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        view.setOnKeyListener(new View.OnKeyListener() {

            @Override

            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Every back-key event that reaches this view is consumed and does nothing.
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    return true;
                } else {

                    return false;
                }

            }
        });
        this.submitFoodEntity = submitFoodEntity;
        this.foodHelp = foodHelp;
        this.useDate = useDate;


        // Meal type precedence: the existing entry's ftype, then the helper's type, then the first
        // entry of AddBiteActivity.canStr.
        if (submitFoodEntity != null) {
            type = submitFoodEntity.getFtype();
        } else if (foodHelp != null) {
            type = foodHelp.getType();
        } else {
            type = AddBiteActivity.canStr[0];
        }
        // foodHelp is dereferenced here whatever branch chose the type, and again in initView and
        // initWidGet, so callers must pass a non-null helper.
        foodHelp.setType(type);
        foodHelp.setUseDate(useDate);

        // loadFoodThumb only reads constructor fields and mBinding, so it can run before initView
        // has looked up the other views.
        loadFoodThumb();
        initView(view);
    }

    private void loadFoodThumb() {
        // A CufSubmitEntity supplies its own picture through getUrl; otherwise the food record is
        // resolved on a worker thread, so the database lookup stays off the main thread.
        if (submitEntity != null) {
            ImageLoad.setQnImg(mContext, mBinding.foodThumbIcon, getUrl(submitEntity),
                    FoodDefIconGenerator.genDefFoodIconResId());
            mBinding.uploadIconBt.setVisibility(selectFoodTye == 1 ? View.GONE : View.VISIBLE);
        } else {
            ThreadUtil.executeThread(() -> {
                BiteEnty biteEnty = null;
                if (submitFoodEntity != null) {
                    // A local record found by food_id wins; the helper's BiteEnty is used only
                    // when that lookup returns null.
                    biteEnty = FoodLocalDB.getInstance(mContext).findBiteEnty(submitFoodEntity.getFood_id());
                }
                if (biteEnty == null && foodHelp != null) {
                    biteEnty = foodHelp.getBiteEnty();
                }
                LogUtil.i(TAG, "biteEnty : " + biteEnty);

                if (biteEnty != null) {
                    String url = biteEnty.getThumb_image_url();
                    LogUtil.i(TAG, "imageUrl : " + url);
                    // An empty stored thumbnail URL triggers a server fetch of the food, and the
                    // first element of the returned list is used.
                    if (TextUtils.isEmpty(url)) {
                        HttpsHelper.getInstance(mContext).getFood(biteEnty.getId(), new HttpsEngine.HttpsCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                List<BiteEnty> biteEntyList = JsonMapper.fromJson(result, new
                                        TypeReference<List<BiteEnty>>() {
                                        });
                                String imgUrl = null;
                                boolean needUpload = true;
                                if (biteEntyList != null && biteEntyList.size() > 0) {
                                    BiteEnty biteEnty = biteEntyList.get(0);
                                    imgUrl = biteEnty.getThumb_image_url();
                                    // Upload is offered only when both the full image URL and the
                                    // real thumbnail URL are empty or the literal text "null".
                                    needUpload = TextUtils.isEmpty(biteEnty.getImage_url()) || TextUtils.equals("null",
                                            biteEnty.getImage_url());
                                    needUpload = needUpload && (TextUtils.isEmpty(biteEnty.getRealThumbImageUrl()) || TextUtils.equals("null",
                                            biteEnty.getRealThumbImageUrl()));
                                }
                                onFoodImgUrlLoadDone(imgUrl, needUpload);
                            }

                            @Override
                            public void onFailure(String message, int code) {
                                // A failed request shows the default icon and still offers an
                                // upload.
                                onFoodImgUrlLoadDone(null, true);
                            }
                        });
                    } else {
                        String finalImageUrl = url;
                        // View.post moves the UI update onto the main thread, since this branch is
                        // still running on the worker thread.
                        mBinding.getRoot().post(() -> {
                            onFoodImgUrlLoadDone(finalImageUrl, false);
                        });
                    }

                } else {
                    // No food record at all: default icon, upload offered.
                    mBinding.getRoot().post(() -> {
                        onFoodImgUrlLoadDone(null, true);
                    });
                }

            });
        }
    }

    private void onFoodImgUrlLoadDone(String imgUrl, boolean needUpload) {
        ImageLoad.setFullUrlImager(mContext, mBinding.foodThumbIcon, imgUrl, FoodDefIconGenerator.genDefFoodIconResId());
        // selectFoodTye 1 keeps the button hidden even when the food has no image.
        mBinding.uploadIconBt.setVisibility(needUpload && selectFoodTye != 1 ? View.VISIBLE : View.GONE);
        if (mBinding.uploadIconBt.getVisibility() == View.VISIBLE) {
            // The thumbnail card becomes clickable only when the upload button is shown.
            mBinding.foodThumbCard.setOnClickListener(view -> {
                toUploadFoodImg();
            });
        }
    }

    private String getUrl(CufSubmitEntity submitEntity) {
        String url = null;
        // Type 1 uses pic, type 2 uses packagefront, and any other type yields null, which leaves
        // the default icon to ImageLoad.
        if (submitEntity.getType() == 1) {
            url = submitEntity.getPic();
        } else if (submitEntity.getType() == 2) {
            url = submitEntity.getPackagefront();
        }
        LogUtil.i("OKOK", "url:" + url);
        return url;
    }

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
        LogUtil.i("===Event", "饮食_食物详情_分量操作");
        // Registers for BiteEnty events, which are delivered to resetListData on the main thread,
        // while the dialog view is attached to a window.
        EventBus.getDefault().register(this);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // EventBus throws when the same subscriber registers twice, so the attach handler
                // checks first; registration in initView and unregistration on detach pair up with
                // it.
                if (!EventBus.getDefault().isRegistered(AiRecognizedFoodEditDilog.this)) {
                    EventBus.getDefault().register(AiRecognizedFoodEditDilog.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBus.getDefault().unregister(AiRecognizedFoodEditDilog.this);
            }
        });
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

        foodAndSportLogic = new FoodAndSportLogic(mContext);
        // The keypad inside the dialog replaces the system keyboard, so the activity window is
        // told never to show it.
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//不弹出系统软键盘
        try {
            // Reflection turns off the soft keyboard when value2_tv gains focus, so the field can
            // show a cursor while input arrives only from the custom keys; a failure is just
            // printed and the dialog carries on.
            Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(value2_tv, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Order matters: initWidGet fills biteUnits, quantity and checkUnit, which initData's
        // ruler and calorie refresh read, and setInputType then relies on both.
        initWidGet();

        initData();
        boolean isCustom = foodHelp.getBiteEnty().isCuf();

        //读取键盘和滑块状态 0: 键盘  1：滑块
        setInputType(Account.getInstance(mContext).getFoodInputType());
    }

    /**
     * Resolves the food in the order CufSubmitEntity, local database by food_id, helper, and opens
     * the upload screen with id 0 when none is found.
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
        // Starting amount and unit come from the helper; the rulers write later changes back into
        // quantity only, not into the helper.
        biteUnits = foodHelp.getBiteEnty().getUnitList();
        quantity = foodHelp.getSelectNumber();
        checkUnit = foodHelp.getBiteUnit();
        initUnitScrollView();

        // Each ruler movement replaces quantity and recomputes all totals immediately.
        heightRv.setOnValueChangeListener(new FoodAmountRulerViewV2.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                quantity = value;
                refrshAllChangeView();
                if (!isMaxRuler) {
                    isMaxRuler = true;
                }
            }
        });


        // The small ruler feeds the same quantity field as the large one; refreshRv decides which
        // one is visible.
        lowRv.setOnValueChangeListener(new FoodAmountRulerViewV2.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                quantity = value;
                refrshAllChangeView();
                if (!isMaxRuler) {
                    isMaxRuler = true;
                }
            }
        });

    }

    /**
     * Rebuilds the whole unit row on every call, so a new selection is shown by regenerating the
     * buttons rather than by unchecking the old one.
     */
    public void initUnitScrollView() {

        layout_2.removeAllViews();
        if (biteUnits != null) {

            for (int i = 0; i < biteUnits.size(); i++) {

                BiteUnit tempUnit = biteUnits.get(i);
                View view = LayoutInflater.from(mContext).inflate(R.layout.ai_recognized_food_edit_dialog_unit_item,
                        null);
                RadioButton button = view.findViewById(R.id.unit_rb);
                // A button is checked when its unit_id equals checkUnit's; a null unit or a null
                // checkUnit leaves it unchecked.
                if (tempUnit != null && checkUnit != null && tempUnit.getUnit_id() == checkUnit.getUnit_id()) {
                    button.setChecked(true);
                } else {
                    button.setChecked(false);
                }
                button.setPadding(ViewUtil.dip2px(mContext, 20), ViewUtil.dip2px(mContext, 5),
                        ViewUtil.dip2px(mContext, 20), ViewUtil.dip2px(mContext, 5));

                button.setText(tempUnit.getUnit());
                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        LogUtil.i("OKOK", "onClick bt");

                        // Ids -1 and -2 are the units that the confirm path maps to "g" and "ml";
                        // picking one resets the amount to 100, and any other unit resets it to 1
                        // (for example 3 pieces become 100 on switching to grams).
                        if (tempUnit != null && (tempUnit.getUnit_id() == -1 || tempUnit.getUnit_id() == -2))
                            quantity = 100;
                        else
                            quantity = 1;

                        checkUnit = tempUnit;
                        // After the selection changes, the row, the ruler range and keypad limit,
                        // the totals and the keypad text are refreshed in that order.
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
     * Runs once from initView after initWidGet has set quantity and checkUnit.
     */
    private void initData() {
        setTitle();
        refreshRv();
        refrshAllChangeView();
    }

    private void setTitle() {
        barTitleName.setOnClickListener(this);

        // The year is dropped from the title when useDate falls in the current year, and the
        // localized meal-type name is appended.
        boolean isSameYear = TimeUtil.isSameYear(new Date(TimeUtil.getTimestamp(useDate, "yyyy-MM-dd")), new Date());
        String title = TimeUtil.dateFormatChange(useDate, "yyyy-MM-dd", isSameYear ? "MM月dd日" : "yyyy年MM月dd");
        title += " " + SubmitFoodEntity.Type.changeStr(mContext, type);
        barTitleName.setText(title);

        foodNurMsgLl.setVisibility(View.VISIBLE);
        barSure.setText(mContext.getString(R.string.weight_editer_time_sure));
    }


    public void refrshAllChangeView() {
        calFourElment();
        refrshCaloryText();
        changeTarget(mCurFoodCalorie, mCurFoodCarbohydrate, mCurFoodFat, mCurFoodProtein);

    }

    /**
     * Each value is the per-100 figure divided by 100, times quantity, times the unit weight; with
     * a calory of 200, quantity 1.5 and weight 100 this gives 2 × 1.5 × 100 = 300 kcal, rounded to
     * an int, while the other three go through getOneFloat.
     */
    private void calFourElment() {
        mCurFoodCalorie = Math.round(
                (foodHelp.getBiteEnty().getCalory() / 100) * quantity * checkUnit.getWeight());
        mCurFoodCarbohydrate = DecimalFormatUtils.getOneFloat(
                (foodHelp.getBiteEnty().getCarbohydrate() / 100) * quantity * checkUnit.getWeight());
        mCurFoodFat = DecimalFormatUtils.getOneFloat(
                (foodHelp.getBiteEnty().getFat() / 100) * quantity * checkUnit.getWeight());
        mCurFoodProtein = DecimalFormatUtils.getOneFloat(
                (foodHelp.getBiteEnty().getProtein() / 100) * quantity * checkUnit.getWeight());
    }

    /**
     * Units are recognised by comparing their display text with localized strings, not by unit_id.
     */
    private void refreshRv() {

        // The input filter and maxValue are set even in keypad mode, so typed values stay within
        // 0–1000 for millilitres or grams and 0–100 otherwise.
        if (checkUnit.getUnit().equals(mContext.getString(R.string.food_milliliter)) || checkUnit.getUnit().equals(mContext.getString(R.string.food_unit_ke_text1))) {
            value2_tv.setFilters(new InputFilter[]{new InputFilterMinMax(0, 1000)});
            maxValue = 1000;
        } else {
            value2_tv.setFilters(new InputFilter[]{new InputFilterMinMax(0, 100)});
            maxValue = 100;
        }

        // Rulers are set up only when the keypad is hidden; toRulerView hides it before calling
        // this method for that reason.
        if (jianpan_ll.getVisibility() == View.GONE) {
            // The large ruler (0–1000, step 1) is used for millilitre or gram units or any amount
            // above 100, and the small ruler (0–100, step 0.1) otherwise, so 150 pieces still get
            // the large ruler.
            if (checkUnit.getUnit().equals(mContext.getString(R.string.food_milliliter)) || checkUnit.getUnit().equals(mContext.getString(R.string.food_unit_ke_text1)) || quantity > 100) {
                maxRl.setVisibility(View.VISIBLE);
                mixRl.setVisibility(View.GONE);
                heightRv.setValue(quantity, 0, 1000, 1f);

            } else {
                //显示最大的是100的值
                maxRl.setVisibility(View.GONE);
                mixRl.setVisibility(View.VISIBLE);
                lowRv.setValue(quantity, 0, 100, 0.1f);
            }
        }
    }


    public void refrshCaloryText() {
        biteInfoText.setText(foodHelp.getBiteEnty().getName());

        // The reference line uses the helper's own unit, not checkUnit, so it does not follow the
        // unit chosen in the dialog.
        if (foodHelp.getBiteUnit().getUnit_id() == -1 || foodHelp.getBiteUnit().getUnit_id() == -2) {
            food_num_hot_tv.setText(Math.round((foodHelp.getBiteEnty().getCalory())) + "千卡" + "/100"
                    + foodHelp.getBiteUnit().getUnit());
        } else {
            // For other units the reference is per the unit's amount: calory / 100 × amount ×
            // weight, suffixed with "/amount unit".
            food_num_hot_tv.setText(Math.round((foodHelp.getBiteEnty().getCalory() / 100) * foodHelp.getBiteUnit().getAmount()
                    * foodHelp.getBiteUnit().getWeight()) + "千卡" + "/" + foodHelp.getBiteUnit().getAmount()
                    + foodHelp.getBiteUnit().getUnit());
        }

        // Shows the raw float, so a whole amount appears with a trailing ".0".
        valueText.setText(quantity + "");
        unitText.setText(checkUnit.getUnit());
        hot_value_tv.setText(mCurFoodCalorie + mContext.getString(R.string.cuf_hot_unit));

        unit2_tv.setText(checkUnit.getUnit());
        hot_value2_tv.setText(mCurFoodCalorie + mContext.getString(R.string.cuf_hot_unit));

        // Kilojoules are derived here from the unrounded calorie product, whereas changeTarget
        // receives the calorie value already rounded to an int.
        int qj = DecimalFormatUtils.getQj((foodHelp.getBiteEnty().getCalory() / 100) * quantity * checkUnit.getWeight());

        qianjiaoTv.setText(qj + mContext.getString(R.string.cf_unit_qianj));
        qianjiaoTowTv.setText(qj + mContext.getString(R.string.cf_unit_qianj));
    }

    /**
     * Fills the summary tags: kcal through getZero, kJ through getQj, and carbohydrate, fat and
     * protein through getOne.
     */
    private void changeTarget(float calorie, float carnTextf, float fatTextf,
                              float perTextf) {
        int calorieint = Math.round(calorie);
        kaTag.setText(DecimalFormatUtils.getZero(calorie));
        qjTag.setText("/" + DecimalFormatUtils.getQj(calorie));
        carnTag.setText(DecimalFormatUtils.getOne(carnTextf));
        fatTag.setText(DecimalFormatUtils.getOne(fatTextf));
        perTag.setText(DecimalFormatUtils.getOne(perTextf));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetListData(BiteEnty biteMsgEnty) {
        long biteMsgEntyId = biteMsgEnty.getId();
        long getSelectBiteId = foodHelp.getBiteEnty().getId();


    }

    private void setInputType(int type) {
        LogUtil.i(TAG, "setInputType : " + type);
        if (type == 0) {
            toJianPanView();
        } else {
            toRulerView();
        }
    }

    /**
     * Hiding the keypad first is needed because refreshRv leaves the rulers untouched while
     * jianpan_ll is visible.
     */
    private void toRulerView() {
        jianpan_ll.setVisibility(View.GONE);
        value2_ll.setVisibility(View.GONE);
        value_ll.setVisibility(View.VISIBLE);
        unitListLl.setVisibility(View.VISIBLE);
        mBinding.buttomFl.setVisibility(View.VISIBLE);

        // isNumberPan is cleared before saveFoodInputType so the stored mode reads as ruler (1).
        refreshRv();
        isNumberPan = false;
        refrshAllChangeView();
        saveFoodInputType();
    }

    /**
     * Both rulers are hidden explicitly because refreshRv would have left one of them visible.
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

        // Clamps quantity to the current maxValue before showing it, so switching modes can lower
        // the amount.
        updateJianPanValue();

        refrshAllChangeView();
        saveFoodInputType();
    }

    /**
     * Persists 0 for keypad and 1 for ruler off the main thread; the lambda reads isNumberPan when
     * it runs, not when it is queued.
     */
    private void saveFoodInputType() {
        ThreadUtil.executeThread(() -> {
            Account.getInstance(mContext).setFoodInputType(isNumberPan ? 0 : 1);
        });
    }

    private void updateJianPanValue() {

        // For example 250 with a non-gram unit (maxValue 100) becomes 100, and the clamped value
        // is kept in quantity, not only displayed.
        if (quantity > maxValue) {
            quantity = maxValue;
        }

        value2_tv.setText(DecimalFormatUtils.getOne(quantity) + "");
        // Puts the cursor at the end so keypad input appends to the shown value.
        value2_tv.setSelection(value2_tv.getText().toString().length());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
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
            // Marks the keypad as used so the next digit extends what remains instead of clearing
            // the field.
            deletes();
            mKeyboardInsertedNum = true;

        } else if (id == R.id.collectText) {
            LogUtil.i("OKOK", "collectText");
            foodAndSportLogic.favFood(foodHelp.getBiteEnty());

        } else if (id == R.id.jinapan_iv || id == R.id.to_ruler_view) {
            if (!isNumberPan) {
                toJianPanView();
            } else {
                toRulerView();
            }

        } else if (id == R.id.close) {
            dismiss();

        } else if (id == R.id.food_title_view) {
            // Opens the detail screen with the helper, so it sees whatever type and date were
            // chosen in this dialog.
            FoodDetaliActivity.toFoodDetaliActivity(mContext, foodHelp, submitEntity, selectFoodTye);

        } else if (id == R.id.barTitleName) {
            // The picker's result updates both this dialog and the helper; the date changes only
            // when one is returned, and the title is rebuilt either way.
            AddFoodTypeDilog foodTypeDilog = new AddFoodTypeDilog(mContext, foodHelp, useDate, false, new AddFoodTypeDilog.OnSelectCallBackListner() {
                @Override
                public void onCallBack(Date date, TypeResultBean typeResultBean) {
                    type = typeResultBean.getCurType();
                    foodHelp.setType(type);

                    if (date != null) {
                        useDate = TimeUtil.formatDateTime(date, "yyyy-MM-dd");
                        foodHelp.setUseDate(useDate);
                    }
                    setTitle();
                }
            });
            foodTypeDilog.show();

        } else if (id == R.id.add_recode_tv || id == R.id.jianpan_sure_bt) {
            LogUtil.i("===Event", "饮食_食物详情_确定");
            // A zero amount shows a toast and leaves the dialog open without calling back.
            if (quantity == 0) {
                Toast.makeText(mContext, mContext.getString(R.string.food_input_over_zero), Toast.LENGTH_SHORT).show();
                return;
            }

            // submitFoodEntity is written to without a null check, so confirming needs the caller
            // to have passed one.
            submitFoodEntity.setQuantity(quantity);
            String unit = "g";
            // Gram and millilitre units are stored as short codes; any other unit is stored as its
            // full JSON so it can be restored later.
            if (checkUnit.getUnit_id() == -1) {
                unit = "g";
            } else if (checkUnit.getUnit_id() == -2) {
                unit = "ml";
            } else {
                unit = JsonMapper.toJson(checkUnit);
            }
            submitFoodEntity.setUnit(unit);
            submitFoodEntity.setBiteUnit(checkUnit);
            submitFoodEntity.setCalory(mCurFoodCalorie);
            submitFoodEntity.setFtype(type);
            // The callback receives the same entity instance that was passed in, now updated, and
            // the dialog closes whether or not a callback was given.
            if (mCallback != null) {
                mCallback.onResult(submitFoodEntity);
            }
            dismiss();
        }

    }

    /**
     * NutritionLogic removes the last character from the field and returns the new amount, which
     * replaces quantity.
     */
    private void deletes() {
        quantity = NutritionLogic.deleteEditeTxt(value2_tv);
        refrshAllChangeView();
    }

    private void insertData(String inputString) {
        // The first digit typed replaces the value put in by updateJianPanValue instead of being
        // appended to it.
        if (!mKeyboardInsertedNum) {
            mKeyboardInsertedNum = true;
            value2_tv.setText("");
        }
        // NutritionLogic appends the character and returns the resulting amount; the current
        // quantity is passed along with the field.
        quantity = NutritionLogic.insertEditeTxt(mContext, value2_tv, inputString, quantity);
        refrshAllChangeView();
    }

    /**
     * Assigned in the constructor before any view lookup, as loadFoodThumb and the mode switches
     * use it.
     */
    private AiRecognizedFoodEditDialogLayoutBinding mBinding;

    /**
     * Convenience entry point that builds the dialog with the constructor's argument order and
     * shows it at once.
     */
    public static void startBiteMealDlog(Activity context, String useDate,
                                         RecipeSelectFootHelp foodHelp, SubmitFoodEntity submitFoodEntity, int selectFoodTye
            , CufSubmitEntity submitEntity, View rootView, Callback callback) {
        AiRecognizedFoodEditDilog dilog = new AiRecognizedFoodEditDilog(context, rootView, submitFoodEntity, foodHelp, selectFoodTye, submitEntity, useDate, callback);
        dilog.show();

    }

    /**
     * Receives the updated SubmitFoodEntity only on a confirmed, non-zero amount; closing the
     * dialog any other way does not call it.
     */
    public interface Callback {
        public void onResult(SubmitFoodEntity submitFoodEntity);
    }

}
