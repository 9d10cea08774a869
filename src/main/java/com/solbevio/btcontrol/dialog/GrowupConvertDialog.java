/*
 * Dialog that offers converting growth points for a reward whose cost, taken from getTypeValue, is
 * shown before the growth-value label. The convert button is enabled only when the given points
 * exceed that cost. A click on a TextView whose text equals the reward_arrives_tips3 string opens
 * a fixed address in an in-app activity when the network check passes and closes the dialog; any
 * other TextView click is passed to l.onClick.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.NetworkHintUtil;
import com.solbevio.code.view.dialog.BaseDialog;
import com.solbevio.community.newCommunity.activity.WeimobActivity;

public class GrowupConvertDialog extends BaseDialog implements View.OnClickListener {

    public TextView convertBto;
    public TextView xiaoValueText;
    public ImageView ivOne,ivTwo;
    public TextView tips_one_tv;
    public TextView tips_three_tv;
    public TextView small_content_tv;

    public GrowupConvertDialog(Context context, int pointNumber, int type) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.growup_convert_dialog, null);
        addView(view);
        this.xiaoValueText = view.findViewById(R.id.xiaoValueText);
        this.convertBto = view.findViewById(R.id.convertBto);
        this.ivOne = view.findViewById(R.id.to_duihuan_iv_one);
        this.ivTwo = view.findViewById(R.id.to_duihuan_iv_two);
        this.tips_one_tv = view.findViewById(R.id.tips_one_tv);
        this.tips_three_tv = view.findViewById(R.id.tips_three_tv);
        this.small_content_tv = view.findViewById(R.id.small_content_tv);
        convertBto.setOnClickListener(this);
        xiaoValueText.setText(GrowupConvertDialog.getTypeValue(type) + context.getString(R.string.growup_value));
        // Strict comparison: with type 2 the cost is 500, so exactly 500 points still leaves the
        // button disabled.
        convertBto.setEnabled(pointNumber > GrowupConvertDialog.getTypeValue(type));
    }

    @Override
    public void onClick(View v) {
        if (v instanceof TextView) {
           TextView textView = (TextView)v;
           // The branch is picked by the clicked view's current text, not by which view it is.
           if (textView.getText().toString().equals(context.getString(R.string.reward_arrives_tips3))){
               // Without a network the activity is not started, but the dialog still closes.
               if (NetworkHintUtil.judgeNetWork(context)){
                   WeimobActivity.startWeimobActivity(context,"https://shop.example/saas/retail/shop/index",context.getString(R.string.youzan_title));
               }
               dismiss();
           }else {
               if (l != null) {
                   l.onClick(v);
               }
           }
        }
    }

    /**
     * Cost per type: 1 gives 300, 2 gives 500, and every other value, including 0 or negatives,
     * gives 1000.
     */
    public static int getTypeValue(int type) {
        if (type == 1) {
            return 300;
        }

        if (type == 2) {
            return 500;
        }

        return 1000;
    }
}
