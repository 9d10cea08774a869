/*
 * Holds one water record as a Room entity that can also travel through Parcels: an id, a role id,
 * a capacity, a temperature and a timestamp string. The Parcel constructor and writeToParcel copy
 * the five fields in the same order, so the two must change together.
 */
package com.solbevio.code.code.db.room.water;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class WaterBean implements Parcelable {
    /**
     * The id is never generated, so callers must assign it.
     */
    @PrimaryKey(autoGenerate = false)
    @NonNull
    private long id;
    private long roleId;
    private float capacity;
    private float temperature;
    private String ts;

    public WaterBean(){

    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRoleId() {
        return roleId;
    }

    public void setRoleId(long roleId) {
        this.roleId = roleId;
    }

    /**
     * Stored as a float but read back truncated toward zero, so 250.9 returns 250 and -0.5 returns
     * 0. The full float value still goes into Parcels and into toString.
     */
    public int getCapacity() {
        return (int) capacity;
    }

    public void setCapacity(float capacity) {
        this.capacity = capacity;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public static final Creator<WaterBean> CREATOR = new Creator<WaterBean>() {
        @Override
        public WaterBean createFromParcel(Parcel in) {
            return new WaterBean(in);
        }

        @Override
        public WaterBean[] newArray(int size) {
            return new WaterBean[size];
        }
    };

    /**
     * Order must match writeToParcel: two longs, two floats, then the string.
     */
    public WaterBean(Parcel in) {
        id = in.readLong();
        roleId = in.readLong();
        capacity = in.readFloat();
        temperature = in.readFloat();
        ts = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(roleId);
        dest.writeFloat(capacity);
        dest.writeFloat(temperature);
        dest.writeString(ts);
    }

    @Override
    public String toString() {
        return "WaterBean{" +
                "id=" + id +
                ", roleId=" + roleId +
                ", capacity=" + capacity +
                ", temperature=" + temperature +
                ", ts=" + ts +
                '}';
    }
}
