/*
 * Shows a day's calorie use as a pie chart and a matching list, built from the ExerciseDietEntity
 * passed in the intent under "PutBase". initValue fills the screen only when that entity has at
 * least one sport. initChartData puts one metabolism entry and one entry per sport into
 * chartValues, then sorts them. The pie chart and SportDetailAdpter both read that same list, so
 * rows and slices share order and colors. The header shows exercise calories, metabolism and their
 * sum.
 */
package com.solbevio.btcontrol.sportandfoot.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.ColorHelper;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.view.CircleView;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.code.view.chart.ChartValue;
import com.solbevio.code.view.chart.CustomPieChart;
import com.solbevio.code.view.text.CustomTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SportDetailActivity extends CommonActivity {

    private ViewHolder mHolder;
    private List<ChartValue> chartValues = new ArrayList<>();
    private ExerciseDietEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_sport);
        mHolder = new ViewHolder();
        mHolder.moreArrow = findViewById(R.id.detail_list_more);
        mHolder.totalValue = findViewById(R.id.detail_total_consume);
        mHolder.listView = findViewById(R.id.detail_list);
        mHolder.pieChart = findViewById(R.id.detail_pie_chart);
        mHolder.back = findViewById(R.id.detail_sport_back);
        mHolder.time = findViewById(R.id.detail_sport_time);
        mHolder.sportValue = findViewById(R.id.detail_sport_consume_value);
        mHolder.metabolismValue = findViewById(R.id.detail_metabolism_consume_value);
        mHolder.headLL = findViewById(R.id.detail_sport_head);
        mHolder.headLL.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

        mHolder.back.setOnClickListener(this);
        // The list's scroll events go to OnDetaiScrollListener, which is given the more-arrow
        // view.
        mHolder.listView.setOnScrollListener(new OnDetaiScrollListener(mHolder.moreArrow));
        initValue();
    }

    private void initValue() {
        entity = getIntent().getParcelableExtra("PutBase");

        // Without an entity, or with no sports, nothing is filled, and the chart, list and texts
        // keep their layout defaults.
        if (entity != null && entity.getSports() != null && !entity.getSports().isEmpty()) {

            initChartData();

            mHolder.pieChart.setData(chartValues);
            mHolder.listView.setAdapter(new SportDetailAdpter());

            mHolder.sportValue.setText(entity.getExCalory() + "");
            mHolder.metabolismValue.setText(entity.getMetabolism() + "");
            // The total is exercise calories plus metabolism, so 300 and 1400 give 1700.
            mHolder.totalValue.setText((entity.getExCalory() + entity.getMetabolism()) + "");

            // Only the date part of measure_time, before the first space, is shown, reformatted
            // from yyyy-MM-dd to yyyy/MM/dd.
            mHolder.time.setText(TimeUtil.dateFormatChange(entity.getMeasure_time()
                    .split(" ")[0], "yyyy-MM-dd", "yyyy/MM/dd"));

        }
    }

    private void initChartData() {
        List<SubmitSportEntity> sports = entity.getSports();

        // Metabolism always takes color index 0 and sport i takes index i + 1. Colors are fixed
        // before sorting, so each entry keeps its color after reordering.
        chartValues.add(new ChartValue(entity.getMetabolism(), getString(R.string.trendMetabolismRecord),
                ColorHelper.getColor(0)));

        for (int i = 0; i < sports.size(); i++) {
            chartValues.add(new ChartValue(sports.get(i).getCalory(),
                    sports.get(i).getName(), ColorHelper.getColor(i + 1)));
        }

        // Comparing o2's value to o1's sorts largest first, so the biggest consumer leads both the
        // chart and the list.
        Collections.sort(chartValues, new Comparator<ChartValue>() {
            @Override
            public int compare(ChartValue o1, ChartValue o2) {
                return Float.valueOf(o2.getValue()).compareTo(Float.valueOf(o1.getValue()));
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
        CustomTextView totalValue;
        ImageView moreArrow;
        ListView listView;
        CustomPieChart pieChart;
        ImageView back;
        CustomTextView time;
        CustomTextView sportValue;
        CustomTextView metabolismValue;

    }

    class SportDetailAdpter extends BaseAdapter {

        private CircleView point;
        private TextView name, value;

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

        /**
         * Inflates a new row on every call and ignores convertView. point, name and value are
         * adapter fields that each call overwrites.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(SportDetailActivity.this)
                    .inflate(R.layout.item_sport_detail, null);
            point = view.findViewById(R.id.item_sport_detail_point);
            name = view.findViewById(R.id.item_sport_detail_name);
            value = view.findViewById(R.id.item_sport_detail_value);
            point.setColor(chartValues.get(position).getColor());
            name.setText(chartValues.get(position).getTitle());
            // The value is cast to int, which drops the fraction, so 123.9 shows as 123.
            value.setText((int) chartValues.get(position).getValue() + getString(R.string.sportKilocalorie));
            return view;
        }

    }
}
