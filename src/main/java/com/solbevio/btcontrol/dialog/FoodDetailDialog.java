/*
 * Dialog that breaks one nutrient down for the day: a header with intake, goal and remaining
 * amount, a pie chart of the contributing foods and a matching list below it. update stores the
 * FoodDetail, fills the header, then rebuilds chartValues, which both the pie chart and
 * FoodDetailAdpter read, so list rows and slices share order and colour. Fat, protein and
 * carbohydrate take their goal from fixed Content values, any other nutrient from the FoodDetail
 * itself. The cancel icon or the outer layout closes the dialog.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.detail.OnDetaiScrollListener;
import com.solbevio.btcontrol.sportandfoot.help.FoodDetail;
import com.solbevio.code.code.business.ColorHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.FoodMicroelementEntity;
import com.solbevio.code.view.CircleView;
import com.solbevio.code.view.chart.ChartValue;
import com.solbevio.code.view.chart.CustomPieChart;
import com.solbevio.code.view.dialog.BaseDialog;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.Utils.Content;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class FoodDetailDialog extends BaseDialog implements View.OnClickListener{
    /**
     * Shared by the pie chart and the list adapter; cleared and refilled on each update.
     */
    List<ChartValue> chartValues = new ArrayList<>();
    /**
     * Last FoodDetail passed to update; initChartData and the adapter read it, so it must be set
     * before they run.
     */
    FoodDetail value;

    ViewHolder mHolder;

    public FoodDetailDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail_food_dialog, null);
        addView(view);

        mHolder = new ViewHolder();
        mHolder.layout = view.findViewById(R.id.item_detail_dialog_ll);
        mHolder.arrow = view.findViewById(R.id.detail_dialog_list_more);
        mHolder.name = view.findViewById(R.id.item_detail_dialog_name);
        mHolder.cancel = view.findViewById(R.id.item_detail_dialog_cancel);
        mHolder.intakeUnit = view.findViewById(R.id.item_detail_dialog_intake_unit);
        mHolder.goalUnit = view.findViewById(R.id.item_detail_dialog_goal_unit);
        mHolder.overplusUnit = view.findViewById(R.id.item_detail_dialog_overplus_unit);
        mHolder.intakeView = view.findViewById(R.id.item_detail_dialog_intake);
        mHolder.goalView = view.findViewById(R.id.item_detail_dialog_goal);
        mHolder.overplusView = view.findViewById(R.id.item_detail_dialog_overplus);
        mHolder.listView = view.findViewById(R.id.item_detail_dialog_list);
        mHolder.pieChart = view.findViewById(R.id.item_detail_dialog_chart);
        mHolder.listView.setOnScrollListener(new OnDetaiScrollListener(mHolder.arrow));
        mHolder.cancel.setOnClickListener(this);
        // Both the cancel icon and the outer layout route to onClick, which closes the dialog.
        mHolder.layout.setOnClickListener(this);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mHolder.layout.setPadding(left, top, right, bottom);
    }

    public void update(FoodDetail value) {
        String name;
        String unit;
        this.value = value;
        name = value.getName();
        unit = value.getUnit();
        mHolder.name.setText(String.format("%s数据分析", name));
        mHolder.intakeUnit.setText(String.format("今日摄入(%s)", unit));
        mHolder.goalUnit.setText(String.format("目标(%s)", unit));
        mHolder.overplusUnit.setText(String.format("剩余(%s)", unit));
        mHolder.intakeView.setText(keepOne(value.getIntake()) + "");
        // Names are matched against the exact Chinese labels for fat, protein and carbohydrate;
        // any other name falls through to the last branch.
        if(value.getName().equals("脂肪")){
            mHolder.goalView.setText( new DecimalFormat("#.0").format(Content.FAT_TAGE_SAVE_VALUE) + value.getUnit());
            // The goal is formatted with Locale.ROOT so the string always uses a dot as decimal
            // point and BigDecimal can parse it, while the goal shown above uses the default
            // locale. Subtracting BigDecimals built from strings keeps one-decimal values exact:
            // goal 60.0 minus intake 72.36 (keepOne gives 72.4) is exactly -12.4, which turns the
            // remaining text red.
            BigDecimal bigDecimal1 = new BigDecimal(new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(Content.FAT_TAGE_SAVE_VALUE));
            BigDecimal bigDecimal2 =new BigDecimal(Float.toString(keepOne(value.getIntake())));
            float overplus = bigDecimal1.subtract(bigDecimal2).floatValue();
            if (overplus >= 0) {
                mHolder.overplusView.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                mHolder.overplusView.setTextColor(Color.RED);
            }
            // With no intake the remaining field shows 0 rather than the full goal; otherwise the
            // signed difference is shown with one decimal.
            mHolder.overplusView.setText((value.getIntake() <= 0 ? 0 : new DecimalFormat("#.0").format(overplus)) + value.getUnit());

        }else if(value.getName().equals("蛋白质")){
            mHolder.goalView.setText( new DecimalFormat("#.0").format(Content.PER_TAGE_SAVE_VALUE) + value.getUnit());
            // Same calculation as the fat branch, using the protein goal constant.
            BigDecimal bigDecimal1 = new BigDecimal(new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(Content.PER_TAGE_SAVE_VALUE));
            BigDecimal bigDecimal2 =new BigDecimal(Float.toString(keepOne(value.getIntake())));
            float overplus = bigDecimal1.subtract(bigDecimal2).floatValue();
            if (overplus >= 0) {
                mHolder.overplusView.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                mHolder.overplusView.setTextColor(Color.RED);
            }
            mHolder.overplusView.setText((value.getIntake() <= 0 ? 0 : new DecimalFormat("#.0").format(overplus)) + value.getUnit());

        }else if(value.getName().equals("碳水化合物")){
            mHolder.goalView.setText(new DecimalFormat("#.0").format(Content.CAR_TAGE_SAVE_VALUE) + value.getUnit());
            // Same calculation again, using the carbohydrate goal constant.
            BigDecimal bigDecimal1 = new BigDecimal(new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(Content.CAR_TAGE_SAVE_VALUE));
            BigDecimal bigDecimal2 =new BigDecimal(Float.toString(keepOne(value.getIntake())));
            float overplus = bigDecimal1.subtract(bigDecimal2).floatValue();
            if (overplus >= 0) {
                mHolder.overplusView.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                mHolder.overplusView.setTextColor(Color.RED);
            }
            mHolder.overplusView.setText(( value.getIntake() <= 0 ? 0 :new DecimalFormat("#.0").format(overplus)) + value.getUnit());

        }else{
            // Here the goal comes from the FoodDetail and is shown through keepOne, and the
            // BigDecimals are built from the float values rather than from strings.
            mHolder.goalView.setText(keepOne(value.getGoal()) + value.getUnit());
            BigDecimal bigDecimal1 = new BigDecimal(keepOne(value.getGoal()));
            BigDecimal bigDecimal2 =new BigDecimal(keepOne(value.getIntake()));
            float overplus = bigDecimal1.subtract(bigDecimal2).floatValue();
            if (overplus >= 0) {
                mHolder.overplusView.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                mHolder.overplusView.setTextColor(Color.RED);
            }
            // keepOne is applied to the difference as well, so it displays with at most one
            // decimal.
            mHolder.overplusView.setText((value.getIntake() <= 0 ? 0 : keepOne(overplus)) + value.getUnit());

        }


        // Chart first, so the adapter set in initList reads the freshly sorted chartValues.
        initChart();
        initList();
    }

    private void initList() {
        mHolder.listView.setAdapter(new FoodDetailAdpter());
    }

    private void initChart() {
        initChartData();
        mHolder.pieChart.setHoleRadius(0);
        mHolder.pieChart.setData(chartValues);
    }


    /**
     * Builds one entry per food in the FoodDetail: its value is that food's total from
     * value.getTotal, its title comes from getRealUnit and its colour from ColorHelper by index.
     * Colours are picked before sorting, so each food keeps its colour while the descending sort
     * moves the biggest contributor first.
     */
    private void initChartData() {
        List<FoodMicroelementEntity> list = value.getList();
        chartValues.clear();
        for (int i = 0; i < list.size(); i++) {
            chartValues.add(new ChartValue(value.getTotal(list.get(i)), getRealUnit(list.get(i)), ColorHelper.getColor(i)));
        }

        // largest values first
        Collections.sort(chartValues, new Comparator<ChartValue>() {
            @Override
            public int compare(ChartValue o1, ChartValue o2) {
                return Float.valueOf(o2.getValue()).compareTo(Float.valueOf(o1.getValue()));
            }
        });
    }


    /**
     * List adapter over chartValues; each row repeats a slice's colour dot and title and shows its
     * value through keepOne followed by the nutrient's unit.
     */
    class FoodDetailAdpter extends BaseAdapter {

        private CircleView point;
        private TextView name;
        private TextView valueView;

        @Override
        public int getCount() {
            return chartValues.size();
        }

        @Override
        public Object getItem(int position) {
            return chartValues.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call, and the point, name and valueView fields are
            // overwritten each time.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sport_detail, null);
            point = convertView.findViewById(R.id.item_sport_detail_point);
            name = convertView.findViewById(R.id.item_sport_detail_name);
            valueView = convertView.findViewById(R.id.item_sport_detail_value);
            point.setColor(chartValues.get(position).getColor());
            name.setText(chartValues.get(position).getTitle());
            valueView.setText(keepOne( chartValues.get(position).getValue()) + value.getUnit());
            return convertView;
        }
    }

    /**
     * Builds the slice title as name, comma, quantity and unit, so a name Rice with quantity 100
     * and unit g gives Rice,100g. Units other than g and ml are read as JSON for a BiteUnit, whose
     * own unit text is appended.
     */
    private String getRealUnit(FoodMicroelementEntity entity) {
        StringBuilder sb = new StringBuilder();
        sb.append(entity.getName() + ",");
        sb.append(entity.getQuantity());
        if (entity.getUnit().equals("g")) {
            sb.append(entity.getUnit());
        } else if(entity.getUnit().equals("ml")){
            sb.append(entity.getUnit());
        } else {
            BiteUnit bu = JsonMapper.fromJson(entity.getUnit(), BiteUnit.class);
            sb.append(bu.getUnit());
        }
        return sb.toString();
    }

    // values starting with "0" are cut after the first significant digit, others rounded to one decimal
    private float keepOne (float source) {
        // Works on the float's string form: 0.0345 starts with 0, the scan stops at the 3 at index
        // 3 and keeps 0.03, while 0.0 has no other digit and survives whole. Other values go
        // through round(x*10)/10, so 12.34 gives 12.3 and 72.36 gives 72.4. Values below 0.001
        // print in exponent form such as 1.0E-4, so they take this branch and become 0.0.
        String floatStr = (source + "");
        if (floatStr.startsWith("0")) {
            char[] arrays = floatStr.toCharArray();
            for (int i = 0; i < arrays.length; i++) {
                if (arrays[i] != '.' && arrays[i] != '0') {
                    floatStr = floatStr.substring(0, i + 1);
                    break;
                }
            }
            return Float.valueOf(floatStr);
        } else {
            int temp = 10;
            return Math.round(source * temp) * 1.0f / temp * 1.0f ;
        }

    }

    /**
     * Holds the views looked up once in the constructor, so update and setPadding reach them
     * directly.
     */
    class ViewHolder {
        FrameLayout layout;
        ImageView cancel;
        ImageView arrow;
        CustomTextView name;
        CustomTextView intakeUnit;
        CustomTextView goalUnit;
        CustomTextView overplusUnit;
        CustomTextView intakeView;
        CustomTextView goalView;
        CustomTextView overplusView;
        ListView listView;
        CustomPieChart pieChart;

    }

    @Override
    public void dismiss() {
        // dialog is inherited from BaseDialog; dismiss and showDialog both do nothing while it is
        // null.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    @Override
    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
