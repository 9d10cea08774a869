/*
 * Lets the user pick the father's and mother's heights in a number dialog and turns them into a
 * predicted adult height for the current baby. The two dialogs fill baHeight and maHeight. The
 * confirm button refuses to run until both are set. It then computes the forecast into value,
 * shows it in erText and stores it through Account for the RoleInfo passed in the launching
 * intent.
 */
package com.solbevio.btcontrol.baby.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.BabyAddValueDialog;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;

public class BabyForecastActivity extends CommonWhiteActivity {
    public static final String CURR_ROLE = "CURR_ROLE";
    /**
     * Upper and lower bounds handed to BabyAddValueDialog for both height pickers.
     */
    int MAX_VALUE = 250;
    int MIN_VALUE = 50;
    @BindView(R.id.baText)
    TextView baText;
    @BindView(R.id.maText)
    TextView maText;
    @BindView(R.id.erText)
    TextView erText;
    @BindView(R.id.sureBto)
    TextView sureBto;
    @BindView(R.id.resultLayout)
    LinearLayout resultLayout;
    RoleInfo roleInfo;
    /**
     * Stay empty until the matching dialog is confirmed; the confirm handler uses emptiness to
     * detect missing input.
     */
    String baHeight = "";
    String maHeight = "";
    /**
     * Last computed forecast, written by getForecastValue and read right after it by the confirm
     * handler.
     */
    float value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_baby_forecast, getString(R.string.baby_height_forecast));
        ButterKnife.bind(this);
        roleInfo = getIntent().getParcelableExtra(CURR_ROLE);
    }

    public static void startBabyForecastActivity(Context context, RoleInfo roleInfo) {
        Intent intent = new Intent(context, BabyForecastActivity.class);
        intent.putExtra(BabyForecastActivity.CURR_ROLE, roleInfo);
        context.startActivity(intent);
    }

    @OnClick({R.id.baText, R.id.maText, R.id.sureBto})
    public void onViewClicked(View view) {
        // Matching is by identity against the bound views, so each branch depends on the
        // ButterKnife binding having run in onCreate.
        if (view == baText) {
            showAddDialog(baText, true);
        } else if (view == maText) {
            showAddDialog(maText, false);
        } else if (view == sureBto) {
            if (TextUtils.isEmpty(baHeight) || TextUtils.isEmpty(maHeight)) {
                showToast(R.string.baby_forecast_incomple);
                return;
            }
            resultLayout.setVisibility(View.VISIBLE);
            // Must run before setText and setBabyForecast, which read the value field it fills.
            getForecastValue();
            erText.setText(value + " cm");
            Account.getInstance(this).setBabyForecast(roleInfo, value);

        }
    }

    public void showAddDialog(final TextView textView, final boolean isBa) {
        // The father's dialog opens at 170.0 and the mother's at 160.0; isBa also decides which
        // height field the result lands in.
        final BabyAddValueDialog valueDialog = new BabyAddValueDialog(this, getString(R.string.baby_edit_height), "cm", isBa ? "170.0" : "160.0", MAX_VALUE, MIN_VALUE);
        valueDialog.show();
        valueDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label and the stored string both come from getValueStr, so the shown height
                // and the one used in the formula stay equal.
                textView.setText(valueDialog.getValueStr() + " cm");
                if (isBa) {
                    baHeight = valueDialog.getValueStr();
                } else {
                    maHeight = valueDialog.getValueStr();
                }
            }
        });
    }

    /**
     * 预测身高
     */
    public void getForecastValue() {
        float baValue = Float.parseFloat(baHeight);
        float maValue = Float.parseFloat(maHeight);
        // The formula depends on the baby's sex as reported by roleInfo.isMan.
        if (roleInfo.isMan(this)) {
            // With a father of 170 and a mother of 160, (170 + 160) * 1.08 / 2 gives 178.2.
            value = (baValue + maValue) * 1.08f / 2.0f;
        } else {
            // For the same parents this gives 170 * 0.923 + 160 = 316.91, halved to 158.455 before
            // the formatting step.
            float num = baValue * 0.923f + maValue;
            value = num / 2.0f;
        }
        value = DecimalFormatUtils.getOneFloat(value);
    }
}
