/*
 * Shows a bar chart of one role's body measurements for a week, month or quarter beside the period
 * before it, with labels for the average, high, low and the change between the two. Period type,
 * measurement index and role come from three selectors, and the arrow buttons shift both periods
 * by one. Each change updates the current and previous date bounds, fetchRecords fills dataCache
 * from local data, and refresh redraws the chart and then reads the label values back from it.
 * dataCache is built for every role up front, because lookups chain get calls without null checks.
 * A network request covers a missing previous period.
 */
package com.solbevio.btcontrol.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solbevio.btcontrol.AccountRequester;
import com.solbevio.btcontrol.activity.MainActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.image.ImageLoader;
import com.solbevio.code.data.DataManager;
import com.solbevio.code.listener.ItemSelectListener;
import com.solbevio.code.listener.OnPeriodSelectedListener;
import com.solbevio.code.util.ClickUtil;
import com.solbevio.code.util.DateUtil;
import com.solbevio.code.util.LocaleConfig;
import com.solbevio.code.util.NetworkUtil;
import com.solbevio.mode.RoleDataInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.view.ChartMarkerView;
import com.solbevio.view.CircleImageView;
import com.solbevio.view.CustomBarChart;
import com.solbevio.view.OnScrollingListener;
import com.solbevio.view.SelecteScrollView;
import com.solbevio.view.popup.RolePopupWindow;
import com.solbevio.view.popup.SharePopup;
import com.solbevio.view.button.ThreeSwitchButton;
import com.solbevio.view.text.CustomTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrendFragment extends LazyFragment implements OnClickListener, OnPeriodSelectedListener,
        ItemSelectListener, OnScrollingListener {
    private final static String TAG = TrendFragment.class.getSimpleName();
    RoleInfo currentRole;
    private RolePopupWindow rolePopup;
    /**
     * Index of the shown measurement, 0 to 7, in the order of the names given to views.roleName.
     * It picks one float array from each cached list and sets the units: 0 and 5 use the weight
     * unit, 1 has none, 7 uses the metabolism unit, and the rest use percent.
     */
    private int selectedIndex;

    private TrendViews views;

    /**
     * Eight indicator dots, one per measurement; onScrolled marks only the dot at the selected
     * index as on.
     */
    private List<View> pointViews;

    // role id -> period type -> period start date -> values per record type
    Map<String, Map<String, Map<String, List<float[]>>>> dataCache;
    /**
     * Current period bounds as yyyy-MM-dd strings; startDate is also the dataCache key for that
     * period's values.
     */
    private String startDate;
    private String endDate;

    /**
     * Bounds of the period just before the current one, used as the comparison series and as the
     * range for network requests.
     */
    private String lastStartDate;

    private String lastEndDate;

    /**
     * 0 is week, 1 month and 2 quarter; its string form is the second dataCache key.
     */
    int periodType;

    DataManager dataManager;

    /**
     * Sends network requests for records; a RecordLoadCallback is attached after each request
     * call.
     */
    AccountRequester recordLoader;

    private ArrayList<RoleInfo> roleList;

    private ChartMarkerView markerView;

    private void initViews() {
        views = new TrendViews(this);
        pointViews = new ArrayList<View>();
        pointViews.add(rootView.findViewById(R.id.point1));
        pointViews.add(rootView.findViewById(R.id.point2));
        pointViews.add(rootView.findViewById(R.id.point3));
        pointViews.add(rootView.findViewById(R.id.point4));
        pointViews.add(rootView.findViewById(R.id.point5));
        pointViews.add(rootView.findViewById(R.id.point6));
        pointViews.add(rootView.findViewById(R.id.point7));
        pointViews.add(rootView.findViewById(R.id.point8));

        views.backButton = rootView.findViewById(R.id.back);
        views.headImage = rootView.findViewById(R.id.trend_head_image);
        views.shareButton = rootView.findViewById(R.id.trend_share);

        views.dateLeft = rootView.findViewById(R.id.trend_date_selecte_left);
        views.dateRight = rootView.findViewById(R.id.trend_date_selecte_right);
        views.dateTime = rootView.findViewById(R.id.trend_date_time);

        views.dateType = rootView.findViewById(R.id.trend_date_type);

        views.average = rootView.findViewById(R.id.ternd_average);
        views.averageUnit = rootView.findViewById(R.id.trend_average_unit);
        views.valueHigh = rootView.findViewById(R.id.trend_value_heigh);
        views.valueLow = rootView.findViewById(R.id.trend_velue_low);
        views.compareName = rootView.findViewById(R.id.trend_compare_name);
        views.compareValue = rootView.findViewById(R.id.trend_compare_value);
        views.date = rootView.findViewById(R.id.trend_date);
        views.weightUnit = rootView.findViewById(R.id.trend_weight_unit);

        views.dateSelect = rootView.findViewById(R.id.trend_date_selecte);
        views.roleName = rootView.findViewById(R.id.trend_role_name);
        views.chart = rootView.findViewById(R.id.trend_chart);

        views.backButton.setOnClickListener(this);
        views.headImage.setOnClickListener(this);
        views.shareButton.setOnClickListener(this);

        views.dateLeft.setOnClickListener(this);
        views.dateRight.setOnClickListener(this);

        views.roleName.setOnScrollingListener(this);
        views.dateSelect.setOnChangedListener(this);

        dataManager = DataManager.getInstance(activity);

        recordLoader = new AccountRequester(activity);

        // Eight measurement names. Their order defines the selectedIndex values and must match
        // both the order of arrays in the cached lists and the eight indicator dots.
        ArrayList<String> names = new ArrayList<String>();
        names.add(getString(R.string.trendWeightRecord));
        names.add(getString(R.string.trendBMIRecord));
        names.add(getString(R.string.trendFatRateRecord));
        names.add(getString(R.string.trendVisceralFatRecord));
        names.add(getString(R.string.trendMuscleRecord));
        names.add(getString(R.string.trendBoneRecord));
        names.add(getString(R.string.trendWaterRecord));
        names.add(getString(R.string.trendMetabolismRecord));
        views.roleName.setTexts(names);

        // The marker shows the weight unit string from DataManager, so dataManager must already be
        // set above.
        markerView = new ChartMarkerView(activity, R.layout.custom_marker_view, getString(dataManager.getWeightUnitRes()));
        views.chart.setMarkerView(markerView);
        // The cache must exist before initData, because loadRoles puts every role's data into it.
        dataCache = new HashMap<String, Map<String, Map<String, List<float[]>>>>();

        initData();
    }

    /**
     * Builds the cache for all roles, resets the measurement and the period selector to their
     * first entries, then takes the current role from DataManager and loads its head image.
     */
    private void initData() {
        loadRoles();
        selectedIndex = 0;
        views.dateSelect.setChecked(0);
        currentRole = dataManager.getCurrentRole();
        loadHeadImage();
    }

    /**
     * Each role gets three period types with two periods each, so three roles mean 18
     * loadTrendData calls at start. Keys are role ids turned into strings, matching the lookups
     * elsewhere.
     */
    private void loadRoles() {
        roleList = dataManager.getRoles();
        for (RoleInfo info : roleList) {
            dataCache.put(info.getId() + "", createRoleData(info.getId()));
        }
    }

    private void loadHeadImage() {
        new ImageLoader(activity).displayImage(views.headImage, currentRole.getIcon_image_path(), R.mipmap.default_head_image);
    }

    private void refresh() {
        updateLabels();
    }

    /**
     * The chart data must be set first, because the average, high, low and comparison text are all
     * read back from the chart.
     */
    private void updateLabels() {
        updateChartData();

        if (views == null || currentRole == null) {
            return;
        }

        // The decimal separator is forced to a dot so numbers look the same in every locale. With
        // "##0.0", an average of 7.25 shows as 7.2 under DecimalFormat's default half-even
        // rounding, and 0.5 shows as 0.5.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        DecimalFormat format = new DecimalFormat("##0.0", symbols);

        // weight and bone values are shown in the user's weight unit
        if (selectedIndex == 0 || selectedIndex == 5) {
            views.average.setText(dataManager.formatWeight(views.chart.getAverage(), "", (byte) 1));
            views.averageUnit.setText(getString(dataManager.getWeightUnitRes()));

            views.valueHigh.setText(dataManager.formatWeight(views.chart.getYMMax(), "", (byte) 1));
            views.valueLow.setText(dataManager.formatWeight(views.chart.getYMMin(), "", (byte) 1));

            views.compareName.setText(getCompareLabelRes());
            views.compareValue.setText(getCompareText(getString(dataManager.getWeightUnitRes())));
        } else {
            views.average.setText(format.format(views.chart.getAverage()) + "");
            if (selectedIndex == 7) {
                views.averageUnit.setText(R.string.metabolismUnit);
            } else if (selectedIndex == 1) {
                views.averageUnit.setText("");
            } else
                views.averageUnit.setText("%");

            views.valueHigh.setText(format.format(views.chart.getYMMax()));
            views.valueLow.setText(format.format(views.chart.getYMMin()));

            views.compareName.setText(getCompareLabelRes());
            views.compareValue.setText(getCompareText("%"));
        }

        views.date.setText(views.chart.getDateText());
        String dateStr = "";
        String typeStr = "";
        // The week view shows the full range as "start ~ end", while month and quarter views use
        // month-year patterns. LocaleConfig picks a Chinese or a month-first pattern.
        if (periodType == 0) {
            if (LocaleConfig.getInstance(activity).isChinese())
                dateStr = DateUtil.formatDate(startDate, "yyyy-MM-dd", "yyyy/MM/dd") + " ~ " + DateUtil.formatDate(endDate, "yyyy-MM-dd", "yyyy/MM/dd");
            else
                dateStr = DateUtil.formatDate(startDate, "yyyy-MM-dd", "MM/dd/yyyy") + " ~ " + DateUtil.formatDate(endDate, "yyyy-MM-dd", "MM/dd/yyyy");

            // views.weightUnit gets the day label for week and month views and the week label for
            // quarter views.
            views.weightUnit.setText(getString(R.string.day));
        } else if (periodType == 1) {
            if (LocaleConfig.getInstance(activity).isChinese()) {
                dateStr = DateUtil.formatDate(startDate, "yyyy-MM-dd", "yyyy年MM月");
                typeStr = getString(R.string.day);
            } else {
                dateStr = DateUtil.formatDate(startDate, "yyyy-MM-dd", "MM/yyyy");
                typeStr = getString(R.string.day);
            }
            views.weightUnit.setText(getString(R.string.day));
        } else if (periodType == 2) {
            if (LocaleConfig.getInstance(activity).isChinese()) {
                dateStr = DateUtil.formatDate(startDate, "yyyy-MM-dd", "yyyy年MM月") + " - " + DateUtil.formatDate(endDate, "yyyy-MM-dd", "yyyy年MM月");
                typeStr = getString(R.string.week);
            } else {
                dateStr = DateUtil.formatDate(startDate, "yyyy-MM-dd", "MM/yyyy") + " - " + DateUtil.formatDate(endDate, "yyyy-MM-dd", "MM/yyyy");
                typeStr = getString(R.string.week);
            }
            views.weightUnit.setText(getString(R.string.week));

        }
        // In the week view typeStr stays empty, so dateType is cleared.
        views.dateType.setText(typeStr);
        views.dateTime.setText(dateStr);
    }

    // Loads missing periods from local data; returns null when the previous period was already cached
    private List<RoleDataInfo> fetchRecords() {
        // The current period is loaded into the cached map only when its start date has no entry.
        // That call's result is dropped, so only the previous period's load result reaches
        // callers.
        if (dataCache.get(currentRole.getId() + "").get(periodType + "").get(startDate) == null) {
            dataManager.loadTrendData(dataCache.get(currentRole.getId() + "").get(periodType + ""), periodType, currentRole.getId(), startDate, endDate);
        }
        if (dataCache.get(currentRole.getId() + "").get(periodType + "").get(lastStartDate) == null) {
            return dataManager.loadTrendData(dataCache.get(currentRole.getId() + "").get(periodType + "")
                    , periodType, currentRole.getId(), lastStartDate, lastEndDate);
        }
        return null;
    }

    /**
     * Builds x-axis titles for the period type and gives the chart the current and previous arrays
     * of the selected measurement.
     */
    private void updateChartData() {
        int maxLength = 0;
        ArrayList<String> titles = new ArrayList<String>();
        List<float[]> datas = dataCache.get(currentRole.getId() + "").get(periodType + "").get(startDate);
        List<float[]> lastDatas = dataCache.get(currentRole.getId() + "").get(periodType + "").get(lastStartDate);
        // Week titles run from Sunday to Saturday, 7 bars. A month gets one numbered title per
        // day, for example 30 for a 30-day month. A quarter gets 13 bars numbered 1 to 13.
        if (periodType == 0) {
            titles.add(getString(R.string.sun));
            titles.add(getString(R.string.mon));
            titles.add(getString(R.string.tue));
            titles.add(getString(R.string.wed));
            titles.add(getString(R.string.thu));
            titles.add(getString(R.string.fri));
            titles.add(getString(R.string.sat));
            maxLength = 7;
        } else if (1 == periodType) {
            maxLength = DateUtil.getDaysInMonth(startDate);
            for (int i = 0; i < maxLength; i++) {
                titles.add((i + 1) + "");
            }
        } else if (2 == periodType) {
            maxLength = 13;
            for (int i = 0; i < maxLength; i++) {
                titles.add((i + 1) + "");
            }
        }
        // With no cached list for a start date, a zero array of maxLength is charted. A cached
        // array is used as stored, so its length comes from loadTrendData and not from maxLength.
        float[] data = datas != null ? datas.get(selectedIndex) : new float[maxLength];
        float[] lastData = lastDatas != null ? lastDatas.get(selectedIndex) : new float[maxLength];
        views.chart.setItemData(data, titles);
        views.chart.setLastItemData(lastData);
    }

    /**
     * Weight and bone differences go through DataManager.formatWeight on the magnitude, with the
     * sign added by hand. Other measurements use two decimals: 1.234 gives +1.23, and -0.5 gives
     * -0.50 with the minus from DecimalFormat.
     */
    private String formatDiff(float diff) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        DecimalFormat format = null;
        String diffStr = "";
        if (selectedIndex == 0 || selectedIndex == 5) {
            if (diff > 0) {
                diffStr = "+" + dataManager.formatWeight(diff, "", (byte) 5);
            } else if (diff == 0) {
                format = new DecimalFormat("##0.00", symbols);
                diffStr = format.format(diff) + "";
            } else {
                diff = Math.abs(diff);
                diffStr = "-" + dataManager.formatWeight(diff, "", (byte) 5);
            }
        } else {
            format = new DecimalFormat("##0.00", symbols);
            if (diff > 0) {
                diffStr = "+" + format.format(diff);
            } else {
                diffStr = format.format(diff) + "";
            }
        }
        return diffStr;
    }

    // Loads the current and the previous period of the given type into a new map
    private Map<String, List<float[]>> createRecordMap(int roleId, int type) {
        Map<String, List<float[]>> recordMap = new HashMap<String, List<float[]>>();
        if (type == 0) {
            String[] dateTimes = DateUtil.getWeekRange(DateUtil.getToday());
            // The previous range comes from the day before the current start, so it is the week,
            // month or quarter containing that day.
            String[] lastDateTimes = DateUtil.getWeekRange(DateUtil.getPreviousDay(dateTimes[0]));
            // Both loads write into the same map, which fetchRecords and updateChartData later
            // read by period start date.
            dataManager.loadTrendData(recordMap, type, roleId, dateTimes[0], dateTimes[1]);
            dataManager.loadTrendData(recordMap, type, roleId, lastDateTimes[0], lastDateTimes[1]);
        } else if (1 == type) {
            String[] dateTimes = DateUtil.getMonthRange(DateUtil.getToday());
            String[] lastDateTimes = DateUtil.getMonthRange(DateUtil.getPreviousDay(dateTimes[0]));
            dataManager.loadTrendData(recordMap, type, roleId, dateTimes[0], dateTimes[1]);
            dataManager.loadTrendData(recordMap, type, roleId, lastDateTimes[0], lastDateTimes[1]);
        } else if (2 == type) {
            String[] dateTimes = DateUtil.getQuarterRange(DateUtil.getToday());
            String[] lastDateTimes = DateUtil.getQuarterRange(DateUtil.getPreviousDay(dateTimes[0]));
            dataManager.loadTrendData(recordMap, type, roleId, dateTimes[0], dateTimes[1]);
            dataManager.loadTrendData(recordMap, type, roleId, lastDateTimes[0], lastDateTimes[1]);
        }
        return recordMap;
    }

    /**
     * Does nothing offline. Dates are converted from yyyy-MM-dd to yyyyMMdd for the request, and a
     * new RecordLoadCallback bound to this fragment is set after the request call.
     */
    private void requestRecords(String typeCode, String startDate, String endDate) {
        if (NetworkUtil.isNetworkAvailable(activity)) {
            recordLoader.requestRoleData(currentRole.getId(), typeCode,
                    DateUtil.formatDate(startDate, "yyyy-MM-dd", "yyyyMMdd"),
                    DateUtil.formatDate(endDate, "yyyy-MM-dd", "yyyyMMdd"), 8);
            recordLoader.setCallback(new RecordLoadCallback(this));
        }
    }

    /**
     * Keys "0", "1" and "2" match the periodType + "" lookups. Each value holds the current and
     * previous period of that type, as of today.
     */
    private Map<String, Map<String, List<float[]>>> createRoleData(int roleId) {
        Map<String, Map<String, List<float[]>>> roleData = new HashMap<String, Map<String, List<float[]>>>();

        roleData.put(0 + "", createRecordMap(roleId, 0));
        roleData.put(1 + "", createRecordMap(roleId, 1));
        roleData.put(2 + "", createRecordMap(roleId, 2));

        return roleData;
    }

    /**
     * Any type other than 1 or 2, including 0, gets the last-week label.
     */
    public int getCompareLabelRes() {
        if (periodType == 1)
            return R.string.trendCompareLastMonth;
        else if (periodType == 2)
            return R.string.trendCompareLastQuarter;
        else
            return R.string.trendCompareLastWeek;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // activity is set before initViews, which passes it to DataManager, AccountRequester and
        // ChartMarkerView.
        activity = (MainActivity) getActivity();
        rootView = inflater.inflate(R.layout.fragment_trend, container, false);

        initViews();
        return rootView;
    }

    /**
     * Returns "- -" when either period average is zero. For example, averages of 0 and 60 give "-
     * -", while 62.5 against 60 gives +2.5 with str "%". Only "%" is checked: any other str sends
     * the difference to formatDiff, and str itself is never added to the text.
     */
    public String getCompareText(String str) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        DecimalFormat format = null;
        float averageValue = views.chart.getAverage();
        float lastAverage = views.chart.getLasAverage();
        float diffValue = averageValue - lastAverage;
        String diffStr = "- -";
        if (lastAverage != 0 && Float.compare(Math.abs(diffValue), averageValue) != 0 && Float.compare(Math.abs(diffValue), lastAverage) != 0) {
            if (diffValue > 0) {
                if (str.equals("%")) {
                    format = new DecimalFormat("##0.0", symbols);
                    diffStr = "+" + format.format(diffValue);
                } else {
                    diffStr = formatDiff(diffValue);
                }
            } else {
                // Negative differences keep the minus sign that DecimalFormat adds.
                if (str.equals("%")) {
                    format = new DecimalFormat("##0.0", symbols);
                    diffStr = format.format(diffValue);
                } else {
                    diffStr = formatDiff(diffValue);
                }
            }
        }
        return diffStr;
    }

    @Override
    public void onPeriodSelected(View view, int typeIndex) {
        periodType = Integer.valueOf(typeIndex);
        // The network type code is "day" for week and month views and "week" for quarter views.
        String typeCode = "day";
        if (periodType == 0) {
            String[] dateTimes = DateUtil.getWeekRange(DateUtil.getToday());
            startDate = dateTimes[0];
            endDate = dateTimes[1];
            String[] lastDateTimes = DateUtil.getWeekRange(DateUtil.getPreviousDay(startDate));
            lastStartDate = lastDateTimes[0];
            lastEndDate = lastDateTimes[1];
        } else if (1 == periodType) {
            String[] dateTimes = DateUtil.getMonthRange(DateUtil.getToday());
            startDate = dateTimes[0];
            endDate = dateTimes[1];
            String[] lastDateTimes = DateUtil.getMonthRange(DateUtil.getPreviousDay(startDate));
            lastStartDate = lastDateTimes[0];
            lastEndDate = lastDateTimes[1];
        } else if (2 == periodType) {
            typeCode = "week";
            String[] dateTimes = DateUtil.getQuarterRange(DateUtil.getToday());
            startDate = dateTimes[0];
            endDate = dateTimes[1];
            String[] lastDateTimes = DateUtil.getQuarterRange(DateUtil.getPreviousDay(startDate));
            lastStartDate = lastDateTimes[0];
            lastEndDate = lastDateTimes[1];
        }
        // A request for the previous period goes out whenever fetchRecords returns null or an
        // empty list; null also comes back when that period was already cached.
        List<RoleDataInfo> roleDatas = fetchRecords();
        if (roleDatas == null || roleDatas.size() == 0) {
            requestRecords(typeCode, lastStartDate, lastEndDate);
        }
        refresh();
    }

    @Override
    public void onRoleSelected(RoleInfo role, int index) {
        views.dateSelect.setChecked(0);
        currentRole = role;
        loadHeadImage();
    }

    @Override
    public void onScrollStart(SelecteScrollView selecteView) {

    }

    @Override
    public void onScrolled(SelecteScrollView selecteView, int index) {
        selectedIndex = index;
        markerView.setCurItem(selectedIndex);
        fetchRecords();
        refresh();
        for (int i = 0; i < pointViews.size(); i++) {
            if (i == index) {
                pointViews.get(i).setBackgroundResource(R.drawable.trend_item_on);
            } else {
                pointViews.get(i).setBackgroundResource(R.drawable.trend_item_off);
            }
        }
    }

    @Override
    public void onScrollEnd(SelecteScrollView selecteView, int endIndex) {
    }

    @Override
    public void onClick(View view) {
        // Clicks that ClickUtil.isFastClick reports within a 500 ms window are ignored for every
        // button here.
        if (!ClickUtil.isFastClick(500L)) {
            if (view == views.backButton) {
                activity.goBack();
            } else if (view == views.shareButton) {
                SharePopup popup = new SharePopup(activity);
                popup.setShareListener(new ShareItemListener(this));
                popup.showAtLocation(views.chart, Gravity.BOTTOM, 0, 0);
            } else if (view == views.headImage) {
                rolePopup = null;
                // The role popup is 90 percent as wide as the measurement name view, so 400 px
                // gives 360, and it wraps its content in height.
                rolePopup = new RolePopupWindow(activity, roleList,
                        (int) (views.roleName.getWidth() * 0.9f),ViewGroup.LayoutParams.WRAP_CONTENT);
                rolePopup.setOnItemSelectListener((ItemSelectListener) this);
                rolePopup.showPopup();
            } else if (view == views.dateLeft) {
                // Going back stops once the current start is on or before the role's creation
                // time, as judged by DateUtil.compareDate.
                if (DateUtil.compareDate(startDate, currentRole.getCreate_time()) <= 0) {
                    activity.showToast(getString(R.string.trendNoDataMore));//没有更多数据了
                } else {
                    // Shifts back one period: the old previous period becomes current, and the new
                    // previous one is the period containing the day before it.
                    startDate = lastStartDate;
                    endDate = lastEndDate;
                    String typeCode = "day";
                    if (periodType == 0) {
                        String[] dateTimes = DateUtil.getWeekRange(DateUtil.getPreviousDay(lastStartDate));
                        lastStartDate = dateTimes[0];
                        lastEndDate = dateTimes[1];
                    } else if (1 == periodType) {
                        String[] dateTimes = DateUtil.getMonthRange(DateUtil.getPreviousDay(lastStartDate));
                        lastStartDate = dateTimes[0];
                        lastEndDate = dateTimes[1];
                    } else if (2 == periodType) {
                        typeCode = "week";
                        String[] dateTimes = DateUtil.getQuarterRange(DateUtil.getPreviousDay(lastStartDate));
                        lastStartDate = dateTimes[0];
                        lastEndDate = dateTimes[1];
                    }
                    List<RoleDataInfo> roleDatas = fetchRecords();
                    if (roleDatas == null || roleDatas.size() == 0) {
                        requestRecords(typeCode, lastStartDate, lastEndDate);
                    }
                    refresh();
                }
            } else if (view == views.dateRight) {
                // Going forward stops when the current period already ends today or later.
                if (DateUtil.compareDate(endDate, DateUtil.getToday()) >= 0) {
                    activity.showToast(getString(R.string.trendNoDataMore));//没有更多数据了
                } else {
                    // Shifts forward: the current period becomes the comparison one, and the new
                    // current period contains the day after endDate. Nothing is fetched or
                    // requested, so a start date missing from dataCache is charted as zeros by
                    // updateChartData.
                    lastStartDate = startDate;
                    lastEndDate = endDate;
                    if (periodType == 0) {
                        String[] dateTimes = DateUtil.getWeekRange(DateUtil.getNextDay(endDate));
                        startDate = dateTimes[0];
                        endDate = dateTimes[1];
                    } else if (1 == periodType) {
                        String[] dateTimes = DateUtil.getMonthRange(DateUtil.getNextDay(endDate));
                        startDate = dateTimes[0];
                        endDate = dateTimes[1];
                    } else if (2 == periodType) {
                        String[] dateTimes = DateUtil.getQuarterRange(DateUtil.getNextDay(endDate));
                        startDate = dateTimes[0];
                        endDate = dateTimes[1];
                    }
                    refresh();
                }
            }
        }
    }
}
