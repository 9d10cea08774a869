/*
 * Shows one parent recipe comment followed by its replies in a single list. Row 0 binds the parent
 * RecipeComment and every later row binds children[position - 1], so the row count is the child
 * count plus one, or just one when there are no children. Both row kinds share one layout and view
 * type, so each bind resets the views it uses (name gradient, reply label, tags, help text),
 * because a holder can be recycled between parent and reply rows. User actions leave through
 * ItemCallBack, where a null argument means the parent comment. setComment swaps in a new comment
 * and redraws every row.
 */
package com.solbevio.community.recipe.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.model.recipe.RecipeCommentChild;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.BlogWithShopGodUtils;
import com.solbevio.community.communityV2.bean.BlogExtendedDataParser;
import com.solbevio.community.communityV2.bean.BlogExtendedTypeGoodBean;
import com.solbevio.community.recipe.CommsManager;

public class AllRecipeCommentRecyclerAdapter extends RecyclerView.Adapter<AllRecipeCommentRecyclerAdapter.MyViewHolder> {
    private Context context;

    /**
     * The parent comment; its children list supplies rows 1..n. getItemCount reports a single row
     * when this is null.
     */
    private RecipeComment recipeComment;

    /**
     * May be null; every click handler checks it before calling, so rows stay inert without a
     * callback.
     */
    private ItemCallBack callBack;

    private int activityType;

    public AllRecipeCommentRecyclerAdapter(Context context, RecipeComment recipeComment, ItemCallBack callBack, int activityType) {
        this.context = context;
        this.recipeComment = recipeComment;
        this.callBack = callBack;
        this.activityType = activityType;
    }

    /**
     * Replaces the comment and triggers a full rebind, so the row count is read again from the new
     * children list.
     */
    public void setComment(RecipeComment recipeComment) {
        this.recipeComment = recipeComment;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recipe_all_comment_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Row 0 is the parent comment; every other row is a reply, looked up with an offset of
        // one.
        if (position == 0) {
            ImageLoad.setIcon(context, holder.userImage, recipeComment.getAuthor().getIcon(), R.mipmap.default_head_image);
            boolean isVip = recipeComment.getAuthor().isVip();
            ViewUtil.setupUserIcon(isVip, holder.userImage);
            holder.userName.setText(recipeComment.getAuthor().getNickname());
            // VIP names get a gradient shader; non-VIP rows clear the shader and invalidate, since
            // a recycled holder may still carry one from a VIP row.
            if (isVip){
                ViewUtil.setTextGradientColor(holder.userName, 0xFFF5545C, 0xFFFF9F32);
            } else {
                holder.userName.getPaint().setShader(null);
                holder.userName.invalidate();
            }
            // The parsed extended data is cached on the comment object, so parsing runs only on
            // the first bind while the cache is null and later binds reuse it.
            Object extendedData = recipeComment.getExtendedDataObj();
            if (extendedData == null) {
                extendedData = BlogExtendedDataParser.parseBlogExtendedData(recipeComment.getExtendedData());
                recipeComment.setExtendedDataObj(extendedData);
            }
            // When the extended data holds a product entry, its title and URL become the highlight
            // keyword and link target; otherwise both are null.
            BlogExtendedTypeGoodBean shopData = BlogExtendedDataParser.getExtendedGood(extendedData);
            String cilkKey = shopData != null ? shopData.getTitle() : null;
            String url = shopData != null ? shopData.getUrl() : null;
            // LinkMovementMethod lets the clickable spans in the highlighted text receive taps.
            holder.contentText.setMovementMethod(LinkMovementMethod.getInstance());
            holder.contentText.setText(BlogWithShopGodUtils.genTextWithShopGodHighlight(context, recipeComment.getComment(), cilkKey, (int)holder.contentText.getTextSize(), url));
            holder.timeText.setText(recipeComment.getTs());
            // The parent row has no "reply to" target. A recycled holder may come from a reply row
            // that enabled this view, so it is disabled and cleared here.
            holder.contentHelpText.setEnabled(false);
            holder.contentHelpText.setText("");
            // The help text shows only on the parent row; the reply branch hides it.
            holder.helpText.setVisibility(View.VISIBLE);
            holder.vTag.setVisibility(isVip ? View.VISIBLE : View.GONE);
            // The level title shows only when the author has a level entity; otherwise it is
            // hidden so a recycled row cannot keep a stale title.
            if(recipeComment.getAuthor().getLvEntity() !=null){
                holder.vTitleText.setVisibility(View.VISIBLE);
                holder.vTitleText.setText(recipeComment.getAuthor().getLvEntity().getTitle());
            }else{
                holder.vTitleText.setVisibility(View.GONE);
            }
            holder.userImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.goHomePage(recipeComment.getAuthor());
                    }
                }
            });
            // Passing null to comment() means the reply is aimed at the parent comment, not at one
            // of its replies.
            holder.replyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.comment(null);
                    }
                }
            });
            holder.moreIcom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.deleteComment(null);//删除父评论
                    }
                }
            });
            // Visibility of the more icon is decided on each bind from whether the current user
            // wrote this comment, because the holder may last have shown another author.
            moreBtState(CommsManager.isMe(context, recipeComment.getAuthor().getId()), holder.moreIcom);

        } else {
            holder.helpText.setVisibility(View.GONE);
            // Children are offset by one for the parent row: position 3 binds children.get(2).
            final RecipeCommentChild commentChild = recipeComment.getChildren().get(position - 1);

            ImageLoad.setIcon(context, holder.userImage, commentChild.getAuthor().getIcon(), R.mipmap.default_head_image);
            boolean isVip = commentChild.getAuthor().isVip();
            ViewUtil.setupUserIcon(isVip, holder.userImage);

            holder.userName.setText(commentChild.getAuthor().getNickname());
            if(isVip){
                ViewUtil.setTextGradientColor(holder.userName, 0xFFF5545C, 0xFFFF9F32);
            } else {
                holder.userName.getPaint().setShader(null);
                holder.userName.invalidate();
            }
            Object extendedData = commentChild.getExtendedDataObj();
            if (extendedData == null) {
                extendedData = BlogExtendedDataParser.parseBlogExtendedData(commentChild.getExtendedData());
                commentChild.setExtendedDataObj(extendedData);
            }
            BlogExtendedTypeGoodBean shopData = BlogExtendedDataParser.getExtendedGood(extendedData);
            String cilkKey = shopData != null ? shopData.getTitle() : null;
            String url = shopData != null ? shopData.getUrl() : null;
            holder.contentText.setMovementMethod(LinkMovementMethod.getInstance());
            // The reply body comes from getCommentStr2, which is given the parent author's id, and
            // then gets the same product highlighting as the parent row.
            holder.contentText.setText(BlogWithShopGodUtils.genTextWithShopGodHighlight(context, commentChild.getCommentStr2(recipeComment.getAuthor().getId()), cilkKey, (int)holder.contentText.getTextSize(), url));
            holder.timeText.setText(commentChild.getTs());
            holder.vTag.setVisibility(isVip ? View.VISIBLE : View.GONE);
			if(commentChild.getAuthor().getLvEntity() !=null){
            	holder.vTitleText.setVisibility(View.VISIBLE);
            	holder.vTitleText.setText(commentChild.getAuthor().getLvEntity().getTitle());
			}else{
            	holder.vTitleText.setVisibility(View.GONE);
			}
            holder.moreIcom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.deleteComment(commentChild);//删除子评论
                    }
                }
            });
            // The reply label is enabled only when the reply targets another user; a disabled view
            // does not fire its click listener, so the handler below runs only when there is a
            // target account.
            if (commentChild.getOther() != null) {
                holder.contentHelpText.setEnabled(true);
                holder.contentHelpText.setText(" 回复 " + commentChild.getOther().getNickname());
            } else {
                holder.contentHelpText.setEnabled(false);
                holder.contentHelpText.setText("");
            }
            // The listener is attached on every reply row but only responds when the label was
            // enabled above.
            holder.contentHelpText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.goHomePage(commentChild.getOther());
                    }
                }
            });
            holder.userImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.goHomePage(commentChild.getAuthor());
                    }
                }
            });
            holder.replyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.comment(commentChild);
                    }
                }
            });
            moreBtState(CommsManager.isMe(context, commentChild.getAuthor().getId()), holder.moreIcom);
        }
    }

    /**
     * Takes whether the signed-in user wrote the comment and sets the visibility of that row's
     * more icon.
     */
    private void moreBtState(boolean isME, ImageView moreImg) {
        if (isME) {
            moreImg.setVisibility(View.VISIBLE);
        } else {
            moreImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row actions sent to the host. For deleteComment and comment, null means the parent comment
     * and a child means the tapped reply.
     */
    public interface ItemCallBack {
        void deleteComment(RecipeCommentChild comment);

        void comment(RecipeCommentChild comment);

        /**
         * Receives the tapped author, or the replied-to user when the reply label is tapped.
         */
        void goHomePage(AccountRole accountRole);
    }

    /**
     * One parent row plus one row per child: 3 children give 4 rows. A null comment or null
     * children list still gives 1, and any exception from the getters is printed and 1 is
     * returned.
     */
    @Override
    public int getItemCount() {
        try {
            if (recipeComment == null)
                return 1;
            if (recipeComment.getChildren() == null)
                return 1;
            return 1 + recipeComment.getChildren().size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * A single view type, since parent and reply rows use the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView userImage;//头像
        TextView userName;//用户名字
        ImageView moreIcom;//更多
        /**
         * Holds the "回复 nickname" label on reply rows; it is empty and disabled on the parent row.
         */
        TextView contentHelpText;
        TextView contentText;//内容
        TextView timeText;//时间
        TextView replyText;//回复
        /**
         * Visible only on the parent row.
         */
        TextView helpText;
        ImageView vTag;
        TextView vTitleText;


        public MyViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.userImage);
            userName = itemView.findViewById(R.id.userName);
            moreIcom = itemView.findViewById(R.id.moreIcom);
            contentHelpText = itemView.findViewById(R.id.contentHelpText);
            contentText = itemView.findViewById(R.id.contentText);
            timeText = itemView.findViewById(R.id.timeText);
            replyText = itemView.findViewById(R.id.replyText);
            helpText = itemView.findViewById(R.id.helpText);
            vTag = itemView.findViewById(R.id.vTag);
            vTitleText = itemView.findViewById(R.id.vTitleText);
        }
    }


}
