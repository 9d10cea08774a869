/*
 * Shows an AI recognition result in a conversation as cards of food and exercise entries, one card
 * per kind and date, and lets the user edit, delete or re-date the entries or commit them all to
 * the food and sport records. The constructor stores the item list and the source entity. Both the
 * async inflate path and bindView go through setupViews, which creates the feedback handler and
 * has bindContentList rebuild the cards. An edit, delete or date change changes the shared item
 * objects or list, then updateViews rebuilds the cards and saveUpdatedEntity writes the list, as
 * JSON, into a chat entity on a worker thread. toSave copies the list, writes the records on a
 * worker thread, marks the chat entry read-only, and posts back to the main thread to show the
 * read-only card.
 */
package com.solbevio.btcontrol.ai.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiConversationItemAiRecognizeLayoutBinding;
import com.solbevio.btcontrol.app.databinding.AiConversationRecognizedInfoItemLayoutBinding;
import com.solbevio.btcontrol.app.databinding.AiConversationRecognizedInfoListLayoutBinding;
import com.solbevio.btcontrol.dialog.QuickAddFoodEditDialog;
import com.solbevio.btcontrol.dialog.QuickAddSportEditDialog;
import com.solbevio.btcontrol.homePage.manager.target.FoodEngin;
import com.solbevio.btcontrol.homePage.manager.target.MotionType;
import com.solbevio.btcontrol.sportandfoot.AiRecognizedFoodEditDilog;
import com.solbevio.btcontrol.sportandfoot.AiRecognizedSportEditDilog;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.ai.AiChatManager;
import com.solbevio.code.ai.bean.AiChatResponseBean;
import com.solbevio.code.ai.bean.AiChatResponseFood;
import com.solbevio.code.ai.bean.AiChatResponseSport;
import com.solbevio.code.ai.model.AiRole;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.CufSubmitDB;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.IDBean;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.ai.AiChatContentEntity;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.FoodMicroelementEntity;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SportEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.view.dialog.CommonDateSelectDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * ai 识别内容详情 item
 */
public class ConversationViewItemAiRecognizeResult extends ConversationViewItem {

    private static final String TAG = "ConversationViewItemAiRecognizeResult";

    /**
     * These fields are volatile because worker threads may read them while the main thread may
     * replace them.
     */
    private volatile List<AiRecognizedItem> mRecognizedItems;
    /**
     * Read-only mode hides the edit and delete buttons, removes the date arrow, makes toChangeDate
     * return at once and makes the main button open the record pages. genUpdatedEntity stores it
     * as 1 or 0, and toSave sets it to true once saving finishes.
     */
    private volatile boolean mReadyOnly;

    /**
     * Set by setupViews and cleared by onItemViewRecycled, so it is non-null only while a view is
     * bound. Every method here that touches views checks it first.
     */
    private AiConversationItemAiRecognizeLayoutBinding mBinding;
    /**
     * 点赞/踩 处理管理者
     */
    private ConversationFeedback mConversationFeedback;

    /**
     * Handed to ConversationFeedback only when setupViews runs. A new value from either setter
     * reaches the screen at the next bind, not at once.
     */
    private int mFeedbackState = 0;

    /**
     * Supplies the avatar icon and display name. It may be null, in which case the layout's own
     * icon and name text stay.
     */
    private AiRole mAiRole;
    /**
     * Created lazily by the first showBubble call and then reused for every AI tag in this item.
     */
    private PopupWindow mTipsBubble;
    /**
     * Kept so that genUpdatedEntity can write the message back next to the edited records, and the
     * saved content keeps the text as well as the records.
     */
    private volatile String mMessage;

    /**
     * The list is kept by reference, not copied, so toDel's remove changes the caller's list too.
     * The entity object is kept for genUpdatedEntity and toSave, which branch on whether it is an
     * AiChatContentEntity or an AiChatResponseBean.
     */
    public ConversationViewItemAiRecognizeResult(AiRole role, Object entityObject, List<AiRecognizedItem> recognizedItems, String message, boolean readOnly, int feedbackState) {
        super(entityObject);
        mRecognizedItems = recognizedItems;
        mReadyOnly = readOnly;
        mFeedbackState = feedbackState;
        mMessage = message;
        mAiRole = role;
        setEntityObject(entityObject);
    }

    /**
     * 设置新的识别项
     * @param recognizedItems
     * @param feedbackState
     */
    public void setRecognizedItems(List<AiRecognizedItem> recognizedItems, int feedbackState) {
        // Neither this setter nor setReadyOnly touches the views. The new items and feedback state
        // appear only when setupViews or updateViews next runs bindContentList.
        mRecognizedItems = recognizedItems;
        mFeedbackState = feedbackState;
    }

    /**
     * 设置是否只读
     * @param readOnly
     */
    public void setReadyOnly(boolean readOnly) {
        mReadyOnly = readOnly;
    }

    public int getFeedbackState() {
        return mFeedbackState;
    }

    /**
     * Stores the value only. A ConversationFeedback that already exists keeps the state it was
     * created with until setupViews builds a new one.
     */
    public void setFeedbackState(int mFeedbackState) {
        this.mFeedbackState = mFeedbackState;
    }

    @Override
    public void onGenItemView(LayoutInflater inflater, ViewGroup parent, final ConversationItemViewInflateCallback callback) {
        // AsyncLayoutInflater inflates off the main thread and calls the listener on the main
        // thread. The view is fully set up before the caller's callback receives it.
        final AsyncLayoutInflater layoutInflater = new AsyncLayoutInflater(parent.getContext());
        layoutInflater.inflate(R.layout.ai_conversation_item_ai_recognize_layout, parent, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(View view, int resid, ViewGroup parent) {
                // setupViews runs first so that the callback gets a view that already shows the
                // cards, role icon and feedback state.
                setupViews(view);
                if (callback != null) {
                    callback.onViewCreated(view);
                }
            }
        });
    }

    /**
     * Binds the row view and fills it in: feedback handler, recognition cards, then role icon and
     * name. A null view returns early and leaves mBinding as it was, so later view updates act on
     * the previous binding, if any.
     */
    private void setupViews(View view) {
        if (view == null) {
            return;
        }
        mBinding = AiConversationItemAiRecognizeLayoutBinding.bind(view);
        // A new handler is created on each bind so that a reused row view carries this item's id
        // and current feedback state, not those of the item it showed before.
        mConversationFeedback = new ConversationFeedback(getId(), mBinding.feedbackView, mBinding.zanBt,
                mBinding.caiBt, mBinding.infoView, mBinding.getRoot(), mFeedbackState);
        // Cards are built before the role fields. Either order gives the same result because they
        // touch separate views.
        bindContentList();

        // The icon is applied only for a positive resource id. Otherwise the layout's default icon
        // stays.
        if (mAiRole != null && mAiRole.getIcon() > 0) {
            mBinding.aiRoleIcon.setImageResource(mAiRole.getIcon());
        }
        if (mAiRole != null) {
            mBinding.aiRoleNameTv.setText(mAiRole.getName());
        }
    }


    /**
     * 绑定识别卡片
     */
    private void bindContentList() {
        if (mBinding == null) {
            return;
        }
        // Clearing first keeps repeated calls from updateViews from stacking a second set of cards
        // under the old ones.
        mBinding.reconizedContentList.removeAllViews();
        mHasFood = false;
        mHasSport = false;

        View root = mBinding.getRoot();
        Context context = root.getContext();
        // The button frame drawable is fetched on each bind and then bordered with the theme
        // color, or with a faded version of it in read-only mode.
        Drawable drawable = context.getDrawable(R.drawable.global_theme_button_frame_bg);
        int tipsColor = ColorUtils.getColor(context, R.color.global_theme_main);
        if (mReadyOnly) {
            // The mask keeps the red, green and blue bytes and ANDs the alpha byte with 0x19. For
            // example, an opaque 0xFF123456 becomes 0x19123456, a mostly transparent border.
            tipsColor = tipsColor & 0x19ffffff;
            // Read-only mode turns the button into a link to the record pages. Editable mode makes
            // it the one-key save that runs toSave.
            mBinding.sureBt.setText(R.string.delivery_progress1);
            mBinding.sureBt.setOnClickListener(view -> toRecordDetailPage());
        } else {
            mBinding.sureBt.setText(R.string.one_key_record);
            mBinding.sureBt.setOnClickListener(view -> toSave());
        }
        // The border width is 1.6 dp converted to pixels, so it looks the same on every screen
        // density.
        ViewUtil.setBkDBorder(drawable, tipsColor, ViewUtil.dip2px(1.6f));
        mBinding.sureBt.setBackground(drawable);

        // With no items the button is still set up, but no cards are built. updateViews then
        // removes the whole row when the list is empty.
        if (mRecognizedItems == null || mRecognizedItems.isEmpty()) {
            return;
        }
        // Items are grouped by their exact date string. Food and sport for the same day go to
        // separate maps and so become separate cards. An item with an empty date is skipped and
        // never shown.
        Map<String, List<AiRecognizedFood>> foodMap = new HashMap<>();
        Map<String, List<AiRecognizedSport>> sportMap = new HashMap<>();
        // Holds one list per kind and date. Each list's first element decides how the list is
        // sorted and which card builder draws it.
        List<List<? extends AiRecognizedItem>> orderDate = new LinkedList<>();
        for (AiRecognizedItem recognizedItem : mRecognizedItems) {
            if (recognizedItem instanceof AiRecognizedFood) {
                AiRecognizedFood foodItem = (AiRecognizedFood) recognizedItem;
                String date = foodItem.getDate();
                if (TextUtils.isEmpty(date)) {
                    continue;
                }
                List<AiRecognizedFood> foods = foodMap.get(date);
                if (foods == null) {
                    foods = new LinkedList<>();
                    foodMap.put(date, foods);
                }
                foods.add(foodItem);
            } else if (recognizedItem instanceof AiRecognizedSport) {
                AiRecognizedSport sportItem = (AiRecognizedSport) recognizedItem;
                String date = sportItem.getDate();
                if (TextUtils.isEmpty(date)) {
                    continue;
                }
                List<AiRecognizedSport> sports = sportMap.get(date);
                if (sports == null) {
                    sports = new LinkedList<>();
                    sportMap.put(date, sports);
                }
                sports.add(sportItem);
            }
        }

        // HashMap iteration order is unspecified, so lists are only gathered here. The sort below
        // alone sets the display order.
        for (Map.Entry<String, List<AiRecognizedFood>> entry : foodMap.entrySet()) {
            List<AiRecognizedFood> foodList = entry.getValue();
            if (foodList == null || foodList.isEmpty()) {
                continue;
            }
            orderDate.add(foodList);
        }
        for (Map.Entry<String, List<AiRecognizedSport>> entry : sportMap.entrySet()) {
            List<AiRecognizedSport> sportList = entry.getValue();
            if (sportList == null || sportList.isEmpty()) {
                continue;
            }
            orderDate.add(sportList);
        }

        // Orders the cards by date, earliest first, with food before sport on the same day.
        // Example: a sport list and a food list for the same day have equal timestamps, so order1
        // - order2 = 1 - 0 = 1 puts sport after food. A food list for a later day sorts after
        // both.
        Collections.sort(orderDate, new Comparator<List<? extends AiRecognizedItem>>() {
            @Override
            public int compare(List<? extends AiRecognizedItem> o1, List<? extends AiRecognizedItem> o2) {
                // Null or empty lists compare equal. None can reach here, because only non-empty
                // lists were added above.
                if (o1 == null || o2 == null || o1.isEmpty() || o2.isEmpty()) {
                    return 0;
                }
                AiRecognizedItem objOne = o1.get(0);
                AiRecognizedItem objTwo = o2.get(0);
                long timeOne = 0;
                long timeTwo = 0;
                int order1 = 0;
                int order2 = 0;
                if (objOne instanceof AiRecognizedFood) {
                    // Dates are parsed with the yyyy-MM-dd pattern, the same pattern that
                    // toChangeDate writes, so re-dated items sort correctly.
                    timeOne = TimeUtil.getTimestamp(((AiRecognizedFood) objOne).getDate(), "yyyy-MM-dd");
                } else if (objOne instanceof AiRecognizedSport) {
                    order1 = 1;
                    timeOne = TimeUtil.getTimestamp(((AiRecognizedSport) objOne).getDate(), "yyyy-MM-dd");
                }

                if (objTwo instanceof AiRecognizedFood) {
                    timeTwo = TimeUtil.getTimestamp(((AiRecognizedFood) objTwo).getDate(), "yyyy-MM-dd");
                } else if (objTwo instanceof AiRecognizedSport) {
                    order2 = 1;
                    timeTwo = TimeUtil.getTimestamp(((AiRecognizedSport) objTwo).getDate(), "yyyy-MM-dd");
                }
                // Explicit comparisons avoid subtracting two longs and narrowing the result to an
                // int, which could overflow and flip the sign.
                if (timeOne > timeTwo) {
                    return 1;
                } else if (timeOne < timeTwo) {
                    return -1;
                }

                // 时间相同的情况下，同一天的放在一起 运动在后
                return order1 - order2;
            }
        });

        // Each list gets one card. Its kind is read from the first element, since every list holds
        // only one item type.
        for (List<? extends AiRecognizedItem> recognizedList : orderDate) {
            if (recognizedList == null || recognizedList.isEmpty()) {
                continue;
            }
            Object objTmp = recognizedList.get(0);
            if (objTmp instanceof AiRecognizedFood) {
                // These flags are reset at the start of each bind and set here. toRecordDetailPage
                // reads them to choose which page to open.
                mHasFood = true;
                // The unchecked cast holds because every list in orderDate came from the food map
                // or the sport map, each of which holds a single type.
                bindFoodCard((List<AiRecognizedFood>)recognizedList, mBinding.reconizedContentList);
            } else if (objTmp instanceof AiRecognizedSport) {
                mHasSport = true;
                bindSportCard((List<AiRecognizedSport>)recognizedList, mBinding.reconizedContentList);
            }
        }
    }

    boolean mHasFood = false;
    boolean mHasSport = false;
    private boolean mSaving = false;

    /**
     * Builds one exercise card for a date: a header with the formatted date, one row per exercise
     * with edit and delete buttons, and the total calories. The nutrient row is hidden because
     * exercises carry no macronutrients.
     */
    private void bindSportCard(List<AiRecognizedSport> sportList, LinearLayout container) {
        if (container == null || sportList == null || sportList.isEmpty()) {
            return;
        }
        Context context = container.getContext();
        // The first element supplies the date for the whole card. Every element shares it because
        // bindContentList grouped the list by date.
        AiRecognizedSport sport = sportList.get(0);
        String date = sport.getDate();
        long timeStamp = TimeUtil.getTimestamp(date, "yyyy-MM-dd");
        Date dateObj = new Date(timeStamp);
        // A view from genViewFormRecycler is reused when one is returned. Otherwise a new card is
        // inflated, so rebuilding after each edit need not inflate everything again.
        View listRoot = genViewFormRecycler(AiConversationRecognizedInfoListLayoutBinding.class);
        AiConversationRecognizedInfoListLayoutBinding listBinding = null;
        if (listRoot != null) {
            listBinding = AiConversationRecognizedInfoListLayoutBinding.bind(listRoot);
        } else {
            // Inflated with attachToParent false, so the card is added to the container only once
            // its contents are filled in, at the end of this method.
            listBinding = AiConversationRecognizedInfoListLayoutBinding.inflate(LayoutInflater.from(context), container, false);
        }
        String dateFormat = TimeUtil.formatDateTime(dateObj, "yyyy年MM月dd日");
        listBinding.dateTv.setText(dateFormat);
        // The click listener is set in both modes. toChangeDate itself returns early in read-only
        // mode, and the arrow below is hidden there so the header does not look tappable.
        listBinding.dateTv.setOnClickListener(view -> toChangeDate(date, sportList));
        listBinding.dateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, mReadyOnly ? 0 : R.mipmap.arrow_down_14, 0);
        // A reused card may still hold rows from its last use, so they are cleared before new rows
        // are added.
        listBinding.itemList.removeAllViews();
        // Running total of the card's calories. For example, rows of 120.5 and 80.5 give 201.0
        // before formatting.
        float calory = 0;
        for (AiRecognizedSport aiRecognizedSport : sportList) {
            calory += aiRecognizedSport.getCalory();
            View recyclerView = genViewFormRecycler(AiConversationRecognizedInfoItemLayoutBinding.class);
            AiConversationRecognizedInfoItemLayoutBinding itemBinding;
            if (recyclerView != null) {
                itemBinding = AiConversationRecognizedInfoItemLayoutBinding.bind(recyclerView);
            } else {
                itemBinding = AiConversationRecognizedInfoItemLayoutBinding.inflate(LayoutInflater.from(context), listBinding.itemList, false);
            }
            itemBinding.nameTv.setText(aiRecognizedSport.getName());
            // The summary reads as duration, minutes label, slash, formatted calories, then the
            // kilocalorie label.
            String summary = aiRecognizedSport.getDuration() + " " + context.getString(R.string.sportMinutes) + " / " + DecimalFormatUtils.getZero(aiRecognizedSport.getCalory()) + " " + context.getString(R.string.sportKilocalorie);
            itemBinding.summaryTv.setText(summary);
            boolean aiGen = aiRecognizedSport.isAiGen();
            // The AI tag is shown only for AI-generated entries. Tapping it opens the explanatory
            // bubble, sized against the whole row.
            itemBinding.aiTag.setVisibility(aiGen ? View.VISIBLE : View.GONE);
            itemBinding.aiTag.setOnClickListener(view -> showBubble(itemBinding.aiTag, context.getString(R.string.ai_sport_cal_tips), itemBinding.getRoot()));
            itemBinding.icon.setBackgroundResource(R.drawable.ai_recognize_result_food_sport_icon_bg);
            itemBinding.icon.setImageResource(R.mipmap.ai_recognize_result_sport);
            itemBinding.foodTypeTv.setText(R.string.sport);
            // getActivity() is called when the button is tapped, not when the row is built, so the
            // dialogs use the activity current at that moment.
            itemBinding.edit.setOnClickListener(view -> toEdit(getActivity(), aiRecognizedSport));
            itemBinding.del.setOnClickListener(view -> toDel(getActivity(), aiRecognizedSport));
            // Read-only mode hides editing per row, in addition to the button and date changes
            // made in bindContentList.
            itemBinding.edit.setVisibility(mReadyOnly ? View.GONE : View.VISIBLE);
            itemBinding.del.setVisibility(mReadyOnly ? View.GONE : View.VISIBLE);
            listBinding.itemList.addView(itemBinding.getRoot());
        }
        listBinding.caloryTv.setText(DecimalFormatUtils.getZero(calory) + " " + context.getString(R.string.cuf_hot_unit));
        // The nutrient row belongs to the shared card layout. Sport cards hide it and food cards
        // show it, so a reused card always shows the right state.
        listBinding.foodNutriView.setVisibility(View.GONE);
        container.addView(listBinding.getRoot());
    }

    /**
     * Builds one food card for a date, the same way as bindSportCard. It also adds up
     * carbohydrate, protein and fat, shows those totals in the nutrient row, and picks each row's
     * icon and label from its meal type.
     */
    private void bindFoodCard(List<AiRecognizedFood> foodList, LinearLayout container) {
        if (container == null || foodList == null || foodList.isEmpty()) {
            return;
        }
        Context context = container.getContext();
        AiRecognizedFood food = foodList.get(0);
        String date = food.getDate();
        long timeStamp = TimeUtil.getTimestamp(date, "yyyy-MM-dd");
        Date dateObj = new Date(timeStamp);
        View listRoot = genViewFormRecycler(AiConversationRecognizedInfoListLayoutBinding.class);
        AiConversationRecognizedInfoListLayoutBinding listBinding = null;
        if (listRoot != null) {
            listBinding = AiConversationRecognizedInfoListLayoutBinding.bind(listRoot);
        } else {
            listBinding = AiConversationRecognizedInfoListLayoutBinding.inflate(LayoutInflater.from(context), container, false);
        }
        String dateFormat = TimeUtil.formatDateTime(dateObj, "yyyy年MM月dd日");
        listBinding.dateTv.setText(dateFormat);
        listBinding.dateTv.setOnClickListener(view -> toChangeDate(date, foodList));
        listBinding.dateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, mReadyOnly ? 0 : R.mipmap.arrow_down_14, 0);
        listBinding.itemList.removeAllViews();
        // Four running totals over the card. For example, two foods with 10.2 g and 5.3 g
        // carbohydrate give 15.5 g.
        float calory = 0;
        float carbon = 0;
        float protein = 0;
        float fat = 0;
        for (AiRecognizedFood aiRecognizedFood : foodList) {
            calory += aiRecognizedFood.getCalory();
            carbon += aiRecognizedFood.getCarbon();
            protein += aiRecognizedFood.getProtein();
            fat += aiRecognizedFood.getFat();

            View recyclerView = genViewFormRecycler(AiConversationRecognizedInfoItemLayoutBinding.class);
            AiConversationRecognizedInfoItemLayoutBinding itemBinding;
            if (recyclerView != null) {
                itemBinding = AiConversationRecognizedInfoItemLayoutBinding.bind(recyclerView);
            } else {
                itemBinding = AiConversationRecognizedInfoItemLayoutBinding.inflate(LayoutInflater.from(context), listBinding.itemList, false);
            }
            itemBinding.nameTv.setText(aiRecognizedFood.getName());
            // The summary reads as quantity, unit, slash, formatted calories, then the calorie
            // unit. The unit text comes from the item, not from a resource.
            String summary = DecimalFormatUtils.getOne(aiRecognizedFood.getQuantity()) + " " + aiRecognizedFood.getUnit() + " / " + DecimalFormatUtils.getZero(aiRecognizedFood.getCalory()) + " " + context.getString(R.string.cuf_hot_unit);
            itemBinding.summaryTv.setText(summary);
            boolean aiGen = aiRecognizedFood.isAiGen();
            itemBinding.aiTag.setVisibility(aiGen ? View.VISIBLE : View.GONE);
            itemBinding.aiTag.setOnClickListener(view -> showBubble(itemBinding.aiTag, context.getString(R.string.ai_food_cal_tips), itemBinding.getRoot()));
            // 设置标签和图标
            String ftype = aiRecognizedFood.getFtype();
            if (!TextUtils.isEmpty(ftype)) {
                // Each meal-type label from the item selects a background, an icon and a label
                // string. An empty or unmatched label leaves the row's icon and label untouched.
                switch (ftype) {
                    case "早餐":
                        itemBinding.icon.setBackgroundResource(R.drawable.ai_recognize_result_food_breakfast_icon_bg);
                        itemBinding.icon.setImageResource(R.mipmap.ai_recognize_result_food_breakfast);
                        itemBinding.foodTypeTv.setText(R.string.sportBreakfast);
                        break;
                    case "午餐":
                        itemBinding.icon.setBackgroundResource(R.drawable.ai_recognize_result_food_lunch_icon_bg);
                        itemBinding.icon.setImageResource(R.mipmap.ai_recognize_result_food_lunch);
                        itemBinding.foodTypeTv.setText(R.string.sportLunch);
                        break;
                    case "晚餐":
                        itemBinding.icon.setBackgroundResource(R.drawable.ai_recognize_result_food_dinner_icon_bg);
                        itemBinding.icon.setImageResource(R.mipmap.ai_recognize_result_food_dinner);
                        itemBinding.foodTypeTv.setText(R.string.sportSupper);
                        break;
                    case "加餐":
                        itemBinding.icon.setBackgroundResource(R.drawable.ai_recognize_result_food_extra_add_icon_bg);
                        itemBinding.icon.setImageResource(R.mipmap.ai_recognize_result_food_extra_add);
                        itemBinding.foodTypeTv.setText(R.string.sportAddCan);
                        break;
                    // The three extra-meal labels reuse the background of their main meal together
                    // with the shared extra-meal icon. Only the text differs from the plain
                    // extra-meal case.
                    case "早加餐":
                        itemBinding.icon.setBackgroundResource(R.drawable.ai_recognize_result_food_breakfast_icon_bg);
                        itemBinding.icon.setImageResource(R.mipmap.ai_recognize_result_food_extra_add);
                        itemBinding.foodTypeTv.setText(R.string.sportExtraMeal_zao);
                        break;
                    case "晚加餐":
                        itemBinding.icon.setBackgroundResource(R.drawable.ai_recognize_result_food_dinner_icon_bg);
                        itemBinding.icon.setImageResource(R.mipmap.ai_recognize_result_food_extra_add);
                        itemBinding.foodTypeTv.setText(R.string.sportExtraMeal_wan);
                        break;
                    case "午加餐":
                        itemBinding.icon.setBackgroundResource(R.drawable.ai_recognize_result_food_lunch_icon_bg);
                        itemBinding.icon.setImageResource(R.mipmap.ai_recognize_result_food_extra_add);
                        itemBinding.foodTypeTv.setText(R.string.sportExtraMeal_wu);
                        break;
                }
            }

            itemBinding.edit.setOnClickListener(view -> toEdit(getActivity(), aiRecognizedFood));
            itemBinding.del.setOnClickListener(view -> toDel(getActivity(), aiRecognizedFood));
            itemBinding.edit.setVisibility(mReadyOnly ? View.GONE : View.VISIBLE);
            itemBinding.del.setVisibility(mReadyOnly ? View.GONE : View.VISIBLE);
            listBinding.itemList.addView(itemBinding.getRoot());
        }
        listBinding.caloryTv.setText(DecimalFormatUtils.getZero(calory) + " " + context.getString(R.string.cuf_hot_unit));
        // Macronutrient totals are shown with their label and a gram suffix, formatted with
        // getOne, while the calorie total above uses getZero.
        listBinding.carbonTv.setText(context.getString(R.string.food_Nutrition_y_text1) + " " + DecimalFormatUtils.getOne(carbon) + "g");
        listBinding.proteinTv.setText(context.getString(R.string.food_Nutrition_y_text3) + " " + DecimalFormatUtils.getOne(protein) + "g");
        listBinding.fatTv.setText(context.getString(R.string.food_Nutrition_y_text2) + " " + DecimalFormatUtils.getOne(fat) + "g");
        // Made visible on every food bind because a reused card may last have been a sport card,
        // which hides this row.
        listBinding.foodNutriView.setVisibility(View.VISIBLE);
        container.addView(listBinding.getRoot());
    }

    /**
     * 进行编辑
     *
     * @param activity
     * @param item
     */
    private void toEdit(Activity activity, AiRecognizedItem item) {
        if (activity == null || item == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // The decor view is passed to the bite-meal and sport dialogs as their anchor, so the
        // window must exist before any dialog is opened.
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        if (item instanceof AiRecognizedFood) {
            AiRecognizedFood food = (AiRecognizedFood) item;
            // Food edits take three paths. Source 1 needs a matching custom-food record from
            // CufSubmitDB, source 2 needs only the item's RecipeSelectFootHelp, and any other
            // source uses the quick-add dialog built from the item's own fields.
            int source = food.getSource();
            if (source == 1) {
                // 读取该食物外键，查询所有数量，暂时取第一个食物进行复制
                RecipeSelectFootHelp foodHelp = food.getFoodHelp();
                // If either the help object or the custom-food record is missing, the method opens
                // nothing and the tap has no effect.
                CufSubmitEntity cufSubmitEntity = CufSubmitDB.getInstance(activity.getApplicationContext()).findCufFood(food.getFoodId());
                if (foodHelp != null && cufSubmitEntity != null) {
                    List<RecipeSelectFootHelp> tmpFoodList = new LinkedList<>();
                    tmpFoodList.add(foodHelp);
                    // The single help is converted into submit entities for the item's date. Only
                    // the first one seeds the dialog, and an empty result stops the edit.
                    List<SubmitFoodEntity> tmpList = NutritionLogic.getSubmitFootEntitys(activity.getApplicationContext(), food.getDate(), tmpFoodList);
                    if (tmpList == null || tmpList.isEmpty()) {
                        return;
                    }
                    // This call differs from the source 2 branch only in passing 1 and the
                    // custom-food record where that branch passes 0 and null.
                    AiRecognizedFoodEditDilog.startBiteMealDlog(activity,
                            food.getDate(),
                            foodHelp,
                            tmpList.get(0),
                            1,
                            cufSubmitEntity,
                            window.getDecorView(),
                            new AiRecognizedFoodEditDilog.Callback() {
                                @Override
                                public void onResult(SubmitFoodEntity submitFoodBiteEntity) {
                                    // A null result leaves the item unchanged and skips both the
                                    // refresh and the save.
                                    if (submitFoodBiteEntity != null) {
                                        // Both the displayed item and its help object get the new
                                        // quantity and unit, so a later toSave converts the edited
                                        // amounts and not the original ones.
                                        food.setQuantity(submitFoodBiteEntity.getQuantity());
                                        foodHelp.setSelectNumber(submitFoodBiteEntity.getQuantity());
                                        BiteUnit subBite = submitFoodBiteEntity.getBiteUnit();
                                        if (subBite != null) {
                                            food.setUnit(subBite.getUnit());
                                            foodHelp.setBiteUnit(subBite);
                                        }
                                        food.setCalory(submitFoodBiteEntity.getCalory());
                                        // The category is replaced only when the dialog's meal
                                        // type parses to a non-empty value. Otherwise the old
                                        // category stays.
                                        String ftype = AiConversationModelParser.parseSubmitFoodType(submitFoodBiteEntity.getFtype());
                                        if (!TextUtils.isEmpty(ftype)) {
                                            food.setCategory(ftype);
                                        }
                                        BiteEnty biteEnty = foodHelp.getBiteEnty();
                                        if (biteEnty != null && subBite != null) {
                                            float quantity = submitFoodBiteEntity.getQuantity();
                                            // Macronutrients are worked out again as a per-100
                                            // value times quantity times unit weight, rounded with
                                            // getOneFloat. Example: 20 carbohydrate per 100,
                                            // quantity 2, unit weight 150 gives 20 / 100 × 2 × 150
                                            // = 60.0.
                                            float carbohydrate = DecimalFormatUtils.getOneFloat(biteEnty.getCarbohydrate() / 100f * quantity * subBite.getWeight());
                                            float protein = DecimalFormatUtils.getOneFloat(biteEnty.getProtein() / 100f * quantity * subBite.getWeight());
                                            float fat = DecimalFormatUtils.getOneFloat(biteEnty.getFat() / 100f * quantity * subBite.getWeight());
                                            food.setCarbon(carbohydrate);
                                            food.setProtein(protein);
                                            food.setFat(fat);
                                        }
                                        // The refresh comes first so the new values show at once.
                                        // The save then takes its snapshot from the same edited
                                        // items.
                                        updateViews();
                                        saveUpdatedEntity(activity);
                                    }
                                }
                            });
                }
            } else if (source == 2) {
                // Same flow as source 1, but without the custom-food lookup, so only the help
                // object has to exist.
                RecipeSelectFootHelp foodHelp = food.getFoodHelp();
                if (foodHelp != null) {
                    List<RecipeSelectFootHelp> tmpFoodList = new LinkedList<>();
                    tmpFoodList.add(foodHelp);
                    List<SubmitFoodEntity> tmpList = NutritionLogic.getSubmitFootEntitys(activity.getApplicationContext(), food.getDate(), tmpFoodList);
                    if (tmpList == null || tmpList.isEmpty()) {
                        return;
                    }
                    AiRecognizedFoodEditDilog.startBiteMealDlog(activity,
                            food.getDate(),
                            foodHelp,
                            tmpList.get(0),
                            0,
                            null,
                            window.getDecorView(),
                            new AiRecognizedFoodEditDilog.Callback() {
                                @Override
                                public void onResult(SubmitFoodEntity submitFoodBiteEntity) {
                                    if (submitFoodBiteEntity != null) {
                                        food.setQuantity(submitFoodBiteEntity.getQuantity());
                                        foodHelp.setSelectNumber(submitFoodBiteEntity.getQuantity());
                                        BiteUnit subBite = submitFoodBiteEntity.getBiteUnit();
                                        if (subBite != null) {
                                            food.setUnit(subBite.getUnit());
                                            foodHelp.setBiteUnit(subBite);
                                        }
                                        food.setCalory(submitFoodBiteEntity.getCalory());
                                        String ftype = AiConversationModelParser.parseSubmitFoodType(submitFoodBiteEntity.getFtype());
                                        if (!TextUtils.isEmpty(ftype)) {
                                            food.setCategory(ftype);
                                        }
                                        BiteEnty biteEnty = foodHelp.getBiteEnty();
                                        if (biteEnty != null && subBite != null) {
                                            float quantity = submitFoodBiteEntity.getQuantity();
                                            float carbohydrate = DecimalFormatUtils.getOneFloat(biteEnty.getCarbohydrate() / 100f * quantity * subBite.getWeight());
                                            float protein = DecimalFormatUtils.getOneFloat(biteEnty.getProtein() / 100f * quantity * subBite.getWeight());
                                            float fat = DecimalFormatUtils.getOneFloat(biteEnty.getFat() / 100f * quantity * subBite.getWeight());
                                            food.setCarbon(carbohydrate);
                                            food.setProtein(protein);
                                            food.setFat(fat);
                                        }
                                        updateViews();
                                        saveUpdatedEntity(activity);
                                    }
                                }
                            });
                }
            } else {
                // For the remaining sources the item's fields are copied into a new
                // SubmitFoodEntity for the quick-add dialog. The meal type goes through
                // parseAiRecognizedFoodType, and macronutrients are passed as separate arguments
                // because the dialog returns them separately.
                SubmitFoodEntity foodEntity = new SubmitFoodEntity();
                foodEntity.setName(food.getName());
                String ftype = AiConversationModelParser.parseAiRecognizedFoodType(food.getFtype());
                foodEntity.setFtype(ftype);
                foodEntity.setCalory(food.getCalory());
                foodEntity.setQuantity(food.getQuantity());
                foodEntity.setUnit(food.getUnit());
                QuickAddFoodEditDialog foodEditDialog = new QuickAddFoodEditDialog(activity,
                        foodEntity,
                        food.getCarbon(),
                        food.getProtein(),
                        food.getFat(),
                        new QuickAddFoodEditDialog.Callback() {
                            @Override
                            public void onResult(SubmitFoodEntity foodEntity, float carbon, float protein, float fat) {
                                if (foodEntity != null) {
                                    // An AI-generated item is flagged as modified only if the
                                    // calories or a macronutrient differ after formatting. Values
                                    // that format to the same string count as unchanged, and name,
                                    // quantity or unit edits alone set no flag.
                                    if ((isCaloryValueChanged(foodEntity.getCalory(), food.getCalory()) || isNutriValueChanged(carbon, food.getCarbon())
                                            || isNutriValueChanged(protein, food.getProtein()) || isNutriValueChanged(fat, food.getFat()))
                                            && food.isAiGen()) {
                                        // 能量有变动，打标识
                                        food.setModified(1);
                                    }
                                    // All fields are overwritten after the comparison above,
                                    // because that comparison must read the old values.
                                    food.setQuantity(foodEntity.getQuantity());
                                    food.setUnit(foodEntity.getUnit());
                                    food.setCalory(foodEntity.getCalory());
                                    food.setName(foodEntity.getName());
                                    String submitFoodType = AiConversationModelParser.parseSubmitFoodType(foodEntity.getFtype());
                                    if (!TextUtils.isEmpty(submitFoodType)) {
                                        food.setCategory(submitFoodType);
                                    }
                                    food.setCarbon(carbon);
                                    food.setProtein(protein);
                                    food.setFat(fat);
                                    updateViews();
                                    saveUpdatedEntity(activity);
                                }
                            }
                        });
                foodEditDialog.showDialog();
            }
        } else if (item instanceof AiRecognizedSport) {
            AiRecognizedSport sport = (AiRecognizedSport) item;
            // AI-estimated sports, source 2, are edited as free text and numbers. Any other sport
            // needs a SportEntity from the sport library to open the library-based dialog.
            if (sport.getSource() == 2) {
                QuickAddSportEditDialog dialog = new QuickAddSportEditDialog(activity,
                        sport.getName(),
                        sport.getDuration(),
                        sport.getCalory(),
                        new QuickAddSportEditDialog.Callback() {
                            @Override
                            public void onResult(String sportName, float duration, float calory) {
                                // Only a calorie change, judged after formatting, flags an
                                // AI-generated sport. Renaming it or changing only its duration
                                // does not.
                                if (isCaloryValueChanged(calory, sport.getCalory()) && sport.isAiGen()) {
                                    sport.setModified(1);
                                }
                                sport.setName(sportName);
                                // The dialog returns a float duration, which is truncated: 29.9
                                // minutes is stored as 29.
                                sport.setDuration((int) duration);
                                sport.setCalory(calory);
                                updateViews();
                                saveUpdatedEntity(activity);
                            }
                        });
                dialog.showDialog();
            } else {
                // Without a library entity nothing opens. The value is logged so that a tap with
                // no effect can be traced.
                SportEntity sportEntity = sport.getSportEntity();
                LogUtil.i(TAG, "sportEntity : " + sportEntity);
                if (sportEntity != null) {
                    AiRecognizedSportEditDilog.startSportMealDlog(activity,
                            window.getDecorView(),
                            sportEntity,
                            sport.getDate(),
                            sport.getDuration(),
                            new AiRecognizedSportEditDilog.Callback() {
                                @Override
                                public void onResult(SportEntity sportEntity) {
                                    if (sportEntity != null) {
                                        // The returned entity replaces the old one, and its
                                        // calories, minutes and date are copied into the item. A
                                        // changed date moves the item to another card at the
                                        // rebuild.
                                        sport.setSportEntity(sportEntity);
                                        sport.setCalory(sportEntity.getKilo());
                                        sport.setDuration(sportEntity.getMin());
                                        sport.setDate(sportEntity.getDate());
                                        updateViews();
                                        saveUpdatedEntity(activity);
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * Compares two macronutrient values by their getOne strings rather than as floats, so float
     * noise below display precision does not count as a change.
     */
    private boolean isNutriValueChanged(float first, float last) {
        String firstValue = DecimalFormatUtils.getOne(first);
        String lastValue = DecimalFormatUtils.getOne(last);
        return !TextUtils.equals(firstValue, lastValue);
    }

    /**
     * Same comparison for calories at getZero precision, the format the rows show, so a change
     * counts only if the displayed number would change.
     */
    private boolean isCaloryValueChanged(float calory, float lastCalory) {
        String caloryFirst = DecimalFormatUtils.getZero(calory);
        String caloryLast = DecimalFormatUtils.getZero(lastCalory);
        return !TextUtils.equals(caloryFirst, caloryLast);
    }


    /**
     * 删除该条项
     * @param context
     * @param item
     */
    private void toDel(Context context, AiRecognizedItem item) {
        if (item == null || context == null) {
            return;
        }
        String name = null;
        if (item instanceof AiRecognizedFood) {
            name = ((AiRecognizedFood) item).getName();
        } else if (item instanceof AiRecognizedSport) {
            name = ((AiRecognizedSport) item).getName();
        }
        new TwoOptionMsgDialog.Builder(context)
                .setTitle(R.string.delete_tips)
                .setMsg(name)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        if (mRecognizedItems != null) {
                            // Removes the item from the shared list by equals. If it was the last
                            // item, updateViews removes the whole row, and the save that follows
                            // writes content with no records.
                            mRecognizedItems.remove(item);
                            updateViews();
                            saveUpdatedEntity(context);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create()
                .show();
    }

    /**
     * 更改日期
     * @param curDate
     * @param itemList
     */
    private void toChangeDate(String curDate, List<? extends AiRecognizedItem> itemList) {
        if (mReadyOnly || TextUtils.isEmpty(curDate)) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The current date is parsed with the same yyyy-MM-dd pattern used to group items, so the
        // picker opens on the card's day.
        Date curDateObj = new Date(TimeUtil.getTimestamp(curDate, "yyyy-MM-dd"));
        // The bounds are one year before now and now, so only past or present days can be picked.
        CommonDateSelectDialog dialog = new CommonDateSelectDialog(activity,
                ColorUtils.getColor(activity, R.color.global_theme_main),
                curDateObj,
                TimeUtil.getPreOrAfterYear(new Date(), -1),
                new Date(),
                activity.getString(R.string.change_date),
                new CommonDateSelectDialog.Callback() {
                    @Override
                    public void onOk(Date date) {
                        if (date != null && itemList != null) {
                            // The picked date is formatted back to yyyy-MM-dd. Picking the same
                            // day is a no-op, with no save and no rebuild.
                            String newDate = TimeUtil.formatTime(date, "yyyy-MM-dd");
                            if (!TextUtils.equals(newDate, curDate)) {
                                // 更新时间后，餐次不变
                                for (AiRecognizedItem item : itemList) {
                                    if (item instanceof AiRecognizedFood) {
                                        ((AiRecognizedFood)item).setDate(newDate);
                                    } else if (item instanceof AiRecognizedSport) {
                                        ((AiRecognizedSport)item).setDate(newDate);
                                    }
                                }
                                // Here the save runs before the rebuild. The order does not
                                // matter, because saveUpdatedEntity takes its snapshot on this
                                // thread before handing off to the worker.
                                saveUpdatedEntity(activity);
                                updateViews();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        dialog.show();
    }

    /**
     * 保存更新后的数据
     */
    private void saveUpdatedEntity(Context context) {
        if (context == null) {
            return;
        }
        // Building the snapshot before the thread starts means later edits on the main thread
        // cannot change what this write stores.
        final AiChatContentEntity updatedEntity = genUpdatedEntity(context);
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                int count = AiChatManager.getInstance(context.getApplicationContext()).updateChatEntitySync(updatedEntity);
                LogUtil.i(TAG, "count : " + count);
            }
        });
    }

    /**
     * 生成更新后的实体
     * @return
     */
    private AiChatContentEntity genUpdatedEntity(Context context) {
        if (context == null) {
            return null;
        }
        AiChatContentEntity updateEntity = new AiChatContentEntity();
        // The id links the update to the chat row this item was created from, so the write
        // replaces that row's content.
        updateEntity.setId(getId());
        updateEntity.setReadOnly(mReadyOnly ? 1 : 0);
        Object entityObject = getEntityObject();
        if (entityObject == null) {
            return null;
        }
        // The volatile field is read once into a local and copied, so the grouping below works on
        // one consistent list even if setRecognizedItems replaces the field.
        List<AiRecognizedItem> itemList = mRecognizedItems;
        List<AiRecognizedItem> newList = new LinkedList<>();
        if (itemList != null) {
            newList.addAll(itemList);
        }
        // Grouping matches bindContentList. Items with an empty date are dropped here as well, so
        // they are also missing from the saved content.
        Map<String, List<AiRecognizedFood>> foodMap  = new HashMap<>();
        Map<String, List<AiRecognizedSport>> sportMap = new HashMap<>();
        // 将食物/运动归类
        for (AiRecognizedItem item : newList) {
            if (item instanceof AiRecognizedFood) {
                AiRecognizedFood food = (AiRecognizedFood) item;
                String key = food.getDate();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                List<AiRecognizedFood> list = foodMap.get(key);
                if (list == null) {
                    list = new LinkedList<>();
                    foodMap.put(key, list);
                }
                list.add(food);
            } else if (item instanceof AiRecognizedSport) {
                AiRecognizedSport sport = (AiRecognizedSport) item;
                String key = sport.getDate();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                List<AiRecognizedSport> list = sportMap.get(key);
                if (list == null) {
                    list = new LinkedList<>();
                    sportMap.put(key, list);
                }
                list.add(sport);
            }
        }
        // One RecordDTO is written per kind and date. Food records are tagged with the food type
        // label and carry foods, while sport records are tagged with the exercise label and carry
        // exercises.
        List<AiChatResponseBean.ContentDTO.RecordDTO> recordList = new LinkedList<>();
        for (Map.Entry<String, List<AiRecognizedFood>> entry : foodMap.entrySet()) {
            AiChatResponseBean.ContentDTO.RecordDTO record = new AiChatResponseBean.ContentDTO.RecordDTO();
            record.setDate(entry.getKey());
            record.setType("食物");
            List<AiChatResponseFood> foods = new LinkedList<>();
            List<AiRecognizedFood> tmpList = entry.getValue();
            if (tmpList != null) {
                for (AiRecognizedFood item : tmpList) {
                    AiChatResponseFood food = new AiChatResponseFood();
                    food.setId(item.getFoodId());
                    food.setName(item.getName());
                    food.setCategory(item.getCategory());
                    food.setQuantity(item.getQuantity());
                    food.setUnit(item.getUnit());
                    food.setCalorie(item.getCalory());
                    food.setCarbohydrate(item.getCarbon());
                    food.setProtein(item.getProtein());
                    food.setFat(item.getFat());
                    food.setDietaryFiber(item.getDietaryFiber());
                    food.setSource(item.getSource());
                    food.setModified(item.getModified());
                    foods.add(food);
                }
            }
            record.setFoods(foods);
            recordList.add(record);
        }
        for (Map.Entry<String, List<AiRecognizedSport>> entry : sportMap.entrySet()) {
            AiChatResponseBean.ContentDTO.RecordDTO record = new AiChatResponseBean.ContentDTO.RecordDTO();
            record.setDate(entry.getKey());
            record.setType("运动");
            List<AiChatResponseSport> sports = new LinkedList<>();
            List<AiRecognizedSport> tmpList = entry.getValue();
            // Each sport entry also carries its record's date, taken from the map key, so it
            // always matches the record it sits in.
            String date = entry.getKey();
            if (tmpList != null) {
                for (AiRecognizedSport item : tmpList) {
                    AiChatResponseSport sport = new AiChatResponseSport();
                    sport.setId(item.getSportId());
                    sport.setDate(date);
                    sport.setCalorie(item.getCalory());
                    sport.setName(item.getName());
                    sport.setQuantity(item.getQuantity());
                    sport.setDuration(item.getDuration());
                    sport.setUnit(item.getUnit());
                    sport.setModified(item.getModified());
                    sport.setSource(item.getSource());
                    sports.add(sport);
                }
            }
            record.setExercises(sports);
            recordList.add(record);
        }
        // If serialization throws, content stays null and the entity is still returned with null
        // content.
        String content = null;
        try {
            AiChatResponseBean.ContentDTO contentDTO = new AiChatResponseBean.ContentDTO();
            contentDTO.setRecords(recordList);
            contentDTO.setMessage(mMessage);
            content = JsonMapper.toJson(contentDTO);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For a stored chat entity, the account, role, session, source, image, content type,
        // feedback and creation time are copied unchanged. Only the content and the update time,
        // formatted as yyyy-MM-dd HH:mm:ss, are new.
        if (entityObject instanceof AiChatContentEntity) {
            AiChatContentEntity inputEntity = (AiChatContentEntity)entityObject;
            updateEntity.setAccount_id(inputEntity.getAccount_id());
            updateEntity.setRole_id(inputEntity.getRole_id());
            updateEntity.setSession_id(inputEntity.getSession_id());
            updateEntity.setSource(inputEntity.getSource());
            updateEntity.setContent(content);
            updateEntity.setImage_url(inputEntity.getImage_url());
            updateEntity.setContent_type(inputEntity.getContent_type());
            updateEntity.setFeedback_type(inputEntity.getFeedback_type());
            updateEntity.setCreate_time(inputEntity.getCreate_time());
            updateEntity.setUpdate_time(TimeUtil.formatTime(new Date(), "yyyy-MM-dd HH:mm:ss"));
        } else if (entityObject instanceof AiChatResponseBean) {
            RoleInfo roleInfo = Account.getInstance(context.getApplicationContext()).getRoleInfo();
            long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
            long roleId = roleInfo != null ? roleInfo.getId() : 0;
            AiChatResponseBean inputEntity = (AiChatResponseBean) entityObject;
            updateEntity.setAccount_id(accountId);
            updateEntity.setRole_id(roleId);
            updateEntity.setSession_id(inputEntity.getSessionId());
            updateEntity.setSource(1);
            updateEntity.setContent(content);
            updateEntity.setImage_url(null);
            // Content type 0 is kept, and any other value is stored as 2. For example, a response
            // type of 1 becomes 2.
            updateEntity.setContent_type(inputEntity.getContentType() == 0 ? 0 : 2);
            updateEntity.setFeedback_type(inputEntity.getFeedbackType());
            updateEntity.setCreate_time(inputEntity.getCreateTime());
            updateEntity.setUpdate_time(TimeUtil.formatTime(new Date(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            return null;
        }
        return updateEntity;
    }

    /**
     * 去记录明细
     */
    private void toRecordDetailPage() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        MotionType baseOn;
        if (!mHasFood && mHasSport) {
            baseOn = MotionType.SPORT;
        } else {
            baseOn = MotionType.FOOD;
        }
        new FoodEngin().toFoodPage(activity, baseOn);
    }

    /**
     * 保存识别结果到最终结果
     */
    private void toSave() {
        LogUtil.i(TAG, "toSave");
        // The context comes from the bound view, so a recycled row with no binding cannot save.
        final Context context = mBinding != null ? mBinding.getRoot().getContext() : null;
        // The copy is taken before the guard, so the worker iterates a list that later edits on
        // the main thread cannot change.
        final List<AiRecognizedItem> itemList = new LinkedList<>();
        if (mRecognizedItems != null) {
            itemList.addAll(mRecognizedItems);
        }
        // mSaving is set before the thread starts, so a second tap during a save returns here
        // instead of writing the records twice.
        if (context == null || mSaving) {
            return;
        }
        mSaving = true;
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                List<SubmitFoodEntity> foodList = new LinkedList<>();
                List<SubmitSportEntity> sportList = new LinkedList<>();
                Map<String, List<RecipeSelectFootHelp>> foodMap = new HashMap<>();
                Context applicationContext = context.getApplicationContext();
                ApiImpl api = new ApiImpl(applicationContext);
                // Account and role ids default to 0 when there is no role info. They may be
                // replaced further down by the stored entity's own ids.
                RoleInfo roleInfo = Account.getInstance(context.getApplicationContext()).getRoleInfo();
                long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
                long roleId = roleInfo != null ? roleInfo.getId() : 0;
                for (AiRecognizedItem item : itemList) {
                    if (item instanceof AiRecognizedFood) {
                        AiRecognizedFood food = (AiRecognizedFood) item;
                        String date = food.getDate();
                        // Foods without a date, or whose meal type does not parse, are skipped and
                        // not recorded.
                        String ftype = AiConversationModelParser.parseAiRecognizedFoodType(food.getFtype());
                        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(ftype)) {
                            continue;
                        }
                        RecipeSelectFootHelp foodHelp = null;
                        // Source 3 foods do not exist in any food library. They are first created
                        // as custom foods on the server and in CufSubmitDB, then converted like
                        // library foods.
                        if (food.getSource() == 3) {
                            // 若是ai估算的，先创建一个自定义食物
                            LogUtil.i(TAG, "i估算的，先创建一个自定义食物");
                            // The entity is built through its Parcel constructor from a new
                            // Parcel, which is recycled straight away. Only the setters below fill
                            // in its fields.
                            Parcel parcel = Parcel.obtain();
                            CufSubmitEntity customFood = new CufSubmitEntity(parcel);
                            parcel.recycle();
                            try {
                                // The custom food stores a whole-number quantity, and its
                                // nutrients are scaled to match. Example: quantity 2.4 rounds to
                                // 2, ratio 2 / 2.4 ≈ 0.833, so 300 kcal becomes 250. Quantity 0.3
                                // rounds to 0, is raised to 1, ratio ≈ 3.33, so 90 kcal becomes
                                // 300. A quantity of 0 or less keeps ratio 0, so all nutrients are
                                // stored as 0.
                                int quantity = Math.round(food.getQuantity());
                                float quantityRatio = 0;
                                if (food.getQuantity() > 0) {
                                    quantity = Math.max(1, quantity);
                                    quantityRatio = quantity / food.getQuantity();
                                }
                                customFood.setAccountId(accountId);
                                customFood.setName(food.getName());
                                customFood.setType(1);
                                customFood.setQuantity(quantity);
                                customFood.setUnit(food.getUnit());
                                customFood.setCalorie(food.getCalory() * quantityRatio);
                                customFood.setCarbohydrate(food.getCarbon() * quantityRatio);
                                customFood.setProtein(food.getProtein() * quantityRatio);
                                customFood.setFat(food.getFat() * quantityRatio);
                                // A failure object or a null result skips this food. The loop
                                // moves on, and the food is not recorded.
                                Object result = api.createCufSync(customFood);
                                if (result instanceof ApiImpl.ApiCallFailInfo || result == null) {
                                    // 上传失败
                                    continue;
                                }
                                Gson gson = new Gson();
                                // The API result is converted to JSON and back with Gson so that
                                // its id can be read as an IDBean, whatever type the API returned.
                                IDBean idBean = gson.fromJson(gson.toJson(result),IDBean.class);
                                customFood.setId(idBean.getId());
                                // 本地存储
                                CufSubmitDB.getInstance(context.getApplicationContext()).create(customFood);
                                // 依赖转换食材库食物
                                FoodMicroelementEntity foodMicroelementEntity = customFood.getBiteEnty();
                                // The help uses the original, possibly fractional, quantity, while
                                // the custom food was stored with the rounded one. The first unit
                                // in the entity's unit list is the one chosen.
                                float selectNumber = food.getQuantity();
                                BiteUnit biteUnit = foodMicroelementEntity.getUnitList().get(0);
                                foodHelp = new RecipeSelectFootHelp(foodMicroelementEntity, selectNumber, biteUnit);
                                foodHelp.setType(ftype);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (food.getSource() == 2) {
                            foodHelp = food.getFoodHelp();
                        } else if (food.getSource() == 1) {
                            // 自定义食物
                            foodHelp = food.getFoodHelp();
                        }
                        // Helps are grouped by date because NutritionLogic.getSubmitFootEntitys
                        // converts a list for one date at a time.
                        if (foodHelp != null) {
                            List<RecipeSelectFootHelp> helpList = foodMap.get(food.getDate());
                            if (helpList == null) {
                                helpList = new LinkedList<>();
                                foodMap.put(food.getDate(), helpList);
                            }
                            helpList.add(foodHelp);
                        }
                    } else if (item instanceof AiRecognizedSport) {
                        AiRecognizedSport sport = (AiRecognizedSport) item;
                        // AI-estimated exercises are built directly as submit entities with ex_id
                        // 0. Calories are truncated to an int, so 150.9 becomes 150.
                        if (sport.getSource() == 2) {
                            LogUtil.i(TAG, "ai估算 运动");
                            SubmitSportEntity sportEntity = new SubmitSportEntity();
                            sportEntity.setName(sport.getName());
                            sportEntity.setCalory((int) sport.getCalory());
                            sportEntity.setUpload_time(TimeUtil.getCurDateAndTime());
                            sportEntity.setDate(sport.getDate());
                            sportEntity.setDuration(sport.getDuration());
                            sportEntity.setAccount_id(accountId);
                            sportEntity.setRole_id(roleId);
                            sportEntity.setEx_id(0);
                            // Metabolism is worked out for each exercise's own date, so exercises
                            // on different days can get different values.
                            int metabolism = CaloryHelper.calculMetabolism(context.getApplicationContext(), roleInfo, sport.getDate());
                            sportEntity.setMetabolism(metabolism);
                            sportList.add(sportEntity);
                        } else {
                            // Library exercises need their SportEntity. Without one the exercise
                            // is logged with its id and skipped.
                            SportEntity sportEntity = sport.getSportEntity();
                            if (sportEntity == null) {
                                LogUtil.i(TAG, "运动库中 无匹配 id : " + sport.getSportId());
                                continue;
                            }
                            int metabolism = CaloryHelper.calculMetabolism(context, roleInfo, sport.getDate());
                            // The constructor gets the role id, the library name, the item's
                            // duration and date, the sport id and the calories, with ids and
                            // calories narrowed to int.
                            SubmitSportEntity submitSport = new SubmitSportEntity((int)roleId, sportEntity.getName(), sport.getDuration(), sport.getDate(), (int)sport.getSportId(), (int)sport.getCalory());
                            submitSport.setUpload_time(TimeUtil.getCurDateAndTime());
                            submitSport.setAccount_id(accountId);
                            submitSport.setMetabolism(metabolism);
                            sportList.add(submitSport);
                        }
                    }
                }
                // 保存食物
                for (Map.Entry<String, List<RecipeSelectFootHelp>> entry : foodMap.entrySet()) {
                    // Each date's helps become submit entities, which are gathered into one list
                    // for a single batch save.
                    List<SubmitFoodEntity> list = NutritionLogic.getSubmitFootEntitys(context.getApplicationContext(), entry.getKey(), entry.getValue());
                    if (list != null) {
                        foodList.addAll(list);
                    }
                }
                LogUtil.i(TAG, "submitFoodEntities : " + foodList.size());
                if (!foodList.isEmpty()) {
                    // All foods are handed to NutritionLogic in one call, and only when at least
                    // one was converted.
                    NutritionLogic.creatPutBaseData(context.getApplicationContext(), foodList, new FoodAndSportLogic(context.getApplicationContext()), null);
                }
                // 保存运动
                LogUtil.i(TAG, "sportEntities : " + sportList.size());
                if (!sportList.isEmpty()) {
                    // Every exercise is first written to SportDB, then the whole list is uploaded
                    // at once through FoodAndSportLogic.
                    for (SubmitSportEntity sport : sportList) {
                        SportDB.getInstance(context.getApplicationContext()).create(sport);
                    }
                    FoodAndSportLogic logic = new FoodAndSportLogic(context.getApplicationContext());
                    logic.upSportData(sportList);
                }
                // The chat entry is marked read-only whether or not any record was written. The id
                // comes from the response bean or the stored entity, and a stored entity's own
                // account and role ids replace the current ones.
                Object entityObject = getEntityObject();
                if (entityObject != null) {
                    long id = 0;
                    if (entityObject instanceof AiChatResponseBean) {
                        AiChatResponseBean bean = (AiChatResponseBean) entityObject;
                        id = bean.getId();
                    } else if (entityObject instanceof AiChatContentEntity) {
                        AiChatContentEntity entity = (AiChatContentEntity) entityObject;
                        accountId = entity.getAccount_id();
                        roleId = entity.getRole_id();
                        id = entity.getId();
                    }
                    int updateCount = AiChatManager.getInstance(context.getApplicationContext()).updateChatEntityReadyOnlyStateSync(accountId, roleId, id, true);
                    LogUtil.i(TAG, "updateCount : " + updateCount);
                    // The field change and the rebuild are posted to the main thread because view
                    // changes must happen there. The button then turns into the record link.
                    postToMainHandler(new Runnable() {
                        @Override
                        public void run() {
                            mReadyOnly = true;
                            updateViews();
                        }
                    });
                }
            }
        });
    }

    /**
     * Rebuilds the cards and removes this whole conversation item once the last recognized entry
     * has been deleted.
     */
    private void updateViews() {
        bindContentList();
        if (mRecognizedItems == null || mRecognizedItems.isEmpty()) {
            remove();
        }
    }

    /**
     * Card and row views are handed back to the recycler before the binding is dropped.
     * recycleListItemViews needs mBinding to reach them.
     */
    @Override
    public void onItemViewRecycled(View itemView) {
        recycleListItemViews();
        this.mBinding = null;
    }

    /**
     * 回收所有itemview
     */
    private void recycleListItemViews() {
        if (mBinding == null) {
            return;
        }
        int containerChildCount = mBinding.reconizedContentList.getChildCount();
        if (containerChildCount <= 0) {
            return;
        }
        for (int i = 0; i < containerChildCount; i++) {
            View child = mBinding.reconizedContentList.getChildAt(i);
            // Each container child is a card inflated from the list layout, so it can be bound
            // again to reach its row container.
            AiConversationRecognizedInfoListLayoutBinding itemBinding = AiConversationRecognizedInfoListLayoutBinding.bind(child);
            int cc = itemBinding.itemList.getChildCount();
            if (cc > 0) {
                for (int j = 0; j < cc; j++) {
                    View innerChild = itemBinding.itemList.getChildAt(j);
                    recyclerView(AiConversationRecognizedInfoItemLayoutBinding.class, innerChild);
                }
            }
            // Rows are detached before the card is recycled. An Android view that still has a
            // parent cannot be added to another one when reused.
            itemBinding.itemList.removeAllViews();
            recyclerView(AiConversationRecognizedInfoListLayoutBinding.class, child);
        }
        // The container is emptied last so that this item's view no longer holds the views that
        // were just handed back.
        mBinding.reconizedContentList.removeAllViews();
    }

    /**
     * Binds an existing view for this item on the synchronous path, running the same setup as the
     * async inflate path.
     */
    @Override
    public void bindView(View view) {
        if (view == null) {
            return;
        }
        setupViews(view);
    }

    /**
     * 初始化气泡
     */
    private void initPopupBubble() {
        if (mBinding == null) {
            return;
        }
        // Inflated with no parent, because a PopupWindow hosts its own content view.
        View popupView = LayoutInflater.from(mBinding.getRoot().getContext()).inflate(R.layout.ai_chat_tips_bubble_layout, null, false);
        mTipsBubble = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mTipsBubble.setOutsideTouchable(true);
        mTipsBubble.setFocusable(true);
        mTipsBubble.setTouchModal(true);
    }

    /**
     * 展示气泡
     * @param anchorView
     * @param tips
     * @param maxWidthRef
     */
    private void showBubble(View anchorView, String tips, View maxWidthRef) {
        if (anchorView == null || maxWidthRef == null) {
            return;
        }
        if (mTipsBubble == null) {
            initPopupBubble();
        }
        // Checked again after the lazy init because initPopupBubble does nothing when there is no
        // binding.
        if (mTipsBubble == null || mTipsBubble.isShowing()) {
            return;
        }
        View contentView = mTipsBubble.getContentView();
        if (contentView != null) {
            TextView tipsTv = contentView.findViewById(R.id.tips_tv);
            if (tipsTv != null) {
                tipsTv.setText(tips);
            }
        }
        // UNSPECIFIED ignores the size passed in, so the measured width is the text's natural
        // width. That width is then compared with the reference width.
        int maxWidth = maxWidthRef.getWidth();
        contentView.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.UNSPECIFIED));
        int measuredWidth = contentView.getMeasuredWidth();
        // Example: for a 600 px row, a tip that needs 800 px is capped at 600 and wraps onto more
        // lines, while a 300 px tip keeps its own width.
        boolean bubbleNeedMaxWidth = measuredWidth > maxWidth;
        mTipsBubble.setWidth(bubbleNeedMaxWidth ? maxWidth : ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        if (lp != null) {
            lp.width = bubbleNeedMaxWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            contentView.setLayoutParams(lp);
        }
        int bubbleW = bubbleNeedMaxWidth ? maxWidth : measuredWidth;
        int width = anchorView.getWidth();
        // Shifts the bubble left by half its width and right by half the anchor's width, so it
        // centers under the anchor. Example: bubble 300 and anchor 60 give -150 + 30 = -120.
        int hoff =  - bubbleW / 2 + width / 2;
        mTipsBubble.showAsDropDown(anchorView, hoff, 0);
    }
}
