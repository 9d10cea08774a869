/*
 * Carries the summary of one camp across Android component boundaries as a Parcelable, and maps
 * its numeric state to display resources. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, because a Parcel is read back by position. getTimeStr combines the
 * reformatted open and close dates with getDayCount, which is derived from the gap between the
 * current date and open_date. Equality and hashing use id only.
 */
package com.solbevio.community.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.community.R;

import java.util.List;

/**
 * 减脂训练营实体
 */
public class CampEntity implements Parcelable {
    private long            id;                 //主键
    private String          name;
    private String          image;              //宣传图
    private String          open_date;          //开营日期
    private String          close_date;          //结营日期
    private String          price;
    private long            item_id;
    private String          item_url;
    private boolean         joined;               //是否报名
    private int             max_student;         //报名人数上限
    private String          create_time;          //创建时间
    private int             state;                //当前状态
    private CampCoach       coach;                //教练对象
    private String          join_type;            //参营方式
    private List<CampAdmin> admin;                //班级管理

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field means
     * changing both places together; otherwise every later field is read from the wrong bytes.
     */
    protected CampEntity(Parcel in) {
        id = in.readLong();
        name = in.readString();
        image = in.readString();
        open_date = in.readString();
        close_date = in.readString();
        price = in.readString();
        item_id = in.readLong();
        item_url = in.readString();
        // joined travels as one byte, and any nonzero byte reads back as true.
        joined = in.readByte() != 0;
        max_student = in.readInt();
        create_time = in.readString();
        state = in.readInt();
        // The class loader of CampCoach is passed so the nested Parcelable can be rebuilt; a null
        // coach written by writeParcelable reads back as null.
        coach = in.readParcelable(CampCoach.class.getClassLoader());
        join_type = in.readString();
        // Reads the list written by writeTypedList using CampAdmin.CREATOR; a null list
        // round-trips as null.
        admin = in.createTypedArrayList(CampAdmin.CREATOR);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CampEntity entity = (CampEntity) o;

        return  id == entity.id;

    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public CampCoach getCoach() {
        return coach;
    }

    public void setCoach(CampCoach coach) {
        this.coach = coach;
    }

    /**
     * Copies the coach's id, name and icon into a new CampAdmin, so the coach can be shown in a
     * list of the same type as admin. The coach must be set, because getCoach() is dereferenced
     * directly. The result is a new object and is not added to admin.
     */
    public CampAdmin pareCoachCampAdmin() {
        CampAdmin campAdmin = new CampAdmin();
        campAdmin.setId(getCoach().getId());
        campAdmin.setName(getCoach().getName());
        campAdmin.setIcon(getCoach().getIcon());
        return campAdmin;
    }

    public int getMax_student() {
        return max_student;
    }

    public void setMax_student(int max_student) {
        this.max_student = max_student;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOpen_date() {
        return open_date;
    }

    public void setOpen_date(String open_date) {
        this.open_date = open_date;
    }

    public String getClose_date() {
        return close_date;
    }

    public void setClose_date(String close_date) {
        this.close_date = close_date;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getItem_id() {
        return item_id;
    }

    public void setItem_id(long item_id) {
        this.item_id = item_id;
    }

    public String getItem_url() {
        return item_url;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getJoin_type() {
        return join_type;
    }

    public void setJoin_type(String join_type) {
        this.join_type = join_type;
    }


    public List<CampAdmin> getAdmin() {
        return admin;
    }

    public void setAdmin(List<CampAdmin> admin) {
        this.admin = admin;
    }

    /**
     * Returns a color resource id, not a color value, so callers resolve it through Context.
     * States 1 to 4 each pick their own color, and any other value, including the default 0, falls
     * to camp_color_5.
     */
    public int getStateColor(){
        if (state == 0x1) {
            return R.color.camp_color_1;
        }else if(state == 0x2) {
            return R.color.camp_color_2;
        }else if(state == 0x3) {
            return R.color.camp_color_3;
        }else if(state == 0x4) {
            return R.color.camp_color_4;
        }
        return R.color.camp_color_5;
    }

    /**
     * Uses the same state mapping as getStateColor but returns string resource ids, so the two
     * stay paired. State 3 gives camp_color_3 and camp_state_3, and an unknown state gives the
     * fifth of each.
     */
    public int getStateText() {
        if (state == 0x1) {
            return R.string.camp_state_1;
        }else if(state == 0x2) {
            return R.string.camp_state_2;
        }else if(state == 0x3) {
            return R.string.camp_state_3;
        }else if(state == 0x4) {
            return R.string.camp_state_4;
        }
        return R.string.camp_state_5;
    }

    public static final Creator<CampEntity> CREATOR = new Creator<CampEntity>() {
        @Override
        public CampEntity createFromParcel(Parcel in) {
            return new CampEntity(in);
        }

        @Override
        public CampEntity[] newArray(int size) {
            return new CampEntity[size];
        }
    };

    public CampEntity() {
    }

    /**
     * Adds one to the gap that TimeUtil.getGapDays reports between the current date and open_date,
     * so the count starts at 1: a gap of 0 gives 1 and a gap of 4 gives 5. open_date must be in
     * the format TimeUtil expects, and the long gap is cast to int.
     */
    public int getDayCount() {
        return (int) TimeUtil.getGapDays(TimeUtil.getCurDate(), open_date) + 1;
    }

    public String getTimeStr(Context context) {

        // Both dates are expected as yyyy-MM-dd. They are reformatted to the yyyy年MM月dd pattern
        // before being placed, together with getDayCount, into the camp_detalis_time_tip string.
        String beginDate = TimeUtil.dateFormatChange(open_date,"yyyy-MM-dd","yyyy年MM月dd");
        String endDate = TimeUtil.dateFormatChange(close_date,"yyyy-MM-dd","yyyy年MM月dd");
        return context.getString(R.string.camp_detalis_time_tip, beginDate, endDate, getDayCount());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here mirrors the Parcel constructor; see its comment before changing either.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(open_date);
        dest.writeString(close_date);
        dest.writeString(price);
        dest.writeLong(item_id);
        dest.writeString(item_url);
        dest.writeByte((byte) (joined ? 1 : 0));
        dest.writeInt(max_student);
        dest.writeString(create_time);
        dest.writeInt(state);
        dest.writeParcelable(coach, flags);
        dest.writeString(join_type);
        dest.writeTypedList(admin);
    }
}
