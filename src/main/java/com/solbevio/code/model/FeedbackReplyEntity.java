package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A message in a feedback conversation: the text, when (ts, a time stamp), its pictures (image
 * store keys, comma separated) and who wrote it (rtype "client" for the user, else the service
 * team).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedbackReplyEntity implements Parcelable {

    private String content;
    private long ts;
    private String replyImage;
    private String rtype;

    public FeedbackReplyEntity() {
    }

    public String getContent() {
        return content;
    }

    public long getTs() {
        return ts;
    }

    public String getReplyImage() {
        return replyImage;
    }

    public String getRtype() {
        return rtype;
    }

    protected FeedbackReplyEntity(Parcel in) {
        this.content = in.readString();
        this.ts = in.readLong();
        this.replyImage = in.readString();
        this.rtype = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeLong(this.ts);
        dest.writeString(this.replyImage);
        dest.writeString(this.rtype);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FeedbackReplyEntity> CREATOR = new Parcelable.Creator<FeedbackReplyEntity>() {
        @Override
        public FeedbackReplyEntity createFromParcel(Parcel source) {
            return new FeedbackReplyEntity(source);
        }

        @Override
        public FeedbackReplyEntity[] newArray(int size) {
            return new FeedbackReplyEntity[size];
        }
    };

}
