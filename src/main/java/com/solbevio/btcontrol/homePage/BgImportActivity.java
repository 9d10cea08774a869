/*
 * Shows an overlay offering two choices, device import or manual input, and hands the choice back
 * to the activity that opened it. Callers open it with startBgImportActivity, which passes a type
 * and a top offset as extras and expects a result under REQUEST_CODE. Picking an option stores the
 * chosen string resource id and the type in the result, then closes through onBackPressed. Tapping
 * the background, the cancel icon or back closes it without setting a result.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.SimpleActivity;

public class BgImportActivity extends SimpleActivity {

    /**
     * Offset in pixels from the caller; it is added to dip2px values below.
     */
    private int topHeight;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.deviceText)
    TextView deviceText;
    @BindView(R.id.handText)
    TextView handText;
    @BindView(R.id.cancleBto)
    ImageView cancleBto;

    public static final int REQUEST_CODE = 121;
    public static final String RESULT = "RESULT";
    public static final String TOP_HEIGHT = "TOP_HEIGHT";
    public static final String TYPE = "TYPE";
    private int currType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bp_bsl_import);
        ButterKnife.bind(this);
        // Both extras default to 0 when absent, so a missing TYPE selects the pop_bp_icon branch.
        currType = getIntent().getIntExtra(TYPE,0);
        topHeight = getIntent().getIntExtra(TOP_HEIGHT, 0);
        // Type 0 uses pop_bp_icon as the left drawable; any other value uses pop_bsl_icon.
        deviceText.setCompoundDrawablesWithIntrinsicBounds(currType==0?R.mipmap.pop_bp_icon:R.mipmap.pop_bsl_icon,0,0,0);
        contentLayout.post(new Runnable() {
            @Override
            public void run() {
                // Top padding is topHeight + 17dp − 55dp, clamped at 0. At density 2, topHeight
                // 200 gives 200+34−110 = 124px; topHeight 50 gives −26, which becomes 0.
                int y = topHeight + ViewUtil.dip2px(BgImportActivity.this, 17) - ViewUtil.dip2px(BgImportActivity.this, 55);
                y = y <= 0 ? 0 : y;
                contentLayout.setPadding(0, y, 0, 0);
            }
        });
    }

    /**
     * Must be given an Activity so startActivityForResult can return the choice to its
     * onActivityResult with code 121.
     */
    public static void startBgImportActivity(Activity context,int type, int topHeight) {
        Intent intent = new Intent(context, BgImportActivity.class);
        intent.putExtra(TYPE,type);
        intent.putExtra(TOP_HEIGHT, topHeight);
        context.startActivityForResult(intent, REQUEST_CODE);
        context.overridePendingTransition(R.anim.alpha_in, 0);
    }

    /**
     * Every exit path ends here, so the fade-out animation replaces the default close transition
     * each time.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, R.anim.alpha_out);
    }

    /**
     * setResult runs before finish so the caller receives RESULT_OK with RESULT holding the string
     * resource id.
     */
    public void setOnResult(int id) {
        Intent intent = new Intent();
        intent.putExtra(RESULT, id);
        intent.putExtra(TYPE, currType);
        setResult(Activity.RESULT_OK, intent);
        onBackPressed();
    }

    /**
     * A tap on the background dismisses with no setResult, so the caller gets Android's default
     * cancelled result.
     */
    @OnClick(R.id.rootLayout)
    public void onViewClicked() {
        onBackPressed();
    }

    @OnClick({R.id.deviceText, R.id.handText,R.id.cancleBto})
    public void onViewClicked(View view) {
        // Views are matched by reference against the bound fields.
        if(view== deviceText){
            //设备导入
            setOnResult(R.string.bg_device_inmport);
        }else if(view==handText){
            //手动输入
            setOnResult(R.string.healthy_input_tips);
        }else if(view==cancleBto){
            onViewClicked();
        }
    }
}
