/*
 * Fills one vote-comment row: the author's avatar, name and badges, the option the commenter voted
 * for, the comment text with an optional highlighted product link, the time, and up to two reply
 * previews. bindData reads the activity, the comment callback and the vote bean from the owning
 * CommunityVoteCommentAdapter. Taps on the content, the more icon and the reply text go back
 * through that callback. Because holders are recycled, every visible state is set in both
 * branches, and the reply container is emptied before it is refilled.
 */
package com.solbevio.community.communityV2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.communityactivity.bean.CommunityVoteBean;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.account.UserProfileBean;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.model.recipe.RecipeCommentChild;
import com.solbevio.community.R;
import com.solbevio.community.Utils.BlogWithShopGodUtils;
import com.solbevio.community.Utils.DynamicLinearLayoutUtils;
import com.solbevio.community.communityV2.bean.BlogExtendedDataParser;
import com.solbevio.community.communityV2.bean.BlogExtendedTypeGoodBean;
import com.solbevio.community.databinding.VoteDetalisCommentLayoutBinding;
import com.solbevio.community.newCommunity.CommentLike;
import com.solbevio.community.newCommunity.fragment.UserTagShow;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;

import java.util.List;

class CommunityVoteCommentVH extends RecyclerView.ViewHolder {
    private VoteDetalisCommentLayoutBinding mBinding;

    public CommunityVoteCommentVH(@NonNull View itemView) {
        super(itemView);
        mBinding = VoteDetalisCommentLayoutBinding.bind(itemView);
    }

    @SuppressLint("StringFormatInvalid")
    public void bindData(RecipeComment recipeComment, int pos, CommunityVoteCommentAdapter adapter) {
        DynamicLinearLayoutUtils.CommentType commentType = DynamicLinearLayoutUtils.CommentType.VOTE;
        Context context = adapter.mActivity;
        // The parsed extended data is cached on the comment itself, so later binds of the same
        // comment skip the parse.
        Object extendedData = recipeComment.getExtendedDataObj();
        if (extendedData == null) {
            extendedData = BlogExtendedDataParser.parseBlogExtendedData(recipeComment.getExtendedData());
            recipeComment.setExtendedDataObj(extendedData);
        }
        mBinding.likeText.setVisibility(View.VISIBLE);
        CommentLike commentLike = new CommentLike(adapter.mActivity, mBinding.likeText);
        commentLike.toCommentLike(recipeComment, commentType);
        AccountRole author = recipeComment.getAuthor();
        // A missing author gives an empty icon URL, and R.mipmap.default_head_image is passed as
        // the placeholder image.
        String iconUrl = author != null ? author.getIcon() : "";
        ImageLoad.setIcon(context, mBinding.userImage, iconUrl, R.mipmap.default_head_image);
        if (author != null && author.isVip()) {
            mBinding.vTag.setVisibility(View.VISIBLE);
        }
        else {
            mBinding.vTag.setVisibility(View.GONE);
        }
        final AccountRole a = author;
        UserProfileBean userProfileBean = a != null ? a.getUserIdentityInfo() : null;
        UserTagShow userTagShow = new UserTagShow();
        userTagShow.toShowUserTag(mBinding.userTagTv, userProfileBean);

        // These defaults hide the vote label unless the comment's selected option id is found
        // among the vote's options.
        boolean ifUserVoted = false;
        int selectInd = 0;
        String selectStr = "";

        mBinding.vTitleText.setVisibility(View.GONE);
        if (adapter.mCommunityVoteBean != null) {
            List<CommunityVoteBean.OptionsDTO> optionsDTOS = adapter.mCommunityVoteBean.getOptions();
            if (optionsDTOS != null && !optionsDTOS.isEmpty()) {
                // Stops at the first option whose id equals the commenter's selected option id;
                // that option's index picks the label color and its text becomes the label. If the
                // vote bean is not set yet or has no options, the loop is skipped and the label
                // stays hidden.
                for (int i = 0; i < optionsDTOS.size(); i ++) {
                    CommunityVoteBean.OptionsDTO optionsDTO = optionsDTOS.get(i);
                    if (optionsDTO.getId() == recipeComment.getUserSelectedOptionId()) {
                        ifUserVoted = true;
                        selectInd = i;
                        selectStr = optionsDTO.getOptionText();
                        break;
                    }
                }
            }
        }
        if (ifUserVoted) {
            mBinding.voteLabel.setVisibility(View.VISIBLE);
            mBinding.voteLabel.setText(selectStr);
            // The first option (index 0) gets one fixed background color and every later option
            // gets the other, so in a two-option vote each side has its own color.
            ViewUtil.setBkDBColor(mBinding.voteLabel, selectInd == 0 ? 0xFF788DF8 : 0xFFF9789A);
        }
        else {
            mBinding.voteLabel.setVisibility(View.GONE);
        }

        mBinding.moreIcon.setVisibility(View.VISIBLE);
        mBinding.userName.setText(author != null ? author.getNickname() : "");
        boolean isVip = false;
        if (author != null) {
            if (author.isVip()){
                isVip = true;
            }
        }
        // The gradient is cleared in the non-VIP branch because a recycled holder may still carry
        // it from a VIP author.
        if (isVip) {
            ViewUtil.setTextGradientColor(mBinding.userName, 0xFFF5545C, 0xFFFF9F32);
        }
        else {
            ViewUtil.clearTextGradientColor(mBinding.userName);
        }
        ViewUtil.setupUserIcon(isVip, mBinding.userImage);

        BlogExtendedTypeGoodBean extendedTypeGood = BlogExtendedDataParser.getExtendedGood(extendedData);
        String goodWord = extendedTypeGood != null ? extendedTypeGood.getTitle() : null;
        String goodUrl = extendedTypeGood != null ? extendedTypeGood.getUrl() : null;
        // LinkMovementMethod lets the clickable span built for the product link respond to taps.
        mBinding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        // The product title and URL come from the extended data and are both null when there is no
        // product. The current text size is passed so the highlight matches the body font.
        mBinding.contentText.setText(BlogWithShopGodUtils.genTextWithShopGodHighlight(context, recipeComment.getComment(), goodWord, (int) mBinding.contentText.getTextSize(), goodUrl));

        String timeStr = recipeComment.getTs();
        // The time string is parsed with the pattern yyyy-MM-dd HH:mm:ss into a timestamp, which
        // TimeUtil.getTimeSlot then formats for display.
        mBinding.timeText.setText(TimeUtil.getTimeSlot(context, TimeUtil.getTimestamp(timeStr, "yyyy-MM-dd HH:mm:ss")));
        mBinding.contentLayout.setOnClickListener(v -> {
            if (adapter.mCommentCallback != null) {
                adapter.mCommentCallback.childComment(recipeComment);
            }
        });
        mBinding.userImage.setOnClickListener(v -> {
            // The captured author may be null; in that case the tap does nothing.
            if (author != null) {
                NewSqHomePageActivity.startHomePageActivity(context, author.getId());
            }
        });
        mBinding.moreIcon.setOnClickListener(v -> {
            if (adapter.mCommentCallback != null) {
                adapter.mCommentCallback.moreBto(recipeComment);
            }
        });
        // Emptied on every bind. Without this, a recycled holder would keep the previous comment's
        // reply rows and add the new ones after them.
        mBinding.childCommentLayout.removeAllViews();

        mBinding.replyText.setOnClickListener((v) -> {
            if (adapter.mCommentCallback != null) {
                adapter.mCommentCallback.reply(recipeComment);
            }
        });
        if (recipeComment.getChildren() == null || recipeComment.getChildren().size() == 0) {
            mBinding.childCommentLayout.setVisibility(View.GONE);
        }
        else {
            mBinding.childCommentLayout.setVisibility(View.VISIBLE);

            // At most two replies are shown. Reaching a third one adds a single "more" row and
            // breaks out of the loop, so with 5 replies the container holds 2 reply rows plus that
            // one extra row.
            for (int i = 0 ; i < recipeComment.getChildren().size(); i ++) {
                if (i < 2) {
                    RecipeCommentChild item = recipeComment.getChildren().get(i);
                    View childView = LayoutInflater.from(context).inflate(R.layout.recipe_comment_child_layout, null);
                    ViewGroup childParent = (ViewGroup) childView.getParent();
                    if (childParent != null) {
                        childParent.removeAllViews();
                    }
                    mBinding.childCommentLayout.addView(childView);
                    TextView authorText = childView.findViewById(R.id.authorText);
                    TextView otherText = childView.findViewById(R.id.otherText);
                    TextView contentText = childView.findViewById(R.id.contentText);
                    final AccountRole childCommentAuthor = item.getAuthor();
                    authorText.setText(childCommentAuthor != null ? childCommentAuthor.getNickname() : "");
                    otherText.setText(item.getOther() != null ? item.getOther().getNickname() : "");
                    // The same parse-and-cache step as for the parent comment, done for each
                    // reply.
                    Object extendedObj = item.getExtendedDataObj();
                    if (extendedObj == null) {
                        extendedObj = BlogExtendedDataParser.parseBlogExtendedData(item.getExtendedData());
                        item.setExtendedDataObj(extendedObj);
                    }
                    BlogExtendedTypeGoodBean goodBean = BlogExtendedDataParser.getExtendedGood(extendedObj);
                    String word = goodBean != null ? goodBean.getTitle() : null;
                    String url = goodBean != null ? goodBean.getUrl() : null;
                    contentText.setMovementMethod(LinkMovementMethod.getInstance());
                    // The reply text is built with the parent comment's author id, or 0L when that
                    // author is missing.
                    contentText.setText(BlogWithShopGodUtils.genTextWithShopGodHighlight(context, item.getCommentStr(author != null ? author.getId() : 0L), word, (int) contentText.getTextSize(), url));
                    authorText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the reply author's home page; a reply with no author ignores
                            // the tap.
                            if (childCommentAuthor != null) {
                                NewSqHomePageActivity.startHomePageActivity(context, childCommentAuthor.getId());
                            }
                        }
                    });
                }
                else {
                    LayoutInflater layoutInflater = LayoutInflater.from(context);
                    TextView textView = (TextView) layoutInflater.inflate(R.layout.recipe_comment_child_more_layout, null);
                    ViewGroup parent = (ViewGroup) textView.getParent();
                    if (parent != null) {
                        parent.removeAllViews();
                    }
                    // The label is the resource string followed by " >".
                    textView.setText(context.getString(R.string.recipe_deatalis_comment_child_tip_2)+" >");
                    mBinding.childCommentLayout.addView(textView);
                    break;
                }
            }
        }
    }
}
