package com.solbevio.code.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solbevio.code.R;
import com.solbevio.code.code.util.TimeUtil;

/**
 * A family member ("role") of an account, as the server's role JSON and the local role store
 * hold it. role_type: 0 normal, 1 on a slimming plan, 2 baby mode.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RoleInfo implements Parcelable {

    /** Intent/Bundle key under which a RoleInfo is passed between screens. */
    public static final String ROLE_KEY = "role_info";

    public static final int ROLE_TYPE_NORMAL = 0;
    public static final int ROLE_TYPE_SLIM = 1;
    public static final int ROLE_TYPE_BABY = 2;

    /** Baby mode is offered for members of this many years or younger. */
    private static final int BABY_MAX_AGE = 5;

    private int id;
    private int account_id;
    private String nickname;
    private String sex;
    private String birthday;
    private int height;
    private float weight_goal;
    private float weight_init;
    private String icon_image_path;
    /** 1 for the account's own (main) member. */
    private int main;
    private int role_type;
    private int step_goal;
    private int current_state;
    private String create_time;
    private String modify_time;
    private WeightEntity weight_now;
    /** Marks what happened to the role when it is posted as an event; not stored. */
    private int handlerType;
    /** Whether the member is ticked in a member picker; not stored. */
    private boolean check;

    public RoleInfo() {
    }

    protected RoleInfo(Parcel in) {
        this.id = in.readInt();
        this.account_id = in.readInt();
        this.nickname = in.readString();
        this.sex = in.readString();
        this.birthday = in.readString();
        this.height = in.readInt();
        this.weight_goal = in.readFloat();
        this.weight_init = in.readFloat();
        this.icon_image_path = in.readString();
        this.main = in.readInt();
        this.role_type = in.readInt();
        this.step_goal = in.readInt();
        this.current_state = in.readInt();
        this.create_time = in.readString();
        this.modify_time = in.readString();
        this.weight_now = in.readParcelable(WeightEntity.class.getClassLoader());
        this.handlerType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.account_id);
        dest.writeString(this.nickname);
        dest.writeString(this.sex);
        dest.writeString(this.birthday);
        dest.writeInt(this.height);
        dest.writeFloat(this.weight_goal);
        dest.writeFloat(this.weight_init);
        dest.writeString(this.icon_image_path);
        dest.writeInt(this.main);
        dest.writeInt(this.role_type);
        dest.writeInt(this.step_goal);
        dest.writeInt(this.current_state);
        dest.writeString(this.create_time);
        dest.writeString(this.modify_time);
        dest.writeParcelable(this.weight_now, flags);
        dest.writeInt(this.handlerType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoleInfo> CREATOR = new Creator<RoleInfo>() {
        @Override
        public RoleInfo createFromParcel(Parcel source) {
            return new RoleInfo(source);
        }

        @Override
        public RoleInfo[] newArray(int size) {
            return new RoleInfo[size];
        }
    };

    /** True when the member is male; sex is stored as the app's localized word or as "男". */
    public boolean isMan(Context context) {
        if (TextUtils.isEmpty(sex)) {
            return false;
        }
        return "男".equals(sex) || sex.equals(context.getString(R.string.man));
    }

    /** True when baby mode is switched on for this member. */
    @JsonIgnore
    public boolean isBaby() {
        return role_type == ROLE_TYPE_BABY;
    }

    /** True when the member follows a slimming plan. */
    @JsonIgnore
    public boolean isJian() {
        return role_type == ROLE_TYPE_SLIM;
    }

    /** True when the member is young enough for baby mode (known birthday, five years or under, as RoleAddActivity offers it). */
    public boolean fitBaby() {
        if (TextUtils.isEmpty(birthday)) {
            return false;
        }
        return TimeUtil.getAgeThroughBirthday(birthday) <= BABY_MAX_AGE;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getWeight_goal() {
        return weight_goal;
    }

    public void setWeight_goal(float weight_goal) {
        this.weight_goal = weight_goal;
    }

    public float getWeight_init() {
        return weight_init;
    }

    public void setWeight_init(float weight_init) {
        this.weight_init = weight_init;
    }

    public String getIcon_image_path() {
        return icon_image_path;
    }

    public void setIcon_image_path(String icon_image_path) {
        this.icon_image_path = icon_image_path;
    }

    public int getMain() {
        return main;
    }

    public void setMain(int main) {
        this.main = main;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public int getStep_goal() {
        return step_goal;
    }

    public void setStep_goal(int step_goal) {
        this.step_goal = step_goal;
    }

    public void setCurrent_state(int current_state) {
        this.current_state = current_state;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getModify_time() {
        return modify_time;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public WeightEntity getWeight_now() {
        return weight_now;
    }

    public void setWeight_now(WeightEntity weight_now) {
        this.weight_now = weight_now;
    }

    @JsonIgnore
    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    @JsonIgnore
    public boolean isCheck() {
        return check;
    }

    @JsonIgnore
    public void setCheck(boolean check) {
        this.check = check;
    }

    /** Two RoleInfo objects are the same member when account and role id match. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoleInfo)) {
            return false;
        }
        RoleInfo other = (RoleInfo) o;
        return id == other.id && account_id == other.account_id;
    }

    @Override
    public int hashCode() {
        return 31 * id + account_id;
    }

    @Override
    public String toString() {
        return "RoleInfo{id=" + id + ", account_id=" + account_id + ", nickname='" + nickname
                + "', sex='" + sex + "', birthday='" + birthday + "', height=" + height
                + ", weight_goal=" + weight_goal + ", weight_init=" + weight_init + ", main=" + main
                + ", role_type=" + role_type + "}";
    }
}
