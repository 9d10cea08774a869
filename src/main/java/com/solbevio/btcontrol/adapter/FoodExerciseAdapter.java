/*
 * Backs one meal or exercise section of a list. Position 0 is a header showing the category name,
 * an icon and the summed calories of all entries. When the section is open, each later position
 * shows one recorded entry. The sum is checked against a suggested range from
 * FoodSportManager.getThreeFoodsState, and the header turns red with the excess when the upper
 * bound is passed. Entry rows fetch food thumbnails in the background and remember their URLs in a
 * map keyed by food id, which callers can read and replace. Opening an entry and confirming a
 * delete both go out through FoodExerciseCallback.checkItem.
 */
package com.solbevio.btcontrol.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.ComboDialog;
import com.solbevio.btcontrol.sportandfoot.manager.FoodSportManager;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.CufSubmitDB;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.FoodDefIconGenerator;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FoodExerciseAdapter extends BaseAdapter {

    /**
     * Category codes passed in as type. They index typeNameRes directly and pick the header icon,
     * so their values must stay 0 to 6 in this order.
     */
    public static final int TYPE_ZAO = 0;
    public static final int TYPE_ZAO_ADD = 1;
    public static final int TYPE_WU = 2;
    public static final int TYPE_WU_ADD = 3;
    public static final int TYPE_WAN = 4;
    public static final int TYPE_WAN_ADD = 5;
    public static final int TYPE_SPORT = 6;

    private int[] typeColor = new int[]{R.color.food_zao_color, R.color.food_zao_add_color, R.color.food_wu_color,
            R.color.food_wu_add_color, R.color.food_wan_color, R.color.food_wan_add_color, R.color.sport_color};

    private int[] typeRes = new int[]{R.mipmap.food_zao_icon, R.mipmap.food_zao_add_icon, R.mipmap.food_wu_icon,
            R.mipmap.food_wu_add_icon, R.mipmap.food_wan_icon, R.mipmap.food_wan_add_icon, R.mipmap.food_sport_icon};

    /**
     * Name string for each category, indexed by currType, so its order must match the TYPE_
     * constants.
     */
    private int typeNameRes[] = new int[]{R.string.sportBreakfast, R.string.sportExtraMeal_1, R.string.sportLunch, R.string.sportExtraMeal_2,
            R.string.sportSupper, R.string.sportExtraMeal,R.string.sport};

    private int currType;
    private Activity context;
    /**
     * Passed with currType to getThreeFoodsState to get the suggested calorie range used by the
     * header check and the last row's suggestion line.
     */
    private float allHort;//占用摄入的热量
    private List<SubmitFoodEntity> putBases;
    private boolean isMan;
    /**
     * Nothing in this class assigns it, so it stays true and getCount always includes every entry;
     * if it were false only the header row would be counted.
     */
    private boolean isOpen = true;
    private View rootViww;
    /**
     * Thumbnail URL per food id, filled after a successful server lookup so that later getView
     * calls for the same food skip the background query.
     */
    private Map<Long, String> mFoodPicUrlMap = new HashMap<>();

    public FoodExerciseAdapter(Activity context, boolean isMan, float allHort, List<SubmitFoodEntity> putBase, int type, View rootViww, FoodExerciseCallback callback) {
        this.context = context;
        this.allHort = allHort;
        this.putBases = putBase;
        this.currType = type;
        this.isMan = isMan;
        this.rootViww = rootViww;
        this.callback = callback;
    }

    public Map<Long, String> getFoodPicCache() {
        return mFoodPicUrlMap;
    }

    /**
     * Shares the caller's map rather than copying it, so thumbnails found here also land in that
     * map; null is ignored so the adapter keeps a usable map.
     */
    public void setFoodPicCache(Map<Long, String> cache) {
        if (cache != null) {
            mFoodPicUrlMap = cache;
        }
    }

    public interface FoodExerciseCallback {
        void checkItem(boolean isDelete, int foodtype, PutBase item);
    }

    /**
     * Assigned in the constructor, and every use checks it for null first, so a null callback
     * quietly turns off opening and deleting entries.
     */
    public FoodExerciseCallback callback;

    @Override
    public int getCount() {
        // One extra row for the header at position 0; for example, three entries give a count of
        // 4.
        if (isOpen) {
            return putBases.size() + 1;
        } else {
            return 1;
        }
    }

    @Override
    public Object getItem(int position) {
        // Position 0 is the header and has no data item; position n maps to entry n-1.
        return position == 0 ? null : putBases.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Neither branch reuses convertView. Each call inflates a fresh layout, so a recycled row
        // cannot carry listeners or images left over from another entry.
        if (position == 0) {
            convertView = LayoutInflater.from(context).inflate(R.layout.food_collect_layout, parent, false);
            final TextView typeNameText = convertView.findViewById(R.id.typeName);
            final TextView collectValue = convertView.findViewById(R.id.collectValue);
            TextView collectUnit = convertView.findViewById(R.id.collectValue_Unit);
            ImageView compoundDrawables_icon = convertView.findViewById(R.id.diet_type_iv);
            final View taochan_set = convertView.findViewById(R.id.taochan_set);
            typeNameText.setText(typeNameRes[currType]);
            // Only the breakfast and lunch types get their own icons. Supper, its extra meal,
            // sport and any other value fall through to the supper icon.
            switch (currType) {
                case TYPE_ZAO:
                case TYPE_ZAO_ADD:
                    compoundDrawables_icon.setImageResource(R.mipmap.food_zao_icon);
                    break;
                case TYPE_WAN:
                case TYPE_WAN_ADD:
                default:
                    compoundDrawables_icon.setImageResource(R.mipmap.food_wan_icon);
                    break;
                case TYPE_WU:
                case TYPE_WU_ADD:
                    compoundDrawables_icon.setImageResource(R.mipmap.food_wu_icon);
                    break;
            }
            refreshCollectView(collectValue, collectUnit);

            // The combo button shows only when the list has more than one entry and the first is a
            // food entry; a single food entry hides it.
            if (putBases.size() > 1 && putBases.get(0) instanceof SubmitFoodEntity) {
                taochan_set.setVisibility(View.VISIBLE);
                taochan_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobClicKUtils.calEvent(context, "DIET_MAIN_PAGE_MEAL_MSG");
                        // Opens the combo dialog titled with this section's name and passes it the
                        // whole entry list, anchored to the bottom of rootViww.
                        new ComboDialog(context, context.getString(typeNameRes[currType]), putBases, null, null).showAtLocation(rootViww, Gravity.BOTTOM, 0, 0);
                    }
                });
                if(!Account.getInstance(context).getComboTag())
                convertView.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        collectValue.getLocationOnScreen(location);
                    }
                });
            } else {
                taochan_set.setVisibility(View.GONE);
            }


            return convertView;
        } else {
            final ViewHolder finalHolder = new ViewHolder();
            final View collectView = LayoutInflater.from(context).inflate(R.layout.food_collect_item_layout, parent, false);
            finalHolder.layout = collectView.findViewById(R.id.layout);//间接父容器
            finalHolder.contentText = collectView.findViewById(R.id.contentText);
            finalHolder.kiloText = collectView.findViewById(R.id.kiloText);
            finalHolder.contentTextunit = collectView.findViewById(R.id.contentText_unit_tv);
            finalHolder.deleteIcon = collectView.findViewById(R.id.delelt_iv);
            finalHolder.foodIcon = collectView.findViewById(R.id.food_thumb_icon);
            TextView suggesText = collectView.findViewById(R.id.suggestText);
            final SwipeLayout swipeLayout = collectView.findViewById(R.id.swite_layout);
            View deleteView = collectView.findViewById(R.id.sure_del_bt);
            int pos = position - 1;
            // The last entry closes the section. It gets the bottom background and a suggestion
            // line that joins state[0] and state[1] from getThreeFoodsState with "~", each
            // formatted by DecimalFormatUtils.getZero.
            if (pos == putBases.size() - 1) {
                finalHolder.layout.setBackgroundResource(R.drawable.food_main_list_item_buttom_bg);
                suggesText.setVisibility(View.VISIBLE);
                float[] state = FoodSportManager.getThreeFoodsState(allHort, currType, true);
                suggesText.setText(context.getString(R.string.food_proposal_breakfast_intake_1) + DecimalFormatUtils.getZero(state[0]) + "~" + DecimalFormatUtils.getZero(state[1]) + context.getString(R.string.sportKilocalorie));
            } else {
                suggesText.setVisibility(View.GONE);
                finalHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            final PutBase putBase = putBases.get(pos);

            if (putBase instanceof SubmitFoodEntity) {
                final SubmitFoodEntity tempEntity = (SubmitFoodEntity) putBase;
                finalHolder.contentText.setText(tempEntity.getName());
                // A food id of 0 gets a gray icon before the name and no quantity text.
                if (tempEntity.getFood_id() == 0) {
                    finalHolder.contentText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.hot_record_gray_icon, 0, 0, 0);
                    finalHolder.contentTextunit.setVisibility(View.GONE);
                } else {
                    finalHolder.contentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    finalHolder.contentTextunit.setVisibility(View.VISIBLE);
                    // The stored unit is parsed as a BiteUnit JSON object. If that gives null, the
                    // raw unit string is shown after the quantity instead.
                    BiteUnit biteUnit = JsonMapper.fromJson(tempEntity.getUnit(), BiteUnit.class);
                    finalHolder.contentTextunit.setText(tempEntity.getQuantity() + (biteUnit != null ? biteUnit.getUnit() : tempEntity.getUnit()));
                }
                // Calories are cut to an int for display, so 123.9 shows as 123.
                finalHolder.kiloText.setText(((int) tempEntity.getCalory()) + context.getString(R.string.sportKilocalorie));
                String thumbUrl = mFoodPicUrlMap.get(tempEntity.getFood_id());
                // When the cache has no URL, the lookup runs on a worker thread. An entry with
                // source 1 that has a record in CufSubmitDB supplies its BiteEnty; otherwise
                // FoodLocalDB is queried by food id. The server is asked for the thumbnail only
                // when a BiteEnty was found.
                if(TextUtils.isEmpty(thumbUrl)){
                    ThreadUtil.executeThread(() -> {
                        CufSubmitEntity foodCufEntity = CufSubmitDB.getInstance(context).findCufFood(tempEntity.getFood_id());
                        BiteEnty biteEnty = null;
                        if (tempEntity.getSource() == 1 && foodCufEntity != null) {
                            biteEnty = foodCufEntity.getBiteEnty();
                        } else {
                            biteEnty = FoodLocalDB.getInstance(context).findBiteEnty(tempEntity.getFood_id());

                        }

                        if (biteEnty != null) {
                            // On success, the first item's thumbnail URL is loaded into this row's
                            // icon and cached by food id. An empty result or a failure leaves the
                            // icon and the cache unchanged, so the lookup runs again the next time
                            // the row is drawn.
                            HttpsHelper.getInstance(context).getFood(biteEnty.getId(), new HttpsEngine.HttpsCallback() {
                                @Override
                                public void onSuccess(Object back) {
                                    List<BiteEnty> list = JsonMapper.fromJson(back, new TypeReference<List<BiteEnty>>() {
                                    });
                                    if (list != null && list.size() > 0) {
                                        String thumbUrl = list.get(0).getThumb_image_url();
                                        ImageLoad.setFullUrlImager(context, finalHolder.foodIcon, thumbUrl, FoodDefIconGenerator.genDefFoodIconResId());
                                        mFoodPicUrlMap.put(tempEntity.getFood_id(), thumbUrl);
                                    }
                                }

                                @Override
                                public void onFailure(String errorInfo, int errorCode) {

                                }
                            });
                        }

                    });
                }else {
                    // On a cache hit the stored URL is loaded directly, with push_default as the
                    // placeholder.
                    ImageLoad.setFullUrlImager(context, finalHolder.foodIcon, thumbUrl, R.mipmap.push_default);
                }
            } else if (putBase instanceof SubmitSportEntity) {
                SubmitSportEntity submitSportEntity = (SubmitSportEntity) putBase;
                finalHolder.contentText.setText(submitSportEntity.getName());
                finalHolder.contentTextunit.setText(submitSportEntity.getDuration() + context.getString(R.string.sportMinutes));
                // Sport entries with zero duration hide the minutes text. The same zero-duration
                // check stops opening and the delete icon below.
                finalHolder.contentTextunit.setVisibility(submitSportEntity.getDuration() == 0 ? View.GONE : View.VISIBLE);
                finalHolder.kiloText.setText(submitSportEntity.getCalory() + context.getString(R.string.sportKilocalorie));
            }

            // food_info_item may be absent from the layout. When it is present, tapping it reports
            // the entry with isDelete false.
            View foodItem = collectView.findViewById(R.id.food_info_item);
            if (foodItem != null) {
                foodItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobClicKUtils.calEvent(v.getContext(), "DIET_MAIN_PAGE_FOOD_MSG");
                        if (putBase instanceof SubmitSportEntity && ((SubmitSportEntity) putBase).getDuration() == 0) {
                            return;
                        }
                        if (callback != null) {
                            callback.checkItem(false, currType, putBase);
                        }
                    }
                });
            }

            // The delete icon does not delete anything. It only slides the swipe layout open to
            // reveal sure_del_bt, which sends the actual delete.
            finalHolder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobClicKUtils.calEvent(v.getContext(), "DIET_MAIN_PAGE_FOOD_DEL");
                    if (putBase instanceof SubmitSportEntity && ((SubmitSportEntity) putBase).getDuration() == 0) {
                        return;
                    }
                    swipeLayout.open(true);
                }
            });

            // Hides the delete icon while the row is opening or open and shows it again once the
            // row has fully closed.
            swipeLayout.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onOpen(SwipeLayout layout) {
                    super.onOpen(layout);
                    finalHolder.deleteIcon.setVisibility(View.GONE);
                }

                @Override
                public void onStartOpen(SwipeLayout layout) {
                    super.onStartOpen(layout);
                    finalHolder.deleteIcon.setVisibility(View.GONE);
                }

                @Override
                public void onClose(SwipeLayout layout) {
                    super.onClose(layout);
                    finalHolder.deleteIcon.setVisibility(View.VISIBLE);
                }

                @Override
                public void onStartClose(SwipeLayout layout) {
                    super.onStartClose(layout);
                }

            });

            // Pressing the revealed button reports the entry with isDelete true. Removing it from
            // the list and redrawing is left to the callback.
            deleteView.setOnClickListener(v -> {
                if (callback != null)
                    callback.checkItem(true, currType, putBase);
            });
            return collectView;
        }
    }

    /**
     * Asks for confirmation in a two-option dialog with an alert-styled OK button. OK reports the
     * given entry as deleted through the callback with the current type; cancel does nothing.
     */
    public void showDeleteDialog(final PutBase putBase) {
        new TwoOptionMsgDialog.Builder(context)
                .setTitle(R.string.reportDeleteTip)
                .setOkText(R.string.delete)
                .setOkStyle(ButtonStyle.Alert)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        if (callback != null)
                            callback.checkItem(true, currType, putBase);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create()
                .show();
    }

    /**
     * Writes the summed calories in the normal colors. changTxt then replaces the text and colors
     * when the total goes over the suggested upper bound.
     */
    public void refreshCollectView(TextView collectValue, TextView collectUnit) {
        int allKilos = getNumKiloValues();
        collectValue.setText("" + allKilos);
        collectValue.setTextColor(context.getResources().getColor(R.color.main_report_num_color));
        collectUnit.setTextColor(context.getResources().getColor(R.color.hint_msg_color));
        LogUtil.i("OKOK", "allHort:" + allHort);
        changTxt(collectValue, collectUnit, allKilos, FoodSportManager.getThreeFoodsState(allHort, currType, true));
    }

    /**
     * Only state[1], the upper bound, is checked. A total of 650 against 500 shows sport_tips_19
     * followed by the formatted 150, in red. A total at or below the bound keeps what
     * refreshCollectView set.
     */
    private void changTxt(TextView collectValue, TextView collectUnit, int allKilos, float[] state) {
        if (allKilos > state[1]) {
            collectValue.setTextColor(context.getResources().getColor(R.color.spali_red));
            collectValue.setText(context.getString(R.string.sport_tips_19) + DecimalFormatUtils.getZero((allKilos - state[1])));
            collectUnit.setTextColor(context.getResources().getColor(R.color.spali_red));
        }
    }

    /**
     * Sums calories over all entries. Each food addition is cut to an int, so food calories 100.6
     * and 200.7 give 100 and then 300. An empty list returns 0.
     */
    public int getNumKiloValues() {
        int allKilos = 0;
        for (PutBase putBase : putBases) {
            if (putBase instanceof SubmitFoodEntity) {
                allKilos = (int) (allKilos + ((SubmitFoodEntity) putBase).getCalory());
            } else if (putBase instanceof SubmitSportEntity) {
                allKilos += ((SubmitSportEntity) putBase).getCalory();
            }
        }
        return allKilos;
    }

    /**
     * Holds one entry row's views. A new holder is created on each getView call and captured by
     * that row's listeners, not stored as a view tag.
     */
    private class ViewHolder {
        LinearLayout layout;
        TextView contentText;
        TextView kiloText;
        TextView contentTextunit;
        ImageView deleteIcon;
        ImageView foodIcon;
    }

}
