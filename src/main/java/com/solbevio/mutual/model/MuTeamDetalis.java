/*
 * Holds one team member's account with current weight, weight and axunge loss figures, waistline,
 * rank and a begin date string. It is Parcelable with a fixed field order. getDayCount derives the
 * number of days since begin through TimeUtil. getWeightBi derives the weight change as a
 * percentage and passes it through DecimalFormatUtils.getOneFloat.
 */
package com.solbevio.mutual.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.TimeUtil;

public class MuTeamDetalis implements Parcelable {
    private MuAccount account;
    private float weight;
    private float lossWight;
    private float axunge;
    private float lossAxunge;
    private float waistline;
    private int rank;
    /**
     * Start date string passed straight to TimeUtil.getGapDays, so it must be in a format that
     * method parses.
     */
    private String begin;

    public MuAccount getAccount() {
        return account;
    }

    public void setAccount(MuAccount account) {
        this.account = account;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getLossWight() {
        return lossWight;
    }

    public void setLossWight(float lossWight) {
        this.lossWight = lossWight;
    }

    public float getAxunge() {
        return axunge;
    }

    public void setAxunge(float axunge) {
        this.axunge = axunge;
    }

    public float getLossAxunge() {
        return lossAxunge;
    }

    public void setLossAxunge(float lossAxunge) {
        this.lossAxunge = lossAxunge;
    }

    public float getWaistline() {
        return waistline;
    }

    public void setWaistline(float waistline) {
        this.waistline = waistline;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these eight values back in this same order.
        dest.writeParcelable(this.account, flags);
        dest.writeFloat(this.weight);
        dest.writeFloat(this.lossWight);
        dest.writeFloat(this.axunge);
        dest.writeFloat(this.lossAxunge);
        dest.writeFloat(this.waistline);
        dest.writeInt(this.rank);
        dest.writeString(this.begin);
    }

    public MuTeamDetalis() {
    }

    protected MuTeamDetalis(Parcel in) {
        this.account = in.readParcelable(MuAccount.class.getClassLoader());
        this.weight = in.readFloat();
        this.lossWight = in.readFloat();
        this.axunge = in.readFloat();
        this.lossAxunge = in.readFloat();
        this.waistline = in.readFloat();
        this.rank = in.readInt();
        this.begin = in.readString();
    }

    public static final Creator<MuTeamDetalis> CREATOR = new Creator<MuTeamDetalis>() {
        @Override
        public MuTeamDetalis createFromParcel(Parcel source) {
            return new MuTeamDetalis(source);
        }

        @Override
        public MuTeamDetalis[] newArray(int size) {
            return new MuTeamDetalis[size];
        }
    };

    public int getDayCount(){
        // Counts inclusively: the day gap from begin to today plus one, so a gap of 0 gives 1 and
        // a gap of 6 gives 7. The long result is cast to int.
        return (int)(TimeUtil.getGapDays(begin, TimeUtil.getCurDate()) + 1L);
    }

    public float getWeightBi(){
        // Negates lossWight, divides it by weight minus lossWight and scales to percent: weight 72
        // and lossWight 8 give -8 / 64 * 100 = -12.5. If weight equals lossWight, the float
        // division yields an infinity or NaN before formatting.
        return DecimalFormatUtils.getOneFloat(-lossWight / (weight - lossWight) * 100f);
    }
}
