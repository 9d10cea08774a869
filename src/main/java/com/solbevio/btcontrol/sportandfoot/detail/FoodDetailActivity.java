/*
 * Shows a day's intake for each nutrient element as a list, where each row gives intake, goal, the
 * remainder and a bar chart. onCreate binds the header views and loads the day's
 * ExerciseDietEntity for Config.useDates. initValue then reads the FoodMicroelementEntity list
 * from the intent, passes it with that entity to FoodDetail.parse, and lists FoodDetail.values().
 * FoodDetailAdapter and the item click handler both index that same values array, so a row's
 * position is its array index. Tapping a row opens FoodDetailDialog for that element, or shows a
 * toast when the element has no list.
 */
package com.solbevio.btcontrol.sportandfoot.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.FoodDetailDialog;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.help.FoodDetail;
import com.solbevio.btcontrol.sportandfoot.update.config.Config;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.sport.FoodMicroelementEntity;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.code.view.chart.HorizontalLineChart;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.Utils.Content;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class FoodDetailActivity extends CommonActivity {

    private ViewHolder mHolder;
    private FoodAndSportLogic foodAndSportLogic;
    private ExerciseDietEntity currEntity;
    private ArrayList<FoodMicroelementEntity> entities;
    private FoodDetailDialog mFoodDetailDialog;
    private FoodDetail[] values;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_food);
        mHolder = new ViewHolder();
        mHolder.detailLL = findViewById(R.id.detail_food_ll);
        mHolder.back = findViewById(R.id.detail_food_back);
        mHolder.time = findViewById(R.id.detail_food_time);
        mHolder.headLL = findViewById(R.id.detail_food_head);
        // Pads the header down by the status bar height so its content sits below the status bar.
        mHolder.headLL.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        mHolder.back.setOnClickListener(this);
        foodAndSportLogic = new FoodAndSportLogic(this);
        currEntity = foodAndSportLogic.getExerciseDietEntityByDate(Config.useDates, false);
        initValue();
    }

    private void initValue() {

        entities = getIntent().getParcelableArrayListExtra("FoodMicroelementEntity");

        // Without entities no adapter is set and values stays null, so only the header content is
        // shown.
        if (entities == null || entities.isEmpty()) {
            return;
        }

        mFoodDetailDialog = new FoodDetailDialog(this);

        // The dialog is inset at top and bottom by the header's measured height less 18dp.
        int value = ViewUtil.getMeasureheight(mHolder.headLL) - ViewUtil.dip2px(this, 18);

        mFoodDetailDialog.setPadding(0, value, 0, value);

        // The date comes from the first entity only. It takes the part before the first space and
        // reformats it from yyyy-MM-dd to yyyy/MM/dd.
        mHolder.time.setText(TimeUtil.dateFormatChange(entities.get(0).getDate().split(" ")[0]
                , "yyyy-MM-dd", "yyyy/MM/dd"));

        // parse is called with these entities and the day's entity before values() is read here.
        FoodDetail.parse(this, entities, currEntity);

        values = FoodDetail.values();

        mHolder.detailLL.setAdapter(new FoodDetailAdapter());
        mHolder.detailLL.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An element with a null or empty list gets a toast that names it, and no dialog
                // opens.
                if (values[position].getList() == null || values[position].getList().isEmpty()) {
                    showToast(String.format(getString(R.string.foodDetailEmptyTip), values[position].getName()));
                    return;
                }
                mFoodDetailDialog.update(values[position]);
                mFoodDetailDialog.showDialog();
            }
        });
    }

    /**
     * The back arrow is the only view given this activity as its click listener, so any click
     * arriving here closes the screen.
     */
    @Override
    protected void onOtherClick(View v) {
        finish();
    }

    class ViewHolder {

        FrameLayout headLL;
        ListView detailLL;
        ImageView back;
        CustomTextView time;

    }

    class DetailItemViewHolder {

        private CustomTextView nameView;
        private CustomTextView intakeView;
        private CustomTextView goalView;
        private CustomTextView overplusView;
        private HorizontalLineChart lineChart;
        private CustomTextView tip;

    }

    class FoodDetailAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return values.length;
        }

        @Override
        public Object getItem(int position) {
            return values[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            DetailItemViewHolder mDetailItemViewHolder;
            // A fresh row stores its DetailItemViewHolder as the view's tag, and a recycled row
            // reads it back instead of looking up its views again.
            if (convertView == null) {
                view = LayoutInflater.from(FoodDetailActivity.this).inflate(R.layout.item_detail_food, null);
                mDetailItemViewHolder = new DetailItemViewHolder();
                mDetailItemViewHolder.nameView = view.findViewById(R.id.item_detal_food_name);
                mDetailItemViewHolder.intakeView = view.findViewById(R.id.item_detal_food_intake);
                mDetailItemViewHolder.goalView = view.findViewById(R.id.item_detal_food_goal);
                mDetailItemViewHolder.overplusView = view.findViewById(R.id.item_detal_food_overplus);
                mDetailItemViewHolder.lineChart = view.findViewById(R.id.item_detal_food_chart);
                mDetailItemViewHolder.tip = view.findViewById(R.id.item_detal_food_tip);
                view.setTag(mDetailItemViewHolder);
            } else {
                view = convertView;
                mDetailItemViewHolder = (DetailItemViewHolder) view.getTag();
            }
            FoodDetail value = values[position];
            // An empty tip is hidden with GONE, so the row takes no space for it.
            if (!TextUtils.isEmpty(value.getTip())) {
                mDetailItemViewHolder.tip.setVisibility(View.VISIBLE);
                mDetailItemViewHolder.tip.setText(value.getTip());
            } else {
                mDetailItemViewHolder.tip.setVisibility(View.GONE);
            }

            mDetailItemViewHolder.lineChart.setValue(value.getIntake(), value.getGoal(), value.getColor());
            mDetailItemViewHolder.nameView.setText(value.getName());
            mDetailItemViewHolder.intakeView.setText(keepOne(value.getIntake()) + value.getUnit());


            // The fat, protein and carbohydrate rows show a fixed Content constant as their goal
            // rather than value.getGoal(), while the chart above still uses getGoal().
            if (value.getName().equals("脂肪")) {
                // 脂肪
                mDetailItemViewHolder.goalView.setText(new DecimalFormat("#.0").format(Content.FAT_TAGE_SAVE_VALUE) + value.getUnit());
                // The goal is formatted to one decimal with Locale.ROOT, so its separator is a dot
                // that BigDecimal can parse. The intake goes through Float.toString, so the
                // subtraction works on decimal text and not on binary float values. For a goal of
                // 65.0 and an intake of 70.25 (kept as 70.3), the result is -5.3.
                float overplus = new BigDecimal(new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(Content.FAT_TAGE_SAVE_VALUE))
                        .subtract(new BigDecimal(Float.toString(keepOne(value.getIntake())))).floatValue();
                // A remainder of zero or more is shown in black; a negative one, meaning over the
                // goal, is shown in red.
                if (overplus >= 0) {
                    mDetailItemViewHolder.overplusView.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mDetailItemViewHolder.overplusView.setTextColor(0xffff0000);
                }
                mDetailItemViewHolder.overplusView.setText(String.format("%.1f", overplus) + value.getUnit());

            } else if (value.getName().equals("蛋白质")) {
                // 蛋白质
                mDetailItemViewHolder.goalView.setText(new DecimalFormat("#.0").format(Content.PER_TAGE_SAVE_VALUE)
                        + value.getUnit());
                // Same calculation as the fat row, using the protein constant.
                float overplus = new BigDecimal(new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(Content.PER_TAGE_SAVE_VALUE))
                        .subtract(new BigDecimal(Float.toString(keepOne(value.getIntake())))).floatValue();
                if (overplus >= 0) {
                    mDetailItemViewHolder.overplusView.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mDetailItemViewHolder.overplusView.setTextColor(0xffff0000);
                }
                mDetailItemViewHolder.overplusView.setText(String.format("%.1f", overplus) + value.getUnit());
            } else if (value.getName().equals("碳水化合物")) {
                // 碳水化合物
                mDetailItemViewHolder.goalView.setText(new DecimalFormat("#.0").format(Content.CAR_TAGE_SAVE_VALUE) + value.getUnit());
                // Same calculation as the fat row, using the carbohydrate constant.
                float overplus = new BigDecimal(new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(Content.CAR_TAGE_SAVE_VALUE))
                        .subtract(new BigDecimal(Float.toString(keepOne(value.getIntake())))).floatValue();
                if (overplus >= 0) {
                    mDetailItemViewHolder.overplusView.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mDetailItemViewHolder.overplusView.setTextColor(0xffff0000);
                }
                mDetailItemViewHolder.overplusView.setText(String.format("%.1f", overplus) + value.getUnit());
            } else {
                // All other elements use their own goal. Both floats pass through keepOne and
                // BigDecimal's double constructor before the subtraction, and keepOne rounds the
                // result again for display.
                mDetailItemViewHolder.goalView.setText(keepOne(value.getGoal()) + value.getUnit());
                // 其他
                float overplus = new BigDecimal(keepOne(value.getGoal()))
                        .subtract(new BigDecimal(keepOne(value.getIntake()))).floatValue();
                if (overplus >= 0) {
                    mDetailItemViewHolder.overplusView.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mDetailItemViewHolder.overplusView.setTextColor(0xffff0000);
                }
                mDetailItemViewHolder.overplusView.setText(keepOne(overplus) + value.getUnit());
            }

            return view;
        }

        /**
         * Keeps one significant digit when the float's text starts with 0, and one decimal place
         * otherwise. For 0.0345 the loop skips the zeros and the dot, stops at '3' at index 3, and
         * keeps 0.03. For 0.56 it keeps 0.5, cutting off rather than rounding, and an all-zero
         * text such as 0.0 returns 0. Other values are rounded at one decimal, so 12.36 gives
         * round(123.6) = 124, which is 12.4. Exponent text such as 1.0E-4 does not start with 0,
         * so it takes the rounding path and gives 0.
         */
        private float keepOne(float num) {
            String value = num + "";

            if (value.startsWith("0")) {
                char[] array = value.toCharArray();
                for (int i = 0; i < array.length; i++) {
                    if (array[i] == '.' || array[i] == '0') {
                        continue;
                    }
                    value = value.substring(0, i + 1);
                    return Float.valueOf(value);
                }
                return Float.valueOf(value);
            }

            int x = 10;
            return Math.round(num * x) * 1f / x * 1f;
        }

    }
}
