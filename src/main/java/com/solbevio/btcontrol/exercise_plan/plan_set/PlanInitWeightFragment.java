/*
 * First step of the plan wizard: the user picks a starting weight and a plan start time. The
 * weight picker is a shared view built by ViewCommManager, and each change is passed to the
 * OnResultListner given at construction, which is the hosting PlanSetingActivity. The start time
 * label is first filled from the arguments. A time chosen in SelectBloodTimeDialog comes back
 * through timeResult, is written into the activity with setStartTime and redrawn, so later steps
 * read the new value.
 */
package com.solbevio.btcontrol.exercise_plan.plan_set;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.ViewCommManager;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.listener.SelectBloodTimeListener;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.blood.SelectBloodTimeDialog;
import com.solbevio.code.view.ruler.RulerWheel;

public class PlanInitWeightFragment extends LazyFragment implements SelectBloodTimeListener {

    @BindView(R.id.init_weight_tv)
    TextView initWeightTv;

    @BindView(R.id.unit_tv)
    TextView unitTv;

    @BindView(R.id.rulerWheel)
    RulerWheel rulerWheel;

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;

    Unbinder unbinder;


    /**
     * Receives each new starting weight. Only the one-argument constructor sets it, so it is null
     * when the fragment is built through the empty constructor.
     */
    private OnResultListner onResultListner;

    public PlanInitWeightFragment() {
    }

    public PlanInitWeightFragment(OnResultListner onResultListner) {
        this.onResultListner = onResultListner;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_plan_init_weight, container, false);
        unbinder = ButterKnife.bind(this, mParentView);

        // Opens the time picker at the bottom of the screen. This fragment is its listener, so the
        // chosen day, hour and minute arrive in timeResult.
        startTimeTv.setOnClickListener(v -> {
            new SelectBloodTimeDialog(getActivity(), TimeUtil.getOneYearDateString1(), PlanInitWeightFragment.this)
                    .showAtLocation(startTimeTv, Gravity.BOTTOM, 0, 0);
        });

        initData();
        return mParentView;
    }

    private void initData() {
        // newInstance fills the arguments with the start time and the plan. The start time must be
        // in yyyy-MM-dd HH:mm:ss form for updateTime to parse it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            updateTime(bundle.getString(PlanSetingActivity.START_TIME));
        }
        PlanBean planBean = getArguments().getParcelable(PlanSetingActivity.DATA_BEAN);

        // Builds the starting-weight picker in the inflated layout, seeded from planBean, and
        // forwards every value change to the listener.
        new ViewCommManager().setCommView(getContext(),
                mParentView, ViewCommManager.SetType.INIT_WEIGHT, planBean,
                new ViewCommManager.OnValueChangeListner() {

                    @Override
                    public void onChange(float v) {
                        LogUtil.i("PlanInitWeightFragment", "onChange:" + v);
                        // The null check is needed because the listener is not kept in the
                        // arguments.
                        if (onResultListner != null) {
                            onResultListner.onInitWeight(v);
                        }
                    }
                });
    }

    /**
     * Turns a yyyy-MM-dd HH:mm:ss timestamp into the localized date label. When the time falls on
     * today, the today string goes in front and the date follows in brackets.
     */
    private void updateTime(String time) {
        boolean today = TimeUtil.isToday(time);
        String fomarText = TimeUtil.dateFormatChange(time, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日");
        if (today) {
            fomarText = getString(R.string.today) + "(" + fomarText + ")";
        }
        startTimeTv.setText(getString(R.string.plan_set_tips4, fomarText));
    }

    /**
     * The start time and plan travel in the arguments bundle, while the listener is handed to the
     * constructor.
     */
    public static PlanInitWeightFragment newInstance(String startTime, PlanBean planBean, OnResultListner onResultListner) {
        Bundle args = new Bundle();
        args.putString(PlanSetingActivity.START_TIME, startTime);
        args.putParcelable(PlanSetingActivity.DATA_BEAN, planBean);
        PlanInitWeightFragment fragment = new PlanInitWeightFragment(onResultListner);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView, so they are not used after the view is
        // gone.
        unbinder.unbind();
    }

    /**
     * Called by the time dialog. A day equal to the literal today label is replaced by the current
     * date in yyyy年MM月dd form. The day suffix and the time are then appended, and the text is
     * converted to yyyy-MM-dd HH:mm:ss before it is stored in the activity and shown.
     */
    @Override
    public void timeResult(String day, int hour, int min) {
        if (day.equals("今天")) {
            day = TimeUtil.getCurDate("yyyy年MM月dd");
        }
        String mTimeText = day + "日" + " " + hour + ":" + min;
        mTimeText = TimeUtil.dateFormatChange(mTimeText, "yyyy年MM月dd日 HH:mm", "yyyy-MM-dd HH:mm:ss");
        ((PlanSetingActivity)getActivity()).setStartTime(mTimeText);
        updateTime(mTimeText);
    }
}
