/*
 * Shows one finished mutual report that compares the current user ("me") with a partner ("ta") on
 * weight, axunge weight and waistline, and lets the user share a screenshot of it or delete it.
 * onCreate reads the MuReport from the intent and binds two copies of the same child layout,
 * meChild and taChild, by looking up the same ids inside each one. instanceView fills the user's
 * half and passes its MuReportUtils on to instanceTaView, which fills the partner's half. Deleting
 * calls the server, and on success the activity returns the report to its caller before closing,
 * which is why the launcher uses startActivityForResult.
 */
package com.solbevio.mutual.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuReport;
import com.solbevio.mutual.utils.MuReportUtils;
import com.solbevio.mutual.utils.ShareUtils;

public class MuReportDetalisActivity extends CommonWhiteActivity {
    /**
     * Intent extra key used in both directions: it carries the report into this screen and carries
     * the deleted report back out in the result.
     */
    public static final String REPORT_TAG = "reportSticker";
    /**
     * The fields prefixed "me" are looked up inside the meChild view, and the "ta" fields below
     * are looked up inside taChild.
     */
    CircleImageView meHeadImg;
    TextView meWeightSumText;
    TextView meAxungeSumText;
    TextView meWaistlineSumText;
    CustomTextView meWeightChaText;
    TextView meWeightChangeText;
    LinearLayout meWeightTagText;
    CustomTextView meAxungeChaText;
    TextView meAxungeChangeText;
    CustomTextView meWaistlineChaText;
    TextView meWaistlineChangeText;
    TextView meRoleTagText;
    View taView;
    CircleImageView taHeadImg;
    TextView taWeightSumText;
    TextView taAxungeSumText;
    TextView taWaistlineSumText;
    CustomTextView taWeightChaText;
    TextView taWeightChangeText;
    LinearLayout taWeightTagText;
    CustomTextView taAxungeChaText;
    TextView taAxungeChangeText;
    CustomTextView taWaistlineChaText;
    TextView taWaistlineChangeText;
    TextView taRoleTagText;
    LinearLayout taItemBg;
    LinearLayout meItemBg;
    ImageView shareIcon;
    ImageView deleteIcon;
    CustomTextView countNumberText;
    TextView dateText;
    LinearLayout barLayout;
    /**
     * Root view that is rendered to a file when the share icon is tapped.
     */
    LinearLayout   layout_2;
    /**
     * Report read from the intent. Every fill method dereferences it without a null check, so the
     * screen expects the extra to be present.
     */
    MuReport muReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_mu_report_detalis, "");
        // The title bar is hidden, so barLayout is padded below by the status bar height to keep
        // it clear of the system bar.
        setTitleLayoutVisibility(View.GONE);
        muReport = getIntent().getParcelableExtra(REPORT_TAG);
        barLayout = findViewById(R.id.barLayout);
        shareIcon = findViewById(R.id.shareIcon);
        deleteIcon = findViewById(R.id.deleteIcon);
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this),0,0);
        layout_2 = findViewById(R.id.layout);
        countNumberText = findViewById(R.id.countNumberText);
        dateText = findViewById(R.id.dateText);
        // meChild and taChild contain the same ids, so each lookup must be scoped to its own
        // parent view. An activity-wide findViewById would return only one of the two matches.
        View meView = findViewById(R.id.meChild);
        meRoleTagText = meView.findViewById(R.id.roleTagText);
        meAxungeChaText = meView.findViewById(R.id.axungeChaText);
        meAxungeChangeText = meView.findViewById(R.id.axungeChangeText);
        meWeightChaText = meView.findViewById(R.id.weightChaText);
        meWeightChangeText = meView.findViewById(R.id.weightChangeText);
        meWeightTagText = meView.findViewById(R.id.weightTagText);
        meWaistlineChaText = meView.findViewById(R.id.waistlineChaText);
        meWaistlineChangeText = meView.findViewById(R.id.waistlineChangeText);
        meWeightSumText = meView.findViewById(R.id.weightSumText);
        meAxungeSumText = meView.findViewById(R.id.axungeSumText);
        meWaistlineSumText = meView.findViewById(R.id.waistlineSumText);
        meItemBg = meView.findViewById(R.id.itemBg);
        meHeadImg = meView.findViewById(R.id.headImg);

        taView = findViewById(R.id.taChild);
        taRoleTagText = taView.findViewById(R.id.roleTagText);
        taAxungeChaText = taView.findViewById(R.id.axungeChaText);
        taAxungeChangeText = taView.findViewById(R.id.axungeChangeText);
        taWeightChaText = taView.findViewById(R.id.weightChaText);
        taWeightChangeText = taView.findViewById(R.id.weightChangeText);
        taWeightTagText = taView.findViewById(R.id.weightTagText);
        taWaistlineChaText = taView.findViewById(R.id.waistlineChaText);
        taWaistlineChangeText = taView.findViewById(R.id.waistlineChangeText);
        taWeightSumText = taView.findViewById(R.id.weightSumText);
        taAxungeSumText = taView.findViewById(R.id.axungeSumText);
        taWaistlineSumText = taView.findViewById(R.id.waistlineSumText);
        taItemBg = taView.findViewById(R.id.itemBg);
        taHeadImg = taView.findViewById(R.id.headImg);
        // Both icons use the activity as their listener; onOtherClick tells them apart by
        // comparing view identity.
        shareIcon.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        // Must run after every lookup above, because it writes into all of these views.
        instanceView();
    }


    private void instanceView() {
        MuReportUtils muReportUtils = new MuReportUtils(this, muReport);
        // The count is written as a plain integer string because the delete dialog later parses
        // this text back with Integer.parseInt.
        countNumberText.setText(muReportUtils.getDayCount() + "");
        dateText.setText(muReportUtils.getDateStr());
        ImageLoad.setIcon(this, meHeadImg, Account.getInstance(this).getMainRoleInfo().getIcon_image_path(), R.mipmap.default_head_image);
        // A change equal to NOT_CAL_TAG could not be calculated and is shown as "- -". The weight
        // change two lines below has no such check and is always formatted.
        meAxungeChaText.setText(muReport.myLossAxunge() == MuReportUtils.NOT_CAL_TAG ? "- -" :
                StandardUtil.getWeightExchangeValue(this, muReport.myLossAxunge(), "", (byte) 1));
        meAxungeChangeText.setText(muReportUtils.getAxungeWeightStandStr(muReport.myLossAxunge()));
        meWeightChaText.setText(StandardUtil.getWeightExchangeValue(this, muReport.myLossWeight(), "", (byte) 1));
        meWeightChangeText.setText(muReportUtils.getWeightStandStr(muReport.myLossWeight()));
        meWaistlineChaText.setText(muReport.myLossWaistline() == MuReportUtils.NOT_CAL_TAG ? "- -" : DecimalFormatUtils.getOne(muReport.myLossWaistline()));
        meWaistlineChangeText.setText(muReportUtils.getWaistlineStandStr(muReport.myLossWaistline()));
        meWeightSumText.setText(getString(R.string.mu_report_curr_weight_tip,
                StandardUtil.getTextStrWeightAndUnit(MuReportDetalisActivity.this, muReport.getMyBeginData().getWeight(), (byte) 1),
                StandardUtil.getTextStrWeightAndUnit(MuReportDetalisActivity.this, muReport.getMyEndData().getWeight(), (byte) 1)));
        // An axunge weight of zero or less counts as missing and shows "- -" instead of a value
        // with a unit.
        meAxungeSumText.setText(getString(R.string.mu_report_curr_axunge_tip,
                muReport.getMyInitAxungeWeight() > 0 ? StandardUtil.getTextStrWeightAndUnit(MuReportDetalisActivity.this, muReport.getMyInitAxungeWeight(), (byte) 1) : "- -",
                muReport.getMyEndAxungeWeight() > 0 ? StandardUtil.getTextStrWeightAndUnit(MuReportDetalisActivity.this, muReport.getMyEndAxungeWeight(), (byte) 1) : "- -"));
        // Waistlines are joined as raw floats, so a value of 80 shows as "80.0". A value of zero
        // or less shows "- -".
        float beginWaistline = muReport.getMyBeginData().getWaistline();
        float endWaistline = muReport.getMyEndData().getWaistline();
        meWaistlineSumText.setText(getString(R.string.mu_report_curr_waistline_tip,
                beginWaistline > 0 ? beginWaistline + "" : "- -",
                endWaistline > 0 ? endWaistline + "" : "- -"));
        // The partner half reuses the same MuReportUtils, so both halves use the same standard
        // strings.
        instanceTaView(muReportUtils);
    }

    /**
     * Fills the partner column. Any exception, such as a null friend account or null begin data,
     * is caught, so the partner fields set before the failure stay filled and the rest keep their
     * layout defaults.
     */
    private void instanceTaView(final MuReportUtils muReportUtils) {
        try {
            // The tag background and the two text colours set below are the only styling that
            // makes the partner column look different from the shared layout.
            taWeightTagText.setBackgroundResource(R.mipmap.mu_report_weight_ta);
            ImageLoad.setIcon(this, taHeadImg,
                    muReport.getFriendAccount().getIcon(), R.mipmap.default_head_image);
            // The label format is filled with the literal "TA".
            taRoleTagText.setText(getString(R.string.mu_report_she_performance, "TA"));
            taAxungeChaText.setText(muReport.friendLossAxunge() == MuReportUtils.NOT_CAL_TAG ? "- -" : StandardUtil.getWeightExchangeValue(this,
                    muReport.friendLossAxunge(), "", (byte) 1));
            taAxungeChangeText.setText(muReportUtils.getAxungeWeightStandStr(muReport.friendLossAxunge()));
            taWeightChaText.setTextColor(getResources().getColor(R.color.mu_pk_she_color));
            taWeightChaText.setText(StandardUtil.getWeightExchangeValue(this, muReport.friendLossWeight(), "", (byte) 1));
            taWeightChangeText.setTextColor(getResources().getColor(R.color.mu_pk_she_color));
            taWeightChangeText.setText(muReportUtils.getWeightStandStr(muReport.friendLossWeight()));
            taWaistlineChaText.setText(muReport.friendLossWaistline() == MuReportUtils.NOT_CAL_TAG ? "- -" : DecimalFormatUtils.getOne(muReport.friendLossWaistline()));
            taWaistlineChangeText.setText(muReportUtils.getWaistlineStandStr(muReport.friendLossWaistline()));
            // A null friend end record is passed to the formatter as a weight of 0 instead of
            // being dereferenced.
            taWeightSumText.setText(getString(R.string.mu_report_curr_weight_tip,
                    StandardUtil.getTextStrWeightAndUnit(MuReportDetalisActivity.this, muReport.getFriendBeginData().getWeight(), (byte) 1),
                    StandardUtil.getTextStrWeightAndUnit(MuReportDetalisActivity.this, muReport.getFriendEndData() == null ? 0 : muReport.getFriendEndData().getWeight(), (byte) 1)));
            taAxungeSumText.setText(getString(R.string.mu_report_curr_axunge_tip,
                    muReport.getFriendInitAxungeWeight() > 0 ? StandardUtil.getTextStrWeightAndUnit(MuReportDetalisActivity.this, muReport.getFriendInitAxungeWeight(), (byte) 1) : "- -",
                    muReport.getFriendEndAxungeWeight() > 0 ? StandardUtil.getTextStrWeightAndUnit(MuReportDetalisActivity.this, muReport.getFriendEndAxungeWeight(), (byte) 1) : "- -"));
            float friendBeginWaistline = muReport.getFriendBeginData().getWaistline();
            // A null end record gives 0 here, which the check below turns into "- -".
            float friendEndWaistline = muReport.getFriendEndData() == null ? 0 : muReport.getFriendEndData().getWaistline();
            taWaistlineSumText.setText(getString(R.string.mu_report_curr_waistline_tip,
                    friendBeginWaistline > 0 ? friendBeginWaistline + "" : "- -",
                    friendEndWaistline > 0 ? friendEndWaistline + "" : "- -"));
        } catch (Exception e) {
            // Failures are only printed; no message reaches the user.
            e.printStackTrace();
        }
    }

    /**
     * Launches with request code 100. After a deletion the caller gets RESULT_OK with the report
     * under REPORT_TAG.
     */
    public static void startMuReportDetalisActivity(Activity context, MuReport muReport) {
        Intent intent = new Intent(context, MuReportDetalisActivity.class);
        intent.putExtra(MuReportDetalisActivity.REPORT_TAG, muReport);
        context.startActivityForResult(intent, 100);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        // Share renders layout_2 to a file and opens the share dialog with its path. A failed
        // render is ignored.
        if (v == shareIcon) {
            FileUtil.getNewFile(this, layout_2, new ScreenUtils.OnPathListner() {
                @Override
                public void onSuccess(String path) {
                    new ShareUtils(MuReportDetalisActivity.this, path).shareDialog();
                }

                @Override
                public void onFaile() {

                }
            });
        } else if (v == deleteIcon) {
            // The day count is read back from countNumberText, so this relies on that text still
            // holding only digits as set in instanceView.
            String tip = getString(R.string.mu_report_relieve_tip,
                    Integer.parseInt(countNumberText.getText().toString()));
            // Confirmation dialog: only onOk deletes; cancel does nothing.
            new TwoOptionMsgDialog.Builder(this)
                    .setTitle(tip)
                    .setCallback(new TwoOptionMsgDialog.Callback() {
                        @Override
                        public void onOk() {
                            deleteReport();
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .create().show();
        }
    }

    private void deleteReport() {
        // The report id is sent to the server as a string.
        HttpsHelper.getInstance(this).slimReportDelete(muReport.getId() + "", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object dataos) {
                // Hands the deleted report back under REPORT_TAG before the screen closes.
                Intent intent = new Intent();
                intent.putExtra(REPORT_TAG, muReport);
                setResult(RESULT_OK, intent);
                onFinish(null);
            }

            // A failed delete is ignored and the screen stays open.
            @Override
            public void onFailure(String msg, int tag) {


            }
        });
    }
}
