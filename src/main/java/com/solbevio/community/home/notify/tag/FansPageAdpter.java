/*
 * Shows the followers feed: each MessageEntity becomes a row with the follower's avatar, a name
 * line with a tip, a relative time and a follow button. setData keeps the caller's list reference
 * rather than copying it, so the list the activity appends to is the list this adapter reads. Each
 * holder remembers its bound position. When its follow button is clicked, it uses that position to
 * find the entity in the shared list, sends the follow request and switches the button to the
 * followed state.
 */
package com.solbevio.community.home.notify.tag;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.R;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.model.MessageEntity;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;
import com.solbevio.community.view.AttentionTextView;

import java.util.List;

public class FansPageAdpter extends LRecyclerViewAdapter {
    private static final int TYPE = "fanspage".hashCode();
    /**
     * This is the caller's own list, not a copy. When it is null, the item count is 0.
     */
    private List<MessageEntity> entities;

    public void setData(List<MessageEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE) {
            return new FanssPageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fans_page_view, parent, false));
        }
        return null;
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        holder.refreshData(entities.get(position), position);
    }

    @Override
    protected int getLItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        return TYPE;
    }

    /**
     * The holder is itself the follow button's click listener.
     */
    public class FanssPageViewHolder extends BaseHolder<MessageEntity> implements View.OnClickListener {

        CircleImageView head = itemView.findViewById(R.id.fans_img);
        TextView name = itemView.findViewById(R.id.fans_name);
        AttentionTextView follow = itemView.findViewById(R.id.fans_follow);
        TextView signoture = itemView.findViewById(R.id.fans_signoture);
        ImageView vTag = itemView.findViewById(R.id.vTag);
        /**
         * refreshData sets this on every bind, and onClick reads it to find the entity to follow.
         */
        int position;

        public FanssPageViewHolder(View itemView) {
            super(itemView);
            // The listener is set only once, in the constructor. onClick therefore works from the
            // stored position instead of from data captured at bind time.
            follow.setOnClickListener(this);
        }

        @Override

        public void refreshData(MessageEntity data, int position) {
            super.refreshData(data, position);
            this.position = position;
            ImageLoad.setIcon(itemView.getContext(), head, data.getTarget().getAuthor().getIcon(), R.mipmap.default_head_image);
            // The signoture view shows the message's relative time.
            signoture.setText(TimeUtil.getTimeSlot(itemView.getContext(), TimeUtil.getTimestamp(data.getTs())));
            // A null or empty nickname leaves the name blank. Otherwise the name is styled by
            // getFollowedText.
            name.setText(TextUtils.isEmpty(data.getTarget().getAuthor().getNickname()) ? "" : getFollowedText(data.getTarget().getAuthor().getNickname()));
            vTag.setVisibility(data.getTarget().getAuthor().getLvEntity() != null ? View.VISIBLE : View.GONE);
            boolean isFollow = data.getTarget().is_following();
            // The button starts in the followed or not-followed state, based on the target's
            // is_following flag.
            follow.setState(isFollow ? AttentionTextView.STATE_ALONG_ATTENTION : AttentionTextView.STATE_NO_ATTENTION);
            itemViewClick(data);
        }

        /**
         * The colouring assumes the formatted text starts with the name. The first name.length()
         * characters are coloured dark and the rest grey. For example, if name is "Ann" and the
         * formatted text is 13 characters long, indices 0–3 are dark and 3–13 are grey.
         */
        public SpannableStringBuilder getFollowedText(String name) {
            String format = String.format(itemView.getContext().getString(R.string.clock_fans_followed_tip), name);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3F3E44")), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#A0A0A0")), name.length(), format.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return spannableStringBuilder;
        }

        private void itemViewClick(final MessageEntity data) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewSqHomePageActivity.startHomePageActivity(v.getContext(), data.getTarget().getAuthor().getId());
                }
            });
        }

        @Override
        public void onClick(View view) {
            // Clicks from any view other than the follow button are ignored.
            if (view != follow) return;
            // The follow request goes to the author of the entity at the stored position. The
            // button then switches to followed straight away, without waiting for a response.
            PunchHttpsUtils.newInstance(view.getContext()).attention(entities.get(position).getTarget().getAuthor());
            follow.setState(AttentionTextView.STATE_ALONG_ATTENTION);
        }
    }
}
