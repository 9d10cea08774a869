/*
 * Records one like: the account that gave it, that account's id and a time. StickerEntity.reLikes
 * builds these with the current time in milliseconds, and they travel through Parcel.
 */
package com.solbevio.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.UserEntity;

public class StickerLikeEntity implements Parcelable {
    long ts;
    UserEntity account;
    /**
     * StickerEntity.reLikes matches on this id, not on account, when it removes a like.
     */
    long account_id;

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public UserEntity getAccount() {
        return account;
    }

    public void setAccount(UserEntity account) {
        this.account = account;
    }

    public long getAccount_id() {
        return account_id;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    /**
     * Replaces account with a new UserEntity carrying the nickname, sex, icon path and account id
     * from roleInfo; the separate account_id field is left unchanged.
     */
    public void cover(RoleInfo roleInfo){
        account = new UserEntity();
        account.setNickname(roleInfo.getNickname());
        account.setSex(roleInfo.getSex());
        account.setIcon_image_path(roleInfo.getIcon_image_path());
        account.setAccount_id(roleInfo.getAccount_id());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ts);
        dest.writeParcelable(this.account, flags);
        dest.writeLong(this.account_id);
    }

    public StickerLikeEntity() {
    }

    protected StickerLikeEntity(Parcel in) {
        this.ts = in.readLong();
        this.account = in.readParcelable(UserEntity.class.getClassLoader());
        this.account_id = in.readLong();
    }

    public static final Parcelable.Creator<StickerLikeEntity> CREATOR = new Parcelable.Creator<StickerLikeEntity>() {
        @Override
        public StickerLikeEntity createFromParcel(Parcel source) {
            return new StickerLikeEntity(source);
        }

        @Override
        public StickerLikeEntity[] newArray(int size) {
            return new StickerLikeEntity[size];
        }
    };
}
