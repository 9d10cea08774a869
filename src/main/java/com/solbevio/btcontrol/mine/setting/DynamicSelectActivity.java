/*
 * Shows a selectable list (DynamicSelectAdpter) under the settingMoveShow title and records which
 * data types Config reports on entry. On destroy it reads the same types again and sets the global
 * Constant.BloodTypeChange when any of them differs, so other screens can tell that the set of
 * shown types changed.
 */
package com.solbevio.btcontrol.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.solbevio.btcontrol.adapter.DynamicSelectAdpter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.model.Constant;
import com.solbevio.code.model.DataType;
import com.solbevio.code.view.activity.CommonActivity;

public class DynamicSelectActivity extends CommonActivity implements View.OnClickListener
{

    private Config config;

    private boolean haveBls;

    private boolean haveBp;

    private boolean haveSf;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_dynamic_select, R.string.settingMoveShow);
        ListView dynamicSelectList = findViewById(R.id.dynamic_select_list);
        DynamicSelectAdpter selectAdpter = new DynamicSelectAdpter(DynamicSelectActivity.this);
        dynamicSelectList.setAdapter(selectAdpter);

        // These entry values are the baseline that onDestroy compares against.
        config = Config.getInstance(this);
        haveBls = config.hasType(DataType.BSL.getType());
        haveBp = config.hasType(DataType.BP.getType());
        // Food and exercise share one flag: turning one of them off while the other stays on
        // leaves haveSf true and raises no change.
        haveSf = config.hasType(DataType.FOOD.getType()) || config.hasType(DataType.EXERCISE.getType());
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        boolean tempHaveBls = config.hasType(DataType.BSL.getType());
        boolean tempHaveBp = config.hasType(DataType.BP.getType());
        boolean tempHaveSf = config.hasType(DataType.FOOD.getType()) || config.hasType(DataType.EXERCISE.getType());
        // A difference in any one of the three flags is enough; this code only ever sets the
        // global flag to true, never back to false.
        if(tempHaveBls != haveBls || tempHaveBp != haveBp || haveSf != tempHaveSf)
        {
            Constant.BloodTypeChange = true;
        }
    }

}
