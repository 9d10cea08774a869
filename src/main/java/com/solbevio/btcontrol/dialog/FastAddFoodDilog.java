/*
 * Full-screen popup that lists the account's saved food combos and lets the user tick some and add
 * them to today's food log. The constructor inflates the layout, wires the clicks, then fills the
 * list or an empty state from Account. Confirming dates each food of the ticked combos today,
 * uploads them per combo through FoodAndSportLogic, closes the popup and posts on the
 * MAIN_ADD_FAST_FOOD LiveDataBus key. The other link opens FoodExerciseActivity for the current
 * date instead, and the top area just closes the popup.
 */
package com.solbevio.btcontrol.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.adapter.PackageAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.FoodExerciseActivity;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.ComboEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.code.view.dialog.BasePopudialog;

import java.util.ArrayList;
import java.util.List;

public class FastAddFoodDilog extends BasePopudialog implements View.OnClickListener {

    private static final String TAG = "FastAddFoodDilog";
    private View topView;
    private TextView sureAddFoodTv,toFastAddFoodTv;
    private LinearLayout noPackageLl;
    private LRecyclerView packageRlv;
    private Activity mContext;
    private PackageAdapter packageAdapter;

    public FastAddFoodDilog(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.fast_add_food_layout, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popwindow_anim_style);
        // initView must come first, since initValue changes the visibility of the views it looks
        // up.
        initView(contentView);
        initValue();
    }

    private void initValue() {
        List<ComboEntity> listData = Account.getInstance(mContext).getComboList();
        // Null and empty combo lists get the same empty state with the list and the confirm text
        // hidden, so sureAddFoodTv can only be clicked when packageAdapter was built below.
        if (listData==null) {
            packageRlv.setVisibility(View.GONE);
            noPackageLl.setVisibility(View.VISIBLE);
            sureAddFoodTv.setVisibility(View.GONE);

        } else {
            if (listData.size()==0){
                packageRlv.setVisibility(View.GONE);
                noPackageLl.setVisibility(View.VISIBLE);
                sureAddFoodTv.setVisibility(View.GONE);
            }else {
                packageRlv.setVisibility(View.VISIBLE);
                noPackageLl.setVisibility(View.GONE);
                sureAddFoodTv.setVisibility(View.VISIBLE);
                // The adapter receives the same three views whose visibility is set here, along
                // with the combo list it shows.
                packageAdapter = new PackageAdapter(mContext, listData,noPackageLl,packageRlv,sureAddFoodTv);
                packageRlv.setLayoutManager(new LinearLayoutManager(mContext));
                packageRlv.setAdapter(packageAdapter);
            }


        }

    }

    private void initView(View contentView) {
        topView =  contentView.findViewById(R.id.top_view);
        sureAddFoodTv = contentView.findViewById(R.id.sure_add_food_tv);
        toFastAddFoodTv = contentView.findViewById(R.id.to_fast_add_food_tv);
        noPackageLl = contentView.findViewById(R.id.no_package_ll);
        packageRlv = contentView.findViewById(R.id.package_rlv);
        sureAddFoodTv.setOnClickListener(this);
        toFastAddFoodTv.setOnClickListener(this);
        topView.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view==sureAddFoodTv) {
            // Only combos the adapter marks as selected are kept; with none ticked the popup just
            // closes without uploading anything.
            List<ComboEntity> listData = packageAdapter.getEntities();
            List<ComboEntity> msgList = new ArrayList<>();
            for (int i = 0 ;i < listData.size() ;i++) {
                if (listData.get(i).isSelect()) {
                    msgList.add(listData.get(i));
                }
            }
            if (msgList.size()>0){
                submitComboFood(msgList);
            }else {
                dismiss();
            }

        } else if(view == toFastAddFoodTv) {
            Intent intent = new Intent(mContext,FoodExerciseActivity.class);
            // Passes today's date under the currDate extra, then closes the popup once the
            // activity is started.
            intent.putExtra("currDate", TimeUtil.getCurDate());
            mContext.startActivity(intent);
            dismiss();
        } else if (view==topView) {
            dismiss();
        }
    }

    /**
     * Rewrites each food of every given combo in place: _id, id and mid are set to 0 and date and
     * upload time to the current moment, so a combo saved earlier is dated today. Each combo's
     * foods are uploaded as one batch through a fresh FoodAndSportLogic; after all combos the
     * popup closes and a null value on MAIN_ADD_FAST_FOOD signals observers of that key.
     */
    public void submitComboFood(List<ComboEntity> comboEntityList) {
        for (int i = 0; i < comboEntityList.size(); i++) {
            List<SubmitFoodEntity> foodEntityList = comboEntityList.get(i).getFoodEntities();
            for (int j = 0; j < foodEntityList.size(); j++) {
                SubmitFoodEntity foodEntity = foodEntityList.get(j);
                foodEntity.set_id(0L);
                foodEntity.setId(0L);
                foodEntity.setMid(0L);
                foodEntity.setDate(TimeUtil.getCurDate());
                foodEntity.setUpload_time(TimeUtil.getCurDateAndTime());
                foodEntity.setFtype(foodEntity.getFtype());
            }
            new FoodAndSportLogic(mContext).upFoodData(foodEntityList);
        }
        dismiss();
        LiveDataBus.get().with("MAIN_ADD_FAST_FOOD").setValue(null);

    }


}
