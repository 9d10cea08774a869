/*
 * Wraps a push payload as an integer type plus a raw JSON string and implements Parcelable, so it
 * can be passed in an Intent or Bundle. Each get…Entity method decodes data on demand with
 * JsonMapper into one target class. Nothing here ties type to a decoder, so the caller picks which
 * one to call. Every call parses the string again and returns a new object.
 */
package com.solbevio.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.model.PushTextEntity;
import com.solbevio.code.model.PushWebEntity;

public class PushEntity implements Parcelable {

    private int type;
    private String data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order: the int first, then the
        // string.
        dest.writeInt(this.type);
        dest.writeString(this.data);
    }

    public PushEntity() {
    }

    protected PushEntity(Parcel in) {
        this.type = in.readInt();
        this.data = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; it delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<PushEntity> CREATOR = new Parcelable.Creator<PushEntity>() {
        @Override
        public PushEntity createFromParcel(Parcel source) {
            return new PushEntity(source);
        }

        @Override
        public PushEntity[] newArray(int size) {
            return new PushEntity[size];
        }
    };

    /**
     * Decodes data afresh on each call; the decoders below follow the same pattern, each with its
     * own target class.
     */
    public PushInfo getPushInfo() {
        return JsonMapper.fromJson(data, PushInfo.class);
    }

    public PushWebEntity getPushWebEntity() {
        return JsonMapper.fromJson(data, PushWebEntity.class);
    }

    public PushTextEntity getPushTextEntity() {
        return JsonMapper.fromJson(data, PushTextEntity.class);
    }

    public MessageEntity getMessageEntity() {
        return JsonMapper.fromJson(data, MessageEntity.class);
    }

    public FeedBackPush getFeedbackEntity() {
        return JsonMapper.fromJson(data, FeedBackPush.class);
    }

    public CommunityPushMessageEntity getCommunityPushMessageEntity() {
        return JsonMapper.fromJson(data, CommunityPushMessageEntity.class);
    }
    public LovefPush getLovefPushEntity() {
        return JsonMapper.fromJson(data, LovefPush.class);
    }

    @Override
    public String toString() {
        return "PushEntity{" +
                "type=" + type +
                ", data='" + data + '\'' +
                '}';
    }

    public PushMessageEntityType5 getPushMessageEntityType5() {
        return JsonMapper.fromJson(data, PushMessageEntityType5.class);
    }
}
