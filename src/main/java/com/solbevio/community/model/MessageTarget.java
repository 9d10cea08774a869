/*
 * Holds the object a message points at: a few typed fields (author, comment, answer) plus a
 * free-form data map decoded from JSON. Most accessors look a key up in that map and cast the
 * value, so each fixes the type the JSON must supply for its key, and data must be non-null for
 * all of them except getIntId. getLikeStr and geCommentStr build coloured spans from the author's
 * name and the text, and NoticeType turns a system-notice type string into display text.
 */
package com.solbevio.community.model;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.community.R;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.LinkedHashMap;
import java.util.List;

public class MessageTarget {

    private String answer;
    private boolean is_following;
    private String replyComment;
    private long id;
    private AccountRole author;
    private String comment;
    /**
     * Values are whatever the JSON decoder produced: getId needs a Long, while getIntId,
     * getOrderStatus and getVideo need an Integer, and a missing key throws NullPointerException
     * when those getters unbox it.
     */
    private LinkedHashMap<String, Object> data;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean is_following() {
        return is_following;
    }

    public void setIs_following(boolean is_following) {
        this.is_following = is_following;
    }

    public String getReplyComment() {
        return replyComment;
    }

    public void setReplyComment(String replyComment) {
        this.replyComment = replyComment;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    public AccountRole getAuthor() {
        return author;
    }

    public void setAuthor(AccountRole author) {
        this.author = author;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public LinkedHashMap<String, Object> getData() {
        return data;
    }

    public void setData(LinkedHashMap<String, Object> data) {
        this.data = data;
    }

    /**
     * The name colour spans index 0 to the nickname's length, so it lines up only when the
     * formatted template starts with the nickname. The tail span is inclusive at both ends, so
     * text later inserted at its edges takes the second colour. author and its nickname must be
     * non-null.
     */
    public SpannableStringBuilder getLikeStr(Context context){
        String likeStr = String.format(context.getString(R.string.clock_liked_tip),author.getNickname());
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(likeStr);
        mSpannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3F3E44")),0, author.getNickname().length(), Spannable. SPAN_EXCLUSIVE_EXCLUSIVE);

        mSpannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#A0A0A0")),author.getNickname().length(), likeStr.length(), Spannable. SPAN_INCLUSIVE_INCLUSIVE);
        return mSpannableStringBuilder;
    }

    public SpannableStringBuilder geCommentStr(Context context){
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder();

        String name = author.getNickname();
        // A null or empty nickname becomes "", so the name span is empty and the concatenation
        // below never inserts the word null.
        if(TextUtils.isEmpty(name)){
            name = "";
        }

        String commentStr =name+ (TextUtils.isEmpty(answer)?getCommentText(context):getAnserText(context));

        SpannableStringBuilder mSpannableString = new SpannableStringBuilder(commentStr);

        int formPlace =  name.length()==0?0:name.length();
        // The first ':' at or after the end of the name splits prefix from body; e.g. for "Ann
        // re:ok" formPlace is 3 and colonPlace is 6, giving spans [0,3), [3,7) and [7,9). The
        // prefix text must contain an ASCII ':', or colonPlace is -1 and the middle span ends
        // before it starts.
        int colonPlace = commentStr.indexOf(":",formPlace);
        // Only the name colour depends on this author id; the prefix and body colours are the same
        // in both branches.
        if(author.getId()==405){
            mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4B8CDC")),0, formPlace, Spannable. SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C8C8C8")),formPlace, colonPlace + 1, Spannable. SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF282828")),colonPlace + 1, commentStr.length(), Spannable. SPAN_INCLUSIVE_INCLUSIVE);

        }else{
            mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF282828")),0, formPlace, Spannable. SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C8C8C8")),formPlace, colonPlace + 1, Spannable. SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF282828")),colonPlace + 1, commentStr.length(), Spannable. SPAN_INCLUSIVE_INCLUSIVE);
        }

        mSpannableStringBuilder.append(mSpannableString);

        return mSpannableStringBuilder;
    }

    public String getCommentText(Context context){
        return context.getString(R.string.comment_pingjie_content)+comment;
    }

    /**
     * answer may hold a JSON list of content items: when it parses, the first item's text is
     * shown, and when fromJson returns null the raw answer is used. A parsed empty list throws
     * IndexOutOfBoundsException at get(0).
     */
    public String getAnserText(Context context){
        List<QaContentEntity> content = JsonMapper.fromJson(answer, new TypeReference<List<QaContentEntity>>(){});
        String sContent = answer;
        if(content != null){
            sContent =   content.get(0).getContext();
        }

        return context.getString(R.string.answer_pingjie_content)+sContent;
    }



    public String getPicStr(String tag){
        return (String)data.get(tag);
    }
    /**
     * Same rule as getAnserText, applied to the map value under tag: first item of a parsed list,
     * otherwise the raw string.
     */
    public String getContentStr(String tag){
        String str = (String)data.get(tag);
        List<QaContentEntity> content = JsonMapper.fromJson(str, new TypeReference<List<QaContentEntity>>(){});
        if(content != null){
            return content.get(0).getContext();
        }
        return str;
    }

    public String getArticleContentImage(){
        return (String)data.get("cover");
    }

    public long getId(String tag){
        return (Long) data.get(tag);
    }

    /**
     * The only map reader that accepts a null map, returning 0; a missing key still throws on
     * unboxing.
     */
    public int getIntId(String tag){
        if (data == null){
            return 0;
        }
        return (int)data.get(tag);
    }

    public String getTypeStr(){
        return (String)data.get("type");
    }

    public  String getTypeMsg(){
        return (String)data.get("message");
    }

    public String getOrderGoodsName(){
        return (String)data.get("goodsTitle");
    }

    public String getOrderNo(){
        return (String)data.get("deliveryNo");
    }

    /**
     * Reads "orderNo", a different key from getOrderNo's "deliveryNo"; startActivity builds order
     * links from this one.
     */
    public String getRealOrderNo() {
        return (String) data.get("orderNo");
    }

    public String getOrderCompanyName(){
        return (String)data.get("deliveryCompanyName");
    }

    public int getOrderStatus(){
        return (int)data.get("orderStatus");
    }

    public int getVideo(){
        return (int)data.get("video");
    }


    /**
     * A null context returns "" without reading the map; otherwise the "orderStatus" entry must be
     * present.
     */
    public String getOrderStatusName(Context context){
        if(context == null){
            return "";
        }
        int status = getOrderStatus();
        if(status == MessageEntity.ORDER_STATUS_2){
            return context.getString(R.string.delivery_sent2);
        }else if(status == MessageEntity.ORDER_STATUS_3){
            return context.getString(R.string.delivery_sent3);
        }else{
            return context.getString(R.string.delivery_sent4);
        }
    }


    /**
     * Matching is exact equals. DISABLE_POST carries a leading space, and type strings match it
     * with or without that space.
     */
    public static class NoticeType {
        public final static String GROWTH_POINT_CHANGE = "GrowthPointChange";
        public final static String MBLOG_COMMENT = "MblogComment";
        public final static String AUDIT_BANNED_FOREVER = "AuditBannedForever";
        public final static String AUDIT_BANNED_7D = "AuditBanned7D";
        public final static String AUDIT_ALERT = "AuditAlert";
        public final static String AUDIT_RESET = "AuditReset";
        public final static String DISABLE_POST = " DisablePost";
        public final static String DISABLE_LOGIN = "DisableLogin";
        public final static String DISABLE_RESET = "DisableReset";
        public final static String FRIEND_REQUEST = "FriendRequest";
        public final static String FRIEND_REQUEST_ACCEPTED = "FriendRequestAccepted";
        public static final String SYS_NOTIFY = "SYS_NOTIFY";



        /**
         * Checked in order with exact equals, so type must be non-null. Both friend-request types
         * share one text, SYS_NOTIFY returns the caller's message unchanged, and an unknown type
         * returns "".
         */
        public static String getNotictTypeText(Context context,String type,String message){
            if(type.equals(MBLOG_COMMENT)){
                return context.getString(R.string.sq_system_notity_punch_tip);
            }else if (type.equals(GROWTH_POINT_CHANGE)){
                return context.getString(R.string.sq_system_notity_growchange_tip);
            }else if(type.equals(AUDIT_ALERT)){
                return context.getString(R.string.sq_system_notity_audit_alert_tip);
            }else if(type.equals(AUDIT_BANNED_7D)){
                return context.getString(R.string.sq_system_notity_sixday_tip);
            }else if(type.equals(AUDIT_BANNED_FOREVER)){
                return context.getString(R.string.sq_system_notity_forever_tip);
            }else if(type.equals(AUDIT_RESET)){
                return context.getString(R.string.sq_system_notity_reset_tip);
            }else if(type.equals(DISABLE_POST) || type.equals(DISABLE_POST.trim())){
                return context.getString(R.string.sq_system_notity_disablepost_tip);
            }else if(type.equals(DISABLE_LOGIN)){
                return context.getString(R.string.sq_system_notity_disablelogin_tip);
            }else if(type.equals(DISABLE_RESET)){
                return context.getString(R.string.sq_system_notity_disablereset_tip);
            }else if(type.equals(FRIEND_REQUEST)){
                return context.getString(R.string.sq_system_notity_friend_request);
            }else if(type.equals(FRIEND_REQUEST_ACCEPTED)){
                return context.getString(R.string.sq_system_notity_friend_request);
            }else if(type.equals(SYS_NOTIFY)){
                return message;
            }

            return "";
        }
    }
}
