/*
 * Drives the food cart bar inside rootView for the foods picked so far: item count, total
 * calories, meal-type label and a commit button. setValues recomputes all of these from the
 * current list whenever the list is set, and it hides the whole bar when the list is empty.
 * Tapping the cart icon tells the host through cartViewCallback, but only when there are items.
 * Commit posts 1 on the "DIE_EVENT_ACTION" bus channel when the helper was built for a combo, and
 * 0 otherwise.
 */
package com.solbevio.btcontrol.sportandfoot.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.sport.SubmitFoodEntity;

import java.util.List;

public class AddFoodListHelper implements View.OnClickListener {
    private ViewPager viewPager;
    private Context context;
    private List<SubmitFoodEntity> entities;
    private LinearLayout rootView;
    private View nomarlBg;

    public LinearLayout commitLl;
    public LinearLayout sureLayout;
    private TextView allHotTv;
    private TextView typeTv;

    private FrameLayout allAddFoodMsgFl;
    private LinearLayout foodListLl;
    private TextView numberText;
    private RecyclerView foodList;
    /**
     * When this is 2, the meal-type label is left blank.
     */
    private int handerlType;
    private boolean fromCombo;

    private cartViewCallback cartViewCallback;
    public interface Opcallback{
        public void onSelect();
    }

    public interface cartViewCallback{
        public void onSelect();
    }

    /**
     * Starts with the cart-off icon and a commit button dimmed to 0.15 and disabled; setValues
     * then updates these from the list it is given.
     */
    public AddFoodListHelper(Context context, LinearLayout rootView, List<SubmitFoodEntity> entities,
                             View nomarlBg, int handerlType, ViewPager viewPager, boolean fromCombo,
                             cartViewCallback callback) {
        this.viewPager = viewPager;
        this.context = context;
        this.entities = entities;
        this.rootView = rootView;
        this.nomarlBg = nomarlBg;
        this.handerlType = handerlType;
        this.fromCombo = fromCombo;
        this.cartViewCallback = callback;
        LogUtil.i("OKOK","handerlType:"+handerlType);

        foodList = this.rootView.findViewById(R.id.food_list);
        foodListLl = this.rootView.findViewById(R.id.food_list_ll);
        sureLayout = this.rootView.findViewById(R.id.sureLayout);
        allAddFoodMsgFl = this.rootView.findViewById(R.id.all_add_food_msg_fl);
        numberText = this.rootView.findViewById(R.id.numberText);
        allHotTv = this.rootView.findViewById(R.id.all_hot_tv);
        typeTv = this.rootView.findViewById(R.id.type_tv);
        commitLl = this.rootView.findViewById(R.id.commit_ll);

        allAddFoodMsgFl.setOnClickListener(this);
        allAddFoodMsgFl.setBackgroundResource(R.mipmap.food_cart_off_icon);

        commitLl.setAlpha(0.15f);
        commitLl.setEnabled(false);
        nomarlBg.setVisibility(View.GONE);

        setValues();
        commitLl.setOnClickListener(this);
    }

    /**
     * A null list is ignored, and the previous list and display stay as they were.
     */
    public void setData(List<SubmitFoodEntity> entities) {
        if (entities != null) {
            this.entities = entities;
            setValues();
        }
    }

    public void changeListViewState(boolean show) {
        nomarlBg.setVisibility(View.GONE);
    }

    private void setValues() {
        // Clears all pager padding on every refresh.
        viewPager.setPadding(0, 0, 0, 0);
        rootView.setVisibility(View.VISIBLE);
        numberText.setText(entities.size() + "");
        if (entities.size() > 0) {
            float hot = 0;
            // The last entry's ftype is written into every entry, so the cart holds one meal type:
            // entries typed A, B, C all become C. This changes the caller's objects.
            String type = entities.get(entities.size()-1).getFtype();
            for (SubmitFoodEntity food : entities) {
                // Calories are summed as a float and shown with its default string form, for
                // example 120.0 + 85.5 shows "205.5".
                hot = hot + food.getCalory();
                food.setFtype(type);
            }
            allHotTv.setText(hot + "");
            // changeStr turns the type key into display text unless handerlType is 2.
            typeTv.setText(handerlType==2?"":SubmitFoodEntity.Type.changeStr(context,type));
            allAddFoodMsgFl.setBackgroundResource(R.mipmap.food_cart_on_icon);
            numberText.setVisibility(View.VISIBLE);

            commitLl.setAlpha(1f);
            commitLl.setEnabled(true);
            rootView.setVisibility(View.VISIBLE);
        } else {
            allAddFoodMsgFl.setBackgroundResource(R.mipmap.food_cart_off_icon);
            allHotTv.setText("0");
            typeTv.setText("");

            numberText.setVisibility(View.GONE);
            commitLl.setAlpha(0.15f);
            commitLl.setEnabled(false);

            // An empty list hides the whole bar, although the method made rootView visible at its
            // start.
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == allAddFoodMsgFl) {
            MobClicKUtils.calEvent(view.getContext(), "DIET_ADD_PAGE_ADD_LIST_SHOW_HIDE");
            if (cartViewCallback!=null) {
                // Taps on the cart icon are ignored while the cart is empty.
                if (entities.size()>0) {
                    cartViewCallback.onSelect();
                }
            }
        } else if (view == commitLl) {
            MobClicKUtils.calEvent(view.getContext(), "DIET_ADD_PAGE_ADD_LIST_SURE");
            // Both paths post to the same channel, and only the value, 1 for a combo and 0
            // otherwise, tells listeners which flow committed.
            if (fromCombo) {
                LiveDataBus.get().with("DIE_EVENT_ACTION").postValue(1);
            } else {
                LiveDataBus.get().with("DIE_EVENT_ACTION").postValue(0);
            }
        }
    }
}
