/*
 * Shows and edits one meal slot (one of six, chosen by foodType) for one date. loadData reads that
 * day's food records from FoodDB on a worker thread, keeps the slot's rows in putBases, and turns
 * each row into a RecipeSelectFootHelp in foodHelps. These drive the food rows, the calorie total
 * and the macro ratio chart. loadImageData separately fills the slot's photo grid through
 * FoodImageViewModel. LiveDataBus events reload both on date or data changes, and EventBus hands
 * in foods picked elsewhere. Rows are addressed by position, so delete and edit expect putBases
 * and foodHelps to line up index for index.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.solbevio.btcontrol.adapter.GridSpaceItemDecoration;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityFoodRecordLayoutBinding;
import com.solbevio.btcontrol.sportandfoot.adapter.FoodRecordImageAdapter;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.btcontrol.sportandfoot.view.AddFoodComboDialog;
import com.solbevio.btcontrol.sportandfoot.view.FoodShareDialog;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.WholeClasss;
import com.solbevio.code.code.FoodCanTypeDataEngine;
import com.solbevio.code.code.FoodComboDataEngine;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.db.CufSubmitDB;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ActivityStartUtils;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.FoodAndSportUtilis;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.FoodComboEntity;
import com.solbevio.code.model.FoodRecordEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.food.FoodCanTypeImageBean;
import com.solbevio.code.model.food.FoodComboDataJsonBean;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.FoodDefIconGenerator;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.clipimage.ClipImageActivity;
import com.solbevio.code.view.dialog.BaseSuccessDialog;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia;
import com.solbevio.community.Utils.PhotographHelper;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddFoodRecordActivity extends SimpleActivity implements PhotographHelper.OnPhotoback, FoodRecordImageAdapter.OnItemClickListener {
    private static final String TAG = "AddFoodRecordActivity";
    private ActivityFoodRecordLayoutBinding binding;
    /**
     * Set from the combo dialog's punch flag in submitCombo. The FOOD_COMBO_ADD_EVENT_ACTION
     * observer reads it to pick the share dialog over the plain success dialog.
     */
    boolean toPunchShare;
    /**
     * Routes a finished photo in takephotoSuccess. True means it becomes the combo dialog cover;
     * false means it is uploaded as a meal photo. onAddImage and addImg set it before opening the
     * photo picker.
     */
    boolean takeCoverPhoto=false;
    /**
     * Expected as "yyyy-MM-dd", because initViews reformats it from that pattern for the title.
     */
    String currentDate;
    public static final String KEY_RECORD_DATE = "KEY_RECORD_DATE";
    public static final String KEY_RECORD_TYPE = "KEY_RECORD_TYPE";
    private Context context;
    private RoleInfo roleInfo;
    /**
     * Looper thread started in onCreate and quit in onDestroy; the loaders below use ThreadUtil
     * rather than this handler.
     */
    private Handler mAsyncHandler;
    private HandlerThread mAsyncThread;
    /**
     * Meal slot keys matched against each record's ftype, indexed by foodType. Parallel to
     * typeNameRes, so both arrays must keep the same six-entry order, and foodType must be 0 to 5.
     */
    static String[] canStr = {"breakfast", "morningsnack", "lunch", "noonsnack", "dinner", "afternoonsnack"};
    static int[] typeNameRes = {R.string.sportBreakfast, R.string.sportExtraMeal_1, R.string.sportLunch, R.string.sportExtraMeal_2, R.string.sportSupper, R.string.sportExtraMeal};
    private FoodAndSportLogic foodAndSportLogic;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private FoodComboDataEngine foodComboDataEngine;
    /**
     * Database rows for the current slot; loadData replaces the whole list on the UI thread, and
     * deleteFoodItem and showEditDialog read it by row index.
     */
    private List<SubmitFoodEntity> putBases;
    private LoadDialog mLoadDialog;
    private AddFoodComboDialog foodComboDialog;
    /**
     * Display helpers in row order, which feed the list, totals, share dialog, combo save and
     * recipe creation; loadData clears them before refilling.
     */
    List<RecipeSelectFootHelp> foodHelps;
    private FoodRecordImageAdapter adapter;
    /**
     * Photo records for the slot; the first entry's data becomes the default cover in both the
     * combo dialog and the recipe screen.
     */
    private List<FoodCanTypeImageBean> foodCanTypeImageBeans;
    private FoodImageViewModel mViewModel;
    PhotographHelper photographHelper;
    /**
     * Index into canStr and typeNameRes; defaults to 0 when the intent carries no type.
     */
    int foodType = 0;
    /**
     * Grid items rebuilt from foodCanTypeImageBeans; paths are relative until onItemClick adds the
     * host prefix, and its size caps uploads in uploadCanTypeImage.
     */
    private List<LocalMedia> medias;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any data loads so resetData and resetListData receive events;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        context = this;
        binding = ActivityFoodRecordLayoutBinding.inflate(getLayoutInflater(), null, false);
        mViewModel = new ViewModelProvider(this).get(FoodImageViewModel.class);
        // Must run before setFoodDateType and the loaders below, since they all read currentDate
        // and foodType.
        getIntentParams();
        photographHelper=new PhotographHelper(this);
        setContentView(binding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        // Needed before loadData and loadImageData, whose worker threads call roleInfo.getId() or
        // pass roleInfo.
        roleInfo = Account.getInstance(context).getRoleInfo();
        mAsyncThread = new HandlerThread("AddFoodRecordActivity-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        foodHelps = new ArrayList<>();
        foodCanTypeImageBeans = new ArrayList<>();
        putBases = new ArrayList<>();
        medias = new ArrayList<>();
        mViewModel.setFoodDateType(currentDate, canStr[foodType]);
        foodComboDataEngine = FoodComboDataEngine.getInstance(context);
        foodAndSportLogic = new FoodAndSportLogic(context);
        loadImageData();
        loadData();
        // Fires after FoodComboDataEngine saves a combo. The loading dialog and combo dialog
        // close, then toPunchShare picks which dialog follows; other payload types are ignored.
        LiveDataBus.get().with("FOOD_COMBO_ADD_EVENT_ACTION")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object food) {
                        if (food instanceof FoodComboEntity) {
                            dismissLoadDialog();
                            if (foodComboDialog != null) {
                                foodComboDialog.dismiss();
                                foodComboDialog = null;
                            }
                            if (toPunchShare) {
                                showShareDialog(((FoodComboEntity) food).getName());
                            } else {
                                showSaveSuccessDialog();
                            }

                        }
                    }
                });
        // A new date string replaces currentDate; the view model and both lists reload so rows and
        // photos match the new day.
        LiveDataBus.get().with("DIE_DATE_CHANGE_EVENT_ACTION")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object food) {
                        if (food instanceof String) {
                            String date = (String) food;
                            currentDate = date;
                            mViewModel.setFoodDateType(currentDate, canStr[foodType]);
                            loadImageData();
                            loadData();
                        }
                    }
                });
        // Any payload triggers a reload of the food rows only, without the photo grid.
        LiveDataBus.get().with("FOOD_MAIN_UPDATE_EVENT_ACTION")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object food) {
                        LogUtil.i(TAG, "饮食更新返回");
                        loadData();
                    }
                });
        //餐别图片编辑
        LiveDataBus.get().with("FOOD_CAN_TYPE_IMAGE_EDIT_ITEM_EVENT_ACTION")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object food) {
                        LogUtil.i(TAG, "餐别图片更新");
                        loadImageData();
                    }
                });
    }

    /**
     * foodType must be a valid index (0 to 5) into canStr, or later lookups throw
     * ArrayIndexOutOfBoundsException.
     */
    public static void toActivity(Activity context, String recordDate, int foodType) {
        Intent intent = new Intent(context, AddFoodRecordActivity.class);
        intent.putExtra(AddFoodRecordActivity.KEY_RECORD_DATE, recordDate);
        intent.putExtra(AddFoodRecordActivity.KEY_RECORD_TYPE, foodType);
        context.startActivity(intent);
    }

    /**
     * With no extras the slot falls back to index 0, while currentDate stays null.
     */
    private void getIntentParams() {
        currentDate = getIntent().getStringExtra(KEY_RECORD_DATE);
        foodType = getIntent().getIntExtra(KEY_RECORD_TYPE, 0);
    }

    /**
     * The database read and the slot filter run off the UI thread. List swaps and all view work
     * then happen in runOnUiThread, so putBases and foodHelps are only touched on the main thread.
     */
    private void loadData() {
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                // The list is replaced on the UI thread afterwards, not cleared here, where the UI
                // thread may still be going through it.
                List<SubmitFoodEntity> allList = FoodDB.getInstance(context).findByDate(roleInfo.getId(), currentDate);
                String type = canStr[foodType];
                List<SubmitFoodEntity> submitFoodEntityList = new ArrayList<>();
                LogUtil.i(TAG, "allList size:" + allList.size());
                for (SubmitFoodEntity submitFoodEntity : allList) {
                    // Keeps only rows whose ftype equals the slot key; a row with a null ftype
                    // would throw here.
                    if (submitFoodEntity.getFtype().equals(type)) {
                        submitFoodEntityList.add(submitFoodEntity);
                    }

                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        putBases = submitFoodEntityList;
                        // Clearing first matters because addFood appends, and a reload without it
                        // would duplicate every row.
                        if (foodHelps != null && !foodHelps.isEmpty()) {
                            foodHelps.clear();
                        }
                        // Runs with the cleared list, so the chart first shows the empty-state
                        // placeholder until addFood recomputes it per item.
                        refreshPercentView();
                        initViews();
                        binding.foodListLl.removeAllViews();
                        // With no rows, bindFoodItems still runs so the calorie total is reset to
                        // zero; otherwise each addFood rebuilds the whole list once per item.
                        if (submitFoodEntityList.isEmpty()) {
                            bindFoodItems();
                        } else {
                            for (SubmitFoodEntity submitFoodEntity : submitFoodEntityList) {
                                RecipeSelectFootHelp recipeSelectFootHelp = getRecipeSelectFootHelp(context, submitFoodEntity);
                                if (recipeSelectFootHelp != null) {
                                    addFood(recipeSelectFootHelp);
                                }
                            }
                        }
                    }
                });

            }
        });

    }

    /**
     * Only the first stored record matching the slot is used; its JSON is parsed into the image
     * list, and no match leaves an empty list and a null entity in the view model.
     */
    private void loadImageData() {
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                List<FoodRecordEntity> mCanTypeData = FoodCanTypeDataEngine.getInstance(context).getCanTypeImageByDateSync(currentDate, roleInfo);
                String type = canStr[foodType];
                List<FoodRecordEntity> foodRecordEntities=new ArrayList<>();
                List<FoodCanTypeImageBean> mCanTypeImages=new ArrayList<>();
                if (mCanTypeData != null) {
                    for (FoodRecordEntity foodRecordEntity : mCanTypeData) {
                        if (foodRecordEntity.getFtype().equals(type)) {
                            foodRecordEntities.add(foodRecordEntity);
                        }
                    }
                }
                FoodRecordEntity mCanTypeEntity=null;
                if (!foodRecordEntities.isEmpty()) {
                    FoodRecordEntity foodRecordEntity=foodRecordEntities.get(0);
                    mCanTypeImages = FoodCanTypeDataEngine.parseCanTypeImgs(foodRecordEntity.getRecordJson());
                    mCanTypeEntity=foodRecordEntity;
                }
                mViewModel.setmCanTypeImages(mCanTypeImages);
                mViewModel.setmCanTypeEntity(mCanTypeEntity);
                // Copied into a new final local because mCanTypeImages is reassigned above and an
                // anonymous class can only capture effectively final variables.
                List<FoodCanTypeImageBean> finalMCanTypeImages = mCanTypeImages;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        foodCanTypeImageBeans = finalMCanTypeImages;
                        initRecycleView();
                    }
                });
            }
        });

    }


    /**
     * A food_id of 0 marks a quick entry holding only a name and calories. Other rows load their
     * food details from CufSubmitDB when source is 1, and from FoodLocalDB otherwise.
     */
    private RecipeSelectFootHelp getRecipeSelectFootHelp(Context context, SubmitFoodEntity submitFoodEntity) {
        if (submitFoodEntity.getFood_id() == 0) {
            //快速食物
            return transformFastFood(submitFoodEntity);
        } else {
            String type = canStr[foodType];
            BiteEnty biteEnty;
            if (submitFoodEntity.getSource() == 1) {
                biteEnty = CufSubmitDB.getInstance(context).findCufFood(submitFoodEntity.getFood_id()).getBiteEnty();
            } else {
                biteEnty = FoodLocalDB.getInstance(context).findBiteEnty(submitFoodEntity.getFood_id());
            }
            BiteUnit subUnit;
            if (submitFoodEntity.getSource() == 1) {
                // Custom foods always use their first unit; local foods rebuild the unit from the
                // stored unit, quantity and calories.
                subUnit = biteEnty.getUnitList().get(0);
            } else {
                subUnit = FoodAndSportUtilis.getSubUnit(submitFoodEntity.getUnit(), submitFoodEntity.getQuantity(), submitFoodEntity.getCalory());
            }
            RecipeSelectFootHelp recipeSelectFootHelp = new RecipeSelectFootHelp(biteEnty, submitFoodEntity.getQuantity(), subUnit);
            // Macro values are stored per 100 g and scaled by quantity times unit weight. Example:
            // 20 g carbohydrate per 100 g, quantity 2, unit weight 50 gives 0.2 × 2 × 50 = 20.0 g,
            // passed through getOneFloat.
            float carboon = DecimalFormatUtils.getOneFloat((biteEnty.getCarbohydrate() / 100f) * submitFoodEntity.getQuantity() * subUnit.getWeight());
            float fat = DecimalFormatUtils.getOneFloat((biteEnty.getFat() / 100f) * submitFoodEntity.getQuantity() * subUnit.getWeight());
            float protein = DecimalFormatUtils.getOneFloat((biteEnty.getProtein() / 100f) * submitFoodEntity.getQuantity() * subUnit.getWeight());
            recipeSelectFootHelp.setBiteUnit(subUnit);
            recipeSelectFootHelp.setFat(fat);
            recipeSelectFootHelp.setCarboon(carboon);
            recipeSelectFootHelp.setProtein(protein);
            // Calories are cast to int and truncated, so 123.7 becomes 123 in both the row and the
            // totals.
            recipeSelectFootHelp.setKilo((int) submitFoodEntity.getCalory());
            recipeSelectFootHelp.setType(type);
            return recipeSelectFootHelp;
        }
    }

    /**
     * Quick entries have no nutrient data: the name doubles as the unit text and all three macros
     * are zero, so they add calories but do not change the ratio chart.
     */
    private RecipeSelectFootHelp transformFastFood(SubmitFoodEntity submitFoodEntity) {
        String type = canStr[foodType];
        BiteEnty biteEnty = new BiteEnty();
        biteEnty.setCuf(false);
        biteEnty.setName(submitFoodEntity.getName());
        BiteUnit subUnit = new BiteUnit();
        subUnit.setCalory(submitFoodEntity.getCalory());
        subUnit.setUnit(submitFoodEntity.getName());
        RecipeSelectFootHelp recipeSelectFootHelp = new RecipeSelectFootHelp(biteEnty, submitFoodEntity.getQuantity(), subUnit);
        recipeSelectFootHelp.setBiteUnit(subUnit);
        recipeSelectFootHelp.setFat(0f);
        recipeSelectFootHelp.setCarboon(0f);
        recipeSelectFootHelp.setProtein(0);
        recipeSelectFootHelp.setKilo((int) submitFoodEntity.getCalory());
        recipeSelectFootHelp.setType(type);
        return recipeSelectFootHelp;
    }

    /**
     * Runs on every loadData, so titles and click listeners are set again each reload; each
     * setOnClickListener replaces the previous one.
     */
    private void initViews() {
        updateButtonView();
        String typeResName = context.getString(typeNameRes[foodType]);
        // Title date is reformatted from "yyyy-MM-dd" to a month-day pattern and joined with the
        // localized slot name.
        String desc = TimeUtil.dateFormatChange(currentDate, "yyyy-MM-dd", "MM月dd日");
        binding.titleTv.setText(desc + " " + typeResName);
        binding.shareBt.setOnClickListener(view -> {
            // Share does nothing while the slot has no foods.
            if (foodHelps == null || foodHelps.isEmpty()) return;
            new FoodShareDialog(AddFoodRecordActivity.this, TimeUtil.getData(currentDate), foodHelps).show();
        });
        binding.backImg.setOnClickListener(v -> finish());
        binding.addFoodLl.setOnClickListener(v -> toSearchFood());
        // Any open combo dialog is dismissed and replaced. The cover defaults to the first slot
        // photo, or an empty string when there are none.
        binding.sureBtn.setOnClickListener(view -> {
            String coverUrl = "";
            if (foodComboDialog != null) {
                foodComboDialog.dismiss();
                foodComboDialog = null;
            }
            if (foodCanTypeImageBeans != null && !foodCanTypeImageBeans.isEmpty()) {
                coverUrl = "https://images.example/" + foodCanTypeImageBeans.get(0).getData();
            }
            foodComboDialog = new AddFoodComboDialog(context, desc + "·" + typeResName, coverUrl, "",
                    new AddFoodComboDialog.Opcallback() {
                        @Override
                        public void onConfirm(String name, String recipeDesc, String cover, boolean isPunch) {
                            submitCombo(name, recipeDesc, cover, isPunch);
                        }

                        @Override
                        public void onAddImage() {
                            // Marks the coming photo as a cover so takephotoSuccess updates this
                            // dialog instead of uploading a meal photo.
                            takeCoverPhoto=true;
                            // Square crop, with aspect 50 by 50, shared with addImg.
                            photographHelper.setClipOptions(ClipImageActivity.prepare().aspectX(50).aspectY(50).isCircle(false));
                            photographHelper.showRecipeDialog((FragmentActivity) context);
                        }
                    });
            foodComboDialog.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        });
        // Copies foodHelps into an ArrayList because putParcelableArrayListExtra needs that type;
        // the current title becomes the suggested recipe name.
        binding.createBtn.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), WholeClasss.get("CreateRecipeActivity"));
            ArrayList<RecipeSelectFootHelp> recipeSelectFootHelps = new ArrayList<>();
            if (foodHelps != null) {
                recipeSelectFootHelps.addAll(foodHelps);
            }
            String coverUrl = "";
            if (foodCanTypeImageBeans != null && !foodCanTypeImageBeans.isEmpty()) {
                coverUrl = "https://images.example/" + foodCanTypeImageBeans.get(0).getData();
            }
            intent.putParcelableArrayListExtra("KEY_RECIPE_FOOD", recipeSelectFootHelps);
            intent.putExtra("KEY_RECIPE_NAME", binding.titleTv.getText().toString());
            intent.putExtra("KEY_RECIPE_COVER", coverUrl);
            startActivity(intent);

        });
    }

    /**
     * Saving a combo is only possible with at least one food; an empty slot dims the button to
     * 0.15 alpha and disables it.
     */
    private void updateButtonView() {
        if (foodHelps.isEmpty()) {
            binding.sureBtn.setAlpha(0.15f);
            binding.sureBtn.setEnabled(false);
        } else {
            binding.sureBtn.setAlpha(1f);
            binding.sureBtn.setEnabled(true);
        }
    }

    /**
     * Rebuilds medias in place from the image beans, keeping their relative paths. The adapter, a
     * 3-column grid with 5 dp spacing, is created only on the first call; later calls only pass
     * the same medias list again.
     */
    private void initRecycleView() {
        if (foodCanTypeImageBeans!=null){
            if (medias != null && !medias.isEmpty()) {
                medias.clear();
            }
            for (FoodCanTypeImageBean bean : foodCanTypeImageBeans) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(bean.getData());
                medias.add(localMedia);
            }
        }
        if (adapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, false, ViewUtil.dip2px(5f)));
            adapter = new FoodRecordImageAdapter(R.layout.activity_food_record_image_item, this);
            binding.recyclerView.setAdapter(adapter);
        }
        adapter.setData(medias);
    }

    /**
     * Delivered on the main thread. An item equal to one already listed, by equals, is removed and
     * appended again, so an edited food moves to the end of the list; new items are simply
     * appended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(RecipeSelectFootHelp recipeSelectFootHelp) {
        LogUtil.i(TAG, recipeSelectFootHelp.toString());
        if (foodHelps.contains(recipeSelectFootHelp)) {
            int i = foodHelps.indexOf(recipeSelectFootHelp);
            foodHelps.remove(i);
            addFood(recipeSelectFootHelp);
        } else {
            addFood(recipeSelectFootHelp);
        }
    }

    /**
     * Lists posted on EventBus are written to storage through submitFood rather than added to the
     * rows directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetListData(List<RecipeSelectFootHelp> foodHelps) {
        submitFood(foodHelps);
    }

    /**
     * Each call rebuilds every row and recomputes the chart, so loading n foods rebuilds the list
     * n times.
     */
    private void addFood(RecipeSelectFootHelp recipeSelectFootHelp) {
        foodHelps.add(recipeSelectFootHelp);
        bindFoodItems();
        updateButtonView();
        //刷新营养素占比
        refreshPercentView();
    }

    /**
     * Inflates one swipeable row per helper. finalI captures the row index that delete and edit
     * later use against putBases, and the running calorie sum becomes the total shown below the
     * list.
     */
    private void bindFoodItems() {
        if (foodHelps == null) return;
        binding.foodListLl.removeAllViews();
        float allCandle = 0;
        for (int i = 0; i < foodHelps.size(); i++) {
            final int finalI = i;
            final RecipeSelectFootHelp item = foodHelps.get(i);
            View itemView = LayoutInflater.from(context).inflate(R.layout.activity_food_combo_item_layout, binding.foodListLl, false);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView foodIcon = itemView.findViewById(R.id.food_thumb_icon);
            LinearLayout delBt = itemView.findViewById(R.id.sure_del_bt);
            ImageView delIv = itemView.findViewById(R.id.delelt_iv);
            TextView contentTv = itemView.findViewById(R.id.content_text);
            TextView numberTv = itemView.findViewById(R.id.weight_text);
            TextView kiloTv = itemView.findViewById(R.id.calories_text);
            TextView carbonTv = itemView.findViewById(R.id.carbon_per);
            TextView proTv = itemView.findViewById(R.id.protein_per);
            TextView fatTv = itemView.findViewById(R.id.fat_per);
            RelativeLayout infoCard = itemView.findViewById(R.id.info_card);
            SwipeLayout itemLayout = itemView.findViewById(R.id.itemLayout);
            allCandle += item.getKilo();
            kiloTv.setText(item.getKilo() + getString(com.solbevio.community.R.string.sportKilocalorie));
            contentTv.setText(item.getBiteEnty().getName());
            carbonTv.setText(item.getCarboon() + context.getString(R.string.food_unit_ke_text1));
            proTv.setText(item.getProtein() + context.getString(R.string.food_unit_ke_text1));
            fatTv.setText(item.getFat() + context.getString(R.string.food_unit_ke_text1));
            ImageLoad.setFullUrlImager(context, foodIcon, item.getBiteEnty().getThumbImageUrl(), FoodDefIconGenerator.genDefFoodIconResId(), new CornerTransform(context, ViewUtil.dip2px(8f)));
            // Id 0 is used for quick entries, whose unit text is the food name, so only the number
            // is shown; other rows append the unit name.
            if (item.getBiteEnty().getId() == 0l) {
                numberTv.setText(item.getSelectNumber() + "");
            } else {
                numberTv.setText(item.getSelectNumber() + item.getBiteUnit().getUnit());
            }
            // Hides the trash icon while the row is open or opening and shows it again once
            // closed, so only the revealed delete button is visible.
            itemLayout.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onOpen(SwipeLayout layout) {
                    super.onOpen(layout);
                    delIv.setVisibility(View.GONE);
                }

                @Override
                public void onStartClose(SwipeLayout layout) {
                    super.onStartClose(layout);
                }

                @Override
                public void onStartOpen(SwipeLayout layout) {
                    super.onStartOpen(layout);
                    delIv.setVisibility(View.GONE);
                }

                @Override
                public void onClose(SwipeLayout layout) {
                    super.onClose(layout);
                    delIv.setVisibility(View.VISIBLE);
                }
            });
            // Tapping the trash icon opens the row to reveal the delete button instead of deleting
            // at once.
            delIv.setOnClickListener(v -> {
                delIv.setVisibility(View.GONE);
                itemLayout.open(true);
            });
            // Deletion goes by position into putBases, then reloads from the database.
            delBt.setOnClickListener(v -> {
                deleteFoodItem(finalI);
            });
            infoCard.setOnClickListener(v -> {
                showEditDialog(item, finalI);
            });
            binding.foodListLl.addView(itemView);
        }
        binding.allHotTv.setText(context.getString(R.string.food_combo_all_calories, "" + allCandle));
    }

    /**
     * Percentages are shares of total macro grams, not of calories. Example: 30 g carbohydrate, 10
     * g fat and 10 g protein give 60%, 20% and 100 − 60 − 20 = 20%. Truncation puts the remainder
     * on protein, so 1 g each gives 33, 33 and 34; an empty slot shows dashes and an even 33/33/33
     * placeholder chart.
     */
    private void refreshPercentView() {
        if (foodHelps == null) return;
        float pro = 0;
        float car = 0;
        float fat = 0;
        float all = 0;
        for (RecipeSelectFootHelp food : foodHelps) {
            all += food.getKilo();
            pro += food.getProtein();
            car += food.getCarboon();
            fat += food.getFat();
        }
        float nutritionGram = pro + car + fat;
        int carbonValue, fatValue;
        if (nutritionGram > 0) {
            carbonValue = (int) ((car / nutritionGram) * 100);
        } else {
            carbonValue = 0;
        }
        if (nutritionGram > 0) {
            fatValue = (int) ((fat / nutritionGram) * 100);
        } else {
            fatValue = 0;
        }
        // Protein is derived as the remainder and clamped at zero, so the three shown values add
        // up to 100 unless the clamp applies.
        int proValue = 100 - carbonValue - fatValue > 0 ? 100 - carbonValue - fatValue : 0;
        if (foodHelps != null && foodHelps.size() > 0) {
            binding.percentLl.setVisibility(View.VISIBLE);
            binding.caloriesTv.setText(DecimalFormatUtils.getZero(all));
            binding.carbonPer.setText(context.getString(R.string.food_ys_text3) + "：" + DecimalFormatUtils.getOne(car) + "g(" + carbonValue + "%)");
            binding.proteinPer.setText(context.getString(R.string.food_ys_text4) + "：" + DecimalFormatUtils.getOne(pro) + "g(" + proValue + "%)");
            binding.fatPer.setText(context.getString(R.string.food_ys_text5) + "：" + DecimalFormatUtils.getOne(fat) + "g(" + fatValue + "%)");
            binding.nurAnlIpc.setAnsType(2);
            binding.nurAnlIpc.setCarbonValue(carbonValue);
            binding.nurAnlIpc.setFatValue(fatValue);
            binding.nurAnlIpc.setProteinValue(proValue);
            binding.nurAnlIpc.invalidate();
        } else {
            binding.percentLl.setVisibility(View.VISIBLE);
            binding.caloriesTv.setText(DecimalFormatUtils.getZero(all));
            binding.carbonPer.setText(context.getString(R.string.food_ys_text3) + "：" + "--");
            binding.proteinPer.setText(context.getString(R.string.food_ys_text4) + "：" + "--");
            binding.fatPer.setText(context.getString(R.string.food_ys_text5) + "：" + "--");
            binding.nurAnlIpc.setAnsType(2);
            binding.nurAnlIpc.setCarbonValue(33f);
            binding.nurAnlIpc.setFatValue(33f);
            binding.nurAnlIpc.setProteinValue(33f);
            binding.nurAnlIpc.invalidate();
        }

    }

    /**
     * Uploads are only attempted below nine photos; at nine or more the photo is dropped with no
     * message. When the upload callback runs, the loading dialog closes and the grid reloads from
     * storage.
     */
    private void uploadCanTypeImage(String now) {
        if (medias.size() < 9) {
            LogUtil.i(TAG, "开始上传七牛云");
            showLoadDialog();
            mViewModel.setImgUrl(now);
            mViewModel.uploadCanTypeImage(null, new Runnable() {
                @Override
                public void run() {
                    LogUtil.i(TAG, "上传七牛云完成");
                    dismissLoadDialog();
                    loadImageData();
                }
            });
        }


    }

    /**
     * Out-of-range indexes are ignored. After removal the whole slot reloads, so both putBases and
     * the row indexes are rebuilt.
     */
    private void deleteFoodItem(int index) {
        if (index >= 0 && index < putBases.size()) {
            SubmitFoodEntity sf = putBases.get(index);
            foodAndSportLogic.removeFoodOrSport(sf);
            loadData();
        }

    }

    /**
     * Quick entries with id 0 cannot be edited. Editing needs both a logged-in account and a
     * network connection, and either failure shows the same no-network toast.
     */
    private void showEditDialog(RecipeSelectFootHelp foodHelp, int index) {
        if (foodHelp == null || foodHelp.getBiteEnty().getId() == 0) return;
        if (Account.getInstance(this).isAccountLogined()) {
            if (NetWorkUtil.isNetworkConnected(this)) {
                foodHelp.setType(canStr[foodType]);
                // The custom-food lookup uses the row's food_id whatever its source, and both that
                // row and its source go to the edit dialog.
                CufSubmitEntity byDate = CufSubmitDB.getInstance(this).findCufFood(putBases.get(index).getFood_id());
                BiteMealDilog.startBiteMealDlog(this, BiteMealDilog.TYPE_FOOD_UPDATE, currentDate, foodHelp, putBases.get(index), putBases.get(index).getSource(), byDate, 0, binding.getRoot());
            } else {
                Toast.makeText(this, getResources().getString(R.string.food_add_no_net), Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.food_add_no_net), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Stamps the current slot key onto each incoming item, which changes the caller's objects,
     * then converts them to records. They are stored together with the day's existing foods read
     * from FoodDB.
     */
    private void submitFood(List<RecipeSelectFootHelp> datas) {
        if (datas == null || datas.isEmpty()) return;
        List<RecipeSelectFootHelp> foods = new ArrayList<>();
        String type = canStr[foodType];
        for (RecipeSelectFootHelp item : datas) {
            item.setType(type);
            foods.add(item);
        }
        List<SubmitFoodEntity> navTag = NutritionLogic.getSubmitFootEntitys(context, currentDate, foods);
        ExerciseDietEntity exerciseDietEntity = new ExerciseDietEntity();
        // Without a role, id 0 is used for the lookup.
        long id = roleInfo != null ? roleInfo.getId() : 0;
        exerciseDietEntity.setFoods(FoodDB.getInstance(context).findByDate(id, currentDate));
        NutritionLogic.creatPutBaseData(context, navTag, foodAndSportLogic, exerciseDietEntity);
    }

    /**
     * Serializes the current foods into combo JSON items. Custom foods, where isCuf is true, get
     * source 1 and an id with its first five decimal digits dropped: 1234567 becomes "67", then
     * 67. Their ids therefore need more than five digits, or parsing the empty remainder throws.
     */
    private void submitCombo(String name, String recipeDesc, String coverImgUrl, boolean isPunch) {
        toPunchShare = isPunch;
        String comboItemStr = "";
        if (!foodHelps.isEmpty()) {
            List<FoodComboDataJsonBean> mList = new ArrayList<>();
            for (RecipeSelectFootHelp help : foodHelps) {
                FoodComboDataJsonBean jsonBean = new FoodComboDataJsonBean();
                jsonBean.setFood_id(help.getBiteEnty().isCuf() ? Long.parseLong(("" + help.getBiteEnty().getId()).substring(5)) : help.getBiteEnty().getId());
                jsonBean.setName(help.getBiteEnty().getName());
                jsonBean.setCalory(help.getKilo());
                jsonBean.setQuantity(help.getSelectNumber());
                jsonBean.setUnit(help.getBiteUnit().getUnit());
                jsonBean.setSource(help.getBiteEnty().isCuf() ? 1 : 0);
                mList.add(jsonBean);
            }
            // A Gson failure is only logged, so the combo is saved with an empty item string; an
            // empty food list also gives an empty string.
            try {
                Gson gson = new Gson();
                comboItemStr = gson.toJson(mList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        FoodComboEntity foodComboEntity = new FoodComboEntity(0L, 0L,
                roleInfo.getAccount_id(), roleInfo.getId(), name, recipeDesc, comboItemStr, coverImgUrl, 0);
        // When the engine reports a repeat combo the user must confirm before saving, and cancel
        // leaves everything unchanged.
        if (foodComboDataEngine.isHasRepeatCombo(foodComboEntity)) {
            new TwoOptionMsgDialog.Builder(this)
                    .setThemeColor(ColorUtils.getColor(this, R.color.global_theme_food))
                    .setTitle(R.string.food_combo_name_repeat1)
                    .setCancelText(R.string.food_combo_name_repeat_cancel)
                    .setOkText(R.string.food_combo_name_repeat_confirm)
                    .setCallback(new TwoOptionMsgDialog.Callback() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onOk() {
                            confirmSubmitCombo(foodComboEntity);
                        }
                    }).create().show();
        } else {
            confirmSubmitCombo(foodComboEntity);
        }

    }

    /**
     * The loading dialog shown here is closed by the FOOD_COMBO_ADD_EVENT_ACTION observer once the
     * combo is added.
     */
    private void confirmSubmitCombo(FoodComboEntity foodComboEntity) {
        showLoadDialog();
        FoodComboDataEngine.getInstance(context).addCombo(foodComboEntity, null);
    }

    /**
     * Each call builds a new dialog and overwrites mLoadDialog, which is cancelable by touching
     * outside or pressing back.
     */
    private void showLoadDialog() {
        LoadDialog.Builder mLoadingBuilder = new LoadDialog.Builder(context);
        mLoadingBuilder.setCancelOutside(true);
        mLoadingBuilder.setCancelable(true);
        mLoadDialog = mLoadingBuilder.create();
        if (mLoadDialog != null) {
            mLoadDialog.show();
        }
    }

    /**
     * The reference is only cleared when the dialog is still showing; a dialog dismissed by the
     * user keeps its reference until the next showLoadDialog replaces it.
     */
    private void dismissLoadDialog() {
        if (mLoadDialog != null) {
            if (mLoadDialog.isShowing()) {
                mLoadDialog.dismiss();
                mLoadDialog = null;
            }
        }
    }

    /**
     * Has no effect if the combo dialog was already closed before the photo arrived.
     */
    private void refreshDialogCover(String path) {
        if (foodComboDialog != null) {
            foodComboDialog.setCoverImg(path);
        }
    }

    private void toSearchFood() {
        ActivityStartUtils.startAddBiteActivity(this, 2, currentDate, null, 0);
    }

    /**
     * 保存成功弹窗
     */
    private void showSaveSuccessDialog() {
        // Shown after a combo save when the punch flag was not set.
        new BaseSuccessDialog(context, getString(com.solbevio.code.R.string.save_combo_success_title)
                , getString(com.solbevio.code.R.string.save_combo_success_tips)
                , getString(com.solbevio.code.R.string.temp_text39), "", null
        ).showDialog();
    }

    private void showShareDialog(String recipeName) {
        // Shares the current foods under the saved combo's name; the share button instead passes
        // the record date.
        new FoodShareDialog(AddFoodRecordActivity.this, recipeName, foodHelps).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotographHelper parses the picker or crop result and reports back through
        // takephotoSuccess or takephotoFailed.
        photographHelper.parseIntent(requestCode, resultCode, data, this);
    }


    @Override
    public void takephotoFailed() {

    }

    @Override
    public void takephotoSuccess(String now) {
        LogUtil.i(TAG,"图片path:"+now);
        if (takeCoverPhoto){
            refreshDialogCover(now);
        }else {
            uploadCanTypeImage(now);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration and thread start in onCreate; quitSafely lets queued
        // messages finish before the looper stops.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mAsyncThread != null) {
            mAsyncThread.quitSafely();
        }
    }

    @Override
    public void addImg() {
        takeCoverPhoto=false;
        photographHelper.setClipOptions(ClipImageActivity.prepare().aspectX(50).aspectY(50).isCircle(false));
        photographHelper.showRecipeDialog(this);
    }

    @Override
    public void onItemClick(int position) {
        ArrayList<String> photos=new ArrayList<>();
        for (int i = 0; i < medias.size(); i++) {
            photos.add("https://images.example/"+medias.get(i).getPath());
        }
        String type = canStr[foodType];
        FoodImagePreviewActivity.startActivity(AddFoodRecordActivity.this,photos,position,currentDate,type);
    }
}
