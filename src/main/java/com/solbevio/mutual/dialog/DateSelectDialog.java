/*
 * Bottom-sheet date picker built from three wheels for year, month and day, seeded from a date
 * string and read back through getDate. The constructor splits the date into unpadded decimal
 * strings, and initRootView binds each wheel to a WheelViewAdapter range and selects the starting
 * index. Every wheel change arrives in onItemSelected, which updates the matching string field.
 * For year and month changes it also narrows the month and day ranges when the current year or
 * month is chosen, leaving day handling to monthChangedHandle.
 */
package com.solbevio.mutual.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;
import com.solbevio.mutual.R;

/**
 * Desription:  日期筛选对话框
 */
public class DateSelectDialog extends BottomDialog implements View.OnClickListener, TosAdapterView.OnItemSelectedListener{

    /**
     * ARGB colour for the centred wheel item, opaque black; othersColor below is the same black at
     * alpha 0x64 for the other items.
     */
    private int centerColer = 0xff000000;
    private int othersColor = 0x64000000;
    private ViewHolder mHolder;

    /**
     * Date parts are kept as unpadded decimal strings, e.g. month "3" rather than "03";
     * monthChangedHandle relies on this when it compares month with the current month number.
     */
    private String day;
    private String month;
    private String year;

    private Context mContext;
    private WheelViewAdapter yearAdapter,monthAdapter,dayAdapter;

    public DateSelectDialog(Context context){
        super(context);
    }

    /**
     * Only this constructor parses a date and builds the wheels; the one-argument constructor
     * inflates nothing.
     */
    public DateSelectDialog(Context context,String date){
        super(context);
        setCancelable(false);
        int[] mDate = TimeUtil.getDate(date);
        this.mContext = context;
        this.day = mDate[0]+"";
        // The second element is incremented to make the month 1-based, which the month range 1 to
        // 12 expects.
        this.month = (mDate[1]+1)+"";
        this.year = mDate[2]+"";
        initRootView();
    }

    private void initRootView(){
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_date_select_view,null);
        mHolder = new ViewHolder();
        mHolder.no = rootView.findViewById(R.id.date_select_button_no);
        mHolder.ok = rootView.findViewById(R.id.date_select_button_ok);
        mHolder.no.setOnClickListener(this);
        mHolder.ok.setOnClickListener(this);

        mHolder.yearView = rootView.findViewById(R.id.date_select_wheel_view_year);
        // Years run from the current year to 100 years later, so the starting index is the given
        // year minus the current year; a date two years ahead selects index 2.
        yearAdapter = new WheelViewAdapter(mContext,Integer.parseInt(TimeUtil.getCurDate().split("-")[0]),Integer.parseInt(TimeUtil.getCurDate().split("-")[0])+100);
        yearAdapter.setGravity(Gravity.RIGHT);
        initWheelView(mHolder.yearView,yearAdapter,Integer.parseInt(year) - Integer.parseInt(TimeUtil.getCurDate().split("-")[0]));
        mHolder.yearView.setOnItemSelectedListener(this);

        mHolder.monthView = rootView.findViewById(R.id.date_select_wheel_view_month);
        monthAdapter = new WheelViewAdapter(mContext, 1, 12);
        monthAdapter.setGravity(Gravity.CENTER_HORIZONTAL);
        initWheelView(mHolder.monthView,monthAdapter,Integer.parseInt(month) - 1);
        mHolder.monthView.setOnItemSelectedListener(this);

        mHolder.dayView = rootView.findViewById(R.id.date_select_wheel_view_day);
        // The day count comes from the first day of the chosen month, formatted yyyy-MM-01 with
        // the month zero-padded.
        dayAdapter = new WheelViewAdapter(mContext,1,TimeUtil.getDaysWithDate(year+"-"+(Integer.parseInt(month)<10?"0"+Integer.parseInt(month):month)+"-01"));
        dayAdapter.setGravity(Gravity.LEFT);
        initWheelView(mHolder.dayView,dayAdapter,Integer.parseInt(day) - 1);
        mHolder.dayView.setOnItemSelectedListener(this);

        addView(rootView);

    }

    /**
     * cur is an index into the adapter's range, not the displayed value, and is both selected and
     * coloured as the centred item.
     */
    private void initWheelView(WheelView wheelView, WheelViewAdapter adapter,int cur){
        wheelView.setBackgroundColor(0x00000000);
        wheelView.setAdapter(adapter);
        wheelView.setSelection(cur);
        adapter.setTextColor(cur, centerColer, othersColor);
    }


    @Override
    public void onClick(View v) {
        // Both buttons pass the click on to l when it is set, and the dialog is dismissed either
        // way.
        if(l != null){
            l.onClick(v);
        }
        dismiss();
    }

    /**
     * Month and day are padded to two digits, so "3" and "12" become "03" and "12".
     */
    public String getDate(){
        return year +"-"+ (Integer.valueOf(month) < 10?"0"+Integer.parseInt(month):month)+"-"+(Integer.valueOf(day) < 10?"0"+Integer.parseInt(day):day);
    }

    /**
     * In the current year and month the first selectable day is today, so day is raised to today
     * if earlier and the index becomes day minus today: today 15 and day 10 give day 15 at index
     * 0. Otherwise days run from 1 to the month length and the index is day minus 1.
     */
    private void monthChangedHandle(){
        int todayMonth = Integer.parseInt(TimeUtil.getCurDate().split("-")[1]);
        if(year.equals(TimeUtil.getCurDate().split("-")[0]) && month.equals(todayMonth+"")){
            int today = Integer.parseInt(TimeUtil.getCurDate().split("-")[2]);
            if(Integer.parseInt(day) < today){
                day = today+"";
            }
            dayAdapter.setDateRanger(today,TimeUtil.getDaysWithDate(year+"-"+(Integer.parseInt(month)<10?"0"+month:month)+"-01"));
            mHolder.dayView.setSelection(Integer.parseInt(day) - today);
            dayAdapter.setTextColor(Integer.parseInt(day) - today, centerColer, othersColor);
        }else{

            dayAdapter.setDateRanger(1,TimeUtil.getDaysWithDate(year+"-"+(Integer.parseInt(month)<10?"0"+month:month)+"-01"));
            mHolder.dayView.setSelection(Integer.parseInt(day) - 1);
            dayAdapter.setTextColor(Integer.parseInt(day) - 1, centerColer, othersColor);
        }
    }

    /**
     * position indexes the adapter's current range, which can start above 1, so the shown value is
     * read back through getItem rather than derived from position.
     */
    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        if(parent == mHolder.yearView){
            yearAdapter.setTextColor(position,centerColer, othersColor);
            yearAdapter.setGravity(Gravity.RIGHT);
            year = yearAdapter.getItem(position).toString();

            // In the current year months start at the current month, so month indices become
            // offsets from it.
            if(year.equals(TimeUtil.getCurDate().split("-")[0])){
                int today = Integer.parseInt(TimeUtil.getCurDate().split("-")[1]);
                monthAdapter.setDateRanger(today, 12);
                // A month at or before the current month snaps to the first entry, and the day
                // wheel is re-ranged because that month may now start at today.
                if(Integer.parseInt(month) <= today){
                    month = today+"";
                    mHolder.monthView.setSelection(0);
                    monthAdapter.setTextColor(0, centerColer, othersColor);
                    monthChangedHandle();
                }else{
                    mHolder.monthView.setSelection(Integer.parseInt(month) - today);
                    monthAdapter.setTextColor(Integer.parseInt(month) - today, centerColer, othersColor);
                }
            }else{
                // Any other year restores the full month and day ranges that an earlier
                // current-year choice may have narrowed.
                monthAdapter.setDateRanger(1, 12);
                mHolder.monthView.setSelection(Integer.parseInt(month) - 1);
                monthAdapter.setTextColor(Integer.parseInt(month) - 1, centerColer, othersColor);
                dayAdapter.setDateRanger(1,TimeUtil.getDaysWithDate(year+"-"+(Integer.parseInt(month)<10?"0"+month:month)+"-01"));
                mHolder.dayView.setSelection(Integer.parseInt(day) - 1);
                dayAdapter.setTextColor(Integer.parseInt(day) - 1, centerColer, othersColor);
            }
        }else if(parent == mHolder.monthView){
            monthAdapter.setTextColor(position,centerColer, othersColor);
            monthAdapter.setGravity(Gravity.CENTER_HORIZONTAL);
            // Month length and the lower bound for today both depend on the month, so each month
            // change re-ranges the day wheel.
            month = monthAdapter.getItem(position).toString();
            monthChangedHandle();
        }else if(parent == mHolder.dayView){
            dayAdapter.setTextColor(position,centerColer, othersColor);
            dayAdapter.setGravity(Gravity.LEFT);
            day = dayAdapter.getItem(position).toString();
        }
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }

    /**
     * Holds the two button views and the three wheels looked up in initRootView.
     */
    class ViewHolder{
        WheelView yearView,monthView,dayView;
        ImageView no,ok;
    }
}
