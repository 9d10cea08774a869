/*
 * Shows a list of months from the current month back to the baby's birth month, grouped under year
 * entries, and returns the picked month to the calling fragment. A fragment opens it through
 * startMuFiltrateActivity with the role and the currently chosen month. onCreate reads both,
 * builds the list in initDate and hands it to the adapter. setCheckMonth sends the choice back as
 * a result and closes with a fade, while a tap on the root layout or Back closes without a result.
 */
package com.solbevio.btcontrol.baby.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.adapter.CalendarRecyclerviwAdapter;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class BabyCalendarActivity extends CommonWhiteActivity {


    /**
     * Extra key under which the picked month string goes back in the result intent.
     */
    public final static String RESULT_MONTH = "RESULT_MONTH";

    /**
     * Input extras: the month handed unchanged to the adapter, and the RoleInfo whose birthday
     * bounds the list.
     */
    public final static String CHECK_MONTH = "CHECK_MONTH";
    public final static String CURR_ROLE = "CURR_ROLE";

    private RoleInfo roleInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    CalendarRecyclerviwAdapter adapter;

    private List<String> allDate;

    private String checkMonth;

     @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.hintStatusBar(this);
        setContentView(R.layout.activity_bb_calendar);
        ButterKnife.bind(this);

        // roleInfo must arrive with a birthday, since initDate reads it straight away.
        roleInfo =  getIntent().getParcelableExtra(CURR_ROLE);
        checkMonth =  getIntent().getStringExtra(CHECK_MONTH);

        initDate();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new CalendarRecyclerviwAdapter(this,allDate,checkMonth);
        recyclerView.setAdapter(adapter);
    }

    private void initDate(){
        String curData = TimeUtil.getCurDate();
        String[] curDateArr = curData.split("-");
        // The 1-based month lands one month ahead; the first step back in the loop reaches the current month.
        // Day 1 keeps short months from rolling over.
        Calendar calendar = new GregorianCalendar(Integer.valueOf(curDateArr[0]),Integer.valueOf(curDateArr[1]),1);

        // m is the baby's age in months, so the loop yields m+1 months, back to and including the
        // birth month.
        int m = TimeUtil.getBabyMonth(roleInfo.getBirthday(),TimeUtil.getCurDate());

        // Each year goes in as its own entry just before that year's first month in the list.
        // Example: age 3 months and current month 02 of year Y give "Y", "Y-02", "Y-01", then the
        // previous year, its "-12", its "-11".
        allDate = new ArrayList<>();
        for (int i = 0; i < m+1; i++) {
            calendar.add(Calendar.MONTH,-1);
            String date = TimeUtil.parseTimes(calendar.getTimeInMillis(), "yyyy-MM");
            String years = date.split("-")[0];
            // contains scans the whole list, but a four-digit year cannot equal a "yyyy-MM" entry,
            // so each year is added once.
            if (!allDate.contains(years)){
                allDate.add(years);
            }
            allDate.add(date);
        }
    }

    @OnClick(R.id.rootLayout)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Closes without calling super and replaces the default exit animation with a fade-out; a
     * result set before this call is kept.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, R.anim.alpha_out);
    }

    /**
     * Sends the chosen month back with RESULT_OK, then closes through onBackPressed so the same
     * fade applies.
     */
    public void setCheckMonth(String checkMonth){
        Intent intent = new Intent();
        intent.putExtra(RESULT_MONTH,checkMonth);
        setResult(Activity.RESULT_OK,intent);
        onBackPressed();
    }

    /**
     * Started from a fragment so the result arrives in that fragment's onActivityResult under
     * requestCoued; the host activity plays the matching fade-in.
     */
    public static void startMuFiltrateActivity(Fragment fragment, RoleInfo info, String checkMonth, int requestCoued){
        Intent intent = new Intent(fragment.getActivity(),BabyCalendarActivity.class);
        intent.putExtra(CURR_ROLE,info);
        intent.putExtra(CHECK_MONTH,checkMonth);
        fragment.startActivityForResult(intent,requestCoued);
        fragment.getActivity().overridePendingTransition(R.anim.alpha_in,0);
    }
}
