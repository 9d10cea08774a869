/*
 * Compound view that inflates illness_custom_layout and shows four rows: high blood, fatty liver,
 * hyperlipidemia and diabetes. ButterKnife fills the view fields. setWeightEntity stores the
 * entity and rebuilds each row from an IllnessBase subclass built on that entity. It also picks a
 * tip text from the entity's age and BMI. Progress values are posted through a shared Handler, and
 * each refresh first cancels posts still pending.
 */
package com.solbevio.btcontrol.helper;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.illness.Diabetes;
import com.solbevio.btcontrol.helper.illness.FattyLive;
import com.solbevio.btcontrol.helper.illness.HighBlood;
import com.solbevio.btcontrol.helper.illness.Hyperlipidemia;
import com.solbevio.btcontrol.helper.illness.IllnessBase;
import com.solbevio.code.model.WeightEntity;

public class CustomIllnessLinealayout extends LinearLayout {
    public static final String RECORD = "RECORD";

    public WeightEntity weightEntity;
    private Context mContext;
    /**
     * Handler() with no arguments binds to the looper of the constructing thread, so the view must
     * be created on a thread that has a looper.
     */
    private final Handler mHandler = new Handler();
    Unbinder unbinder;
    @BindView(R.id.highBloodProgress)
    ProgressBar highBloodProgress;
    @BindView(R.id.highBloodLevel)
    TextView highBloodLevel;
    @BindView(R.id.diabetesProgress)
    ProgressBar diabetesProgress;
    @BindView(R.id.diabetesLevel)
    TextView diabetesLevel;
    @BindView(R.id.hyperlipidemiaProgress)
    ProgressBar hyperlipidemiaProgress;
    @BindView(R.id.hyperlipidemiaLevel)
    TextView hyperlipidemiaLevel;
    @BindView(R.id.fattyLiveProgress)
    ProgressBar fattyLiveProgress;
    @BindView(R.id.fattyLiveLevel)
    TextView fattyLiveLevel;
    @BindView(R.id.highBloodText)
    TextView highBloodText;
    @BindView(R.id.diabetesText)
    TextView diabetesText;
    @BindView(R.id.hyperlipidemiaText)
    TextView hyperlipidemiaText;
    @BindView(R.id.fattyLiveText)
    TextView fattyLiveText;
    @BindView(R.id.tipText)
    TextView tipText;

    public void setWeightEntity(WeightEntity weightEntity) {
        this.weightEntity = weightEntity;
        refrshWeightView();
    }

    private void refrshWeightView() {
        // Drops delayed progress updates from an earlier entity, so they cannot overwrite the rows
        // of the one set now.
        mHandler.removeCallbacksAndMessages(null);
        // Runs each row setup once, in the order high blood, fatty liver, hyperlipidemia,
        // diabetes; the same entity, possibly null, goes to each constructor.
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                initTypeView(new HighBlood(weightEntity), highBloodText, highBloodProgress, highBloodLevel);
            } else if (i == 1) {
                initTypeView(new FattyLive(weightEntity), fattyLiveText, fattyLiveProgress,
                        fattyLiveLevel);
            } else if (i == 2) {
                initTypeView(new Hyperlipidemia(weightEntity), hyperlipidemiaText,
                        hyperlipidemiaProgress, hyperlipidemiaLevel);
            } else if (i == 3) {
                initTypeView(new Diabetes(weightEntity), diabetesText, diabetesProgress,
                        diabetesLevel);
            }
        }
        if (weightEntity != null) {
            // Both ranges are inclusive. Example: age 30 with BMI 40.0 gets the reference text;
            // age 17, or BMI 15.9, gets the age tip.
            if (weightEntity.getAge() >= 18 && weightEntity.getAge() <= 80 && weightEntity.getBmi() >= 16f && weightEntity.getBmi() <= 40) {
                tipText.setText(R.string.report_illness_reference_text);
            } else {
                tipText.setText(R.string.report_illness_age_tip);
            }
        } else {

            tipText.setText(R.string.report_illness_weight_null_tip);
        }
    }

    /**
     * calTag chooses between a filled row and a dimmed one. A filled row shows its level text and
     * background right away; its progress follows after the delay. A dimmed row is set to alpha
     * 0.3 with the gray icon, empty text and progress 0 at once.
     */
    private void initTypeView(final IllnessBase mType, TextView titalTextView, final
    ProgressBar levelProgressBar, TextView leveText) {
        titalTextView.setText(mType.getTypeName());
        titalTextView.setCompoundDrawablesWithIntrinsicBounds(mType.getPaddRes(), 0, 0, 0);
        if (mType.calTag()) {
            titalTextView.setAlpha(1f);
            // Progress is applied 100 ms later from a Runnable posted to the view's Handler, not
            // set inline like the other fields; a newer entity drops the ones still pending.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    levelProgressBar.setProgress(mType.getLevelProgross());
                }
            }, 100);

            leveText.setText(mType.getLevleText());
            leveText.setBackgroundResource(mType.getLevleBg());
        } else {

            titalTextView.setAlpha(0.3f);
            leveText.setBackgroundResource(R.mipmap.illness_gray_icon);
            leveText.setText("");
            levelProgressBar.setProgress(0);
        }


    }


    /**
     * Constructor used when inflating from XML; both constructors end in init, so either path
     * yields bound child views.
     */
    public CustomIllnessLinealayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomIllnessLinealayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        final View view = ((LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE)).inflate(R.layout.illness_custom_layout, this);
        unbinder = ButterKnife.bind(this, view);
    }


}
