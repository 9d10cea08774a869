/*
 * Turns a list of MessageEntity notifications into rows of a single layout for either a comment
 * feed or a like feed, chosen once by the constructor flag. setData copies the caller's list into
 * the adapter's own list and redraws. The LRecyclerViewAdapter hooks then report one fixed view
 * type, build a CommentPageViewHolder for it and pass each entity by position to refreshData.
 * refreshData fills the avatar, text and time, uses the target type to choose between showing a
 * picture and showing text, and then sets click listeners on the row and the avatar.
 */
package com.solbevio.community.home.notify.tag;

import android.text.TextUtils;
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
import com.solbevio.community.model.MessageEntity;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;
import com.solbevio.community.view.RectImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentPageAdpter extends LRecyclerViewAdapter {
    /**
     * The view type comes from a string's hashCode. getLItemViewType returns it for every
     * position, and onCreateLViewHolder builds a holder only when it is asked for this value.
     */
    private static final int TYPE = "compage".hashCode();
    List<MessageEntity> entities;
    /**
     * Each holder's refreshData reads this to choose the comment string or the like string of the
     * target. Only the constructor sets it.
     */
    private boolean isComment;

    public CommentPageAdpter(boolean isComment) {
        this.isComment = isComment;
        entities = new ArrayList<>();
    }

    /**
     * The items are copied rather than the caller's reference kept, so the activity can keep
     * appending to its own list and the adapter changes only on the next setData. A null argument
     * keeps the current items but still redraws.
     */
    public void setData(List<MessageEntity> entities) {
        if (entities != null) {
            this.entities.clear();
            this.entities.addAll(entities);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {

        // For any other view type the method falls through and returns null.
        if (viewType == TYPE) {
            return new CommentPageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_page_view, parent, false));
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


    public class CommentPageViewHolder extends BaseHolder<MessageEntity> {

        /**
         * These lookups run once, when the holder is created, and the same views are reused on
         * every rebind.
         */
        CircleImageView head = itemView.findViewById(R.id.comment_page_head_img);
        TextView content = itemView.findViewById(R.id.comment_page_content);
        TextView sticker_content_text = itemView.findViewById(R.id.sticker_content_text);
        TextView time = itemView.findViewById(R.id.comment_page_time);
        RectImageView img = itemView.findViewById(R.id.comment_page_img);
        ImageView vTag = itemView.findViewById(R.id.vTag);

        public CommentPageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void refreshData(MessageEntity data, int position) {
            super.refreshData(data, position);
            // The author's avatar is loaded, and the default head image is used as the
            // placeholder.
            ImageLoad.setIcon(itemView.getContext(), head, data.getTarget().getAuthor().getIcon(), R.mipmap.default_head_image);
            // The constructor flag picks which string the target builds, using the item's context.
            CharSequence str = isComment ? data.getTarget().geCommentStr(itemView.getContext()) : data.getTarget().getLikeStr(itemView.getContext());
            content.setText(str);

            // The message timestamp is converted and then shown as a relative time slot.
            time.setText(TimeUtil.getTimeSlot(itemView.getContext(), TimeUtil.getTimestamp(data.getTs())));
            // The badge is shown only when the author has a level entity.
            vTag.setVisibility(data.getTarget().getAuthor().getLvEntity() != null ? View.VISIBLE : View.GONE);
            // getTarget_type() must be non-null here. Article targets show both the reply-comment
            // text and an image, and the image path gets the "article/" prefix.
            if (data.getTarget_type().equals("article")) {
                sticker_content_text.setVisibility(View.VISIBLE);
                sticker_content_text.setText(data.getTarget().getReplyComment());
                img.setVisibility(View.VISIBLE);
                String content_image = data.getTarget().getArticleContentImage();
                ImageLoad.setRecipesImg(itemView.getContext(), img, "article/" + content_image, R.drawable.sticker_defualt_d);
            } else {
                //文章获取不了图片 如果取不到图片再去获取文本内容，既可能是文本图片 也可能是纯文本
                String imgUrl = data.getTarget().getPicStr(data.getPicTag());
                // With no picture, the image is hidden and the content text is shown instead. A
                // null or empty text becomes "".
                if (TextUtils.isEmpty(imgUrl)) {
                    String contentText = data.getTarget().getContentStr(data.getContentTag());
                    img.setVisibility(View.GONE);
                    sticker_content_text.setVisibility(View.VISIBLE);
                    sticker_content_text.setText(TextUtils.isEmpty(contentText) ? "" : contentText);
                } else {
                    img.setVisibility(View.VISIBLE);
                    sticker_content_text.setVisibility(View.GONE);
                    // Cookbook targets whose value contains "http" are loaded as full URLs. Every
                    // other case goes through setQnImg, and mblog values get an "icon/" prefix, so
                    // "a.jpg" becomes "icon/a.jpg".
                    if (data.getTarget_type().equals("cookbook") && imgUrl.contains("http"))
                        ImageLoad.setFullUrlImager(itemView.getContext(), img, imgUrl, R.drawable.sticker_defualt_d);
                    else
                        ImageLoad.setQnImg(itemView.getContext(), img, data.getTarget_type().equals("mblog") ? "icon/" + imgUrl : imgUrl, R.drawable.sticker_defualt_d);
                }
            }
            // Holders are recycled, so both listeners are set again on every bind. This makes each
            // click act on the entity bound now, not on an earlier one.
            itemClicked(data);
            headClicked(data);
        }

        /**
         * Tapping the avatar opens the author's home page, identified by the author id.
         */
        private void headClicked(final MessageEntity data) {
            head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewSqHomePageActivity.startHomePageActivity(v.getContext(), data.getTarget().getAuthor().getId());
                }
            });
        }

        /**
         * A tap on the row hands navigation to the entity's own startActivity.
         */
        private void itemClicked(final MessageEntity data) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.startActivity(itemView.getContext());
                }
            });
        }
    }
}
