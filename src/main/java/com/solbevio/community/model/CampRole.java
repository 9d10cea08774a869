/*
 * Describes a person in a camp by id, name, icon, type and vip flag, passes these through a
 * Parcel, and links them to the signed-in account. getMyRole builds the current user's role from
 * the account's main RoleInfo, and isMe compares this id with that same account id. setImage picks
 * one of two ImageLoad calls depending on type.
 */
package com.solbevio.community.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.community.R;

public class CampRole implements Parcelable {
    private long    id;        //用户ID
    private String  name;      //名称
    private String  icon;      //头像
    private int     type;
    private boolean vip;

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeInt(this.type);
        // vip travels as an int, 1 or 0, and the constructor treats only exactly 1 as true.
        dest.writeInt(vip ? 0x1:0x0);
    }

    public CampRole() {
    }

    protected CampRole(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.icon = in.readString();
        this.type = in.readInt();
        this.vip = in.readInt() == 0x1 ? true:false;
    }

    public static final Creator<CampRole> CREATOR = new Creator<CampRole>() {
        @Override
        public CampRole createFromParcel(Parcel source) {
            return new CampRole(source);
        }

        @Override
        public CampRole[] newArray(int size) {
            return new CampRole[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the main role's account id with this id; both are long values, so the match is by
     * value.
     */
    public boolean isMe(Context context) {
        RoleInfo roleInfo = Account.getInstance(context).getMainRoleInfo();

        return roleInfo.getAccount_id() == id;
    }

    public static CampRole getMyRole(Context context) {
        RoleInfo roleInfo = Account.getInstance(context).getMainRoleInfo();
        CampRole role = new CampRole();
        role.setId(roleInfo.getAccount_id());
        role.setIcon(roleInfo.getIcon_image_path());
        role.setName(roleInfo.getNickname());
        // The type is fixed at 2, so a role built here takes the setIcon branch in setImage rather
        // than the type-1 branch.
        role.setType(2);
        role.setVip(VipManager.getInstance(context).isVipValid(roleInfo));
        return role;
    }

    /**
     * Type 1 loads through setQn2BImg and every other type through setIcon; both pass the same
     * default head image resource.
     */
    public void setImage(Context context, ImageView icon) {
        if (type == 0x1) {
            ImageLoad.setQn2BImg(context,icon,this.icon,R.mipmap.default_head_image);
        }else {
            ImageLoad.setIcon(context,icon,this.icon,R.mipmap.default_head_image);
        }
    }
}
