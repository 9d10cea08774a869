/*
 * Parcelable holder for a theme preview: a cover string, a background color string, an md5 string
 * and a list of preview strings.
 */
package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ThemePreview implements Parcelable {

    private String cover;
    private String backcolor;
    private String md5;
    private List<String> preview;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getBackcolor() {
        return backcolor;
    }

    public void setBackcolor(String backcolor) {
        this.backcolor = backcolor;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public List<String> getPreview() {
        return preview;
    }

    public void setPreview(List<String> preview) {
        this.preview = preview;
    }

    public ThemePreview() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cover);
        dest.writeString(this.backcolor);
        dest.writeString(this.md5);
        // writeStringList accepts a null list, and createStringArrayList then returns null, so an
        // unset preview survives the round trip.
        dest.writeStringList(this.preview);
    }

    protected ThemePreview(Parcel in) {
        this.cover = in.readString();
        this.backcolor = in.readString();
        this.md5 = in.readString();
        // A non-null list comes back as a new ArrayList, whatever List type was written.
        this.preview = in.createStringArrayList();
    }

    public static final Creator<ThemePreview> CREATOR = new Creator<ThemePreview>() {
        @Override
        public ThemePreview createFromParcel(Parcel source) {
            return new ThemePreview(source);
        }

        @Override
        public ThemePreview[] newArray(int size) {
            return new ThemePreview[size];
        }
    };
}
