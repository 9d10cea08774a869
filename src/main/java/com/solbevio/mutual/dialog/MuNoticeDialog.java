/*
 * Dialog that compares two people's current weight against their goals: the sender on the ta card
 * and the current user on the me card, plus the week count and end time taken from muCard.
 * findView runs once from the constructor, inflates the layout and fills both cards the same way,
 * using getWeightCha for each remaining-weight line. The ok button forwards its click to l when it
 * is set; both buttons dismiss.
 */
package com.solbevio.mutual.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.dialog.BaseDialog;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuCard;
import com.solbevio.mutual.utils.CardPkUtils;
import com.solbevio.mutual.utils.RoleInfoViewUtils;

public class MuNoticeDialog extends BaseDialog implements View.OnClickListener{

    private ImageView cancleBto;
    private CircleImageView taHeadImg, meHeadImg;
    private TextView taNameText, taTagText,meInfoText,meTagText, meNameText, taInfoText,taGoalText, meGoalText, countNumberText, endTimeText;
    private TextView okBto;
    private MuCard muCard;
    private RoleInfo sender;
    private RoleInfo myRoleInfo;


    public MuNoticeDialog(Context context,MuCard muCard,RoleInfo myRoleInfo,RoleInfo sender) {
        super(context);
        this.muCard = muCard;
        this.myRoleInfo = myRoleInfo;
        this.sender = sender;

        findView();
    }

    private void findView() {
        View view = LayoutInflater.from(context).inflate(R.layout.mu_notice_dialog, null);
        addView(view);
        cancleBto = view.findViewById(R.id.cancleBto);
        // Both cards reuse the same child ids, so each lookup is scoped to the taItem or meItem
        // container first to reach that card's view.
        taHeadImg = view.findViewById(R.id.taItem).findViewById(R.id.headImg);
        taNameText = view.findViewById(R.id.taItem).findViewById(R.id.nameText);
        taTagText = view.findViewById(R.id.taItem).findViewById(R.id.tagText);
        taInfoText = view.findViewById(R.id.taItem).findViewById(R.id.infoText);
        taGoalText = view.findViewById(R.id.taItem).findViewById(R.id.goalText);

        meHeadImg = view.findViewById(R.id.meItem).findViewById(R.id.headImg);
        meNameText = view.findViewById(R.id.meItem).findViewById(R.id.nameText);
        meTagText = view.findViewById(R.id.meItem).findViewById(R.id.tagText);
        meInfoText = view.findViewById(R.id.meItem).findViewById(R.id.infoText);
        meGoalText = view.findViewById(R.id.meItem).findViewById(R.id.goalText);

        countNumberText = view.findViewById(R.id.countNumberText);
        endTimeText = view.findViewById(R.id.endTimeText);
        okBto = view.findViewById(R.id.okBto);
        // Only the ta card gets its tag text and background set here.
        taTagText.setText(context.getString(R.string.mu_pk_ta));
        taTagText.setBackgroundResource(R.mipmap.notice_dialog_tag_ta);
        countNumberText.setText(muCard.getWeek() + "");
        endTimeText.setText(context.getString(R.string.mu_dialog_notic_time,muCard.getEndStr()));

        okBto.setOnClickListener(this);
        cancleBto.setOnClickListener(this);

        //设置显示用户信息
        RoleInfoViewUtils.setRoleView(context,myRoleInfo,meHeadImg,meNameText,null,null,null);
        // Both roles are dereferenced without a null check, so myRoleInfo and sender must be
        // non-null.
        meInfoText.setText(RoleInfoViewUtils.getInfoStrHaveHeight(context,myRoleInfo,myRoleInfo.getWeight_now()));
        String meStr = StandardUtil.getWeightExchangeValueNotSt(context,getWeightCha(myRoleInfo),"",(byte) 1)+StandardUtil.getWeightExchangeUnitNotSt(context);
        meGoalText.setText(context.getString(R.string.mu_dialog_minus_weight,meStr));

        RoleInfoViewUtils.setRoleView(context,sender,taHeadImg,taNameText,null,null,null);
        taInfoText.setText(RoleInfoViewUtils.getInfoStrHaveHeight(context,sender,sender.getWeight_now()));
        String taStr = StandardUtil.getWeightExchangeValueNotSt(context,getWeightCha(sender),"",(byte) 1)+StandardUtil.getWeightExchangeUnitNotSt(context);
        taGoalText.setText(context.getString(R.string.mu_dialog_minus_weight,taStr));

    }

    /**
     * Current weight minus goal weight, e.g. 72.5 and 70 give 2.5; with no current weight record
     * it returns CardPkUtils.NOT_CAL_TAG as a float, and the formatter receives that value
     * unchanged.
     */
    public static float getWeightCha(RoleInfo roleInfo){
            return roleInfo.getWeight_now() != null ? roleInfo.getWeight_now().getWeight() - roleInfo.getWeight_goal() : CardPkUtils.NOT_CAL_TAG.floatValue();
    }

    @Override
    public void onClick(View view) {
        // Only the ok button is forwarded; cancel just closes the dialog.
        if(view == okBto && l != null){
            l.onClick(view);
        }
        dismiss();
    }
}
