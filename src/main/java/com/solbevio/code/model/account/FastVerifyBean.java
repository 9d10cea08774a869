/*
 * Carries three strings, token, opToken and operator, between Android components as a Parcelable;
 * the public constructor sets all three and the Parcel constructor restores them.
 */
package com.solbevio.code.model.account;

import android.os.Parcel;
import android.os.Parcelable;

public class FastVerifyBean implements Parcelable {

    private String token;
    private String opToken;
    private String operator;

    public FastVerifyBean(String token, String opToken, String operator){
        this.token = token;
        this.opToken = opToken;
        this.operator = operator;
    }

    /**
     * Reads in the order writeToParcel writes, token, opToken, operator; all three are strings, so
     * swapping two would raise no error but would silently exchange their values.
     */
    protected FastVerifyBean(Parcel in) {
        token = in.readString();
        opToken = in.readString();
        operator = in.readString();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpToken() {
        return opToken;
    }

    public void setOpToken(String opToken) {
        this.opToken = opToken;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(opToken);
        dest.writeString(operator);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild the bean; with no no-argument
     * constructor, an instance gets its three values either from the caller or from a parcel.
     */
    public static final Creator<FastVerifyBean> CREATOR = new Creator<FastVerifyBean>() {
        @Override
        public FastVerifyBean createFromParcel(Parcel in) {
            return new FastVerifyBean(in);
        }

        @Override
        public FastVerifyBean[] newArray(int size) {
            return new FastVerifyBean[size];
        }
    };
}
