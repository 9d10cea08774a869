/*
 * Helpers for medication reminders. They format medicine and repeat labels, work out when a course
 * ends, and turn each stored reminder into calendar events and into today's to-take entries.
 * refrshAllMcRemind is the main entry point. It clears the "account_mc_remind" calendar events,
 * has writeTodayToDb rebuild today's entries for the main role, then has setAllVaccRemind register
 * fresh events for every still-valid reminder. All three steps run on ThreadUtil background
 * threads. The methods also share a static loading dialog and an isHand flag, and they announce
 * changes to drink records and today's list through EventBus.
 */
package com.solbevio.btcontrol.mc.utils;

import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.btcontrol.homePage.waterhelp.utils.EventBean;
import com.solbevio.btcontrol.homePage.waterhelp.utils.RemidTimeUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.McDrinkMedicineDB;
import com.solbevio.code.code.db.McRemindMedicineDB;
import com.solbevio.code.code.db.McTodayMedicineDB;
import com.solbevio.code.code.db.RemindMedicine;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.McDrinkMedicine;
import com.solbevio.code.model.McDrinkMedicineHelp;
import com.solbevio.code.model.McRemindEntity;
import com.solbevio.code.model.McRemindKeepTime;
import com.solbevio.code.model.McTodayRemindEntity;
import com.solbevio.code.model.Medicine;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.community.matter.MultipleImagePrevuewActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class McUtils {

    /**
     * Holds only the most recent dialog: each showLoadDilog call replaces the reference, so
     * dimssLoadDilog dismisses just the last one shown.
     */
    private static LoadDialog mDialog;
    /**
     * Raised at the start of refrshAllMcRemind and lowered before it returns, on the caller's
     * thread.
     */
    public static boolean isHand = false;

    /**
     * 吃药布局
     */
    public static void setYaoLayout(final Context context, TextView tv, final Medicine medicine) {
        // Gives "name*quantityunit" when a unit is set, e.g. name A, quantity 2, unit "g" becomes
        // "A*2g"; with an empty unit only the name is shown.
        String desc = medicine.getMedicine() + (TextUtils.isEmpty(medicine.getUnit()) ? "" : "*" + medicine.getQuantity() + medicine.getUnit());
        tv.setText(desc);
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, TextUtils.isEmpty(medicine.getPic()) ? 0 : R.mipmap.mc_img_icon, 0);
        // With no picture path the view is disabled, so the listener below only runs when a path
        // exists.
        tv.setEnabled(!TextUtils.isEmpty(medicine.getPic()));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is checked again at click time because the file may be gone; in that
                // case a toast is shown instead of the previewer.
                if (FileUtil.isExist(medicine.getPic())) {
                    ArrayList<String> temp = new ArrayList<>();
                    temp.add(medicine.getPic());
                    MultipleImagePrevuewActivity.startImageObserveActivity(context, temp, 0, 0);
                } else {
                    CustomToast.showToast(context, "药品图片无法显示", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * 提醒日期拼接
     */
    public static String getRmindStr(List<String> dateList) {
        // Joins the entries with "、" and then cuts the trailing separator. The list must be
        // non-empty: with no entries the substring end is -1 and the call throws.
        String remindStr = "";
        for (int i = 0; i < dateList.size(); i++) {
            remindStr += (dateList.get(i) + "、");
        }
        return remindStr.substring(0, remindStr.length() - 1);
    }

    /**
     * 根据持续时间，返回结束日期
     */
    public static String getEndTime(Context context, String beginDate, McRemindKeepTime time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(TimeUtil.getData(beginDate));
        // The unit is matched against localized strings, so it must equal R.string.day, month or
        // year exactly. Any other unit leaves the begin date unchanged.
        if (time.getUnit().equals(context.getString(R.string.day))) {
            // Day courses count the begin day as day one, so a 3-day course from day D ends on
            // D+2. Month and year courses add the full amount, so a 1-month course ends on the
            // same day-of-month one month later.
            calendar.add(Calendar.DATE, time.getNumber() - 1);
        } else if (time.getUnit().equals(context.getString(R.string.month))) {
            calendar.add(Calendar.MONTH, time.getNumber());
        } else if (time.getUnit().equals(context.getString(R.string.year))) {
            calendar.add(Calendar.YEAR, time.getNumber());
        }
        return TimeUtil.parseTimes(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    public static void showLoadDilog(Context context) {
        // A new dialog is built on every call, and it is shown when the builder returns one.
        mDialog = new LoadDialog.Builder(context).create();
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public static void dimssLoadDilog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }

    }

    /**
     * 刷新所有提醒和今日吃药数据
     */
    public static void refrshAllMcRemind(final FragmentActivity context) {
        isHand = true;
        // The calendar id is read on the calling thread before any background work starts, and
        // that same id is handed to setAllVaccRemind.
        final String calId = RemidTimeUtil.queryCalId(context, "account_mc_remind");
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                // Removal runs on its own background thread, apart from the rebuild queued below.
                RemidTimeUtil.removeRemindEvent("account_mc_remind");
            }
        });

        // Both calls only queue background work, so this method returns before today's data or the
        // calendar events are written.
        writeTodayToDb(context);
        setAllVaccRemind(context, calId);

        isHand = false;

    }


    /**
     * 注册所有提醒
     */
    private static void setAllVaccRemind(final FragmentActivity context, final String calId) {
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                List<EventBean> list = new ArrayList<>();
                // Events are built for the main role's reminders, as writeTodayToDb reads them.
                ArrayList<RemindMedicine> dbList = McRemindMedicineDB.getInstance(context).findRoleAllByAccountId(Account.getInstance(context).getMainRoleInfo().getId());
                for (int i = 0; i < dbList.size(); i++) {
                    // judgeValid keeps reminders that have not started yet as well, unlike
                    // judgeTodayValid, so future doses also get calendar events.
                    if (judgeValid(context,dbList.get(i).getEntity())) {
                        List<EventBean> temp = getRemindEventBean(context,dbList.get(i));
                        list.addAll(temp);
                    }
                }
                // Any exception from addRemindEvent is caught and dropped, so a failed calendar
                // write reports nothing to the caller.
                try {
                    RemidTimeUtil.addRemindEvent(context, "account_mc_remind", list, calId);
                } catch (Exception e) {

                }
            }
        });
    }



    /**
     * 判断提醒今天是否有效
     */
    private static boolean judgeTodayValid(Context context, McRemindEntity remindEntity) {
        if (!remindEntity.isOpen()) {
            return false;
        }
        if (remindEntity.getRepeatArr() == null || remindEntity.getRepeatArr().isEmpty()) {
            // A one-off reminder is valid only if its begin date is today. A repeating one is
            // valid only when today lies between its begin and end dates.
            if (TimeUtil.getTimestamp(remindEntity.getBeginTime(), "yyyy-MM-dd") != TimeUtil.getTimestamp(TimeUtil.getCurDate(), "yyyy-MM-dd")) {
                return false;
            }

        } else {
            String endDate = getEndTime(context, remindEntity.getBeginTime(), remindEntity.getKeepTime());
            // Both ends are inclusive: the reminder still counts on its end date and on its begin
            // date.
            if (TimeUtil.getTimestamp(endDate, "yyyy-MM-dd") < TimeUtil.getTimestamp(TimeUtil.getCurDate(), "yyyy-MM-dd") ||
                    TimeUtil.getTimestamp(remindEntity.getBeginTime(), "yyyy-MM-dd") > TimeUtil.getTimestamp(TimeUtil.getCurDate(), "yyyy-MM-dd")) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断提醒是否有效
     */
    private static boolean judgeValid(Context context, McRemindEntity remindEntity) {
        if (!remindEntity.isOpen()) {
            return false;
        }
        if (remindEntity.getRepeatArr() == null || remindEntity.getRepeatArr().isEmpty()) {
            // A one-off reminder stays valid on and after today, so only a begin date already in
            // the past rejects it.
            if (TimeUtil.getTimestamp(remindEntity.getBeginTime(), "yyyy-MM-dd") < TimeUtil.getTimestamp(TimeUtil.getCurDate(), "yyyy-MM-dd")) {
                return false;
            }

        } else {
            String endDate = getEndTime(context, remindEntity.getBeginTime(), remindEntity.getKeepTime());
            // A repeating reminder is dropped only once its end date has passed; a begin date in
            // the future is allowed.
            if (TimeUtil.getTimestamp(endDate, "yyyy-MM-dd") < TimeUtil.getTimestamp(TimeUtil.getCurDate(), "yyyy-MM-dd")) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取提醒任务
     */
    private static List<EventBean> getRemindEventBean(Context context, RemindMedicine remindMedicine) {
        McRemindEntity remindEntity = remindMedicine.getEntity();
        // Seven repeat entries are treated as every day without checking which values they hold;
        // other non-empty lists are read as weekday numbers.
        if (remindEntity.getRepeatArr() == null || remindEntity.getRepeatArr().isEmpty()) {
            return getOneceEvens(context, remindMedicine);
        } else if (remindEntity.getRepeatArr().size() == 7) {
            return getEverydayEvens(context, remindMedicine);
        } else {
            return getWeekEvens(context, remindMedicine);
        }
    }

    /**
     * 一次性提醒
     */
    public static List<EventBean> getOneceEvens(Context context, RemindMedicine remindMedicine) {
        List<EventBean> list = new ArrayList<>();
        McRemindEntity entity = remindMedicine.getEntity();
        for (int j = 0; j < entity.getTimeArr().size(); j++) {
            // Each time entry gets ":00" appended, so a time of 08:30 yields a remind time of
            // "<begin date> 08:30:00". The begin date is used even if it is past, but
            // setAllVaccRemind filters those reminders out through judgeValid.
            EventBean eventBean = getEventBean(context, entity.getMedicine().getMedicine(), entity.getBeginTime() + " " + entity.getTimeArr().get(j) + ":00");
            list.add(eventBean);
        }
        return list;
    }

    /**
     * 每天提醒
     * 获取从今天（或开始日期）到提醒结束的事件
     */
    public static List<EventBean> getEverydayEvens(Context context, RemindMedicine remindMedicine) {
        List<EventBean> list = new ArrayList<>();
        McRemindEntity entity = remindMedicine.getEntity();
        // c is the gap from today to the capped end date plus one, so both ends get events. With a
        // gap of 4, days 0 to 4 after today are covered, and each of them gets one event per time
        // entry.
        int c = (int) TimeUtil.getGapDays(TimeUtil.getCurDate(), getReminEndTime(context, remindMedicine)) + 1;
        String lastTime = TimeUtil.getCurDate();
        // A reminder that starts in the future begins generating events on its begin date instead
        // of today, and the days before it come off the count.
        if (TimeUtil.getTimestamp(lastTime, "yyyy-MM-dd") < TimeUtil.getTimestamp(entity.getBeginTime(), "yyyy-MM-dd")) {
            lastTime = entity.getBeginTime();
            c -= (int) TimeUtil.getGapDays(TimeUtil.getCurDate(), lastTime);
        }

        for (int i = 0; i < c; i++) {
            String ii = TimeUtil.addDay(lastTime, i);

            for (int j = 0; j < entity.getTimeArr().size(); j++) {
                EventBean eventBean = getEventBean(context, entity.getMedicine().getMedicine(), ii + " " + entity.getTimeArr().get(j) + ":00");
                list.add(eventBean);
            }

        }
        return list;
    }

    /**
     * 按周提醒
     * 获取从今天（或开始日期）到提醒结束的事件
     */
    public static List<EventBean> getWeekEvens(Context context, RemindMedicine remindMedicine) {
        List<EventBean> list = new ArrayList<>();
        McRemindEntity entity = remindMedicine.getEntity();
        // Uses the same day window as getEverydayEvens, but below each day is kept only if its
        // weekday is listed in the repeat array.
        int c = (int) TimeUtil.getGapDays(TimeUtil.getCurDate(), getReminEndTime(context, remindMedicine)) + 1;
        String lastTime = TimeUtil.getCurDate();
        if (TimeUtil.getTimestamp(lastTime, "yyyy-MM-dd") < TimeUtil.getTimestamp(entity.getBeginTime(), "yyyy-MM-dd")) {
            lastTime = entity.getBeginTime();
            c -= (int) TimeUtil.getGapDays(TimeUtil.getCurDate(), lastTime);
        }
        List<Integer> weekList = entity.getRepeatArr();
        for (int i = 0; i < c; i++) {
            String ii = TimeUtil.addDay(lastTime, i);

            // Maps a getWeek result of 1 to 7 and every other value n to n-1, which matches
            // getWeekInt's numbering where 1 is 周一 and 7 is 周日.
            int week = TimeUtil.getWeek(ii);
            if (week == 1) {
                week = 8;
            }
            week = week - 1;

            if (weekList.contains(week)) {
                for (int j = 0; j < entity.getTimeArr().size(); j++) {
                    EventBean eventBean = getEventBean(context, entity.getMedicine().getMedicine(), ii + " " + entity.getTimeArr().get(j) + ":00");
                    list.add(eventBean);
                }
            }


        }
        return list;
    }


    /**
     * Any value outside 1 to 6 falls through to 周日, including 0 and 8.
     */
    public static String getWeekInt(int i) {
        if (i == 1) {
            return "周一";
        } else if (i == 2) {
            return "周二";
        } else if (i == 3) {
            return "周三";
        } else if (i == 4) {
            return "周四";
        } else if (i == 5) {
            return "周五";
        } else if (i == 6) {
            return "周六";
        } else
            return "周日";

    }


    public static String getRepeatStr(Context context, List<Integer> repear) {
        if (repear == null || repear.isEmpty()) {
            return context.getString(R.string.mc_once);
        } else if (repear.size() == 7) {
            return context.getString(R.string.mc_everyday);
        } else {
            String repeatStr = "";
            for (int i = 0; i < repear.size(); i++) {
                repeatStr += (McUtils.getWeekInt(repear.get(i)) + "、");
            }
            return repeatStr.substring(0, repeatStr.length() - 1);
        }
    }

    public static EventBean getEventBean(Context context, String str, String remindTime) {
        // Each event gets a newly obtained Parcel. The title is the shared R.string.mc label and
        // the description is the medicine name.
        EventBean eventBean = new EventBean(Parcel.obtain());
        eventBean.setTitle(context.getString(R.string.mc));
        eventBean.setRemindTime(remindTime);
        eventBean.setInAdvanceTime("1");
        eventBean.setDescription(str);
        return eventBean;
    }


    /**
     * 一年后的日期与提醒结束日期中较早的一个
     */
    private static String getReminEndTime(Context context, RemindMedicine remindMedicine) {
        // Today's "yyyy-MM-dd" string is split into parts; the month is reduced by one because
        // Calendar months start at zero.
        String[] temp = TimeUtil.getCurDate().split("-");
        Calendar calendar = new GregorianCalendar(Integer.valueOf(temp[0]), Integer.valueOf(temp[1]) - 1, Integer.valueOf(temp[2]));
        calendar.add(Calendar.YEAR, +1);
        String end = TimeUtil.parseTimes(calendar.getTimeInMillis(), "yyyy-MM-dd");
        McRemindEntity entity = remindMedicine.getEntity();
        String temp1 = getEndTime(context, entity.getBeginTime(), entity.getKeepTime());
        // Returns the earlier of one year from today and the course end, so calendar events are
        // generated at most a year ahead. On a tie the one-year date is returned, which is the
        // same day.
        if (TimeUtil.getTimestamp(end, "yyyy-MM-dd") <= TimeUtil.getTimestamp(temp1, "yyyy-MM-dd")) {
            return end;
        } else {
            return temp1;
        }
    }


    /**
     * 把今天的吃药情况写入数据库
     */
    public static void writeTodayToDb(final Context context) {
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                // Only the main role's reminders are read, the same set that setAllVaccRemind
                // uses.
                ArrayList<RemindMedicine> dbList = McRemindMedicineDB.getInstance(context).findRoleAllByAccountId(Account.getInstance(context).getMainRoleInfo().getId());
                List<McTodayRemindEntity> tempList = new ArrayList<>();
                for (int i = 0; i < dbList.size(); i++) {
                    tempList.addAll(getOneTodayEntity(context, dbList.get(i)));
                }
                // All new entries are written in one batch after every reminder has been
                // processed.
                McTodayMedicineDB.getInstance(context).createMcTodayRemindEntity(tempList);
                Account.getInstance(context).setMcTodayDataIsSynch(true);
                // An empty McTodayRemindEntity is posted so that subscribers to this type know
                // today's list was rebuilt; it carries no data.
                EventBus.getDefault().post(new McTodayRemindEntity());
            }
        });

    }


    /**
     * 获取这一组提醒今天的数据
     */
    public static List<McTodayRemindEntity> getOneTodayEntity(Context context, RemindMedicine dbRemindEntity) {
        List<McTodayRemindEntity> todayRemindEntities = new ArrayList<>();
        // An entry is built only when findCurrTimeCount returns zero or less for this account and
        // reminder id, so a reminder that already has a count is not rebuilt on later refreshes.
        if (McTodayMedicineDB.getInstance(context).findCurrTimeCount(dbRemindEntity.getAccount_id(), dbRemindEntity.getId()) <= 0) {
            McRemindEntity remindEntity = dbRemindEntity.getEntity();
            if (judgeTodayValid(context, dbRemindEntity.getEntity())) {
                // Once judgeTodayValid has passed, one-off and seven-day reminders need no weekday
                // check. Partial-week reminders also need today's weekday, numbered as in
                // getWeekEvens, to be in the repeat array.
                if (remindEntity.getRepeatArr() == null || remindEntity.getRepeatArr().isEmpty() || remindEntity.getRepeatArr().size() == 7) {
                    List<McTodayRemindEntity> temp =createTodayEntity(dbRemindEntity);
                    todayRemindEntities.addAll(temp);
                } else {
                    int curweek = TimeUtil.getWeek(TimeUtil.getCurDate());
                    if (curweek == 1) {
                        curweek = 8;
                    }
                    curweek = curweek - 1;
                    if (remindEntity.getRepeatArr().contains(curweek)) {
                        List<McTodayRemindEntity> temp =createTodayEntity(dbRemindEntity);
                        todayRemindEntities.addAll(temp);

                    }
                }
            }


        }
        return todayRemindEntities;
    }

    public static List<McTodayRemindEntity> createTodayEntity(RemindMedicine dbRemindEntity) {
        List<McTodayRemindEntity> temp=new ArrayList<>();
        McRemindEntity remindEntity = dbRemindEntity.getEntity();
        // One entry is made per reminder, with a TimeState per time entry, and every state starts
        // at 0.
        McTodayRemindEntity todayRemindEntity = new McTodayRemindEntity();
        todayRemindEntity.setAccount_id(dbRemindEntity.getAccount_id());
        todayRemindEntity.setRole_Id(dbRemindEntity.getRole_id());
        todayRemindEntity.setRid(dbRemindEntity.getId());
        todayRemindEntity.setMedicine(remindEntity.getMedicine());
        todayRemindEntity.setRemark(remindEntity.getDesc());
        List<McTodayRemindEntity.TimeState> timestate = new ArrayList<>();
        for (int i = 0; i < remindEntity.getTimeArr().size(); i++) {
            McTodayRemindEntity.TimeState state = new McTodayRemindEntity.TimeState(remindEntity.getTimeArr().get(i), 0);
            timestate.add(state);
        }


        todayRemindEntity.setTimes(timestate);
        temp.add(todayRemindEntity);
        return temp;
    }



    /**
    *
    * @return true 创建提醒
    *         false 不创建（已过期或剩余日期内没有重复日）
    * */
    public static boolean isCreateRemind(Context context,McRemindEntity entity){
        String endTime = getEndTime(context,entity.getBeginTime(),entity.getKeepTime());
        // A course whose end date is already past never creates a reminder.
        if (TimeUtil.getTimestamp(endTime, "yyyy-MM-dd") < TimeUtil.getTimestamp(TimeUtil.getCurDate(), "yyyy-MM-dd")){
            return false;
        }else{
            // The repeat array must be non-null here, since size() is called on it directly.
            if (entity.getRepeatArr().size()==7){
                return true;
            }else {
                List<Integer> weekList = entity.getRepeatArr();

                String begin;
                // Scanning starts at the later of the begin date and today.
                if (TimeUtil.getTimestamp(entity.getBeginTime(),"yyyy-MM-dd")>TimeUtil.getTimestamp(TimeUtil.getCurDate(),"yyyy-MM-dd")){
                    begin = entity.getBeginTime();
                }else {
                    begin = TimeUtil.getCurDate();
                }
                // The +1 applies only to day courses, whose end date is already inclusive. For
                // example, a 3-day course starting today ends on today+2, a gap of 2, so 3 days
                // are scanned. Month and year end dates are not adjusted.
                int c = (int) TimeUtil.getGapDays(endTime,begin)+(entity.getKeepTime().getUnit().equals(context.getString(R.string.day))?1:0);

                // Seven or more days cover every weekday, so true is returned without reading the
                // repeat list.
                if (c>=7){
                    return true;
                }else {
                    // Shorter spans are walked day by day, returning true on the first day whose
                    // weekday, numbered as in getWeekEvens, is in the repeat list.
                    for (int i = 0; i < c; i++) {
                        String ii = TimeUtil.addDay(begin, i);
                        int week = TimeUtil.getWeek(ii);
                        if (week == 1) {
                            week = 8;
                        }
                        week = week - 1;
                        if (weekList.contains(week)) {
                            return  true;
                        }
                    }
                    return false;
                }
            }
        }
    }




    public static void uploadDrinkMedicine(Context context, String ts, Medicine medicine) {
        McDrinkMedicine drinkMedicine = new McDrinkMedicine();
        // The record is tied to the logged-in account and to its main role.
        drinkMedicine.setAccount_id(Account.getInstance(context).getAccountInfo().getId());
        drinkMedicine.setRole_id(Account.getInstance(context).getMainRoleInfo().getId());
        drinkMedicine.setDrink_ts(ts);

        McDrinkMedicineHelp help = new McDrinkMedicineHelp();
        help.setMedicinesShow(medicine.getMedicine());
        // The quantity and unit are stored only when a unit is set, matching the text built in
        // setYaoLayout.
        if (!TextUtils.isEmpty(medicine.getUnit())) {
            help.setUnit(medicine.getQuantity() + medicine.getUnit());
        }

        drinkMedicine.setMedicines(JsonMapper.toJson(help));

        // The record is saved locally first and then passed to DataProcessor for upload.
        McDrinkMedicineDB.getInstance(context).create(drinkMedicine);
        DataProcessor.AddedWeightData.upLoadData(context, drinkMedicine);
        // Handler type 1 marks this post as an added record; deleteDrinkMedicine posts the same
        // type with 2.
        drinkMedicine.setHandlerType(1);
        EventBus.getDefault().post(drinkMedicine);
    }

    public static void deleteDrinkMedicine(Context context, McDrinkMedicine drinkMedicine) {
        // Removal goes through DataProcessor alone; no McDrinkMedicineDB call is made here, unlike
        // in uploadDrinkMedicine.
        DataProcessor.init(context).remove(drinkMedicine);
        drinkMedicine.setHandlerType(2);
        EventBus.getDefault().post(drinkMedicine);
    }
}
