/*
 * Bottom sheet of actions for one vaccine row: details, sign or unsign, remind on or off, and
 * remark. The constructor sets the labels from the flags the row passed in. onClick records the
 * tapped label's text, forwards the click to the inherited listener l and then dismisses the
 * dialog.
 */
package com.solbevio.btcontrol.baby.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.BabyVacc;
import com.solbevio.code.view.dialog.BottomDialog;

public class BabyVaccSignDialog extends BottomDialog implements View.OnClickListener {
    public static int[] nameRes = {R.string.baby_vaccine_detalis, R.string.baby_vaccine_flag,
            R.string.baby_vaccine_open_remind, R.string.baby_vaccine_cancel_remind,
            R.string.baby_vaccine_cancel_remind, R.string.baby_vaccine_remark};

    TextView nameText;
    TextView detalisText;
    TextView tagText;
    TextView remindText;
    TextView remarkText;

    private boolean isSign;
    private boolean isOut;
    BabyVacc babyVacc;
    String valueStr;

    public BabyVaccSignDialog(Context context, BabyVacc babyVacc, boolean isOut, boolean isSign, boolean isRemind) {
        super(context);
        this.isOut = isOut;
        // The remind switch is read for the role Account reports as the baby role, not for a role
        // passed in.
        boolean switchState = Account.getInstance(context).getVaccSwichState(Account.getInstance(context).getBabyRoleInfo());
        this.isSign = isSign;
        View view = LayoutInflater.from(context).inflate(R.layout.baby_vacc_sign, null);
        this.babyVacc = babyVacc;
        nameText = view.findViewById(R.id.nameText);
        detalisText = view.findViewById(R.id.detalisText);
        tagText = view.findViewById(R.id.tagText);
        remindText = view.findViewById(R.id.remindText);
        remarkText = view.findViewById(R.id.remarkText);

        nameText.setText(babyVacc.getName());
        tagText.setText(isSign ? R.string.baby_vaccine_flag_not : R.string.baby_vaccine_flag);
        // The remind option is removed when the vaccine is overdue or the remind switch is off.
        remindText.setVisibility(isOut || !switchState ? View.GONE : View.VISIBLE);
        remindText.setText(isRemind ? R.string.baby_vaccine_cancel_remind : R.string.baby_vaccine_open_remind);

        addView(view, ViewUtil.dip2px(16), ViewUtil.dip2px(24));

        detalisText.setOnClickListener(this);
        tagText.setOnClickListener(this);
        remindText.setOnClickListener(this);
        remarkText.setOnClickListener(this);
    }

    public String getTagString() {
        return valueStr;
    }

    @Override
    public void onClick(View v) {
        // The text is stored before the listener runs so the listener can call getTagString to
        // learn which option was tapped; the options are told apart only by their displayed text.
        valueStr = ((TextView) v).getText().toString();
        if (l != null) {
            l.onClick(v);
        }
        dismiss();
    }
}
