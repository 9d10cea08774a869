/*
 * Holds the state of a screen that turns food-recognition results into a pending meal list, saves
 * that list, and manages the photos attached to one meal type on one day. The meal list, the
 * chosen date and the meal type live in LiveData that the screen observes. List edits post new
 * list values, and a date or type change also reloads the matching photo record. Database reads,
 * saving and photo upload all run on one private HandlerThread, so these jobs run one at a time in
 * posting order. Photo state loaded there sits in volatile fields that isCanTypeImageMax,
 * getCanTypeImages and uploadCanTypeImage read.
 */
package com.solbevio.btcontrol.aifood;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.sportandfoot.AddBiteActivity;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.code.code.FoodCanTypeDataEngine;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.FoodRecordDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.FoodAndSportUtilis;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.FoodRecordEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.food.FoodCanTypeImageBean;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.community.Utils.QnUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class AiFoodViewModel extends AndroidViewModel {
    private static final String TAG = "AiFoodViewModel";
    private static final int AI_FOOD_MAX_PER_DAY = 30;
    /**
     * Limit used by isFoodFull: the list counts as full once it holds 10 entries.
     */
    private static final int MAX_FOOD_COUT = 10;

    public int getHandleType() {
        return mHandleType;
    }

    public void setHandleType(int mHandleType) {
        this.mHandleType = mHandleType;
    }

    public int fromType =0;
    public interface IdentifyFoodCallback{
        void onFoodResultList(List<BiteEnty> list);
    }
    /**
     * Hands results of background work back to the UI thread, as addFoods does for its finish
     * callback.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private MutableLiveData<List<RecipeSelectFootHelp>> mFoodList = new MutableLiveData<>();
    /**
     * Starts at today's date as yyyy-MM-dd text. This text is what the date-based record lookups
     * and saved entities receive.
     */
    private MutableLiveData<String> mFoodDate = new MutableLiveData<>(TimeUtil.formatDateTime(new Date(),"yyyy-MM-dd"));
    /**
     * Starts at the first canStr entry, but initDateType replaces it during construction with the
     * meal type for the current time.
     */
    private MutableLiveData<String> mFtype = new MutableLiveData<>(AddBiteActivity.canStr[0]);
    private int  mHandleType = 2;
    private AIFoodDataEngine mAIFoodDataEngine;
    /**
     * Single background thread, started in the constructor and quit in onCleared, so every task
     * posted to mAsyncHandler runs serially.
     */
    private HandlerThread mAsyncThread = new HandlerThread("AiFoodViewModel-Async");
    private Handler mAsyncHandler;
    private FoodAndSportLogic mFoodAndSportLogic;
    private FoodCanTypeDataEngine mFoodCanTypeDataEngine;
    /**
     * Photo record for the current date and meal type. It is null while a load is running or when
     * no record matches. It is written on the async thread and read from other threads, hence
     * volatile.
     */
    private volatile FoodRecordEntity mCanTypeEntity;
    /**
     * Decoded photos of mCanTypeEntity. Stays null when the record is absent, has empty JSON or
     * fails to parse.
     */
    private volatile List<FoodCanTypeImageBean> mCanTypeImages;
    /**
     * Local image that uploadCanTypeImage sends. Set it before calling that method.
     */
    private String mImgUrl;
    private volatile RoleInfo mRoleInfo;

    public AiFoodViewModel(Application application) {
        super(application);
        // The thread is started before getLooper, which only returns a looper for a running
        // thread.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        mAIFoodDataEngine = AIFoodDataEngine.getInstance(getApplication());
        mFoodAndSportLogic = new FoodAndSportLogic(application);
        mFoodCanTypeDataEngine = FoodCanTypeDataEngine.getInstance(application);
        mRoleInfo = Account.getInstance(application).getRoleInfo();
        initDateType();
    }
    /**
     * Picks the meal type from the current time of day and queues a photo load for it. setValue
     * only works on the main thread, so the ViewModel must be created there.
     */
    private void initDateType() {
        int index = NutritionLogic.getFoodTypeTimeDuration();
        String foodType = SubmitFoodEntity.Type.getFoodTypeStr(index);
        mFtype.setValue(foodType);
        loadCanTypeImage(foodType, this.getFoodDate());
    }
    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets queued tasks finish. Later posts, such as upload callbacks arriving
        // after clearing, are not run.
        mAsyncThread.quitSafely();
    }

    public void setImgUrl(String images) {
        mImgUrl = images;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    /**
     * Parses a JSON array of BiteEnty and turns each item into a list entry tagged with the
     * current meal type. Protein, carbohydrate and fat are computed from per-100 values, the
     * recognised weight and the item weight.
     */
    public void initFoods(String result){
        LogUtil.i(TAG,"init foods:"+result);
        if (result != null && !TextUtils.isEmpty(result)){

                try {
                    List<BiteEnty> list = JsonMapper.fromJson(result,  new TypeReference<List<BiteEnty>>() {});
                    List<RecipeSelectFootHelp> recipelist = new ArrayList<>();
                    if (list != null && !list.isEmpty()){
                        // Index of the current meal type. Every parsed item is tagged with it
                        // through genFoodHelp.
                        int index = SubmitFoodEntity.Type.getFoodTypeInt(mFtype.getValue());
                        for (BiteEnty enty : list){
                            enty.setUnitList(FoodAndSportUtilis.getUnitEnity(enty));
                            RecipeSelectFootHelp recipe = genFoodHelp(enty,index);
                            // A nutrient per 100 is scaled by aiWeight (default "100") and weight,
                            // then passed to getOneFloat. Example: carbohydrate 20, aiWeight
                            // "150", weight 1 gives 20 / 100 * 150 * 1 = 30.
                            float carboon = DecimalFormatUtils.getOneFloat(enty.getCarbohydrate() / 100.0f * Float.parseFloat(enty.getAiWeight()!= null ? enty.getAiWeight() : "100")* enty.getWeight());
                            float fat = DecimalFormatUtils.getOneFloat(enty.getFat() / 100.0f * Float.parseFloat(enty.getAiWeight()!= null ? enty.getAiWeight() : "100")* enty.getWeight());
                            float protein = DecimalFormatUtils.getOneFloat(enty.getProtein() / 100.0f * Float.parseFloat(enty.getAiWeight()!= null ? enty.getAiWeight() : "100")* enty.getWeight());
                            recipe.setProtein(protein);
                            recipe.setCarboon(carboon);
                            recipe.setFat(fat);
                            recipelist.add(recipe);
                        }
                        // Replaces the whole list with the parsed batch. A null or empty parse
                        // posts nothing and leaves the previous list.
                        mFoodList.postValue(recipelist);
                    }
                } catch (Exception e) {
                    // Bad JSON or a non-numeric aiWeight drops the whole batch, so nothing is
                    // posted.
                    e.printStackTrace();
                }

        }
    }
    /**
     * Builds a list entry with a unit and a count. By default it uses the last unit and a count of
     * 1. If any unit has id -1 or -2, the first such unit is used with a count of 100. Example:
     * units [id 5, id -1] give the id -1 unit with a count of 100. A parseable aiWeight then
     * overrides the count; if it fails to parse, only a log line is written. Returns null for a
     * null input.
     */
    public RecipeSelectFootHelp genFoodHelp(BiteEnty enty,int index) {
        if (enty == null)
            return null;

        float selectNumber = 1f;
        BiteUnit bixunit = null;

        List<BiteUnit> units = enty.getUnitList();

        if (units != null && units.size() > 0) {
            bixunit = units.get(units.size() - 1);
            // Prefer the unit with id -1 or -2, counted in 100 steps
            for (BiteUnit unit : units) {
                if (unit.getUnit_id() == -1 || unit.getUnit_id() == -2) {
                    selectNumber = 100;
                    bixunit = unit;
                    break;
                }
            }
        }

        if(enty.getAiWeight() != null&&!TextUtils.isEmpty(enty.getAiWeight())){
            try{
                selectNumber = DecimalFormatUtils.getTwoFloat(Float.parseFloat(enty.getAiWeight()));
            }catch (Exception e){
                LogUtil.i(TAG,"AiWeight转换出错："+e.toString());
            }
        }


        RecipeSelectFootHelp help = new RecipeSelectFootHelp(enty, selectNumber, bixunit);

        // index must be a valid position in canStr.
        help.setType(AddBiteActivity.canStr[index]);

        return help;
    }
    /**
     * Adds an item, first stamped with the current date and meal type. If an equal item with the
     * same unit text and unit id is already listed, the counts are summed instead. Example: an
     * existing 100 of unit id -1 plus an added 50 of that unit gives one entry of 150.
     */
    public void addFood(RecipeSelectFootHelp recipeHelp) {
        if (recipeHelp == null) {
            return;
        }
        recipeHelp.setUseDate(this.mFoodDate.getValue());
        recipeHelp.setType(this.mFtype.getValue());
        List<RecipeSelectFootHelp> list = mFoodList.getValue();
        if (list == null) {
            list = new LinkedList<>();
        }
        RecipeSelectFootHelp targetHelp = null;
        BiteUnit targetUnit = recipeHelp.getBiteUnit();
        if (targetUnit != null) {
            for (RecipeSelectFootHelp help : list) {
                BiteUnit bitUnit = help.getBiteUnit();
                if (help.equals(recipeHelp) && bitUnit != null && TextUtils.equals(bitUnit.getUnit(), targetUnit.getUnit()) && bitUnit.getUnit_id() == targetUnit.getUnit_id()) {
                    targetHelp = help;
                    break;
                }
            }
        }
        if (targetHelp != null) {
            targetHelp.setSelectNumber(targetHelp.getSelectNumber() + recipeHelp.getSelectNumber());
        } else {
            // New items go to the front of the list.
            list.add(0, recipeHelp);
        }
        // The same list object is changed in place. postValue hands it to observers later, on the
        // main thread.
        mFoodList.postValue(list);
    }
    /**
     * Stamps the current date and meal type onto the given item and re-posts the current list so
     * observers redraw it. The list's contents are not changed here.
     */
    public void modifyFood(RecipeSelectFootHelp recipeHelp) {
        if (recipeHelp == null) {
            return;
        }
        recipeHelp.setUseDate(this.mFoodDate.getValue());
        recipeHelp.setType(this.mFtype.getValue());
        List<RecipeSelectFootHelp> list = mFoodList.getValue();
        if (list == null) {
            list = new LinkedList<>();
        }
        mFoodList.postValue(list);
    }

    public void observeFoodList(LifecycleOwner owner, Observer<List<RecipeSelectFootHelp>> observer) {
        mFoodList.observe(owner, observer);
    }
    public List<RecipeSelectFootHelp> getFoodList(){
        return this.mFoodList.getValue();
    }
    public void observeDate(LifecycleOwner owner, Observer<String> observer) {
        mFoodDate.observe(owner, observer);
    }
    public void observeFoodType(LifecycleOwner owner,Observer<String> observer){
        mFtype.observe(owner,observer);
    }
    public String getFoodType(){
        return mFtype.getValue();
    }

    public String getFoodDate(){
        return mFoodDate.getValue();
    }
    /**
     * Empty input is ignored. postValue applies later, so the new value is passed straight to
     * loadCanTypeImage instead of reading getFoodType.
     */
    public void setFoodType(String data){
        if(!TextUtils.isEmpty(data)){
            mFtype.postValue(data);
            loadCanTypeImage(data, getFoodDate());
        }
    }
    /**
     * Same as setFoodType: the new date goes directly to the load, because mFoodDate may still
     * hold the old one.
     */
    public void setFoodDate(String data){
        if(!TextUtils.isEmpty(data)){
            mFoodDate.postValue(data);
            loadCanTypeImage(getFoodType(), data);
        }
    }
    /**
     * Queues, on the async thread, a lookup of the day's photo records for the current role. It
     * keeps the first record whose meal type matches and decodes its photo JSON. Because the
     * thread is serial, the last queued date and type decide the final state.
     */
    private void loadCanTypeImage(String canType, String canDate) {
        mAsyncHandler.post(() -> {
            // Cleared first, so readers during the load never see photos from a previous date or
            // type.
            mCanTypeEntity = null;
            mCanTypeImages = null;
            List<FoodRecordEntity> entities = mFoodCanTypeDataEngine.getCanTypeImageByDateSync(canDate, mRoleInfo);
            LogUtil.i(TAG, "loadCanTypeImage canType : " + canType + " canDate : " + canDate);
            LogUtil.i(TAG, "loadCanTypeImage entities : " + entities);
            if (entities != null) {
                for (FoodRecordEntity entity : entities) {
                    if (TextUtils.equals(canType, entity.getFtype())) {
                        mCanTypeEntity = entity;
                        break;
                    }
                }
            }
            if (mCanTypeEntity != null) {
                try {
                    if (!TextUtils.isEmpty(mCanTypeEntity.getRecordJson())) {
                        mCanTypeImages = FoodCanTypeDataEngine.parseCanTypeImgs(mCanTypeEntity.getRecordJson());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            LogUtil.i(TAG, "mCanTypeEntity : " + mCanTypeEntity);
        });
    }
    /**
     * Removes the item by equals and re-posts the list. Does nothing when no list exists yet.
     */
    public void delFood(RecipeSelectFootHelp recipe) {
        if (recipe == null) {
            return;
        }
        List<RecipeSelectFootHelp> list = mFoodList.getValue();
        if (list == null) {
            return;
        }
        list.remove(recipe);
        mFoodList.postValue(list);
    }

    public int getFoodCount() {
        List<RecipeSelectFootHelp> list = mFoodList.getValue();
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public boolean isFoodFull() {
        return getFoodCount() >= MAX_FOOD_COUT;
    }

    /**
     * Sums, per item, Math.round(count * unit calories). Items without a unit add 0. Example: 150
     * * 1.2 rounds to 180. Returns 0 for a null or empty list.
     */
    public float getTotalCalories() {
        float totalCalories = 0;

        List<RecipeSelectFootHelp> list = mFoodList.getValue();
        if (list == null || list.isEmpty()) {
            return totalCalories;
        }

        for (RecipeSelectFootHelp help : list) {
            BiteUnit targetBiteUnit = help.getBiteUnit();
            totalCalories += targetBiteUnit != null ? Math.round(help.getSelectNumber() * targetBiteUnit.getUnitKilo()) : 0;
        }
        return totalCalories;
    }


    /**
     * Saves the current list in the background. It stamps each item with the current type and date
     * and converts the items to submit entities. Together with the foods already stored for the
     * role and date, it passes them to NutritionLogic.creatPutBaseData, then runs onAddFinish on
     * the main thread.
     */
    public void addFoods(Runnable onAddFinish) {
        final List<RecipeSelectFootHelp> current = mFoodList.getValue();
        // Copied on the calling thread, so later list edits do not change what is saved.
        final List<RecipeSelectFootHelp> sfs = current != null ? new ArrayList<>(current) : null;
        mAsyncHandler.post(() -> {
            Application app = getApplication();
            // An empty or missing list ends the task here, and onAddFinish is not called.
            if (sfs == null || sfs.isEmpty()) {
                return;
            }
            for (RecipeSelectFootHelp sf : sfs) {
                    sf.setType(getFoodType());
                    sf.setUseDate(getFoodDate());
            }
            List<SubmitFoodEntity> fsList = NutritionLogic.getSubmitFootEntitys(app, getFoodDate(), sfs);
            ExerciseDietEntity targetData = new ExerciseDietEntity();
            // Role id 0 is used when no role info is loaded.
            long roleId = mRoleInfo != null ? mRoleInfo.getId() : 0;
            FoodDB foodDB = FoodDB.getInstance(app);
            targetData.setFoods(foodDB.findByDate(roleId, getFoodDate()));
            NutritionLogic.creatPutBaseData(app, fsList, mFoodAndSportLogic, targetData);

            mMainHandler.post(() -> {
                if (onAddFinish != null) {
                    onAddFinish.run();
                }
            });
        });
    }

    public List<FoodCanTypeImageBean> getCanTypeImages() {
        return mCanTypeImages;
    }

    /**
     * True only when a matching photo record exists and already holds 9 or more photos.
     */
    public boolean isCanTypeImageMax() {
        if (mCanTypeEntity != null && mCanTypeImages != null && mCanTypeImages.size() >= 9) {
            return true;
        }
        return false;
    }

    /**
     * Uploads mImgUrl to storage, then, on the async thread, writes a new photo list into the
     * record. It updates the record if it already has a server id and creates one otherwise.
     * Entity and photos are read once at the start, so a reload during the upload does not change
     * what is written. finishCallback is invoked after each success or failure path.
     */
    public void uploadCanTypeImage(FoodCanTypeImageBean replaceImage, Runnable finishCallback) {
        mAsyncHandler.post(() -> {
            FoodRecordEntity curEntity = mCanTypeEntity;
            List<FoodCanTypeImageBean> curImageBeans = mCanTypeImages;
            long roleId = mRoleInfo != null ? mRoleInfo.getId() : 0;
            long accountId = mRoleInfo != null ? mRoleInfo.getAccount_id() : 0;
            // Storage key built from the role id and the current time in milliseconds, also stored
            // as the new photo's path.
            String path = "userdiet/" + roleId + "_" + System.currentTimeMillis();
            QnUtils.upQnFoodImger(getApplication(), mImgUrl, path, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object obj) {
                    mAsyncHandler.post(() -> {
                        FoodCanTypeImageBean newImg = new FoodCanTypeImageBean(1, path);
                        List<FoodCanTypeImageBean> newImgs = new LinkedList<>();
                        if (curImageBeans != null) {
                            // New id is one above the largest old id, starting from 1. Example:
                            // ids 1, 2, 4 give 5.
                            long maxId = 1;
                            for (FoodCanTypeImageBean oldImg : curImageBeans) {
                                if (maxId <= oldImg.getId()) {
                                    maxId = oldImg.getId() + 1;
                                }
                                // The photo whose id matches replaceImage is dropped. The new
                                // photo takes its id and is appended at the end.
                                if(replaceImage!=null&&replaceImage.getId() == oldImg.getId()) {
                                    continue;
                                } else {
                                    newImgs.add(oldImg);
                                }
                            }
                            if (replaceImage != null) {
                                newImg.setId(replaceImage.getId());
                            } else {
                                newImg.setId(maxId);
                            }
                        }
                        newImgs.add(newImg);
                        LogUtil.i(TAG, "uploadCanTypeImage curEntity : " + curEntity);
                        // A positive server id means the record exists remotely, so it is modified
                        // with the same keys and meal type.
                        if (curEntity != null && curEntity.getId() > 0) {
                            FoodRecordEntity entity = new FoodRecordEntity(
                                    curEntity.get_id(),
                                    curEntity.getId(),
                                    curEntity.getAccountId(),
                                    curEntity.getRoleId(),
                                    curEntity.getDate(),
                                    FoodCanTypeDataEngine.encodeCanTypeImgs(newImgs),
                                    curEntity.getFtype(),
                                    curEntity.getSyncFlag()
                            );
                            mFoodCanTypeDataEngine.modifyCanTypeImage(entity, new HttpsEngine.HttpsCallback() {
                                @Override
                                public void onSuccess(Object obj) {
                                    if (obj != null) {
                                        try {
                                            FoodRecordEntity e = JsonMapper.fromJson(obj, FoodRecordEntity.class);
                                            if (e != null) {
                                                e.setSyncFlag(1);
                                                // The response lacks the local _id, so the one from
                                                // the sent entity is kept for the database update.
                                                e.set_id(entity.get_id());
                                                FoodRecordDB.getInstance(getApplication()).updateEntity(e);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (finishCallback != null) {
                                        finishCallback.run();
                                    }
                                }

                                @Override
                                public void onFailure(String msg, int code) {
                                    LogUtil.i(TAG, "modifyCanTypeImage msg : " + msg + " code : " + code);
                                    if (finishCallback != null) {
                                        finishCallback.run();
                                    }
                                }
                            });
                        } else {
                            // A new record takes date and meal type as they stand now, not as they
                            // were when the upload began.
                            FoodRecordEntity entity = new FoodRecordEntity(
                                    0,
                                    0,
                                    accountId,
                                    roleId,
                                    getFoodDate(),
                                    FoodCanTypeDataEngine.encodeCanTypeImgs(newImgs),
                                    getFoodType(),
                                    0
                            );
                            mFoodCanTypeDataEngine.uploadCanTypeImage(entity, new HttpsEngine.HttpsCallback() {
                                @Override
                                public void onSuccess(Object obj) {
                                    if (obj != null) {
                                        try {
                                            FoodRecordEntity e = JsonMapper.fromJson(obj, FoodRecordEntity.class);
                                            if (e != null) {
                                                e.setSyncFlag(1);
                                                // Saved locally with sync flag 1 only after the
                                                // server accepts it.
                                                FoodRecordDB.getInstance(getApplication()).createFoodRecord(e);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (finishCallback != null) {
                                        finishCallback.run();
                                    }
                                }

                                @Override
                                public void onFailure(String msg, int code) {
                                    LogUtil.i(TAG, "uploadCanTypeImage msg : " + msg + " code : " + code);
                                    if (finishCallback != null) {
                                        finishCallback.run();
                                    }
                                }
                            });
                        }
                    });
                }

                @Override
                public void onFailure(String msg, int code) {
                    LogUtil.i(TAG, "uploadCanTypeImage msg : " + msg + " code : " + code);
                    if (finishCallback != null) {
                        finishCallback.run();
                    }
                }
            });
        });
    }

    public boolean isNetworkConnected() {
        return NetWorkUtil.isNetworkConnected(getApplication());
    }
}
