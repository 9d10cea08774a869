/*
 * Turns community feed records of several shapes into display beans for the feed list.
 * parseAndConvertToItemBean dispatches each CommunityBaseEntityV2 on its category to one of four
 * gen*FromEntity builders; separate overloads handle QaEntity and PunchEntity records. The
 * builders share the same helpers: genUserLabel for identity labels, getAccountTag and parseLvInfo
 * for the level title, genTimeStampLabel for relative times, and isOKOKOfficial for the fixed-id
 * check on authors and commenters. The two QA builders also share the static sQaBgColorIndex
 * counter, so the background colour a QA card gets depends on how many image-less QA cards were
 * built before it in the process.
 */
package com.solbevio.community.communityV2;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.LvInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.account.UserIdentityBean;
import com.solbevio.code.model.account.UserProfileBean;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.RecipeCommentChild;
import com.solbevio.community.R;
import com.solbevio.community.communityV2.bean.BlogExtendedDataParser;
import com.solbevio.community.communityV2.bean.CommunityBaseEntityV2;
import com.solbevio.community.communityV2.bean.CommunityBlogBean;
import com.solbevio.community.communityV2.bean.CommunityCommentItemBean;
import com.solbevio.community.communityV2.bean.CommunityPushBean;
import com.solbevio.community.communityV2.bean.CommunityQABean;
import com.solbevio.community.communityV2.bean.CommunityRecipeBean;
import com.solbevio.community.communityV2.bean.CommunityTopicBean;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.model.QaContentEntity;
import com.solbevio.community.model.QaEntity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommunityBeanConvertUtils {
    /**
     * Background colours cycled through by the QA builders, indexed by sQaBgColorIndex modulo the
     * array length.
     */
    public static final int[] QA_BG_COLORS = new int[]{-788993, -3342};

    /**
     * Shared counter across both QA builders and all calls. It is only advanced for a QA card
     * without images, so an image card reuses the colour the next card will also get.
     */
    private static volatile int sQaBgColorIndex = 0;

    /**
     * Returns an empty list, never null, when either argument is null. Otherwise there is one bean
     * per entity, in input order.
     */
    public static List<CommunityQABean> convertQaEntityToQaBean(Context context, List<QaEntity> qaEntities) {
        List<CommunityQABean> qas = new LinkedList<>();
        if (context == null || qaEntities == null) {
            return qas;
        }

        for (QaEntity qaEntity : qaEntities
        ) {
            qas.add(genQaBeanFromQaEntity(context, qaEntity));
        }

        return qas;
    }

    /**
     * Builds a QA bean from the older QaEntity shape, where the level title comes from the
     * author's AccountRole and the text is already split out. The QaEntity is dereferenced without
     * a null check, so a null element in the list passed to convertQaEntityToQaBean fails here.
     */
    public static CommunityQABean genQaBeanFromQaEntity(Context context, QaEntity QaEntity) {
        String qaType = context.getString(R.string.qa_qa);
        CommunityQABean bean = new CommunityQABean();

        AccountRole accountRole = QaEntity.getAuthor();

        bean.setUserName(accountRole != null ? accountRole.getNickname() : "");
        bean.setUserIcon(accountRole != null ? accountRole.getIcon() : "");

        bean.setUserLabel("");
        bean.setUserTag(accountRole != null ? getAccountTag(accountRole) : "");//等级
        // The type is always appended after the separator, even when it is null or empty. The
        // CommunityBaseEntityV2 variant omits it in that case.
        bean.setQaType(qaType + "·" + QaEntity.getType());
        bean.setUserTagColor(0xFF498DE2);//等级背景
        bean.setTimeStamp(genTimeStampLabel(context, QaEntity.getTs()));

        bean.setTitle(QaEntity.getTitle());
        bean.setContent(QaEntity.getContentText());


        // Image entries with empty content are skipped. Each kept entry becomes IMAGE_URL plus its
        // path plus the "?imageslim" query.
        List<String> imagePaths = new LinkedList<>();
        List<QaContentEntity> contentEntityList = QaEntity.getContentImg();
        if (contentEntityList != null) {
            for (QaContentEntity contentEntity : contentEntityList) {
                String image = contentEntity.getContext();
                if (!TextUtils.isEmpty(image)) {
                    imagePaths.add(HttpsEngine.IMAGE_URL + image + "?imageslim");
                }
            }
        }
        // Colour is chosen before the counter moves. Starting at index 0, an image-less card takes
        // colour 0 and moves the index to 1, so the next card takes colour 1. A card with images
        // would leave the index at 1.
        bean.setBgColor(QA_BG_COLORS[sQaBgColorIndex % QA_BG_COLORS.length]);
        if (imagePaths.isEmpty()) {
            sQaBgColorIndex++;
        }
        bean.setImages(imagePaths);
        bean.setMyFav(QaEntity.is_fav());
        bean.setCommentCount(QaEntity.getAnswers());
        bean.setZanCount(QaEntity.getFavs());
        bean.setViewCount(QaEntity.getVistors());

        bean.setComments(new LinkedList<>());
        bean.setAttentioned(true); //问答默认是已关注
        bean.setVip(accountRole != null ? accountRole.isVip() : false);
        bean.setItem(QaEntity);

        return bean;
    }

    /**
     * Returns a mixed list of QA, blog, recipe and push beans for the adapter. Null entities,
     * entities with an empty category, and categories other than the four listed are dropped
     * silently, so the output can be shorter than the input.
     */
    public static List<Object> parseAndConvertToItemBean(Context context, RoleInfo roleInfo, List<CommunityBaseEntityV2> communityEntities) {
        List<Object> communityBeans = new LinkedList<>();
        if (context == null || communityEntities == null) {
            return communityBeans;
        }
        for (CommunityBaseEntityV2 baseEntity : communityEntities) {
            if (baseEntity == null) {
                continue;
            }

            String category = baseEntity.getCategory();
            if (TextUtils.isEmpty(category)) {
                continue;
            }
            switch (category) {
                case "question":
                    communityBeans.add(genQaBeanFromEntity(context, roleInfo, baseEntity));
                    break;
                case "mblog":
                    communityBeans.add(genBlogBeanFromEntity(context, roleInfo, baseEntity));
                    break;
                case "cookbook":
                    communityBeans.add(genRecipeBeanFromEntity(context, roleInfo, baseEntity));
                    break;
                case "broadcast":
                    communityBeans.add(genPushBeanFromEntity(context, roleInfo, baseEntity));
                    break;
            }
        }
        return communityBeans;
    }

    /**
     * Builds a QA bean from the unified entity. Here the content field holds a JSON array of
     * QaContentEntity that is split into text and image URLs.
     */
    public static CommunityQABean genQaBeanFromEntity(Context context, RoleInfo roleInfo, CommunityBaseEntityV2 qaEntity) {
        String qaType = context.getString(R.string.qa_qa);
        CommunityQABean bean = new CommunityQABean();

        CommunityBaseEntityV2.UserInfoDTO userInfoDTO = qaEntity.getUserInfo();
        CommunityBaseEntityV2.QuestionInfo questionInfo = qaEntity.getQuestionInfo();

        bean.setUserName(userInfoDTO != null ? userInfoDTO.getNickname() : "");//name
        bean.setUserIcon(userInfoDTO != null ? userInfoDTO.getIcon() : "");//icon

        bean.setUserLabel(genUserLabel(context, qaEntity));
        bean.setUserTag(userInfoDTO != null ? getAccountTag(userInfoDTO.getLvInfo()) : "");//等级
        // With type "X" this gives the qa_qa string plus "·X". With an empty type only the qa_qa
        // string is used.
        bean.setQaType(qaType + (TextUtils.isEmpty(qaEntity.getType()) ? "" : "·" + qaEntity.getType()));
        bean.setUserTagColor(0xFF498DE2);//等级背景
        bean.setTimeStamp(genTimeStampLabel(context, qaEntity.getPublishTime()));

        bean.setTitle(qaEntity.getTitle());

        // The content is parsed as JSON only when non-empty. If the list stays null, the bean gets
        // empty text and no images.
        List<QaContentEntity> contentEntityList = null;
        if (!TextUtils.isEmpty(qaEntity.getContent())) {
            contentEntityList = JsonMapper.fromJson(qaEntity.getContent(), new TypeReference<List<QaContentEntity>>() {
            });
        }

        List<String> imagePaths = new LinkedList<>();

        StringBuilder stringBuilder = new StringBuilder();

        if (contentEntityList != null) {
            for (QaContentEntity contentEntity : contentEntityList) {
                // Text parts are concatenated with no separator between them. Image parts keep
                // their list order in the images list.
                if (contentEntity.getType() == 0) { //类型0为文字，其余为图片
                    stringBuilder.append(contentEntity.getContext());
                } else {
                    imagePaths.add(HttpsEngine.IMAGE_URL + contentEntity.getContext() + "?imageslim");
                }
            }
        }
        bean.setContent(stringBuilder.toString());
        // Same shared colour rotation as genQaBeanFromQaEntity, so both builders advance one
        // counter.
        bean.setBgColor(QA_BG_COLORS[sQaBgColorIndex % QA_BG_COLORS.length]);
        if (imagePaths.isEmpty()) {
            sQaBgColorIndex++;
        }
        bean.setImages(imagePaths);
        bean.setMyFav(questionInfo != null ? questionInfo.isFav() : false);
        bean.setCommentCount(qaEntity.getCommentsCount());
        bean.setZanCount(qaEntity.getLikesCount());
        bean.setViewCount(qaEntity.getViewsCount());

        List<CommunityCommentItemBean> comments = new LinkedList<>();
        if (questionInfo != null && questionInfo.getComments() != null) {
            // At most the first three comments are turned into preview items. Later ones are
            // ignored.
            int count = 0;
            for (CommunityBaseEntityV2.Comment questionComment : questionInfo.getComments()
            ) {
                if (count >= 3) {
                    break;
                }

                CommunityCommentItemBean comment = new CommunityCommentItemBean(questionComment.getCommenterNickname(), isOKOKOfficial(questionComment.getCommenterId()), questionComment.getContent());
                comments.add(comment);
                count++;
            }
        }

        bean.setComments(comments);

        // With no logged-in role the id is 0. The card then counts as followed only if there is no
        // author info, the author id is 0, or the author is followed.
        long userId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        // Treated as already followed when the author is unknown, is the viewer, or is followed,
        // presumably so no follow action is offered in those cases.
        bean.setAttentioned(userInfoDTO == null || userId == userInfoDTO.getAccountId() || userInfoDTO.isFollowed());
        bean.setVip(userInfoDTO != null && userInfoDTO.getVip() == 1);

        List<CommunityTopicBean> topics = new LinkedList<>();
        if (!TextUtils.isEmpty(qaEntity.getTopic())) {
            // Topics are pipe-separated. "a|b" yields two topics, "a" and "b". Empty segments
            // between "||" become empty topics, while trailing empty ones are dropped by
            // String.split.
            String[] strings = qaEntity.getTopic().split("\\|");
            if (strings != null) {
                for (String v : strings
                ) {
                    topics.add(new CommunityTopicBean(v));
                }
            }
        }
        bean.setTopics(topics);

        bean.setItem(qaEntity);


        return bean;
    }

    /**
     * Returns "" unless the author's identity info is present and its display flag is 1. Otherwise
     * it joins the identity tag types and an optional BMI label with "·".
     */
    private static String genUserLabel(Context context, CommunityBaseEntityV2 baseEntityV2) {
        if (context == null || baseEntityV2 == null || baseEntityV2.getUserInfo() == null || baseEntityV2.getUserInfo().getUserIdentityInfo() == null) {
            return "";
        }

        UserProfileBean userIdentityInfo = baseEntityV2.getUserInfo().getUserIdentityInfo();
        if (userIdentityInfo.getDisplay() != 1) {//1: public
            return "";
        }

        List<String> labels = new LinkedList<>(); //变成list数据
        if (userIdentityInfo.getIdentityTags() != null) {
            for (UserIdentityBean identityInfo : userIdentityInfo.getIdentityTags()) {
                labels.add(identityInfo.getType());
            }
        }

        // Cardinality 1 adds the low-BMI label and 2 adds the high-BMI label. Any other value adds
        // nothing.
        if (userIdentityInfo.getCardinality() == 1) {
            labels.add(context.getString(R.string.label_bmi_low));
        } else if (userIdentityInfo.getCardinality() == 2) {
            labels.add(context.getString(R.string.label_bmi_high));
        }

        StringBuilder userLabel = new StringBuilder();

        // The separator goes only between items. Tags "A","B" with cardinality 1 give "A·B·"
        // followed by the low-BMI text, and no labels at all give "".
        for (int i = 0; i < labels.size(); i++) {
            userLabel.append(labels.get(i));
            if (i < labels.size() - 1) {
                userLabel.append("·");
            }
        }

        return userLabel.toString();
    }

    /**
     * Builds a blog card from the unified entity. Every mblog-specific field is guarded on
     * blogInfo, so a missing blogInfo yields a card with only the common fields.
     */
    public static CommunityBlogBean genBlogBeanFromEntity(Context context, RoleInfo roleInfo, CommunityBaseEntityV2 blogEntity) {
        CommunityBlogBean bean = new CommunityBlogBean();

        CommunityBaseEntityV2.UserInfoDTO userInfoDTO = blogEntity.getUserInfo();
        CommunityBaseEntityV2.BlogInfo blogInfo = blogEntity.getMblogInfo();

        // Null when blogInfo is missing, unlike most text fields, which fall back to "".
        bean.setTopicActivities(blogInfo != null ? blogInfo.getTopicActivity() : null);

        bean.setUserName(userInfoDTO != null ? userInfoDTO.getNickname() : "");
        bean.setUserIcon(userInfoDTO != null ? userInfoDTO.getIcon() : "");

        bean.setUserLabel(genUserLabel(context, blogEntity));

        bean.setUserTag(userInfoDTO != null ? getAccountTag(userInfoDTO.getLvInfo()) : "");
        bean.setUserTagColor(0xFF498DE2);
        bean.setTimeStamp(genTimeStampLabel(context, blogEntity.getPublishTime()));
        bean.setTitle(blogEntity.getTitle());
        bean.setContent(blogEntity.getContent());
        if (blogInfo != null) {
            bean.setShareUrl(blogInfo.getShareUrl());
            bean.setVideo(blogInfo.getVideo());
            bean.setVideoInfo(blogInfo.getVideoInfo());
        }
        bean.setPrivateState(blogEntity.getPrivate());

        // 解析扩展数据
        if (blogInfo != null) {
            // Extended data is parsed only when blogInfo exists; otherwise it is never set on the
            // bean.
            bean.setExtendedData(BlogExtendedDataParser.parseBlogExtendedData(blogInfo.getExtendedData()));
        }


        List<String> imagePaths = new LinkedList<>();
        // The single pic goes first so it leads the image list.
        if (blogInfo != null && !TextUtils.isEmpty(blogInfo.getPic())) {
            imagePaths.add(HttpsEngine.IMAGE_URL + "icon/" + blogInfo.getPic() + "?imageslim");
        }

        // The comma list is merged after it, and the contains check drops repeats. For pic "a.jpg"
        // and pics "a.jpg,b.jpg" the result is two URLs, for a.jpg then b.jpg.
        if (blogInfo != null && !TextUtils.isEmpty(blogInfo.getPics())) {
            String[] images = blogInfo.getPics().split(",");
            if (images != null) {
                for (String image : images) {
                    String path = HttpsEngine.IMAGE_URL + "icon/" + image + "?imageslim";
                    if (!imagePaths.contains(path)) {
                        imagePaths.add(path);
                    }
                }
            }
        }

        bean.setImages(imagePaths);

        bean.setMyFav(blogInfo != null ? blogInfo.isLiked() : false);
        bean.setCommentCount(blogEntity.getCommentsCount());
        bean.setZanCount(blogEntity.getLikesCount());

        // A non-empty recordData string is what marks the card as a food blog.
        bean.setFoodBlogs(blogInfo != null && !TextUtils.isEmpty(blogInfo.getRecordData()));

        List<CommunityCommentItemBean> comments = new LinkedList<>();
        if (blogInfo != null && blogInfo.getComments() != null) {
            int count = 0;
            for (CommunityBaseEntityV2.Comment questionComment : blogInfo.getComments()
            ) {
                if (count >= 3) {
                    break;
                }
                // Blog comment previews also carry their own parsed extended data, which the QA,
                // push and recipe previews do not set.
                CommunityCommentItemBean comment = new CommunityCommentItemBean(questionComment.getCommenterNickname(), isOKOKOfficial(questionComment.getCommenterId()), questionComment.getContent());

                // 解析评论的扩展数据
                comment.setExtendedData(BlogExtendedDataParser.parseBlogExtendedData(questionComment.getExtendedData()));

                comments.add(comment);
                count++;
            }
        }

        bean.setComments(comments);

        // Same follow rule as the QA card: unknown author, own post, or already followed.
        long userId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        bean.setAttentioned(userInfoDTO == null || userId == userInfoDTO.getAccountId() || userInfoDTO.isFollowed());
        bean.setVip(userInfoDTO != null && userInfoDTO.getVip() == 1);

        List<CommunityTopicBean> topics = new LinkedList<>();
        if (!TextUtils.isEmpty(blogEntity.getTopic())) {
            String[] strings = blogEntity.getTopic().split("\\|");
            if (strings != null) {
                for (String v : strings
                ) {
                    topics.add(new CommunityTopicBean(v));
                }
            }
        }
        bean.setTopics(topics);

        bean.setItem(blogEntity);
        return bean;
    }

    /**
     * Builds an article (broadcast) card. Its single cover image uses PUSH_PATH rather than
     * IMAGE_URL and has no "?imageslim" query.
     */
    public static CommunityPushBean genPushBeanFromEntity(Context context, RoleInfo roleInfo, CommunityBaseEntityV2 pushEntity) {
        CommunityPushBean bean = new CommunityPushBean();

        CommunityBaseEntityV2.UserInfoDTO userInfoDTO = pushEntity.getUserInfo();
        CommunityBaseEntityV2.ArticleInfo articleInfo = pushEntity.getArticleInfo();

        bean.setUserName(userInfoDTO != null ? userInfoDTO.getNickname() : "");
        bean.setUserIcon(userInfoDTO != null ? userInfoDTO.getIcon() : "");
        bean.setUserLabel(genUserLabel(context, pushEntity));
        bean.setUserTag(userInfoDTO != null ? getAccountTag(userInfoDTO.getLvInfo()) : "");
        bean.setUserTagColor(0xFF498DE2);
        bean.setTimeStamp(genTimeStampLabel(context, pushEntity.getPublishTime()));
        bean.setTitle(pushEntity.getTitle());
        bean.setContent(pushEntity.getContent());


        List<String> imagePaths = new LinkedList<>();
        if (articleInfo != null && !TextUtils.isEmpty(articleInfo.getCover())) {
            imagePaths.add(HttpsEngine.PUSH_PATH + articleInfo.getCover());
        }

        bean.setImages(imagePaths);
        // Here the official flag is computed for the card's author, via the null-safe overload
        // below.
        bean.setOKOKOfficial(isOKOKOfficial(userInfoDTO));
        bean.setMyFav(articleInfo != null ? articleInfo.isLiked() : false);
        bean.setCommentCount(pushEntity.getCommentsCount());
        bean.setZanCount(pushEntity.getLikesCount());
        bean.setViewCount(pushEntity.getViewsCount());
        // The type is appended even when empty, giving the article label followed by "·".
        bean.setPushType(context.getString(R.string.article) + "·" + pushEntity.getType());

        List<CommunityCommentItemBean> comments = new LinkedList<>();
        if (articleInfo != null && articleInfo.getComments() != null) {
            int count = 0;
            for (CommunityBaseEntityV2.Comment questionComment : articleInfo.getComments()
            ) {
                if (count >= 3) {
                    break;
                }
                CommunityCommentItemBean comment = new CommunityCommentItemBean(questionComment.getCommenterNickname(), isOKOKOfficial(questionComment.getCommenterId()), questionComment.getContent());
                comments.add(comment);
                count++;
            }
        }

        bean.setComments(comments);

        long userId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        bean.setAttentioned(userInfoDTO == null || userId == userInfoDTO.getAccountId() || userInfoDTO.isFollowed());
        bean.setVip(userInfoDTO != null && userInfoDTO.getVip() == 1);

        bean.setItem(pushEntity);
        return bean;
    }

    /**
     * Null-safe wrapper: no user info means not official. Otherwise the author's account id goes
     * through the id check.
     */
    private static boolean isOKOKOfficial(CommunityBaseEntityV2.UserInfoDTO userInfoDTO) {
        if (userInfoDTO == null) {
            return false;
        }

        return isOKOKOfficial(userInfoDTO.getAccountId());
    }

    /**
     * Builds a recipe card, whose single cover image may be an absolute URL or a path on the image
     * host.
     */
    public static CommunityRecipeBean genRecipeBeanFromEntity(Context context, RoleInfo roleInfo, CommunityBaseEntityV2 cookbookEntity) {
        CommunityRecipeBean bean = new CommunityRecipeBean();

        CommunityBaseEntityV2.UserInfoDTO userInfoDTO = cookbookEntity.getUserInfo();
        CommunityBaseEntityV2.CookbookInfo cookbookInfo = cookbookEntity.getCookbookInfo();

        bean.setUserName(userInfoDTO != null ? userInfoDTO.getNickname() : "");
        bean.setUserIcon(userInfoDTO != null ? userInfoDTO.getIcon() : "");
        bean.setUserLabel(genUserLabel(context, cookbookEntity));
        bean.setUserTag(userInfoDTO != null ? getAccountTag(userInfoDTO.getLvInfo()) : "");
        bean.setUserTagColor(0xFF498DE2);
        bean.setTimeStamp(genTimeStampLabel(context, cookbookEntity.getPublishTime()));

        bean.setTitle(cookbookEntity.getTitle());

        List<String> imagePaths = new LinkedList<>();
        if (cookbookInfo != null && !TextUtils.isEmpty(cookbookInfo.getCoverImage())) {
            // A cover starting with "http" is used as is. Anything else is prefixed with IMAGE_URL
            // and gets "?imageslim", so "c.jpg" becomes IMAGE_URL + "c.jpg?imageslim".
            if (!TextUtils.isEmpty(cookbookInfo.getCoverImage()) && cookbookInfo.getCoverImage().startsWith("http")) {
                imagePaths.add(cookbookInfo.getCoverImage());
            } else {
                imagePaths.add(HttpsEngine.IMAGE_URL + cookbookInfo.getCoverImage() + "?imageslim");
            }
        }

        bean.setImages(imagePaths);
        bean.setMyFav(cookbookInfo != null ? cookbookInfo.isLiked() : false);

        bean.setCommentCount(cookbookEntity.getCommentsCount());
        bean.setZanCount(cookbookEntity.getLikesCount());

        List<CommunityCommentItemBean> comments = new LinkedList<>();
        if (cookbookInfo != null && cookbookInfo.getComments() != null) {
            int count = 0;
            for (CommunityBaseEntityV2.Comment questionComment : cookbookInfo.getComments()
            ) {
                if (count >= 3) {
                    break;
                }
                CommunityCommentItemBean comment = new CommunityCommentItemBean(questionComment.getCommenterNickname(), isOKOKOfficial(questionComment.getCommenterId()), questionComment.getContent());
                comments.add(comment);
                count++;
            }
        }

        bean.setComments(comments);
        long userId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        bean.setAttentioned(userInfoDTO == null || userId == userInfoDTO.getAccountId() || userInfoDTO.isFollowed());
        bean.setVip(userInfoDTO != null && userInfoDTO.getVip() == 1);

        bean.setItem(cookbookEntity);

        // Calories are the number followed by the calories_per string, for example 250 plus that
        // text. Without cookbookInfo the field is "".
        bean.setCalories(cookbookInfo != null ? String.valueOf(cookbookInfo.getCalories()) + context.getString(R.string.calories_per) : "");
        // The food name repeats the entity title.
        bean.setFoodName(cookbookEntity.getTitle());
        return bean;
    }

    /**
     * Maps a "yyyy-MM-dd HH:mm:ss" time to a relative label. Empty input gives "" instead of a
     * label.
     */
    private static String genTimeStampLabel(Context context, String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            return "";
        }

        Date date = new Date(TimeUtil.getTimestamp(timeStr, "yyyy-MM-dd HH:mm:ss"));
        // Times in the future clamp to 0 and therefore show as "just now".
        long durationSinceNow = Math.max(0, new Date().getTime() - date.getTime());
        if (durationSinceNow <= 60 * 1000) { //1分钟内
            return context.getString(R.string.publish_now);
        } else if (durationSinceNow <= 60 * 60 * 1000) { //1小时内
            // Minutes are truncated by integer division. 150,000 ms gives "2"; anything over
            // 60,000 ms and up to 3,600,000 ms lands here.
            return context.getString(R.string.publish_before_minutes, String.valueOf(durationSinceNow / 1000 / 60));
        } else if (durationSinceNow <= 60 * 60 * 1000 * 24) { //24小时内
            // For example 5,400,000 ms (90 minutes) passes the one-hour bound and shows "1" hour.
            return context.getString(R.string.publish_before_hours, String.valueOf(durationSinceNow / 1000 / 60 / 60));
        } else if (durationSinceNow <= 60 * 60 * 1000 * 24 * 2) { //最近的一天
            // Anything from just over 24 hours up to 48 hours shows as yesterday.
            return context.getString(R.string.publish_yestoday);
        } else if (durationSinceNow <= 60L * 60 * 1000 * 24 * 30) { //30天内
            return context.getString(R.string.publish_before_days, String.valueOf(durationSinceNow / 1000 / 60 / 60 / 24));
        } else if (durationSinceNow < 60L * 60 * 1000 * 24 * 365) { //1年内
            return TimeUtil.formatTime(date, "MM月dd日");
        } else { //1年前
            return TimeUtil.formatTime(date, "yyyy年MM月dd");
        }
    }

    /**
     * Builds a blog card from a PunchEntity. The text and topics come from hash-delimited markers
     * in the message rather than from separate fields.
     */
    public static CommunityBlogBean genBlogBeanFromEntity(Context context, RoleInfo roleInfo, PunchEntity punchEntity) {
        CommunityBlogBean bean = new CommunityBlogBean();

        AccountRole accountRole = punchEntity.getAccount();
        bean.setUserName(accountRole != null ? accountRole.getNickname() : "");
        bean.setUserIcon(accountRole != null ? accountRole.getIcon() : "");
        bean.setUserLabel("");
        bean.setUserTag(accountRole != null ? getAccountTag(accountRole) : "");
        bean.setUserTagColor(0xFF498DE2);
        // The millisecond timestamp is formatted and then parsed again inside genTimeStampLabel,
        // so punch cards use the same relative-time buckets as the other cards.
        bean.setTimeStamp(genTimeStampLabel(context, TimeUtil.formatTime(new Date(punchEntity.getTs()), "yyyy-MM-dd HH:mm:ss")));
        bean.setTitle(punchEntity.getTitle());


        List<String> imagePaths = new LinkedList<>();
        if (!TextUtils.isEmpty(punchEntity.getPic())) {
            imagePaths.add(HttpsEngine.IMAGE_URL + "icon/" + punchEntity.getPic() + "?imageslim");
        }

        if (!TextUtils.isEmpty(punchEntity.getPics())) {
            String[] images = punchEntity.getPics().split(",");
            if (images != null) {
                for (String image : images) {
                    String path = HttpsEngine.IMAGE_URL + "icon/" + image + "?imageslim";
                    if (!imagePaths.contains(path)) {
                        imagePaths.add(path);
                    }
                }
            }
        }


        bean.setImages(imagePaths);
        bean.setMyFav(punchEntity.isLiked());
        bean.setCommentCount(punchEntity.getReplies());
        bean.setZanCount(punchEntity.getLikes());

        bean.setFoodBlogs(!TextUtils.isEmpty(punchEntity.getRecordData()));

        List<CommunityCommentItemBean> comments = new LinkedList<>();
        if (punchEntity.getReply_list() != null) {
            int count = 0;
            for (RecipeCommentChild questionComment : punchEntity.getReply_list()
            ) {
                if (count >= 3) {
                    break;
                }
                AccountRole author = questionComment.getAuthor();
                // A comment with no author gets an empty name and is never marked official.
                CommunityCommentItemBean comment = new CommunityCommentItemBean(author != null ? author.getNickname() : "", author != null ? isOKOKOfficial(author.getId()) : false, questionComment.getComment());
                comments.add(comment);
                count++;
            }
        }

        bean.setComments(comments);
        long userId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        // Same follow rule as the other builders, but compared against AccountRole.getId.
        bean.setAttentioned(accountRole == null || userId == accountRole.getId() || accountRole.isFollowed());
        bean.setVip(accountRole != null ? accountRole.isVip() : false);

        String content = "";
        List<CommunityTopicBean> topics = new LinkedList<>();
        if (!TextUtils.isEmpty(punchEntity.getMsg())) {
            Pattern pattern = Pattern.compile("#(.*?)#");
            Matcher matcher = pattern.matcher(punchEntity.getMsg());
            while (matcher.find()) {
                topics.add(new CommunityTopicBean("#" + matcher.group(1)));
            }

            Pattern pattern2 = Pattern.compile("#([^#]+)$");
            Matcher matcher2 = pattern2.matcher(punchEntity.getMsg());
            if (matcher2.find()) {
                content = matcher2.group(1);
            }
        }

        bean.setContent(content);

        bean.setTopics(topics);

        bean.setItem(punchEntity);

        return bean;
    }

    /**
     * Returns null for an empty string, and also when JSON parsing throws; the exception is
     * printed rather than passed up.
     */
    public static LvInfo parseLvInfo(String lvInfo) {
        try {
            if (!TextUtils.isEmpty(lvInfo)) {
                return JsonMapper.fromJson(lvInfo, LvInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Level title for an AccountRole. A null role or an unparsable level JSON gives "".
     */
    public static String getAccountTag(AccountRole accountRole) {
        if (accountRole == null) {
            return "";
        }
        LvInfo lvInfo = parseLvInfo(accountRole.getLvInfo());
        if (lvInfo != null) {
            return lvInfo.getTitle();
        } else {
            return "";
        }
    }

    /**
     * Same result for a raw level JSON string, as carried by UserInfoDTO.
     */
    public static String getAccountTag(String lvInfoStr) {
        LvInfo lvInfo = parseLvInfo(lvInfoStr);
        if (lvInfo != null) {
            return lvInfo.getTitle();
        } else {
            return "";
        }
    }


    /**
     * Compares the id against one fixed account id. Every official flag on cards and comment
     * previews goes through this check.
     */
    private static boolean isOKOKOfficial(long userId) {
        return userId == 405;
    }
}
