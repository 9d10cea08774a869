/*
 * Shows a picker that gives one of three BGlucoseEntity type codes back to the caller through
 * startActivityForResult. The launcher passes the current type in CURR_TYPE under REQUEST_CODE and
 * fades the picker in. Tapping an option puts its code in TYPE_RESULT with RESULT_OK and closes
 * with a fade-out. Tapping the root layout, or pressing back, closes without setting a result.
 */
package com.solbevio.btcontrol.bluettooth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.view.activity.SimpleActivity;

public class BslTypeChangeActivity extends SimpleActivity {


    public static final int REQUEST_CODE = 111;

    @BindView(R2.id.typeText)
    TextView typeText;
    @BindView(R2.id.bslText)
    TextView bslText;
    @BindView(R2.id.choText)
    TextView choText;
    @BindView(R2.id.uaText)
    TextView uaText;

    @BindView(R2.id.rootLayout)
    RelativeLayout rootLayout;


    public static final String CURR_TYPE = "CURR_TYPE";
    public static final String TYPE_RESULT = "TYPE_RESULT";


    int currType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bsl_type_change);
        ButterKnife.bind(this);
        // When the caller sends no CURR_TYPE, BSL_BSL is used.
        currType = getIntent().getIntExtra(CURR_TYPE, BGlucoseEntity.BSL_BSL);
        // setText(int) treats its argument as a string resource id, so the type code passed in is
        // shown by looking it up as a resource.
        typeText.setText(currType);

    }


    public static void startBslTypeChangeActivity(Activity activity,int currType) {
        Intent intent = new Intent(activity, BslTypeChangeActivity.class);
        intent.putExtra(CURR_TYPE, currType);
        // The caller gets TYPE_RESULT back in onActivityResult under request code 111.
        activity.startActivityForResult(intent, REQUEST_CODE);
        activity.overridePendingTransition(R.anim.alpha_in, 0);
    }

    @Override
    public void onBackPressed() {
        finish();
        this.overridePendingTransition(0, R.anim.alpha_out);
    }

    public void setOnResult(int type){
        Intent intent = new Intent();
        intent.putExtra(TYPE_RESULT,type);
        // The result must be set before onBackPressed calls finish, or the caller would not
        // receive it.
        setResult(RESULT_OK,intent);
        onBackPressed();
    }

    @OnClick(R2.id.rootLayout)
    public void onViewClicked() {
    }


    @OnClick({R2.id.bslText, R2.id.choText, R2.id.uaText, R2.id.rootLayout})
    public void onViewClicked(View view) {
        // Views are matched by identity against the bound fields, so each branch depends on the
        // binding having filled them in.
        if (view == bslText){
            setOnResult(BGlucoseEntity.BSL_BSL);
        } else if (view == choText) {
            setOnResult(BGlucoseEntity.BSL_CHO);
        } else if (view == uaText) {
            setOnResult(BGlucoseEntity.BSL_UA);
        } else if (view == rootLayout) {
            onBackPressed();
        }
    }
}
