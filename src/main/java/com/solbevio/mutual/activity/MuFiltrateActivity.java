/*
 * Shows a full-screen filter page with four groups of selectable labels, built from string
 * resources into flow layouts when the activity is created. A caller opens it through
 * startMuFiltrateActivity, which starts it for a result under REQUEST_CODE with a fade-in.
 * Pressing the confirm button reads the selected label text from each group into a MuFiltrate,
 * returns it as the FILTRATE_RESULT extra with RESULT_OK, and closes with a fade-out. Tapping the
 * root layout closes the page without setting a result.
 */
package com.solbevio.mutual.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.flowLayout.AutoFlowLayout;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuFiltrate;

/**
 * 发现筛选

 */
public class MuFiltrateActivity extends CommonWhiteActivity {
    /**
     * Request code passed to startActivityForResult, so the caller can match it when the result
     * comes back.
     */
    public static final int REQUEST_CODE = 0x42;
    /**
     * Intent extra key under which the confirmed MuFiltrate is returned.
     */
    public static final String FILTRATE_RESULT = "FILTRATE_RESULT";
    LinearLayout rootLayout;
    AutoFlowLayout flowJishu;
    AutoFlowLayout flowGoal;
    AutoFlowLayout flowProperty;
    AutoFlowLayout flowLocation;
    TextView sureBto;

    MuFiltrate muFiltrate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.hintStatusBar(this);
        setContentView(R.layout.activity_mu_filtrate);

        rootLayout = findViewById(R.id.rootLayout);
        flowJishu = findViewById(R.id.flowJishu);
        flowGoal = findViewById(R.id.flowGoal);
        flowProperty = findViewById(R.id.flowProperty);
        flowLocation = findViewById(R.id.flowLocation);
        sureBto = findViewById(R.id.sureBto);

        // Both views use the activity itself as listener, and onOtherClick tells them apart by
        // identity.
        rootLayout.setOnClickListener(this);
        sureBto.setOnClickListener(this);

        refreshView();
    }

    /**
     * Each group gets an array of string resource ids, and the property group uses a different
     * item layout from the other three.
     */
    private void refreshView() {
        int[] weightLabels = {R.string.mu_label_weight_little, R.string.mu_label_weight_big};
        initFlowLayout(flowJishu, weightLabels, R.layout.mu_filtrate_flow_item1);
        int[] goalLabels = {R.string.mu_label_goal_five, R.string.mu_label_goal_ten, R.string.mu_label_goal_thirty, R.string.mu_label_goal_fu};
        initFlowLayout(flowGoal, goalLabels, R.layout.mu_filtrate_flow_item1);
        int[] propertyLabels = {R.string.mu_label_proper_la, R.string.mu_label_proper_nai, R.string.mu_label_proper_meng, R.string.mu_label_proper_jie, R.string.mu_label_proper_shu, R.string.mu_label_proper_ge};
        initFlowLayout(flowProperty, propertyLabels, R.layout.mu_filtrate_flow_item2);
        int[] locationLabels = {R.string.mu_filtrate_city, R.string.mu_filtrate_not};
        initFlowLayout(flowLocation, locationLabels, R.layout.mu_filtrate_flow_item1);
    }

    /**
     * Inflates one item from layout ly for each resource id in str and appends it to flowLayout,
     * so the goal group gets four items. The layout must contain a TextView with id text. Items
     * are added unselected, so no group has a choice until the user picks one.
     */
    private void initFlowLayout(AutoFlowLayout flowLayout, int[] str, int ly) {
        flowLayout.setLineCenter(true);
        for (int i = 0; i < str.length; i++) {
            // Inflating with a null parent leaves the item without layout params, and addView then
            // supplies the flow layout's defaults.
            View v = LayoutInflater.from(this).inflate(ly, null);
            TextView textView = v.findViewById(R.id.text);
            textView.setText(str[i]);
            v.setSelected(false);
            flowLayout.addView(v);
        }
    }

    /**
     * Returns the text of the group's selected item, or an empty string when getSelectedView finds
     * none, so an untouched group yields an empty value rather than null.
     */
    public String getFlowStr(AutoFlowLayout flowLayout) {
        View v = flowLayout.getSelectedView();
        if (v != null) {
            TextView textView = v.findViewById(R.id.text);
            return textView.getText().toString();
        }
        return "";
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);

        if (v == rootLayout) {
            onBackPressed();
        } else if (v == sureBto) {
            // A new MuFiltrate is built on each confirm. flowJishu fills Lbody and flowGoal fills
            // Lweight, so swapping these pairs changes what the receiver gets.
            muFiltrate = new MuFiltrate();
            muFiltrate.setLbody(getFlowStr(flowJishu));
            muFiltrate.setLweight(getFlowStr(flowGoal));
            muFiltrate.setLattr(getFlowStr(flowProperty));
            muFiltrate.setLlocation(getFlowStr(flowLocation));

            Intent intent = new Intent();
            intent.putExtra(FILTRATE_RESULT, muFiltrate);
            // The result has to be set before finish runs inside onBackPressed, or the caller
            // would not receive it.
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
    }

    /**
     * Closing always finishes with only an exit fade, which pairs with the enter-only fade in
     * startMuFiltrateActivity.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, R.anim.alpha_out);
    }

    public static void startMuFiltrateActivity(Activity activity) {
        Intent intent = new Intent(activity, MuFiltrateActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
        activity.overridePendingTransition(R.anim.alpha_in, 0);
    }

}
