/*
 * Dialog that shows the roles passed in as a grid, with a weight line built from a WeightEntity.
 * The constructor inflates the layout, wires the cancel and create-message rows to dismiss the
 * dialog, and fills the grid through MatchAdapter. Callers then attach their own grid item handler
 * and read the tapped role back with getRole.
 */
package com.solbevio.motion.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.dialog.BaseDialog;
import com.solbevio.motion.R;
import com.solbevio.motion.adapter.MatchAdapter;

import java.util.List;

public class MysteriousMatchRoleDialog extends BaseDialog implements View.OnClickListener {

    private ViewHolder mViewHolder;
    private WeightEntity mRoleDataInfo;
    private List<RoleInfo> mInfos;
    private MatchAdapter matchMemberAdapter;

    public MysteriousMatchRoleDialog(Context context, WeightEntity mRoleDataInfo,List<RoleInfo> mInfos) {
        super(context);
        this.mInfos = mInfos;
        this.mRoleDataInfo = mRoleDataInfo;
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.mysterious_data_matching_dilog, null);
        addView(contentView);
        mViewHolder = new ViewHolder();
        mViewHolder.value = contentView.findViewById(R.id.weight_value_tv);
        mViewHolder.cancel = contentView.findViewById(R.id.cancel_ll);
        mViewHolder.createMessage = contentView.findViewById(R.id.create_message_ll);
        mViewHolder.roles = contentView.findViewById(R.id.match_role_gridview);
        mViewHolder.cancel.setOnClickListener(this);
        mViewHolder.createMessage.setOnClickListener(this);
        matchMemberAdapter = null;
        matchMemberAdapter = new MatchAdapter(context,mInfos);
        mViewHolder.roles.setAdapter(matchMemberAdapter);
        // Converts the raw weight with its scale fields into the display value, appends the unit
        // text, and inserts the joined string into the up_scale_tips6 format.
        mViewHolder.value.setText(String.format(context.getString(R.string.up_scale_tips6),  StandardUtil.getWeightExchangeValue(context, mRoleDataInfo.getWeight(),mRoleDataInfo.getScaleweight(),mRoleDataInfo.getScaleproperty()) + StandardUtil.getWeightExchangeUnit(context)));
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }



    @Override
    public void onClick(View v) {
        // Both rows share this handler, so either one just closes the dialog unless a caller
        // replaces its listener through the getters below.
        dismiss();
    }

    public RoleInfo getRole(int position){
        // Returns the adapter's item cast to RoleInfo; position must be a valid index into the
        // role list.
        return (RoleInfo) matchMemberAdapter.getItem(position);
    }

    public void setOnGridItemClicklisenter(AdapterView.OnItemClickListener onItemClickListener){
        mViewHolder.roles.setOnItemClickListener(onItemClickListener);
    }

    public LinearLayout getCanleLl() {
        return mViewHolder.cancel;
    }

    public LinearLayout getCreateMessageLl() {
        return mViewHolder.createMessage;
    }

    @Override
    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Holds the views that the constructor looks up once.
     */
    private class ViewHolder {
        TextView value;
        LinearLayout cancel, createMessage;
        GridView roles;
    }
}
