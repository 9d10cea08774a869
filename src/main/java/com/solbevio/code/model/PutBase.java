package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Common part of every synced measurement record (v3/mdata_ex): the server id, the owner account
 * and role, the record kind (mtype, see DataType) and its times. Subclasses write this part first
 * in writeToParcel and read it back through PutBase(Parcel).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PutBase implements Parcelable {

    private long id;
    private int account_id;
    private int role_id;
    private String mtype;
    private String measure_time;
    private String weight_time;
    private String upload_time;
    /** 0 live, 1 deleted locally and waiting for sync, 2 rejected by the server. */
    private int delete;
    /** "t" in a server answer when the record was rejected. */
    private String invalid;

    public PutBase() {
    }

    protected PutBase(Parcel in) {
        this.id = in.readLong();
        this.account_id = in.readInt();
        this.role_id = in.readInt();
        this.mtype = in.readString();
        this.measure_time = in.readString();
        this.weight_time = in.readString();
        this.upload_time = in.readString();
        this.delete = in.readInt();
        this.invalid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.account_id);
        dest.writeInt(this.role_id);
        dest.writeString(this.mtype);
        dest.writeString(this.measure_time);
        dest.writeString(this.weight_time);
        dest.writeString(this.upload_time);
        dest.writeInt(this.delete);
        dest.writeString(this.invalid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PutBase> CREATOR = new Creator<PutBase>() {
        @Override
        public PutBase createFromParcel(Parcel source) {
            return new PutBase(source);
        }

        @Override
        public PutBase[] newArray(int size) {
            return new PutBase[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @JsonProperty("account_id")
    public int getAccount_id() {
        return account_id;
    }

    @JsonProperty("account_id")
    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    /** For ids read as long (database columns); account ids fit in an int. */
    @JsonIgnore
    public void setAccount_id(long account_id) {
        this.account_id = (int) account_id;
    }

    @JsonProperty("role_id")
    public int getRole_id() {
        return role_id;
    }

    @JsonProperty("role_id")
    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    /** For ids read as long (database columns); role ids fit in an int. */
    @JsonIgnore
    public void setRole_id(long role_id) {
        this.role_id = (int) role_id;
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public String getMeasure_time() {
        return measure_time;
    }

    public void setMeasure_time(String measure_time) {
        this.measure_time = measure_time;
    }

    public String getWeight_time() {
        return weight_time;
    }

    public void setWeight_time(String weight_time) {
        this.weight_time = weight_time;
    }

    public String getUpload_time() {
        return upload_time;
    }

    public void setUpload_time(String upload_time) {
        this.upload_time = upload_time;
    }

    @JsonProperty("delete")
    public int getDelete() {
        return delete;
    }

    @JsonProperty("delete")
    public void setDelete(int delete) {
        this.delete = delete;
    }

    public String getInvalid() {
        return invalid;
    }

    public void setInvalid(String invalid) {
        this.invalid = invalid;
    }
}
