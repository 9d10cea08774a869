/*
 * Holds one user's public profile so it can be passed between Android components: identity, avatar
 * path, follow counts and flags, level data and a badge. It implements Parcelable, so
 * writeToParcel and the Parcel constructor must write and read the same fields in the same order,
 * and the platform rebuilds instances through CREATOR. copyRole projects the entity onto an
 * AccountRole, and cover builds a partial entity from a RoleInfo and stamps it with the current
 * time. Level details stay a JSON string until getLvEntity parses them, while BadgeInfo and its
 * nested config are plain holders that are not parceled.
 */
package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.account.UserProfileBean;
import com.solbevio.code.model.recipe.AccountRole;

public class UserEntity implements Parcelable {
    long parent_id;
    long account_id;
    String nickname;
    String sex;
    String icon_image_path;
    int follower_cnt;
    int following_cnt;
    int afav_cnt;
    String signature;
    /**
     * Raw mutual flag as received. Read it through getMutual, which reduces it to a boolean.
     */
    String mutual;
    /**
     * cover fills this from System.currentTimeMillis, so there it holds epoch milliseconds.
     */
    long ts;
    boolean is_following, is_follower;
    private int lv;
    /**
     * JSON text for the level, kept unparsed and decoded by getLvEntity on each call.
     */
    private String lvInfo;
    /**
     * badgeCount and badge are not written to the parcel, so a copy rebuilt through CREATOR has
     * badgeCount 0 and badge null.
     */
    private int badgeCount;
    private BadgeInfo badge;
    private boolean isBackRecodePage;
    private boolean vip;
    /**
     * Not parceled either, so it comes back null after a round trip through a Parcel.
     */
    private UserProfileBean userIdentityInfo;

    public UserProfileBean getUserIdentityInfo() {
        return userIdentityInfo;
    }

    public void setUserIdentityInfo(UserProfileBean userIdentityInfo) {
        this.userIdentityInfo = userIdentityInfo;
    }

    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public String getLvInfo() {
        return lvInfo;
    }

    public void setLvInfo(String lvInfo) {
        this.lvInfo = lvInfo;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public BadgeInfo getBadge() {
        return badge;
    }

    public void setBadge(BadgeInfo badge) {
        this.badge = badge;
    }


    /**
     * Builds a new AccountRole from the id, nickname, icon, signature, follow flags, level,
     * lvInfo, page flag, vip and identity info. Sex, the three counts, mutual, ts, parent_id and
     * badge are not carried over.
     */
    public AccountRole copyRole() {
        AccountRole role = new AccountRole();
        role.setId(getAccount_id());
        role.setNickname(getNickname());
        role.setIcon(getIcon_image_path());
        role.setSignature(getSignature());
        // The flags cross over: is_follower sets the role's following flag and is_following sets
        // its followed flag.
        role.setFollowing(is_follower);
        role.setFollowed(is_following);
        role.setLv(getLv());
        role.setLvInfo(getLvInfo());
        role.setBackRecodePage(isBackRecodePage());
        role.setVip(isVip());
        role.setUserIdentityInfo(getUserIdentityInfo());
        return role;
    }

    public boolean is_following() {
        return is_following;
    }

    public void setIs_following(boolean is_following) {
        this.is_following = is_following;
    }

    public boolean is_follower() {
        return is_follower;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setIs_follower(boolean is_follower) {
        this.is_follower = is_follower;
    }

    /**
     * Returns true only when mutual equals "y" exactly and case-sensitively, so null, "Y" or "n"
     * all give false.
     */
    public boolean getMutual() {
        return mutual != null && mutual.equals("y");
    }

    public void setMutual(String mutual) {
        this.mutual = mutual;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public long getParent_id() {
        return parent_id;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public long getAccount_id() {
        return account_id;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIcon_image_path() {
        return icon_image_path;
    }

    public void setIcon_image_path(String icon_image_path) {
        this.icon_image_path = icon_image_path;
    }

    public int getFollower_cnt() {
        return follower_cnt;
    }

    /**
     * Stores the count clamped at zero: 12 stays 12, while 0 or -4 both end up as 0.
     */
    public void setFollower_cnt(int follower_cnt) {
        this.follower_cnt = follower_cnt;
        this.follower_cnt = follower_cnt <= 0 ? 0 : this.follower_cnt;
    }

    public int getFollowing_cnt() {
        return following_cnt;
    }

    /**
     * Same clamp as the follower count, so a negative input such as -1 is stored as 0.
     */
    public void setFollowing_cnt(int following_cnt) {
        this.following_cnt = following_cnt;
        this.following_cnt = following_cnt <= 0 ? 0 : this.following_cnt;
    }

    public int getAfav_cnt() {
        return afav_cnt;
    }

    /**
     * Unlike the two follow counts, this count is stored as given, so negatives are kept.
     */
    public void setAfav_cnt(int afav_cnt) {
        this.afav_cnt = afav_cnt;
    }

    public boolean isBackRecodePage() {
        return isBackRecodePage;
    }

    public void setBackRecodePage(boolean backRecodePage) {
        isBackRecodePage = backRecodePage;
    }

    /**
     * Makes a fresh entity with only nickname, sex, account id and icon path copied from roleInfo,
     * and ts set to the current epoch milliseconds. Every other field keeps its default of 0,
     * false or null. roleInfo must be non-null, or the first getter call throws
     * NullPointerException.
     */
    public static UserEntity cover(RoleInfo roleInfo) {
        UserEntity entity = new UserEntity();
        entity.setNickname(roleInfo.getNickname());
        entity.setSex(roleInfo.getSex());
        entity.setAccount_id(roleInfo.getAccount_id());
        entity.setIcon_image_path(roleInfo.getIcon_image_path());
        entity.setTs(System.currentTimeMillis());
        return entity;
    }

    /**
     * Leaves every field at its Java default, and cover relies on this before it fills fields
     * through setters.
     */
    public UserEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.parent_id);
        dest.writeLong(this.account_id);
        dest.writeString(this.nickname);
        dest.writeString(this.sex);
        dest.writeString(this.icon_image_path);
        dest.writeInt(this.follower_cnt);
        dest.writeInt(this.following_cnt);
        dest.writeInt(this.afav_cnt);
        dest.writeString(this.signature);
        dest.writeString(this.mutual);
        dest.writeLong(this.ts);
        // Each boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.is_following ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_follower ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBackRecodePage ? (byte) 1 : (byte) 0);
        dest.writeInt(this.lv);
        dest.writeString(this.lvInfo);
        // vip is written as an int rather than a byte, and the reader matches this with readInt.
        dest.writeInt(this.vip ? 1 : 0);
    }

    /**
     * Rebuilds an entity by reading values in exactly the order writeToParcel wrote them, so it
     * only works on a parcel produced by that method.
     */
    protected UserEntity(Parcel in) {
        this.parent_id = in.readLong();
        this.account_id = in.readLong();
        this.nickname = in.readString();
        this.sex = in.readString();
        this.icon_image_path = in.readString();
        this.follower_cnt = in.readInt();
        this.following_cnt = in.readInt();
        this.afav_cnt = in.readInt();
        this.signature = in.readString();
        this.mutual = in.readString();
        this.ts = in.readLong();
        // Any nonzero byte reads back as true.
        this.is_following = in.readByte() != 0;
        this.is_follower = in.readByte() != 0;
        this.isBackRecodePage = in.readByte() != 0;
        this.lv = in.readInt();
        this.lvInfo = in.readString();
        // vip becomes true only for the value 1, and anything else leaves its default false.
        if (in.readInt() == 1)
            this.vip = true;
    }

    /**
     * Platform hook that turns a parcel back into a UserEntity through the protected constructor
     * and allocates typed arrays of the requested size.
     */
    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel source) {
            return new UserEntity(source);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };

    /**
     * Parses lvInfo with JsonMapper into an LvInfo on every call, with no caching. When lvInfo is
     * null it returns null without parsing.
     */
    public LvInfo getLvEntity() {
        if (lvInfo != null) {
            return JsonMapper.fromJson(lvInfo, LvInfo.class);
        } else {
            return null;
        }
    }

    /**
     * Holds the badge a user is wearing: owner account, badge and record ids, the wear time as
     * text, and the badge's display config.
     */
    public static class BadgeInfo {

        private long accountId;
        private BadgeInfoConfig badgeConfig;
        private long badgeId;
        private long badgeRecordId;
        private long id;
        private String wornTime;

        public long getBadgeId() {
            return badgeId;
        }

        public void setBadgeId(long badgeId) {
            this.badgeId = badgeId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }


        public long getAccountId() {
            return accountId;
        }

        public void setAccountId(long accountId) {
            this.accountId = accountId;
        }

        public long getBadgeRecordId() {
            return badgeRecordId;
        }

        public void setBadgeRecordId(long badgeRecordId) {
            this.badgeRecordId = badgeRecordId;
        }


        public String getWornTime() {
            return wornTime;
        }

        public void setWornTime(String wornTime) {
            this.wornTime = wornTime;
        }

        public BadgeInfoConfig getBadgeConfig() {
            return badgeConfig;
        }

        public void setBadgeConfig(BadgeInfoConfig badgeConfig) {
            this.badgeConfig = badgeConfig;
        }

        /**
         * Holds the display and goal settings of one badge: type codes, level, name, texts, images
         * for the obtained, not-obtained and worn states, and a target value.
         */
        public static class BadgeInfoConfig {

            private int activityType;
            private int badgeType;
            private String detail;
            private long id;
            private int level;
            private String name;
            private String notobtainedImg;
            private String obtainedImg;
            private String subtitle;
            private long targetValue;
            private String updateTime;
            private String wornIcon;

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public long getTargetValue() {
                return targetValue;
            }

            public void setTargetValue(long targetValue) {
                this.targetValue = targetValue;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }


            /**
             * A second accessor pair on the same targetValue field, so getTarget_value and
             * getTargetValue always return the same number, and either setter changes both.
             */
            public long getTarget_value() {
                return targetValue;
            }

            public void setTarget_value(long target_value) {
                this.targetValue = target_value;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getBadgeType() {
                return badgeType;
            }

            public void setBadgeType(int badgeType) {
                this.badgeType = badgeType;
            }

            public String getObtainedImg() {
                return obtainedImg;
            }

            public void setObtainedImg(String obtainedImg) {
                this.obtainedImg = obtainedImg;
            }

            public String getWornIcon() {
                return wornIcon;
            }

            public void setWornIcon(String wornIcon) {
                this.wornIcon = wornIcon;
            }

            public String getNotobtainedImg() {
                return notobtainedImg;
            }

            public void setNotobtainedImg(String notobtainedImg) {
                this.notobtainedImg = notobtainedImg;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }
    }
}
