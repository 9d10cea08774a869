/*
 * Dialog that shows a new weight measurement, converted to the display unit, above a three-column
 * grid of members to assign it to. A DelayTimer, when supplied, is started with 10000 ms in
 * showDialog and cancelled in dismiss. The cancel icon only dismisses. getRole() guesses a member
 * from each member's last stored weight. reset lets the same dialog be reused for a new
 * measurement and member list.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.solbevio.btcontrol.adapter.MatchMemberAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.DelayTimer;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.dialog.BaseDialog;
import com.solbevio.code.view.text.CustomTextView;

import java.util.List;

public class MatchRoleDialog extends BaseDialog implements View.OnClickListener {
    private ViewHolder mViewHolder;

    private DelayTimer checker; //auto close timer or null
    private WeightEntity roleDataInfo;

    private List<RoleInfo> infos;
    private MatchMemberAdapter matchMemberAdapter;

    public MatchRoleDialog(Context context, WeightEntity roleDataInfo, List<RoleInfo> infos, boolean showAvatar) {
        this(context, roleDataInfo, infos, null, showAvatar);
    }

    public MatchRoleDialog(Context context, WeightEntity roleDataInfo, List<RoleInfo> infos, DelayTimer checker, boolean showAvatar) {
        super(context);
        this.infos = infos;
        this.roleDataInfo = roleDataInfo;
        this.checker = checker;
        dialog.setCanceledOnTouchOutside(false);
        View v = LayoutInflater.from(context).inflate(R.layout.item_role_match, null);
        this.addView(v);
        mViewHolder = new ViewHolder();
        mViewHolder.cancel = v.findViewById(R.id.match_cancel);
        mViewHolder.value = v.findViewById(R.id.match_value);
        mViewHolder.unit = v.findViewById(R.id.match_value_unit);
        mViewHolder.roles = v.findViewById(R.id.match_role_gridview);

        mViewHolder.cancel.setOnClickListener(this);
        if (matchMemberAdapter == null) {
            matchMemberAdapter = new MatchMemberAdapter(context, infos, showAvatar);
        }
        mViewHolder.roles.setAdapter(matchMemberAdapter);
        mViewHolder.roles.setNumColumns(3);
        mViewHolder.roles.setVerticalSpacing(10);

        mViewHolder.value.setText(StandardUtil.getWeightExchangeValue(context, roleDataInfo.getWeight(), roleDataInfo.getScaleweight(), roleDataInfo.getScaleproperty()));
        mViewHolder.unit.setText(StandardUtil.getWeightExchangeUnit(context));
    }

    /**
     * Stops the timer together with the dialog, so the two are never left out of step.
     */
    @Override
    public void dismiss() {
        if (dialog != null) {
            if (checker != null) {
                checker.cancel();
            }
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * Item clicks are left to the caller, which can map the position back to a member with
     * getRole(int).
     */
    public void setOnGridItemClicklisenter(AdapterView.OnItemClickListener listener) {
        mViewHolder.roles.setOnItemClickListener(listener);
    }

    /**
     * Returns the member whose latest stored weight is closest to the new one, accepting only
     * differences strictly below 3. Ties keep the earlier member, and null means no member
     * matched. For a new weight of 60.0 with last weights 58.5 and 61.0, the differences are 1.5
     * and 1.0, so the second member wins. A member with no stored data is skipped. Each member
     * costs one database lookup.
     */
    public RoleInfo getRole() {
        //找出最优角色或者新角色
        float close = 3;//小于3Kg
        RoleInfo curRole = null;
        WeightEntity lastData = null;
        for (RoleInfo info : infos) {
            lastData = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(info);
            if (lastData != null) {
                float cl = Math.abs(roleDataInfo.getWeight() - lastData.getWeight());
                if (cl < close) {
                    curRole = info;
                    close = cl;
                }
            }
        }
        return curRole;
    }

    public RoleInfo getRole(int pos) {

        return matchMemberAdapter.getItem(pos);
    }


    public int getCount() {

        return matchMemberAdapter.getCount();
    }


    /**
     * Replaces the measurement and the members, then refreshes the grid, value and unit. The timer
     * is not restarted here.
     */
    public void reset(WeightEntity weightEntity, List<RoleInfo> list) {
        this.roleDataInfo = weightEntity;
        this.infos = list;
        matchMemberAdapter.reset(list);
        mViewHolder.value.setText(StandardUtil.getWeightExchangeValue(context, weightEntity.getWeight(), weightEntity.getScaleweight(), weightEntity.getScaleproperty()));
        mViewHolder.unit.setText(StandardUtil.getWeightExchangeUnit(context));
    }

    @Override
    public void showDialog() {
        if (dialog != null) {
            if (checker != null) {
                checker.check(10000);
            }
            dialog.show();
        }
    }

    private class ViewHolder {
        ImageView cancel;
        CustomTextView value;
        CustomTextView unit;
        GridView roles;
    }


}
