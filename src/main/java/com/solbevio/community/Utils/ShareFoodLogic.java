/*
 * Turns shared meal data into food diary records or saved combos and uploads them. syncFood and
 * saveCombo both convert a FoodShareBean into SubmitFoodEntity rows, then resolve each row through
 * getFoodDettail, which answers from local databases or fetches the food from the server and
 * caches it. Replies gather in the shared submitFoodEntityArrayList while checkReqCount counts
 * them down. The last reply triggers uploadFoodDatas or uploadComboDatas, chosen by the uploadType
 * flag that the entry call set. Each row's metabolism comes from the latest weight record, or is
 * computed from weight, height, age and sex.
 */
package com.solbevio.community.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.solbevio.code.code.FoodComboDataEngine;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.CufSubmitDB;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.BaseLogic;
import com.solbevio.code.code.util.FoodAndSportUtilis;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.FoodComboEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.food.FoodComboDataJsonBean;
import com.solbevio.code.model.food.FoodShareBean;
import com.solbevio.code.model.recipe.CookFood;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.FoodMicroelementEntity;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.community.R;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShareFoodLogic extends BaseLogic {
    private static final String TAG = "ShareFoodLogic";
    private Context context;
    /**
     * Set to 0 by syncFood and 1 by saveCombo; it picks the upload run at the end and decides
     * whether resolved units are written back onto the rows.
     */
    private int uploadType = 0;
    /**
     * Filled or reused by saveCombo and read by uploadComboDatas, so a combo upload relies on
     * saveCombo having run first.
     */
    FoodComboEntity foodComboEntity;
    private FoodComboDataEngine foodComboDataEngine;//组合同步
    ArrayList<FoodMicroelementEntity> foodMicroelementEntities
            = new ArrayList<>();
    /**
     * Rows resolved in the current batch; each syncFood or saveCombo clears it, so overlapping
     * batches share and clear the same list.
     */
    ArrayList<SubmitFoodEntity> submitFoodEntityArrayList = new ArrayList<>();

    public ShareFoodLogic(Context c) {
        super(c);
        this.context = c;
        if (foodComboDataEngine == null)
            foodComboDataEngine = new FoodComboDataEngine(context);
    }

    /**
     * Packs recipe foods into a "combo" share bean holding a single FoodData whose calory is the
     * sum of the items' calories, e.g. foods of 120 and 80 give 200; a null list still yields that
     * one FoodData with an empty item list.
     */
    public static FoodShareBean changeCookFoodListToShareBean(List<CookFood> foodList) {
        FoodShareBean foodShareBean = new FoodShareBean();
        foodShareBean.setType("combo");

        FoodShareBean.FoodData foodData = new FoodShareBean.FoodData();
        List<FoodShareBean.FoodDataItem> foodDataItems = new ArrayList<>();

        float calories = 0;
        if (foodList != null) {
            FoodShareBean.FoodDataItem item;
            for (CookFood foodEntity : foodList) {
                item = new FoodShareBean.FoodDataItem();
                item.setImage("");
                item.setUnit(foodEntity.getUnit());
                item.setName(foodEntity.getName());
                item.setFat(foodEntity.getFat());
                item.setFood_id(foodEntity.getId());
                item.setCalory(foodEntity.getCalories());
                item.setProtein(foodEntity.getProtein());
                item.setCarbohydrate(foodEntity.getCarboon());
                item.setQuantity(foodEntity.getCount());
                item.setSource(foodEntity.getSource());
                calories += foodEntity.getCalories();
                foodDataItems.add(item);
            }
        }
        foodData.setFtype("combo");
        foodData.setCalory(calories);
        foodData.setList(foodDataItems);
        List<FoodShareBean.FoodData> foodBeans = new ArrayList<>();
        foodBeans.add(foodData);
        foodShareBean.setData(foodBeans);
        return foodShareBean;
    }

    /**
     * For cuf foods the first five digits are dropped when the id is longer than five, e.g.
     * 1234567 becomes 67; shorter cuf ids and all other ids are returned unchanged.
     */
    public static long getFoodId(RecipeSelectFootHelp footHelp) {
        long foodId = 0;
        if (footHelp.getBiteEnty().isCuf()) {
            String id = footHelp.getBiteEnty().getId() + "";
            foodId = Long.parseLong(id.length() > 5 ? id.substring(5) : id);
        } else {
            foodId = footHelp.getBiteEnty().getId();
        }
        return foodId;
    }

    /**
     * Builds one row per item across all FoodData entries, each stamped with the main role, the
     * same yyyy-MM-dd date and one metabolism value; returns null with no context or no data.
     */
    private List<SubmitFoodEntity> changeShareFoodToSubmitEntity(FoodShareBean foodShareBean, Date date, String ftype) {

        if (this.context == null) return null;
        if (foodShareBean == null || foodShareBean.getData() == null || foodShareBean.getData().isEmpty())
            return null;
        RoleInfo roleInfo = Account.getInstance(context).getMainRoleInfo();
        int metabolism = calculMetabolism(roleInfo, TimeUtil.dateToStr(date, "yyyy-MM-dd"));

        List<SubmitFoodEntity> submitFoodEntities = new ArrayList<>();
        SubmitFoodEntity food;
        for (FoodShareBean.FoodData data : foodShareBean.getData()) {
            for (FoodShareBean.FoodDataItem item : data.getList()) {
                food = new SubmitFoodEntity();

                food.setAccount_id(roleInfo.getAccount_id());
                food.setRole_id(roleInfo.getId());
                food.setName(item.getName());
                // food_id 0 marks a manual entry, which always gets quantity 1.
                food.setQuantity(item.getFood_id() == 0 ? 1 : item.getQuantity());
                food.setFood_id(item.getFood_id());
                food.setDate(TimeUtil.dateToStr(date, "yyyy-MM-dd"));
                food.setUpload_time(TimeUtil.getCurDateAndTime());
                food.setCalory(item.getCalory());
                // A non-empty ftype argument overrides each FoodData's own meal type; saveCombo
                // passes "" to keep the originals.
                food.setFtype(ftype == null || ftype.isEmpty() ? data.getFtype() : ftype);
                food.setMetabolism(metabolism);
                food.setSource(item.getSource());
                food.setUnit(item.getUnit() != null ? getFoodShowUnit(item) : "");
                submitFoodEntities.add(food);
            }
        }

        return submitFoodEntities;
    }

    /**
     * Normalises a unit for display: the two localized names for grams and millilitres become "g"
     * and "ml", and any other value is parsed as BiteUnit JSON and replaced by its unit field; if
     * parsing throws, the string comes back unchanged. The item's unit must not be null.
     */
    public static String getFoodShowUnit(FoodShareBean.FoodDataItem item) {
        String unit = item.getUnit();
        if (unit.equals("克")) {
            unit = "g";
        } else if (unit.equals("毫升")) {
            unit = "ml";
        }
        if (!unit.equalsIgnoreCase("g") && !unit.equalsIgnoreCase("ml")) {
            try {
                unit = new Gson().fromJson(unit, BiteUnit.class).getUnit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return unit;
    }

    /**
     * Adds the shared foods to the diary for date; returns without calling back when not logged
     * in, offline, or when conversion yields nothing.
     */
    public void syncFood(FoodShareBean foodShareBean, Date date, String ftype, final HttpsEngine.HttpsCallback callback) {
        if (!Account.getInstance(context).isAccountLogined() || !NetWorkUtil.isNetworkConnected(context)) {
            return;
        }
        List<SubmitFoodEntity> submitFoodEntities = changeShareFoodToSubmitEntity(foodShareBean, date, ftype);
        if (submitFoodEntities == null || submitFoodEntities.isEmpty()) {
            return;
        }
        LogUtil.i(TAG, "开始同步食物:" + ftype);
        // Resets the batch: list emptied, diary mode set, and the counter primed with one count
        // per row so checkReqCount can spot the last reply.
        submitFoodEntityArrayList.clear();
        uploadType = 0;
        loadding();
        setReqCount(submitFoodEntities.size());
        for (final SubmitFoodEntity foodEntity : submitFoodEntities) {
            if (foodEntity != null) {
                getFoodDettail(foodEntity, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        if (data != null && data instanceof SubmitFoodEntity) {
                            submitFoodEntityArrayList.add((SubmitFoodEntity) data);
                        }
                        checkReqCount(callback);
                    }

                    @Override
                    public void onFailure(String failureMessage, int state) {
                        // Failures also count down so the batch can finish; the caller then gets
                        // onFailure, after any upload the last reply started.
                        checkReqCount(callback);
                        callback.onFailure(failureMessage, state);
                    }
                });
            }
        }
    }

    /**
     * Saves the shared foods as a named combo dated today; ids and sync flag are reset to 0 on
     * each call, so addCombo receives a new, unsynced combo. There is no login or network check
     * here.
     */
    public void saveCombo(FoodShareBean foodShareBean, String name, final HttpsEngine.HttpsCallback callback) {
        List<SubmitFoodEntity> submitFoodEntities = changeShareFoodToSubmitEntity(foodShareBean, new Date(), "");
        if (submitFoodEntities == null || submitFoodEntities.isEmpty()) {
            return;
        }
        RoleInfo roleInfo = Account.getInstance(context).getMainRoleInfo();
        if (foodComboEntity == null)
            foodComboEntity = new FoodComboEntity();
        foodComboEntity.setName(name);
        foodComboEntity.setAccountId(roleInfo.getAccount_id());
        foodComboEntity.setRoleId(roleInfo.getId());
        foodComboEntity.setId(0);
        foodComboEntity.set_id(0);
        foodComboEntity.setSyncFlag(0);
        foodComboEntity.setRemark("");
        foodComboEntity.setCoverImage("");

        submitFoodEntityArrayList.clear();
        // Combo mode: uploadComboDatas runs at the end and resolved units are not written back
        // onto rows.
        uploadType = 1;
        loadding();
        setReqCount(submitFoodEntities.size());
        for (final SubmitFoodEntity foodEntity : submitFoodEntities) {
            if (foodEntity != null) {
                getFoodDettail(foodEntity, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        if (data != null && data instanceof SubmitFoodEntity) {
                            submitFoodEntityArrayList.add((SubmitFoodEntity) data);
                        }
                        checkReqCount(callback);
                    }

                    @Override
                    public void onFailure(String failureMessage, int state) {
                        checkReqCount(callback);
                        callback.onFailure(failureMessage, state);
                    }
                });
            }
        }
    }

    /**
     * Resolves one row through callback: manual entries pass straight through, source 1 rows are
     * checked in CufSubmitDB and fetched when absent, others are checked in FoodLocalDB and
     * fetched otherwise. Local hits reply synchronously, before the caller's loop moves on.
     */
    private void getFoodDettail(SubmitFoodEntity foodEntity, HttpsEngine.HttpsCallback callback) {
        if (foodEntity.getFood_id() == 0) {//手动录入食物
            if (callback != null)
                callback.onSuccess(foodEntity);
            return;
        }
        if (foodEntity.getSource() == 1) {
            CufSubmitEntity entity = CufSubmitDB.getInstance(context).findCufFood(foodEntity.getFood_id());
            if (entity == null) {
                getCufFoodDetailFormServer(foodEntity, callback);
            } else {
                callback.onSuccess(foodEntity);
            }
        } else {
            FoodMicroelementEntity entity = FoodLocalDB.getInstance(context).findBiteEnty(foodEntity);//本地库数据
            if (entity != null) {
                // A unit other than g or ml is swapped for the JSON of the BiteUnit with that name
                // from the stored food's unit list, the reverse of getFoodShowUnit; with no match
                // the name stays, with several the last wins.
                String unit = foodEntity.getUnit();
                if (unit.equals("克")) {
                    unit = "g";
                } else if (unit.equals("毫升")) {
                    unit = "ml";
                }
                if (!unit.equals("g") && !unit.equals("ml")) {
                    List<BiteUnit> units = entity.getUnitList();
                    for (BiteUnit unit1 : units) {
                        if (unit1.getUnit().equals(unit)) {
                            unit = JsonMapper.toJson(unit1);
                        }
                    }
                }
                if (uploadType == 0) {
                    foodEntity.setUnit(unit);
                }
                callback.onSuccess(foodEntity);
            } else
                getFoodDetailFormServer(foodEntity, callback);
        }
    }

    /**
     * Fetches a custom food, maps the reply into a CufSubmitEntity via a Gson round trip, caches
     * it in CufSubmitDB and passes the original row on. A null or unmappable reply calls nothing.
     */
    public void getCufFoodDetailFormServer(final SubmitFoodEntity foodEntity, final HttpsEngine.HttpsCallback callback) {
        if (foodEntity.getFood_id() == 0) {//手动录入食物
            if (callback != null)
                callback.onSuccess(foodEntity);
            return;
        }
        mHelper.getCuf(foodEntity.getFood_id(), new HttpsEngine.HttpsCallback() {
            SubmitFoodEntity entity = foodEntity;

            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    LogUtil.i(TAG, "data:" + data.toString());
                    Gson gson = new Gson();
                    CufSubmitEntity cufEntity = gson.fromJson(gson.toJson(data), CufSubmitEntity.class);
                    if (cufEntity != null) {
                        CufSubmitDB.getInstance(context).create(cufEntity);
                        if (callback != null)
                            callback.onSuccess(entity);
                    }
                }
            }

            @Override
            public void onFailure(String failureMessage, int state) {
                if (callback != null)
                    callback.onFailure(failureMessage, state);
            }
        });
    }

    /**
     * Parses the reply as a FoodMicroelementEntity list, builds each entry's unit list, caches the
     * first in FoodLocalDB and converts the row's unit as getFoodDettail does. Manual entries get
     * onSuccess(null); an empty parse forwards the raw reply, which syncFood and saveCombo don't
     * collect; a null reply calls nothing.
     */
    public void getFoodDetailFormServer(final SubmitFoodEntity foodEntity, final HttpsEngine.HttpsCallback callback) {
        if (foodEntity.getFood_id() == 0) {//手动录入食物
            if (callback != null)
                callback.onSuccess(null);
            return;
        }
        mHelper.getFood(foodEntity.getFood_id(), new HttpsEngine.HttpsCallback() {
            SubmitFoodEntity entity = foodEntity;

            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    List<BiteEnty> biteEntys = (List) JsonMapper.fromJson(data, new TypeReference<List<FoodMicroelementEntity>>() {
                    });
                    if (biteEntys == null || biteEntys.size() == 0) {
                        if (callback != null)
                            callback.onSuccess(data);
                        return;
                    }
                    for (BiteEnty biteEnty : biteEntys) {
                        biteEnty.setUnitList(FoodAndSportUtilis.getUnitEnity(biteEnty));
                    }
                    FoodMicroelementEntity microelementEntity = (FoodMicroelementEntity) biteEntys.get(0);
                    FoodLocalDB.getInstance(context).create(microelementEntity);
                    String unit = foodEntity.getUnit();
                    if (unit.equals("克")) {
                        unit = "g";
                    } else if (unit.equals("毫升")) {
                        unit = "ml";
                    }
                    if (!unit.equals("g") && !unit.equals("ml")) {
                        List<BiteUnit> units = microelementEntity.getUnitList();
                        if (units != null)
                            for (BiteUnit unit1 : units) {
                                if (unit1.getUnit().equals(unit)) {
                                    unit = JsonMapper.toJson(unit1);
                                }
                            }
                    }

                    if (uploadType == 0) {
                        foodEntity.setUnit(unit);
                    }
                    if (callback != null)
                        callback.onSuccess(foodEntity);
                }
            }

            @Override
            public void onFailure(String failureMessage, int state) {
                if (callback != null)
                    callback.onFailure(failureMessage, state);
            }
        });
    }

    /**
     * Each call lowers the count until it reads 1; that call, the Nth, uploads the collected rows
     * and ends loading. With 3 rows: 3 to 2, 2 to 1, then the third reply sees 1 and uploads.
     */
    private void checkReqCount(HttpsEngine.HttpsCallback callback) {
        if (getReqCount() == 1) {
            if (uploadType == 0)
                uploadFoodDatas(submitFoodEntityArrayList, callback);
            else
                uploadComboDatas(submitFoodEntityArrayList, callback);
            loadOver();
        } else {
            setReqCount(getReqCount() - 1);
        }
    }

    /**
     * Role and date come from the first row, since a batch shares them. A row matching a stored
     * one by food id, unit and meal type gets its quantity and calories added and its _id copied,
     * e.g. stored 100 g at 120 kcal plus new 50 g at 60 kcal gives 150 g at 180 kcal. Empty input
     * returns without calling back.
     */
    private void uploadFoodDatas(List<SubmitFoodEntity> datas, HttpsEngine.HttpsCallback callback) {
        if (datas == null || datas.isEmpty())
            return;
        long id = datas.get(0).getRole_id();
        String date = datas.get(0).getDate();
        List<SubmitFoodEntity> dbdatas = FoodDB.getInstance(context).findByDate(id, date);
        if (dbdatas != null && !dbdatas.isEmpty()) {
            for (int i = 0; i < datas.size(); i++) {
                SubmitFoodEntity currentData = datas.get(i);
                for (int j = 0; j < dbdatas.size(); j++) {
                    SubmitFoodEntity oldData = dbdatas.get(j);
                    if (oldData.getFood_id() == currentData.getFood_id() &&
                            oldData.getUnit().equals(currentData.getUnit()) &&
                            oldData.getFtype().equals(currentData.getFtype())) {
                        currentData.setQuantity(currentData.getQuantity() + oldData.getQuantity());
                        currentData.setCalory(currentData.getCalory() + oldData.getCalory());
                        currentData.set_id(oldData.get_id());
                    }
                }
            }
        }
        FoodDB.getInstance(context).create(datas);
        modifyFoodState(datas);
        ArrayList<SubmitFoodEntity> weightEntitys = new ArrayList<>();

        for (SubmitFoodEntity foodEntity : datas) {
            weightEntitys.add(foodEntity);
        }
        try {
            // Calls the static upLoadData(Context, ArrayList) of a nested class looked up by name;
            // any lookup or invoke failure is printed and ignored, so onSuccess still fires.
            Class<?> thisclass = Class.forName("com.solbevio.btcontrol.homePage.DataProcessor");
            Class<?> s = Class.forName("com.solbevio.btcontrol.homePage.DataProcessor$AddedWeightData");
            Method method = s.getMethod("upLoadData", Context.class, ArrayList.class);
            method.invoke(null, context, weightEntitys);

        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.onSuccess(datas);
    }

    /**
     * Stores the rows' id, name, calories, quantity, unit and source as JSON in the combo ("" if
     * Gson throws), then reports success without waiting for addCombo, which gets no callback.
     */
    private void uploadComboDatas(List<SubmitFoodEntity> datas, HttpsEngine.HttpsCallback callback) {
        List<FoodComboDataJsonBean> foodComboDataJsonBeanList = new ArrayList<>();
        for (SubmitFoodEntity entity : datas) {
            FoodComboDataJsonBean foodComboDataJsonBean = new FoodComboDataJsonBean();
            foodComboDataJsonBean.setFood_id(entity.getFood_id());
            foodComboDataJsonBean.setName(entity.getName());
            foodComboDataJsonBean.setCalory(entity.getCalory());
            foodComboDataJsonBean.setQuantity(entity.getQuantity());
            foodComboDataJsonBean.setUnit(entity.getUnit());
            foodComboDataJsonBean.setSource(entity.getSource());
            foodComboDataJsonBeanList.add(foodComboDataJsonBean);
        }

        String dataJson;
        try {
            dataJson = new Gson().toJson(foodComboDataJsonBeanList);
        } catch (Exception e) {
            e.printStackTrace();
            dataJson = "";
        }
        LogUtil.i(TAG, "dataJson:" + dataJson);
        foodComboEntity.setDataJson(dataJson);
        foodComboDataEngine.addCombo(foodComboEntity, null);
        callback.onSuccess(datas);
    }


    /**
     * Copies each row's measure time, quantity and unit onto its local food record; rows with no
     * record are fetched with no callback, which caches them.
     */
    private void modifyFoodState(List<SubmitFoodEntity> froms) {
        FoodMicroelementEntity foodEntity;
        Log.i(TAG, "++modifyFoodState+++");
        for (int i = froms.size() - 1; i >= 0; i--) {
            foodEntity = FoodLocalDB.getInstance(context).findBiteEnty(froms.get(i));
            if (foodEntity != null) {
                foodEntity.setDate(froms.get(i).getMeasure_time());
                foodEntity.setQuantity(froms.get(i).getQuantity());
                foodEntity.setUnit(froms.get(i).getUnit());
                FoodLocalDB.getInstance(context).modity(foodEntity);
            } else {
                getFoodDetailFormServer(froms.get(i), null);
            }
        }
    }

    /**
     * Uses the latest weight record on or before the end of date, else the latest before the end
     * of today, and its stored metabolism or a computed one when that is 0. No records give 0; the
     * float is truncated, e.g. 1648.75 to 1648.
     */
    private int calculMetabolism(RoleInfo role, String date) {
        float metabolism = 0;
        if (role == null) {
            role = Account.getInstance(context).getRoleInfo();//用户选中的角色
        }
        List<WeightEntity> weightEntities = WeightDataDB.getInstance(context).getLastWeightBefore(role.getAccount_id(), role.getId(), date + " 23:59:59");
        if (weightEntities.size() == 0) {
            weightEntities = WeightDataDB.getInstance(context).getLastWeightBefore(role.getAccount_id(), role.getId(), TimeUtil.getCurDate() + " 23:59:59");
        }
        if (weightEntities.size() > 0) {
            WeightEntity weightEntity = weightEntities.get(0);
            metabolism = weightEntity.getMetabolism();
            if (metabolism == 0) {
                metabolism = calculateCalories(weightEntity, role);
                LogUtil.i("DataManager", "metabolism:" + metabolism);
            }
        }
        return (int) metabolism;
    }

    /**
     * Returns 10×weight + 6.25×height − 5×age, plus 5 for sex 1, else minus 161. A record with
     * height above 0 supplies height, sex and age; otherwise the role gives height, age from
     * birthday, and sex 1 when its sex is empty or equals R.string.man. E.g. 70, 175, 30, sex 1:
     * 700 + 1093.75 − 150 + 5 = 1648.75.
     */
    private float calculateCalories(WeightEntity weightEntity, RoleInfo roleEntity) {
        float weight = weightEntity.getWeight();
        float metabolism;
        int height, sex;
        boolean man = true;

        height = roleEntity.getHeight();

        if (roleEntity != null && !TextUtils.isEmpty(roleEntity.getSex())) {
            man = roleEntity.getSex().equals(context.getString(R.string.man));
        }
        int age = TimeUtil.getAgeThroughBirthday(roleEntity.getBirthday());
        if (weightEntity.getHeight() > 0) {
            height = weightEntity.getHeight();
            sex = weightEntity.getSex();
            age = weightEntity.getAge();
        } else {
            sex = man ? 1 : 0;
        }
        LogUtil.i("DataManager", "weight:" + weight + "+++height:" + height + "+++brithday" + age + "+++sex" + sex);
        if (sex == 1) {//男
            metabolism = (float) (10 * weight + 6.25 * height - 5 * age + 5);
        } else {
            metabolism = (float) (10 * weight + 6.25 * height - 5 * age - 161);
        }
        LogUtil.i("DataManager", "metabolism:" + metabolism);
        return metabolism;
    }
}
