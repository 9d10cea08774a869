/*
 * Provides one diet-and-exercise summary card to a vlayout DelegateAdapter, using the layout
 * helper given to the constructor. On each bind, without a weight entity the card shows zeros and
 * placeholders; with one it loads today's record through FoodAndSportLogic, derives metabolism and
 * the intake balance with CaloryHelper, and fills the card. The same bind wires the food and sport
 * areas, which open today's entry screens only when the current role has a stored weight record
 * and otherwise offer manual weight entry. The tips area opens an analysis popup at the bottom of
 * the constructor's anchor view, using the figures from the last bind.
 */
package com.solbevio.btcontrol.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.FoodExerciseActivity;
import com.solbevio.btcontrol.homePage.HandAddActivity;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.SportExerciseActivity;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.btcontrol.sportandfoot.help.FoodDetail;
import com.solbevio.btcontrol.sportandfoot.view.CakXHFengXiDilog;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

public class MainDietMsgAdapter extends DelegateAdapter.Adapter<BaseHolder> {
    private static final String TAG = "MainDietMsgAdapter";

    private Activity mContext;
    private LayoutHelper mLayoutHelper;
    public static final int LINEAR_MORE_TYPE = 3;
    private WeightEntity weightEntity;
    private RoleInfo roleInfo;
    /**
     * currMetabolism, shichi, allExHot and currEntity are set only by a bind that has a weight
     * entity; until then the tips popup receives zeros and exercise calories of 0.
     */
    private int currMetabolism;
    private int shichi;
    private int allExHot;
    private ExerciseDietEntity currEntity;
    private List<FoodDetail> foodChartValues;
    /**
     * The last bound holder; setNoWeightLayout and parseEntity write into it, so they must run
     * only after onBindViewHolder assigns it.
     */
    private MainDietMsgHolder mainDietMsgHolder;
    private int moreEat;
    /**
     * Anchor view for the tips popup.
     */
    private View relativeLayout;
    private String transformStr;

    public MainDietMsgAdapter(Activity context, LayoutHelper helper, View relativeLayout) {
        this.mContext = context;
        this.mLayoutHelper = helper;
        this.relativeLayout = relativeLayout;
    }

    /**
     * Null is ignored, so this method cannot clear a weight entity once one is set; a non-null
     * value triggers a rebind.
     */
    public void setWeight(WeightEntity weightEntity) {
        if (weightEntity != null) {
            this.weightEntity = weightEntity;
            notifyDataSetChanged();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainDietMsgHolder(LayoutInflater.from(mContext).inflate(R.layout.main_diet_msg_adapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        // The guard skips holders of any other type, leaving them untouched.
        if (holder instanceof MainDietMsgHolder) {
            mainDietMsgHolder = (MainDietMsgHolder) holder;
            // The layout choice depends on the entity set through setWeight, while the click
            // handlers below check the database through roleWeightNull, so the two can disagree.
            if (weightEntity == null) {
                LogUtil.i("OKOK", "weightEntity == null");
                setNoWeightLayout();
            } else {
                LogUtil.i("OKOK", "weightEntity != null");
                setNormalWeightLayout();
            }

            mainDietMsgHolder.inputLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobClicKUtils.calEvent(mContext, "MAIN_PAGE_SPORTANDDIET_DIET");
                    LogUtil.i("===Event","首页_饮食_模块点击");
                    // Passes today's date under "currDate" so the entry screen opens on today.
                    if (!roleWeightNull()) {
                        Intent intent = new Intent(mContext, FoodExerciseActivity.class);
                        intent.putExtra("currDate", TimeUtil.getCurDate());
                        mContext.startActivity(intent);

                    } else {
                        showNotWeightDialog();
                    }
                }
            });

            mainDietMsgHolder.out_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobClicKUtils.calEvent(mContext, "MAIN_PAGE_SPORTANDDIET_SPORT");

                    if (!roleWeightNull()) {
                        Intent intent = new Intent(mContext, SportExerciseActivity.class);
                        intent.putExtra("currDate", TimeUtil.getCurDate());
                        mContext.startActivity(intent);
                    } else {
                        showNotWeightDialog();
                    }
                }
            });

            mainDietMsgHolder.tipsFl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobClicKUtils.calEvent(mContext, "MAIN_PAGE_SPORTANDDIET_TIPS");
                    // The popup receives intake, the allExHot total, metabolism and exercise
                    // calories; exercise calories fall back to 0 when no record has been loaded.
                    CakXHFengXiDilog dilog = new CakXHFengXiDilog(mContext, shichi, allExHot, currMetabolism, (currEntity == null ? 0 : currEntity.getExCalory()));
                    dilog.showAtLocation(relativeLayout, Gravity.BOTTOM, 0, 0);
                }
            });
        }

    }

    public void showNotWeightDialog() {
        SimpleDialog dialog = new SimpleDialog(mContext, R.string.slim_no_weight_tip, R.string.sure, R.string.cancle);
        dialog.showDialog();
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a tap on the exitText button starts manual entry, with showType 0; other
                // buttons do nothing here.
                if (v.getId() == R.id.exitText) {
                    startHandAddActivity(0);
                }
            }
        });
    }

    public void startHandAddActivity(int showType) {
        Intent intent = new Intent(mContext, HandAddActivity.class);
        intent.putExtra("showType", showType);
        intent.putExtra("date", TimeUtil.getCurDate());
        mContext.startActivity(intent);
    }

    /**
     * True when the account's current role has no last weight record in the local database.
     */
    public boolean roleWeightNull() {
        if (WeightDataDB.getInstance(mContext).findLastRoleDataByRoleId(Account.getInstance(mContext).getRoleInfo()) == null) {
            return true;
        }
        return false;
    }

    private void setNormalWeightLayout() {
        FoodAndSportLogic foodAndSportLogic = new FoodAndSportLogic(mContext);
        // The result is dereferenced directly below, so this call must return a non-null record.
        currEntity = foodAndSportLogic.getExerciseDietEntityByDate(TimeUtil.getCurDate(), true);
        // A fresh empty list on each bind keeps chart values from an earlier bind from piling up.
        foodChartValues = new ArrayList<>();
        foodAndSportLogic.parseFoodChengfen(currEntity.getFoods(), currEntity, foodChartValues);
        parseEntity(currEntity);
    }

    private void parseEntity(ExerciseDietEntity currEntity) {
        RoleInfo roleInfo = Account.getInstance(mContext).getRoleInfo();
        currMetabolism = CaloryHelper.getMetabolism(mContext, roleInfo, TimeUtil.getCurDate(), currEntity);
        shichi = currEntity.getTotalIntake();
        allExHot = CaloryHelper.calAllExHot(currEntity.getExCalory(), currMetabolism);
        mainDietMsgHolder.inputTv.setText(shichi + "");
        mainDietMsgHolder.outTv.setText(currEntity.getExCalory() + "");
        mainDietMsgHolder.bmr.setText(currMetabolism + "");
        // The balance is intake minus CaloryHelper.getAllHot, cut to an int. Example: intake 1800
        // and getAllHot 1500 give 300, so the tips5 label appears; a result of 2000 gives -200, so
        // the tips3 label appears.
        int cha = (int) (shichi - CaloryHelper.getAllHot(allExHot, currEntity.getExCalory()));
        mainDietMsgHolder.eatTipsTv.setText(cha >= 0 ? mContext.getString(R.string.food_and_sport_main_tips5) : mContext.getString(R.string.food_and_sport_main_tips3));
        // The sign picks the label and the color, and the magnitude is what is shown, so -200
        // appears as 200.
        mainDietMsgHolder.valueTv.setText(Math.abs(cha) + "");

        LogUtil.i("OKOK", "shichi" + shichi);
        LogUtil.i("OKOK", "allExHot" + allExHot);
        LogUtil.i("OKOK", "cha" + cha);
        LogUtil.i("OKOK", "currMetabolism" + currMetabolism);
        moreEat = cha;
        if (cha >= 0)
            mainDietMsgHolder.valueTv.setTextColor(mContext.getResources().getColor(R.color.input_one_color4));
        else
            mainDietMsgHolder.valueTv.setTextColor(mContext.getResources().getColor(R.color.input_one_color1));
    }

    /**
     * Matches the negative-balance look, with the same tips3 label and color, and shows dashes in
     * place of metabolism.
     */
    private void setNoWeightLayout() {
        mainDietMsgHolder.inputTv.setText("0");
        mainDietMsgHolder.outTv.setText("0");
        mainDietMsgHolder.bmr.setText("- -");
        mainDietMsgHolder.eatTipsTv.setText(mContext.getString(R.string.food_and_sport_main_tips3));
        mainDietMsgHolder.valueTv.setText("0");
        mainDietMsgHolder.valueTv.setTextColor(mContext.getResources().getColor(R.color.input_one_color1));
    }

    public void setTransformStr(String str) {
        this.transformStr = str;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One card only, always of LINEAR_MORE_TYPE.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return LINEAR_MORE_TYPE;
    }

    class MainDietMsgHolder extends BaseHolder {
        TextView inputTv, outTv, valueTv,  eatTipsTv, bmr;
        FrameLayout tipsFl;
        LinearLayout inputLl, out_ll;

        public MainDietMsgHolder(View itemView) {
            super(itemView);
            inputTv = itemView.findViewById(R.id.food_eated_value_tv);
            outTv = itemView.findViewById(R.id.sport_value_tv);
            valueTv = itemView.findViewById(R.id.food_have_value_tv);
            tipsFl = itemView.findViewById(R.id.tips_fl);
            eatTipsTv = itemView.findViewById(R.id.food_have_tips_tv);
            inputLl = itemView.findViewById(R.id.food_ll);
            out_ll = itemView.findViewById(R.id.sport_ll);
            bmr = itemView.findViewById(R.id.bmr_value_tv);

            // Posting the work defers the read until after layout, when window coordinates are
            // valid; the coordinates are only logged.
            int[] location = new int[2];
            inputLl.post(new Runnable() {
                public void run() {
                    inputLl.getLocationInWindow(location);       //获取在当前窗口内的绝对坐标
                    LogUtil.i("OKOK", "position:+++width:" + location[0] + "+++height:" + location[1]);
                }
            });

        }
    }

}
