/*
 * A mutable point of a track that can be parcelled and cloned. writeToParcel and the Parcel
 * constructor handle the nine fields in one fixed order, and CREATOR uses that constructor to
 * rebuild beans. clone copies each field, and because all of them are primitives the copy changes
 * independently of the original. A second setType overload parses the type from text.
 */
package com.solbevio.motion.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One point of a sport track: position, altitude, bearing, speed (m/s), location type, the
 * distance covered up to it, whether it passed the distance filter (isEffective 1) and whether the
 * run was paused after it (isPuse 1).
 */
public class TrajectoryBean implements Parcelable, Cloneable {
    private double latitude;
    private double longitude;
    private double altitude;
    private float bearing;
    private float speed;
    private int type;
    private double distance;
    /**
     * 1 marks a point that passed the distance filter.
     */
    private int isEffective;
    /**
     * 1 marks that the run was paused after this point.
     */
    private int isPuse;

    public TrajectoryBean() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The type as written in a track file ("1"); a non-number counts as 0. */
    public void setType(String type) {
        try {
            // The text is trimmed and parsed as a float, then cut to an int: " 3 " gives 3, "2.9"
            // gives 2 and null gives 0.
            this.type = type == null ? 0 : (int) Float.parseFloat(type.trim());
        } catch (NumberFormatException e) {
            this.type = 0;
        }
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getIsEffective() {
        return isEffective;
    }

    public void setIsEffective(int isEffective) {
        this.isEffective = isEffective;
    }

    public int getIsPuse() {
        return isPuse;
    }

    public void setIsPuse(int isPuse) {
        this.isPuse = isPuse;
    }

    @Override
    public TrajectoryBean clone() {
        try {
            return (TrajectoryBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cloneable is implemented, so super.clone cannot throw here; reaching this line is
            // treated as impossible.
            throw new AssertionError(e);
        }
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor field for field; changing one side only
        // would shift every later value.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.altitude);
        dest.writeFloat(this.bearing);
        dest.writeFloat(this.speed);
        dest.writeInt(this.type);
        dest.writeDouble(this.distance);
        dest.writeInt(this.isEffective);
        dest.writeInt(this.isPuse);
    }

    /** Reads a bean written by writeToParcel; an empty parcel gives a zeroed bean. */
    public TrajectoryBean(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.altitude = in.readDouble();
        this.bearing = in.readFloat();
        this.speed = in.readFloat();
        this.type = in.readInt();
        this.distance = in.readDouble();
        this.isEffective = in.readInt();
        this.isPuse = in.readInt();
    }

    /**
     * Parcelable unmarshalling looks up this field by the name CREATOR, so it must keep that name.
     */
    public static final Creator<TrajectoryBean> CREATOR = new Creator<TrajectoryBean>() {
        @Override
        public TrajectoryBean createFromParcel(Parcel source) {
            return new TrajectoryBean(source);
        }

        @Override
        public TrajectoryBean[] newArray(int size) {
            // The array comes back filled with nulls.
            return new TrajectoryBean[size];
        }
    };
}
