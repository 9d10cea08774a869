/*
 * Parcelable record for one blood reading: blood pressure (systolic, diastolic, pulse) or
 * glucose-related values, plus a time string, a type tag, an account id and a selection flag for
 * deletion. The fields are plain get/set pairs. writeToParcel and the Parcel constructor copy them
 * in one fixed order, so an instance can be passed between Android components.
 */
package com.solbevio.btlib.blood.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @className: BloodBean
 */
public class BloodBean implements Parcelable {
    public static final int TYPE_BP = 0;//血压
    public static final int TYPE_BSL_COMMON = 1;//血糖常规
    public static final int TYPE_BSL_ADVAN = 2;//血糖二合一（普通的血糖)
    /**
     * Static and mutable, so one value is shared by every instance and every caller; it is not
     * written to the parcel.
     */
    public static int isHaveDatas = 0;

    //血压
    private int sys;//收缩压
    private int dia;//舒张压
    private int pulse;//脉率
    //血糖
    private float bsl;//血糖
    private float cls;//尿酮体
    private int uca;//尿酸
    private String time;
    private int      typeTag;
    private long     account_id;
    private boolean  isCheck;//是否选中删除的状态.

    /**
     * isCheck is not parcelled, so a copy rebuilt from a Parcel always starts unselected.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public long getAccount_id() {
        return account_id;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public int getTypeTag() {
        return typeTag;
    }

    public void setTypeTag(int typeTag) {
        this.typeTag = typeTag;
    }

    public BloodBean() {
    }

    public int getSys() {
        return sys;
    }

    public void setSys(int sys) {
        this.sys = sys;
    }

    public int getDia() {
        return dia;
    }

    public void setDia(int dia) {
        this.dia = dia;
    }

    public int getPulse() {
        return pulse;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }

    public float getBsl() {
        return bsl;
    }

    public void setBsl(float bsl) {
        this.bsl = bsl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    public float getCls() {
        return cls;
    }

    public void setCls(float cls) {
        this.cls = cls;
    }

    public int getUca() {
        return uca;
    }

    public void setUca(int uca) {
        this.uca = uca;
    }

    @Override
    public String toString() {
        // account_id and isCheck are left out of this text.
        return "BloodBean{" +
                "sys=" + sys +
                ", dia=" + dia +
                ", pulse=" + pulse +
                ", bsl=" + bsl +
                ", cls=" + cls +
                ", uca=" + uca +
                ", time='" + time + '\'' +
                ", typeTag=" + typeTag +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sys);
        dest.writeInt(this.dia);
        dest.writeInt(this.pulse);
        dest.writeFloat(this.bsl);
        dest.writeFloat(this.cls);
        dest.writeInt(this.uca);
        dest.writeString(this.time);
        dest.writeInt(this.typeTag);
        dest.writeLong(this.account_id);
    }

    protected BloodBean(Parcel in) {
        this.sys = in.readInt();
        this.dia = in.readInt();
        this.pulse = in.readInt();
        this.bsl = in.readFloat();
        this.cls = in.readFloat();
        this.uca = in.readInt();
        this.time = in.readString();
        this.typeTag = in.readInt();
        this.account_id = in.readLong();
    }

    /**
     * Parcelable needs this to rebuild single instances and arrays when unmarshalling; newArray
     * returns an array filled with nulls.
     */
    public static final Creator<BloodBean> CREATOR = new Creator<BloodBean>() {
        @Override
        public BloodBean createFromParcel(Parcel source) {
            return new BloodBean(source);
        }

        @Override
        public BloodBean[] newArray(int size) {
            return new BloodBean[size];
        }
    };
}
