/*
 * Parcelable profile of one account: id, nickname, sex, icon, weight goal, current weight and the
 * hegint value. writeToParcel and the Parcel constructor must keep the same field order, or fields
 * are read back into the wrong slots. getMyMuAccount builds an instance for the signed-in user
 * from the main role and the latest stored weight record. isMe and isMan compare fields against
 * that main role and against a string resource.
 */
package com.solbevio.mutual.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.mutual.R;

public class MuAccount implements Parcelable {
    private long aid;
    private String nickname;
    private String sex;
    private String icon;

    private float goal;
    private float weight;
    /**
     * Filled from the role's height in getMyMuAccount.
     */
    private int hegint;

    public long getAid() {
        return aid;
    }

    public void setAid(long aid) {
        this.aid = aid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public float getGoal() {
        return goal;
    }

    public void setGoal(float goal) {
        this.goal = goal;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public int getHegint() {
        return hegint;
    }

    public void setHegint(int hegint) {
        this.hegint = hegint;
    }

    public MuAccount() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.aid);
        dest.writeString(this.nickname);
        dest.writeString(this.sex);
        dest.writeString(this.icon);
        dest.writeFloat(this.goal);
        dest.writeFloat(this.weight);
        dest.writeInt(this.hegint);
    }

    protected MuAccount(Parcel in) {
        this.aid = in.readLong();
        this.nickname = in.readString();
        this.sex = in.readString();
        this.icon = in.readString();
        this.goal = in.readFloat();
        this.weight = in.readFloat();
        this.hegint = in.readInt();
    }

    /**
     * Parcelable requires this creator to rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<MuAccount> CREATOR = new Parcelable.Creator<MuAccount>() {
        @Override
        public MuAccount createFromParcel(Parcel source) {
            return new MuAccount(source);
        }

        @Override
        public MuAccount[] newArray(int size) {
            return new MuAccount[size];
        }
    };

    public boolean isMan(Context context) {
        // sex must be non-null. It must also equal the localized string resource exactly, so the
        // result depends on the device language matching the stored text.
        return sex.equals(context.getString(R.string.man));
    }

    public boolean isMe(Context context) {
        // The check is against the main role's account id, not the role id.
        return Account.getInstance(context).getMainRoleInfo().getAccount_id() == aid;
    }

    public static MuAccount getMyMuAccount(Context context) {
        RoleInfo roleInfo = Account.getInstance(context).getMainRoleInfo();
        MuAccount muAccount = new MuAccount();
        muAccount.setAid(roleInfo.getAccount_id());
        muAccount.setNickname(roleInfo.getNickname());
        muAccount.setIcon(roleInfo.getIcon_image_path());
        muAccount.setSex(roleInfo.getSex());
        muAccount.setHegint(roleInfo.getHeight());
        // Weight comes from the newest local weight record for the main role. That lookup must
        // return a record, or the getWeight call fails.
        muAccount.setWeight(WeightDataDB.getInstance(context).findLastRoleDataByRoleId(roleInfo).getWeight());
        muAccount.setGoal(roleInfo.getWeight_goal());
        return muAccount;
    }
}
