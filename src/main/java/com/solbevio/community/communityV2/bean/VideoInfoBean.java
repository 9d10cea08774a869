/*
 * Carries one post video's url or storage key, its duration in seconds and its size in KB, and
 * flattens to and from an Android Parcel so it can travel in Intents or Bundles. writeToParcel and
 * the Parcel constructor must keep the same field order (url, then duration, then size), or the
 * values land in the wrong fields.
 */
package com.solbevio.community.communityV2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Video of a post: its storage key / url, duration in seconds and size in KB.
 */
public class VideoInfoBean implements Parcelable {
    private String videoUrl;
    private long videoDuration;    // s
    private long fileSize;    // KB

    public VideoInfoBean() {
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.videoUrl);
        dest.writeLong(this.videoDuration);
        dest.writeLong(this.fileSize);
    }

    protected VideoInfoBean(Parcel in) {
        this.videoUrl = in.readString();
        this.videoDuration = in.readLong();
        this.fileSize = in.readLong();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances from a Parcel;
     * newArray only allocates an array filled with nulls.
     */
    public static final Creator<VideoInfoBean> CREATOR = new Creator<VideoInfoBean>() {
        @Override
        public VideoInfoBean createFromParcel(Parcel source) {
            return new VideoInfoBean(source);
        }

        @Override
        public VideoInfoBean[] newArray(int size) {
            return new VideoInfoBean[size];
        }
    };
}
