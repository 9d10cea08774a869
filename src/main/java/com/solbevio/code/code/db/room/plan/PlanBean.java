/*
 * Holds one plan row for Room's PlanBean table and carries it between Android components as a
 * Parcelable. Room maps each private field to a column of the same name through the getters and
 * setters. The Parcel constructor and writeToParcel copy the same twelve fields in one fixed
 * order. The three time fields are Strings that may be null; PlanDao treats a null end_time as a
 * plan still running and a non-null finish_time as a finished one.
 */
package com.solbevio.code.code.db.room.plan;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.solbevio.code.code.util.LogUtil;

@Entity
public class PlanBean implements Parcelable {

    /**
     * The id is not generated, so callers must set it before an insert. PlanDao's REPLACE insert
     * overwrites any existing row with the same id.
     */
    @PrimaryKey(autoGenerate = false)
    @NonNull
    private long id;
    private long account_id;
    private long role_id;
    private int slim_method;
    private float sport_coefficient;
    private float slim_weight;
    private float weight_init;
    private float weight_goal;
    private float weight_final;
    private String start_time;
    private String end_time;
    private String finish_time;

    /**
     * An empty constructor for code that fills the fields through setters afterwards.
     */
    public PlanBean(){

    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAccount_id() {
        return account_id;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public long getRole_id() {
        return role_id;
    }

    public void setRole_id(long role_id) {
        this.role_id = role_id;
    }

    public int getSlim_method() {
        return slim_method;
    }

    public void setSlim_method(int slim_method) {
        this.slim_method = slim_method;
    }

    public float getSport_coefficient() {
        return sport_coefficient;
    }

    public void setSport_coefficient(float sport_coefficient) {
        this.sport_coefficient = sport_coefficient;
    }

    public float getSlim_weight() {
        return slim_weight;
    }

    public void setSlim_weight(float slim_weight) {
        this.slim_weight = slim_weight;
    }

    public float getWeight_init() {
        return weight_init;
    }

    public void setWeight_init(float weight_init) {
        this.weight_init = weight_init;
    }

    public float getWeight_goal() {
        return weight_goal;
    }

    public void setWeight_goal(float weight_goal) {
        this.weight_goal = weight_goal;
    }

    public float getWeight_final() {
        return weight_final;
    }

    public void setWeight_final(float weight_final) {
        // Logs every value written here, including each one Room sets while filling a row read
        // from the table.
        LogUtil.i("TAG","%%%%setWeight_final:"+weight_final);
        this.weight_final = weight_final;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    /**
     * Rebuilds instances from a Parcel by handing it to the Parcel constructor; newArray only
     * sizes an empty array.
     */
    public static final Creator<PlanBean> CREATOR = new Creator<PlanBean>() {
        @Override
        public PlanBean createFromParcel(Parcel in) {
            return new PlanBean(in);
        }

        @Override
        public PlanBean[] newArray(int size) {
            return new PlanBean[size];
        }
    };

    /**
     * Reads must follow writeToParcel's order exactly: three longs, one int, five floats, then
     * three strings. A new field must go into both methods at the same position, or every later
     * value shifts.
     */
    public PlanBean(Parcel in) {
        id = in.readLong();
        account_id = in.readLong();
        role_id = in.readLong();
        slim_method = in.readInt();
        sport_coefficient = in.readFloat();
        slim_weight = in.readFloat();
        weight_init = in.readFloat();
        weight_goal = in.readFloat();
        weight_final = in.readFloat();
        start_time = in.readString();
        end_time = in.readString();
        finish_time = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(account_id);
        dest.writeLong(role_id);
        dest.writeInt(slim_method);
        dest.writeFloat(sport_coefficient);
        dest.writeFloat(slim_weight);
        dest.writeFloat(weight_init);
        dest.writeFloat(weight_goal);
        dest.writeFloat(weight_final);
        // writeString accepts null, so unset times come back as null on the receiving side.
        dest.writeString(start_time);
        dest.writeString(end_time);
        dest.writeString(finish_time);
    }

    @Override
    public String toString() {
        return "PlanBean{" +
                "id=" + id +
                ", account_id=" + account_id +
                ", role_id=" + role_id +
                ", slim_method=" + slim_method +
                ", sport_coefficient=" + sport_coefficient +
                ", slim_weight=" + slim_weight +
                ", weight_init=" + weight_init +
                ", weight_goal=" + weight_goal +
                ", weight_final=" + weight_final +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", finish_time='" + finish_time + '\'' +
                '}';
    }
}
