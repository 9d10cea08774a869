/*
 * Saved outcome of a health test, read by Jackson and carried between Android components as a
 * Parcelable. result, result_msg and date are plain strings that this class does not check or
 * parse.
 */
package com.solbevio.code.model.healthtest;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The outcome of a health test an account took (qu_id) on date: the result and its
 * explanation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuestionResult implements Parcelable {

    /**
     * Both ids are ints here, so their values must fit in 32 bits.
     */
    private int account_id;
    private int qu_id;
    private String result;
    private String result_msg;
    private String date;

    public QuestionResult() {
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public int getQu_id() {
        return qu_id;
    }

    public void setQu_id(int qu_id) {
        this.qu_id = qu_id;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult_msg() {
        return result_msg;
    }

    public void setResult_msg(String result_msg) {
        this.result_msg = result_msg;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Read order must mirror writeToParcel: two ints, then result, result_msg and date; since the
     * last three are all strings, a mismatch does not fail but silently swaps text between them.
     */
    protected QuestionResult(Parcel in) {
        this.account_id = in.readInt();
        this.qu_id = in.readInt();
        this.result = in.readString();
        this.result_msg = in.readString();
        this.date = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.account_id);
        dest.writeInt(this.qu_id);
        dest.writeString(this.result);
        dest.writeString(this.result_msg);
        dest.writeString(this.date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR that Android requires to rebuild instances from a Parcel and to make arrays
     * of them.
     */
    public static final Parcelable.Creator<QuestionResult> CREATOR = new Parcelable.Creator<QuestionResult>() {
        @Override
        public QuestionResult createFromParcel(Parcel source) {
            return new QuestionResult(source);
        }

        @Override
        public QuestionResult[] newArray(int size) {
            return new QuestionResult[size];
        }
    };

}
