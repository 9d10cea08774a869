/*
 * Feeds a recycler list of MuLabel entries into the shared LRecyclerViewAdapter base, with one row
 * layout per entry. Each bind fills a MuLabelHolder from the entry at that position: avatar,
 * nickname with a sex icon, label chips, location, current and goal weight, and an invite button.
 * Tapping invite opens a MuBindDialog. Confirming marks the entry as checked and sends a "bind"
 * request; success posts true to the "MU_BIND_ACTION" bus channel, while failure clears the mark
 * and rebinds the list. Tapping the row opens MuInfoActivity for that entry.
 */
package com.solbevio.mutual.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.mutual.R;
import com.solbevio.mutual.activity.MuInfoActivity;
import com.solbevio.mutual.dialog.MuBindDialog;
import com.solbevio.mutual.model.MuLabel;
import com.solbevio.mutual.utils.MuLableBmiUtils;
import com.solbevio.mutual.utils.MuLableUtils;

import java.util.List;

public class MuLabelAdapter extends LRecyclerViewAdapter {

    private Context context;
    /**
     * The caller's list is kept by reference, not copied, so entries added or changed there appear
     * after the next notifyDataSetChanged; the check flag set on invite is written straight into
     * these entries.
     */
    private List<MuLabel> muLabels;

    public MuLabelAdapter(Context context, List<MuLabel> muLabels) {
        this.context = context;
        this.muLabels = muLabels;
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        return new MuLabelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mu_label_item, parent, false));
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        ((MuLabelHolder) holder).refreshData(muLabels.get(position), position);
    }

    @Override
    protected int getLItemCount() {
        return muLabels.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        // Every row uses the same layout, so one constant view type is returned for all positions.
        return 1;
    }

    /**
     * Views are looked up once per holder in the constructor, and refreshData rebinds them on
     * every reuse, so the values it sets overwrite those left by the previous entry.
     */
    class MuLabelHolder extends BaseHolder<MuLabel>{

        CircleImageView headImg;
        TextView nameText;
        LinearLayout flowLayout;
        TextView inviteText;
        TextView locationText;
        TextView currWeightText;
        TextView goalWeightText;

        public MuLabelHolder(View itemView) {
            super(itemView);
            headImg = itemView.findViewById(R.id.headImg);
            nameText = itemView.findViewById(R.id.nameText);
            flowLayout = itemView.findViewById(R.id.flowLayout);
            inviteText = itemView.findViewById(R.id.inviteText);

            locationText = itemView.findViewById(R.id.locationText);
            currWeightText = itemView.findViewById(R.id.currWeightText);
            goalWeightText = itemView.findViewById(R.id.goalWeightText);
        }

        @Override
        public void refreshData(final MuLabel data, int position) {
            super.refreshData(data, position);

            ImageLoad.setIcon(context, headImg, data.getAccount().getIcon(), R.mipmap.default_head_image);
            nameText.setText(data.getAccount().getNickname());
            nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    data.getAccount().isMan(context) ? R.mipmap.my_goal_sex_man : R.mipmap.my_goal_sex_woman, 0);
            // The label chips are built into flowLayout by MuLableUtils from the whole entry.
            MuLableUtils.initLableLayoutV2(context, flowLayout, data);

            // A checked entry shows the bound text and a disabled button, so it cannot be invited
            // again; an unchecked entry shows the invite text and stays tappable.
            inviteText.setEnabled(!data.isCheck());
            inviteText.setText(data.isCheck() ? R.string.mu_bind : R.string.mu_invite_add1);
            inviteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new MuBindDialog(context, new MuBindDialog.Opcallback() {
                        @Override
                        public void confirm() {
                            // The flag is set before the request is sent and cleared again on
                            // failure, so the button can be tapped once more.
                            data.setCheck(true);

                            // Sends a "bind" action for this account's aid; the reply arrives
                            // later through the callback below, while the code after this call
                            // runs at once.
                            HttpsHelper.getInstance(context).slimConstact("bind", data.getAccount().getAid(),
                                    new HttpsEngine.HttpsCallback() {
                                        @Override
                                        public void onSuccess(Object obj) {
                                            // Success only broadcasts on the bus; the flag stays
                                            // true, so the row keeps its disabled bound state.
                                            LiveDataBus.get().with("MU_BIND_ACTION").postValue(true);
                                        }

                                        @Override
                                        public void onFailure(String msg, int code) {
                                            data.setCheck(false);
                                            // Rebinding the whole list restores the invite button,
                                            // because refreshData reads the flag that was just
                                            // cleared.
                                            notifyDataSetChanged();
                                            CustomToast.showToast(context, msg, Toast.LENGTH_SHORT);
                                        }
                                    });

                            // Runs right after the request is sent and before any reply, so the
                            // button is disabled and relabelled at once; with the flag just set to
                            // true, this shows the bound state.
                            inviteText.setEnabled(!data.isCheck());
                            inviteText.setText(data.isCheck() ? R.string.mu_bind : R.string.mu_invite_add1);
                        }
                    }).showDialog();
                }
            });

            // The real location appears only when it is neither hidden nor empty; otherwise the
            // same tip string is filled with a fallback resource text instead.
            if (!data.isLocationHidden() && !TextUtils.isEmpty(data.getLocationLabel())){
                locationText.setVisibility(View.VISIBLE);
                locationText.setText(context.getString(R.string.mu_label_location_tip, data.getLocationLabel()));
            } else{
                locationText.setText(context.getString(R.string.mu_label_location_tip, context.getString(R.string.mu_label_location_di)));
            }

            // Both weights are converted to the user's chosen unit by StandardUtil and followed by
            // the unit text, giving a label, a colon, the value and the unit.
            String currText = context.getString(R.string.curr) + ":" + StandardUtil.getWeightExchangeValue(context, data.getAccount().getWeight(),
                    "", (byte) 1) + StandardUtil.getWeightExchangeUnit(context);
            String goalText = context.getString(R.string.goal)+ ":" + StandardUtil.getWeightExchangeValue(context, data.getAccount().getGoal(),
                    "", (byte) 1) + StandardUtil.getWeightExchangeUnit(context);
            // The BMI label is a string resource that MuLableBmiUtils chooses from the account's
            // height and weight, added in brackets after the current weight only; the goal line
            // has none.
            String currWithBmi = currText + "(" + context.getString(MuLableBmiUtils.getBmiText(data.getAccount().getHegint(), data.getAccount().getWeight())) + ")";
            currWeightText.setText(currWithBmi);
            goalWeightText.setText(goalText);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's click opens the detail screen with the bound entry itself.
                    MuInfoActivity.startMuInfoActivity(context, data);
                }
            });
        }
    }
}
