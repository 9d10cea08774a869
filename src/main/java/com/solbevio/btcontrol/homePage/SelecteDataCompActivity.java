/*
 * Screen for choosing recorded weight data to compare: it reuses RecordActivity, sets its command
 * to "compare" and turns on pick mode when the starting intent asks for a single selection.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Intent;
import android.os.Bundle;

/**
 * selecte data for compare
 *
 */
public class SelecteDataCompActivity extends RecordActivity {
    public static final String SELECT_SINGE = "selectSingle";
    public static final String BEFORE_TAG = "beforeWeight";
    public static final String AFTER_TAG = "afterWeight";

    private WeightListFragment weightListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCmd("compare");
        Intent data = getIntent();
        if(data != null) {
            if(data.getBooleanExtra(SELECT_SINGE,false)){
                setPickMode(true);
            }
        }
        // setCmd and setPickMode are called before super.onCreate, so both values are already in
        // place when the parent's setup runs.
        super.onCreate(savedInstanceState);
    }
}
