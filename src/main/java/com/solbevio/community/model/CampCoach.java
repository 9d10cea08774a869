/*
 * Holds a coach's profile fields plus a licenses field that contains a JSON array of image paths.
 * getLicensesList parses that JSON on each call. getFullLicensesList prefixes every path with
 * HttpsEngine.IMAGE_2B_URL to form full addresses. The object is Parcelable, with write order and
 * read order that match.
 */
package com.solbevio.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;

public class CampCoach implements Parcelable {
    private long id;
    private String name;
    private String icon;
    private String desc;
    private String licenses_state;
    private String licenses;

    public String getLicenses_state() {
        return licenses_state;
    }

    public void setLicenses_state(String licenses_state) {
        this.licenses_state = licenses_state;
    }

    public String getLicenses() {
        return licenses;
    }

    public void setLicenses(String licenses) {
        this.licenses = licenses;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ArrayList<String> getLicensesList(){
        // Parses the JSON each time; the result for a null or malformed string depends on
        // JsonMapper.fromJson.
        return JsonMapper.fromJson(licenses, new TypeReference<ArrayList<String>>() {
        });
    }

    /**
     * Needs getLicensesList to return a non-null list, since size() is called on it. For example,
     * licenses ["a.jpg","b.jpg"] gives [IMAGE_2B_URL+"a.jpg", IMAGE_2B_URL+"b.jpg"] in the same
     * order.
     */
    public ArrayList<String> getFullLicensesList(){
        ArrayList<String> strings = getLicensesList();
        ArrayList<String> newstrings = new ArrayList<>();
        for (int i=0;i<strings.size();i++){
            newstrings.add(HttpsEngine.IMAGE_2B_URL+strings.get(i));
        }
        return newstrings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor, read for read.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.desc);
        dest.writeString(this.licenses_state);
        dest.writeString(this.licenses);
    }

    public CampCoach() {
    }

    protected CampCoach(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.icon = in.readString();
        this.desc = in.readString();
        this.licenses_state = in.readString();
        this.licenses = in.readString();
    }

    public static final Parcelable.Creator<CampCoach> CREATOR = new Parcelable.Creator<CampCoach>() {
        @Override
        public CampCoach createFromParcel(Parcel source) {
            return new CampCoach(source);
        }

        @Override
        public CampCoach[] newArray(int size) {
            return new CampCoach[size];
        }
    };
}
