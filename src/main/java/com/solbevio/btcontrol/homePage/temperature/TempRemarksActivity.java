/*
 * Edits one remark entry. It shows the entry's time, converted temperature and unit, a grid of
 * state icons from RemarkAdapter, and a text box. It is opened for result with an entry and an
 * index. Confirming writes the typed remark and the adapter's chosen types into the entry, then
 * returns it with RESULT_OK together with the same index.
 */
package com.solbevio.btcontrol.homePage.temperature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.adapter.RemarkAdapter;
import com.solbevio.btcontrol.homePage.temperature.bean.RemarkBean;
import com.solbevio.btcontrol.homePage.temperature.utils.Util;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.temp.TempFileBean;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import java.util.ArrayList;
import java.util.List;

public class TempRemarksActivity extends CommonWhiteActivity {
    private GridView gview;
    private EditText input;
    private TextView time;
    private TextView temp;
    private TextView unit;
    public static final int REQUST_CODE = 1;

    /**
     * Read when the activity is constructed. getData pairs icon[i] with iconName[i], so the name
     * array must be at least as long as this one.
     */
    private int[] icon = Util.getStateIcons();
    private String[] iconName;
    private static final String TAG = "TempRemarksActivity";
    private TempFileBean tempFileBean;
    private RemarkAdapter remarkAdapter;
    private int data_index;
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_temp_remarks_layout, getString(R.string.remark_add_text), R.string.picture_confirm);
        initViews();
    }

    private void initViews() {
        gview = findViewById(R.id.state_gv);
        time = findViewById(R.id.time_tv);
        temp = findViewById(R.id.cur_temp_tv);
        input = findViewById(R.id.input_et);
        unit = findViewById(R.id.unit_tv);
        initDatas();
    }

    public static void startTempRemarksActivity(Activity context, TempFileBean file, int index) {
        Intent intent = new Intent(context, TempRemarksActivity.class);
        intent.putExtra("TEMP", file);
        intent.putExtra("INDEX_DATA", index);
        context.startActivityForResult(intent, REQUST_CODE);
    }

    private void initDatas() {
        iconName = Util.getSmallStateIconNames(this);
        tempFileBean = getIntent().getParcelableExtra("TEMP");
        // The caller's index is kept only so it can be echoed back in the result. It is -1 if the
        // extra is absent.
        data_index = getIntent().getIntExtra("INDEX_DATA", -1);
        // The stored time is reformatted from "yyyy-MM-dd HH:mm:ss" to "HH:mm", so 14:05:09 on any
        // day shows as 14:05.
        time.setText(getString(R.string.motion_map_time_tips) + "\n" + TimeUtil.dateFormatChange(tempFileBean.getTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        temp.setText(Util.getChangeTemp3(this,tempFileBean.getTemp()) + "");
        unit.setText(Util.getUnit(this));
        List<RemarkBean> datas = getData();
        remarkAdapter = new RemarkAdapter(this, datas,tempFileBean);
        gview.setAdapter(remarkAdapter);

        if (!TextUtils.isEmpty(tempFileBean.getRemarks())) {
            input.setText(tempFileBean.getRemarks());
        }
    }

    @Override
    protected void onRightTextClick() {
        String temp = input.getText().toString();
        // An empty text box leaves any existing remark in place, so clearing the text does not
        // clear the remark.
        if (!TextUtils.isEmpty(temp)) {
            tempFileBean.setRemarks(temp);
        }
        // Types are always replaced by the grid's current selection, even when the remark text is
        // unchanged.
        tempFileBean.setTypes(remarkAdapter.getTypes());
        // setResult delivers this intent to whichever activity started this one. The class named
        // here does not route it.
        Intent intent = new Intent(TempRemarksActivity.this, TempMainActivity.class);
        intent.putExtra("TEMP", tempFileBean);
        intent.putExtra("INDEX_DATA", data_index);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds one grid entry per state icon, in icon order.
     */
    public List<RemarkBean> getData() {
        List<RemarkBean> states = new ArrayList<RemarkBean>();
        for (int i = 0; i < icon.length; i++) {
            RemarkBean stateBean = new RemarkBean();
            stateBean.setBg(icon[i]);
            stateBean.setName(iconName[i]);
            states.add(stateBean);
        }
        return states;
    }
}
