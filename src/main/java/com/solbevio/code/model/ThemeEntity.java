/*
 * Describes a downloadable skin and lets it travel between screens as a Parcelable. Identity
 * follows id when either side has one, and falls back to the preview md5 only when both ids are 0.
 * hashCode hashes the id alone, which agrees with that rule. The parcel carries themePreview as a
 * Parcelable but themeChild as a JSON string through JsonMapper.
 */
package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solbevio.code.code.business.JsonMapper;

/**
 * A skin (theme) of the app as the skin service lists it: id, name, the package to download
 * (url), its preview (colours, pictures, md5 of the package) and the resources the package holds
 * (themeChild).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ThemeEntity implements Parcelable {

    private long id;
    private String name;
    private String url;
    private ThemePreview themePreview;
    private ThemeEntityRes themeChild;

    public ThemeEntity() {
    }

    /** The same skin: same id, or for skins without id the same package (preview md5). */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeEntity)) {
            return false;
        }
        ThemeEntity other = (ThemeEntity) o;
        // One nonzero id decides alone: ids 3 and 3 are equal even with different md5, while ids 5
        // and 0 are unequal even with the same md5.
        if (id != 0 || other.id != 0) {
            return id == other.id;
        }
        String md5 = themePreview == null ? null : themePreview.getMd5();
        String otherMd5 = other.themePreview == null ? null : other.themePreview.getMd5();
        // With both ids 0, a null md5 on this side makes the skins unequal, so two id-less skins
        // without previews match only when they are the same object.
        return md5 != null && md5.equals(otherMd5);
    }

    @Override
    public int hashCode() {
        // Id-less skins all hash to Long.hashCode(0), which stays consistent with equals because
        // any two equal skins share the same id.
        return Long.hashCode(id);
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

    public String getUrl() {
        return url;
    }

    public ThemePreview getThemePreview() {
        return themePreview;
    }

    public ThemeEntityRes getThemeChild() {
        return themeChild;
    }

    /**
     * Reads in the exact order writeToParcel writes: a long, two strings, the preview, then the
     * themeChild JSON. Changing one side alone shifts every later field.
     */
    protected ThemeEntity(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.url = in.readString();
        this.themePreview = in.readParcelable(ThemePreview.class.getClassLoader());
        this.themeChild = JsonMapper.fromJson(in.readString(), ThemeEntityRes.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeParcelable(this.themePreview, flags);
        dest.writeString(this.themeChild == null ? null : JsonMapper.toJson(this.themeChild));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ThemeEntity> CREATOR = new Parcelable.Creator<ThemeEntity>() {
        @Override
        public ThemeEntity createFromParcel(Parcel source) {
            return new ThemeEntity(source);
        }

        @Override
        public ThemeEntity[] newArray(int size) {
            return new ThemeEntity[size];
        }
    };

}
