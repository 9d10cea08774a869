/*
 * Shows a user's prize-win records, each with the prize icon and title, the reformatted win time,
 * and an action button. The button's text, background and text colour come from ActionEngin, based
 * on the prize type together with the record status. setData replaces the list and updata swaps
 * one matching record in place. Tapping a record routes by prize type to a different screen, so
 * the adapter passes the hosting FragmentActivity down into each holder for the screen that needs
 * it.
 */
package com.solbevio.btcontrol.action.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.action.ActionConfirmPrizeInfoActivity;
import com.solbevio.btcontrol.action.bean.ActionBean;
import com.solbevio.btcontrol.action.engin.ActionEngin;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.mine.setting.MyGrowUpDetailActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.NetworkHintUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;

import java.util.ArrayList;
import java.util.List;

public class ActionWinningRecordAdapter extends LRecyclerViewAdapter {
    private List<ActionBean.WinRecode> actionBeans = new ArrayList<>();
    /**
     * Handed to every holder from onCreateLViewHolder; the web browser launch needs it because it
     * takes an activity, not the view's context.
     */
    private FragmentActivity activity;

    public ActionWinningRecordAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears before adding, so each call replaces the records; null leaves them as they were.
     */
    public void setData(List<ActionBean.WinRecode> beans) {
        if (beans != null) {
            actionBeans.clear();
            actionBeans.addAll(beans);
            notifyDataSetChanged();
        }
    }

    /**
     * Relies on WinRecode's equals to find the slot; a record not already present is ignored and
     * no refresh happens.
     */
    public void updata(ActionBean.WinRecode bean) {
        if (actionBeans.contains(bean)) {
            actionBeans.set(actionBeans.indexOf(bean), bean);
            notifyDataSetChanged();
        }
    }


    @Override
    protected int getLItemViewType(int position) {
        return 0;
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.action_winning_record_item, parent, false);
        return new ActionItemHodler(activity, view);
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        holder.refreshData(actionBeans.get(position), position);
    }

    @Override
    protected int getLItemCount() {
        return actionBeans == null ? 0 : actionBeans.size();
    }

    static class ActionItemHodler extends BaseHolder<ActionBean.WinRecode> {
        ImageView wimImg;
        TextView wimName;
        TextView wimTime;
        TextView wimAction;
        private FragmentActivity activity;

        public ActionItemHodler(FragmentActivity activity, View itemView) {
            super(itemView);
            this.activity = activity;
            wimImg = itemView.findViewById(R.id.win_img_);
            wimName = itemView.findViewById(R.id.win_name_);
            wimTime = itemView.findViewById(R.id.win_time_);
            wimAction = itemView.findViewById(R.id.match_prize_);
        }

        @Override
        public void refreshData(ActionBean.WinRecode data, int position) {
            super.refreshData(data, position);
            ImageLoad.setFullUrlImager(itemView.getContext(), wimImg, HttpsEngine.IMAGE_URL + "icon/" + data.getPrize().getIcon(), R.mipmap.push_default);
            wimName.setText(data.getPrize().getTitle());
            // The stored time uses the full pattern with seconds; the shown form drops seconds and
            // marks year, month and day with Chinese unit characters.
            wimTime.setText(TimeUtil.dateFormatChange(data.getCreatetime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm"));
            // The same type and status pair feeds all three button lookups, so label, background
            // and colour stay consistent for one record.
            wimAction.setText(ActionEngin.INSTANCE.getWinRecodeStr(itemView.getContext(), data.getPrize().getType(), data.getStatus()));
            wimAction.setBackgroundResource(ActionEngin.INSTANCE.getWinRecodeBtBg(data.getPrize().getType(), data.getStatus()));
            wimAction.setTextColor(ContextCompat.getColor(itemView.getContext(), ActionEngin.INSTANCE.getWinRecodeBtFontColor(data.getPrize().getType(), data.getStatus())));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 1 opens the confirm-prize-info screen with the whole record. Types 2
                    // and 3 open the prize content in the web browser only when the network check
                    // passes. Type 4 opens the growth detail page, and type 5 opens the community
                    // home page of the account's main role. Any other type does nothing on tap.
                    switch (data.getPrize().getType()) {
                        case 1:
                            ActionConfirmPrizeInfoActivity.Companion.toActionConfirmPrizeInfoActivity(itemView.getContext(), data);
                            break;
                        case 2:
                        case 3:
                            if (NetworkHintUtil.judgeNetWork(itemView.getContext())) {
                                WebBrowerActivity.startWebBrowerActivity(activity, data.getPrize().getContent(), data.getPrize().getTitle(), 0);
                            }
                            break;
                        case 4:
                            MyGrowUpDetailActivity.startMyGrowUpDetailActivity(itemView.getContext());
                            break;
                        case 5:
                            // The main role info is converted to a UserEntity to read its account
                            // id.
                            NewSqHomePageActivity.startHomePageActivity(itemView.getContext(), UserEntity.cover(Account.getInstance(itemView.getContext()).getMainRoleInfo()).getAccount_id());
                            break;


                    }
                }
            });
        }
    }
}
