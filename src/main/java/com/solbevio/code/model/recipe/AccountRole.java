/*
 * Models another user's account as seen by the current user: profile fields, follow and love
 * relations, level, VIP flag and a pending UI action. Instances travel between Android components
 * as a Parcelable, and writeToParcel and the Parcel constructor must read and write fields in the
 * same order. Identity is by id alone, so collections treat two copies of the same account as
 * equal even when their other fields differ. Helpers read the signed-in account through Account
 * and VipManager to build the current user's own entry or to compare ids. getFollowStateText and
 * getLovefState turn the relation flags into small int codes for the UI.
 */
package com.solbevio.code.model.recipe;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.LvInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.account.UserProfileBean;

public class AccountRole implements Parcelable {
    private long id;
    private String nickname;
    private String icon;
    private String signature;
    //我是否关注用户，
    private boolean following;
    //用户是否关注我
    private boolean followed;
    //是否是好友（恋爱）
    private boolean is_friend;
    private boolean isBackRecodePage;
    private String remark;//备注名

    private String sex;//性别
    //等级
    private int lv;
    private String lvInfo;
    /**
     * Public and mutable with no checks, so it may hold any int; callers set one of the
     * HandlerType codes to say what was just done to this account.
     */
    public  int handlerType;
    private String tag;

    private boolean vip;
    private UserProfileBean userIdentityInfo;


    /**
     * Action codes stored in handlerType; the values 1 to 6 are distinct so a receiver can switch
     * on them.
     */
    public static class HandlerType {
        public static final int ATTENCTION = 1;
        public static final int CANCEL_ATTENCTION = 2;
        public static final int ADD_LOVEF = 3;
        public static final int CANCLE_LOVEF = 4;
        public static final int UPDATE_REMARK = 5;
        public static final int BLACK_RECODE_ACTION = 6;

    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getLvInfo() {
        return lvInfo;
    }

    public void setLvInfo(String lvInfo) {
        this.lvInfo = lvInfo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getRemark() {
        // Falls back to the nickname when no remark is set (null or ""), so a display name is
        // always tried; it can still be null if nickname is null too.
        if (TextUtils.isEmpty(remark))
            return nickname;
        else
            return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isIs_friend() {
        return is_friend;
    }

    public void setIs_friend(boolean is_friend) {
        this.is_friend = is_friend;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public UserProfileBean getUserIdentityInfo() {
        return userIdentityInfo;
    }

    public void setUserIdentityInfo(UserProfileBean userIdentityInfo) {
        this.userIdentityInfo = userIdentityInfo;
    }

    public boolean isBackRecodePage() {
        return isBackRecodePage;
    }

    public void setBackRecodePage(boolean backRecodePage) {
        isBackRecodePage = backRecodePage;
    }

    @Override
    public boolean equals(Object o) {
        // Only id is compared; nickname, flags and the other fields are ignored, so entries with
        // the same id count as duplicates in sets and lists.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AccountRole role = (AccountRole) o;

        return id == role.id;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones, the same value Long.hashCode gives, so it
        // stays consistent with equals on id.
        return (int) (id ^ (id >>> 32));
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    public AccountRole() {
    }

    public boolean isMan(Context context) {
        // A missing sex counts as male, so the default branch is taken when the server sends none.
        if (sex == null) {
            return true;
        }
        // Compares against a localized string resource, so the result depends on the stored text
        // matching the app's current language string.
        return sex.equals(context.getString(R.string.man));
    }

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    /**
     * 0 关注
     * 1 已关注
     * 2相互关注
     */
    public int getFollowStateText() {
        // Example: following=true, followed=false gives 1; followed=true with following=false
        // falls to the else and gives 0, the same as no relation.
        if (following && followed) {//相互关注
            return 2;
        } else if (following && !followed) {//已关注
            return 1;
        } else {
            return 0;
        }
    }


    /**
     * 恋爱关系
     * 0非恋爱关系
     * 1恋爱关系
     */
    public int getLovefState() {
        if (is_friend)
            return 1;
        else
            return 0;

    }

    public boolean isMe(Context context, int id) {
        // Compares the signed-in main account id with the id argument; this object's own id plays
        // no part.
        return Account.getInstance(context).getMainRoleInfo().getAccount_id() == id;
    }

    public static AccountRole getMyRole(Context context) {
        // Builds a fresh entry for the signed-in user; only id, nickname, icon and vip are filled,
        // so relation flags, level and the other fields keep their defaults.
        RoleInfo linfo = Account.getInstance(context).getMainRoleInfo();
        AccountRole roleInfo = new AccountRole();
        roleInfo.setId(linfo.getAccount_id());
        roleInfo.setNickname(linfo.getNickname());
        roleInfo.setIcon(linfo.getIcon_image_path());
        roleInfo.setVip(VipManager.getInstance(context).isVipValid(linfo));
        return roleInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format; the Parcel constructor below reads in exactly this
        // order, so any field added or moved must change both places.
        dest.writeLong(this.id);
        dest.writeString(this.nickname);
        dest.writeString(this.icon);
        dest.writeString(this.signature);
        dest.writeByte(this.following ? (byte) 1 : (byte) 0);
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_friend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBackRecodePage ? (byte) 1 : (byte) 0);
        dest.writeString(this.remark);
        dest.writeString(this.sex);
        dest.writeInt(this.lv);
        dest.writeString(this.lvInfo);
        dest.writeInt(this.handlerType);
        // vip is written as an int while the other booleans use bytes; the reader mirrors this
        // with readInt() == 1.
        dest.writeInt(this.vip ? 1 : 0);
        dest.writeString(this.tag);
        // Writes the nested profile as a Parcelable, which is read back with UserProfileBean's
        // class loader.
        dest.writeParcelable(this.userIdentityInfo, flags);
    }

    protected AccountRole(Parcel in) {
        this.id = in.readLong();
        this.nickname = in.readString();
        this.icon = in.readString();
        this.signature = in.readString();
        this.following = in.readByte() != 0;
        this.followed = in.readByte() != 0;
        this.is_friend = in.readByte() != 0;
        this.isBackRecodePage = in.readByte() != 0;
        this.remark = in.readString();
        this.sex = in.readString();
        this.lv = in.readInt();
        this.lvInfo = in.readString();
        this.handlerType = in.readInt();
        this.vip = in.readInt() == 1;
        this.tag = in.readString();
        // Read last because it was written last; a null profile is written and read back as null.
        this.userIdentityInfo = in.readParcelable(UserProfileBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AccountRole> CREATOR = new Parcelable.Creator<AccountRole>() {
        @Override
        public AccountRole createFromParcel(Parcel source) {
            return new AccountRole(source);
        }

        @Override
        public AccountRole[] newArray(int size) {
            return new AccountRole[size];
        }
    };

    public LvInfo getLvEntity() {
        if (lvInfo != null) {
            // Parses the JSON text on every call, so callers that need it often should keep the
            // result; it returns null when lvInfo is null.
            return JsonMapper.fromJson(lvInfo, LvInfo.class);
        } else {
            return null;
        }
    }
}
