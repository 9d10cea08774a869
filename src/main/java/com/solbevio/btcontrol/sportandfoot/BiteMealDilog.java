/*
 * Shows a bottom-sheet dialog in which the user picks a unit and amount for one food, either by
 * ruler or by an on-screen keypad. From these it works out calories, kilojoules, carbohydrate, fat
 * and protein. The shared state is quantity and checkUnit: every input path sets them and then
 * calls refrshAllChangeView to recompute the nutrients and redraw the labels. On confirm, handType
 * decides whether an existing diet record is rewritten or the result is stored in foodHelp and
 * sent to listeners through EventBus or LiveDataBus. The constructor loads the thumbnail and then
 * builds the views, and dismiss removes both event registrations.
 */
package com.solbevio.btcontrol.sportandfoot;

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

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.DilogAddMealLayoutV2Binding;
import com.solbevio.btcontrol.sportandfoot.bean.TypeResultBean;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.btcontrol.sportandfoot.update.view.FoodAmountRulerViewV2;
import com.solbevio.btcontrol.sportandfoot.view.AddFoodTypeDilog;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.InputFilterMinMax;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.TimeUtil;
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

public class BiteMealDilog extends BottomDialog implements View.OnClickListener {

    private static final String TAG = "BiteMealDilog";

    /**
     * Values for handType. They pick the title in setTitle and the branch taken when the confirm
     * button is pressed in onClick.
     */
    public static final int TYPE_RECIPE = 2;//菜谱创建添加
    public static final int TYPE_ADD = 3;//添加或者修改饮食记录
    public static final int TYPE_SRARCH_ADD = 4;//搜索页-添加或修改
    public static final int TYPE_FOOD_UPDATE = 5;//更新
    public static final int TYPE_RECIPE_UPDATE = 6;//修改菜谱

    public static final int TYPE_ADD_AI = 7;//AI-添加食物
    public static final int TYPE_UPDATE_AI = 8;//AI-修改食物
    public static final int TYPE_SEARCH_ONLY = 9;//搜索页-仅查看详情

    MyHorizontalScrollView scrollview;

    private LinearLayout foodNurMsgLl;

    /**
     * 该条饮食记录的类型
     * SubmitFoodEntity.Type
     **/
    private String type;

    /**
     * submitFootEntity!=null则从饮食记录过来，否则从搜索页过来时为空
     ***/
    private SubmitFoodEntity submitFoodEntity;
    /**
     * Carries the selected food, its unit and amount, the meal type and the date; the constructor
     * calls setType on it straight away, so it must not be null.
     */
    private RecipeSelectFootHelp foodHelp;
    /**
     * When set, the thumbnail comes from this entity's picture fields, and toUploadFoodImg uses
     * its BiteEnty first.
     */
    private CufSubmitEntity submitEntity;
    //用于判断当前食物来源
    private int selectFoodTye = 0;
    private String useDate;
    /**
     * One of the TYPE_ constants, fixed for the dialog's lifetime.
     */
    private int handType;
    private View rootView;
    private FoodAndSportLogic foodAndSportLogic;
    LinearLayout layout_2;
    /**
     * 当前选择的食物单位
     ***/
    private BiteUnit checkUnit;
    private List<BiteUnit> biteUnits;
    private TextView qianjiaoTowTv;
    private TextView qianjiaoTv;
    /**
     * Amount in units of checkUnit; written by the rulers, the keypad and unit clicks, and read by
     * every calculation.
     */
    private float quantity;
    TextView biteInfoText;
    TextView food_num_hot_tv, kaTag, qjTag, carnTag, fatTag, perTag, valueText, unitText,
            hot_value_tv, unit2_tv, hot_value2_tv, num1, num2, num3, num4, num5, num6, num7,
            num8, num9, numPoint, num0, barSure;
    EditText value2_tv;
    ImageView jinapan_iv;

    TextView barTitleName;

    View delete;
    LinearLayout jianpan_ll, unitListLl;
    View jianpanSureBt, rulerIcon;
    FrameLayout value_ll, value2_ll, titleBarLayout;
    private DilogAddMealLayoutV2Binding mBinding;
    private ImageView close;

    /**
     * Set the first time either ruler moves, so the amount analytics event is sent only once per
     * dialog.
     */
    private boolean isMaxRuler;
    private boolean isMinRuler;


    /**
     * Upper bound for the keypad value: 1000 for gram and milliliter units and 100 for other
     * units, set in refreshRv and enforced in updateJianPanValue.
     */
    private float maxValue = 1000;
    /**
     * Stays false until the first keypad press, so only the first digit replaces the preset amount
     * instead of being appended to it.
     */
    private boolean mKeyboardInsertedNum = false;
    /**
     * Results of calFourElment for the current quantity and unit, reused by the labels and on
     * confirm.
     */
    private int mCurFoodCalorie = 0;
    private float mCurFoodCarbohydrate = 0;
    private float mCurFoodFat = 0;
    private float mCurFoodProtein = 0;
    RelativeLayout maxRl, mixRl;
    FoodAmountRulerViewV2 heightRv, lowRv;
    /***
     * 是否是数字键盘
     *****/
    private boolean isNumberPan;
    private FragmentActivity mContext;
    /**
     * Kept so that dismiss can remove exactly this observer from the bus.
     */
    private Observer<Object> mDieEventObserver;

    boolean isQk = true;


    /**
     * Order matters: the meal type must be settled and pushed into foodHelp before initView,
     * because setTitle reads type and useDate.
     */
    public BiteMealDilog(FragmentActivity context, View rootView, int hType, SubmitFoodEntity local, RecipeSelectFootHelp foodHelp, int selectFoodTye, CufSubmitEntity submitEntity, int bt, String useDate) {
        super(context);
        mContext = context;
        this.rootView = rootView;
        this.selectFoodTye = selectFoodTye;
        this.submitEntity = submitEntity;
        View v = LayoutInflater.from(context).inflate(R.layout.dilog_add_meal_layout_v2, null);
        mBinding = DilogAddMealLayoutV2Binding.bind(v);
        addView(v);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Back-key events delivered to the inflated view are consumed here instead of reaching the
        // dialog.
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true; // 拦截事件
                }
                return false;
            }
        });
        this.handType = hType;
        this.submitFoodEntity = local;
        this.foodHelp = foodHelp;
        this.useDate = useDate;
        // An existing record keeps its own meal type; otherwise bt is used as an index into
        // AddBiteActivity.canStr to pick one.
        if (submitFoodEntity != null) {
            type = local.getFtype();
        } else {
            type = AddBiteActivity.canStr[bt];
        }
        foodHelp.setType(type);
        foodHelp.setUseDate(useDate);

        loadFoodThumb();
        initView(v);
    }

    /**
     * Chooses where the thumbnail comes from and whether the upload button is offered.
     */
    private void loadFoodThumb() {
        // Entity case: loads straight from getUrl on the calling thread, and the upload button
        // follows only selectFoodTye.
        if (submitEntity != null) {
            ImageLoad.setQnImg(mContext, mBinding.foodThumbIcon, getUrl(submitEntity), FoodDefIconGenerator.genDefFoodIconResId());
            mBinding.uploadIconBt.setVisibility(selectFoodTye == 1 ? View.GONE : View.VISIBLE);
            return;
        }
        // The local database lookup runs on a worker thread, so the two UI branches that stay
        // local post back to the root view.
        ThreadUtil.executeThread(() -> {
            BiteEnty biteEnty = null;
            if (submitFoodEntity != null) {
                biteEnty = FoodLocalDB.getInstance(mContext).findBiteEnty(submitFoodEntity.getFood_id());
            }

            // Falls back to the food held by foodHelp when the record has no local entry or there
            // is no record.
            if (biteEnty == null && foodHelp != null) {
                biteEnty = foodHelp.getBiteEnty();
            }
            LogUtil.i(TAG, "biteEnty : " + biteEnty);
            if (biteEnty != null) {
                String imageUrl = biteEnty.getThumb_image_url();
                LogUtil.i(TAG, "imageUrl : " + imageUrl);
                // With no local thumbnail URL the food is fetched from the server, and the first
                // item of the reply supplies the URL.
                if (TextUtils.isEmpty(imageUrl)) {
                    HttpsHelper.getInstance(mContext).getFood(biteEnty.getId(), new HttpsEngine.HttpsCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                            String shouldLoadUrl = null;
                            List<BiteEnty> biteEnties = JsonMapper.fromJson(obj, new TypeReference<List<BiteEnty>>() {
                            });
                            boolean needUploadUrl = true;
                            if (biteEnties != null && biteEnties.size() > 0) {
                                BiteEnty biteEnty1 = biteEnties.get(0);
                                shouldLoadUrl = biteEnty1.getThumb_image_url();
                                // Upload is offered only when both the full image URL and the real
                                // thumbnail URL are empty or the literal text "null".
                                needUploadUrl = (TextUtils.isEmpty(biteEnty1.getImage_url()) || TextUtils.equals("null", biteEnty1.getImage_url())) &&
                                        (TextUtils.isEmpty(biteEnty1.getRealThumbImageUrl()) || TextUtils.equals("null", biteEnty1.getRealThumbImageUrl()));
                            }
                            onFoodImgUrlLoadDone(shouldLoadUrl, needUploadUrl);
                        }

                        @Override
                        public void onFailure(String reason, int status) {
                            // A failed request shows the default icon and offers the upload.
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

    /**
     * Draws the image, or the generated default icon when url is null, and decides whether the
     * upload button is shown.
     */
    private void onFoodImgUrlLoadDone(String url, boolean isNeedToUpload) {
        ImageLoad.setFullUrlImager(mContext, mBinding.foodThumbIcon, url, FoodDefIconGenerator.genDefFoodIconResId());
        mBinding.uploadIconBt.setVisibility(isNeedToUpload && selectFoodTye != 1 ? View.VISIBLE : View.GONE);
        // The card opens the upload screen only when the button is visible; otherwise no listener
        // is attached here.
        if (mBinding.uploadIconBt.getVisibility() == View.VISIBLE) {
            mBinding.foodThumbCard.setOnClickListener(view -> toUploadFoodImg());
        }
    }

    /**
     * Type 1 uses the picture field and type 2 the package-front field; any other type gives null,
     * which shows the default icon.
     */
    private String getUrl(CufSubmitEntity cuf) {
        String url = null;
        if (cuf.getType() == 1) {
            url = cuf.getPic();
        } else if (cuf.getType() == 2) {
            url = cuf.getPackagefront();
        }
        LogUtil.i("OKOK", "url:" + url);
        return url;
    }


    /**
     * Binds the views and wires the listeners, then fills in the data. initWidGet must run before
     * initData, because refreshRv and the calculations need checkUnit and quantity; setInputType
     * comes last to pick the final layout.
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
        MobClicKUtils.calEvent(mContext, "DIET_FOOD_DETAIL_CHANGRENUM");//事件行为统计
        LogUtil.i("===Event", "饮食_食物详情_分量操作");

        // Registering requires at least one @Subscribe method on this class; resetListData
        // provides it.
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
        foodAndSportLogic = new FoodAndSportLogic(mContext);
        // The observer is tied to the activity's lifecycle. It reacts only to an Integer 2, which
        // closes the dialog, so the foodHelp objects this dialog posts on the same key are
        // ignored.
        LiveDataBus.get().with("DIE_EVENT_ACTION").observe(mContext, mDieEventObserver = new Observer<Object>() {
            @Override
            public void onChanged(Object data) {
                if (data instanceof Integer) {
                    int type = ((Integer) data).intValue();
                    if(2==type){
                        MyApplication.isDialogShowing = false;
                        BiteMealDilog.this.dismiss();
                    }
                }
            }
        });
        // Combined with the reflective call below, this stops the system keyboard from appearing,
        // so amounts come only from the custom keypad.
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Method setShowSoftInputOnFocus = EditText.class.getMethod(
                    "setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(value2_tv, false);// 调用setShowSoftInputOnFocus传入true则EditText获得焦点时出现软键盘，参数为false则不出现
        } catch (Exception e) {
            e.printStackTrace();
        }
        initWidGet();
        initData();
        BiteEnty biteEnty = foodHelp.getBiteEnty();
        biteEnty.isCuf();
        // The stored preference is 0 for the keypad and anything else for the ruler.
        setInputType(Account.getInstance(mContext).getFoodInputType());
    }

    /**
     * Finds the food id for the upload screen, checking the entity first, then the local database,
     * then foodHelp; if nothing is found it passes 0.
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
     * Starts from the unit list, amount and unit already held in foodHelp, so reopening a food
     * shows its previous portion.
     */
    private void initWidGet() {
        biteUnits = foodHelp.getBiteEnty().getUnitList();
        quantity = foodHelp.getSelectNumber();

        checkUnit = foodHelp.getBiteUnit();
        initUnitScrollView();

        // Both rulers write straight into quantity, and only one is visible at a time.
        heightRv.setOnValueChangeListener(new FoodAmountRulerViewV2.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                quantity = value;
                refrshAllChangeView();
                //滑动尺子统计，只统计一次
                if (!isMaxRuler) {
                    isMaxRuler = true;
                    MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_NUMSET");
                }
            }
        });
        lowRv.setOnValueChangeListener(new FoodAmountRulerViewV2.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                quantity = value;
                refrshAllChangeView();
                //滑动尺子统计，只统计一次
                if (!isMaxRuler) {
                    isMaxRuler = true;
                    MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_NUMSET");
                }
            }
        });

    }

    /**
     * Rebuilds every unit radio button from scratch, so calling it again after checkUnit changes
     * moves the check mark to the right button.
     */
    public void initUnitScrollView() {

        layout_2.removeAllViews();
        for (int i = 0; i < biteUnits.size(); i++) {
            BiteUnit tempUnit = biteUnits.get(i);
            View view_item = LayoutInflater.from(mContext).inflate(R.layout.activity_add_meal_unit_item, null);
            RadioButton unit_rb = view_item.findViewById(R.id.unit_rb);
            // Units are matched by unit_id rather than by object identity.
            if (tempUnit != null && checkUnit != null && tempUnit.getUnit_id() == checkUnit.getUnit_id()) {
                unit_rb.setChecked(true);
            } else {
                unit_rb.setChecked(false);
            }
            unit_rb.setPadding(ViewUtil.dip2px(mContext, 20), ViewUtil.dip2px(mContext, 5), ViewUtil.dip2px(mContext, 20), ViewUtil.dip2px(mContext, 5));
            unit_rb.setText(tempUnit.getUnit());
            unit_rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.i("OKOK", "onClick bt");
                    // -1：克，-2：毫升
                    if (tempUnit != null && (tempUnit.getUnit_id() == -1 || tempUnit.getUnit_id() == -2)) {
                        quantity = 100;
                    } else {
                        quantity = 1;
                    }
                    checkUnit = tempUnit;
                    // Rebuilt first so the check mark moves, then the ruler range and the keypad
                    // limit follow the new unit before the totals and the keypad text are
                    // refreshed.
                    initUnitScrollView();
                    refreshRv();
                    refrshAllChangeView();
                    updateJianPanValue();
                }
            });
            layout_2.addView(view_item);

        }
    }

    private void initData() {
        setTitle();
        refreshRv();
        refrshAllChangeView();
    }

    /**
     * Recipe dialogs hide the nutrient row and have a fixed title. AI dialogs show a fixed add or
     * modify title. All other types show the date and meal type, and tapping the title lets the
     * user change them.
     */
    private void setTitle() {
        if (handType == TYPE_RECIPE || handType == TYPE_RECIPE_UPDATE) {
            if (handType == TYPE_RECIPE) {
                barTitleName.setText(R.string.recipe_create_add_materials);
            } else {
                barTitleName.setText(R.string.recipe_create_add_materials_1);
            }
            barTitleName.setCompoundDrawables(null, null, null, null);
            foodNurMsgLl.setVisibility(View.GONE);
        } else if (handType == TYPE_ADD_AI || handType == TYPE_UPDATE_AI) {
            if (handType == TYPE_ADD_AI) {
                barTitleName.setText(R.string.add_food);
            } else {
                barTitleName.setText(R.string.modify_food);
            }
            barTitleName.setCompoundDrawables(null, null, null, null);
            foodNurMsgLl.setVisibility(View.VISIBLE);
        } else {
            barTitleName.setOnClickListener(this);
            // The year is left out of the date when useDate falls in the current year.
            boolean isSameYear = TimeUtil.isSameYear(new Date(TimeUtil.getTimestamp(useDate, "yyyy-MM-dd")), new Date());
            String date = TimeUtil.dateFormatChange(useDate, "yyyy-MM-dd", isSameYear ? "MM月dd日" : "yyyy年MM月dd");
            barTitleName.setText(date + " " + SubmitFoodEntity.Type.changeStr(mContext, type));
            foodNurMsgLl.setVisibility(View.VISIBLE);
        }
        barSure.setText(mContext.getString(R.string.weight_editer_time_sure));
    }


    public void refrshAllChangeView() {
        calFourElment();
        refrshCaloryText();
        changeTarget(mCurFoodCalorie, mCurFoodCarbohydrate, mCurFoodFat, mCurFoodProtein);
    }

    /**
     * Every nutrient on the food is stored per 100 weight units and is scaled by quantity times
     * the unit's weight. For example, a food with 52 kcal, quantity 2 and a unit weight of 150
     * gives round(0.52 × 300) = 156 kcal.
     */
    private void calFourElment() {

        // Calories are rounded to a whole number, while the three macros go through getOneFloat.
        mCurFoodCalorie = Math.round((foodHelp.getBiteEnty().getCalory() / 100f) * quantity * checkUnit.getWeight());
        mCurFoodCarbohydrate = DecimalFormatUtils.getOneFloat(foodHelp.getBiteEnty().getCarbohydrate() / 100f * quantity * checkUnit.getWeight());
        mCurFoodFat = DecimalFormatUtils.getOneFloat(foodHelp.getBiteEnty().getFat() / 100f * quantity * checkUnit.getWeight());
        mCurFoodProtein = DecimalFormatUtils.getOneFloat(foodHelp.getBiteEnty().getProtein() / 100f * quantity * checkUnit.getWeight());

    }

    /**
     * Grams and milliliters are recognised by comparing the unit's display text with the localized
     * strings, not by unit_id.
     */
    private void refreshRv() {
        if (checkUnit.getUnit().equals(mContext.getString(R.string.food_milliliter)) ||
                checkUnit.getUnit().equals(mContext.getString(R.string.food_unit_ke_text1))) {
            value2_tv.setFilters(new InputFilter[]{new InputFilterMinMax(0, 1000f)});
            maxValue = 1000;
        } else {
            value2_tv.setFilters(new InputFilter[]{new InputFilterMinMax(0, 100f)});
            maxValue = 100;
        }
        // The rulers are touched only in ruler mode, that is when the keypad is hidden;
        // toRulerView hides the keypad before calling this method.
        if (jianpan_ll.getVisibility() == View.GONE) {
            if (checkUnit.getUnit().equals(mContext.getString(R.string.food_milliliter)) ||
                    checkUnit.getUnit().equals(mContext.getString(R.string.food_unit_ke_text1)) || quantity > 100) {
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
     * The reference line uses foodHelp's unit, not checkUnit, so it changes only after confirm
     * stores the chosen unit in foodHelp.
     */
    public void refrshCaloryText() {
        biteInfoText.setText(foodHelp.getBiteEnty().getName());
        if (foodHelp.getBiteUnit().getUnit_id() == -1 || foodHelp.getBiteUnit().getUnit_id() == -2) {
            // Grams and milliliters are labelled per 100. Other units show the energy of the
            // unit's own amount: with 52 kcal, amount 1 and weight 150, the label reads 78 per 1
            // unit.
            food_num_hot_tv.setText(Math.round(foodHelp.getBiteEnty().getCalory()) + "千卡/100" + foodHelp.getBiteUnit().getUnit());
        } else {
            food_num_hot_tv.setText(Math.round(foodHelp.getBiteEnty().getCalory() / 100f * foodHelp.getBiteUnit().getAmount() * foodHelp.getBiteUnit().getWeight()) + "千卡/" + foodHelp.getBiteUnit().getAmount() + foodHelp.getBiteUnit().getUnit());
        }
        valueText.setText(quantity + "");
        unitText.setText(checkUnit.getUnit());
        hot_value_tv.setText(mCurFoodCalorie + mContext.getString(R.string.cuf_hot_unit));
        unit2_tv.setText(checkUnit.getUnit());
        hot_value2_tv.setText(mCurFoodCalorie + mContext.getString(R.string.cuf_hot_unit));

        // Kilojoules are worked out from the unrounded calorie value rather than from
        // mCurFoodCalorie.
        int foodQjCount = DecimalFormatUtils.getQj((foodHelp.getBiteEnty().getCalory() / 100f) * quantity * checkUnit.getWeight());
        qianjiaoTv.setText(foodQjCount + mContext.getString(R.string.cf_unit_qianj));
        qianjiaoTowTv.setText(foodQjCount + mContext.getString(R.string.cf_unit_qianj));
    }

    /**
     * Fills the nutrient row: calories with getZero, kilojoules with a leading slash, and each
     * macro with getOne.
     */
    private void changeTarget(float calory, float carbohydrate, float fat, float protein) {
        Math.round(calory);
        kaTag.setText(DecimalFormatUtils.getZero(calory));
        qjTag.setText("/" + DecimalFormatUtils.getQj(calory));
        carnTag.setText(DecimalFormatUtils.getOne(carbohydrate));
        fatTag.setText(DecimalFormatUtils.getOne(fat));
        perTag.setText(DecimalFormatUtils.getOne(protein));
    }


    /**
     * Receives BiteEnty events posted on EventBus while the dialog is registered; the body only
     * reads the two ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetListData(BiteEnty biteEnty) {
        biteEnty.getId();
        foodHelp.getBiteEnty().getId();
    }

    /**
     * Both unregister steps are guarded, so dismissing more than once does no harm.
     */
    @Override
    public void dismiss() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mDieEventObserver != null) {
            LiveDataBus.get().with("DIE_EVENT_ACTION").removeObserver(mDieEventObserver);
            mDieEventObserver = null;
        }
        super.dismiss();
    }

    private void setInputType(int inputType) {
        LogUtil.i(TAG, "setInputType : " + inputType);
        if (inputType == 0) {
            toJianPanView();
        } else {
            toRulerView();
        }
    }

    /**
     * The keypad must be hidden before refreshRv, because refreshRv updates the rulers only when
     * the keypad is GONE.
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
     * Hides both rulers and puts the current amount into the edit field, capped at maxValue.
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

    private void saveFoodInputType() {
        // Saved on a worker thread using the same encoding setInputType reads: 0 for the keypad
        // and 1 for the ruler.
        ThreadUtil.executeThread(() -> Account.getInstance(mContext).setFoodInputType(isNumberPan ? 0 : 1));
    }

    /**
     * Clamps the amount to the unit's limit. For example, 150 pieces becomes 100, and the field
     * shows it through getOne with the cursor at the end.
     */
    private void updateJianPanValue() {
        if (quantity > maxValue) {
            quantity = maxValue;
        }
        value2_tv.setText("" + DecimalFormatUtils.getOne(quantity));
        value2_tv.setSelection(value2_tv.getText().toString().length());
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        //加录入数据
        if (vid == R.id.num_0) {
            insertData("0");
        } else if (vid == R.id.num_1) {
            insertData("1");
        } else if (vid == R.id.num_2) {
            insertData("2");
        } else if (vid == R.id.num_3) {
            insertData("3");
        } else if (vid == R.id.num_4) {
            insertData("4");
        } else if (vid == R.id.num_5) {
            insertData("5");
        } else if (vid == R.id.num_6) {
            insertData("6");
        } else if (vid == R.id.num_7) {
            insertData("7");
        } else if (vid == R.id.num_8) {
            insertData("8");
        } else if (vid == R.id.num_9) {
            insertData("9");
        } else if (vid == R.id.num_point) {
            insertData(".");
        } else if (vid == R.id.delete) {
            // After a delete, mKeyboardInsertedNum is true, so the next digit is added to the
            // remaining text instead of clearing it.
            deletes();
            mKeyboardInsertedNum = true;
        } else if (vid == R.id.collectText) {//收藏食物
            LogUtil.i("OKOK", "collectText");
            MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_COLLECT");
            foodAndSportLogic.favFood(foodHelp.getBiteEnty());
        } else if (vid == R.id.jinapan_iv || vid == R.id.to_ruler_view) {
            if (isNumberPan) {
                MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_INPUT_CHANGE_RULE");
                toRulerView();
            } else {
                MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_INPUT_CHANGE_KEY");
                toJianPanView();
            }
        } else if (vid == R.id.close) {
            MyApplication.isDialogShowing = false;
            BiteMealDilog.this.dismiss();
            // Closing also finishes RecipeUpdateActivity when it is open.
            ActivityUtil.getInstance().finishActivity(RecipeUpdateActivity.class);
        } else if (vid == R.id.food_title_view) {
            MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_DETALI");
            FoodDetaliActivity.toFoodDetaliActivity(mContext, foodHelp, submitEntity, selectFoodTye);
        } else if (vid == R.id.barTitleName) {
            MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_TYPE");//事件行为统计
            // The last argument is true only for the add and search-add types. The callback always
            // takes the new meal type but changes the date only when a timestamp is returned, then
            // redraws the title.
            AddFoodTypeDilog addFoodTypeDilog = new AddFoodTypeDilog(mContext, foodHelp, useDate, handType == TYPE_ADD || handType == TYPE_SRARCH_ADD, new AddFoodTypeDilog.OnSelectCallBackListner() {
                @Override
                public void onCallBack(Date timestamp, TypeResultBean typeResultBean) {
                    type = typeResultBean.getCurType();
                    foodHelp.setType(type);
                    if (timestamp != null) {
                        useDate = TimeUtil.formatDateTime(timestamp, "yyyy-MM-dd");
                        foodHelp.setUseDate(useDate);
                    }
                    setTitle();
                }
            });
            addFoodTypeDilog.show();
        } else if (vid == R.id.add_recode_tv || vid == R.id.jianpan_sure_bt) {
            MobClicKUtils.calEvent(mContext, "DIET_ADD_PAGE_ADD_FOOD_SURE");
            LogUtil.i("===Event", "饮食_食物详情_确定");
            LogUtil.i("OKOK", "handType:" + handType);
            // A zero amount is refused with a toast, and the dialog stays open.
            if (quantity == 0) {
                Toast.makeText(mContext, mContext.getString(R.string.food_input_over_zero), Toast.LENGTH_SHORT).show();
                return;
            }

            // Update path: rewrites the existing record in place, so submitFoodEntity must not be
            // null for this type.
            if (handType == TYPE_FOOD_UPDATE) { // 食物修改
                submitFoodEntity.setQuantity(quantity);
                String unit = "g";
                // Grams and milliliters are stored as plain "g" or "ml"; any other unit is stored
                // as the whole BiteUnit serialized to JSON.
                if (checkUnit.getUnit_id() == -1) {
                    unit = "g";
                } else if (checkUnit.getUnit_id() == -2) {
                    unit = "ml";
                } else {
                    unit = JsonMapper.toJson(checkUnit);
                }
                submitFoodEntity.setUnit(unit);
                submitFoodEntity.setCalory(mCurFoodCalorie);
                submitFoodEntity.setFtype(type);
                foodAndSportLogic.updateFoodData(submitFoodEntity); // 修改食物数据
                MyApplication.isDialogShowing = false;
                BiteMealDilog.this.dismiss();
            } else { //新增数据
                // For all other types the chosen amount, unit and nutrients are copied into
                // foodHelp first. For any handType not matched below, nothing else happens and the
                // dialog stays open.
                foodHelp.setSelectNumber(quantity);
                foodHelp.setBiteUnit(checkUnit);

                foodHelp.setCarboon(mCurFoodCarbohydrate);
                foodHelp.setProtein(mCurFoodProtein);
                foodHelp.setFat(mCurFoodFat);
                foodHelp.setKilo(mCurFoodCalorie);
                if (handType == TYPE_RECIPE_UPDATE) { //配方版修改食物
                    EventBus.getDefault().post(foodHelp);
                    MyApplication.isDialogShowing = false;
                    BiteMealDilog.this.dismiss();
                    ActivityUtil.getInstance().finishActivity(RecipeUpdateActivity.class);
                } else if (handType == TYPE_ADD || handType == TYPE_RECIPE || handType == TYPE_SRARCH_ADD) { // 新增食物
                    // Adds this food's nutrients to the running totals of the account's SpareFood
                    // object before the result is posted.
                    SpareFood food = Account.getInstance(mContext).getSpareFood();
                    food.setCalorie(food.getCalorie() + mCurFoodCalorie);
                    food.setCarbon(food.getCarbon() + mCurFoodCarbohydrate);
                    food.setFat(food.getFat() + mCurFoodFat);
                    food.setProtein(food.getProtein() + mCurFoodProtein);
                    // Posted on the key this dialog also observes; because the payload is not an
                    // Integer, the dialog's own observer ignores it.
                    LiveDataBus.get().with("DIE_EVENT_ACTION").postValue(foodHelp);
                    MyApplication.isDialogShowing = false;
                    BiteMealDilog.this.dismiss();
                } else if (handType == TYPE_UPDATE_AI || handType == TYPE_ADD_AI) {
                    // AI dialogs report on separate bus keys for adding and editing so the AI
                    // screen can tell them apart.
                    if (handType == TYPE_ADD_AI) {
                        LiveDataBus.get().with("AI_FOOD_ADD_ITEM_EVENT_ACTION").postValue(foodHelp);
                    } else {
                        LiveDataBus.get().with("AI_FOOD_EDIT_ITEM_EVENT_ACTION").postValue(foodHelp);
                    }
                    MyApplication.isDialogShowing = false;
                    BiteMealDilog.this.dismiss();
                }
            }
        }
    }

    /**
     * NutritionLogic works out the new amount from the edit field after removing a character.
     */
    private void deletes() {
        quantity = NutritionLogic.deleteEditeTxt(value2_tv);
        refrshAllChangeView();
    }


    /**
     * Only the first digit typed while this dialog is open clears the preset text. For example,
     * with "1.0" shown, pressing 2 empties the field before NutritionLogic inserts the digit and
     * returns the new amount.
     */
    private void insertData(String data) {
        if (!mKeyboardInsertedNum) {
            mKeyboardInsertedNum = true;
            value2_tv.setText("");
        }
        quantity = NutritionLogic.insertEditeTxt(mContext, value2_tv, data, quantity);
        refrshAllChangeView();
    }


    /**
     * Reorders the arguments into constructor order. TYPE_ADD opens BiteMealDilogWithNutrScale
     * instead of this class.
     */
    public static void startBiteMealDlog(FragmentActivity context, int hType, String userDate, RecipeSelectFootHelp foodHelp, SubmitFoodEntity local, int selectFoodTye, CufSubmitEntity submitEntity, int bt, View rootView) {
        if (hType == BiteMealDilog.TYPE_ADD) {
            new BiteMealDilogWithNutrScale(context, rootView, hType, local, foodHelp, selectFoodTye, submitEntity, bt, userDate).show();
        } else {
            new BiteMealDilog(context, rootView, hType, local, foodHelp, selectFoodTye, submitEntity, bt, userDate).show();

        }
    }

}
