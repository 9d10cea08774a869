/*
 * Builds comment lists on Android screens by inflating one row layout per entry into a
 * caller-supplied LinearLayout, for recipe comments, camp comments, Q&A answers and the full reply
 * list under one answer. Each public method first clears the parent and then rebuilds every row,
 * so calling it again with an updated list replaces the old rows rather than appending to them.
 * Row contents come from the entity's author, text, timestamp and, for recipe comments, parsed
 * extended data that can add a highlighted shop link. User actions are not handled here: clicks
 * are forwarded to the matching callback interface, except avatar taps, which open the author's
 * home page, and answer likes, which go straight to QaHttpsUtils.
 */
package com.solbevio.community.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.account.UserProfileBean;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.AnswerCommentEntity;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.model.recipe.RecipeCommentChild;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;
import com.solbevio.community.communityV2.bean.BlogExtendedDataParser;
import com.solbevio.community.communityV2.bean.BlogExtendedTypeGoodBean;
import com.solbevio.community.model.AnswerEntity;
import com.solbevio.community.model.CampComment;
import com.solbevio.community.model.CampRole;
import com.solbevio.community.model.QaContentEntity;
import com.solbevio.community.newCommunity.CommentLike;
import com.solbevio.community.newCommunity.fragment.UserTagShow;
import com.solbevio.community.recipe.CommsManager;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;

import java.util.List;

/**
 * Stateless holder of static row builders; every method expects to run on the UI thread because it
 * inflates and mutates views.
 */
public class DynamicLinearLayoutUtils {
    private static final String TAG = "DynamicLinearLayoutUtils";

    //菜谱评论
    public static void recipeCommentLayout(final Activity context, LinearLayout mParentView, final List<RecipeComment> list, final long userId, final CommentCallback commentCallback, int lockImage, CommentType type, boolean ishaveMore) {
        // Clearing first makes the call idempotent: re-rendering the same list yields the same
        // rows instead of duplicates.
        mParentView.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final RecipeComment comment = list.get(i);
            // Parsed extended data is cached on the comment itself, so later re-renders of the
            // same list skip parsing; a null parse result is not cached and is parsed again next
            // time.
            Object parsedData = comment.getExtendedDataObj();
            if (null == parsedData) {
                parsedData = BlogExtendedDataParser.parseBlogExtendedData(comment.getExtendedData());
                comment.setExtendedDataObj(parsedData);
            }
            @SuppressLint("InflateParams") View itemView = LayoutInflater.from(context).inflate(R.layout.recipe_detalis_comment_layout, null);
            ViewGroup viewParent = (ViewGroup) itemView.getParent();
            if (viewParent != null) {
                viewParent.removeAllViews();
            }
            mParentView.addView(itemView);
            CircleImageView headIcon = itemView.findViewById(R.id.userImage);
            ImageView vTag = itemView.findViewById(R.id.vTag);
            TextView vText = itemView.findViewById(R.id.vTitleText);
            TextView nameText = itemView.findViewById(R.id.userName);
            final ImageView moreIcon = itemView.findViewById(R.id.moreIcom);
            TextView contentText = itemView.findViewById(R.id.contentText);
            TextView timeText = itemView.findViewById(R.id.timeText);
            TextView replyText = itemView.findViewById(R.id.replyText);
            LinearLayout contentClickLayout = itemView.findViewById(R.id.contentLayout);
            LinearLayout childLayout = itemView.findViewById(R.id.childCommentLayout);
            TextView like_text = itemView.findViewById(R.id.likeText);
            TextView user_tag_tv = itemView.findViewById(R.id.user_tag_tv);
            ImageView moreIcomVideo = itemView.findViewById(R.id.more_video_icom);
            // ARTICLE comments hide likes with INVISIBLE rather than GONE, so the row keeps the
            // like text's space and its layout lines up with other types; every other type wires
            // CommentLike to this comment.
            if (type == CommentType.ARTICLE) {
                like_text.setVisibility(View.INVISIBLE);
            } else {
                like_text.setVisibility(View.VISIBLE);
                new CommentLike(context, like_text).toCommentLike(comment, type);
            }

            final AccountRole author = comment.getAuthor();
            // A missing author falls back to an empty icon string, so ImageLoad shows the default
            // head image placeholder.
            ImageLoad.setIcon(context, headIcon, author != null ? author.getIcon() : "", R.mipmap.default_head_image);
            if (author != null && author.isVip()) {
                vTag.setVisibility(View.VISIBLE);
            } else {
                vTag.setVisibility(View.GONE);
            }
            UserProfileBean user = author != null ? author.getUserIdentityInfo() : null;
            new UserTagShow().toShowUserTag(user_tag_tv, user);
            // The badge appears only when the comment author's id equals the userId argument; a
            // null author never gets it.
            if (author != null && userId == author.getId()) {
                vText.setVisibility(View.VISIBLE);
            } else {
                vText.setVisibility(View.GONE);
            }
            // When lockImage is 0 the "more" menu is offered only to the signed-in user's own
            // comments; any other value offers it on every row. ishaveMore picks the video-style
            // icon over the plain one in both branches.
            if (lockImage == 0) {
                if (author != null && CommsManager.isMe(context, author.getId())) {
                    if (ishaveMore) {
                        moreIcomVideo.setVisibility(View.VISIBLE);
                        moreIcon.setVisibility(View.GONE);
                    } else {
                        moreIcon.setVisibility(View.VISIBLE);
                        moreIcomVideo.setVisibility(View.GONE);
                    }
                } else {
                    if (ishaveMore) {
                        moreIcomVideo.setVisibility(View.GONE);
                    } else {
                        moreIcon.setVisibility(View.GONE);
                    }
                }
            } else {
                if (ishaveMore) {
                    moreIcomVideo.setVisibility(View.VISIBLE);
                    moreIcon.setVisibility(View.GONE);
                } else {
                    moreIcon.setVisibility(View.VISIBLE);
                    moreIcomVideo.setVisibility(View.GONE);
                }
            }
            nameText.setText(author != null ? author.getNickname() : "");
            boolean isVip = author != null ? author.isVip() : false;
            // The two values are opaque ARGB start and end colours of the name gradient. Non-VIP
            // names need no reset because the row was just inflated.
            if (isVip) {
                ViewUtil.setTextGradientColor(nameText, 0xfff5545c, 0xffff9f32);
            }
            ViewUtil.setupUserIcon(isVip, headIcon);

            // The good bean is optional; with no shop data both title and URL stay null and the
            // content is rendered without a shop highlight.
            BlogExtendedTypeGoodBean goodBean = BlogExtendedDataParser.getExtendedGood(parsedData);
            String shopText = goodBean != null ? goodBean.getTitle() : null;
            String shopUrl = goodBean != null ? goodBean.getUrl() : null;

            // LinkMovementMethod is required for clickable spans in the generated text to receive
            // taps; without it the shop link would render but not respond.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            // The text size is passed as whole pixels so the highlight helper can size its inline
            // content to match the surrounding text.
            contentText.setText(BlogWithShopGodUtils.genTextWithShopGodHighlight(context, comment.getComment(), shopText, (int) contentText.getTextSize(), shopUrl));
            // comment.getTs() must be in "yyyy-MM-dd HH:mm:ss" form for getTimestamp to turn it
            // into the value that getTimeSlot turns into relative time text.
            timeText.setText(TimeUtil.getTimeSlot(context, TimeUtil.getTimestamp(comment.getTs(), "yyyy-MM-dd HH:mm:ss")));

            // Each listener captures this iteration's final comment, so a tap always reports the
            // row it belongs to even after the loop has moved on.
            contentClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentCallback != null) {
                        commentCallback.childComment(comment);
                    }
                }
            });
            headIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (author != null) {
                        NewSqHomePageActivity.startHomePageActivity(context, author.getId());
                    }
                }
            });
            moreIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentCallback != null) {
                        commentCallback.moreBto(comment);
                    }
                }
            });
            moreIcomVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentCallback != null) {
                        commentCallback.moreBto(comment);
                    }
                }
            });

            childLayout.removeAllViews();
            replyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentCallback != null) {
                        commentCallback.reply(comment);
                    }
                }
            });
            // Only the first two child replies get their own rows; the third index adds a single
            // "more" row and stops. For example, five children give two reply rows plus a "more"
            // row showing 5; exactly two children give no "more" row.
            if (comment.getChildren() == null || comment.getChildren().size() == 0) {
                childLayout.setVisibility(View.GONE);
            } else {
                childLayout.setVisibility(View.VISIBLE);
                for (int j = 0; j < comment.getChildren().size(); j++) {
                    if (j < 2) {
                        final RecipeCommentChild childComment = comment.getChildren().get(j);
                        @SuppressLint("InflateParams") View childView = LayoutInflater.from(context).inflate(R.layout.recipe_comment_child_layout, null);
                        viewParent = (ViewGroup) childView.getParent();
                        if (viewParent != null) {
                            viewParent.removeAllViews();
                        }
                        childLayout.addView(childView);
                        TextView cAuthor = childView.findViewById(R.id.authorText);
                        TextView cToAuthor = childView.findViewById(R.id.otherText);
                        TextView cComment = childView.findViewById(R.id.contentText);

                        final AccountRole childCommentAuthor = childComment.getAuthor();
                        cAuthor.setText(childCommentAuthor != null ? childCommentAuthor.getNickname() : "");
                        cToAuthor.setText(childComment.getOther() != null ? childComment.getOther().getNickname() : "");

                        // Child replies use the same lazy cache as the parent comment, stored on
                        // each child object.
                        Object childParsedData = childComment.getExtendedDataObj();
                        if (null == childParsedData) {
                            childParsedData = BlogExtendedDataParser.parseBlogExtendedData(childComment.getExtendedData());
                            childComment.setExtendedDataObj(childParsedData);
                        }

                        BlogExtendedTypeGoodBean childGoodBean = BlogExtendedDataParser.getExtendedGood(childParsedData);
                        String childShopText = childGoodBean != null ? childGoodBean.getTitle() : null;
                        String childShopUrl = childGoodBean != null ? childGoodBean.getUrl() : null;

                        cComment.setMovementMethod(LinkMovementMethod.getInstance());
                        // The reply text is built with the top-level comment author's id, falling
                        // back to 0 when that author is missing.
                        cComment.setText(BlogWithShopGodUtils.genTextWithShopGodHighlight(context, childComment.getCommentStr(author != null ? author.getId() : 0), childShopText, (int) cComment.getTextSize(), childShopUrl));
                        cAuthor.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (childCommentAuthor != null) {
                                    NewSqHomePageActivity.startHomePageActivity(context, childCommentAuthor.getId());
                                }
                            }
                        });
                    } else {
                        TextView cMore = (TextView) LayoutInflater.from(context).inflate(R.layout.recipe_comment_child_more_layout, null);
                        viewParent = (ViewGroup) cMore.getParent();
                        if (viewParent != null) {
                            viewParent.removeAllViews();
                        }
                        // The count shown is the size of the child list held by this comment,
                        // followed by " >".
                        cMore.setText(context.getString(R.string.recipe_deatalis_comment_child_tip, comment.getChildren().size()) + " >");
                        childLayout.addView(cMore);
                        break;
                    }
                }
            }
        }
    }

    //营地评论
    public static void campCommentLayout(final Activity context, LinearLayout mParentView, final List<CampComment> list, final CampCommentCallback commentCallback) {
        mParentView.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final CampComment comment = list.get(i);
            @SuppressLint("InflateParams") View itemView = LayoutInflater.from(context).inflate(R.layout.recipe_detalis_comment_layout, null);
            ViewGroup viewParent = (ViewGroup) itemView.getParent();
            if (viewParent != null) {
                viewParent.removeAllViews();
            }
            mParentView.addView(itemView);
            CircleImageView headIcon = itemView.findViewById(R.id.userImage);
            TextView nameText = itemView.findViewById(R.id.userName);
            final ImageView moreIcon = itemView.findViewById(R.id.moreIcom);
            TextView contentText = itemView.findViewById(R.id.contentText);
            final TextView timeText = itemView.findViewById(R.id.timeText);
            TextView replyText = itemView.findViewById(R.id.replyText);
            LinearLayout contentClickLayout = itemView.findViewById(R.id.contentLayout);
            LinearLayout childLayout = itemView.findViewById(R.id.childCommentLayout);

            final CampRole author = comment.getAuthor();
            // A camp author loads its own avatar into the view; with no author the freshly
            // inflated placeholder remains.
            if (author != null) {
                author.setImage(context, headIcon);
            }
            nameText.setText(author != null ? author.getName() : "");
            boolean isVip = author != null ? author.isVip() : false;
            if (isVip) {
                ViewUtil.setTextGradientColor(nameText, 0xfff5545c, 0xffff9f32);
            }
            ViewUtil.setupUserIcon(isVip, headIcon);

            contentText.setText(comment.getComment());
            // Camp timestamps go through parseTimes instead of the "yyyy-MM-dd HH:mm:ss"
            // relative-time path used by recipe comments and answers.
            timeText.setText(TimeUtil.parseTimes(comment.getTs()));
            contentClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentCallback != null) {
                        commentCallback.childComment(comment);
                    }
                }
            });
            headIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (author != null) {
                        NewSqHomePageActivity.startHomePageActivity(context, author.getId());
                    }
                }
            });
            // Whether the "more" icon shows is decided by the comment's own isMe check, not by an
            // id comparison here.
            moreIcon.setVisibility(comment.isMe(context) ? View.VISIBLE : View.GONE);
            moreIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentCallback != null) {
                        commentCallback.moreBto(comment);
                    }
                }
            });

            childLayout.removeAllViews();
            replyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentCallback != null) {
                        commentCallback.reply(comment);
                    }
                }
            });
            // The child area is always hidden for camp comments, so replies are reached only
            // through the childComment callback.
            childLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Renders Q&A answers with up to three images, a like toggle and the first two replies; userId
     * marks which author gets the vTitleText badge.
     */
    public static void qaAnserLayout(final Activity context, LinearLayout mParentView,
            final List<AnswerEntity> list, final long userId,final QaAnswerCallback answerCallback) {
        mParentView.removeAllViews();
        // Holds the measured height of the first row inflated; it is read only while still 0.
        float fixSize = 0;
        for (int i = 0; i < list.size(); i++) {
            final AnswerEntity answer = list.get(i);

            @SuppressLint("InflateParams") View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.qa_answer_item_layout, null);
            if (fixSize == 0) {
                fixSize = itemView.getMeasuredHeight();
            }

            ViewGroup viewParent = (ViewGroup) itemView.getParent();
            if (viewParent != null) {
                viewParent.removeAllViews();
            }
            mParentView.addView(itemView);

            CircleImageView headIcon = itemView.findViewById(R.id.userImage);
            ImageView vTag = itemView.findViewById(R.id.vTag);
            TextView nameText = itemView.findViewById(R.id.userName);
            TextView vTipText = itemView.findViewById(R.id.vTitleText);
            TextView likeText = itemView.findViewById(R.id.likeText);
            final ImageView moreIcon = itemView.findViewById(R.id.moreIcom);
            TextView contentText = itemView.findViewById(R.id.contentText);
            LinearLayout anserImageLayout = itemView.findViewById(R.id.anserImageLayout);
            TextView timeText = itemView.findViewById(R.id.timeText);
            TextView replyText = itemView.findViewById(R.id.replyText);
            LinearLayout contentClickLayout = itemView.findViewById(R.id.contentLayout);;
            LinearLayout childLayout = itemView.findViewById(R.id.childCommentLayout);
            TextView user_tag_tv = itemView.findViewById(R.id.user_tag_tv);

            final AccountRole author = answer.getAuthor();

            ImageLoad.setIcon(context, headIcon, author != null ? author.getIcon() : "",
                    R.mipmap.default_head_image);
            if (author != null && userId == author.getId()) {
                vTipText.setVisibility(View.VISIBLE);
            } else {
                vTipText.setVisibility(View.GONE);
            }
            if (author != null && author.isVip()) {
                vTag.setVisibility(View.VISIBLE);
            } else {
                vTag.setVisibility(View.GONE);
            }
            UserProfileBean user = author != null ? author.getUserIdentityInfo() : null;
            new UserTagShow().toShowUserTag(user_tag_tv, user);

            // The "more" menu appears only on answers written by the signed-in user.
            if (author!=null&&CommsManager.isMe(context, author.getId())) {
                moreIcon.setVisibility(View.VISIBLE);
            } else {
                moreIcon.setVisibility(View.GONE);
            }

            nameText.setText(author != null ? author.getNickname() : "");
            boolean isVip = author != null ? author.isVip() : false;
            ViewUtil.setupUserIcon(isVip, headIcon);
            // Unlike the recipe path, non-VIP names are explicitly cleared of any gradient.
            if (isVip) {
                ViewUtil.setTextGradientColor(nameText, 0xfff5545c, 0xffff9f32);
            } else {
                ViewUtil.clearTextGradientColor(nameText);
            }
            contentText.setText(answer.getContentText());

            // Fills pre-existing ImageView slots in the answer layout rather than inflating new
            // ones.
            instanceImageLayout(context, anserImageLayout, answer.getImageList());

            // The left drawable switches between the praised and unpraised icon based on is_liked;
            // the other three positions are 0 so no drawable is set there.
            likeText.setCompoundDrawablesWithIntrinsicBounds(
                    answer.is_liked() ? R.mipmap.list_praised_icon : R.mipmap.list_praise_icon,
                    0, 0, 0);
            // A like count of 0 or less shows an empty label rather than "0".
            likeText.setText(answer.getLikes() > 0 ? answer.getLikes() + "" : "");
            timeText.setText(TimeUtil
                    .getTimeSlot(context, TimeUtil.getTimestamp(answer.getTs(), "yyyy-MM-dd HH:mm:ss")));

            contentClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (answerCallback != null) {
                        answerCallback.childComment(answer);
                    }
                }
            });
            headIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (author != null) {
                        NewSqHomePageActivity.startHomePageActivity(context, author.getId());
                    }
                }
            });
            // Likes bypass the callback and go straight to QaHttpsUtils with this row's answer.
            likeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QaHttpsUtils.newInstance(context)
                            .likeAnser(context, answer);
                }
            });
            moreIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (answerCallback != null) {
                        answerCallback.moreBto(answer);
                    }
                }
            });

            childLayout.removeAllViews();
            replyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (answerCallback != null) {
                        answerCallback.reply(answer);
                    }
                }
            });
            // Same two-rows-then-"more" rule as recipe comments: replies at index 0 and 1 get
            // rows, index 2 adds the "more" row and ends the loop.
            if (answer.getReplie_list() == null || answer.getReplie_list().size() == 0) {
                childLayout.setVisibility(View.GONE);
            } else {
                childLayout.setVisibility(View.VISIBLE);
                for (int j = 0; j < answer.getReplie_list().size(); j++) {
                    if (j < 2) {
                        final AnswerCommentEntity childComment = answer.getReplie_list().get(j);

                        @SuppressLint("InflateParams") View childView = LayoutInflater.from(context)
                                .inflate(R.layout.recipe_comment_child_layout, null);
                        viewParent = (ViewGroup) childView.getParent();
                        if (viewParent != null) {
                            viewParent.removeAllViews();
                        }
                        childLayout.addView(childView);
                        TextView cAuthor = childView.findViewById(R.id.authorText);
                        TextView cToAuthor = childView.findViewById(R.id.otherText);
                        TextView cComment = childView.findViewById(R.id.contentText);

                        final AccountRole childCommentAuthor = childComment.getAuthor();

                        cAuthor.setText(childCommentAuthor != null ? childCommentAuthor.getNickname() : "");
                        cToAuthor
                                .setText(childComment.getOther() != null ? childComment.getOther().getNickname() : "");
                        // Reply text is built with the answer author's id, or 0 when the answer
                        // has no author; no shop highlighting is applied here.
                        cComment.setText(childComment.getCommentStr(author != null ? author.getId() : 0));
                        cAuthor.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (childCommentAuthor != null) {
                                    NewSqHomePageActivity.startHomePageActivity(context, childCommentAuthor
                                            .getId());
                                }
                            }
                        });
                    } else {
                        TextView cMore = (TextView) LayoutInflater.from(context)
                                .inflate(R.layout.recipe_comment_child_more_layout, null);
                        viewParent = (ViewGroup) cMore.getParent();
                        if (viewParent != null) {
                            viewParent.removeAllViews();
                        }
                        // The "more" count comes from answer.getReplies() rather than the size of
                        // the reply list, so it can differ from the number of reply rows held
                        // locally.
                        cMore.setText(
                                context.getString(R.string.recipe_deatalis_comment_child_tip, answer.getReplies())
                                        + " >");
                        childLayout.addView(cMore);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Precondition: imageList is not null and anserImageLayout already holds ImageView children at
     * indices 0 to 2. At most three images are loaded, one per slot, in list order; for example a
     * five-image list fills slots 0, 1 and 2 and ignores the rest.
     */
    private static void instanceImageLayout(Context context, LinearLayout anserImageLayout, List<QaContentEntity> imageList) {
        // An empty list hides the whole image strip so no blank space is left under the answer
        // text.
        if (imageList.size() == 0) {
            anserImageLayout.setVisibility(View.GONE);
        } else {
            anserImageLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < imageList.size(); i++) {
                // Stops after index 2 because the layout provides only three image slots;
                // getChildAt beyond that would not return a slot.
                if (i > 2) {
                    break;
                }
                // The cast requires each child at these indices to be an ImageView.
                ImageView image = (ImageView) anserImageLayout.getChildAt(i);
                image.setVisibility(View.VISIBLE);
                // Each entry's getContext() value is what is handed to setQnImg as the image to
                // load, with the sticker drawable as placeholder.
                ImageLoad.setQnImg(context, image, imageList.get(i).getContext(),
                        R.drawable.sticker_defualt_d);
            }
        }
    }

    //问答二级评论
    public static void qaAnserCommentLayout(final Activity activity, LinearLayout layout, final AnswerEntity entity, final QaAnswerCommentCallback callBack) {
        layout.removeAllViews();
        // entity.getReplie_list() must not be null here, since its size is read directly.
        final List<AnswerCommentEntity> list = entity.getReplie_list();
        for (int i = 0; i < list.size(); i++) {
            final AnswerCommentEntity recipeCommentChild = list.get(i);
            @SuppressLint("InflateParams") View itemView = LayoutInflater.from(activity).inflate(R.layout.qa_answer_all_comment_item, null);
            ViewGroup viewParent = (ViewGroup) itemView.getParent();
            if (viewParent != null) {
                viewParent.removeAllViews();
            }
            layout.addView(itemView);

            CircleImageView headIcon = itemView.findViewById(R.id.userImage);
            ImageView vTag = itemView.findViewById(R.id.vTag);
            TextView nameText = itemView.findViewById(R.id.userName);
            TextView vTipText = itemView.findViewById(R.id.vTitleText);
            final ImageView moreIcon = itemView.findViewById(R.id.moreIcom);
            TextView contentHelpText = itemView.findViewById(R.id.contentHelpText);
            TextView contentText = itemView.findViewById(R.id.contentText);
            TextView timeText = itemView.findViewById(R.id.timeText);
            TextView replyText = itemView.findViewById(R.id.replyText);

            final AccountRole childCommentAuthor = recipeCommentChild.getAuthor();
            ImageLoad.setIcon(activity, headIcon, childCommentAuthor != null ? childCommentAuthor.getIcon() : "", R.mipmap.default_head_image);

            // The vTitleText label here shows the author's level title when a level entity exists,
            // instead of the answer-author badge used in the other builders.
            if (childCommentAuthor != null && childCommentAuthor.getLvEntity() != null) {
                vTipText.setVisibility(View.VISIBLE);
                vTipText.setText(childCommentAuthor.getLvEntity().getTitle());
            } else {
                vTipText.setVisibility(View.GONE);
            }
            nameText.setText(childCommentAuthor != null ? childCommentAuthor.getNickname() : "");
            boolean isVip = childCommentAuthor != null ? childCommentAuthor.isVip() : false;
            ViewUtil.setupUserIcon(isVip, headIcon);
            if (isVip) {
                ViewUtil.setTextGradientColor(nameText, 0xfff5545c, 0xffff9f32);
            } else {
                ViewUtil.clearTextGradientColor(nameText);
            }
            // getCommentStr2 receives the parent answer author's id, or 0 when the answer has no
            // author.
            contentText.setText(recipeCommentChild.getCommentStr2(entity.getAuthor() != null ? entity.getAuthor().getId() : 0));
            // The timestamp is shown as stored, without relative-time conversion.
            timeText.setText(recipeCommentChild.getTs());

            moreIcon.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.moreBto(recipeCommentChild);
                    }
                }
            });
            // With no reply target the label is disabled, so a tap does not fire the listener
            // below; its goHomePage call is therefore reached only for rows that name another
            // user.
            if (recipeCommentChild.getOther() != null) {
                contentHelpText.setEnabled(true);
                contentHelpText.setText(" 回复 " + recipeCommentChild.getOther().getNickname());
            } else {
                contentHelpText.setEnabled(false);
            }
            contentHelpText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.goHomePage(recipeCommentChild.getOther());
                    }
                }
            });
            // Avatar taps go through the callback, not straight to the home page activity, and
            // only when the reply has an author.
            headIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        if (childCommentAuthor != null) {
                            callBack.goHomePage(childCommentAuthor);
                        }
                    }
                }
            });
            replyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.reply(recipeCommentChild);
                    }
                }
            });
        }
    }

    //评论类型
    public enum CommentType {
        PUNCH,//打卡
        RECIPE,//菜谱
        ARTICLE,
        VOTE//投票
    }

    //菜谱
    public interface CommentCallback {
        void reply(RecipeComment comment);

        void moreBto(RecipeComment comment);

        void childComment(RecipeComment comment);
    }

    //问答
    public interface QaAnswerCommentCallback {
        void reply(AnswerCommentEntity answer);

        void moreBto(AnswerCommentEntity answer);

        void goHomePage(AccountRole other);
    }

    //营地
    public interface CampCommentCallback {
        void reply(CampComment comment);

        void moreBto(CampComment comment);

        void childComment(CampComment comment);
    }
    //问答回复
    public interface QaAnswerCallback {
        void reply(AnswerEntity comment);

        void moreBto(AnswerEntity comment);

        void childComment(AnswerEntity comment);
    }

}
