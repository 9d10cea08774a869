/*
 * Article model that travels two ways: Jackson binds it from server JSON, and Parcelable lets
 * Android pass it between components, with AccountBean nested in both. getFullUrl leaves complete
 * http/https links alone and puts HttpsEngine.PUSH_PATH in front of any other uri. In both this
 * class and AccountBean, the Parcel constructor and writeToParcel must list the fields in the same
 * order and with the same types. curIndex and handlerType are kept out of JSON but still go
 * through the parcel, so they survive a hand-off.
 */
package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.account.UserProfileBean;

/**
 * An article of the health encyclopedia (broadcast): title, cover, page (uri, a full link or a
 * path on the content host), category, author, counts (page views pv, likes, comments) and the
 * viewer's state (liked, faved, following the author). handlerType tells list pages what
 * happened to it when it is posted as an event; curIndex is its place in the list it came from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PushInfo implements Parcelable {

    private int id;
    private String title;
    private String uri;
    private String cover;
    /**
     * pic_size, ver, pv and followed have getters but no setters, so code outside this class can
     * read them but not change them.
     */
    private String pic_size;
    private long ts;
    private int categories;
    private int ver;
    private int pv;
    private int nlikes;
    private int ncomments;
    private boolean alike;
    private boolean faved;
    private int followed;
    private int is_follower;
    private int show_ad;
    /**
     * company_id and sex have setters but no getters here, so this class writes them to the parcel
     * but offers no way to read them back out.
     */
    private int company_id;
    private String sex;
    private AccountBean account;
    private int curIndex;
    /**
     * Public as well as having accessors, so it can also be set directly; like curIndex, it is
     * kept out of JSON but written to the parcel.
     */
    public int handlerType;

    public PushInfo() {
    }

    /** Whether uri is a complete web address. */
    public boolean urlIsFull() {
        return uri != null && (uri.startsWith("http://") || uri.startsWith("https://"));
    }

    /** The page's web address: uri itself when it is complete, else uri on the articles' host (PUSH_PATH, as their covers). */
    @JsonIgnore
    public String getFullUrl() {
        // A null uri comes back as null rather than as the bare host, and a complete link is
        // returned untouched.
        if (uri == null || urlIsFull()) {
            return uri;
        }
        // A null PUSH_PATH counts as empty, which leaves uri as it is. The join is plain
        // concatenation, with no slash added or removed: PUSH_PATH "P/" and uri "a.html" give
        // "P/a.html", while "P" and "a.html" give "Pa.html".
        String host = HttpsEngine.PUSH_PATH == null ? "" : HttpsEngine.PUSH_PATH;
        return host + uri;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPic_size() {
        return pic_size;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public int getCategories() {
        return categories;
    }

    public void setCategories(int categories) {
        this.categories = categories;
    }

    public int getVer() {
        return ver;
    }

    public int getPv() {
        return pv;
    }

    public int getNlikes() {
        return nlikes;
    }

    public void setNlikes(int nlikes) {
        this.nlikes = nlikes;
    }

    public int getNcomments() {
        return ncomments;
    }

    public void setNcomments(int ncomments) {
        this.ncomments = ncomments;
    }

    public boolean isAlike() {
        return alike;
    }

    public void setAlike(boolean alike) {
        this.alike = alike;
    }

    public boolean isFaved() {
        return faved;
    }

    public void setFaved(boolean faved) {
        this.faved = faved;
    }

    public int getFollowed() {
        return followed;
    }

    public int getIs_follower() {
        return is_follower;
    }

    public void setIs_follower(int is_follower) {
        this.is_follower = is_follower;
    }

    public int getShow_ad() {
        return show_ad;
    }

    public void setShow_ad(int show_ad) {
        this.show_ad = show_ad;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    @JsonIgnore
    public int getCurIndex() {
        return curIndex;
    }

    @JsonIgnore
    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    @JsonIgnore
    public int getHandlerType() {
        return handlerType;
    }

    @JsonIgnore
    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    /**
     * Rebuilds the article from a parcel in exactly the order writeToParcel used. Reading one
     * field out of place shifts every later field, so both methods must change together.
     */
    protected PushInfo(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.uri = in.readString();
        this.cover = in.readString();
        this.pic_size = in.readString();
        this.ts = in.readLong();
        this.categories = in.readInt();
        this.ver = in.readInt();
        this.pv = in.readInt();
        this.nlikes = in.readInt();
        this.ncomments = in.readInt();
        // Booleans travel as one byte: any nonzero byte reads back as true, matching the 1/0
        // written in writeToParcel.
        this.alike = in.readByte() != 0;
        this.faved = in.readByte() != 0;
        this.followed = in.readInt();
        this.is_follower = in.readInt();
        this.show_ad = in.readInt();
        this.company_id = in.readInt();
        this.sex = in.readString();
        // The author is read with AccountBean's class loader; a null author written by
        // writeParcelable reads back as null.
        this.account = in.readParcelable(AccountBean.class.getClassLoader());
        this.curIndex = in.readInt();
        this.handlerType = in.readInt();
    }

    /**
     * Writes every field, including the JSON-ignored curIndex and handlerType, in the order the
     * Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.uri);
        dest.writeString(this.cover);
        dest.writeString(this.pic_size);
        dest.writeLong(this.ts);
        dest.writeInt(this.categories);
        dest.writeInt(this.ver);
        dest.writeInt(this.pv);
        dest.writeInt(this.nlikes);
        dest.writeInt(this.ncomments);
        dest.writeByte(this.alike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.faved ? (byte) 1 : (byte) 0);
        dest.writeInt(this.followed);
        dest.writeInt(this.is_follower);
        dest.writeInt(this.show_ad);
        dest.writeInt(this.company_id);
        dest.writeString(this.sex);
        // The same flags are passed to the nested author, which writes its own fields in its own
        // fixed order.
        dest.writeParcelable(this.account, flags);
        dest.writeInt(this.curIndex);
        dest.writeInt(this.handlerType);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no special contents, such as file descriptors.
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild PushInfo objects and arrays from a parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<PushInfo> CREATOR = new Parcelable.Creator<PushInfo>() {
        @Override
        public PushInfo createFromParcel(Parcel source) {
            return new PushInfo(source);
        }

        @Override
        public PushInfo[] newArray(int size) {
            return new PushInfo[size];
        }
    };

    /** The author of an article. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AccountBean implements Parcelable {
        private long account_id;
        private String nickname;
        private String icon_image_path;
        private String signature;
        private int lv;
        private String lvInfo;
        private boolean vip;
        private UserProfileBean userIdentityInfo;

        public AccountBean() {
        }

        /**
         * Follows the same lockstep rule as PushInfo: fields are read back in the order
         * writeToParcel below writes them, with the vip flag as a byte.
         */
        protected AccountBean(Parcel in) {
            account_id = in.readLong();
            nickname = in.readString();
            icon_image_path = in.readString();
            signature = in.readString();
            lv = in.readInt();
            lvInfo = in.readString();
            vip = in.readByte() != 0;
            // The identity info is itself a Parcelable, read with UserProfileBean's class loader;
            // a null value stays null.
            userIdentityInfo = in.readParcelable(UserProfileBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(account_id);
            dest.writeString(nickname);
            dest.writeString(icon_image_path);
            dest.writeString(signature);
            dest.writeInt(lv);
            dest.writeString(lvInfo);
            dest.writeByte(vip ? (byte) 1 : (byte) 0);
            // The last field written, matching the last read in the Parcel constructor above.
            dest.writeParcelable(userIdentityInfo, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by PushInfo's readParcelable and by Android to rebuild authors and arrays of them.
         */
        public static final Creator<AccountBean> CREATOR = new Creator<AccountBean>() {
            @Override
            public AccountBean createFromParcel(Parcel source) {
                return new AccountBean(source);
            }

            @Override
            public AccountBean[] newArray(int size) {
                return new AccountBean[size];
            }
        };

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

        public String getIcon_image_path() {
            return icon_image_path;
        }

        public void setIcon_image_path(String icon_image_path) {
            this.icon_image_path = icon_image_path;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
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

        public boolean isVip() {
            return vip;
        }

        public void setVip(boolean vip) {
            this.vip = vip;
        }

        public UserProfileBean getUserIdentityInfo() {
            return userIdentityInfo;
        }

        public void setUserIdentityInfo(UserProfileBean userIdentityInfo) {
            this.userIdentityInfo = userIdentityInfo;
        }
    }

}
