package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A reply of the service team to a feedback: the text and when (ts, a time stamp).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedbackReplyEntity implements Parcelable {

    private String content;
    private long ts;

    public FeedbackReplyEntity() {
    }

    public String getContent() {
        return content;
    }

    public long getTs() {
        return ts;
    }

    protected FeedbackReplyEntity(Parcel in) {
        this.content = in.readString();
        this.ts = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeLong(this.ts);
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
