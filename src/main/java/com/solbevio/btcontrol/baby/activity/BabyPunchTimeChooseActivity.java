/*
 * Offers three ways to set the entry's time and returns the choice to the caller through
 * setResult. Type 0 is the current time, type 1 is the photos' taking time, and type 2 is a custom
 * time from a bottom dialog. The time string goes under RESULT_TINE and the type under
 * RESULT_TYPE, then the screen closes. For type 1 the string is a display tip rather than a time,
 * and the caller works out the real time from its photos.
 */
package com.solbevio.btcontrol.baby.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.code.code.listener.SelectBloodTimeListener;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.blood.SelectBloodTimeDialog;

public class BabyPunchTimeChooseActivity extends CommonWhiteActivity {

    @BindView(R2.id.currLayout)
    LinearLayout currLayout;
    @BindView(R2.id.paiLayout)
    LinearLayout paiLayout;
    @BindView(R2.id.customLayout)
    LinearLayout customLayout;

    RoleInfo roleInfo;
    String dateStr;
    int selectType;

    public static final String CURR_ROLE ="CURR_ROLE";
    public static final String RESULT_TINE  = "RESULT_TINE";
    public static final String RESULT_TYPE  = "RESULT_TYPE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_bb_punch_time_choose, getString(R.string.baby_footprint_time));
        ButterKnife.bind(this);
        // The role comes from the CURR_ROLE extra put in by the start helper.
        roleInfo = (RoleInfo) getIntent().getParcelableExtra(CURR_ROLE);
    }


    /**
     * Started for result, so the caller's onActivityResult gets the choice under requestCode.
     */
    public static void startBabyPunchTimeChooseActivity(Activity context, RoleInfo roleInfo, String dateStr, int requestCode){
        Intent intent = new Intent(context,BabyPunchTimeChooseActivity.class);
        intent.putExtra(CURR_ROLE,roleInfo);
        context.startActivityForResult(intent,requestCode);
    }



    @OnClick({R2.id.currLayout, R2.id.paiLayout, R2.id.customLayout})
    public void onViewClicked(View view) {
       if(view == currLayout){
           setResultTime(0,TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
       }else  if(view == paiLayout){
            setResultTime(1,getString(R.string.baby_footprint_time_tip2));
       }else  if(view == customLayout){
           SelectBloodTimeDialog dialog = new SelectBloodTimeDialog(this,TimeUtil.getBabyCustomDateString(),new SelectBloodTimeListener() {
               @Override
               public void timeResult(String date, int hour, int min) {
                   // The dialog reports today as "今天". It is replaced with today's date in the
                   // same year-month-day pattern the dialog uses for other days.
                   date = date.equals("今天") ? TimeUtil.getCurDate("yyyy年MM月dd")  : date;
                   date +="日 "+hour+":"+min;
                   // Turns "yyyy年MM月dd日 H:m" into "yyyy-MM-dd HH:mm:ss", the pattern type 0 also
                   // returns.
                   date = TimeUtil.dateFormatChange(date+"","yyyy年MM月dd日 HH:mm","yyyy-MM-dd HH:mm:ss");
                   setResultTime(2,date);
               }
           });
           dialog.showAtLocation(customLayout, Gravity.BOTTOM,0,0);
       }
    }


    /**
     * Puts the time and type into a result intent with RESULT_OK, then closes through onFinish.
     */
    public void setResultTime( int type,String time){
        Intent intent = new Intent();
        intent.putExtra(RESULT_TINE,time);
        intent.putExtra(RESULT_TYPE,type);
        setResult(RESULT_OK,intent);
        onFinish(null);
    }
}
