/*
 * Parcelable holder for an ad's display and download data: icon, titles, download URL, package
 * name, style id, ad type, button text and video URL. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR uses that constructor, so the two must
 * change together.
 */
package com.solbevio.btcontrol.homePage.integral.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AdBean implements Parcelable {
    private String mIconUrl;

    private String mMainTitle;

    private String mSubTitle;

    private String mDownloadUrl;

    private String mPkgName;

    private int mStyleId;

    private String mAdType;

    private String mBtnText;

    private String mVideoUrl;


    /**
     * Required by Parcelable for unparcelling; createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<AdBean> CREATOR = new Parcelable.Creator<AdBean>() {
        @Override
        public AdBean createFromParcel(Parcel source) {
            return new AdBean(source);
        }

        @Override
        public AdBean[] newArray(int size) {
            return new AdBean[size];
        }
    };

    /**
     * Leaves every string null and the style id zero until the setters run.
     */
    public AdBean() {

    }

    /**
     * Reads nine values in write order; the only int, the style id, sits sixth, so reordering
     * either side shifts every later string.
     */
    public AdBean(Parcel parcel) {
        mIconUrl = parcel.readString();
        mMainTitle = parcel.readString();
        mSubTitle = parcel.readString();
        mDownloadUrl = parcel.readString();
        mPkgName = parcel.readString();
        // Read as an int between strings, matching writeInt in writeToParcel.
        mStyleId = parcel.readInt();
        mAdType = parcel.readString();
        mBtnText = parcel.readString();
        mVideoUrl = parcel.readString();
    }


    public String getmIconUrl() {
        return mIconUrl;
    }

    public void setmIconUrl(String mIconUrl) {
        this.mIconUrl = mIconUrl;
    }

    public String getmMainTitle() {
        return mMainTitle;
    }

    public void setmMainTitle(String mMainTitle) {
        this.mMainTitle = mMainTitle;
    }

    public String getmSubTitle() {
        return mSubTitle;
    }

    public void setmSubTitle(String mSubTitle) {
        this.mSubTitle = mSubTitle;
    }

    public String getmDownloadUrl() {
        return mDownloadUrl;
    }

    public void setmDownloadUrl(String mDownloadUrl) {
        this.mDownloadUrl = mDownloadUrl;
    }

    public String getmPkgName() {
        return mPkgName;
    }

    public void setmPkgName(String mPkgName) {
        this.mPkgName = mPkgName;
    }

    public int getmStyleId() {
        return mStyleId;
    }

    public void setmStyleId(int mStyleId) {
        this.mStyleId = mStyleId;
    }

    public String getmAdType() {
        return mAdType;
    }

    public void setmAdType(String mAdType) {
        this.mAdType = mAdType;
    }

    public String getmBtnText() {
        return mBtnText;
    }

    public void setmBtnText(String mBtnText) {
        this.mBtnText = mBtnText;
    }

    public String getmVideoUrl() {
        return mVideoUrl;
    }

    public void setmVideoUrl(String mVideoUrl) {
        this.mVideoUrl = mVideoUrl;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each string may be null; writeString records the null and readString restores it as
        // null.
        dest.writeString(mIconUrl);
        dest.writeString(mMainTitle);
        dest.writeString(mSubTitle);
        dest.writeString(mDownloadUrl);
        dest.writeString(mPkgName);
        // Sixth value, and it must stay sixth to match the constructor's readInt.
        dest.writeInt(mStyleId);
        dest.writeString(mAdType);
        dest.writeString(mBtnText);
        dest.writeString(mVideoUrl);
    }

    /**
     * Debug text with the string fields quoted, so null fields print as 'null'.
     */
    @Override
    public String toString() {
        return "AdBean{" +
                "mIconUrl='" + mIconUrl + '\'' +
                ", mMainTitle='" + mMainTitle + '\'' +
                ", mSubTitle='" + mSubTitle + '\'' +
                ", mDownloadUrl='" + mDownloadUrl + '\'' +
                ", mPkgName='" + mPkgName + '\'' +
                ", mStyleId=" + mStyleId +
                ", mAdType='" + mAdType + '\'' +
                ", mBtnText='" + mBtnText + '\'' +
                ", mVideoUrl='" + mVideoUrl + '\'' +
                '}';
    }
}
