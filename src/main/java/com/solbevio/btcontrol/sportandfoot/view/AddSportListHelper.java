/*
 * Drives the sport cart bar inside rootView: the number of chosen sports, their total calories
 * burned, and a list of them shown by AddSportListDilogAdapter. Tapping the cart icon shows or
 * hides the list together with the background view nomarlBg. The confirm text always posts 0 on
 * "DIE_EVENT_ACTION". When the adapter reports a deleted item, the helper removes it from the
 * shared list, posts it on "SPORT_LIST_HELPER_DELETE_EVENT_ACTION", and hides the bar once the
 * list is empty.
 */
package com.solbevio.btcontrol.sportandfoot.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.adapter.AddSportListDilogAdapter;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.sport.SportEntity;

import java.util.List;

public class AddSportListHelper implements View.OnClickListener,AddSportListDilogAdapter.SportItemDeletCallBack {
    private ViewPager viewPager;
    private Context context;
    private List<SportEntity> entities;
    private LinearLayout rootView;
    private View nomarlBg;

    public LinearLayout sureLayout;
    private TextView allHotTv;
    private TextView sureAddTv;

    private FrameLayout allAddFoodMsgFl;
    private LinearLayout foodListLl;
    private TextView numberText;
    private RecyclerView foodList;
    private AddSportListDilogAdapter addSportListDilogAdapter;

    /**
     * setValues runs before the adapter exists, and the adapter is then given the same list
     * instance this helper changes when items are deleted.
     */
    public AddSportListHelper(Context context, LinearLayout rootView, List<SportEntity> entities, View nomarlBg, ViewPager viewPager) {
        this.viewPager = viewPager;
        this.context = context;
        this.entities = entities;
        this.rootView = rootView;
        this.nomarlBg = nomarlBg;

        foodList = rootView.findViewById(R.id.food_list);
        sureLayout = this.rootView.findViewById(R.id.sureLayout);
        allAddFoodMsgFl = this.rootView.findViewById(R.id.all_add_food_msg_fl);
        numberText = this.rootView.findViewById(R.id.numberText);
        allHotTv = this.rootView.findViewById(R.id.all_hot_tv);
        sureAddTv = this.rootView.findViewById(R.id.sure_add_tv);
        foodListLl = this.rootView.findViewById(R.id.food_list_ll);

        allAddFoodMsgFl.setOnClickListener(this);
        sureAddTv.setOnClickListener(this);
        allAddFoodMsgFl.setBackgroundResource(R.mipmap.add_sport_gwc);
        numberText.setBackgroundResource(R.drawable.sport_car_list_num_selectd_bg_);
        numberText.setTextColor(context.getResources().getColor(R.color.input_one_color6));
        sureAddTv.setBackgroundResource(R.drawable.sport_add_sum_sure_bg);
        setValues();
        addSportListDilogAdapter = new AddSportListDilogAdapter(context,entities,this);
        foodList.setLayoutManager(new LinearLayoutManager(context));
        foodList.setAdapter(addSportListDilogAdapter);
    }

    public void setData(List<SportEntity> entities){

        if (entities!=null){
            this.entities = entities;
            setValues();
            // More than five entries fixes the list container at 250dp high; with five or fewer,
            // the current layout params are left unchanged.
            if (entities.size()>5){
                ViewGroup.LayoutParams layoutParams = foodListLl.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height= ViewUtil.dip2px(context,250);
                foodListLl.setLayoutParams(layoutParams);
            }
            addSportListDilogAdapter.setData(entities);
        }
    }

    public void changeListViewState(boolean show){
        if (show){
            foodListLl.setVisibility(View.VISIBLE);
            nomarlBg.setVisibility(View.VISIBLE);
        }else {
            foodListLl.setVisibility(View.GONE);
            nomarlBg.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike getSportItem, this keeps rootView visible even for an empty list and only clears the
     * total.
     */
    private void setValues(){
        viewPager.setPadding(0,0,0,0);
        rootView.setVisibility(View.VISIBLE);
        numberText.setText(entities.size() + "");
        if(entities.size()>0){
            float hot = 0;
            for (SportEntity food:entities){
                // getKilo values are cast to float and summed, then shown after a fixed prefix and
                // the calorie unit string.
                hot=hot+ (float) food.getKilo();
            }
            allHotTv.setText("累计运动消耗"+hot+context.getString(R.string.cuf_hot_unit));
        }else {
            allHotTv.setText("");
        }
    }

    @Override
    public void onClick(View view) {
        if (view==allAddFoodMsgFl){
            // The list and nomarlBg are shown and hidden together, based on the list's current
            // visibility.
            if (foodListLl.getVisibility() == View.VISIBLE){
                foodListLl.setVisibility(View.GONE);
                nomarlBg.setVisibility(View.GONE);
            }else {
                foodListLl.setVisibility(View.VISIBLE);
                nomarlBg.setVisibility(View.VISIBLE);
            }

        }else  if (view==sureAddTv){
            LiveDataBus.get().with("DIE_EVENT_ACTION").postValue(0);
        }
    }

    @Override
    public void getSportItem(SportEntity entity) {
        for (SportEntity food:entities){
            if (food.getId() == entity.getId()){
                entities.remove(entity);
                LiveDataBus.get().with("SPORT_LIST_HELPER_DELETE_EVENT_ACTION").postValue(entity);
                break;
            }
        }
        addSportListDilogAdapter.setData(entities);
        // With the list empty, everything is hidden and 50dp of bottom padding is added to the
        // pager; the next setValues call sets the padding back to zero.
        if (entities.size()==0){
            foodListLl.setVisibility(View.GONE);
            rootView.setVisibility(View.GONE);
            nomarlBg.setVisibility(View.GONE);
            viewPager.setPadding(0,0,0, ViewUtil.dip2px(50));
        }else {
            setValues();
        }
    }
}
