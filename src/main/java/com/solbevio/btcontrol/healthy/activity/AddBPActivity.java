/*
 * Lets the user pick three values on wheels, plus a time and a remark, and saves them as one
 * record. At start the wheels are preset from the latest stored record for the role passed in the
 * intent, or set to the minimum when there is none. Wheel selections update three int fields and
 * the time dialog updates resultTime. On confirm, these become a BPressEntity that is saved
 * locally, uploaded and posted on the EventBus; when the screen was opened with the home flag, a
 * detail screen follows.
 */
package com.solbevio.btcontrol.healthy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.bean.BpBsDataParser;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.listener.SelectBloodTimeListener;
import com.solbevio.code.code.util.EditTextUtils;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.TitleRoleLayoutUtils;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.blood.SelectBloodTimeDialog;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddBPActivity extends CommonWhiteActivity implements SelectBloodTimeListener, TosAdapterView.OnItemSelectedListener{
    public static final String HOME_TAG = "HOME_TAG";
    private static final String TAG = "AddBPActivity" ;
    /**
     * Upper bound of both pressure wheels; the heart wheel uses the smaller bound below.
     */
    private static final int MAX_BP_VALUE = 300 ;
    private static final int MAX_HEART_VALUE = 220 ;
    /**
     * Lower bound of all three wheels, and also the offset between a value and its wheel position:
     * a value v sits at position v minus 30.
     */
    private static final int MIX_VALUE = 30 ;

    private LinearLayout timeRl ;
    private TextView showTimeTv ;
    private EditText remarkEdit ;
    private TextView remarkNumberText ;
    private TextView sureTv ;
    /**
     * There are two spaces between date and time. The same double-space pattern is used to parse
     * this string on confirm and to rebuild it in timeResult, so all three must agree.
     */
    private String resultTime = TimeUtil.getCurrentTime("yyyy-MM-dd  HH:mm");
    /**
     * ARGB colours: the centred wheel item gets the opaque colour, and the other items get
     * translucent black with alpha 0x64.
     */
    private int centerColer = 0xFF5FD2C8 , othersColor = 0x64000000;
    private boolean homeTag = false ;  //true首页直接打开，false其他页面打开
    private List<String> date ;
    private LinearLayout barLayout , nickLayout ;
    private LinearLayout bloodLl ;

    private WheelViewAdapter hightBpAdapter , lowBpAdapter , heartBpAdapter;
    //获取血压心率的默认值用
    private int heightValue ,lowValue, heartValue ;
    private WheelView hightBpView , lowBpView , heartBpView ;
    private RoleInfo roleInfo ;
    public static final String ROLE_TAG = "ROLE_TAG";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens for the remark field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentSubView(R.layout.activity_add_bp_layout,"");
        setTitleLayoutVisibility(View.GONE);
        homeTag = getIntent().getBooleanExtra(AddBPActivity.HOME_TAG, false);
        initViews();
    }




    private void initViews() {
        timeRl = findViewById(R.id.time_rl);
        showTimeTv = findViewById(R.id.show_time_tv);
        remarkEdit = findViewById(R.id.remarkEdit);
        remarkNumberText = findViewById(R.id.remarkNumberText);
        sureTv = findViewById(R.id.sure_tv);
        barLayout = findViewById(R.id.barLayout);
        nickLayout = findViewById(R.id.nickLayout);
        bloodLl = findViewById(R.id.blood_ll);
        hightBpView = findViewById(R.id.hight_value);
        lowBpView = findViewById(R.id.low_value);
        heartBpView = findViewById(R.id.heart_value);

        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this),0,0);
        new EditTextUtils(remarkEdit, remarkNumberText,100);
        showTimeTv.setText(resultTime);

        timeRl.setOnClickListener(this);
        sureTv.setOnClickListener(this);

        date = TimeUtil.getOneYearDateString();
        // Read before the latest-record lookup below, which receives this role.
        roleInfo = getIntent().getParcelableExtra(ROLE_TAG);
        TitleRoleLayoutUtils.setRoleInfo(this, nickLayout);
        // Null when there is no earlier record; initBpView then falls back to the minimum.
        BPressEntity bPressEntity = BPressDB.getInstance(this).findBPressLastest(roleInfo);
        initBpView(bPressEntity);
    }

    private void initBpView(BPressEntity bean) {
        hightBpAdapter = new WheelViewAdapter(this, MIX_VALUE, MAX_BP_VALUE);
        lowBpAdapter = new WheelViewAdapter(this, MIX_VALUE, MAX_BP_VALUE);
        heartBpAdapter  = new WheelViewAdapter(this, MIX_VALUE, MAX_HEART_VALUE);

        heightValue = bean == null ? MIX_VALUE:bean.getSys();
        lowValue = bean == null ? MIX_VALUE : bean.getDia();
        heartValue =  bean == null ? MIX_VALUE: bean.getHb();
        initWheelView(hightBpView,hightBpAdapter, heightValue);
        initWheelView(lowBpView, lowBpAdapter, lowValue);
        initWheelView(heartBpView,heartBpAdapter, heartValue);

        hightBpView.setOnItemSelectedListener(this);
        lowBpView.setOnItemSelectedListener(this);
        heartBpView.setOnItemSelectedListener(this);
    }

    private void initWheelView(WheelView wheelView,WheelViewAdapter adapter, int value) {
        wheelView.setBackgroundColor(Color.TRANSPARENT);
        wheelView.setAdapter(adapter);
        // Example: a stored value of 120 selects position 90, and that same position is
        // highlighted.
        wheelView.setSelection(value - MIX_VALUE);
        adapter.setTextColor(value - MIX_VALUE ,centerColer ,othersColor);
    }

    public static void startAddBloodPressureActivity(Context mContext,boolean isHomeTag, RoleInfo roleInfo) {
        Intent intent = new Intent(mContext,AddBPActivity.class);
        intent.putExtra(AddBPActivity.HOME_TAG,isHomeTag);
        intent.putExtra(ROLE_TAG, roleInfo);
        mContext.startActivity(intent);

    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if(v == timeRl){
            SelectBloodTimeDialog selectBloodTimeDialog = new SelectBloodTimeDialog(this, date, this);
            selectBloodTimeDialog.showAtLocation(bloodLl, Gravity.BOTTOM, 0, 0);
        } else if(v == sureTv){
            MobClicKUtils.calEvent(AddBPActivity.this, "HEALTH_BP_SURE");
            BpBsDataParser parser = BpBsDataParser.create(this);
            // resultTime is parsed from its double-space display pattern into the seconds pattern
            // used for storage.
            BPressEntity bPressEntity = parser.onAddBpData(heightValue, lowValue, heartValue,
                    TimeUtil.dateFormatChange(resultTime, "yyyy-MM-dd  HH:mm", "yyyy-MM-dd HH:mm:ss"));
            bPressEntity.setRemark(remarkEdit.getText().toString());
            // Saved locally before uploading and broadcasting, and before the latest-record lookup
            // below, which runs after this insert.
            BPressDB.getInstance(this).create(bPressEntity);

            DataProcessor.AddedWeightData.upLoadData(this, bPressEntity);

            // Set after the save and upload calls, just before the entity is posted to
            // subscribers.
            bPressEntity.setHandlerType(2);
            EventBus.getDefault().post(bPressEntity);
            // Only when opened from the home page: the detail screen opens with the newest stored
            // record for this role, and this screen then closes in either case.
            if (homeTag) {
                BpDetailsActivity.startBpDetailsActivity(this,
                        BPressDB.getInstance(this).findBPressLastest(roleInfo), false);
            }
            finish();
        }
    }


    @Override
    public void timeResult(String time, int hour, int minute) {
        String currentTime = time;
        // The dialog reports the literal '今天' for the current day. It is replaced with today's
        // date so the string parses with the same pattern as other days.
        if (time.equals("今天")) {
            currentTime = TimeUtil.getCurDate("yyyy年MM月dd");
        }
        // Example: hour 9 and minute 5 give '…日 9:5', which is parsed with 'HH:mm' and written
        // back in the double-space display pattern.
        resultTime = TimeUtil.dateFormatChange(currentTime +"日 "+ hour + ":" + minute, "yyyy年MM月dd日 HH:mm", "yyyy-MM-dd  HH:mm");
        showTimeTv.setText(resultTime);
    }

    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        if (parent == hightBpView) {
            hightBpAdapter.setTextColor(position ,centerColer ,othersColor);
            hightBpAdapter.setGravity(Gravity.CENTER);
            heightValue = hightBpAdapter.getItem(position);
        } else if (parent == lowBpView) {
            lowBpAdapter.setTextColor(position ,centerColer ,othersColor);
            lowBpAdapter.setGravity(Gravity.CENTER);
            lowValue = lowBpAdapter.getItem(position);
        } else if (parent == heartBpView) {
            heartBpAdapter.setTextColor(position ,centerColer ,othersColor);
            heartBpAdapter.setGravity(Gravity.CENTER);
            heartValue = heartBpAdapter.getItem(position);
        }
    }

    /**
     * Nothing to do here: the fields keep the last selected values.
     */
    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }

}
