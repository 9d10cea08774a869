/*
 * Shows one body measurement of the current role as a trend chart over a paged date range, with a
 * detail panel for one selected point and summary values below it. Tab clicks set sessionType to
 * 7, 28 or 12. resetDateRange then picks the newest page start, and updateTabStyle starts
 * loadData, whose callback fills weightEntities and calls applyData; applyData builds weightPack
 * and runs updateChart, which runs updateBestValues and showEntity. Paging callbacks shift
 * currentDate and post a delayed reload through handlerWrapper, while a type scroll reapplies the
 * cached list without loading. Each load captures currentDate and the role id, so answers for an
 * older page or another role are dropped.
 */
package com.solbevio.btcontrol.trend;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.popup.UserSelectPopup;
import com.solbevio.btcontrol.bluettooth.ReportTipBuilder;
import com.solbevio.btcontrol.bluettooth.WeightDetalisActivity;
import com.solbevio.btcontrol.helper.DateRangeHelper;
import com.solbevio.code.code.business.AccountManager;
import com.solbevio.code.code.business.HandlerWrapper;
import com.solbevio.code.code.business.ImageLoader;
import com.solbevio.code.code.util.DateUtil;
import com.solbevio.code.code.util.RecentWeightUtil;
import com.solbevio.code.code.util.ScreenUtil;
import com.solbevio.code.code.util.WeightFormatter;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.trend.WeightPackEntity;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.SelecteScrollView;
import com.solbevio.code.view.TrendScrollLayout;
import com.solbevio.code.view.WeightTrendView;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.text.CustomTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WeightTrendDtalisFragment extends LazyFragment implements AdapterView.OnItemClickListener, SelecteScrollView.OnScrollingListener, TrendScrollLayout.OnTrendPageListener, WeightTrendView.OnPointClickListener {

    public static final String TAG = WeightTrendDtalisFragment.class.getSimpleName();
    /**
     * Position of the shown measurement in the type scroller and indicator dots; kept in step with
     * weightType through DateRangeHelper.
     */
    private int weightTypeIndex = 0;
    /**
     * Page length selector: 7 for the week tab, 28 for the month tab and 12 for the year tab.
     * Paging moves 7 or 28 days for the first two and 84 days for 12.
     */
    private int sessionType = 7;
    /**
     * Type key used to filter entities and pick value and unit formatting; "weight" and "bone" get
     * scale-aware formatting.
     */
    private String weightType = "weight";

    /**
     * Start of the shown page in epoch milliseconds; also the key that load callbacks compare
     * against to drop stale results.
     */
    private long currentDate;
    private WeightPackEntity weightPack = new WeightPackEntity();
    private RoleInfo role;
    private TrendDataLoader trendDataLoader;
    /**
     * Unfiltered entities from the last load for the current page and role, kept so that a type
     * change can refilter them without a new request.
     */
    private List<WeightEntity> weightEntities;
    /**
     * Entity shown in the detail panel, or null when the page has no data; read by the detail
     * panel click.
     */
    private WeightEntity selectedEntity;
    private HandlerWrapper handlerWrapper;
    /**
     * Set when the hosting activity's intent carries no "currWeightType", in which case the back
     * button is kept invisible.
     */
    private boolean hideBackButton = false;

    private View rootView;
    private TrendScrollLayout trendScrollLayout;
    private RelativeLayout titleBarLayout;
    private ImageView backButton;
    private FrameLayout userListLayout;
    private CircleImageView userIconView;
    private LinearLayout pointLayout;
    private WeightTrendView weightTrendView;
    private SelecteScrollView weightTypeScrollView;
    private ImageView upTimeButton;
    private ImageView nextTimeButton;
    private CustomTextView timeText;
    private CustomTextView weekButton;
    private CustomTextView monthButton;
    private CustomTextView yearButton;
    private LinearLayout middleLayout;
    private CustomTextView bestHighLabelText;
    private CustomTextView bestHighValueText;
    private CustomTextView bestLowLabelText;
    private CustomTextView bestLowValueText;
    private CustomTextView bestHighUnitText;
    private CustomTextView bestLowUnitText;
    private CustomTextView weightTipText;
    private CustomTextView weightTrendTimeText;
    private CustomTextView weightTrendUnitText;
    private CustomTextView weightTrendValueText;
    private LinearLayout weightTrendLayout;
    private UserSelectPopup userSelectPopup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Init order matters: initViews creates trendDataLoader and reads role, both of which
        // loadData needs. resetDateRange must set currentDate before updateTabStyle starts the
        // first load. The handler is built last because only paging uses it.
        rootView = inflater.inflate(R.layout.fragment_weight_trend_detalis, container, false);
        weightType = getActivity().getIntent().getStringExtra("currWeightType");
        // A missing extra means the screen was opened without a preset type, so it falls back to
        // "weight" and hides the back button.
        if (weightType == null) {
            hideBackButton = true;
            weightType = "weight";
        }
        this.weightTypeIndex = DateRangeHelper.getTypeIndex(weightType);
        initViews();
        initListeners();
        resetDateRange();
        updateTabStyle();
        initHandler();
        return rootView;
    }

    public void initViews() {
        titleBarLayout = rootView.findViewById(R.id.titleBarLayout);

        // Pads the title bar by the status bar height so its content sits below the system bar.
        titleBarLayout.setPadding(0, ScreenUtil.getStatusBarHeight(getActivity()), 0, 0);
        backButton = rootView.findViewById(R.id.common_back);
        userListLayout = rootView.findViewById(R.id.userList);
        userIconView = rootView.findViewById(R.id.userIcon);
        pointLayout = rootView.findViewById(R.id.pointLayout);
        weightTypeScrollView = rootView.findViewById(R.id.weightTypeName);
        weekButton = rootView.findViewById(R.id.weekBto);
        monthButton = rootView.findViewById(R.id.monthBto);
        yearButton = rootView.findViewById(R.id.yearBto);
        middleLayout = rootView.findViewById(R.id.middleLayout);
        upTimeButton = rootView.findViewById(R.id.upTimeBto);
        nextTimeButton = rootView.findViewById(R.id.nextTimeBto);
        timeText = rootView.findViewById(R.id.timeText);

        bestHighLabelText = rootView.findViewById(R.id.bestHightText);
        bestHighValueText = rootView.findViewById(R.id.bestHightValue);
        bestLowLabelText = rootView.findViewById(R.id.bestLowText);
        bestLowValueText = rootView.findViewById(R.id.bestLowValue);
        bestHighUnitText = rootView.findViewById(R.id.bestHightUnit);
        bestLowUnitText = rootView.findViewById(R.id.bestLowUnit);
        weightTipText = rootView.findViewById(R.id.weight_tip);

        weightTrendTimeText = rootView.findViewById(R.id.weight_trend_time);
        weightTrendUnitText = rootView.findViewById(R.id.weight_trend_unit);
        weightTrendValueText = rootView.findViewById(R.id.weight_trend_value);
        weightTrendLayout = rootView.findViewById(R.id.weight_trend_ll);
        weightTrendView = rootView.findViewById(R.id.weightTrend);
        trendScrollLayout = rootView.findViewById(R.id.trendScroolLayout);


        // The visibility is also reapplied in onResume and onHiddenChanged.
        if (hideBackButton) {
            this.backButton.setVisibility(View.INVISIBLE);
        }
        weightEntities = new ArrayList<>();
        trendDataLoader = new TrendDataLoader(getActivity());
        weightTypeScrollView.setOnScrollingListener(this);
        // The role is read from AccountManager here and again on each resume or unhide, so a role
        // switched elsewhere is picked up.
        role = AccountManager.getInstance(getActivity()).getCurrentRole();
        weightTypeScrollView.setTexts(DateRangeHelper.getTypeNames(getActivity()));
        // The scroller and the dot indicator both start at the type taken from the intent.
        weightTypeScrollView.setSelectedIndex(weightTypeIndex);
        updateIndicator(weightTypeIndex);
        loadUserIcon();
        setupWeightClick();
    }

    public void initListeners() {
        weightTrendView.setOnPointClickListener(this);
        trendScrollLayout.setOnPageListener(this);
        setupClickListeners();
    }

    private void setupWeightClick() {
        // Opens the detail activity for the selected point with a start and end time string. Year
        // view (12) sends the week range that contains the point's date. The other views send that
        // single day, from 00:00:00 to 23:59:59.
        weightTrendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WeightDetalisActivity.class);
                if (sessionType == 12) {
                    String[] dates = DateUtil.getWeekRange(selectedEntity.getWeight_time());
                    intent.putExtra("start", dates[0] + " 00:00:00");
                    intent.putExtra("end", dates[1] + " 23:59:59");
                } else {
                    intent.putExtra("start", selectedEntity.getWeight_time() + " 00:00:00");
                    intent.putExtra("end", selectedEntity.getWeight_time() + " 23:59:59");
                }
                intent.putExtra("role", role);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onPointClick(View view, WeightEntity selectedEntity, int pos) {
        showEntity(selectedEntity);
    }

    /**
     * Highlights the dot at pos and clears every other child; a pos beyond the child count leaves
     * all dots off.
     */
    private void updateIndicator(int pos) {
        for (int i = 0; i < pointLayout.getChildCount(); i++) {
            View view = pointLayout.getChildAt(i);
            if (i == pos) {
                view.setBackgroundResource(R.mipmap.point_on);
            } else {
                view.setBackgroundResource(R.mipmap.point_off);
            }
        }
    }

    /**
     * Stores the entity as the selection and fills the detail panel; null hides the panel but
     * keeps its space (INVISIBLE, not GONE).
     */
    private void showEntity(WeightEntity weightEntity) {
        selectedEntity = weightEntity;
        if (weightEntity == null) {
            weightTrendLayout.setVisibility(View.INVISIBLE);
        } else {
            weightTrendLayout.setVisibility(View.VISIBLE);
            // Weight and bone values go through WeightFormatter with the entity's scale reading
            // and property, and take the user's weight unit. Other types print the raw float with
            // the type unit.
            if (weightPack.getShowType().equals("weight") || weightPack.getShowType().equals("bone")) {
                weightTrendValueText.setText(WeightFormatter.formatWeight(getActivity(), WeightEntity.getTypeValue(weightPack.getShowType(), weightEntity), weightEntity.getScaleweight(), weightEntity.getScaleproperty()));
                weightTrendUnitText.setText(WeightFormatter.getWeightUnit(getActivity()));
            } else {
                weightTrendValueText.setText(WeightEntity.getTypeValue(weightPack.getShowType(), weightEntity) + "");
                weightTrendUnitText.setText(DateRangeHelper.getTypeUnit(getActivity(), weightPack.getShowType()));
            }
            // Week pages label the point as month/day plus weekday, and year pages (12) show a
            // week-of-year label built from measure_time. Month pages show the full date.
            if (weightPack.getxSesion() == 7) {
                weightTrendTimeText.setText(DateUtil.convertFormat(weightEntity.getWeight_time(), "yyyy-MM-dd", "MM/dd, EEEE"));
            } else if (weightPack.getxSesion() == 12) {
                weightTrendTimeText.setText("第" + DateUtil.getWeekOfYear(weightEntity.getMeasure_time()) + "周");
            } else {
                weightTrendTimeText.setText(DateUtil.convertFormat(weightEntity.getWeight_time(), "yyyy-MM-dd", "yyyy/MM/dd"));
            }
        }
    }

    @Override
    public void onScrollStart(SelecteScrollView scroll) {

    }

    @Override
    public void onScrollChanged(SelecteScrollView scroll, int widthPerItem) {

    }

    @Override
    public void onScrollEnd(SelecteScrollView scroll, int index) {
        this.weightType = DateRangeHelper.getTypeByIndex(index);
        this.weightTypeIndex = index;
        applyData(currentDate, role.getId());
        updateIndicator(index);
    }

    /**
     * Builds weightPack from the cached entities for the current session, page start and type,
     * then redraws. The caller's date and role id must match the live ones or nothing happens.
     */
    public void applyData(long date, int roleId) {
        // Ignore results that belong to an older page or another role
        if (currentDate != date || this.role.getId() != roleId) {
            return;
        }
        weightPack.setxSesion(sessionType);
        weightPack.setxHelpEntities(DateRangeHelper.getXHelpEntities(date, sessionType));
        weightPack.setShowType(weightType);
        // Only entities of the chosen type reach the chart, so an empty result still redraws with
        // no points.
        weightPack.setWeightEntities(RecentWeightUtil.filterByType(weightType, weightEntities));
        updateChart();
    }

    /**
     * For types other than weight, the two summary slots show the highest and lowest value on the
     * page. For weight they show the goal and comparison text from ReportTipBuilder plus a tip
     * line. It ends by selecting the last entity of the filtered list.
     */
    private void updateBestValues(String weightType) {
        if (!weightType.equals("weight")) {
            bestHighLabelText.setText(getActivity().getString(R.string.trend_highest) + DateRangeHelper.getTypeUnit(getActivity(), weightType));
            bestLowLabelText.setText(getActivity().getString(R.string.trend_lowest) + DateRangeHelper.getTypeUnit(getActivity(), weightType));
            bestHighUnitText.setText("");
            bestLowUnitText.setText("");

            float findMax = findMax(weightPack.getWeightEntities(), weightType);
            float findMin = findMin(weightPack.getWeightEntities(), weightType);
            // findMax and findMin return 0 for an empty list, so 0 is shown as "- -"; a real
            // reading of exactly 0 looks the same.
            bestHighValueText.setText(findMax == 0 ? "- -" : (findMax + ""));
            bestLowValueText.setText(findMin == 0 ? "- -" : (findMin + ""));

            // Bone extremes are reformatted in weight units using the first entity's scale reading
            // and property, which exists whenever the value is not 0.
            if (weightType.equals("bone")) {
                if (findMax != 0) {
                    WeightEntity w = weightPack.getWeightEntities().get(0);
                    bestHighValueText.setText(WeightFormatter.formatWeight(getActivity(), findMax
                            , w.getScaleweight(), w.getScaleproperty()));
                }
                if (findMin != 0) {
                    WeightEntity w = weightPack.getWeightEntities().get(0);
                    bestLowValueText.setText(WeightFormatter.formatWeight(getActivity(), findMin
                            , w.getScaleweight(), w.getScaleproperty()));
                }
            }
            weightTipText.setVisibility(View.GONE);
        } else {
            RoleInfo roleInfo = AccountManager.getInstance(getActivity()).getCurrentRole();
            Map<String, Object> values = ReportTipBuilder.buildTips(getActivity(), roleInfo);
            bestHighLabelText.setText(R.string.weightTip);
            bestLowLabelText.setText(R.string.distanceTip);

            // The "goal", "compare" and "tip" entries are read with toString, so each key must be
            // present in the map built by ReportTipBuilder.
            String bestHighValue = values.get("goal").toString();
            // The unit is shown only next to a real value, not next to the "- -" placeholder.
            if (bestHighValue.equals("- -")) {
                bestHighUnitText.setText("");
            } else {
                bestHighUnitText.setText(DateRangeHelper.getTypeUnit(getActivity(), weightType));
            }
            bestHighValueText.setText(bestHighValue);

            String bestLowValue = values.get("compare").toString();
            if (bestLowValue.equals("- -")) {
                bestLowUnitText.setText("");
            } else {
                bestLowUnitText.setText(DateRangeHelper.getTypeUnit(getActivity(), weightType));
            }
            bestLowValueText.setText(bestLowValue);

            weightTipText.setVisibility(View.VISIBLE);
            weightTipText.setText(values.get("tip").toString());

        }
        // The default selection is the last element of the filtered list; an empty page clears and
        // hides the detail panel.
        if (weightPack.getWeightEntities().isEmpty()) {
            showEntity(null);
        } else {
            showEntity(weightPack.getWeightEntities().get(weightPack.getWeightEntities().size() - 1));
        }
    }

    /**
     * Starts the load for the current page first, then restyles the three tabs so that the active
     * one is filled with blue text and the others show white text. sessionType 7 is week, 28 is
     * month and anything else is styled as year.
     */
    public void updateTabStyle() {
        loadData();
        if (sessionType == 7) {
            weekButton.setBackgroundResource(R.drawable.white_left_solid_corner_20);
            weekButton.setTextColor(getResources().getColor(R.color.blue));
            middleLayout.setBackgroundResource(R.drawable.white_top_bottom_stroke);
            monthButton.setTextColor(getResources().getColor(R.color.white));
            yearButton.setBackgroundResource(R.drawable.white_strok_right_corner_20);
            yearButton.setTextColor(getResources().getColor(R.color.white));
        } else if (sessionType == 28) {
            weekButton.setBackgroundResource(R.drawable.white_strok_left_corner_20);
            weekButton.setTextColor(getResources().getColor(R.color.white));
            middleLayout.setBackgroundResource(R.color.white);
            monthButton.setTextColor(getResources().getColor(R.color.blue));
            yearButton.setBackgroundResource(R.drawable.white_strok_right_corner_20);
            yearButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            weekButton.setBackgroundResource(R.drawable.white_strok_left_corner_20);
            weekButton.setTextColor(getResources().getColor(R.color.white));
            middleLayout.setBackgroundResource(R.drawable.white_top_bottom_stroke);
            monthButton.setTextColor(getResources().getColor(R.color.white));
            yearButton.setBackgroundResource(R.drawable.white_right_solid_corner_20);
            yearButton.setTextColor(getResources().getColor(R.color.blue));
        }
    }

    /**
     * Pushes weightPack into the chart view, marks its last index as selected, and sets start and
     * target lines, then updates the summary and redraws.
     */
    public void updateChart() {
        this.weightTrendView.setxHelpEntities(this.weightPack.getxHelpEntities());
        this.weightTrendView.setWeightEntities(weightPack.getWeightEntities(), weightPack.getWeightEntities().size() - 1);
        this.weightTrendView.setxSesion(weightPack.getxSesion());
        this.weightTrendView.setShowType(weightPack.getShowType());
        if (weightPack.getShowType().equals("weight")) {
            float weight_init = AccountManager.getInstance(getActivity()).getCurrentRole().getWeight_init();
            float weight_goal = AccountManager.getInstance(getActivity()).getCurrentRole().getWeight_goal();
            // Both role values are cut, not rounded, to two decimals: 65.4789 becomes (int)
            // 6547.89 = 6547, then 65.47.
            weight_init = ((int) (weight_init * 100)) / 100f;
            weight_goal = ((int) (weight_goal * 100)) / 100f;
            this.weightTrendView.setStartValue(weight_init);
            this.weightTrendView.setTargetValue(weight_goal);
            this.weightTrendView.setShowStartValue(WeightFormatter.formatWeight(getActivity(), weight_init, weight_init + "", (byte) 1));
            this.weightTrendView.setShowTargetValue(WeightFormatter.formatWeight(getActivity(), weight_goal, weight_goal + "", (byte) 1));
        } else {
            this.weightTrendView.setStartValue(0);
            this.weightTrendView.setTargetValue(0);
        }

        updateBestValues(weightPack.getShowType());
        this.weightTrendView.invalidate();
    }

    private void loadData() {
        // The anonymous listener copies currentDate and the role id when the request is made.
        // Later paging or a role switch changes the live fields, so the comparison in applyData
        // rejects this answer.
        trendDataLoader.loadData(sessionType, currentDate, new TrendDataLoader.OnLoadListener() {
            long dateMillis = currentDate;
            int roleId = WeightTrendDtalisFragment.this.role.getId();

            @Override
            public void onFailure(String message) {
                // A failure for a stale page or role is ignored. Otherwise the cache is emptied so
                // the chart shows an empty page, and the message is shown as a toast.
                if (getActivity() == null || currentDate != dateMillis || WeightTrendDtalisFragment.this.role.getId() != roleId) {
                    return;
                }
                weightEntities.clear();
                applyData(dateMillis, roleId);
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataLoaded(List<WeightEntity> allList) {
                // A detached fragment has no activity, so the result is discarded. Otherwise the
                // cache is replaced even when stale, and applyData then decides whether to draw
                // it.
                if (getActivity() == null) {
                    return;
                }
                weightEntities.clear();
                weightEntities.addAll(allList);
                applyData(dateMillis, roleId);
            }
        });
    }

    private void initHandler() {
        // Message 256 is the delayed reload sent after a page change
        handlerWrapper = new HandlerWrapper(new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 256:
                        loadData();
                        break;
                }
                return true;
            }
        }));
    }

    /**
     * Scans every entity's value for the type, seeding with the first. For 60.5, 62.1 and 61.0 the
     * result is 62.1; an empty list gives 0.
     */
    public float findMax(List<WeightEntity> entities, String weightType) {
        float max = 0;
        if (entities.size() > 0) {
            float weight = WeightEntity.getTypeValue(weightType, entities.get(0));
            for (WeightEntity e : entities) {
                float weightf = WeightEntity.getTypeValue(weightType, e);
                if (weightf > weight) {
                    weight = weightf;
                }
            }
            max = weight;
        }
        return max;
    }

    /**
     * Same scan as findMax with the comparison reversed. For 60.5, 62.1 and 61.0 the result is
     * 60.5; an empty list gives 0.
     */
    public float findMin(List<WeightEntity> entities, String weightType) {
        float min = 0;
        if (entities.size() > 0) {
            float weight = WeightEntity.getTypeValue(weightType, entities.get(0));
            for (WeightEntity e : entities) {
                float weightf = WeightEntity.getTypeValue(weightType, e);
                if (weightf < weight) {
                    weight = weightf;
                }
            }
            min = weight;
        }
        return min;
    }


    /**
     * Shifts a millisecond timestamp by whole days; negative counts move back. sessionDay * 86400
     * is computed in int before the long multiply: addDays(d, 7) = d + 604,800,000, and for 84
     * days the int part is 7,257,600.
     */
    public long addDays(long date, int sessionDay) {
        return date + sessionDay * 24 * 60 * 60 * 1000l;
    }

    public void loadUserIcon() {
        // Loads the role's avatar into the title bar, with the default head image as placeholder.
        ImageLoader.loadImage(getActivity(), userIconView, role.getIcon_image_path(), R.mipmap.default_head_image);
    }

    /**
     * Returns to the newest page: the next button is disabled and the scroll layout flagged, and
     * the first start date from DateRangeHelper is used for the active session. Callers run
     * updateTabStyle afterwards to load it.
     */
    private void resetDateRange() {
        nextTimeButton.setEnabled(false);
        trendScrollLayout.setInvalidTag(true);
        List<Long> pageDates = DateRangeHelper.getPageStartDates(sessionType);
        currentDate = pageDates.get(0);
        updateDateLabel();
    }

    /**
     * Disables moving forward once the page's last day reaches the present. For 7 or 28 it
     * compares currentDate + (sessionType - 1) days with today. For 12 it compares currentDate +
     * 83 days with the week date DateUtil gives for today's week in the current year.
     */
    public void updateNextEnabled() {
        if (sessionType == 7 || sessionType == 28) {
            if (DateUtil.formatTime(addDays(currentDate, sessionType - 1), "yyyy-MM-dd").equals(DateUtil.getToday())) {
                nextTimeButton.setEnabled(false);
                trendScrollLayout.setInvalidTag(true);
            }
        } else if (sessionType == 12) {
            String newDate = DateUtil.getWeekDate(Integer.parseInt(DateUtil.formatNow("yyyy")),
                    DateUtil.getWeekOfYear(DateUtil.getToday()), 7);
            if (DateUtil.formatTime(addDays(currentDate, 84 - 1), "yyyy-MM-dd").equals(newDate)) {
                nextTimeButton.setEnabled(false);
                this.trendScrollLayout.setInvalidTag(true);
            }
        }
    }

    @Override
    public void onNextPage() {
        this.nextTimeButton.setEnabled(true);
        trendScrollLayout.setInvalidTag(false);
        if (sessionType == 7 || sessionType == 28) {
            currentDate = addDays(currentDate, -sessionType);
        } else {
            currentDate = addDays(currentDate, -84);
        }
        weightPack.setxHelpEntities(DateRangeHelper.getXHelpEntities(currentDate, sessionType));
        updateDateLabel();
        // The wrapped handler built in initHandler answers message 256 with loadData, which reads
        // currentDate when the message runs.
        handlerWrapper.sendDelayedMessage(300L);
    }

    @Override
    public void onPrevPage() {
        if (sessionType == 7 || sessionType == 28) {
            currentDate = addDays(currentDate, sessionType);
        } else {
            currentDate = addDays(currentDate, 84);
        }
        updateNextEnabled();
        weightPack.setxHelpEntities(DateRangeHelper.getXHelpEntities(currentDate, sessionType));
        updateDateLabel();
        handlerWrapper.sendDelayedMessage(300L);
    }

    @Override
    public void onInvalidOperation() {
        showToast(R.string.invalidOperation);
    }

    private void setupClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        userListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created and given this fragment as item listener only once; later
                // clicks just show it again under the user area.
                if (userSelectPopup == null) {
                    userSelectPopup = new UserSelectPopup(getActivity());
                    userSelectPopup.showAt(userListLayout);
                    userSelectPopup.setOnItemClickListener(WeightTrendDtalisFragment.this);
                } else {
                    userSelectPopup.showAt(userListLayout);
                }
            }
        });
        // Each tab click sets the session, returns to the newest page and reloads; the same order
        // is used in every tab.
        weekButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sessionType = 7;
                resetDateRange();
                updateTabStyle();
            }
        });
        monthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sessionType = 28;
                resetDateRange();
                updateTabStyle();
            }
        });
        yearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sessionType = 12;
                resetDateRange();
                updateTabStyle();
            }
        });
        // The arrow buttons only ask the scroll layout to turn the page; date changes happen in
        // its onNextPage and onPrevPage callbacks.
        upTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trendScrollLayout.pagePrevious();
            }
        });
        nextTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trendScrollLayout.pageNext();
            }
        });
    }

    /**
     * Writes the page range as start~end in yyyy/MM/dd. Week and month end at currentDate +
     * (sessionType - 1) days. Year view ends at today on the newest page (next disabled) and at
     * currentDate + 83 days otherwise.
     */
    private void updateDateLabel() {
        if (sessionType == 7 || sessionType == 28) {
            timeText.setText(DateUtil.formatTime(currentDate, "yyyy/MM/dd") + "~" + DateUtil.formatTime(addDays(currentDate, sessionType - 1), "yyyy/MM/dd"));
        } else {
            if (!nextTimeButton.isEnabled()) {
                timeText.setText(DateUtil.formatTime(currentDate, "yyyy/MM/dd") + "~" + DateUtil.formatNow("yyyy/MM/dd"));
            } else {

                timeText.setText(DateUtil.formatTime(currentDate, "yyyy/MM/dd") + "~" + DateUtil.formatTime(addDays(currentDate, 84 - 1), "yyyy/MM/dd"));
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AccountManager.getInstance(getActivity()).setCurrentRole(userSelectPopup.getRole(position));
        role = userSelectPopup.getRole(position);
        loadUserIcon();
        loadData();
        userSelectPopup.dismiss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (hideBackButton) {
                backButton.setVisibility(View.INVISIBLE);
            }
            trendDataLoader.reset();
            role = AccountManager.getInstance(getActivity()).getCurrentRole();
            updateIndicator(weightTypeIndex);
            loadUserIcon();
            resetDateRange();
            updateTabStyle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hideBackButton) {
            backButton.setVisibility(View.INVISIBLE);
        }
        trendDataLoader.reset();
        role = AccountManager.getInstance(getActivity()).getCurrentRole();
        updateIndicator(weightTypeIndex);
        loadUserIcon();
        resetDateRange();
        updateTabStyle();
    }
}
