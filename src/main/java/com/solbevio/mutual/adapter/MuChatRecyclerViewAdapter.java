/*
 * Renders a chat log whose data list mixes String date headers with MuChat messages. The runtime
 * type of each element picks the view type, the holder, and the cast used when binding. A message
 * is drawn on the me side when its recipient matches muAccount's aid; otherwise it is drawn on the
 * ta side. The me side uses the main role's avatar captured at construction, and the ta side uses
 * muAccount's icon. Message times are cut to hours and minutes, and headers read today, yesterday
 * or a formatted date.
 */
package com.solbevio.mutual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuAccount;
import com.solbevio.mutual.model.MuChat;

import java.util.ArrayList;
import java.util.List;

public class MuChatRecyclerViewAdapter extends LRecyclerViewAdapter {

    /**
     * View type ids returned by getLItemViewType and checked in onCreateLViewHolder.
     */
    private static final int TYPE_TOP = 1, TYPE_CONTENT = 2;

    private Context context;
    /**
     * Must hold only String headers and MuChat messages, because binding casts each element to one
     * of those two types.
     */
    private List<Object> datas;
    private MuAccount muAccount;
    private RoleInfo meRole;

    public MuChatRecyclerViewAdapter(Context context, MuAccount muAccount) {
        this.context = context;
        this.muAccount = muAccount;
        // The role is read once, so own-avatar changes made after construction are not reflected
        // in the rows.
        this.meRole = Account.getInstance(context).getMainRoleInfo();
        this.datas = new ArrayList<>();
    }

    public void setData(List<Object> datas) {
        // Unlike the other adapters here, an empty list is ignored too: the old messages stay, yet
        // a refresh still fires.
        if (datas != null && datas.size() > 0) {
            this.datas.clear();
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_TOP gets an ItemHolder.
        if (viewType == TYPE_TOP)
            return new TopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mu_chat_time, parent, false));
        else
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mu_chat_item, parent, false));
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        if (holder instanceof TopHolder)
            ((TopHolder) holder).refreshData((String) datas.get(position), position);
        else
            ((ItemHolder) holder).refreshData((MuChat) datas.get(position), position);
    }

    @Override
    protected int getLItemCount() {
        return datas.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        // For example, the list [header string, chat, chat] yields types 1, 2, 2.
        if (datas.get(position) instanceof String)
            return TYPE_TOP;
        return TYPE_CONTENT;
    }

    class ItemHolder extends BaseHolder<MuChat> {

        CircleImageView taHeadImage;
        TextView taMessageText, taTimeText;
        LinearLayout taLayout;

        CircleImageView meHeadImage;
        TextView meMessageText, meTimeText;
        LinearLayout meLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            taHeadImage = itemView.findViewById(R.id.taHeadImage);
            taMessageText = itemView.findViewById(R.id.taMessageText);
            taTimeText = itemView.findViewById(R.id.taTimeText);
            taLayout = itemView.findViewById(R.id.taLayout);

            meHeadImage = itemView.findViewById(R.id.meHeadImage);
            meMessageText = itemView.findViewById(R.id.meMessageText);
            meTimeText = itemView.findViewById(R.id.meTimeText);
            meLayout = itemView.findViewById(R.id.meLayout);
        }

        @Override
        public void refreshData(MuChat data, int position) {
            super.refreshData(data, position);
            // Exactly one of the two side layouts is visible after each bind, so a recycled row
            // never shows both.
            if (data.getTo() == muAccount.getAid()) {
                taLayout.setVisibility(View.GONE);
                meLayout.setVisibility(View.VISIBLE);
                ImageLoad.setIcon(context, meHeadImage, meRole.getIcon_image_path(), R.mipmap.default_head_image);
                meMessageText.setText(data.getMessage());
                // The timestamp is parsed as "yyyy-MM-dd HH:mm:ss" and only the HH:mm part is
                // displayed.
                meTimeText.setText(TimeUtil.dateFormatChange(data.getTs(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } else {
                meLayout.setVisibility(View.GONE);
                taLayout.setVisibility(View.VISIBLE);
                ImageLoad.setIcon(context, taHeadImage, muAccount.getIcon(), R.mipmap.default_head_image);
                taMessageText.setText(data.getMessage());
                taTimeText.setText(TimeUtil.dateFormatChange(data.getTs(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            }
        }
    }

    public class TopHolder extends BaseHolder<String> {

        TextView dateText;

        public TopHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.dateText);
        }

        @Override
        public void refreshData(String data, int position) {
            super.refreshData(data, position);
            dateText.setText(getDataStr(data));
        }

        public String getDataStr(String data) {
            // The header string is parsed as "yyyy-MM-dd" and its gap from the current date is
            // truncated to int. A gap of 0 gives the today string and 1 gives yesterday. Any other
            // gap falls back to the format in mu_chat_date_format.
            int days = (int) TimeUtil.getGapDays(TimeUtil.getCurDate(), data);
            if (days == 0)
                return itemView.getContext().getString(R.string.today);
            else if (days == 1)
                return itemView.getContext().getString(R.string.yesterday);
            else
                return TimeUtil.dateFormatChange(data, "yyyy-MM-dd", itemView.getContext().getString(R.string.mu_chat_date_format));
        }
    }
}
