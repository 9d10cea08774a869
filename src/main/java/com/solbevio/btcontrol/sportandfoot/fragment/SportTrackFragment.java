/*
 * Shows one role's sport history as a summary header and a paged list, for a category picked by
 * comparing typeName with localized string resources. toLoadData maps that name to a numeric type
 * (-1 for the all-sports view, 0 to 5 for single categories) and passes getAllData a Runnable that
 * fills the header. On a worker thread, getAllData zeroes and re-sums the shared volatile totals
 * from the role's database records, toggles the empty view and fetches the first history page
 * through getData. It then runs the header Runnable on the UI thread. Scrolling to the end calls
 * getData again for later pages, and loadGeneration and runningGeneration let a category switch
 * discard work started for the previous one.
 */
package com.solbevio.btcontrol.sportandfoot.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.FragmentSportTrackLayoutBinding;
import com.solbevio.btcontrol.sportandfoot.adapter.HistoryAdapter;
import com.solbevio.btcontrol.sportandfoot.adapter.HistoryDecoration;
import com.solbevio.btcontrol.sportandfoot.bean.SportBean;
import com.solbevio.btcontrol.sportandfoot.manager.FoodSportManager;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.RopeDB;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.db.StepDB;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.SystemUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.model.sport.StepEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * All loading starts from onCreateView; the category name arrives through the argument bundle that
 * newInstance fills.
 */
public class SportTrackFragment extends LazyFragment {
    /**
     * Bundle key under which newInstance stores the category name that initView reads back into
     * typeName.
     */
    private static final String TYPE = "type";

    private static final String TAG = "SportTrackFragment";
    /**
     * Rows requested per query; a page holding this many rows (10) is the signal in getData that
     * more rows may follow.
     */
    private final int PAGE_SIZE = 10;
    private FragmentSportTrackLayoutBinding binding;
    private LinearLayoutManager linearLayoutManager;

    /**
     * The time of this adapter's last row is the cursor for the next history query in getData, so
     * its rows decide where the next page starts.
     */
    private volatile HistoryAdapter historyAdapter;
    private volatile HistoryDecoration historyDecoration;
    /**
     * Scratch lists reused by getAllData; in the all-sports case trackingEntities is overwritten
     * once per tracking type.
     */
    private volatile List<TrackingEntity> trackingEntities;
    private volatile List<StepEntity> stepEntities;
    /**
     * Cursor read from the adapter's last row at the start of each getData call; it stays null
     * when the adapter is empty, so the query then runs without an end time.
     */
    private volatile String time;
    /**
     * Category of the latest getData call; onLoadMore reuses it so further pages stay in the same
     * category.
     */
    private volatile int type;
    /**
     * Localized category name that toLoadData matches against string resources to choose the
     * numeric type.
     */
    private volatile String typeName;
    private volatile RoleInfo roleInfo;
    /**
     * Serializes getAllData runs so two workers never zero and sum the shared totals at the same
     * time.
     */
    private final Object loadLock = new Object();
    /**
     * Bumped by toLoadDataByType; each load captures it and drops its results if it has changed by
     * the time they reach the UI thread.
     */
    private volatile int loadGeneration;
    /**
     * Generation of the getAllData run that last entered the lock; getData captures this value, so
     * a load-more page begun after a category switch is also discarded.
     */
    private volatile int runningGeneration;
    /**
     * Totals are written by the worker in getAllData and read by the header Runnables on the UI
     * thread; each run zeroes all of them before summing.
     */
    private volatile float allWalkDistance = 0f;
    private volatile float allRunDistance = 0f;
    private volatile float allCycingDistance = 0f;
    private volatile float allWalkTime = 0f;
    private volatile float allRunTime = 0f;
    private volatile float allCycingTime = 0f;
    private volatile float allWalkCalk = 0f;
    private volatile float allRunCalk = 0f;
    private volatile float allCycingCalk = 0f;
    private volatile float allStepNum = 0f;
    private volatile float allStepDistance = 0f;
    private volatile float allStepCalk = 0f;
    /**
     * Totals from SportDB records; in the all-sports case only otherAllCalk is summed.
     */
    private volatile float otherAllTime = 0f;
    private volatile float otherAllCalk = 0f;
    /**
     * Rope totals; allJumpTime is summed as stored and divided by 60 only when shown, whereas
     * tracking times are divided per record.
     */
    private volatile float allJumpNum = 0f;
    private volatile float allJumpTime = 0f;
    private volatile float allJumoCare = 0f;

    /**
     * Clearing the adapter resets getData's cursor, so the new category's query runs without an
     * end time instead of starting after the old category's last row; bumping loadGeneration first
     * makes loads still in flight drop their results.
     */
    public void toLoadDataByType(String name) {
        this.typeName = name;
        loadGeneration++;
        historyAdapter.getData().clear();
        historyAdapter.notifyDataSetChanged();
        toLoadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sport_track_layout, container, false);
        // initView needs binding assigned first, because initData wires the list through it.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Adapter and list must exist before toLoadData, since getData reads the adapter and
        // updateEmptyState touches the list.
        initData();
        // Without an argument the category defaults to sport_tips3, which toLoadData treats as the
        // all-sports view (type -1).
        typeName = getArguments().getString(TYPE, getString(com.solbevio.motion.R.string.sport_tips3));
        LogUtil.i(TAG, "typeName:" + typeName + "className:");
        // roleInfo selects whose records every query returns; it is read once here and
        // toLoadDataByType does not refresh it.
        roleInfo = Account.getInstance(getContext()).getRoleInfo();
        toLoadData();
    }

    /**
     * Returns early without a context or a live activity, since getString and the later UI posts
     * need them; each branch gives getAllData a numeric type and a Runnable that fills the header
     * after the worker finishes.
     */
    private void toLoadData() {
        Context context = getContext();
        if (context == null) return;
        Activity activity = getActivity();
        if (activity == null) return;
        if (activity.isDestroyed()) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }

        // All-sports view: which header layout shows depends on SystemUtil.getMobileType(), and
        // only on the device type matched by the literal check are step figures shown and step
        // calories added to the total.
        if (getString(com.solbevio.motion.R.string.sport_tips3).equals(typeName)) {
            getAllData(-1, new Runnable() {
                @Override
                public void run() {
                    binding.otherTopLl.setVisibility(View.GONE);
                    String mobileType = SystemUtil.getMobileType();
                    if (!TextUtils.isEmpty(mobileType) && mobileType.equals("HUAWEI")) {
                        binding.allStepLl.setVisibility(View.VISIBLE);
                        binding.allNoStepLl.setVisibility(View.GONE);
                        // Summed distances are divided by 1000 before one-decimal formatting, e.g.
                        // a sum of 2350 is formatted from 2.35.
                        binding.allWallkValueTv.setText(DecimalFormatUtils.getOne(allWalkDistance / 1000));
                        binding.allRunValueTv.setText(DecimalFormatUtils.getOne(allRunDistance / 1000));
                        binding.allRindValueTv.setText(DecimalFormatUtils.getOne(allCycingDistance / 1000));
                        // This step figure is a distance that FoodSportManager derives from the
                        // step count; the all-sports run never sums stored step distances.
                        binding.allStepValueTv.setText(DecimalFormatUtils.getOne(FoodSportManager.getAllDistanceByAllStep(allStepNum)));
                        // Calories add every category, e.g. 120 walk + 300 run + 0 cycling + 50
                        // other + 80 rope + 40 step = 590.
                        binding.allCaloriesValueTv.setText(DecimalFormatUtils.getZero((allWalkCalk + allRunCalk + allCycingCalk + otherAllCalk + allJumoCare + allStepCalk)));
                    } else {
                        binding.allStepLl.setVisibility(View.GONE);
                        binding.allNoStepLl.setVisibility(View.VISIBLE);
                        binding.allNostepWallkValueTv.setText(DecimalFormatUtils.getOne(allWalkDistance / 1000));
                        binding.allNostepRunValueTv.setText(DecimalFormatUtils.getOne(allRunDistance / 1000));
                        binding.allNostepRindValueTv.setText(DecimalFormatUtils.getOne(allCycingDistance / 1000));
                        // Same total without step calories, which getAllData leaves at 0 here
                        // because it skips StepDB on these devices.
                        binding.allNostepCaloriesValueTv.setText(DecimalFormatUtils.getZero((allWalkCalk + allRunCalk + allCycingCalk + otherAllCalk + allJumoCare)));
                    }

                }
            });

        } else {
            // Single-category views share one header; only the other-sports view (type 4) hides
            // the third cell, since it has just time and calories.
            binding.otherTopLl.setVisibility(View.VISIBLE);
            binding.allStepLl.setVisibility(View.GONE);
            binding.allNoStepLl.setVisibility(View.GONE);
            if (getString(com.solbevio.motion.R.string.sport_tips8).equals(typeName)) {
                getAllData(4, new Runnable() {
                    @Override
                    public void run() {
                        binding.ohterThreeLl.setVisibility(View.GONE);

                        // otherAllTime is shown as summed, with none of the per-record division by
                        // 60 that tracking durations get.
                        binding.allOtherOneValueTv.setText(DecimalFormatUtils.getOne(otherAllTime));
                        binding.allOtherOneUnitTv.setText(getString(R.string.sport_tips13));

                        binding.allOtherTwoValueTv.setText(DecimalFormatUtils.getZero(otherAllCalk));
                        binding.allOtherTwoUnitTv.setText(getString(R.string.sport_tips14));
                    }
                });
            } else if (getString(com.solbevio.motion.R.string.sport_tips5).equals(typeName)) {
                getAllData(0, new Runnable() {
                    @Override
                    public void run() {
                        binding.ohterThreeLl.setVisibility(View.VISIBLE);
                        // allWalkTime below was already divided by 60 per record in getAllData;
                        // the distance unit label is built from sport_tips15 and the category
                        // name.
                        binding.allOtherOneValueTv.setText(DecimalFormatUtils.getOne(allWalkDistance / 1000));
                        binding.allOtherOneUnitTv.setText(getString(R.string.sport_tips15, typeName));

                        binding.allOtherTwoValueTv.setText(DecimalFormatUtils.getOne(allWalkTime));
                        binding.allOtherTwoUnitTv.setText(getString(R.string.sport_tips13));

                        binding.allOtherThreeValueTv.setText(DecimalFormatUtils.getZero(allWalkCalk));
                        binding.allOtherThreeUnitTv.setText(getString(R.string.sport_tips14));
                    }
                });
            } else if (getString(com.solbevio.motion.R.string.sport_tips6).equals(typeName)) {
                getAllData(1, new Runnable() {
                    @Override
                    public void run() {
                        binding.ohterThreeLl.setVisibility(View.VISIBLE);
                        binding.allOtherOneValueTv.setText(DecimalFormatUtils.getOne(allRunDistance / 1000));
                        binding.allOtherOneUnitTv.setText(getString(R.string.sport_tips15, typeName));

                        binding.allOtherTwoValueTv.setText(DecimalFormatUtils.getOne(allRunTime));
                        binding.allOtherTwoUnitTv.setText(getString(R.string.sport_tips13));

                        binding.allOtherThreeValueTv.setText(DecimalFormatUtils.getZero(allRunCalk));
                        binding.allOtherThreeUnitTv.setText(getString(R.string.sport_tips14));

                    }
                });
            } else if (getString(com.solbevio.motion.R.string.sport_tips7).equals(typeName)) {
                getAllData(2, new Runnable() {
                    @Override
                    public void run() {
                        binding.ohterThreeLl.setVisibility(View.VISIBLE);
                        binding.allOtherOneValueTv.setText(DecimalFormatUtils.getOne(allCycingDistance / 1000));
                        binding.allOtherOneUnitTv.setText(getString(R.string.sport_tips15, typeName));

                        binding.allOtherTwoValueTv.setText(DecimalFormatUtils.getOne(allCycingTime));
                        binding.allOtherTwoUnitTv.setText(getString(R.string.sport_tips13));

                        binding.allOtherThreeValueTv.setText(DecimalFormatUtils.getZero(allCycingCalk));
                        binding.allOtherThreeUnitTv.setText(getString(R.string.sport_tips14));
                    }
                });
            } else if (getString(com.solbevio.motion.R.string.jump_str17).equals(typeName)) {
                getAllData(5, new Runnable() {
                    @Override
                    public void run() {
                        binding.ohterThreeLl.setVisibility(View.VISIBLE);
                        // allJumpTime is divided by 60 at display time, e.g. a sum of 900 shows as
                        // 15.0.
                        binding.allOtherOneValueTv.setText(DecimalFormatUtils.getZero(allJumpNum));
                        binding.allOtherOneUnitTv.setText(getString(R.string.sport_tips14_1));

                        binding.allOtherTwoValueTv.setText("" + DecimalFormatUtils.getOneFloat(allJumpTime / 60));
                        binding.allOtherTwoUnitTv.setText(getString(R.string.sport_tips13));


                        binding.allOtherThreeValueTv.setText(DecimalFormatUtils.getZero(allJumoCare));
                        binding.allOtherThreeUnitTv.setText(getString(R.string.sport_tips14));
                    }
                });
            } else {
                // Any name not matched above falls through to the step category (type 3).
                getAllData(3, new Runnable() {
                    @Override
                    public void run() {
                        binding.ohterThreeLl.setVisibility(View.VISIBLE);
                        binding.allOtherOneValueTv.setText(DecimalFormatUtils.getZero(allStepNum));
                        binding.allOtherOneUnitTv.setText(getString(R.string.sport_tips9));

                        // Unlike the all-sports view, this uses the stored step distances summed
                        // from StepDB, divided by 1000.
                        binding.allOtherTwoValueTv.setText(DecimalFormatUtils.getOne(allStepDistance / 1000));
                        binding.allOtherTwoUnitTv.setText(getString(R.string.sport_tips15, getString(R.string.motion_targe_juli_tip)));

                        binding.allOtherThreeValueTv.setText(DecimalFormatUtils.getZero(allStepCalk));
                        binding.allOtherThreeUnitTv.setText(getString(R.string.sport_tips14));
                    }
                });
            }
        }
    }

    /**
     * The captured generation is checked inside loadLock, so a run queued before a category switch
     * returns without touching the totals. The first history page (getData) is also fetched inside
     * the lock, so runningGeneration stays this run's value until that page is taken.
     */
    private void getAllData(int type, Runnable succedRunnable) {
        final int generation = loadGeneration;
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                synchronized (loadLock) {
                if (generation != loadGeneration) return;
                // Published for getData, which tags its page with this value.
                runningGeneration = generation;
                // Zeroing first keeps sums from an earlier run or category out of this one; each
                // header Runnable reads only the fields of its own category.
                allWalkDistance = 0f;
                allRunDistance = 0f;
                allCycingDistance = 0f;
                allWalkTime = 0f;
                allRunTime = 0f;
                allCycingTime = 0f;
                allWalkCalk = 0f;
                allRunCalk = 0f;
                allCycingCalk = 0f;
                allStepNum = 0f;
                allStepDistance = 0f;
                allStepCalk = 0f;
                otherAllTime = 0f;
                otherAllCalk = 0f;
                allJumpNum = 0f;
                allJumpTime = 0f;
                allJumoCare = 0f;
                switch (type) {
                    case 0:
                        // Type 0 tracking records; each duration is divided by 60 as it is added,
                        // e.g. durations 600 and 1200 give allWalkTime 30.
                        trackingEntities = TrackingDB.getInstance(getContext()).findAllDistanceByType(roleInfo, 0);
                        if (trackingEntities.size() > 0) {
                            for (TrackingEntity trackingEntity :
                                    trackingEntities) {
                                allWalkDistance = allWalkDistance + (float) trackingEntity.getDistance();
                                allWalkTime = allWalkTime + trackingEntity.getDuration() / 60f;
                                allWalkCalk = allWalkCalk + trackingEntity.getCalorie();
                            }
                        }
                        // The flag is true when records exist, which shows the list and hides the
                        // empty view.
                        updateEmptyState(trackingEntities.size() > 0 ? true : false, type);
                        // Fetches the first history page synchronously on this worker, before the
                        // header Runnable is posted.
                        getData(0);
                        break;
                    case 1:
                        trackingEntities = TrackingDB.getInstance(getContext()).findAllDistanceByType(roleInfo, 1);
                        if (trackingEntities.size() > 0) {
                            for (TrackingEntity trackingEntity :
                                    trackingEntities) {
                                allRunDistance = allRunDistance + (float) trackingEntity.getDistance();
                                allRunTime = allRunTime + trackingEntity.getDuration() / 60f;
                                allRunCalk = allRunCalk + trackingEntity.getCalorie();
                            }
                        }
                        updateEmptyState(trackingEntities.size() > 0 ? true : false, type);
                        getData(1);
                        break;
                    case 2:
                        trackingEntities = TrackingDB.getInstance(getContext()).findAllDistanceByType(roleInfo, 2);
                        if (trackingEntities.size() > 0) {
                            for (TrackingEntity trackingEntity :
                                    trackingEntities) {
                                allCycingDistance = allCycingDistance + (float) trackingEntity.getDistance();
                                allCycingTime = allCycingTime + trackingEntity.getDuration() / 60f;
                                allCycingCalk = allCycingCalk + trackingEntity.getCalorie();
                            }
                        }
                        updateEmptyState(trackingEntities.size() > 0 ? true : false, type);
                        getData(2);
                        break;
                    case 3:
                        // Step records: each double distance is added to allStepDistance and the
                        // sum is cast back to float.
                        stepEntities = StepDB.getInstance(getContext()).findRoleData(roleInfo);
                        if (stepEntities.size() > 0) {
                            for (StepEntity stepEntity :
                                    stepEntities) {
                                allStepNum = allStepNum + (float) stepEntity.getStep();
                                allStepDistance = (float) (allStepDistance + stepEntity.getDistance());
                                allStepCalk = allStepCalk + stepEntity.getCalorie();
                            }
                        }
                        updateEmptyState(stepEntities.size() > 0 ? true : false, type);
                        getData(3);
                        break;
                    case 4:
                        // SportDB is queried by role id rather than by roleInfo; an empty result
                        // simply skips the loop and marks the view empty.
                        List<SubmitSportEntity> submitSportEntities = SportDB.getInstance(getActivity()).findAlldate(roleInfo.getId());
                        for (int i = 0; i < submitSportEntities.size(); i++) {
                            otherAllTime = otherAllTime + (float) submitSportEntities.get(i).getDuration();
                            otherAllCalk = otherAllCalk + (float) submitSportEntities.get(i).getCalory();
                        }
                        updateEmptyState(submitSportEntities.size() > 0 ? true : false, type);
                        getData(4);
                        break;
                    case 5:
                        List<RopeEntity> list = RopeDB.getInstance(getContext()).findAllDistanceByType(roleInfo);
                        if (list.size() > 0) {
                            for (RopeEntity ropeEntity :
                                    list) {
                                allJumpNum = allJumpNum + (float) ropeEntity.getNum();
                                allJumpTime = allJumpTime + (float) ropeEntity.getDuration();
                                allJumoCare = allJumoCare + (float) ropeEntity.getCalorie();
                            }
                        }
                        updateEmptyState(list.size() > 0 ? true : false, type);
                        getData(5);
                        break;
                    // All-sports: only distances and calories are summed, and the tracking times
                    // stay 0 because this header shows no time.
                    case -1:
                        // trackingEntities is reused for each tracking type; after this case it
                        // holds only the type 2 list.
                        trackingEntities = TrackingDB.getInstance(getContext()).findAllDistanceByType(roleInfo, 0);
                        if (trackingEntities.size() > 0) {
                            for (TrackingEntity trackingEntity :
                                    trackingEntities) {
                                allWalkDistance = allWalkDistance + (float) trackingEntity.getDistance();
                                allWalkCalk = allWalkCalk + trackingEntity.getCalorie();
                            }
                        }

                        trackingEntities = TrackingDB.getInstance(getContext()).findAllDistanceByType(roleInfo, 1);
                        if (trackingEntities.size() > 0) {
                            for (TrackingEntity trackingEntity :
                                    trackingEntities) {
                                allRunDistance = allRunDistance + (float) trackingEntity.getDistance();
                                allRunCalk = allRunCalk + trackingEntity.getCalorie();
                            }
                        }

                        trackingEntities = TrackingDB.getInstance(getContext()).findAllDistanceByType(roleInfo, 2);
                        if (trackingEntities.size() > 0) {
                            for (TrackingEntity trackingEntity :
                                    trackingEntities) {
                                allCycingDistance = allCycingDistance + (float) trackingEntity.getDistance();
                                allCycingCalk = allCycingCalk + trackingEntity.getCalorie();
                            }
                        }
                        String mobileType = SystemUtil.getMobileType();
                        // Step data is read only for the device type that toLoadData's header
                        // check also matches; on others the step totals stay 0.
                        if (!TextUtils.isEmpty(mobileType) && mobileType.equals("HUAWEI")) {
                            stepEntities = StepDB.getInstance(getContext()).findRoleData(roleInfo);
                            if (stepEntities.size() > 0) {
                                for (StepEntity stepEntity :
                                        stepEntities) {
                                    allStepNum = allStepNum + (float) stepEntity.getStep();
                                    allStepCalk = allStepCalk + stepEntity.getCalorie();
                                }
                            }
                        }
                        // Only calories from other sports count toward the combined total.
                        List<SubmitSportEntity> submitSportEntities2 = SportDB.getInstance(getActivity()).findAlldate(roleInfo.getId());
                        for (int i = 0; i < submitSportEntities2.size(); i++) {
                            otherAllCalk = otherAllCalk + (float) submitSportEntities2.get(i).getCalory();
                        }
                        List<RopeEntity> list2 = RopeDB.getInstance(getContext()).findAllDistanceByType(roleInfo);
                        if (list2.size() > 0) {
                            for (RopeEntity ropeEntity :
                                    list2) {
                                allJumoCare = allJumoCare + (float) ropeEntity.getCalorie();
                            }
                        }

                        // Only these totals are tested: rope and other-sport calories, step count
                        // and the three distances. For example, walk records with zero distance
                        // but positive calories still leave the empty view shown.
                        if (allJumoCare > 0 || otherAllCalk > 0 || allStepNum > 0 || allCycingDistance > 0 || allRunDistance > 0 || allWalkDistance > 0) {
                            updateEmptyState(true, type);
                        } else {
                            updateEmptyState(false, type);
                        }

                        getData(-1);
                        break;
                }

                // The header is posted only while the activity is alive; the generation is checked
                // again on the UI thread because a switch can happen between posting and running.
                Activity activity = getActivity();
                if (activity == null) return;
                if (activity.isDestroyed()) {
                    return;
                }
                if (activity.isFinishing()) {
                    return;
                }

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (succedRunnable != null && generation == loadGeneration)
                            succedRunnable.run();
                    }
                });
                }
            }
        });
    }

    /**
     * Stores the category name in the argument bundle under TYPE, where initView reads it back.
     */
    public static SportTrackFragment newInstance(String type) {
        SportTrackFragment sportTrackFragment = new SportTrackFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        sportTrackFragment.setArguments(args);
        return sportTrackFragment;
    }

    /**
     * Builds the adapter, list decoration and load-more listener before any load runs.
     */
    private void initData() {
        historyAdapter = new HistoryAdapter(getContext());
        binding.histoyDataList.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyDecoration = new HistoryDecoration(getActivity());
        binding.histoyDataList.addItemDecoration(historyDecoration);
        binding.histoyDataList.setAdapter(historyAdapter);

        // Scroll-to-end callbacks go to onLReclerLoad, which fetches the next page through
        // getData.
        binding.histoyDataList.addOnLReclerLoad(onLReclerLoad);

        // Message what 0 detaches the history decoration from the list; any other value attaches
        // it again.
        handler = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                switch (msg.what) {
                    case 0:
                        if (historyDecoration != null) {
                            binding.histoyDataList.removeItemDecoration(historyDecoration);
                        }
                        break;
                    default:
                        if (historyDecoration != null) {
                            binding.histoyDataList.addItemDecoration(historyDecoration);
                        }
                        break;
                }
            }
        };
    }

    /**
     * Load-more runs getData on a worker with the last-used type; getData takes its cursor from
     * the adapter's last row, so the query continues from where the list ends.
     */
    LRecyclerView.OnLReclerLoad onLReclerLoad = new LRecyclerView.OnLReclerLoad() {
        @Override
        public void onLoadMore() {
            // 1001: loading state
            binding.histoyDataList.setLoadState(LRecyclerView.STATE_LOADING);
            ThreadUtil.executeThread(new Runnable() {
                @Override
                public void run() {
                    // The type field is read when the worker runs, so it reflects the latest
                    // getData call.
                    getData(type);
                }
            });

        }
    };

    /**
     * Called from the worker and posts the change to the UI thread. Despite the parameter name,
     * true means records exist: the list is shown and the empty view hidden. When false, the empty
     * text names the category by status, e.g. status 4 uses sport_tips8; a status not listed
     * leaves the text blank.
     */
    private void updateEmptyState(final boolean isEmpty, final int status) {
        Activity activity = getActivity();
        if (activity == null) return;
        if (activity.isDestroyed()) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.histoyDataList.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                binding.emptyView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                if (!isEmpty) {
                    int bj = R.mipmap.icon_sport_empty;
                    String text = "";
                    switch (status) {
                        case 0:
                            text = getString(R.string.record_label_empty1, getString(R.string.sport_tips5));
                            break;
                        case 1:
                            text = getString(R.string.record_label_empty1, getString(R.string.sport_tips6));
                            break;
                        case 2:
                            text = getString(R.string.record_label_empty1, getString(R.string.sport_tips7));
                            break;
                        case 3:
                            text = getString(R.string.record_label_empty1, getString(R.string.sport_tips4));
                            break;
                        case 4:
                            text = getString(R.string.record_label_empty1, getString(R.string.sport_tips8));
                            break;
                        case 5:
                            text = getString(R.string.record_label_empty1, getString(R.string.jump_str17));
                            break;
                        case -1:
                            text = getString(R.string.record_label_empty1, getString(R.string.serverSport));
                            break;
                    }
                    binding.emptyIv.setImageResource(bj);
                    binding.emptyTv.setText(text);
                }
            }
        });
    }


    /**
     * Collects history rows on the calling worker thread and posts them to the adapter. The cursor
     * is the time of the adapter's last row, or null when the adapter is empty. A full first page
     * triggers further queries so rows of the cursor's month are not split between loads.
     */
    private void getData(int type) {
        // Captured from runningGeneration so the rows are dropped if toLoadDataByType ran in the
        // meantime.
        final int generation = runningGeneration;
        // Stored for onLoadMore so later pages use the same category.
        this.type = type;
        List<SportBean> list = null;
        time = null;
        if (null != historyAdapter) {
            list = historyAdapter.getData();
        }
        if (list != null && !list.isEmpty()) {
            time = list.get(list.size() - 1).getTime();
        }

        List<SportBean> beans = new ArrayList<>();
        boolean isLastPage = false;
        String queryEndTime = time;

        // Trace: the first query returns 10 rows, all kept, and the cursor moves to row 10. If the
        // second query returns 10 rows where the first 4 share row 10's month, those 4 are kept
        // and the loop stops at the fifth, giving 14 rows. Had the second returned 6, all 6 would
        // be kept whatever their month, giving 16.
        for (int pageCounter = 0; !isLastPage; pageCounter++) {
            LogUtil.i(TAG, "pageCounter : " + pageCounter + " queryEndTime : " + queryEndTime);
            List<SportBean> allSportData = FoodSportManager.getAllSportData(roleInfo, queryEndTime, PAGE_SIZE, type);
            int tempBeans = null == allSportData ? 0 : allSportData.size();
            LogUtil.i(TAG, "tempBeans : " + tempBeans);
            // 如果加载了 list 等于 PAGE_SIZE，则需要再次加载
            if (tempBeans >= PAGE_SIZE) {
                // 不切断相同月份的数据
                if (pageCounter > 0) {
                    // 需要过滤完整的月份
                    for (int i = 0; i < tempBeans; i++) {
                        SportBean bean = allSportData.get(i);
                        String sportDataTime = bean.getTime();
                        // The month is the first seven characters of the time strings; an empty
                        // cursor or row time counts as a different month and ends the loop.
                        boolean isSameMonth = !TextUtils.isEmpty(queryEndTime)
                                && !TextUtils.isEmpty(sportDataTime)
                                && TextUtils.equals(sportDataTime.substring(0, 7), queryEndTime.substring(0, 7));
                        if (isSameMonth) {
                            beans.add(bean);
                            queryEndTime = bean.getTime();
                        } else {
                            isLastPage = true;
                            break;
                        }
                    }
                } else {
                    beans.addAll(allSportData);
                    // After the first full page the cursor moves to its last row, so the next
                    // query continues past it.
                    queryEndTime = beans.get(beans.size() - 1).getTime();
                }
            } else {
                // A short page (fewer than 10 rows, including none) ends the loop.
                if (tempBeans > 0) {
                    beans.addAll(allSportData);
                }
                isLastPage = true;
            }
        }



        Activity activity = getActivity();
        if (activity == null) return;
        if (activity.isDestroyed()) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }

        activity.runOnUiThread(() -> {
            // Rows reach the adapter only while this load's generation is current; the load state
            // is set to complete either way, so the footer stops loading even when nothing arrives
            // or the rows are dropped.
            if (beans.size() > 0 && generation == loadGeneration) {
                if (null == historyAdapter) {
                    return;
                }
                historyAdapter.setData(beans, type);
            }
            // 1002: load finished state
            binding.histoyDataList.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
        });
    }


    /**
     * Created in initData; its messages detach or reattach the history decoration.
     */
    private Handler handler;
}
