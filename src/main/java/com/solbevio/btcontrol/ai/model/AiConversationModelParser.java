/*
 * Turns stored chat records (AiChatContentEntity) and live replies (AiChatResponseBean) into
 * ConversationViewItem objects, choosing the item class from the content type code, the sender
 * and, for text, whether the content parses as a ContentDTO. Recognition replies go through
 * parseAiRecoginizeItems, which checks each food and exercise the model returned against local
 * databases (and, for library foods missing locally, a synchronous API fetch). It rewrites names,
 * units, quantities and nutrient values on the response objects in place. Foods and exercises that
 * cannot be matched keep their values, but their source code is changed to 3 for foods and 2 for
 * exercises. Two helpers translate between Chinese meal labels and English meal keys.
 */
package com.solbevio.btcontrol.ai.model;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.code.ai.AiChatManager;
import com.solbevio.code.ai.bean.AiChatResponseBean;
import com.solbevio.code.ai.bean.AiChatResponseFood;
import com.solbevio.code.ai.bean.AiChatResponseSport;
import com.solbevio.code.ai.bean.AiWeightReportChatItemBean;
import com.solbevio.code.ai.model.AiRole;
import com.solbevio.code.code.bodymeasure.BodyMeasureDataEngine;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.CufSubmitDB;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.code.db.SportLocalDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.FoodAndSportUtilis;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.ai.AiChatContentEntity;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.FoodMicroelementEntity;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SportEntity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.LinkedList;
import java.util.List;

public class AiConversationModelParser {
    private static final String TAG = "AiConversationModelParser";

    /**
     * Returns null, not an empty list, when the context is missing or there are no entities;
     * otherwise the list keeps input order and drops every entity for which parseChatEntity
     * returns null, so it may still be empty.
     */
    public static List<ConversationViewItem> parseChatEntities(Context context, List<AiChatContentEntity> chatEntities) {
        if (context == null) {
            return null;
        }
        if (chatEntities == null || chatEntities.isEmpty()) {
            return null;
        }
        List<ConversationViewItem> conversationViewItems = new LinkedList<>();
        for (AiChatContentEntity chatEntity : chatEntities) {
            ConversationViewItem conversationViewItem = parseChatEntity(context, chatEntity);
            if (conversationViewItem != null) {
                conversationViewItems.add(conversationViewItem);
            }
        }
        return conversationViewItems;
    }

    /**
     * Returns null for a null entity, for an unhandled content_type, and whenever a branch's
     * conditions fail: an AI text with unparseable content from a doctor_type other than 1 or 2, a
     * non-user image, a recognition with no items, or a weight report whose record is not found.
     */
    public static ConversationViewItem parseChatEntity(Context context, AiChatContentEntity entity) {
        ConversationViewItem conversationViewItem = null;
        if (entity == null) {
            return null;
        }
        // The role is resolved from doctor_type for every branch, even those that never use it,
        // such as user images and VIP-limit items.
        AiRole aiRole = AiChatManager.getInstance(context).getRoleFromDoctorType(context, entity.getDoctor_type());
        AiChatResponseBean.ContentDTO contentDTO = null;
        // Every content type is tried as ContentDTO JSON; a parse failure is only printed and
        // leaves contentDTO null, which later branches treat as plain text or as having no
        // records.
        try {
            if (!TextUtils.isEmpty(entity.getContent())) {
                contentDTO = JsonMapper.fromJson(entity.getContent(), AiChatResponseBean.ContentDTO.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored content_type codes: 0 text, 1 image, 2 recognition result, 10 VIP limit notice,
        // 101 weight report; any other value leaves the item null.
        switch (entity.getContent_type()) {
            case 0:
                // Source 0 is the user and 1 the AI; user text shows the raw content string, not a
                // parsed message.
                if (entity.getSource() == 0) {
                    // mine
                    conversationViewItem = new ConversationViewItemMineText(aiRole, entity, entity.getContent());
                } else if (entity.getSource() == 1) {
                    // ai
                    if (contentDTO != null) {
                        // When the content parses, only its message field is shown, and the stored
                        // entity is kept as the item's entity object.
                        ConversationViewItemAiText item = new ConversationViewItemAiText(aiRole, entity, contentDTO.getMessage(), entity.getFeedback_type());
                        item.setEntityObject(entity);
                        conversationViewItem = item;
                    } else if (entity.getDoctor_type() == 1 || entity.getDoctor_type() == 2) {
                        // Content that did not parse as JSON is shown as markdown from the raw
                        // string, but only for doctor_type 1 or 2; other AI roles get no item.
                        conversationViewItem = new ConversationViewItemAiMarkdown(aiRole, entity, entity.getContent(), false, entity.getFeedback_type());
                    }
                }
                break;
            case 1:
                // Only images sent by the user are shown; an AI image record returns null.
                if (entity.getSource() == 0) {
                    // mine
                    conversationViewItem = new ConversationViewItemMineImage(entity, entity.getImage_url());
                }
                break;
            case 2:
                // ai 识别内容
                List<AiRecognizedItem> items = parseAiRecoginizeItems(entity.getAccount_id(), entity.getRole_id(), context, contentDTO);
                // A recognition result with nothing recognised is dropped entirely, even if it
                // carries a message.
                if (items == null || items.isEmpty()) {
                    break;
                }
                String message = "";
                if (contentDTO != null) {
                    message = contentDTO.getMessage();
                }
                // The stored readOnly flag is passed as true only when it equals 1; the live path
                // in parseAiChatResponse always passes false.
                ConversationViewItemAiRecognizeResult itemAiRecognizeResult =
                        new ConversationViewItemAiRecognizeResult(aiRole, entity,
                                items, message, entity.getReadOnly() == 1, entity.getFeedback_type());
                conversationViewItem = itemAiRecognizeResult;
                itemAiRecognizeResult.setSessionId(entity.getSession_id());
                // Create and update times are stored as text in yyyy-MM-dd HH:mm:ss form and
                // turned into numeric timestamps by TimeUtil.
                itemAiRecognizeResult.setCreateTime(TimeUtil.getTimestamp(entity.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
                itemAiRecognizeResult.setUpdateTime(TimeUtil.getTimestamp(entity.getUpdate_time(), "yyyy-MM-dd HH:mm:ss"));

                break;
            case 10:
                conversationViewItem = parseVipLimitMsg(contentDTO);
                break;
            case 101:
                // Weight-report content has a different JSON shape, so it is parsed again as
                // AiWeightReportChatItemBean instead of using contentDTO.
                AiWeightReportChatItemBean chatItemBean = parseAiWeightReportChatItem(entity.getContent());
                if (chatItemBean != null) {
                    Object entityObject = null;
                    // deviceType "home" looks the id up in WeightDataDB and "professional" in
                    // BodyMeasureDataEngine; any other device type leaves entityObject null.
                    if (TextUtils.equals(chatItemBean.getDeviceType(), "home")) {
                        entityObject = WeightDataDB.getInstance(context.getApplicationContext())
                                .findEntityById(chatItemBean.getEntityId());
                    } else if (TextUtils.equals(chatItemBean.getDeviceType(), "professional")) {
                        entityObject = BodyMeasureDataEngine.getInstance(context.getApplicationContext())
                                .getBodyMeasureEntity(chatItemBean.getEntityId());
                    }
                    // The item needs the measured record itself, so a report whose record is no
                    // longer found locally is not shown.
                    if (entityObject != null) {
                        conversationViewItem = new ConversationViewItemAiWeightReportParse(aiRole, entity,
                                entityObject, chatItemBean.getReportType());
                    }
                }
                break;
        }
        return conversationViewItem;
    }

    /**
     * 解析ai体重报告特殊的消息体
     */
    private static AiWeightReportChatItemBean parseAiWeightReportChatItem(String contentDetailJson){
        // Empty input and malformed JSON both give null; the exception is only printed.
        try {
            if (!TextUtils.isEmpty(contentDetailJson)) {
                return JsonMapper.fromJson(contentDetailJson, AiWeightReportChatItemBean.class);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds an item from a live reply, whose contentType codes differ from the stored ones: here
     * 0 is text, 1 recognition and 10 the VIP notice, with no image or weight-report case.
     * accountId and roleId matter only for recognition, where they pick whose latest weight is
     * used for exercise calories.
     */
    public static ConversationViewItem parseAiChatResponse(AiRole currentAiRole, long accountId, long roleId, Context context, AiChatResponseBean bean) {
        if (bean == null) {
            return null;
        }
        ConversationViewItem conversationViewItem = null;
        switch (bean.getContentType()) {
            case 0:
                // ai 回复的 文本消息
                String message = "";
                if (bean.getContent() != null) {
                    message = bean.getContent().getMessage();
                }
                // Unlike the stored path, live text is always a plain AiText item, never markdown.
                // Its message is empty when content is null, and it also carries the session id
                // and times.
                ConversationViewItemAiText item = new ConversationViewItemAiText(currentAiRole, bean, message, bean.getFeedbackType());
                item.setEntityObject(bean);
                item.setSessionId(bean.getSessionId());
                item.setCreateTime(TimeUtil.getTimestamp(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                item.setUpdateTime(TimeUtil.getTimestamp(bean.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
                conversationViewItem = item;

                break;
            case 1:
                // ai 识别内容
                List<AiRecognizedItem> items = parseAiRecoginizeItems(accountId,
                        roleId, context, bean.getContent());
                if (items == null || items.isEmpty()) {
                    break;
                }
                message = "";
                if (bean.getContent() != null) {
                    message = bean.getContent().getMessage();
                }
                // Recognition results from a live reply are never marked read-only.
                ConversationViewItemAiRecognizeResult itemAiRecognizeResult =
                        new ConversationViewItemAiRecognizeResult(currentAiRole, bean,
                                items, message, false, bean.getFeedbackType());
                conversationViewItem = itemAiRecognizeResult;
                itemAiRecognizeResult.setSessionId(bean.getSessionId());
                itemAiRecognizeResult.setCreateTime(TimeUtil.getTimestamp(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                itemAiRecognizeResult.setUpdateTime(TimeUtil.getTimestamp(bean.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
                break;
            case 10:
                conversationViewItem = parseVipLimitMsg(bean.getContent());
                break;
        }

        return conversationViewItem;
    }

    /**
     * A message containing the literal "开通VIP" becomes a VIP prompt item, and any other non-empty
     * message becomes a toast item; a null DTO or empty message gives null.
     */
    public static ConversationViewItem parseVipLimitMsg(AiChatResponseBean.ContentDTO contentDTO) {
        if (contentDTO == null) {
            return null;
        }
        String noneVipMessageStr = contentDTO.getMessage();
        if (!TextUtils.isEmpty(noneVipMessageStr)) {
            if (noneVipMessageStr.contains("开通VIP")) {
                return new ConversationViewItemNoneVipLimit(noneVipMessageStr);
            } else {
                return new ConversationViewItemToast(noneVipMessageStr);
            }
        }
        return null;
    }

    /**
     * Walks every record in the content, first its foods and then its exercises, wrapping each in
     * an AiRecognizedFood or AiRecognizedSport and appending it whether or not it was matched.
     * Matching mutates the AiChatResponseFood and AiChatResponseSport objects inside contentDTO,
     * so the bean also holds the corrected values. Returns an empty list, never null, when content
     * or context is missing.
     */
    private static List<AiRecognizedItem> parseAiRecoginizeItems(long accountId,
                                                                 long roleId, Context context,
                                                                 AiChatResponseBean.ContentDTO contentDTO) {
        List<AiRecognizedItem> aiRecognizedItems = new LinkedList<>();
        if (contentDTO != null && context != null) {
            // One ApiImpl is created per call; it is used only to fetch library foods that are
            // absent from the local database.
            ApiImpl impl = new ApiImpl(context.getApplicationContext());
            List<AiChatResponseBean.ContentDTO.RecordDTO> recordDTOS = contentDTO.getRecords();
            if (recordDTOS != null) {
                for (AiChatResponseBean.ContentDTO.RecordDTO recordDTO : recordDTOS) {
                    List<AiChatResponseFood> foodList = recordDTO.getFoods();
                    List<AiChatResponseSport> sportList = recordDTO.getExercises();
                    String date = recordDTO.getDate();
                    if (foodList != null) {
                        for (AiChatResponseFood food : foodList) {
                            LogUtil.i(TAG, "parseAiRecoginizeItems food : " + food);
                            AiRecognizedFood aiRecognizedFood = new AiRecognizedFood(food, date);
                            // The meal key comes from the food's category, e.g. "午餐" becomes
                            // "lunch". Unknown labels give null, which is then set on any
                            // RecipeSelectFootHelp built below.
                            String foodType = AiConversationModelParser.parseAiRecognizedFoodType(aiRecognizedFood.getFtype());
                            // Source 1 is a user-defined food and 2 a food-library item; any other
                            // source, such as 3, is added as returned without lookup.
                            switch (aiRecognizedFood.getSource()) {
                                case 1://自定义食物
                                {
                                    LogUtil.i(TAG, "自定义食物");
                                    long foodId = aiRecognizedFood.getFoodId();
                                    CufSubmitEntity cufSubmitEntity = CufSubmitDB.getInstance(context.getApplicationContext())
                                            .findCufFood(foodId);
                                    // A custom food id not found in CufSubmitDB is changed to
                                    // source 3, which AiRecognizedFood.isAiGen treats as
                                    // model-generated until it is modified.
                                    if (cufSubmitEntity == null) {
                                        LogUtil.i(TAG, "自定义食物 无匹配 id : " + foodId);
                                        food.setSource(3);
                                    } else {
                                        LogUtil.i(TAG, "cufSubmitEntity : " + cufSubmitEntity);
                                        BiteEnty biteEnty = cufSubmitEntity.getBiteEnty();
                                        food.setName(biteEnty.getName());
                                        List<BiteUnit> biteUnits = biteEnty.getUnitList();
                                        BiteUnit matchingBiteUnit = null;
                                        // Custom foods always take their first unit, not a unit
                                        // matched by name.
                                        if (biteUnits != null && !biteUnits.isEmpty()) {
                                            BiteUnit suitableBiteUnit = biteUnits.get(0);
                                            matchingBiteUnit = suitableBiteUnit;
                                        }
                                        if(matchingBiteUnit != null){
                                            String biteUnitUnitName = matchingBiteUnit.getUnit();
                                            // 判断 数据库匹配出来的单位和 卡路里匹配出来的单位是不是同一个
                                            if (!TextUtils.equals(biteUnitUnitName, food.getUnit())) {
                                                // 不同，则改为使用 数据库匹配出来的单位
                                                food.setUnit(biteUnitUnitName);
                                                // Quantity is derived so the model's calorie figure
                                                // is kept in the new unit: calorie = calory/100 ×
                                                // quantity × unit weight, so quantity = calorie ×
                                                // 100 / (calory × weight). E.g. calorie 300, calory
                                                // 200 and unit weight 50 give 300×100/(200×50) = 3.
                                                // If either calory or weight is not positive, the
                                                // quantity becomes 0.
                                                float newQuantity = 0;
                                                if (biteEnty.getCalory() > 0 && matchingBiteUnit.getWeight() > 0) {
                                                    newQuantity = (food.getCalorie() * 100) / (biteEnty.getCalory() * matchingBiteUnit.getWeight());
                                                }
                                                food.setQuantity(newQuantity);
                                                LogUtil.i(TAG, "单位不匹配，使用库里食物单位，根据卡路里换算新的数量");
                                            }

                                            // Nutrients are then recomputed from the database
                                            // values per 100 weight units. Continuing the example,
                                            // calorie = 200/100 × 3 × 50 = 300, while
                                            // carbohydrate, protein and fat are rounded to one
                                            // decimal by getOneFloat. When the unit already
                                            // matched, the model's quantity is kept and its
                                            // calorie is overwritten.
                                            float quantity = food.getQuantity();
                                            food.setCalorie((biteEnty.getCalory() / 100) * quantity *
                                                    matchingBiteUnit.getWeight());
                                            food.setCarbohydrate(DecimalFormatUtils.getOneFloat(
                                                    (biteEnty.getCarbohydrate() / 100) * quantity *
                                                            matchingBiteUnit.getWeight()));
                                            food.setProtein(DecimalFormatUtils.getOneFloat(
                                                    (biteEnty.getProtein() / 100) * quantity *
                                                            matchingBiteUnit.getWeight()));
                                            food.setFat(DecimalFormatUtils.getOneFloat(
                                                    (biteEnty.getFat() / 100) * quantity *
                                                            matchingBiteUnit.getWeight()));
                                        }else {
                                            // 使用子单位
                                            matchingBiteUnit = FoodAndSportUtilis.getSubUnit(food.getUnit(),
                                                    food.getQuantity(), food.getCalorie());
                                        }
                                        // 重新设置 RecipeSelectFootHelp
                                        RecipeSelectFootHelp footHelp = new RecipeSelectFootHelp(biteEnty,
                                                food.getQuantity(), matchingBiteUnit);
                                        // The food help is attached only to matched foods. It is
                                        // built from the possibly rewritten quantity and the
                                        // chosen unit, or from the getSubUnit result when the
                                        // custom food has no units, in which case the nutrients
                                        // stay as returned.
                                        footHelp.setType(foodType);
                                        aiRecognizedFood.setFoodHelp(footHelp);
                                    }
                                    break;
                                }
                                case 2: {
                                    LogUtil.i(TAG, "食物库的食物");
                                    long foodId = aiRecognizedFood.getFoodId();
                                    // Lookup order is the local FoodLocalDB first, then
                                    // getFoodSync; that call's result is used straight away, so
                                    // the calling thread waits on it.
                                    BiteEnty biteEnty = FoodLocalDB.getInstance(context.getApplicationContext()).findBiteEnty(foodId);
                                    if (biteEnty == null) {
                                        Object object = impl.getFoodSync(foodId);
                                        // A failed call comes back as an ApiCallFailInfo object
                                        // rather than an exception, so it is checked together with
                                        // null before JSON conversion.
                                        if (!(object instanceof ApiImpl.ApiCallFailInfo) && object != null) {
                                            List<FoodMicroelementEntity> list = JsonMapper.fromJson(object,
                                                    new TypeReference<List<FoodMicroelementEntity>>() {
                                                    });
                                            if (list != null && !list.isEmpty()) {
                                                biteEnty = list.get(0);
                                                // The first fetched entry is saved to the local
                                                // database so later lookups find it; its unit list
                                                // is built with getUnitEnity only after that.
                                                FoodLocalDB.getInstance(context).create(biteEnty);
                                                biteEnty.setUnitList(FoodAndSportUtilis.getUnitEnity(biteEnty));
                                            }
                                        }
                                    }
                                    if (biteEnty == null) {
                                        LogUtil.i(TAG, "食物库的食物 无匹配 id : " + foodId);
                                        // An id found neither locally nor remotely is changed to
                                        // source 3, just like an unmatched custom food.
                                        food.setSource(3);
                                    } else {
                                        String aiUnitName = aiRecognizedFood.getUnit();
                                        // Library foods first try the unit whose name matches the
                                        // model's unit. Only if none matches do they fall back to
                                        // the first unit and recompute quantity with the same
                                        // calorie formula as custom foods.
                                        BiteUnit matchingBiteUnit = biteEnty.getMatchedUnit(aiUnitName);
                                        food.setName(biteEnty.getName());
                                        if (matchingBiteUnit == null) {
                                            List<BiteUnit> biteUnits = biteEnty.getUnitList();
                                            if (biteUnits != null && !biteUnits.isEmpty()) {
                                                BiteUnit suitableBiteUnit = biteUnits.get(0);
                                                matchingBiteUnit = suitableBiteUnit;
                                                food.setUnit(matchingBiteUnit.getUnit());
                                                float newQuantity = 0;
                                                if (biteEnty.getCalory() > 0 && matchingBiteUnit.getWeight() > 0) {
                                                    newQuantity = (food.getCalorie() * 100) / (biteEnty.getCalory() * matchingBiteUnit.getWeight());
                                                }
                                                food.setQuantity(newQuantity);
                                                LogUtil.i(TAG, "单位不匹配，使用库里食物单位，根据卡路里换算新的数量");
                                            }
                                        }
                                        // With neither a matched unit nor a first unit, getSubUnit
                                        // builds one from the model's unit, quantity and calorie;
                                        // if it returns a unit, the nutrient block below also uses
                                        // its weight.
                                        if (matchingBiteUnit == null) {
                                            // 使用子单位
                                            matchingBiteUnit = FoodAndSportUtilis.getSubUnit(food.getUnit(),
                                                    food.getQuantity(), food.getCalorie());
                                        }

                                        RecipeSelectFootHelp footHelp = new RecipeSelectFootHelp(biteEnty,
                                                food.getQuantity(), matchingBiteUnit);
                                        footHelp.setType(foodType);
                                        aiRecognizedFood.setFoodHelp(footHelp);
                                        if (matchingBiteUnit != null) {
                                            float quantity = food.getQuantity();
                                            food.setCalorie((biteEnty.getCalory() / 100) * quantity *
                                                    matchingBiteUnit.getWeight());
                                            food.setCarbohydrate(DecimalFormatUtils.getOneFloat((biteEnty.getCarbohydrate() / 100) * quantity *
                                                    matchingBiteUnit.getWeight()));
                                            food.setProtein(DecimalFormatUtils.getOneFloat((biteEnty.getProtein() / 100) * quantity *
                                                    matchingBiteUnit.getWeight()));
                                            food.setFat(DecimalFormatUtils.getOneFloat((biteEnty.getFat() / 100) * quantity *
                                                    matchingBiteUnit.getWeight()));
                                        }
                                    }
                                    break;
                                }
                            }

                            // Every food is appended, matched or not, in the order the model
                            // returned it.
                            aiRecognizedItems.add(aiRecognizedFood);
                        }
                    }

                    if (sportList != null) {
                        for (AiChatResponseSport sport : sportList) {
                            LogUtil.i(TAG, "parseAiRecoginizeItems sport : " + sport);
                            AiRecognizedSport aiRecognizedSport = new AiRecognizedSport(sport, recordDTO.getDate());
                            // Exercises with source 2 are kept as returned; source 1 and every
                            // other value are looked up in SportLocalDB by id.
                            switch (sport.getSource()) {
                                case 2:
                                {
                                    break;
                                }
                                case 1:
                                default:
                                {
                                    long id = sport.getId();
                                    LogUtil.i(TAG, "运动库中的运动 id : " + id);
                                    SportEntity entity = SportLocalDB.getInstance(context.getApplicationContext()).getSprotById((int) id);
                                    if (entity == null) {
                                        LogUtil.i(TAG, "运动库中 无匹配 id : " + id);
                                        // An exercise missing from SportLocalDB is switched to
                                        // source 2 and keeps the model's calorie.
                                        sport.setSource(2);
                                    } else {
                                        aiRecognizedSport.setSportEntity(entity);
                                        // 通过met 重新计算卡路里
                                        WeightEntity weightEntity = WeightDataDB.getInstance(context.getApplicationContext())
                                                .findLastRoleDataByRoleId(Account.getInstance(context.getApplicationContext())
                                                        .findRole(accountId, roleId));
                                        // Weight comes from the role's latest weight record;
                                        // otherwise it is the initial weight from
                                        // Account.getRoleInfo(), which is read without the
                                        // accountId/roleId pair.
                                        float currentWeight;
                                        if (weightEntity != null) {
                                            currentWeight = weightEntity.getWeight();
                                        } else {
                                            currentWeight = Account.getInstance(context.getApplicationContext())
                                                    .getRoleInfo().getWeight_init();
                                        }
                                        // The calorie is replaced with getKiloByUser(duration,
                                        // weight, MET), so the model's own calorie figure for a
                                        // matched exercise is discarded.
                                        float newKilo = FoodAndSportUtilis.getKiloByUser(
                                                sport.getDuration(), currentWeight, entity.getMet());
                                        sport.setCalorie(newKilo);
                                    }
                                    break;
                                }
                            }
                            aiRecognizedItems.add(aiRecognizedSport);
                        }
                    }
                }
            }
        }
        return aiRecognizedItems;
    }

    /**
     * Maps Chinese meal labels to English meal keys. Both "晚加餐" and "加餐" map to "afternoonsnack",
     * and empty or unknown labels give null.
     */
    public static String parseAiRecognizedFoodType(String aiRecognizedFoodType) {
        if (TextUtils.isEmpty(aiRecognizedFoodType)) {
            return null;
        }
        switch (aiRecognizedFoodType) {
            case "早餐":
                return "breakfast";
            case "午餐":
                return "lunch";
            case "晚餐":
                return "dinner";
            case "早加餐":
                return "morningsnack";
            case "午加餐":
                return "noonsnack";
            case "晚加餐":
            case "加餐":
                return "afternoonsnack";
        }
        return null;
    }

    /**
     * Reverses parseAiRecognizedFoodType, but not as a strict inverse: "afternoonsnack" returns
     * "晚加餐", never "加餐". Any unknown non-empty key returns "加餐", while empty input returns null.
     */
    public static String parseSubmitFoodType(String foodType) {
        if (TextUtils.isEmpty(foodType)) {
            return null;
        }
        switch (foodType) {
            case "breakfast":
                return "早餐";
            case "lunch":
                return "午餐";
            case "dinner":
                return "晚餐";
            case "noonsnack":
                return "午加餐";
            case "morningsnack":
                return "早加餐";
            case "afternoonsnack":
                return "晚加餐";
        }
        return "加餐";
    }
}
