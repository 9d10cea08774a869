/*
 * Draws six trend cards for the current role's body measurements: waistline, chest, hipline, arm,
 * thigh and shank. On every resume it reloads the records in ascending order and rebuilds each
 * card. It tints the card background, sets the title, and either feeds points to the trend view or
 * shows the no-data text. The card index 0 to 5 links nameRes, colorRes, getTypeView and the
 * entity's getValueFormPosition, so all four must keep the same order.
 */
package com.solbevio.btcontrol.homePage;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.db.BodyRoundDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.sport.BodyRoundEntity;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.view.BodyroundTrendView;
import com.solbevio.code.view.activity.LazyFragment;

import java.util.ArrayList;
import java.util.List;

public class BodyroundTrendFragment extends LazyFragment {
    private final static String TAG = "BodyroundTrendFragment";
    private View rootView;
    private List<BodyRoundEntity> entitys;
    public int[] nameRes = {R.string.waistline_string, R.string.chest_string, R.string.hipline_string,R.string.arm_string,R.string.thigh_string,R.string.shank_string};
    public int[] colorRes = {R.color.waistline_color, R.color.chest_color, R.color.hipline_color,R.color.arm_color,R.color.thigh_color,R.color.shank_color};

    /**
     * Only groups the three views for one setTypeHolder call; it is not stored or reused.
     */
    private class ViewHolder {
        TextView typeName;
        BodyroundTrendView trendView;
        TextView noDataText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bodyround_trend, container, false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading comes first because getTypePoint reads entitys.
        loadData();
        initView();
    }

    private void initView() {
        for(int i=0;i<6;i++) {
            setTypeHolder(i);
        }
    }

    public void setTypeHolder(int index){
        ViewHolder holder = new ViewHolder();
        View view = getTypeView(index);
        holder.typeName = view.findViewById(R.id.typeName);
        holder.trendView = view.findViewById(R.id.trendView);
        holder.noDataText = view.findViewById(R.id.noDataText);

        // The card background must be a GradientDrawable or this cast throws; its fill is set to
        // the card's colour.
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.setColor(getResources().getColor(colorRes[index]));

        holder.typeName.setText(nameRes[index]);
        List<PointUtil> pointUtils = getTypePoint(index);
        if (pointUtils.size() == 0) {
            holder.noDataText.setVisibility(View.VISIBLE);
            holder.trendView.setVisibility(View.GONE);
        } else {
            holder.noDataText.setVisibility(View.GONE);
            holder.trendView.setVisibility(View.VISIBLE);
            holder.trendView.setData(pointUtils, colorRes[index]);
        }
    }

    /**
     * Keeps only positive values and numbers the kept points 0, 1, 2 in record order. For example,
     * waist values 70, 0 and 72 give two points, 70 at x 0 and 72 at x 1, so a zero entry leaves
     * no gap.
     */
    public List<PointUtil> getTypePoint(int index) {
        List<PointUtil> pointUtils = new ArrayList<>();
        for (int i = 0; i < entitys.size(); i++) {
            BodyRoundEntity entity = entitys.get(i);
            float f = entity.getValueFormPosition(index);
            if (f > 0) {
                pointUtils.add(new PointUtil(f, pointUtils.size(), getxText(entity.getDate()), getyStr(f)));
            }
        }
        return pointUtils;
    }

    /**
     * Compares the stored string with today's date from TimeUtil, so today's record gets the today
     * string. Any other date is converted from yyyy-MM-dd to MM/dd.
     */
    public String getxText(String time) {
        if(time.equals(TimeUtil.getCurDate())){
            return getString(R.string.today);
        }
        return TimeUtil.dateFormatChange(time, "yyyy-MM-dd", "MM/dd");
    }

    public String getyStr(float value) {
        int unit = Config.getInstance(getActivity()).getIntLengthUnit();
        // 1401 is the inch length unit
        if (unit == 1401) {
            return BodyRoundEntity.getInchStr(value);
        } else {
            return BodyRoundEntity.getCmStr(value);
        }
    }


    /**
     * Index 5 and any index outside 0 to 4, negatives included, return the shank layout.
     */
    public View getTypeView(int index) {
        if (index == 0) {
            return rootView.findViewById(R.id.waistlineLayout);
        } else if (index == 1) {
            return rootView.findViewById(R.id.chestLayout);
        } else if (index == 2) {
            return rootView.findViewById(R.id.hiplineLayout);
        } else if(index==3){
            return rootView.findViewById(R.id.armLayout);
        }else if(index==4){
            return rootView.findViewById(R.id.thighLayout);
        }else {
            return rootView.findViewById(R.id.shankLayout);
        }
    }


    private void loadData() {
        BodyRoundDB roundDB = BodyRoundDB.getInstance(getActivity());
        // The order this query returns becomes the left-to-right order of the points in
        // getTypePoint.
        entitys = roundDB.findRoleDataOrderByasc(Account.getInstance(getActivity()).getRoleInfo());
    }
}
