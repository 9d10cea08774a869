/*
 * Shows a list of MuCard entries as cards in one section of a vlayout DelegateAdapter. The
 * LayoutHelper given to the constructor decides where the section is placed. setCards replaces the
 * adapter's own list and triggers a full rebind. Every position reports the same view type, so
 * each row is a GridViewHolder that fills its views from one card and opens MuCardActivity with
 * that card when tapped.
 */
package com.solbevio.mutual.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.mutual.R;
import com.solbevio.mutual.activity.MuCardActivity;
import com.solbevio.mutual.activity.MubaseActivity1;
import com.solbevio.mutual.model.MuCard;
import com.solbevio.mutual.utils.RoleInfoViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CardDelegateAdapter extends DelegateAdapter.Adapter<BaseHolder> {

    public static final String TAG = "GridDelegateAdapter";
    /**
     * This is the single view type returned for every position; onCreateViewHolder inflates a row
     * only when it sees this value.
     */
    public static final int GRID_TYPE = 20;

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    /**
     * The adapter owns this list: setCards copies the caller's elements into it, so later changes
     * to the caller's list do not change the rows until setCards is called again.
     */
    private List<MuCard> cards;

    public CardDelegateAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        cards = new ArrayList<>();
    }

    /**
     * A null list keeps the current cards but still triggers a rebind. An empty list clears every
     * row.
     */
    public void setCards(List<MuCard> dataList) {
        if (dataList != null) {
            cards.clear();
            cards.addAll(dataList);
        }

        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GRID_TYPE) {
            return new GridViewHolder(LayoutInflater.from(mContext).inflate(R.layout.mu_card_item, parent, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return GRID_TYPE;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof GridViewHolder) {
            GridViewHolder viewHolder =  (GridViewHolder) holder;
            // The position indexes straight into cards, which is valid for 0 to getItemCount() -
            // 1.
            viewHolder.refreshData(cards.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }


    public class GridViewHolder extends BaseHolder<MuCard> {
        RelativeLayout topLayout;

        TextView dayValue;

        TextView endTimeText;

        TextView nameText;

        TextView infoText;

        TextView currWeightText;

        TextView goalWeightText;

        CircleImageView headImg;

        public GridViewHolder(View itemView) {
            super(itemView);
            topLayout = (RelativeLayout) itemView.findViewById(R.id.topLayout);
            dayValue =(TextView)itemView.findViewById(R.id.dayValue);
            endTimeText = (TextView)itemView.findViewById(R.id.endTimeText);
            nameText = (TextView)itemView.findViewById(R.id.nameText);
            infoText = (TextView)itemView.findViewById(R.id.infoText);
            currWeightText = (TextView)itemView.findViewById(R.id.currWeightText);
            goalWeightText = (TextView)itemView.findViewById(R.id.goalWeightText);
            headImg = (CircleImageView)itemView.findViewById(R.id.headImg);
        }

        @Override
        public void refreshData(MuCard card, int index) {
            super.refreshData(card, index);
            // mutate() gives this row's background its own drawable state, so setting one card's
            // color does not tint other rows that were inflated with the same background.
            GradientDrawable myGrad = (GradientDrawable)topLayout.getBackground().mutate();
            // getDaysColor() is used as a color resource id and resolved through the context's
            // resources.
            myGrad.setColor(mContext.getResources().getColor(card.getDaysColor()));
            //设置天数
            dayValue.setText(""+card.getWeek());
            //设置结束时间
            endTimeText.setText(mContext.getString(R.string.mu_card_cut_time, card.getEndStr()));
            RoleInfoViewUtils.setRoleView(mContext, card.getAccount(), headImg, nameText, null, null, null);
            infoText.setText(RoleInfoViewUtils.getInfoStr(mContext, card.getAccount(), card.getAccount().getWeight_now()));
            currWeightText.setText(StandardUtil.getWeightExchangeValueNotSt(mContext, card.getAccount().getWeight_now().getWeight(), card.getAccount().getWeight_now().getScaleweight(), card.getAccount().getWeight_now().getScaleproperty()) + StandardUtil.getWeightExchangeUnit(mContext));
            // The goal weight is converted with an empty scale weight and property 1, while the
            // current weight above uses the reading's own scale fields.
            goalWeightText.setText(StandardUtil.getWeightExchangeValueNotSt(mContext, card.getAccount().getWeight_goal(), "", (byte)1)+StandardUtil.getWeightExchangeUnit(mContext));

            // The listener is set again on every bind, so a recycled row opens the card it shows
            // now and not the one it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MuCardActivity.class);
                    intent.putExtra("isMe", false);
                    intent.putExtra("card", card);
                    // The adapter's context must be a MubaseActivity1 for this cast to succeed.
                    MubaseActivity1 activity = (MubaseActivity1)mContext;
                    activity.startActivity(intent);
                }
            });
        }
    }
}
