/*
 * Shows one day of blood glucose readings for the account passed in at creation. The day starts at
 * the parent trend fragment's start time. loadData either reuses a cached list for that start time
 * or requests the day over HTTPS. tidyView then sorts the readings by description code 1 to 7,
 * keeps the last reading of each code, sets the highest and lowest labels and hands the chosen
 * readings to setTypeHolder for the chart. initView must run before loadData, because it creates
 * the cache map and lists that loadData and tidyView use.
 */
package com.solbevio.community.newCommunity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.blood.BloodSugarTrendView;
import com.solbevio.community.R;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LovefBgDayFragment extends LazyFragment {
    private View rootView;
    private AccountRole accountRole;
    private TextView maxValue, minValue;
    /**
     * Readings for the day being shown, from either the server or the cache. tidyView reads it, so
     * it must be set before tidyView runs.
     */
    private List<BGlucoseEntity> entitys;
    /**
     * Glucose values of the chosen readings, one per non-empty bucket, used only to compute the
     * highest and lowest labels.
     */
    private List<Float> bsValues;
    /**
     * Buckets filled by tidyView: description code 1 goes to breakfastBeforeEntitys and so on
     * through code 7 to earlyMorningEntitys. Readings with any other code are dropped.
     */
    private List<BGlucoseEntity> breakfastBeforeEntitys;
    private List<BGlucoseEntity> breakfastRearEntitys;
    private List<BGlucoseEntity> lunchBeforeEntitys;
    private List<BGlucoseEntity> lunchRearEntitys;
    private List<BGlucoseEntity> dinnerBeforeEntitys;
    private List<BGlucoseEntity> dinnerRearEntitys;
    private List<BGlucoseEntity> earlyMorningEntitys;   //凌晨
    /**
     * At most seven readings, one per non-empty bucket, added in code order 1 to 7. This order
     * becomes the left-to-right order of the chart.
     */
    private List<BGlucoseEntity> allEntitys;
    /**
     * Fixed y-axis reference values, filled once in initView.
     */
    private List<Float> sugarYValues;
    /**
     * Labels for the plotted points, rebuilt by each getTypePoint call so that index i labels
     * point i.
     */
    private List<String> types;
    private float max, min;
    /**
     * Cache keyed by the start time string. An entry is added only on a successful non-null
     * response, so a failed day is requested again on the next call.
     */
    private Map<String, List<BGlucoseEntity>> map;
    /**
     * True from the moment a request is sent until its callback runs, and read through isLoading.
     */
    boolean loading = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bs_day_trend, container, false);
        // Requires creation through newInstance, which stores the account under this same key.
        accountRole = getArguments().getParcelable("accountRole");
        maxValue = rootView.findViewById(R.id.max_value_tv);
        minValue = rootView.findViewById(R.id.min_value_tv);
        // initView has to come before loadData, which reads the map it creates.
        initView();
        loadData();
        return rootView;
    }
    public boolean isLoading() {
        return loading;
    }
    public void loadData(){
        // The parent must be a LovefBgTrendFragment. Its start time serves both as the request
        // start and as the cache key.
        final String startTime = ((LovefBgTrendFragment)getParentFragment()).getStartTime();
        if (map.get(startTime) == null) {
            // While a request is in flight, further calls return without doing anything. The
            // pending response will render the view when it arrives.
            if (!loading) {
                loading = true;
                // Requests BSL readings from startTime to one day later.
                HttpsHelper.getInstance(getActivity()).loveFMdata(accountRole.getId(), DataType.BSL.getType(), startTime,
                        TimeUtil.addDay(startTime, 1), new HttpsEngine.HttpsCallback() {
                            @Override
                            public void onSuccess(Object object) {
                                loading = false;
                                // A null response leaves both the cache and the view unchanged.
                                if (object != null) {
                                    entitys = JsonMapper.fromJson(object, new TypeReference<List<BGlucoseEntity>>() {});
                                    // Stores the result under the start time captured when the
                                    // call began, even if the parent's start time changed while
                                    // the request was running.
                                    map.put(startTime, entitys);
                                    loading = false;
                                    tidyView();
                                }
                            }

                            @Override
                            public void onFailure(String error, int errorCode) {
                                loading = false;
                            }
                        });
            }
        } else {
            // On a cache hit the view renders synchronously, with no network call.
            entitys = map.get(startTime);
            tidyView();
        }
    }
    private void initView() {
        map = new HashMap<>();
        bsValues = new ArrayList<>();
        breakfastBeforeEntitys = new ArrayList<>();
        breakfastRearEntitys = new ArrayList<>();
        lunchBeforeEntitys = new ArrayList<>();
        lunchRearEntitys = new ArrayList<>();
        dinnerBeforeEntitys = new ArrayList<>();
        dinnerRearEntitys = new ArrayList<>();
        earlyMorningEntitys = new ArrayList<>();
        allEntitys = new ArrayList<>();
        sugarYValues = new ArrayList<>();
        sugarYValues.add(0f);
        sugarYValues.add(6.1f);
        sugarYValues.add(7.8f);
        sugarYValues.add(11.1f);
    }
    private void tidyView() {
        // tidyView runs on every load, so all derived lists are cleared first; otherwise readings
        // from earlier days would pile up.
        bsValues.clear();
        breakfastBeforeEntitys.clear();
        breakfastRearEntitys.clear();
        lunchBeforeEntitys.clear();
        lunchRearEntitys.clear();
        dinnerBeforeEntitys.clear();
        dinnerRearEntitys.clear();
        earlyMorningEntitys.clear();
        allEntitys.clear();
        for (int i = 0; i < entitys.size(); i++) {
            if (entitys.get(i).getDescription() == 1) {
                breakfastBeforeEntitys.add(entitys.get(i));
            } else if (entitys.get(i).getDescription() == 2) {
                breakfastRearEntitys.add(entitys.get(i));
            } else if (entitys.get(i).getDescription() == 3) {
                lunchBeforeEntitys.add(entitys.get(i));
            } else if (entitys.get(i).getDescription() == 4) {
                lunchRearEntitys.add(entitys.get(i));
            } else if (entitys.get(i).getDescription() == 5) {
                dinnerBeforeEntitys.add(entitys.get(i));
            } else if (entitys.get(i).getDescription() == 6) {
                dinnerRearEntitys.add(entitys.get(i));
            } else if (entitys.get(i).getDescription() == 7) {
                earlyMorningEntitys.add(entitys.get(i));
            }
        }

        // For a single reading, size - 1 is 0, so both branches pick the same element. For
        // readings 5.2 then 6.0, only 6.0 is kept.
        if (breakfastBeforeEntitys.size() > 0) {
            if (breakfastBeforeEntitys.size() > 1) {
                bsValues.add(breakfastBeforeEntitys.get(breakfastBeforeEntitys.size() - 1).getBsl());
                allEntitys.add(breakfastBeforeEntitys.get(breakfastBeforeEntitys.size() - 1));
            } else {
                bsValues.add(breakfastBeforeEntitys.get(0).getBsl());
                allEntitys.add(breakfastBeforeEntitys.get(0));
            }
        }

        if (breakfastRearEntitys.size() > 0) {
            if (breakfastRearEntitys.size() > 1) {
                bsValues.add(breakfastRearEntitys.get(breakfastRearEntitys.size() - 1).getBsl());
                allEntitys.add(breakfastRearEntitys.get(breakfastRearEntitys.size() - 1));
            } else {
                bsValues.add(breakfastRearEntitys.get(0).getBsl());
                allEntitys.add(breakfastRearEntitys.get(0));
            }
        }

        if (lunchBeforeEntitys.size() > 0) {
            if (lunchBeforeEntitys.size() > 1) {
                bsValues.add(lunchBeforeEntitys.get(lunchBeforeEntitys.size() - 1).getBsl());
                allEntitys.add(lunchBeforeEntitys.get(lunchBeforeEntitys.size() - 1));
            } else {
                bsValues.add(lunchBeforeEntitys.get(0).getBsl());
                allEntitys.add(lunchBeforeEntitys.get(0));
            }
        }

        if (lunchRearEntitys.size() > 0) {
            if (lunchRearEntitys.size() > 1) {
                bsValues.add(lunchRearEntitys.get(lunchRearEntitys.size() - 1).getBsl());
                allEntitys.add(lunchRearEntitys.get(lunchRearEntitys.size() - 1));
            } else {
                bsValues.add(lunchRearEntitys.get(0).getBsl());
                allEntitys.add(lunchRearEntitys.get(0));
            }
        }

        if (dinnerBeforeEntitys.size() > 0) {
            if (dinnerBeforeEntitys.size() > 1) {
                bsValues.add(dinnerBeforeEntitys.get(dinnerBeforeEntitys.size() - 1).getBsl());
                allEntitys.add(dinnerBeforeEntitys.get(dinnerBeforeEntitys.size() - 1));
            } else {
                bsValues.add(dinnerBeforeEntitys.get(0).getBsl());
                allEntitys.add(dinnerBeforeEntitys.get(0));
            }
        }

        if (dinnerRearEntitys.size() > 0) {
            if (dinnerRearEntitys.size() > 1) {
                bsValues.add(dinnerRearEntitys.get(dinnerRearEntitys.size() - 1).getBsl());
                allEntitys.add(dinnerRearEntitys.get(dinnerRearEntitys.size() - 1));
            } else {
                bsValues.add(dinnerRearEntitys.get(0).getBsl());
                allEntitys.add(dinnerRearEntitys.get(0));
            }
        }

        // Code 7 readings are appended last, so they appear at the right end of the chart.
        if (earlyMorningEntitys.size() > 0) {
            if (earlyMorningEntitys.size() > 1) {
                bsValues.add(earlyMorningEntitys.get(earlyMorningEntitys.size() - 1).getBsl());
                allEntitys.add(earlyMorningEntitys.get(earlyMorningEntitys.size() - 1));
            } else {
                bsValues.add(earlyMorningEntitys.get(0).getBsl());
                allEntitys.add(earlyMorningEntitys.get(0));
            }
        }

        // Highest and lowest are taken over all chosen readings, including non-positive ones that
        // the chart skips. For values 5.0 and 0, the lowest label shows 0.0 but only 5.0 is
        // plotted.
        if (bsValues.size() > 0) {
            max = Collections.max(bsValues);
            min = Collections.min(bsValues);
            maxValue.setText(getString(R.string.trend_highest) + ":" + max);
            minValue.setText(getString(R.string.trend_lowest) + ":" + min);
        } else {
            // A day with no recognised readings shows 0.0 for both labels.
            maxValue.setText(getString(R.string.trend_highest) + ":0.0");
            minValue.setText(getString(R.string.trend_lowest) + ":0.0");
        }
        // Runs even when nothing was chosen, in which case the chart gets empty lists.
        setTypeHolder();
    }

    private void setTypeHolder() {
        ViewHolder holder = new ViewHolder();
        View daySource = getTypeView();
        holder.trendView = daySource.findViewById(R.id.trendView);
        holder.noDataText = daySource.findViewById(R.id.noDataText);
        // getTypePoint must run before setData, because it rebuilds types, which setData receives.
        List<PointUtil> pointUtils = getTypePoint();
        // The no-data text is always hidden and the chart shown, even when there are no points.
        holder.noDataText.setVisibility(View.GONE);
        holder.trendView.setVisibility(View.VISIBLE);
        holder.trendView.setCurveTag(true);
        // Passes 0 as the final argument, where LovefBgMonthFragment passes 1.
        holder.trendView.setData(types, pointUtils, sugarYValues, 0);
    }

    private List<PointUtil> getTypePoint() {
        List<PointUtil> pointUtils = new ArrayList<>();
        types = new ArrayList<>();
        // Only positive readings add a point and its label to types. The point x index is
        // pointUtils.size(), so plotted points stay consecutive. For readings 5.0, 0 and 6.2, the
        // points get x 0 and 1 and types holds their two labels.
        for (int i = 0; i < allEntitys.size(); i++) {
            BGlucoseEntity entity = allEntitys.get(i);
            float value = entity.getBsl();
            if (value > 0) {
                // The measure time is reformatted from yyyy-MM-dd HH:mm:ss to HH:mm for the point
                // label, so a reading taken at 07:30:00 shows as 07:30.
                pointUtils.add(new PointUtil(value, pointUtils.size(), TimeUtil.dateFormatChange(entity.getMeasure_time(), "yyyy-MM-dd HH:mm:ss", "HH:mm"),
                        String.valueOf(value)));
                // The label comes from the string resource named by the entity's description.
                types.add(getString(entity.getDescriptionStr()));
            }
        }
        return pointUtils;
    }

    public View getTypeView() {
        // Both this lookup and setTypeHolder rely on fragment_bs_day_trend containing bs_day_ll
        // with trendView and noDataText inside it.
        return rootView.findViewById(R.id.bs_day_ll);
    }

    private class ViewHolder {
        BloodSugarTrendView trendView;
        TextView noDataText;
    }

    /**
     * Stores the account under "accountRole", the key that onCreateView reads back.
     */
    public static LovefBgDayFragment newInstance(AccountRole accountRole) {
        LovefBgDayFragment fragment = new LovefBgDayFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("accountRole", accountRole);
        fragment.setArguments(bundle);
        return fragment;
    }
}
