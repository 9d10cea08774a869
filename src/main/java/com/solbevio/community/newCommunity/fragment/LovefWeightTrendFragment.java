/*
 * Draws seven-day weight and body-fat curves for the accountRole passed in the arguments. The
 * arrows shift startTime by a week, and refreshTimeText updates the label and the right arrow.
 * loadData then either serves the week from weekCache or requests it, setting loading so that
 * further taps are refused until the answer comes. showWeek turns the entities into two point
 * lists through WeightTrendDataLogic, and showCurve draws each list with its range. Callbacks
 * check binding before touching views, because onDestroyView clears it.
 */
package com.solbevio.community.newCommunity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.core.type.TypeReference;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.R;
import com.solbevio.community.Utils.WeightTrendDataLogic;
import com.solbevio.community.databinding.FragmentLovefWeightTrendBinding;
import com.solbevio.community.databinding.LovefTrendItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Weekly weight and body-fat trend of a family member (lovef): one curve per day average, the
 * week chosen with the arrows (ending today at first). Weeks already fetched are kept, so going
 * back redraws without a new request.
 */
public class LovefWeightTrendFragment extends LazyFragment implements View.OnClickListener {

    private static final String ACCOUNT_ROLE = "accountRole";

    private FragmentLovefWeightTrendBinding binding;
    private AccountRole accountRole;
    private WeightTrendDataLogic dataLogic;
    /** First day of the week shown, "yyyy-MM-dd". */
    private String startTime;
    /**
     * Maps a week's start date to its entities. Only successful answers are stored, empty lists
     * included, and nothing is ever removed.
     */
    private final Map<String, List<WeightEntity>> weekCache = new HashMap<>();
    /**
     * True only while a request is in flight; cache hits never set it.
     */
    private boolean loading;

    public static LovefWeightTrendFragment newInstance(AccountRole accountRole) {
        LovefWeightTrendFragment fragment = new LovefWeightTrendFragment();
        Bundle args = new Bundle();
        args.putParcelable(ACCOUNT_ROLE, accountRole);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLovefWeightTrendBinding.inflate(inflater, container, false);
        mParentView = binding.getRoot();
        // Without arguments accountRole stays null and loadData does nothing, so both curves stay
        // unset.
        accountRole = getArguments() != null ? getArguments().getParcelable(ACCOUNT_ROLE) : null;
        dataLogic = new WeightTrendDataLogic(getActivity());
        binding.weightItem.typeName.setText(R.string.weight);
        binding.axungeItem.typeName.setText(R.string.axunge);
        binding.leftTimeBto.setOnClickListener(this);
        binding.rightTimeBto.setOnClickListener(this);
        // Going six days back makes the first week end on the current date.
        startTime = TimeUtil.addDay(TimeUtil.getCurDate(), -6);
        refreshTimeText();
        loadData();
        return mParentView;
    }

    private void refreshTimeText() {
        // The week runs from startTime to startTime plus six. Comparing "yyyy-MM-dd" strings works
        // below because that fixed-width format sorts the same way as the dates.
        String endTime = TimeUtil.addDay(startTime, 6);
        binding.timeText.setText(TimeUtil.dateFormatChange(startTime, "yyyy-MM-dd", "yyyy/MM/dd")
                + "-" + TimeUtil.dateFormatChange(endTime, "yyyy-MM-dd", "yyyy/MM/dd"));
        // No week after the one ending today.
        binding.rightTimeBto.setEnabled(endTime.compareTo(TimeUtil.getCurDate()) < 0);
    }

    @Override
    public void onClick(View v) {
        // A tap during a request only warns, so startTime can't move while an answer is pending.
        if (loading) {
            showToast("数据加载中,请稍后...");
            return;
        }
        // Any other view leaves startTime as it is but still refreshes the label and reloads.
        if (v == binding.leftTimeBto) {
            startTime = TimeUtil.addDay(startTime, -7);
        } else if (v == binding.rightTimeBto) {
            startTime = TimeUtil.addDay(startTime, 7);
        }
        refreshTimeText();
        loadData();
    }

    private void loadData() {
        if (accountRole == null) {
            return;
        }
        // Captured so the callback can tell whether its week is still the one being shown.
        final String week = startTime;
        List<WeightEntity> cached = weekCache.get(week);
        // A cached week is drawn at once without touching loading.
        if (cached != null) {
            showWeek(cached, week);
            return;
        }
        loading = true;
        // Asks for this member's weight data from the week's start date to seven days later.
        HttpsHelper.getInstance(getActivity()).loveFMdata(accountRole.getId(), DataType.WEIGHT.getType(), week,
                TimeUtil.addDay(week, 7), new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        loading = false;
                        List<WeightEntity> entities = JsonMapper.fromJson(response, new TypeReference<List<WeightEntity>>() {
                        });
                        // A null parse is stored as an empty list, so an empty week is not
                        // requested again.
                        if (entities == null) {
                            entities = new ArrayList<>();
                        }
                        weekCache.put(week, entities);
                        // A late answer for a week no longer shown is only cached.
                        if (binding != null && week.equals(startTime)) {
                            showWeek(entities, week);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Cleared first, so the arrows work again even if the view is gone.
                        loading = false;
                        // Nothing is cached, so the week can be requested again.
                        if (binding != null && week.equals(startTime)) {
                            // An empty list clears both curves and sets both ranges to "--".
                            showWeek(new ArrayList<WeightEntity>(), week);
                            showToast(msg);
                        }
                    }
                });
    }

    private void showWeek(List<WeightEntity> entities, String week) {
        List<PointUtil> weightPoints = new ArrayList<>();
        List<PointUtil> fatPoints = new ArrayList<>();
        // WeightTrendDataLogic groups the entities and fills weightPoints and fatPoints for this
        // week.
        dataLogic.tidyLovefTrendWeight(dataLogic.weightTidyToMap(entities), weightPoints, fatPoints, week);
        showCurve(binding.weightItem, "weight", weightPoints, week, R.color.trend_weight_rg_color);
        showCurve(binding.axungeItem, "axunge", fatPoints, week, R.color.trend_axunge_rg_color);
    }

    /** The curve plus the lowest and highest value of the week ("--" when there is none). */
    private void showCurve(LovefTrendItemBinding item, String dataType, List<PointUtil> points, String week, int color) {
        item.trendView.setData(dataType, points, week, color);
        if (points.isEmpty()) {
            item.maxValue.setText("--");
            item.minValue.setText("--");
            return;
        }
        // Both start from the first point, and the strict comparisons keep the earliest point on
        // ties. For example, values 60.2, 59.8, 60.2 give min 59.8 and max the first 60.2.
        PointUtil min = points.get(0);
        PointUtil max = points.get(0);
        for (PointUtil point : points) {
            if (point.getValue() < min.getValue()) {
                min = point;
            }
            if (point.getValue() > max.getValue()) {
                max = point;
            }
        }
        item.maxValue.setText(max.getValueStr());
        item.minValue.setText(min.getValueStr());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending callbacks see null and skip the views, while weekCache is kept for the next
        // view.
        binding = null;
    }
}
