/*
 * Carries one weighing record: account, timestamp, flag, id, weight, r1 and rn8. It is Parcelable,
 * so it can be passed between Android components. Two methods turn it into the app's
 * WeightTmpEntity or WeightEntity, converting the timestamp with TimeUtil.parseTimes. Neither
 * method copies flag or id.
 */
package com.solbevio.code.model.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.WeightTmpEntity;

public class WifiWeightEntity implements Parcelable {

    private long accountId;

    private long ts;

    private int flag;

    private String id;

    private float weight;

    private float r1;

    private String rn8;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getR1() {
        return r1;
    }

    public void setR1(float r1) {
        this.r1 = r1;
    }

    public String getRn8() {
        return rn8;
    }

    public void setRn8(String rn8) {
        this.rn8 = rn8;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the record holds only primitives and strings, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (long, long, int, String, float, float, String) must match the read
        // order in the Parcel constructor exactly. Reordering or adding a field on only one side
        // shifts every later read.
        dest.writeLong(this.accountId);
        dest.writeLong(this.ts);
        dest.writeInt(this.flag);
        dest.writeString(this.id);
        dest.writeFloat(this.weight);
        dest.writeFloat(this.r1);
        dest.writeString(this.rn8);
    }

    public WifiWeightEntity() {
    }

    protected WifiWeightEntity(Parcel in) {
        // Reads fields in the same order writeToParcel wrote them.
        this.accountId = in.readLong();
        this.ts = in.readLong();
        this.flag = in.readInt();
        this.id = in.readString();
        this.weight = in.readFloat();
        this.r1 = in.readFloat();
        this.rn8 = in.readString();
    }

    /**
     * Android uses this to rebuild instances; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<WifiWeightEntity> CREATOR = new Parcelable.Creator<WifiWeightEntity>() {
        @Override
        public WifiWeightEntity createFromParcel(Parcel source) {
            return new WifiWeightEntity(source);
        }

        @Override
        public WifiWeightEntity[] newArray(int size) {
            return new WifiWeightEntity[size];
        }
    };


    /**
     * Builds a WeightTmpEntity from this record. r1 goes into the impedance slot, and the raw ts
     * is turned into a time value by TimeUtil.parseTimes. Every call returns a new object.
     */
    public WeightTmpEntity getTempWeight() {
        WeightTmpEntity weightTmpEntity = new WeightTmpEntity();
        weightTmpEntity.setAccount_id(accountId);
        weightTmpEntity.setImpedance(r1);
        weightTmpEntity.setRn8(rn8);
        weightTmpEntity.setWeight(weight);
        weightTmpEntity.setWeight_time(TimeUtil.parseTimes(ts));
        // Sets the same fixed scale property as getWeightEntity, so records from either path carry
        // identical values.
        weightTmpEntity.setScaleproperty((byte) 5);
        return weightTmpEntity;
    }

    /**
     * Same mapping as getTempWeight, except r1 is stored with setR1 instead of setImpedance.
     */
    public WeightEntity getWeightEntity() {
        WeightEntity weightEntity = new WeightEntity();
        weightEntity.setAccount_id(accountId);
        weightEntity.setR1(r1);
        weightEntity.setRn8(rn8);
        weightEntity.setWeight(weight);
        weightEntity.setWeight_time(TimeUtil.parseTimes(ts));
        weightEntity.setScaleproperty((byte) 5);
        return weightEntity;
    }

    @Override
    public String toString() {
        return "WifiWeightEntity{" +
                "accountId=" + accountId +
                ", ts=" + ts +
                ", flag=" + flag +
                ", id='" + id + '\'' +
                ", weight=" + weight +
                ", r1=" + r1 +
                ", rn8='" + rn8 + '\'' +
                '}';
    }
}
