/*
 * Lets the user pick foods for one meal and hand them back to the caller. Tabs are built from the
 * type names for handlerType, and each tab is a fragment. Chosen foods arrive on the
 * "DIE_EVENT_ACTION" LiveDataBus channel and collect in selectFoods. submitFood turns them into
 * entities, which feed the bottom cart helper and cart dialog. Every confirm path sends the same
 * result: with handlerType 3 the entities go to NutritionLogic.creatPutBaseData, otherwise the
 * selectFoods list is posted on EventBus, and then the screen closes. In TYPE_BITE_NC mode a
 * tapped food is instead posted on "FOOD_COMPAER_ACTION" and the screen closes at once.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.ai.activity.AiMainActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.HotRecordDialog;
import com.solbevio.btcontrol.sportandfoot.bean.TypeResultBean;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.btcontrol.sportandfoot.view.AddFoodCartDialog;
import com.solbevio.btcontrol.sportandfoot.view.AddFoodListHelper;
import com.solbevio.btcontrol.sportandfoot.view.AddFoodTypeDilog;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.FoodLocalDataUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.NoDoubleClickUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.FoodMicroelementEntity;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SelectFootHelp;
import com.solbevio.code.model.sport.SpareFood;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddBiteActivity extends CommonWhiteActivity {
    private static final String TAG = "AddBiteActivity";

    /**
     * canColor, canName, canGou and canStr are parallel tables indexed by canType (0 to 6). A
     * canType outside that range throws ArrayIndexOutOfBoundsException where setupFragment or the
     * instance* methods read them.
     */
    public static int[] canColor =
            {R.color.sport_breakfast_color, R.color.sport_lunch_color, R.color.sport_supper_color, R.color.sport_supper_color,R.color.slim_color,
                    R.color.sport_breakfast_color,R.color.sport_lunch_color};

    public static int[] canName = {R.string.sportAddBreakfast, R.string.sportAddLunch, R.string.sportSupper, R.string.sportAddExtraMeal, R.string.food_search,
            R.string.sportAddExtraMeal_1, R.string.sportAddExtraMeal_2};

    public static int[] canGou = {R.mipmap.breakfast_check_icon, R.mipmap.lunch_check_icon, R.mipmap.dinner_check_icon, R.mipmap.snacks_check_icon,R.mipmap.bglucose_stat_check,
            R.mipmap.breakfast_check_icon,R.mipmap.lunch_check_icon};

    /**
     * Meal keys passed to ComboFoodFragment and stamped on each selection when handlerType is 3.
     * Index 4 holds an empty string.
     */
    public static String[] canStr = {"breakfast", "lunch", "dinner", "afternoonsnack", "", "morningsnack", "noonsnack"};

    //菜 搜索的餐别类型
    public int canType;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.titleBarLayout)
    LinearLayout titleBarLayout;
    @BindView(R.id.fragmentContent)
    LinearLayout fragmentContent;
    /**
     * Added once by addFragment into fragmentContent. It is then shown and hidden only by moving
     * and toggling the visibility of that container.
     */
    private AddBrandFragment brandFragment;
    /**
     * TYPE_BITE_NC means a single tapped food is returned for comparison. 3 sends results through
     * NutritionLogic.creatPutBaseData. Any other value posts selectFoods on EventBus.
     */
    public int handlerType;
    public FoodAndSportLogic foodAndSportLogic;
    /**
     * Equal entries (by RecipeSelectFootHelp.equals) are replaced in place rather than appended,
     * so the list holds at most one entry per equal selection.
     */
    private List<RecipeSelectFootHelp> selectFoods;
    /**
     * Rebuilt from all of selectFoods by submitFood. It stays null until the first selection
     * arrives, which is why toBack and toCance check for null.
     */
    private List<SubmitFoodEntity> entities;

    public FoodLocalDataUtils foodLocalDataUtils;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.search_layout)
    View searchLayout;
    @BindView(R.id.fast_add_bt)
    View fast_add_bt;
    private List<Fragment> fragments;

    private List<String> typeNames;

    private String currDate;
    private ExerciseDietEntity currEntity;
    /**
     * Optional task key. When present, each submitted selection reports the meal-record task to
     * OkCoinTaskManager.
     */
    private String mTaskKey;

    // 套餐直接添加的标识
    private boolean fromComboAdd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bite);
        ButterKnife.bind(this);
        // These views have no @BindView and are looked up by hand. They must be assigned before
        // any callback that uses addListLl, nomarlBg or rootViewRl can run.
        rootViewRl = findViewById(R.id.root_view_rl);
        addListLl = findViewById(R.id.add_list_ll);
        nomarlBg = findViewById(R.id.nomarl_bg);
        // Tapping the dimmed background only collapses the cart list. It does nothing before
        // refreshSelectNumberText has created the helper.
        nomarlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addFoodListDilog != null) {
                    addFoodListDilog.changeListViewState(false);
                }
            }
        });
        // Gives the account a fresh SpareFood each time this screen is created.
        Account.getInstance(this).setSpareFood(new SpareFood());

        // Without the extra, the screen runs in TYPE_BITE_NC (single-pick) mode.
        handlerType = getIntent().getIntExtra("HANDLE_TYPE", TYPE_BITE_NC);
        LogUtil.i("OKOK", "handlerType:" + handlerType);
        canType = getIntent().getIntExtra("CAN_TYPE", 0);
        currDate = getIntent().getStringExtra("CURR_DATE");
        currEntity = getIntent().getParcelableExtra("EX_DIET_ENTITY");
        fromComboAdd = getIntent().getBooleanExtra("COMBO_ACTION", false);
        foodLocalDataUtils = new FoodLocalDataUtils(this);
        foodAndSportLogic = new FoodAndSportLogic(this);

        mTaskKey = getIntent().getStringExtra(OkCoinTaskManager.KEY_TASK_TYPE);


        titleBarLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

        // typeNames must be filled before initPagerView, because setupFragment, setupTabIcons and
        // the page listener all index it. More than three tabs reveals the quick-add button.
        typeNames = foodLocalDataUtils.getTypeName(handlerType);
        fast_add_bt.setVisibility(typeNames.size() > 3 ? View.VISIBLE : View.GONE);
        initPagerView();
        addFragment();
        selectFoods = new ArrayList<>();

        // The observer is tied to this activity's lifecycle. A RecipeSelectFootHelp payload adds
        // or updates a selection and resubmits. An Integer payload is a confirm signal: 0 always
        // confirms, while 1 confirms only when the screen was opened for a combo add.
        LiveDataBus.get().with("DIE_EVENT_ACTION").observe(this, results -> {
            if (results instanceof RecipeSelectFootHelp) {
                RecipeSelectFootHelp recipeSelectFootHelp = (RecipeSelectFootHelp) results;
                // For example, choosing the same food again with a new amount replaces the old
                // entry, so the cart still counts it once.
                if (selectFoods.contains(recipeSelectFootHelp)) {
                    selectFoods.set(selectFoods.indexOf(recipeSelectFootHelp), recipeSelectFootHelp);
                } else {
                    selectFoods.add(recipeSelectFootHelp);
                }
                // The latest selection's date becomes currDate, so the next submitFood stamps
                // every entity with that date.
                currDate = recipeSelectFootHelp.getUseDate();
                LogUtil.i(TAG, "recipeSelectFootHelp:" + recipeSelectFootHelp.toString());
                LogUtil.i(TAG, "currDate:" + currDate);
                // A plain string event goes to EventBus subscribers before the entities are
                // rebuilt.
                EventBus.getDefault().post("重置");
                submitFood();
            }else if (results instanceof Integer){
                Integer intVal = (Integer) results;
                if (intVal == 0) {
                    //全部加入确定逻辑
                    MobClicKUtils.calEvent(this, "DIET_FOODLIST_SURE");
                    LogUtil.i("OKOK", "饮食_食物列表_确定");
                    // This handlerType 3 / EventBus branch is repeated in four places: the confirm
                    // signals 0 and 1, the cart dialog confirm, and the toBack dialog's OK. Change
                    // all of them together.
                    if (handlerType == 3) {
                        NutritionLogic.creatPutBaseData(AddBiteActivity.this, entities, foodAndSportLogic, currEntity);
                    } else {
                        EventBus.getDefault().post(selectFoods);
                    }
                    onFinish(null);
                } else if (1 == intVal && fromComboAdd) {
                    MobClicKUtils.calEvent(this, "DIET_FOODLIST_SURE");
                    LogUtil.i("OKOK", "饮食_食物列表_套餐食物_确定");
                    if (handlerType == 3) {
                        NutritionLogic.creatPutBaseData(AddBiteActivity.this, entities, foodAndSportLogic, currEntity);
                    } else {
                        EventBus.getDefault().post(selectFoods);
                    }
                    onFinish(null);
                }
            }
        });

        // Removes the first selection whose food name equals the deleted entity's name. The break
        // is required: removing inside a for-each and then continuing would throw
        // ConcurrentModificationException.
        LiveDataBus.get().with("SFOOD_LIST_HELPER_DELETE_EVENT_ACTION").observe(this, results -> {
            if (results instanceof SubmitFoodEntity) {
                SubmitFoodEntity deleteFood = (SubmitFoodEntity) results;
                if (selectFoods != null) {
                    for (RecipeSelectFootHelp help : selectFoods) {
                        if (deleteFood.getName().equals(help.getBiteEnty().getName())) {
                            LogUtil.i("OKOK", "删除选择的食物");
                            selectFoods.remove(help);
                            refreshSelectNumberText();
                            break;
                        }
                    }
                }
            }
        });

    }


    /**
     * The commit is asynchronous, so brandFragment may not be attached yet when this method
     * returns.
     */
    private void addFragment() {
        brandFragment = new AddBrandFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fragmentContent, brandFragment);
        transaction.commit();
        fragmentContent.getViewTreeObserver().addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
            @Override
            public void onWindowAttached() {
                fragmentContent.getViewTreeObserver().removeOnWindowAttachListener(this);
            }

            @Override
            public void onWindowDetached() {

            }
        });
    }

    /**
     * setupFragment must run first, because the adapter is built from the fragments list.
     */
    private void initPagerView() {
        setupFragment();

        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
        setupTabIcons();
        // Switching to page 1 and back leaves page 0 selected. The page listener is added only
        // afterwards, so neither switch reaches onPageSelected.
        viewpager.setCurrentItem(1);
        viewpager.setCurrentItem(0);
        // The off-screen limit equals the tab count, so every tab fragment stays alive while the
        // user switches tabs.
        viewpager.setOffscreenPageLimit(typeNames.size());

        if (handlerType != TYPE_BITE_NC) {
            // Only multi-select modes react to tab changes. In TYPE_BITE_NC mode switching tabs
            // has no side effects.
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    LogUtil.i("===Event", "选中项" + position);
                    addListLl.setVisibility(View.GONE);

                    // With more than three tabs, the position is used as is. Otherwise positions 0
                    // and 1 stay the same and any higher position maps to 3 (custom). For example,
                    // with three tabs, position 2 gives 3. With five tabs, position 4 gives 4,
                    // which matches no branch.
                    int tagHandler = typeNames.size() > 3 ? position : (position > 1 ? 3 : position);

                    if (tagHandler == 0) {
                        MobClicKUtils.calEvent(AddBiteActivity.this, "DIET_ADD_PAGE_USUALLY");
                        //常吃
                        if (addFoodListDilog != null) {
                            addFoodListDilog.setData(entities);
                        }
                    } else if (tagHandler == 1) {
                        MobClicKUtils.calEvent(AddBiteActivity.this, "DIET_ADD_PAGE_COLLECT");
                        //收藏
                        LogUtil.i("===Event", "饮食_食物列表_收藏");
                        // Leaving the first tab with items in the cart asks whether to save.
                        // Cancelling clears the selection instead of closing the screen.
                        toBack(true);
                        Fragment fragment = fragments.get(position);
                        if (fragment instanceof CollectFoodFragment) {
                            ((CollectFoodFragment) fragment).initLoad();
                        }
                    } else if (tagHandler == 2) {
                        MobClicKUtils.calEvent(AddBiteActivity.this, "DIET_ADD_PAGE_FIXED_MEAL");
                        //固定套餐
                        LogUtil.i("===Event", "饮食_食物列表_固定套餐");
                        toBack(true);
                    } else if (tagHandler == 3) {
                        //自定义
                        MobClicKUtils.calEvent(AddBiteActivity.this, "DIET_ADD_PAGE_AUTO");
                        LogUtil.i("===Event", "饮食_食物列表_自定义");
                        toBack(true);

                        Fragment fragment = fragments.get(position);
                        if (fragment instanceof CustomFoodFragment) {
                            ((CustomFoodFragment) fragment).initLoad();
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * Builds one fragment per type name, in the same order, so fragments.get(position) matches the
     * tab at that position. Names other than the three literals become FootChildFragment pages.
     */
    public void setupFragment() {
        fragments = new ArrayList<>();
        for (int i = 0; i < typeNames.size(); i++) {
            String be = typeNames.get(i);
            if (be.equals("收藏")) {
                fragments.add(new CollectFoodFragment());
            } else if (be.equals("套餐")) {
                // The meal key and date are captured at creation. A later change to canType or
                // currDate does not reach this fragment.
                fragments.add(ComboFoodFragment.newInstance(canStr[canType], currDate));
            } else if (be.equals("自定义")) {
                fragments.add(CustomFoodFragment.newInstance(canColor[canType]));
            } else {
                FootChildFragment info = FootChildFragment.newInstance(be);
                fragments.add(info);
            }
        }
    }


    /**
     * getTabAt relies on the tabs that setupWithViewPager has just created, one per adapter page.
     * Fewer than four tabs are laid out fixed instead of scrollable.
     */
    private void setupTabIcons() {
        for (int i = 0; i < typeNames.size(); i++) {
            tabs.getTabAt(i).setCustomView(getTabView(i));
        }

        if (typeNames.size() < 4) {
            tabs.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    public View getTabView(int i) {
        // Inflated without a parent. The tab index is kept in the view's tag.
        View view = LayoutInflater.from(this).inflate(R.layout.bite_type_gridview_item, null);
        TextView tvName = view.findViewById(R.id.nameText);
        tvName.setText(typeNames.get(i));
        view.setTag(i);
        return view;
    }


    /**
     * Rebuilds entities from the whole selection list on every call rather than adding one item,
     * then refreshes the cart. The task is reported only when a task key was passed in.
     */
    private void submitFood() {
        entities = NutritionLogic.getSubmitFootEntitys(this, currDate, selectFoods);
        refreshSelectNumberText();
        if (!TextUtils.isEmpty(mTaskKey)) {
            OkCoinTaskManager.getInstance(this).checkAndCompeleteRecordMealTask(mTaskKey);
        }
    }


    public static final int TYPE_BITE_NC = 0x01;


    private BiteEnty biteEnty;

    /**
     * Reads the biteEnty field, which handBiteEnty sets just before calling. The local lookup is
     * done twice, once for the selected number and once for the unit.
     */
    public RecipeSelectFootHelp instanceSubmitFoodEntity() {
        RecipeSelectFootHelp recipeSelectFootHelp = new RecipeSelectFootHelp(biteEnty,
                NutritionLogic.searchLoalSubmitBite(this, biteEnty).getSelectNumber(),
                NutritionLogic.searchLoalSubmitBite(this, biteEnty).getBiteUnit());
        if (handlerType == 3) {
            recipeSelectFootHelp.setType(canStr[canType]);
        }
        return recipeSelectFootHelp;
    }

    public RecipeSelectFootHelp instanceCufFoodEntity() {
        // Precondition: biteEnty must be a FoodMicroelementEntity with at least one unit.
        // Otherwise the cast or get(0) throws. The selection starts at that entity's own quantity
        // and first unit.
        RecipeSelectFootHelp recipeSelectFootHelp = new RecipeSelectFootHelp(biteEnty, ((FoodMicroelementEntity) biteEnty).getQuantity(), biteEnty.getUnitList().get(0));
        if (handlerType == 3) {
            recipeSelectFootHelp.setType(canStr[canType]);
        }
        return recipeSelectFootHelp;
    }


    /**
     * 显示当前Fragment
     */
    public void showBrandFragment(String value) {
        brandFragment.setBrandName(value);
        fragmentContent.setVisibility(View.VISIBLE);
        brandFragmentInAnim();
    }

    /**
     * 底部Fragment入场动画
     */
    public void brandFragmentInAnim() {
        // The panel starts 800 px to the right and slides to 0 in 100 ms.
        int translationX = 800; //单位像素;
        ObjectAnimator animator = ObjectAnimator.ofFloat(fragmentContent, "translationX", translationX, 0);
        animator.setDuration(100);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    /**
     * 底部Fragment退场动画
     */
    public void brandFragmentOutAnim() {
        int translationX = 800; //单位像素;
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(fragmentContent, "translationX", 0, translationX);
        animator2.setDuration(100);
        animator2.setInterpolator(new DecelerateInterpolator());
        animator2.start();
        // The listener is attached after start(), but it still fires when the 100 ms run ends. It
        // hides the container, so onBackPressed stops treating the panel as open.
        animator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                fragmentContent.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the brand panel is visible, Back only slides it away. It neither closes the screen
        // nor shows the save prompt.
        if (fragmentContent.getVisibility() == View.VISIBLE) {
            brandFragmentOutAnim();
            return;
        }
        toBack(false);
    }

    /**
     * Stores the tapped food in biteEnty for the instance* methods. Outside TYPE_BITE_NC mode, a
     * rapid repeat tap is dropped. If an equal selection already exists, that stored entry is
     * reused, so the meal dialog opens with the amount chosen before.
     */
    public void handBiteEnty(CufSubmitEntity submitEntity, BiteEnty biteEnty, int selectPosition) {
        MobClicKUtils.calEvent(this, "DIET_ADD_PAGE_LIST_CLICK");
        this.biteEnty = biteEnty;

        if (handlerType == TYPE_BITE_NC) {
            LiveDataBus.get().with("FOOD_COMPAER_ACTION").postValue(this.biteEnty);
            onFinish(null);
        } else {

            if (NoDoubleClickUtils.isDoubleClick()) {//防止双击
                return;
            }
            RecipeSelectFootHelp recipeSelectFootHelp = null;
            if (this.biteEnty.isCuf()) {
                recipeSelectFootHelp = instanceCufFoodEntity();
            } else {
                recipeSelectFootHelp = instanceSubmitFoodEntity();
            }
            if (selectFoods.contains(recipeSelectFootHelp)) {
                recipeSelectFootHelp = selectFoods.get(selectFoods.indexOf(recipeSelectFootHelp));
            }
            BiteMealDilog.startBiteMealDlog(this, handlerType, currDate, recipeSelectFootHelp, null, selectPosition, submitEntity, canType, rootViewRl);
        }
    }


    private static final String FOOD_GOUWUCHE = "FOOD_GOUWUCHE";
    private AddFoodListHelper addFoodListDilog;
    private AddFoodCartDialog foodCartDialog;
    private LinearLayout addListLl;
    private View nomarlBg;
    private FrameLayout rootViewRl;

    // 刷新底部购物车数字数据
    public void refreshSelectNumberText() {
        if (addFoodListDilog == null) {
            addFoodListDilog = new AddFoodListHelper(AddBiteActivity.this, addListLl, entities, nomarlBg, handlerType, viewpager, fromComboAdd, new AddFoodListHelper.cartViewCallback() {
                @Override
                public void onSelect() {
                    showCartDialog();
                }
            });
        } else {
            addFoodListDilog.setData(entities);
        }
    }

    private void showCartDialog() {
        // Dismisses any earlier cart dialog first, so at most one is open.
        if (foodCartDialog != null) {
            foodCartDialog.dismiss();
            foodCartDialog = null;
        }
        foodCartDialog = new AddFoodCartDialog(rootViewRl.getContext(), entities, currDate, canType,
                new AddFoodCartDialog.Opcallback() {
                    @Override
                    public void onDel(int index) {
                        LogUtil.i("AddBiteActivity", "删除下标：" + index);
                        // A delete is not applied here. It is posted to the same channel the
                        // onCreate observer handles, which removes the selection by food name.
                        LiveDataBus.get().with("SFOOD_LIST_HELPER_DELETE_EVENT_ACTION").postValue(entities.get(index));
                    }

                    @Override
                    public void onChangeDate() {
                        toChangeTypeAndDate();
                    }

                    @Override
                    public void onConfirm() {
                        if (handlerType == 3) {
                            NutritionLogic.creatPutBaseData(AddBiteActivity.this, entities, foodAndSportLogic, currEntity);
                        } else {
                            EventBus.getDefault().post(selectFoods);
                        }
                        onFinish(null);
                    }

                    @Override
                    public void onCancel() {
                        // Only the reference is dropped on cancel. The next showCartDialog builds
                        // a new dialog.
                        foodCartDialog = null;
                    }
                });
        foodCartDialog.showAtLocation(rootViewRl, Gravity.BOTTOM, 0, 0);
    }


    // 修改 时间和餐别
    private void toChangeTypeAndDate() {
        RecipeSelectFootHelp recipeSelectFootHelp = new RecipeSelectFootHelp(null, 0, null);
        recipeSelectFootHelp.setType(SubmitFoodEntity.Type.getFoodTypeStr(canType));
        new AddFoodTypeDilog(rootViewRl.getContext(), recipeSelectFootHelp, currDate, true,
                (Date date, TypeResultBean help) -> {
                    String currType = help.getCurType();
                    //修改餐别
                    canType = SubmitFoodEntity.Type.getFoodTypeInt(currType);
                    //修改日期

                    if (date != null) {
                        currDate = TimeUtil.formatDateTime(date,"yyyy-MM-dd");
                    }
                    if (foodCartDialog != null) {
                        foodCartDialog.setDateAndType(currDate, canType);
                    }
                    //entities数据更新餐别
                    updateEntitiesType(currType);
                }).show();
    }

    /**
     * Overwrites the meal type and date on every entity and refreshes the cart list. This needs a
     * non-null entities, which holds once submitFood has run.
     */
    private void updateEntitiesType(String currType) {
        for (SubmitFoodEntity en : entities) {
            en.setFtype(currType);
            en.setDate(currDate);
        }
        if (addFoodListDilog != null) {
            addFoodListDilog.setData(entities);
        }
        //更新运动餐别数据
        if (currEntity != null) {
            // The diet record is given the same list object, so later changes to entities are seen
            // through currEntity.
            currEntity.setFoods(entities);
        }
    }

    public void resetFragmentData(List<BiteEnty> dt) {
        resetFragmentHelp(selectFoods, dt);
    }

    /**
     * Marks each CUF entry checked when its food id matches any selected food. A null list is
     * ignored.
     */
    public void resetCufData(List<CufSubmitEntity> dt) {
        if (dt != null) {
            for (CufSubmitEntity cu : dt) {
                for (RecipeSelectFootHelp help : selectFoods) {
                    if (cu.getBiteEnty().getId() == help.getBiteEnty().getId()) {
                        cu.setCheck(true);
                    }
                }
            }
        }
    }

    /**
     * Marks as checked each food in dtt that equals a selected food. It only sets flags and never
     * clears them, so a caller must pass fresh items to drop stale checks.
     */
    public void resetFragmentHelp(List<RecipeSelectFootHelp> itemData, List<BiteEnty> dtt) {
        for (SelectFootHelp help : itemData) {
            BiteEnty be = help.getBiteEnty();
            if (dtt.contains(be)) {
                BiteEnty biteEnty = dtt.get(dtt.indexOf(be));
                biteEnty.setCheck(true);
            }
        }
    }

    public void resetBrandFragmentData(List<String> itemData) {
        resetBrandFragmentHelp(selectFoods, itemData);
    }

    /**
     * Adds to the caller's list each brand of a selected food that is not already there. The list
     * is changed in place and contains prevents duplicates.
     */
    public void resetBrandFragmentHelp(List<RecipeSelectFootHelp> itemData, List<String> dtt) {
        for (SelectFootHelp help : itemData) {
            BiteEnty be = help.getBiteEnty();
            if (!dtt.contains(be.getBrand())) {
                dtt.add(be.getBrand());
            }
        }
    }



    @OnClick({R.id.search_layout, R.id.back_iv, R.id.fast_add_bt})
    public void onViewClicked(View view) {
        // Clicks are routed by comparing the view with the bound fields.
        if (view == searchLayout) {
            MobClicKUtils.calEvent(this, "DIET_ADD_PAGE_SEARCH");
            //搜索
            FoodSearchActivity.toFoodSearchActivity(this, canType, currDate, false, handlerType, currEntity, false);
        } else if (view == back_iv) {
            MobClicKUtils.calEvent(this, "DIET_FOODLIST_BACK");
            LogUtil.i("===Event", "饮食_食物列表_返回");
            toBack(false);
        } else if(view == fast_add_bt){
            LogUtil.i("===Event", "食物快记");
            AiMainActivity.toActivity(this);
        }
    }

    private void showHotRecordDialog() {
        HotRecordDialog hotRecordDialog = new HotRecordDialog(this, currDate, "", canType);
        hotRecordDialog.showAtLocation(rootViewRl, Gravity.BOTTOM, 0, 0);
        hotRecordDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * With unsaved entities, a two-option dialog asks first. OK saves through the same branch as
     * confirm, and cancel falls through to toCance. With nothing in the cart, toCance runs
     * directly.
     */
    private void toBack(boolean isSelect) {
        if (entities != null && entities.size() > 0) {
            new TwoOptionMsgDialog.Builder(this)
                    .setThemeColor(ColorUtils.getColor(this, R.color.global_theme_food))
                    .setTitle(R.string.sport_tips_17)
                    .setOkText(R.string.sport_tips_18)
                    .setCancelText(R.string.share_hint_dialog_cancel)
                    .setCallback(new TwoOptionMsgDialog.Callback() {
                        @Override
                        public void onOk() {
                            if (handlerType == 3) {
                                NutritionLogic.creatPutBaseData(AddBiteActivity.this, entities, foodAndSportLogic, currEntity);
                            } else {
                                EventBus.getDefault().post(selectFoods);
                            }
                            onFinish(null);
                        }

                        @Override
                        public void onCancel() {
                            toCance(isSelect);
                        }
                    })
                    .create().show();
        } else {
            toCance(isSelect);
        }
    }

    /**
     * isSelect true keeps the screen open: it clears selectFoods, posts each entity on the delete
     * channel, empties entities and hides the list. isSelect false simply closes.
     */
    private void toCance(boolean isSelect) {
        if (isSelect) {
            selectFoods.clear();
            if (entities != null) {
                for (SubmitFoodEntity submitFoodEntity : entities) {
                    LiveDataBus.get().with("SFOOD_LIST_HELPER_DELETE_EVENT_ACTION").postValue(submitFoodEntity);
                }
                entities.clear();
            }
            addListLl.setVisibility(View.GONE);
        } else {
            onFinish(null);
        }
    }
}
