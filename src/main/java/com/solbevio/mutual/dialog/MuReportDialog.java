/*
 * Shows a report comparing the user with a friend. It gives the day count in the title, both
 * avatars, each side's weight loss with a label and unit, and a marker on the side MuReportUtils
 * returns as winner. The constructor inflates and binds the views, then instanceView fills them
 * from MuReport through one MuReportUtils. The see button forwards to l and dismisses.
 * setDissmissListener lets callers react when the dialog closes.
 */
package com.solbevio.mutual.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.dialog.BaseDialog;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuReport;
import com.solbevio.mutual.utils.MuReportUtils;

public class MuReportDialog extends BaseDialog implements View.OnClickListener {
    ImageView meHeadImage,meDachenImg,taHeadImage,taDachenImg;
    TextView countNumberText;
    CustomTextView meWeightChaText,taWeightChaText;
    TextView meUnitText,taUnitText,seeBto;

    MuReport muReport;

    public MuReportDialog(Context context, MuReport muReport) {
        super(context);
        this.muReport=muReport;
        View view = LayoutInflater.from(context).inflate(R.layout.mu_report_dialog, null);
        countNumberText=view.findViewById(R.id.countNumberText);
        meHeadImage=view.findViewById(R.id.meHeadImage);
        meDachenImg=view.findViewById(R.id.meDachenImg);
        // The layout ids are weightChaText and taWeightCha, not names matching the fields, so keep
        // them in step with the layout.
        meWeightChaText=view.findViewById(R.id.weightChaText);
        meUnitText=view.findViewById(R.id.meUnitText);
        taHeadImage=view.findViewById(R.id.taHeadImage);
        taDachenImg=view.findViewById(R.id.taDachenImg);
        taWeightChaText=view.findViewById(R.id.taWeightCha);
        taUnitText=view.findViewById(R.id.taUnitText);
        seeBto=view.findViewById(R.id.seeBto);
        addView(view);
        seeBto.setOnClickListener(this);
        instanceView();
    }

    /**
     * This sets the listener on the inherited dialog, and Android's Dialog keeps only one dismiss
     * listener, so a later call replaces an earlier one.
     */
    public void setDissmissListener(DialogInterface.OnDismissListener listener) {
        super.dialog.setOnDismissListener(listener);
    }

    private void instanceView() {
        MuReportUtils muReportUtils=new MuReportUtils(context,muReport);
        // The day count is turned into a String by appending "" and is then passed as the format
        // argument of the title string.
        countNumberText.setText(context.getString(R.string.mu_dialog_report_title,muReportUtils.getDayCount()+""));
        ImageLoad.setIcon(context, meHeadImage, Account.getInstance(context).getMainRoleInfo().getIcon_image_path(), R.mipmap.default_head_image);
        ImageLoad.setIcon(context, taHeadImage, muReport.getFriendAccount().getIcon(), R.mipmap.default_head_image);

        // A winResult of 1 shows the marker on the user's side, 2 shows it on the friend's side,
        // and any other value hides both. INVISIBLE keeps the space, so the layout does not shift.
        meDachenImg.setVisibility(muReportUtils.winResult()==1?View.VISIBLE:View.INVISIBLE);
        taDachenImg.setVisibility(muReportUtils.winResult()==2?View.VISIBLE:View.INVISIBLE);
        // Both sides' losses go through getWeightExchangeValue with the same extra arguments, so
        // they are formatted alike.
        meWeightChaText.setText(StandardUtil.getWeightExchangeValue(context,muReport.myLossWeight(),"",(byte)1));
        taWeightChaText.setText(StandardUtil.getWeightExchangeValue(context,muReport.friendLossWeight(),"",(byte)1));

        // The label is the text from getWeightStandStr for that loss, followed by the current
        // weight unit in parentheses.
        meUnitText.setText(muReportUtils.getWeightStandStr(muReport.myLossWeight())+"("+StandardUtil.getWeightExchangeUnit(context)+")");
        taUnitText.setText(muReportUtils.getWeightStandStr(muReport.friendLossWeight())+"("+StandardUtil.getWeightExchangeUnit(context)+")");
    }

    @Override
    public void onClick(View v) {
        // Only seeBto is wired here, and it passes the tapped view before dismissing.
        if (l != null) {
            l.onClick(v);
        }
        dismiss();
    }
}
