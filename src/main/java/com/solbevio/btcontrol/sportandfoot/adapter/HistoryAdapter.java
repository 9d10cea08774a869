/*
 * Shows exercise records as a month-grouped, newest-first list and lets the user open or delete
 * each one. setData stores the list's sport type and merges the new beans into the held list.
 * mergeSportHeader regroups everything by yyyy-MM, writes a label with that month's totals onto
 * every bean, and sorts by time, and isGourpHeader finds the rows where that label changes.
 * getLItemViewType picks the compact V2 row only for track types 0 to 2 in a filtered listing, and
 * the full row otherwise. A long press opens a confirmation dialog whose confirm path deletes from
 * the matching local store, rebuilds the labels with the stored sport type, refreshes, and posts
 * UPDATE_SPORT_LIST; track deletions also remove the server record and its stored file.
 */
package com.solbevio.btcontrol.sportandfoot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.btcontrol.jumprope_manager.activity.JumpProreDetaliActivity;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.bean.SportBean;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.db.RopeDB;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.db.StepDB;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.qiniu.QiniuUtil;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.model.sport.StepEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.motion.utils.Util;
import com.solbevio.motion.view.activity.TrajectoryDetailsActivity;
import com.solbevio.motion.widget.DataDeleteDilog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryAdapter extends LRecyclerViewAdapter {
    private static final String TAG = "HistoryAdapter";
    /**
     * View type ids returned by getLItemViewType and matched in onCreateLViewHolder: 9 selects the
     * full three-column row and 10 the V2 row.
     */
    private static final int TYPE_TOP = 9;
    private static final int TYPE_TOP_V2 = 10;
    private Context context;
    /**
     * The single backing list for all rows. getData hands out this same object, and setData and
     * the delete handlers change it in place, so each change is followed by a notify call.
     */
    private List<SportBean> sportBeans = new ArrayList<>();
    /**
     * Bucket name passed to QiniuUtil.deleteQn when a track file is removed after the server
     * deletion succeeds.
     */
    public static final String bucket_temp = "chipscloud-run";
    private FoodAndSportLogic foodAndSportLogic;
    /**
     * True once setData was called with a sportType other than -1; only then may track records use
     * the V2 row.
     */
    private boolean needShowV2 = false;
    /**
     * Sport type from the last setData call, reused by the delete handlers so mergeSportHeader
     * rebuilds labels in the same format as the listing.
     */
    private int lastSportType = -1;

    public HistoryAdapter(Context context) {
        this.context = context;
        // Used by the delete handlers to request removal of step and generic sport records through
        // removeFoodOrSport.
        foodAndSportLogic = new FoodAndSportLogic(context);
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        // A holder is produced only for the two ids from getLItemViewType; any other id yields
        // null.
        switch (viewType) {
            case TYPE_TOP: {
                return new HistoryDataViewHolder(parent);
            }
            case TYPE_TOP_V2: {
                return new HistoryDataViewHolderV2(parent);
            }
            default:
                return null;
        }
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        // Dispatches by holder class rather than by view type, and both holders read the bean at
        // the same adapter position.
        if (holder instanceof HistoryDataViewHolder) {
            ((HistoryDataViewHolder) holder).refreshData(sportBeans.get(position), position);
        } else if (holder instanceof HistoryDataViewHolderV2) {
            ((HistoryDataViewHolderV2) holder).refreshData(sportBeans.get(position), position);
        }
    }

    public List<SportBean> getData() {
        return sportBeans;
    }

    /**
     * Appends rather than replaces: the held rows and the new list are combined, so a record
     * passed again appears again. A null list keeps the current rows but still updates the mode
     * flags and refreshes.
     */
    public void setData(List<SportBean> list, int sportType) {
        needShowV2 = sportType != -1;
        lastSportType = sportType;
        if (list != null) {
            mergeSportHeader(list, sportType);
        }
        notifyDataSetChanged();
    }

    //对数据根据月进行分组
    private void mergeSportHeader(List<SportBean> list, int sportType) {

        // Works on a copy of the held and new records so sportBeans can be cleared and refilled in
        // one step at the end. Calling with an empty list just recomputes the labels and order for
        // what is already held.
        List<SportBean> sportBeans_local = new ArrayList<>(this.sportBeans);
        sportBeans_local.addAll(list);

        Map<String, List<SportBean>> map = new HashMap<>();

        //根据数据按月分组
        for (int i = 0; i < sportBeans_local.size(); i++) {

            // Each record's time string is reduced to a yyyy-MM key through
            // TimeUtil.dateFormatChange, and records with the same key share one bucket.
            SportBean sportBean = sportBeans_local.get(i);
            String date;
            if (sportBean.getTime().contains("\\:")) {

                date = TimeUtil.dateFormatChange(sportBean.getTime().split(" ")[0], "yyyy-MM-dd HH:mm:ss", "yyyy-MM");
            } else {
                date = TimeUtil.dateFormatChange(sportBean.getTime(), "yyyy-MM-dd", "yyyy-MM");
            }

            // Creates the bucket the first time a month is seen and reuses it afterwards;
            // repeating put for an existing bucket stores the same list again.
            List<SportBean> sportBeans1;
            if (!map.containsKey(date)) {
                sportBeans1 = new ArrayList<>();
            } else {
                sportBeans1 = map.get(date);
            }
            sportBeans1.add(sportBean);
            map.put(date, sportBeans1);
        }

        //重新组装数据
        List<SportBean> sportBeans_list = new ArrayList<>();
        for (Map.Entry<String, List<SportBean>> entry : map.entrySet()) {
            String key = entry.getKey();
            List<SportBean> sportBeans1 = entry.getValue();
            // Per-month totals. They are used only to build the label text and are not stored as
            // numbers on the beans.
            float consumedCalories = 0;
            float step = 0;
            float walkGoal = 0;
            float dxStep = 0;
            for (int i = 0; i < sportBeans1.size(); i++) {
                SportBean sportBean = sportBeans1.get(i);
                consumedCalories += sportBean.getCalories();
                step += sportBean.getStep();
                walkGoal += sportBean.getDistance();
                dxStep += sportBean.getDuraion();
            }

            // The label depends on the list's sportType, not on each bean's type: -1 shows
            // calories only, 3 steps and calories, 0 to 2 distance/1000 and duration/60 with one
            // decimal, 4 the raw duration, 5 the integer distance and duration/60, and any other
            // type duration/60. Example for 0 to 2: distances 3000 and 2500 sum to 5500, shown as
            // 5.5, and durations 1800 and 1200 sum to 3000, shown as 50.0.
            String gourpName;
            if (sportType == -1) {
                gourpName = key + context.getString(R.string.sport_tips16, DecimalFormatUtils.getZero((consumedCalories)));
            } else if (sportType == 3) {
                gourpName = key + context.getString(R.string.sport_tips17, DecimalFormatUtils.getZero((step)), DecimalFormatUtils.getZero((consumedCalories)));
            } else if (sportType == 0 || sportType == 1 || sportType == 2) {
                gourpName = key + context.getString(R.string.sport_tips18, DecimalFormatUtils.getOne(walkGoal / (float) 1000), DecimalFormatUtils.getOne(dxStep / (float) 60), DecimalFormatUtils.getZero((consumedCalories)));
            } else if (sportType == 4) {
                gourpName = key + context.getString(R.string.sport_tips19, DecimalFormatUtils.getOne((dxStep)), DecimalFormatUtils.getZero((consumedCalories)));
            } else if (sportType == 5) {
                gourpName = key + context.getString(R.string.sport_tips18_1, "" + (int) walkGoal, "" + DecimalFormatUtils.getOneFloat(dxStep / (float) 60), "" + (int) consumedCalories);
            }
            else {
                gourpName = key + context.getString(R.string.sport_tips19, DecimalFormatUtils.getOne((dxStep / (float) 60)), DecimalFormatUtils.getZero((consumedCalories)));
            }
            // Every bean in the month gets the identical label string, which isGourpHeader later
            // compares to find where a month starts.
            for (int i = 0; i < sportBeans1.size(); i++) {
                SportBean sportBean = sportBeans1.get(i);
                sportBean.setGroundName(gourpName);
                sportBeans1.set(i, sportBean);
            }
            sportBeans_list.addAll(sportBeans1);
        }
        //根据时间进行排序
        Collections.sort(sportBeans_list, new Comparator<SportBean>() {
            @Override
            public int compare(SportBean o1, SportBean o2) {
                long o1_time;
                if (o1.getTime().contains(":")) {
                    o1_time = TimeUtil.getTimestamp(o1.getTime(), "yyyy-MM-dd HH:mm:ss");
                } else {
                    o1_time = TimeUtil.getTimestamp(o1.getTime(), "yyyy-MM-dd");
                }
                long o2_time;
                if (o2.getTime().contains(":")) {
                    o2_time = TimeUtil.getTimestamp(o2.getTime(), "yyyy-MM-dd HH:mm:ss");
                } else {
                    o2_time = TimeUtil.getTimestamp(o2.getTime(), "yyyy-MM-dd");
                }

                if (o1_time < o2_time) {
                    return 1;
                } else if (o1_time == o2_time) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });

        // Refills the shared list in place so references obtained from getData see the new content
        // and order.
        sportBeans.clear();
        sportBeans.addAll(sportBeans_list);
    }

    /**
     * Row 0 is always a header and positions past the end never are. Otherwise a header starts
     * wherever the label differs from the previous row, which depends on the time sort keeping
     * each month's rows together.
     */
    public boolean isGourpHeader(int position) {
        if (position == 0) {
            return true;
        }
        if (position >= sportBeans.size()) {
            return false;
        }
        String groupName = getGroupName(position);
        String lastGroupName = getGroupName(position - 1);

        return !lastGroupName.equals(groupName);
    }

    /**
     * Returns an empty string only when the list is empty; for a non-empty list the position must
     * be in range or get throws.
     */
    public String getGroupName(int position) {
        if (sportBeans.size() > 0) {
            return sportBeans.get(position).getGroundName();
        }
        return "";
    }

    @Override
    protected int getLItemCount() {
        return sportBeans == null ? 0 : sportBeans.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        if (sportBeans.get(position) instanceof SportBean) {
            int type = sportBeans.get(position).getType();
            // V2 rows are used only for types 0 to 2 and only when needShowV2 is set, so the
            // all-sports listing (sportType -1) always uses the full row.
            if (needShowV2 && (type == 0 || type == 1 || type == 2)) {
                return TYPE_TOP_V2;
            }
            return TYPE_TOP;
        }
        return -1;
    }

    /**
     * Full row with three value/unit columns, used for every record type except V2 track rows; the
     * first column is hidden for types 3 and 4.
     */
    class HistoryDataViewHolder extends BaseHolder<SportBean> {
        ImageView icon;
        TextView timeTv;
        TextView name;
        TextView oneValue;
        TextView oneUnit;
        TextView twoValue;
        TextView twoUnit;
        TextView threeValue;
        TextView threeUnit;

        public HistoryDataViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, parent, false));
        }

        public HistoryDataViewHolder(View inflate) {
            super(inflate);
            icon = inflate.findViewById(R.id.icon);
            timeTv = inflate.findViewById(R.id.time);
            name = inflate.findViewById(R.id.name);
            oneValue = inflate.findViewById(R.id.one_value);
            oneUnit = inflate.findViewById(R.id.one_unit);
            twoValue = inflate.findViewById(R.id.two_value);
            twoUnit = inflate.findViewById(R.id.two_unit);
            threeValue = inflate.findViewById(R.id.three_value);
            threeUnit = inflate.findViewById(R.id.three_unit);
        }

        @Override
        public void refreshData(SportBean sportBean, int position) {
            super.refreshData(sportBean, position);

            String time;
            // A space in the time means it carries a clock part, so the row shows month, day, hour
            // and minute; otherwise it shows month and day only.
            if (sportBean.getTime().split(" ").length > 1) {
                time = TimeUtil.dateFormatChange(sportBean.getTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm");
            } else {
                time = TimeUtil.dateFormatChange(sportBean.getTime(), "yyyy-MM-dd", "MM月dd日");
            }
            timeTv.setText(time);

            // Each listed branch sets the first column's visibility explicitly because holders are
            // recycled between rows of different types.
            if (sportBean.getType() == 0) {
                icon.setImageResource(R.mipmap.sport_main_walk_icon);
                name.setText(context.getString(R.string.top_lable_name1));
                setMontion(sportBean);
            } else if (sportBean.getType() == 1) {
                icon.setImageResource(R.mipmap.sport_main_run_icon);
                name.setText(context.getString(R.string.top_lable_name2));
                setMontion(sportBean);
            } else if (sportBean.getType() == 2) {
                icon.setImageResource(R.mipmap.sport_main_rind_icon);
                name.setText(context.getString(R.string.top_lable_name3));
                setMontion(sportBean);
            } else if (sportBean.getType() == 3) {
                icon.setImageResource(R.mipmap.sport_main_step_icon);
                name.setText(context.getString(R.string.sport_tips20));

                oneValue.setVisibility(View.INVISIBLE);
                oneUnit.setVisibility(View.INVISIBLE);

                twoValue.setText(DecimalFormatUtils.getZero(sportBean.getStep()));
                twoUnit.setText(context.getString(R.string.sport_tips21));

                threeValue.setText(DecimalFormatUtils.getZero(sportBean.getCalories()));
                threeUnit.setText(context.getString(R.string.food_add_util));
            } else if (sportBean.getType() == 4) {
                icon.setImageResource(R.mipmap.sport_main_sport_icon);
                name.setText(sportBean.getName());

                oneValue.setVisibility(View.INVISIBLE);
                oneUnit.setVisibility(View.INVISIBLE);

                // Type 4 duration is shown as stored with a minute unit, unlike types 0 to 2 and
                // 5, which divide it by 60.
                twoValue.setText(DecimalFormatUtils.getOne(sportBean.getDuraion()));
                twoUnit.setText(context.getString(R.string.minute));

                threeValue.setText(DecimalFormatUtils.getZero(sportBean.getCalories()));
                threeUnit.setText(context.getString(R.string.food_add_util));
            } else if (sportBean.getType() == 5) {
                icon.setImageResource(R.mipmap.sport_main_jump_prop_icon);
                name.setText(context.getString(R.string.jump_str48));

                oneValue.setVisibility(View.VISIBLE);
                oneUnit.setVisibility(View.VISIBLE);

                // For type 5 the distance field is truncated to an int and paired with its own
                // unit string.
                oneValue.setText(""+(int)sportBean.getDistance());
                oneUnit.setText(context.getString(R.string.food_unit_text1));

                twoValue.setText(DecimalFormatUtils.getOne(sportBean.getDuraion() / 60f));
                twoUnit.setText(context.getString(R.string.minute));

                threeValue.setText(DecimalFormatUtils.getZero(sportBean.getCalories()));
                threeUnit.setText(context.getString(R.string.food_add_util));
            }
            // The listener captures this bean. Every click records the analytics event; track
            // types 0 to 2 then open trajectory details and type 5 opens the rope detail screen,
            // while other types do nothing more. Both lookups use the role id plus the time
            // string.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobClicKUtils.calEvent(view.getContext(), "SPORT_RECORDLIST_PAGE_TRAJECTORYDETIL");
                    if(sportBean.getType() == 0 || sportBean.getType() == 2 || sportBean.getType() == 1){
                        TrackingEntity trackingEntity = TrackingDB.getInstance(context).findRoleDataByRoleIdAndTime(sportBean.getRoleId(), sportBean.getTime());
                        TrajectoryDetailsActivity.toTrajectoryDetailsActivity(context, trackingEntity);
                    }
                    else  if(sportBean.getType() == 5){
                        RopeEntity ropeEntity = RopeDB.getInstance(context).findRoleDataByRoleIdAndTime(sportBean.getRoleId(), sportBean.getTime());
                        JumpProreDetaliActivity.Companion.toJumpProreDetaliActivity(context, ropeEntity);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A new confirmation dialog is built for each long press, and cancel only
                    // dismisses it.
                    DataDeleteDilog dataDeleteDilog = new DataDeleteDilog(context);
                    dataDeleteDilog.cancelLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dataDeleteDilog.dismiss();
                        }
                    });
                    dataDeleteDilog.determineLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each branch deletes from the store that matches the record type and
                            // removes the row at the bound position. It then rebuilds the month
                            // labels with an empty list and lastSportType so the totals no longer
                            // include the removed record, and refreshes the whole list.
                            if (sportBean.getType() == 0 || sportBean.getType() == 2 || sportBean.getType() == 1) {
                                LogUtil.i(TAG, "++健走，骑行，跑步++");
                                TrackingEntity trackingEntity = TrackingDB.getInstance(context).findRoleDataByRoleIdAndTime(sportBean.getRoleId(), sportBean.getTime());
                                TrackingDB.getInstance(context).remove(trackingEntity);
                                sportBeans.remove(position);
                                mergeSportHeader(new ArrayList<>(), lastSportType);
                                notifyDataSetChanged();
                                // Remote deletion runs after the local list is updated, and
                                // deleteServiceFile returns at once for a null entity.
                                deleteServiceFile(trackingEntity);
                            } else if (sportBean.getType() == 3) {
                                LogUtil.i(TAG, "++走路++");
                                StepDB.getInstance(context).remove(sportBean.getRoleId(), sportBean.getId());
                                sportBeans.remove(position);
                                mergeSportHeader(new ArrayList<>(), lastSportType);
                                notifyDataSetChanged();
                                // The removal request needs only the id, so a bare StepEntity
                                // carrying just that id is passed to removeFoodOrSport.
                                StepEntity stepEntity = new StepEntity();
                                stepEntity.setId(sportBean.getId());
                                foodAndSportLogic.removeFoodOrSport(stepEntity);
                            } else if (sportBean.getType() == 5) {
                                LogUtil.i(TAG, "++跳绳++");
                                RopeEntity ropeEntity = RopeDB.getInstance(context).findRoleDataByRoleIdAndTime(sportBean.getRoleId(), sportBean.getTime());
                                // Rope records are removed through DataProcessor after being
                                // looked up by role id and time, rather than through RopeDB
                                // directly.
                                DataProcessor.init(context).remove(ropeEntity);
                                sportBeans.remove(position);
                                mergeSportHeader(new ArrayList<>(), lastSportType);
                                notifyDataSetChanged();
                            } else {
                                LogUtil.i(TAG, "++其他++");
                                SportDB.getInstance(context).remove(sportBean.getRoleId(), sportBean.getId());
                                sportBeans.remove(position);
                                mergeSportHeader(new ArrayList<>(), lastSportType);
                                notifyDataSetChanged();
                                // Generic sport records are removed from SportDB locally, and a
                                // SubmitSportEntity with only the id is passed to
                                // removeFoodOrSport.
                                SubmitSportEntity submitSportEntity = new SubmitSportEntity();
                                submitSportEntity.setId(sportBean.getId());
                                foodAndSportLogic.removeFoodOrSport(submitSportEntity);
                            }
                            // Posted after every branch so observers of UPDATE_SPORT_LIST reload;
                            // the value is null because only the event matters.
                            LiveDataBus.get()
                                    .with("UPDATE_SPORT_LIST")
                                    .postValue(null);
                            dataDeleteDilog.dismiss();
                        }
                    });
                    dataDeleteDilog.show();
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    return true;
                }
            });
        }


        /**
         * Shared by types 0 to 2. Distance is divided by 1000 and shown with one decimal in
         * kilometres, duration is divided by 60 in minutes, and calories have no decimals; for
         * example, 5230 and 1830 show as 5.2 and 30.5.
         */
        private void setMontion(SportBean sportBean) {
            oneValue.setVisibility(View.VISIBLE);
            oneUnit.setVisibility(View.VISIBLE);
            oneValue.setText(DecimalFormatUtils.getOne(sportBean.getDistance() / 1000f));
            oneUnit.setText(context.getString(R.string.food_kilometre));

            twoValue.setText(DecimalFormatUtils.getOne(sportBean.getDuraion() / 60f));
            twoUnit.setText(context.getString(R.string.minute));

            threeValue.setText(DecimalFormatUtils.getZero(sportBean.getCalories()));
            threeUnit.setText(context.getString(R.string.food_add_util));
        }
    }

    /**
     * Compact row for track types 0 to 2, used only when needShowV2 is set, showing distance,
     * pace, duration and calories.
     */
    class HistoryDataViewHolderV2 extends BaseHolder<SportBean> {
        ImageView icon;
        TextView timeTv;
        TextView name;
        TextView distance;
        TextView unit;
        TextView speed;
        TextView duration;
        TextView calories;

        public HistoryDataViewHolderV2(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item_v2, parent, false));
        }

        public HistoryDataViewHolderV2(View inflate) {
            super(inflate);
            icon = inflate.findViewById(R.id.icon);
            name = inflate.findViewById(R.id.name);
            distance = inflate.findViewById(R.id.distance);
            timeTv = inflate.findViewById(R.id.time);
            unit = inflate.findViewById(R.id.unit);
            speed = inflate.findViewById(R.id.speed);
            duration = inflate.findViewById(R.id.duration);
            calories = inflate.findViewById(R.id.calories);
        }

        @Override
        public void refreshData(SportBean sportBean, int position) {
            super.refreshData(sportBean, position);

            String time;
            if (sportBean.getTime().split(" ").length > 1) {
                time = TimeUtil.dateFormatChange(sportBean.getTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm");
            } else {
                time = TimeUtil.dateFormatChange(sportBean.getTime(), "yyyy-MM-dd", "MM月dd日");
            }
            timeTv.setText(time);

            // The unit is always kilometres because V2 rows only hold track records.
            unit.setText(context.getString(R.string.food_kilometre));

            // Only types 0 to 2 reach this holder through getLItemViewType, so only they are named
            // here.
            switch (sportBean.getType()) {
                case 0: {
                    name.setText(context.getString(R.string.top_lable_name1));
                    break;
                }
                case 1: {
                    name.setText(context.getString(R.string.top_lable_name2));
                    break;
                }
                case 2: {
                    name.setText(context.getString(R.string.top_lable_name3));
                    break;
                }
            }

            //配速
            String peisu = sportBean.getDistance() > 0 ? Util.peisu((int) sportBean.getDuraion(), (int) sportBean.getDistance()) : "0'0\"";
            //时长
            String time_long = Util.changeTime(String.valueOf((int) sportBean.getDuraion()));
            //千米
            distance.setText(DecimalFormatUtils.getTwo(sportBean.getDistance() * 0.001f));
            //卡路里
            calories.setText(DecimalFormatUtils.getZero(sportBean.getCalories()));
            speed.setText(peisu);
            duration.setText(time_long);

            // Every V2 row is a track record, so a click opens trajectory details without a type
            // check.
            itemView.setOnClickListener((v) -> {
                TrackingEntity trackingEntity = TrackingDB.getInstance(context).findRoleDataByRoleIdAndTime(sportBean.getRoleId(), sportBean.getTime());
                TrajectoryDetailsActivity.toTrajectoryDetailsActivity(context, trackingEntity);
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    DataDeleteDilog dataDeleteDilog = new DataDeleteDilog(context);
                    dataDeleteDilog.cancelLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dataDeleteDilog.dismiss();
                        }
                    });
                    dataDeleteDilog.determineLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same track delete path as in the full row: local store, list, labels
                            // and refresh, then server and bucket cleanup and the
                            // UPDATE_SPORT_LIST event.
                            LogUtil.i(TAG, "++健走，骑行，跑步++");
                            TrackingEntity trackingEntity = TrackingDB.getInstance(context).findRoleDataByRoleIdAndTime(sportBean.getRoleId(), sportBean.getTime());
                            TrackingDB.getInstance(context).remove(trackingEntity);
                            sportBeans.remove(position);
                            mergeSportHeader(new ArrayList<>(), lastSportType);
                            notifyDataSetChanged();
                            deleteServiceFile(trackingEntity);
                            LiveDataBus.get()
                                    .with("UPDATE_SPORT_LIST")
                                    .postValue(null);
                            dataDeleteDilog.dismiss();
                        }
                    });
                    dataDeleteDilog.show();
                    return true;
                }
            });
        }
    }

    /**
     * Asks the server to delete the trajectory by the entity id as a string. Only on success is
     * the entity's file removed from the bucket, and a failure is ignored, so the local record
     * stays deleted either way.
     */
    private void deleteServiceFile(TrackingEntity trackingEntity) {
        if (trackingEntity == null) return;

        HttpsHelper.getInstance(context).deleteTrajectoryFile(trackingEntity.getId() + "", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                QiniuUtil.deleteQn(bucket_temp, trackingEntity.getFile());
            }

            @Override
            public void onFailure(String msg, int errorCode) {

            }
        });
    }

}
