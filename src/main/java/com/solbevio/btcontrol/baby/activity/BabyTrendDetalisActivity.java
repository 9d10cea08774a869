/*
 * Shows a full-screen trend chart for one measurement type of the stored baby role. The caller
 * passes the type, three standard curves, colors, a bitmap and a day range as intent extras.
 * initTrendView loads that role's stored records within the range from the local database and
 * turns each into a point placed by its day offset from the start. It then hands everything to the
 * chart view.
 */
package com.solbevio.btcontrol.baby.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BabyDataDB;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BabyEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.view.BabyMonthTrendView;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import java.util.ArrayList;
import java.util.List;

public class BabyTrendDetalisActivity extends CommonWhiteActivity {
    public static final String RESULT_STR = "RESULT_STR";
    @BindView(R2.id.titleTv)
    TextView titleTv;
    @BindView(R2.id.barLayout)
    LinearLayout barLayout;
    @BindView(R2.id.trendView)
    BabyMonthTrendView trendView;
    private RoleInfo roleInfo;
    /**
     * Measurement type from the "type" extra, default 0; it selects both the database query and
     * the value read from each record.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_baby_trend_detalis, "");
        ButterKnife.bind(this);
        setTitleLayoutVisibility(View.GONE);
        // Top padding equals the status bar height, keeping the bar's content below the status bar
        // now that the title layout is hidden.
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 6);
        // Read from Account rather than the intent, so a baby role must already be stored before
        // this screen opens.
        roleInfo = Account.getInstance(this).getBabyRoleInfo();
        type = getIntent().getIntExtra("type", 0);
        initTrendView();
    }

    private void initTrendView() {

        ArrayList<PointUtil> standard1 = getIntent().getParcelableArrayListExtra("standard1");
        ArrayList<PointUtil> standard2 = getIntent().getParcelableArrayListExtra("standard2");
        ArrayList<PointUtil> standard3 = getIntent().getParcelableArrayListExtra("standard3");
        int typeColor = getIntent().getIntExtra("typeColor", 0);
        int typeBgColor = getIntent().getIntExtra("typeBgColor", 0);
        Bitmap bitmap = getIntent().getParcelableExtra("bitmap");
        String startTime = getIntent().getStringExtra("startTime");
        String endTime = getIntent().getStringExtra("endTime");
        // startTime and endTime are day strings. The start gets a midnight time appended and the
        // end gets the last second of the day, so the end bound covers the whole end day.
        List<BabyEntity> validDatas = BabyDataDB.getInstance(this).getBabyEntityBetween(roleInfo.getAccount_id(),
                roleInfo.getId(), startTime + " 00:00:00", endTime + " 23:59:59", BabyEntity.getTypeQueryStr(type));

        trendView.setStandard(standard1, standard2, standard3,
                getTrendPoint(validDatas), typeColor, typeBgColor, bitmap, startTime, endTime);
    }

    public List<PointUtil> getTrendPoint(List<BabyEntity> datas) {
        List<PointUtil> list = new ArrayList<PointUtil>();
        for (int i = 0; i < datas.size(); i++) {
            BabyEntity babyEntity = datas.get(i);
            // Each point takes the record's value for the type, the day offset from startTime
            // computed on the first ten characters of measure_time (its day part, the same form as
            // startTime), an empty string, and the formatted value.
            list.add(new PointUtil(babyEntity.getTypeValue(type),
                    (int) TimeUtil.getGapDays(getIntent().getStringExtra("startTime"), babyEntity.getMeasure_time().substring(0, 10)),
                    "", babyEntity.getTypeValueStr(type)));
        }
        return list;
    }

    /**
     * Puts every argument into extras under the names initTrendView reads back; a key renamed here
     * must be renamed there too. The bitmap travels inside the intent itself.
     */
    public static void startBabyTrendDetalisActivity(Context context, int type, ArrayList<PointUtil> standard1,
                                                     ArrayList<PointUtil> standard2, ArrayList<PointUtil> standard3, int typeColor,
                                                     int typeBgColor, Bitmap bitmap, String startTime, String endTime) {
        Intent intent = new Intent(context, BabyTrendDetalisActivity.class);
        intent.putExtra("type", type);
        intent.putParcelableArrayListExtra("standard1", standard1);
        intent.putParcelableArrayListExtra("standard2", standard2);
        intent.putParcelableArrayListExtra("standard3", standard3);
        intent.putExtra("typeColor", typeColor);
        intent.putExtra("typeBgColor", typeBgColor);
        intent.putExtra("bitmap", bitmap);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }
}
