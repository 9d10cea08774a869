/*
 * Binds one MineCenterItem into a menu row: icon, name, summary, optional divider, new flag and
 * hint. Taps are forwarded to the adapter's OpHandler. The holder reads the adapter's
 * mWeeklyReportHasNew directly, so that flag must be set on the adapter before binding.
 */
package com.solbevio.btcontrol.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.mine.SettingType;

class MineCenterItemVH extends RecyclerView.ViewHolder {
    private ImageView icon;
    private TextView nameTv;
    private TextView summaryTv;
    private View divider;
    private ImageView newFlag;
    private TextView hintTv;

    public MineCenterItemVH(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.icon);
        nameTv = itemView.findViewById(R.id.item_name_tv);
        summaryTv = itemView.findViewById(R.id.summary_tv);
        divider = itemView.findViewById(R.id.divider);
        newFlag = itemView.findViewById(R.id.new_flag);
        hintTv = itemView.findViewById(R.id.hint_tv);
    }

    public void bindData(MineCenterItem item,MineCenterAdapter.OpHandler opHandler,MineCenterAdapter adapter) {
        // An icon id of zero or less clears the image, so a reused row does not keep the previous
        // icon.
        if(item.getIcon() > 0){
            icon.setImageResource(item.getIcon());
        }else{
            icon.setImageDrawable(null);
        }
        boolean showFlag = false;
        // Only a HealthWeekReport item shows the flag, and only while the adapter reports a new
        // weekly report.
        if(item.getType() == SettingType.HealthWeekReport && adapter.mWeeklyReportHasNew){
            showFlag = true;
        }
        newFlag.setVisibility((showFlag) ? View.VISIBLE : View.GONE);
        if(showFlag){
            newFlag.setImageResource(R.mipmap.new_flag_2);
        }

        // Scores rows show a hint. Every other row clears and hides it, because holders are reused
        // across item types.
        if(item.getType() == SettingType.Scores){
            hintTv.setText(R.string.ok_coin_sign_hint);
            hintTv.setVisibility(View.VISIBLE);
        }else{
            hintTv.setText("");
            hintTv.setVisibility(View.GONE);
        }

        nameTv.setText(item.getName());
        summaryTv.setText(item.getSummary());

        divider.setVisibility((item.isHasDivider()) ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null handler a tap does nothing. The listener captures this bind's item,
                // so it reports the row currently shown.
                if(opHandler != null){
                    opHandler.onItemDetail(item);
                }
            }
        });
    }
}
