/*
 * Models one entry of the message list: a read flag, the kind of object it points at
 * (target_type), the kind of event (type), a timestamp string and a MessageTarget whose loose data
 * map carries the details. getPicTag and getContentTag choose, per target_type, the data-map key
 * that holds the picture or the text, in the form MessageTarget.getPicStr and getContentStr take.
 * startActivity uses the same target_type to open the matching screen or shop page, reading ids
 * and fields from the target. Equality and hashing use only id, so two entries with the same id
 * count as one in sets and maps.
 */
package com.solbevio.community.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solbevio.code.WholeClasss;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.distributor.bean.DistributorUtils;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.model.recipe.RecipeEntity;
import com.solbevio.code.youzan.YouZanManager;
import com.solbevio.code.youzan.YouZanShopConfig;
import com.solbevio.community.R;
import com.solbevio.community.encyclopedia.FindWebCommentActivity;
import com.solbevio.community.newCommunity.activity.PunchDetailActivity;
import com.solbevio.community.newCommunity.activity.WeimobActivity;
import com.solbevio.community.recipe.activity.QaDeatlisActivity;
import com.solbevio.community.recipe.activity.RecipeDeatlisActivity;
import com.solbevio.community.video.activity.CommunityVideoPlayActivity;

public class MessageEntity {
    private boolean is_read;
    /**
     * Compared with equals against the constants below in getPicTag, getContentTag and
     * startActivity, so it must be non-null before any of them runs.
     */
    private String target_type;
    private long id;
    /**
     * Only the value "answer" is tested, and only when target_type is qa; there it must be
     * non-null.
     */
    private String type;
    private String ts;
    private MessageTarget target;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MessageEntity that = (MessageEntity) o;

        // Only id decides equality; read state, type and target are ignored, so a copy whose read
        // flag has changed still equals the old entry.
        return id == that.id;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, consistent with
        // equals; e.g. id 0x100000001 gives 1 ^ 1 = 0.
        return (int) (id ^ (id >>> 32));
    }

    public boolean is_read() {
        return is_read;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public MessageTarget getTarget() {
        return target;
    }

    public void setTarget(MessageTarget target) {
        this.target = target;
    }

    /**
     * mblog and any kind without a branch both give "pic"; only cookbook gives "coverImage".
     */
    public String getPicTag(){
        if (target_type.equals(MBLOG_TYPE)){
            return "pic";
        }else if (target_type.equals(COOKBOOK_TYPE)){
            return "coverImage";
        }
        return "pic";
    }

    /**
     * qa splits on type: an answer event reads "title" and any other qa event reads "content".
     * Kinds with no branch, such as delivery, fall back to "pic".
     */
    public String getContentTag(){
        if (target_type.equals(MBLOG_TYPE)){
            return "msg";
        }else if (target_type.equals(COOKBOOK_TYPE)){
            return "title";
        }else if (target_type.equals(QA_TYPE)){
            if (type.equals("answer")){
                return "title";
            }else {
                return "content";
            }
        }
        return "pic";
    }

    public static final String MBLOG_TYPE = "mblog";
    public static final String COOKBOOK_TYPE = "cookbook";
    public static final String QA_TYPE = "qa";
    /**
     * startActivity tests the literals "delivery" and "redeemcode" rather than ORDER_TYPE and
     * REDEEMCODE_TYPE, so editing these two constants alone does not change which branch runs.
     */
    public static final String ORDER_TYPE = "delivery";
    public static final String REDEEMCODE_TYPE = "redeemcode";
    public static final String DISTRIBUTION_INVITE_TYPE = "distribution_invite";//分销商邀请
    public static final String DISTRIBUTION_APPROVE_TYPE = "distribution_approve";//分销商审核通过/拒绝
    public static final String DISTRIBUTION_COMMISSION_TYPE = "distribution_commission";//新增佣金
    public static final String DISTRIBUTION_CLEAR_TYPE = "distribution_clear";

    /**
     * Read by MessageTarget.getOrderStatusName: 2 and 3 each get their own text, and every other
     * status, 4 included, gets the last one.
     */
    public static final int ORDER_STATUS_2 = 2;
    public static final int ORDER_STATUS_3 = 3;
    public static final int ORDER_STATUS_4 = 4;

    /**
     * Tests target_type branch by branch and the first match wins; a kind with no branch,
     * DISTRIBUTION_CLEAR_TYPE included, opens nothing. The mblog, cookbook, qa and article
     * branches need a non-null target.
     */
    public void startActivity(Context context) {
        if (target_type.equals(MBLOG_TYPE)) {//打卡
            // getVideo unboxes the data map's "video" entry, so that entry must be present; the
            // value 1 opens the video player, which casts context to Activity, so context must be
            // an Activity here.
            if(getTarget().getVideo() == 1){
                CommunityVideoPlayActivity.toActivity((Activity) context,getTarget().getAuthor().getId(),getTarget().getIntId("id"));
            }else{
                Intent intent = new Intent(context, PunchDetailActivity.class);
                // The extra is a two-element array: the signed-in account's id first, then the
                // post id from the data map.
                intent.putExtra("id", new long[]{Account.getInstance(context).getAccountInfo().getId(), getTarget().getIntId("id")});
                context.startActivity(intent);
            }
        } else if (target_type.equals(COOKBOOK_TYPE)) {//食谱推荐
            RecipeEntity data = new RecipeEntity();
            // Unlike the other branches this reads the id through getId, which needs the map value
            // to be a Long.
            data.setId(getTarget().getId("id"));
            Intent intent = new Intent(context, RecipeDeatlisActivity.class);
            intent.putExtra("RECIPE_TAG", data);
            context.startActivity(intent);
        } else if (target_type.equals(QA_TYPE)) {//问答
            QaEntity qaEntity = new QaEntity();
            // For an answer event the id passed on is the target's "id" entry; for any other qa
            // event it is "questionId".
            qaEntity.setId(type.equals("answer") ? getTarget().getIntId("id") : getTarget().getIntId("questionId"));
            QaDeatlisActivity.startQaDeatlisActivity(context, qaEntity);
        } else if(target_type.equals("article")){
            PushInfo pushInfo = new PushInfo();
            // Each cast fixes the type the data map must hold: id Integer, uri, title, cover and
            // categories String, ts Long. Any other type throws ClassCastException, and categories
            // that is not a decimal integer throws NumberFormatException.
            pushInfo.setId((Integer) getTarget().getData().get("id"));
            pushInfo.setUri((String) getTarget().getData().get("uri"));
            pushInfo.setTitle((String) getTarget().getData().get("title"));
            pushInfo.setCover((String) getTarget().getData().get("cover"));
            pushInfo.setCategories(Integer.valueOf((String) getTarget().getData().get("categories")));
            PushInfo.AccountBean account = new PushInfo.AccountBean();
            account.setAccount_id((int) getTarget().getAuthor().getId());
            account.setNickname(getTarget().getAuthor().getNickname());
            account.setIcon_image_path(getTarget().getAuthor().getIcon());
            account.setSignature(getTarget().getAuthor().getSignature());
            account.setLv(getTarget().getAuthor().getLv());
            // lvInfo is copied only when present, leaving the bean's field unset otherwise.
            if(getTarget().getAuthor().getLvInfo() != null){
                account.setLvInfo(getTarget().getAuthor().getLvInfo());
            }
            pushInfo.setAccount(account);
            pushInfo.setTs((Long)getTarget().getData().get("ts"));
            Intent intent = new Intent(context, FindWebCommentActivity.class);
            intent.putExtra("push", pushInfo);
            context.startActivity(intent);
        } else if(target_type.equals("delivery")){
            // With no target the order number is null, and the else branch runs with that null.
            String orderNo = target != null ? getTarget().getRealOrderNo() : null;
            // Only a non-empty number starting with "E" takes the shop order-detail link from
            // YouZanShopConfig; null, empty and all other numbers go to the link ApiImpl builds.
            if(!TextUtils.isEmpty(orderNo) && orderNo.startsWith("E")){
                YouZanManager.toYouZhanBrowerActivity(context,YouZanShopConfig.getYouZanOrderDetailLink(orderNo),"");
            } else {
                String url = ApiImpl.getWeiMobOrderDetailLink(orderNo);
                WeimobActivity.startWeimobActivity(context,url,context.getString(R.string.youzan_title));
            }
        }else if(target_type.equals("redeemcode")){
            context.startActivity(new Intent(context,WholeClasss.get("PurchaseCodeActivity")));
        }else if(target_type.equals(DISTRIBUTION_INVITE_TYPE)) {
            // Missing target data is handled like an unapproved application: both DistributorUtils
            // steps run with the source "SYSTEM", the popup step with the application context, and
            // then the invite page opens.
            if (target == null || target.getData() == null) {
                DistributorUtils.applyDistributor(context, "SYSTEM");
                DistributorUtils.applyDistributorPopupInvite(context.getApplicationContext());
                YouZanManager.toYouZhanBrowerActivity(context,YouZanShopConfig.YOU_ZAN_SALESMAN_INVITE_PAGE,"");
            } else {
                String applyTime = (String) getTarget().getData().get("applyTime");
                String approveTime = (String) getTarget().getData().get("approveTime");
                // Both times must be present to go straight to the salesman page; if either is
                // missing the invite path above repeats.
                if (applyTime != null && approveTime != null) {//已申请并且已审核的,直接打开有赞分销员页
                    YouZanManager.toYouZhanBrowerActivity(context,YouZanShopConfig.YOU_ZAN_SALESMAN_PAGE,"");
                }else{//未申请或未审核的,继续跳转邀请页
                    DistributorUtils.applyDistributor(context, "SYSTEM");
                    DistributorUtils.applyDistributorPopupInvite(context.getApplicationContext());
                    YouZanManager.toYouZhanBrowerActivity(context,YouZanShopConfig.YOU_ZAN_SALESMAN_INVITE_PAGE,"");
                }
            }
        } else if(target_type.equals(DISTRIBUTION_APPROVE_TYPE)||target_type.equals(DISTRIBUTION_COMMISSION_TYPE)){
                YouZanManager.toYouZhanBrowerActivity(context,YouZanShopConfig.YOU_ZAN_SALESMAN_PAGE,"");
        }
    }

    @Override
    public String toString() {
        return "MessageEntity{" +
                "is_read=" + is_read +
                ", target_type='" + target_type + '\'' +
                ", id=" + id +
                ", type='" + type + '\'' +
                ", ts='" + ts + '\'' +
                ", target=" + target +
                '}';
    }

    //消息数据
    public static class SlamClss {
        public final static String SLIM_REQUEST =           "slim_request"; //请求匹配,
        public final static String SLIM_MATCHED =           "slim_matched"; //双方匹配成功,
        public final static String SLIM_DELETE =            "slim_delete"; //一方解除
        public final static String SLIM_MY_AGREE =          "slim_my_agree";
        /**
         * Returns a string resource id; request and my_agree share one text, and an unknown type
         * returns 0, which is never a valid resource id, so callers must check for it before
         * getString. type must be non-null.
         */
        public static int getSlimTypeText(String type){
            if(type.equals(SLIM_REQUEST)){
                return R.string.mu_notice_invte_tip;
            }else if (type.equals(SLIM_MATCHED)){
                return R.string.mu_notice_accept_tip;
            }else if (type.equals(SLIM_DELETE)){
                return R.string.mu_notice_relieve_tip;
            }else if (type.equals(SLIM_MY_AGREE)){
                return R.string.mu_notice_invte_tip;
            }
            return 0;
        }
    }
}
