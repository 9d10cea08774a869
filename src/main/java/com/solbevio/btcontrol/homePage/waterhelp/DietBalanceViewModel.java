/*
 * Backs a diet-and-exercise screen for one selected day. loadData runs on a private HandlerThread
 * and reads the account role, the day's diet and exercise record, food photos, recipes, and the
 * tracking, rope and step tables, then posts the results as FoodDetails and SportDetails through
 * LiveData. The selected tab and date are also LiveData that screens observe with their own
 * LifecycleOwner. Changing the date or removing a food or sport entry ends in a fresh loadData,
 * while setTransferStr, syncStepData and disableStepInfo edit the last posted object in place and
 * post it again. Jobs on the private thread run one at a time in posting order, and onCleared
 * stops that thread.
 */
package com.solbevio.btcontrol.homePage.waterhelp;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.recipes.bean.RecipesAllBean;
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean;
import com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean;
import com.solbevio.btcontrol.recipes.respository.RecipesRespository;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.btcontrol.sportandfoot.help.FoodDetail;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.FoodCanTypeDataEngine;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.CufSubmitDB;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.code.db.RopeDB;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.db.StepDB;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.huawei.healthkit.HealthKitActivity;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.FoodLocalDataUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.SystemUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.FoodRecordEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.food.FoodCanTypeImageBean;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.FoodMicroelementEntity;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.model.sport.SportEntity;
import com.solbevio.code.model.sport.StepEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.model.sport.UpdateMotionBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DietBalanceViewModel extends AndroidViewModel {
    private static final String TAG = "DietBalanceViewModel";
    private volatile LifecycleOwner mLifecycleOwner;
    /**
     * Orders entries by ascending getMeasure_time through its compareTo, so each meal list reads
     * in recorded order; it is used only by the six sorts in loadData.
     */
    private final Comparator<PutBase> COMPARATOR = (o1, o2) -> o1.getMeasure_time().compareTo(o2.getMeasure_time());
    /**
     * Starts on Tab.Food; setTab changes it with postValue, so the change lands later on the main
     * thread.
     */
    private MutableLiveData<Tab> mCurrentTab = new MutableLiveData<>(Tab.Food);
    /**
     * Starts at the moment the view model is built; setDate replaces it, and getFormatedDate turns
     * it into the yyyy-MM-dd key that every day query in loadData uses.
     */
    private MutableLiveData<Date> mCurrentDate = new MutableLiveData<>(new Date());
    /**
     * Holds the raw day record from the last load; it starts as an empty entity, and a load posts
     * null when the query finds no record for the date.
     */
    private MutableLiveData<ExerciseDietEntity> mExerciseDietEntity = new MutableLiveData<>(new ExerciseDietEntity());
    private MutableLiveData<FoodDetails> mFoodDetails = new MutableLiveData<>();
    // 记录是否是跳转过来的
    private volatile boolean mIsDirectSearchAddSport;
    /**
     * Recipe whose id matches the recipe in use, found by loadData and read from other threads
     * through getRecipesAllItemBean.
     */
    private volatile RecipesAllItemBean mRecipesAllItemBean;
    /*子线程处理*/
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Single worker thread: every runnable posted to mAsyncHandler runs on it one after another,
     * so a reload posted after a removal sees the removal's result.
     */
    private HandlerThread mAsyncThread = new HandlerThread("DietBalanceViewModel-Async");
    private Handler mAsyncHandler;
    private volatile FoodAndSportLogic mFoodAndSportLogic;
    private volatile RoleInfo mRoleInfo;
    private FoodCanTypeDataEngine mFoodCanTypeDataEngine;
    private MutableLiveData<SportDetails> mSportDetails = new MutableLiveData<>();
    private volatile FoodLocalDataUtils mFoodLocalDataUtils;
    /**
     * Sport entry being edited; set through setCurModifySportEntity and cleared by toUpdateSport
     * once it sends an update.
     */
    private SubmitSportEntity mCurModifySportEntity;
    /**
     * Last text given to setTransferStr; each load copies it into the new FoodDetails so a reload
     * keeps it.
     */
    private volatile String mTransferStr;

    public boolean isDirectSearchAddSport() {
        return mIsDirectSearchAddSport;
    }

    public void setIsDirectSearchAddSport(boolean directSearchAddSport) {
        mIsDirectSearchAddSport = directSearchAddSport;
    }

    public RecipesAllItemBean getRecipesAllItemBean() {
        return mRecipesAllItemBean;
    }

    public DietBalanceViewModel(Application application) {
        super(application);
        // The thread must be started before getLooper, which returns a looper only for a running
        // thread, so these two lines cannot swap.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        mFoodAndSportLogic = new FoodAndSportLogic(getApplication());
        mFoodCanTypeDataEngine = FoodCanTypeDataEngine.getInstance(getApplication());
        mFoodLocalDataUtils = new FoodLocalDataUtils(getApplication());
    }

    public void setLifeCyclerOwner(LifecycleOwner lifeCyclerOwner) {
        mLifecycleOwner = lifeCyclerOwner;
    }

    /**
     * Queues one full reload on the worker thread and returns at once; results arrive later
     * through postValue. Every step sits in one try block, so an exception logs and stops the load
     * partway. For example, a failing recipe query after the day record was posted leaves
     * mExerciseDietEntity new but mFoodDetails and mSportDetails from the previous load.
     */
    public void loadData() {
        mAsyncHandler.post(() -> {
            LogUtil.i(TAG, "Load Start!");
            try {
                Application application = getApplication();
                RoleInfo roleInfo = Account.getInstance(application).getRoleInfo();
                // Cached for getRoleInfo and toUpdateSport, which read it outside the worker
                // thread; the field is volatile, so they see this write.
                mRoleInfo = roleInfo;

                ExerciseDietEntity exerciseDietEntity = mFoodAndSportLogic.getExerciseDietEntityByDate(getFormatedDate(), true);

                // Builds a new object each load. The transfer text is the one setTransferStr last
                // set, so a load that runs meanwhile does not lose it.
                FoodDetails foodDetails = new FoodDetails();
                foodDetails.transferStr = mTransferStr;
                foodDetails.foodChartValues = new ArrayList<>();
                // Metabolism is computed for today's date, not the selected date, while the diet,
                // photo and sport queries below use the selected date.
                foodDetails.currMetabolism = CaloryHelper.getMetabolism(application, roleInfo, TimeUtil.formatDateTime(new Date(), "yyyy-MM-dd"));
                List<PutBase> zaoData = new ArrayList<>();
                List<PutBase> zaoAddData = new ArrayList<>();
                List<PutBase> wuData = new ArrayList<>();
                List<PutBase> wuAddData = new ArrayList<>();
                List<PutBase> wanData = new ArrayList<>();
                List<PutBase> wanAddData = new ArrayList<>();

                if (exerciseDietEntity != null) {
                    // 饮食数据
                    loadFoodIconImgUrlSync(exerciseDietEntity.getFoods());

                    for (SubmitFoodEntity submitFoodEntity : exerciseDietEntity.getFoods()) {

                        // Parses the stored unit JSON into a BiteUnit on every entry, on every
                        // load.
                        submitFoodEntity.setBiteUnit(JsonMapper.fromJson(submitFoodEntity.getUnit(), BiteUnit.class));

                        // Routes by exact, case-sensitive ftype: breakfast, lunch and dinner go to
                        // zaoData, wuData and wanData; morningsnack to zaoAddData, noonsnack to
                        // wuAddData and afternoonsnack to wanAddData. Any other ftype is left out
                        // of all six lists, and a null ftype throws and ends the load.
                        if (submitFoodEntity.getFtype().equals("breakfast")) {
                            zaoData.add(submitFoodEntity);
                        } else if (submitFoodEntity.getFtype().equals("lunch")) {
                            wuData.add(submitFoodEntity);
                        } else if (submitFoodEntity.getFtype().equals("dinner")) {
                            wanData.add(submitFoodEntity);
                        } else if (submitFoodEntity.getFtype().equals("afternoonsnack")) {
                            wanAddData.add(submitFoodEntity);
                        } else if (submitFoodEntity.getFtype().equals("morningsnack")) {
                            zaoAddData.add(submitFoodEntity);
                        } else if (submitFoodEntity.getFtype().equals("noonsnack")) {
                            wuAddData.add(submitFoodEntity);
                        }
                    }
                }
                Collections.sort(zaoData, COMPARATOR);
                Collections.sort(zaoAddData, COMPARATOR);
                Collections.sort(wuData, COMPARATOR);
                Collections.sort(wuAddData, COMPARATOR);
                Collections.sort(wanData, COMPARATOR);
                Collections.sort(wanAddData, COMPARATOR);
                // Without a day record, sport, allIntake and moreEat are all zero, while allExHot
                // is still computed by calAllExHot from a sport of zero and the metabolism.
                foodDetails.sport = (exerciseDietEntity != null ? exerciseDietEntity.getExCalory() : 0);
                foodDetails.allExHot = CaloryHelper.calAllExHot(foodDetails.sport, foodDetails.currMetabolism);
                foodDetails.allIntake = exerciseDietEntity != null ? exerciseDietEntity.getTotalIntake() : 0;
                // The difference between intake and getAllHot is cast to int, dropping any
                // fraction toward zero, then widened to float; for example, intake 1800 and
                // getAllHot 2000 give -200.0.
                foodDetails.moreEat = exerciseDietEntity != null
                        ? (int) (exerciseDietEntity.getTotalIntake()
                        - CaloryHelper.getAllHot(foodDetails.allExHot, exerciseDietEntity.getExCalory())) : 0.0F;
                foodDetails.zaoData = zaoData;
                foodDetails.zaoAddData = zaoAddData;
                foodDetails.wuData = wuData;
                foodDetails.wuAddData = wuAddData;
                foodDetails.wanData = wanData;
                foodDetails.wanAddData = wanAddData;
                // 按餐次整理的食物图片记录
                List<FoodRecordEntity> foodRecordEntityList = mFoodCanTypeDataEngine.getCanTypeImageByDateSync(getFormatedDate(), roleInfo);
                List<FoodCanTypeImageBean> zaoImgs = new LinkedList<>();
                List<FoodCanTypeImageBean> zaoAddImgs = new LinkedList<>();
                List<FoodCanTypeImageBean> wuImgs = new LinkedList<>();
                List<FoodCanTypeImageBean> wuAddImgs = new LinkedList<>();
                List<FoodCanTypeImageBean> wanImgs = new LinkedList<>();
                List<FoodCanTypeImageBean> wanAddImgs = new LinkedList<>();

                if (foodRecordEntityList != null) {
                    for (FoodRecordEntity foodRecordEntity : foodRecordEntityList) {
                        List<FoodCanTypeImageBean> foodCanTypeImageBeans = FoodCanTypeDataEngine.parseCanTypeImgs(foodRecordEntity.getRecordJson());
                        if (foodCanTypeImageBeans != null) {
                            if (foodRecordEntity.getFtype().equals("breakfast")) {
                                zaoImgs.addAll(foodCanTypeImageBeans);
                            } else if (foodRecordEntity.getFtype().equals("lunch")) {
                                wuImgs.addAll(foodCanTypeImageBeans);
                            } else if (foodRecordEntity.getFtype().equals("dinner")) {
                                wanImgs.addAll(foodCanTypeImageBeans);
                            } else if (foodRecordEntity.getFtype().equals("afternoonsnack")) {
                                wanAddImgs.addAll(foodCanTypeImageBeans);
                            } else if (foodRecordEntity.getFtype().equals("morningsnack")) {
                                zaoAddImgs.addAll(foodCanTypeImageBeans);
                            } else if (foodRecordEntity.getFtype().equals("noonsnack")) {
                                wuAddImgs.addAll(foodCanTypeImageBeans);
                            }
                        }
                    }
                }
                foodDetails.zaoImgs = zaoImgs;
                foodDetails.zaoAddImgs = zaoAddImgs;
                foodDetails.wuImgs = wuImgs;
                foodDetails.wuAddImgs = wuAddImgs;
                foodDetails.wanImgs = wanImgs;
                foodDetails.wanAddImgs = wanAddImgs;
                // Chart values are set only when nutrient details come back; otherwise
                // foodChartValues stays the empty list made above.
                List<FoodMicroelementEntity> foodMicroelementEntityList = exerciseDietEntity != null
                        ? mFoodAndSportLogic.getFoodsDettailSync(exerciseDietEntity.getFoods()) : null;
                if (foodMicroelementEntityList != null) {
                    FoodDetail.parse(application, foodMicroelementEntityList, exerciseDietEntity);
                    FoodDetail[] foodDetailsEnums = FoodDetail.values();
                    // The chart list holds the enum constants themselves, picked by position as
                    // the fourth, first and second constants, after parse has run with the
                    // nutrient list and the day record.
                    foodDetails.foodChartValues = Arrays.asList(foodDetailsEnums[3], foodDetailsEnums[0], foodDetailsEnums[1]);
                }
                // Posted before the recipe and sport steps, so observers of the day record may
                // update before food and sport details arrive, and a later error does not undo it.
                mExerciseDietEntity.postValue(exerciseDietEntity);
                // 当前使用的食谱
                RecipesRespository recipesRespository = new RecipesRespository();
                RecipesUseSaveBean recipesUseSaveBean = recipesRespository.getCurUseRecipessync();
                foodDetails.recipesUseSaveBean = recipesUseSaveBean;
                // 食谱详情获取
                RecipesAllBean recipesAllBean = recipesRespository.getRecipesListSync();
                // mRecipesAllItemBean changes only when both queries return a value: it becomes
                // null if no item id equals the used recipe id, and keeps its old value if either
                // query returns null.
                if (recipesAllBean != null && recipesUseSaveBean != null) {
                    List<RecipesAllItemBean> recipesAllItemBeans = recipesAllBean.getList();
                    RecipesAllItemBean recipesAllItemBean = null;
                    if (recipesAllItemBeans != null) {
                        for (RecipesAllItemBean recipesAllItemBean1 : recipesAllItemBeans) {
                            if (recipesAllItemBean1.getId() == recipesUseSaveBean.getRecipesId()) {
                                recipesAllItemBean = recipesAllItemBean1;
                                break;
                            }
                        }
                    }
                    mRecipesAllItemBean = recipesAllItemBean;
                }
                mFoodDetails.postValue(foodDetails);
                // 运动详情
                SportDetails previousSport = mSportDetails.getValue();
                SportDetails sportDetails = new SportDetails();
                if (previousSport != null) {
                    sportDetails.stepCal = previousSport.stepCal;
                    sportDetails.stepCount = previousSport.stepCount;
                }
                sportDetails.currMetabolism = foodDetails.currMetabolism;
                sportDetails.sport = foodDetails.sport;
                // Here the total is the plain sum, for example sport 300 and metabolism 1500 give
                // 1800, unlike FoodDetails.allExHot, which comes from calAllExHot.
                sportDetails.allExHot = foodDetails.sport + foodDetails.currMetabolism;
                // 步行
                List<TrackingEntity> list0 = TrackingDB.getInstance(application)
                        .findAllDistanceByTypeAndTime(roleInfo, 0, getFormatedDate());
                long allTime0 = 0l;
                float allDistance0 = 0;
                float allCal0 = 0;
                if (list0.size() > 0) {
                    for (TrackingEntity trackingEntity : list0) {
                        allDistance0 += trackingEntity.getDistance();
                        allCal0 += trackingEntity.getCalorie();
                        allTime0 += trackingEntity.getDuration();
                    }
                }
                sportDetails.allWalkCal = allCal0;
                sportDetails.allWalkDistance = allDistance0;
                sportDetails.allWalkTime = allTime0;
                // 跑步
                List<TrackingEntity> list1 = TrackingDB.getInstance(application)
                        .findAllDistanceByTypeAndTime(roleInfo, 1, getFormatedDate());
                long allTime1 = 0l;
                float allDistance1 = 0;
                float allCal1 = 0;
                if (list1.size() > 0) {
                    for (TrackingEntity trackingEntity : list1) {
                        allDistance1 += trackingEntity.getDistance();
                        allCal1 += trackingEntity.getCalorie();
                        allTime1 += trackingEntity.getDuration();
                    }
                }
                sportDetails.allRunCal = allCal1;
                sportDetails.allRunDistance = allDistance1;
                sportDetails.allRunTime = allTime1;
                // 骑行
                List<TrackingEntity> list2 = TrackingDB.getInstance(application)
                        .findAllDistanceByTypeAndTime(roleInfo, 2, getFormatedDate());
                long allTime2 = 0l;
                float allDistance2 = 0;
                float allCal2 = 0;
                if (list2.size() > 0) {
                    for (TrackingEntity trackingEntity : list2) {
                        allDistance2 += trackingEntity.getDistance();
                        allCal2 += trackingEntity.getCalorie();
                        allTime2 += trackingEntity.getDuration();
                    }
                }
                sportDetails.allCycingCal = allCal2;
                sportDetails.allCycingDistance = allDistance2;
                sportDetails.allCyclingTime = allTime2;
                // 跳绳
                List<RopeEntity> list3 = RopeDB.getInstance(application)
                        .findAllDistanceByTypeAndTime(roleInfo, getFormatedDate());
                int allNum3 = 0;
                int allTime3 = 0;
                int allCal3 = 0;
                if (list3.size() > 0) {
                    for (RopeEntity ropeEntity : list3) {
                        allNum3 += ropeEntity.getNum();
                        allCal3 += ropeEntity.getCalorie();
                        allTime3 += ropeEntity.getDuration();
                    }
                }
                sportDetails.allRopeCount = allNum3;
                sportDetails.allRopeCarl = allCal3;
                sportDetails.allRopeTs = allTime3;
                sportDetails.ropeEnable = true;
                List<PutBase> putBases = new ArrayList<>();
                // Sport entries whose name equals the take_leg string in the current locale are
                // left out of sportData; the rest keep the record's order, unsorted.
                if (exerciseDietEntity != null && exerciseDietEntity.getSports() != null && exerciseDietEntity.getSports().size() > 0) {
                    List<SubmitSportEntity> submitSportEntities = exerciseDietEntity.getSports();
                    for (int i = 0; i < submitSportEntities.size(); i++) {
                        SubmitSportEntity submitSportEntity = submitSportEntities.get(i);
                        if (!submitSportEntity.getName().equals(application.getString(R.string.take_leg)))
                            putBases.add(submitSportEntity);
                    }
                }
                sportDetails.stepTarget = roleInfo.getStep_goal();
                sportDetails.stepSuport = isHuaweiPhone();
                // stepEnable follows the stored account flag on each load, so the flag cleared by
                // disableStepInfo keeps it false through later reloads.
                if (Account.getInstance(application).getIsHealthKitCope()) {
                    sportDetails.stepEnable = true;
                } else {
                    // 关闭授权后直接设置为false.禁止再次使用
                    sportDetails.stepEnable = false;
                }
                List<StepEntity> stepEntityList = StepDB.getInstance(application)
                        .findDayData(roleInfo.getId(), getFormatedDate());

                long allStep = 0l;
                float allCal = 0f;

                // When the step query returns null, stepCal and stepCount keep their values from
                // the previous load.
                if (stepEntityList != null) {
                    // Sums step and calorie over all rows of the day; an empty but non-null list
                    // sets both totals to zero.
                    for (StepEntity stepEntity : stepEntityList) {
                        allStep = allStep + stepEntity.getStep();
                        allCal = allCal + stepEntity.getCalorie();
                    }

                    sportDetails.stepCal = allCal;
                    sportDetails.stepCount = allStep;
                }
                sportDetails.sportData = putBases;
                mSportDetails.postValue(sportDetails);
                LogUtil.i(TAG, "Load Done!");
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, "Load Error! " + e.toString());
            }
        });
    }

    /**
     * 加载食物列表的Icon Url。 目前只有自定义食物才有这个值，其它食物去“本地表”里面读去
     */
    private void loadFoodIconImgUrlSync(List<SubmitFoodEntity> list) {
        // Entries are changed in place. A custom entry (source 1) takes its URL from its
        // custom-food row; a custom entry without such a row keeps whatever URL it had; any other
        // source takes the local table thumbnail when one is found.
        if (list != null && !list.isEmpty()) {
            Application application = getApplication();
            for (int i = 0; i < list.size(); i++) {
                SubmitFoodEntity foodEntity = list.get(i);
                CufSubmitEntity cufSubmitEntity = CufSubmitDB.getInstance(application).findCufFood(foodEntity.getFood_id());
                if (foodEntity.getSource() == 1 && cufSubmitEntity != null) {
                    /*自定义食物从“自定义食物表”里读取（不要从“本地表”里面读取）*/
                    foodEntity.setThumbIconUrl(getCustomFoodIconUrl(cufSubmitEntity));
                } else if (foodEntity.getSource() != 1) {
                    /*非自定义食物从“本地表”里读取*/
                    BiteEnty biteEntyCopy = FoodLocalDB.getInstance(application).findBiteEnty(foodEntity.getFood_id());
                    if (biteEntyCopy != null) {
                        foodEntity.setThumbIconUrl(biteEntyCopy.getThumb_image_url());
                    }
                }
            }
        }
    }

    /**
     * 获取自定义食物的显示Icon
     */
    private String getCustomFoodIconUrl(CufSubmitEntity cufSubmitEntity) {
        // Type 1 uses pic and type 2 uses packagefront; any other type leaves iconPath null, which
        // string concatenation writes as the text null. The result always starts with IMAGE_URL
        // and ends with the ?imageslim query.
        String iconPath = null;
        if (cufSubmitEntity.getType() == 1) {
            iconPath = cufSubmitEntity.getPic();
        } else if (cufSubmitEntity.getType() == 2) {
            iconPath = cufSubmitEntity.getPackagefront();
        }
        return HttpsEngine.IMAGE_URL + iconPath + "?imageslim";
    }

    /**
     * 是否为华为手机
     */
    public boolean isHuaweiPhone() {
        // Compares the reported brand exactly and case-sensitively with the upper-case constant;
        // an empty or null brand returns false before the compare. loadData stores the answer as
        // stepSuport.
        String brand = SystemUtil.getMobileType();
        if (TextUtils.isEmpty(brand)) {
            return false;
        }
        if (brand.equals("HUAWEI")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets messages that are already due finish, then drops later ones; after this,
        // posts from loadData, removeFood or removeSport are not run.
        if (mAsyncThread != null) mAsyncThread.quitSafely();
    }

    public void observeTab(LifecycleOwner owner, Observer<Tab> observer) {
        mCurrentTab.observe(owner, observer);
    }

    public void setTab(Tab tab) {
        // Null and the current tab are ignored. Because postValue is asynchronous, getTab may
        // return the old tab until the main thread applies the change, and this check also
        // compares against that value.
        if (tab == null || tab == mCurrentTab.getValue()) return;
        mCurrentTab.postValue(tab);
    }

    public Tab getTab() {
        return mCurrentTab.getValue();
    }


    public void observeDate(LifecycleOwner owner, Observer<Date> observer) {
        mCurrentDate.observe(owner, observer);
    }

    public Date getDate() {
        return mCurrentDate.getValue();
    }

    /**
     * setValue requires the main thread. An empty string returns at once, and if getTimestamp
     * throws, the error is logged and the date and data stay as they were. The date is set before
     * loadData, so the queued load reads the new day.
     */
    public void setDate(String date) {
        if (TextUtils.isEmpty(date)) return;
        try {
            long timeStamp = TimeUtil.getTimestamp(date, "yyyy-MM-dd");
            Date pDate = new Date(timeStamp);
            mCurrentDate.setValue(pDate);
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getFormatedDate() {
        Date value = mCurrentDate.getValue();
        // Null only when no date is held; the field starts with the current time, so loadData
        // normally queries a real day.
        if (value == null) {
            return "";
        } else {
            return TimeUtil.formatDateTime(value, "yyyy-MM-dd");
        }
    }

    public ExerciseDietEntity getEntity() {
        return mExerciseDietEntity.getValue();
    }

    public void observeDietEntity(LifecycleOwner owner, Observer<ExerciseDietEntity> observer) {
        mExerciseDietEntity.observe(owner, observer);
    }

    public void observeFoodDetail(LifecycleOwner owner, Observer<FoodDetails> observer) {
        mFoodDetails.observe(owner, observer);
    }

    public FoodDetails getFoodDetails() {
        return mFoodDetails.getValue();
    }

    public RoleInfo getRoleInfo() {
        // Reads the account role lazily when no load has cached one yet; after that, only loadData
        // refreshes it.
        if (mRoleInfo == null) {
            mRoleInfo = Account.getInstance(getApplication()).getRoleInfo();
        }
        return mRoleInfo;
    }

    public void removeFood(PutBase putBase) {
        // No null or state check here, unlike removeSport; the removal and the reload it queues
        // both run on the worker thread, and the reload runs after every job already queued.
        mAsyncHandler.post(() -> {
            mFoodAndSportLogic.removeFoodOrSport(putBase);
            loadData();
        });
    }

    public void setTransferStr(String transferStr) {
        // Does nothing before the first load has posted details. Otherwise it changes the shared
        // object and posts it again, and later loads carry the text over.
        FoodDetails foodDetails = mFoodDetails.getValue();
        if (foodDetails != null) {
            mTransferStr = transferStr;
            foodDetails.transferStr = transferStr;
            // postValue with the same instance still notifies observers, who see fields that are
            // already changed.
            mFoodDetails.postValue(foodDetails);
        }
    }

    public enum Tab {
        Food,
        Sport,
        ;
    }

    /**
     * Data holder built afresh by each load and handed to observers through LiveData; the list
     * fields are volatile, so writes made on the worker thread are visible to other threads.
     */
    public static class FoodDetails {
        public int currMetabolism;
        public int sport;
        public int allExHot;
        public float moreEat;
        public int allIntake;
        public float planHortCha;
        public volatile List<PutBase> zaoData;
        public volatile List<PutBase> zaoAddData;
        public volatile List<PutBase> wuData;
        public volatile List<PutBase> wuAddData;
        public volatile List<PutBase> wanData;
        public volatile List<PutBase> wanAddData;
        public volatile List<FoodCanTypeImageBean> zaoImgs;
        public volatile List<FoodCanTypeImageBean> zaoAddImgs;
        public volatile List<FoodCanTypeImageBean> wuImgs;
        public volatile List<FoodCanTypeImageBean> wuAddImgs;
        public volatile List<FoodCanTypeImageBean> wanImgs;
        public volatile List<FoodCanTypeImageBean> wanAddImgs;
        public String transferStr;
        public volatile List<FoodDetail> foodChartValues;
        public RecipesUseSaveBean recipesUseSaveBean;

    }

    /**
     * Built by each load with step, rope and tracking totals starting at zero; syncStepData and
     * disableStepInfo change stepEnable on the posted instance in place.
     */
    public static class SportDetails {
        public int currMetabolism;
        public int sport;
        public int allExHot;
        public long stepCount = 0;
        public long stepTarget = 0;
        public float stepCal = 0;
        public float allWalkDistance = 0f;
        public float allWalkCal = 0f;
        public long allWalkTime = 0l;
        public float allRunDistance = 0f;
        public float allRunCal = 0f;
        public long allRunTime = 0l;
        public float allCycingDistance = 0f;
        public float allCycingCal = 0f;
        public long allCyclingTime = 0l;
        public int allRopeCount = 0;
        public long allRopeTs = 0l;
        public int allRopeCarl = 0;
        public boolean ropeEnable = false;
        public boolean stepEnable = false;
        public boolean stepSuport = false;
        public List<PutBase> sportData;
    }

    // 运动
    public void observeSportDetail(LifecycleOwner owner, Observer<SportDetails> observer) {
        mSportDetails.observe(owner, observer);
    }

    public SportDetails getSportDetails() {
        return mSportDetails.getValue();
    }

    /**
     * Returns without queuing anything when no record is loaded or the record has no sport list;
     * getEntity reads the last posted record, which is null when a load found none.
     */
    public void removeSport(PutBase putBase) {
        ExerciseDietEntity entity = getEntity();
        if (putBase == null || entity == null || entity.getSports() == null) return;
        mAsyncHandler.post(() -> {
            mFoodAndSportLogic.removeFoodOrSport(putBase);
            loadData();
        });
    }

    public void syncStepData() {
        // Does nothing before a first load has posted sport details. With the account flag on, it
        // also starts a step sync through toSyncData; the flag itself is not changed here.
        SportDetails value = mSportDetails.getValue();
        if (value == null) {
            return;
        }
        // 打开授权后直接设置为true.使用步数数据
        if (Account.getInstance(getApplication()).getIsHealthKitCope()) {
            value.stepEnable = true;
            HealthKitActivity.toSyncData(getApplication(), true, true);
        } else {
            // 关闭授权后直接设置为false.禁止再次使用
            value.stepEnable = false;
        }
        mSportDetails.postValue(value);
    }

    public void disableStepInfo() {
        SportDetails value = mSportDetails.getValue();
        if (value == null) {
            return;
        }
        // 关闭授权后直接设置为false.禁止再次使用
        Account.getInstance(getApplication()).setIsHealthKitCope(false);
        value.stepEnable = false;
        mSportDetails.postValue(value);
    }

    /**
     * Runs on a ThreadUtil thread, not the worker thread, so it is not ordered with loadData jobs.
     * Metabolism is computed for the sport entity's own date, and the row is stored locally before
     * the upload call. This method calls no loadData itself; it posts an EventBus event and a null
     * value on the UPDATE_SPORT_LIST key for other listeners.
     */
    public void submitSport(SportEntity sportEntity) {
        if (sportEntity == null) {
            return;
        }
        Context c = getApplication();
        ThreadUtil.executeThread(() -> {
            RoleInfo roleInfo = Account.getInstance(c).getRoleInfo();
            List<SubmitSportEntity> sports = new ArrayList<>();
            String date = sportEntity.getDate();
            int metabolism = CaloryHelper.calculMetabolism(c, roleInfo, date);
            SubmitSportEntity sportsEntity = new SubmitSportEntity(roleInfo.getId(), sportEntity.getName(), sportEntity.getMin(), date,
                    sportEntity.getId(), sportEntity.getKilo());
            sportsEntity.setUpload_time(TimeUtil.getCurDateAndTime());
            sportsEntity.setAccount_id(roleInfo.getAccount_id());
            sportsEntity.setMetabolism(metabolism);
            SportDB.getInstance(c).create(sportsEntity);
            sports.add(sportsEntity);
            mFoodAndSportLogic.upSportData(sports);
            EventBus.getDefault().post(new ExerciseDietEntity());
            LiveDataBus.get().with("UPDATE_SPORT_LIST").postValue(null);
        });
    }

    public void toUpdateSport(SportEntity sportEntity) {
        // Needs a cached role, which exists only after a load or getRoleInfo, and an entry set
        // through setCurModifySportEntity; if either is missing, nothing happens. It runs on the
        // caller's thread, dates the update with the selected date rather than the entry's, and
        // clears the entry afterwards, so a second call sends nothing.
        if (sportEntity != null && mRoleInfo != null && mCurModifySportEntity != null) {
            int metabolism = CaloryHelper.calculMetabolism(getApplication(), mRoleInfo, getFormatedDate());
            UpdateMotionBean updateMotionBean = new UpdateMotionBean();
            updateMotionBean.setMtype("exercise");
            updateMotionBean.setRole_id(mRoleInfo.getId());
            updateMotionBean.setName(sportEntity.getName());
            updateMotionBean.setDuration(sportEntity.getMin());
            updateMotionBean.setDate(getFormatedDate());
            // ex_id, mid and _id come from the entry being edited, while the name, duration and
            // calories come from the new input.
            updateMotionBean.setEx_id(mCurModifySportEntity.getEx_id());
            updateMotionBean.setCalory(sportEntity.getKilo());
            updateMotionBean.setMetabolism(metabolism);
            updateMotionBean.setMid(mCurModifySportEntity.getId());
            updateMotionBean.setAccount_id(mRoleInfo.getAccount_id());
            updateMotionBean.set_id(mCurModifySportEntity.get_id());
            mFoodAndSportLogic.updateSportData(updateMotionBean);
            mCurModifySportEntity = null;
        }
    }

    public void setCurModifySportEntity(SubmitSportEntity submitSportEntity) {
        mCurModifySportEntity = submitSportEntity;
    }

}
