/*
 * Shows saved food combos, one row each, with the combo's name, cover image, item count and total
 * kilocalories. Tapping a row opens AddFoodComboActivity for that combo's id, while tapping the
 * add icon sends analytics events and hands the combo to ComboCallback. Each combo's contents are
 * a JSON string, parsed with Gson into FoodComboDataJsonBean objects. Each bean is resolved
 * through FoodComboDataEngine into a RecipeSelectFootHelp, and their kilo values are summed.
 * updateList replaces the backing list and rebinds all rows.
 */
package com.solbevio.btcontrol.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.AddBiteActivity;
import com.solbevio.btcontrol.sportandfoot.AddFoodComboActivity;
import com.solbevio.code.code.FoodComboDataEngine;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.FoodComboEntity;
import com.solbevio.code.model.food.FoodComboDataJsonBean;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.FoodDefIconGenerator;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ComboRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<FoodComboEntity> entities;
    private ComboCallback callback;

    public interface ComboCallback{
        void clickItem(FoodComboEntity entity);
    }

    /**
     * entities is kept as passed until updateList swaps in a new list, and getItemCount treats
     * null as empty.
     */
    public ComboRecyclerViewAdapter(Context context, List<FoodComboEntity> entities,ComboCallback callback){
        this.context = context;
        this.entities = entities;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.combo_recyclerview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyViewHolder){
            ((MyViewHolder) holder).refreshView(entities.get(position));
        }
    }

    /**
     * Copies into a fresh LinkedList, so later changes to the caller's list are not seen. A null
     * argument yields an empty list rather than null, and notifyDataSetChanged then rebinds every
     * row.
     */
    public void updateList(List<FoodComboEntity> lists) {
        entities = new LinkedList<>();
        if (lists != null) {
            entities.addAll(lists);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entities != null ? entities.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder{

        TextView nameText,sumCalorieText;
        LinearLayout hasCoverLl,upperCoverLl,downCoverLl;
        ImageView coverIv,oneIcon,twoIcon,threeIcon,fourIcon,addIv;

        public MyViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.nameText);
            sumCalorieText = itemView.findViewById(R.id.sumCalorieText);
            hasCoverLl = itemView.findViewById(R.id.cover_ll);
            coverIv = itemView.findViewById(R.id.cover_icon);
            upperCoverLl = itemView.findViewById(R.id.upper_ll);
            downCoverLl = itemView.findViewById(R.id.down_ll);
            oneIcon = itemView.findViewById(R.id.one_icon);
            twoIcon = itemView.findViewById(R.id.two_icon);
            threeIcon = itemView.findViewById(R.id.three_icon);
            fourIcon = itemView.findViewById(R.id.four_icon);
            addIv = itemView.findViewById(R.id.add_iv);
        }

        public void refreshView(FoodComboEntity entity){
            nameText.setText(entity.getName());
            String jsonData = entity.getDataJson();
            // Each bind hides the upper and down layouts and shows the cover layout, so a reused
            // row always shows the single cover image.
            upperCoverLl.setVisibility(View.GONE);
            downCoverLl.setVisibility(View.GONE);
            hasCoverLl.setVisibility(View.VISIBLE);
            // Loads the cover from its full URL, with a default food icon and corners rounded by
            // 8dp converted to pixels.
            ImageLoad.setFullUrlImager(context,coverIv,entity.getCoverImage(),FoodDefIconGenerator.genDefFoodIconResId(), new CornerTransform(context,ViewUtil.dip2px(8f)));
            List<FoodComboDataJsonBean> beanList = new ArrayList<>();
            List<RecipeSelectFootHelp> entityList = new ArrayList<>();
            // isEmpty is called on jsonData, so it must not be null. An empty string skips parsing
            // and leaves zero items and 0 kcal.
            if(!jsonData.isEmpty()){
                // If Gson throws, beanList stays the empty list created above, so the row shows 0
                // items.
                try{
                    Gson gson = new Gson();
                    TypeToken<List<FoodComboDataJsonBean>> typeToken = new TypeToken<List<FoodComboDataJsonBean>>(){};
                    beanList = gson.fromJson(jsonData,typeToken.getType());
                }catch (Exception e){
                    e.printStackTrace();
                }

                for(int i = 0;i<beanList.size();i++){
                    FoodComboDataJsonBean jsonBean = beanList.get(i);
                    // Beans the engine cannot resolve come back as null and are left out of the
                    // calorie sum, but they still count in beanList.size() for the item count
                    // text.
                    RecipeSelectFootHelp entityFoodHelp = FoodComboDataEngine.getInstance(context).getEntityFootHelp(jsonBean);
                    if(entityFoodHelp != null){
                        entityList.add(entityFoodHelp);
                    }
                }
            }
            int sumCalory = 0;
            for(RecipeSelectFootHelp entityFoodHelp:entityList){
                sumCalory += entityFoodHelp.getKilo();
            }
            // For example, two beans resolving to 120 and 80 give "2份 / 200" followed by the
            // kilocalorie string.
            sumCalorieText.setText(beanList.size() + "份 / " +sumCalory+context.getString(R.string.sportKilocalorie));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context must be an Activity, since it is cast here. Listeners are
                    // replaced on every bind, so each one acts on the entity at the current
                    // position.
                    AddFoodComboActivity.toActivity((Activity) context,entity.get_id());
                }
            });

            addIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // One tap on the add icon sends two events: the combo choice and the general
                    // food choice.
                    MobClicKUtils.calEvent(context, "DIET_FOODLIST_CHOOSE_REGULAR");
                    LogUtil.i("===Event", "饮食_食物列表_固定套餐_选择");

                    MobClicKUtils.calEvent(context, "DIET_FOODLIST_CHOOSE_FOOD");
                    LogUtil.i("===Event", "饮食_食物列表_食物选择");
                    if(callback != null){
                        callback.clickItem(entity);
                    }
                }
            });
        }
    }

    /**
     * Maps a meal label from AddBiteActivity.canStr to a color resource by string equality.
     * Indexes 0 and 5 give food_with_zao_bg, indexes 2 and 3 give food_with_wan_bg, and index 1 or
     * any unmatched string gives sport_color4. canStr must not be null, because equals is called
     * on it.
     */
    private int getColor(String canStr){
        if(canStr.equals(AddBiteActivity.canStr[0])){
            return R.color.food_with_zao_bg;
        }else if(canStr.equals(AddBiteActivity.canStr[1])){
            return R.color.sport_color4;
        }else if(canStr.equals(AddBiteActivity.canStr[2])){
            return R.color.food_with_wan_bg;
        }else if(canStr.equals(AddBiteActivity.canStr[3])){
            return R.color.food_with_wan_bg;
        }else if(canStr.equals(AddBiteActivity.canStr[5])){
            return R.color.food_with_zao_bg;
        }else {
            return R.color.sport_color4;
        }
    }

    /**
     * Fetches the food by id through HttpsHelper and parses the response into a BiteEnty list. On
     * success it shows the first entry's thumbnail, falling back to a default icon, and makes the
     * view visible. On failure or an empty list the view is left as it was.
     */
    private void setImage(long id,ImageView showIv){
        HttpsHelper.getInstance(context).getFood(id, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                List<BiteEnty> dataBeans = JsonMapper.fromJson(obj, new TypeReference<List<BiteEnty>>() {
                });
                if(null!=dataBeans && dataBeans.size()>0)
                {
                    ImageLoad.setFullUrlImager(context,showIv,dataBeans.get(0).getThumb_image_url(),FoodDefIconGenerator.genDefFoodIconResId());
                    showIv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String errMsg, int code) {
            }

        });
    }
}
