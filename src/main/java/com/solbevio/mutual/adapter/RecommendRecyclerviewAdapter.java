/*
 * Shows a list of MuLabel entries as rows with an avatar, a nickname with a sex icon, current and
 * goal weight, and an invite button. The owner fills the rows through setMuData and registers an
 * OnItemListener. Each bound row wires its invite button to pass its own MuLabel to that listener
 * and then disable itself.
 */
package com.solbevio.mutual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuLabel;

import java.util.ArrayList;
import java.util.List;

public class RecommendRecyclerviewAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The adapter's own list: setMuData copies the given elements into it rather than keeping the
     * caller's list.
     */
    private List<MuLabel> muLabels;

    public RecommendRecyclerviewAdapter(Context context) {
        this.context = context;
        this.muLabels = new ArrayList<>();
    }

    /**
     * A null list keeps the current rows and triggers no refresh, while an empty list clears every
     * row. Any non-null list redraws the whole list, because notifyDataSetChanged carries no
     * per-row change information.
     */
    public void setMuData(List<MuLabel> list) {
        if (list != null) {
            muLabels.clear();
            muLabels.addAll(list);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Every row has the same view type, so onCreateViewHolder ignores viewType.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attach false lets the row take its layout params from the
        // RecyclerView, which then attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recommend_recyclerview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).refreshView(muLabels.get(position));
    }

    @Override
    public int getItemCount() {
        return muLabels.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView headImg;
        TextView nikeText, currText, goalText, inviteText;

        public MyViewHolder(View inflate) {
            super(inflate);
            headImg = inflate.findViewById(R.id.headImg);
            nikeText = inflate.findViewById(R.id.nikeText);
            currText = inflate.findViewById(R.id.currText);
            goalText = inflate.findViewById(R.id.goalText);
            inviteText = inflate.findViewById(R.id.inviteText);
        }

        public void refreshView(MuLabel item) {
            // Falls back to the default head image resource for the avatar.
            ImageLoad.setIcon(context, headImg, item.getAccount().getIcon(), R.mipmap.default_head_image);
            nikeText.setText(item.getAccount().getNickname());
            // Puts the male or female icon at the end of the nickname; the other three drawable
            // slots are cleared with 0.
            nikeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.getAccount().isMan(context) ? R.mipmap.my_goal_sex_man : R.mipmap.my_goal_sex_woman, 0);
            // Builds text shaped like "<curr label>:<value><unit>", where StandardUtil produces
            // the value and unit from the account's stored weight.
            String curr = context.getString(R.string.curr) + ":" + StandardUtil.getWeightExchangeValue(context, item.getAccount().getWeight(), "", (byte) 1) + StandardUtil.getWeightExchangeUnit(context);
            String goal = context.getString(R.string.goal) + ":" + StandardUtil.getWeightExchangeValue(context, item.getAccount().getGoal(), "", (byte) 1) + StandardUtil.getWeightExchangeUnit(context);

            currText.setText(curr);
            goalText.setText(goal);
            // Holders are recycled, so a button disabled by an earlier click must be enabled again
            // for the new item.
            inviteText.setEnabled(true);

            inviteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, the click does nothing and the button stays enabled.
                    if (listener != null) {
                        listener.onItemClick(item);
                        inviteText.setEnabled(false);
                    }
                }
            });
        }
    }


    /**
     * Read when the button is clicked, so a listener set after binding still receives clicks.
     */
    private OnItemListener listener;

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    public interface OnItemListener {
        void onItemClick(MuLabel muLabel);
    }

}
