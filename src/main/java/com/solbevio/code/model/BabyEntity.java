/*
 * Records one baby measurement of weight, height and head size, plus a month and an operation
 * code, on top of the fields inherited from PutBase. Callers pick a measurement with a type code,
 * and the generic getters and setters route it to the matching field. Zero is treated as "no
 * value". getTypeDefaultValue fills gaps by asking BabyDataDB for the role's latest stored value,
 * then falls back to a fixed default. perfectEntity stamps the account, role and measure time.
 * Parceling writes the parent's fields before this class's own.
 */
package com.solbevio.code.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.code.db.BabyDataDB;
import com.solbevio.code.code.util.TimeUtil;

public class BabyEntity extends PutBase implements Cloneable {

    /**
     * Type codes used by the type-based methods. Any value other than TYPE_HEIGHT or TYPE_WEIGHT
     * is treated as head size.
     */
    public static final int TYPE_HEIGHT = 1;
    public static final int TYPE_WEIGHT = 2;
    public static final int TYPE_HEAD_SIZE = 3;

    /**
     * Query keys that getTypeQueryStr hands to BabyDataDB when looking up the latest record of one
     * measurement type.
     */
    public static final String TYPE_HEIGHT_STRING = "height";
    public static final String TYPE_WEIGHT_STRING = "weight";
    public static final String TYPE_HEAD_SIZE_STRING = "head";

    public static class HandlerType {
        public static final int UPDATE = 1;//修改
        public static final int ADD = 2;//添加
        public static final int DELETE = 3;//删除
    }

    /**
     * Holds one of the HandlerType codes. No constructor here sets it, but it is carried through
     * parceling.
     */
    public int handlerType;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    private int month;//时间点 月

    private long mid;
    private float weight;
    private float height;
    private float head;
    private int update;

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getHead() {
        return head;
    }

    public void setHead(float head) {
        this.head = head;
    }

    public int getUpdate() {
        return update;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

    /**
     * Every instance made with the no-argument constructor is tagged with the KISSBABY data type
     * through the inherited setMtype.
     */
    public BabyEntity() {
        setMtype(DataType.KISSBABY.getType());
    }

    public void setTypeValue(int type, float value) {
        if (type == TYPE_HEIGHT) {
            setHeight(value);
        } else if (type == TYPE_WEIGHT) {
            setWeight(value);
        } else {
            setHead(value);
        }
    }

    public float getTypeValue(int type) {
        if (type == TYPE_HEIGHT) {
            return getHeight();
        } else if (type == TYPE_WEIGHT) {
            return getWeight();
        } else {
            return getHead();
        }
    }

    public String getTypeValueStr(int type) {
        if (type == TYPE_HEIGHT) {
            return getHeightStr();
        } else if (type == TYPE_WEIGHT) {
            return getWeightStr();
        } else {
            return getHeadStr();
        }
    }

    /**
     * Counts as empty only when all three measurement fields are zero, which matches the
     * zero-means-unset rule of the string getters.
     */
    public boolean isEmpty() {
        return weight == 0 && head == 0 && height == 0;
    }

    /**
     * Copies the account and role ids from roleInfo. It then reformats a yyyy-MM-dd date into the
     * yyyy-MM-dd HH:mm:ss form stored as measure_time.
     */
    public void perfectEntity(RoleInfo roleInfo, String date) {
        setAccount_id(roleInfo.getAccount_id());
        setRole_id(roleInfo.getId());
        //日期
        setMeasure_time(TimeUtil.dateFormatChange(date, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss"));
    }

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    /**
     * Zero yields the placeholder text. Otherwise the float's default text is used, so 8.5f
     * becomes "8.5kg" and 8f becomes "8.0kg".
     */
    public String getWeightStr() {
        if (weight == 0) {
            return "- -kg";
        }
        return weight + "kg";
    }

    public String getHeightStr() {
        if (height == 0) {
            return "- -cm";
        }
        return height + "cm";
    }

    public String getHeadStr() {
        if (head == 0) {
            return "- -cm";
        }
        return head + "cm";
    }

    /**
     * Fallback order: this entity's own value, then the latest stored record of the same type for
     * the role, then the fixed default. For example, a height of 0 with no stored height record
     * returns 60. The result is only returned, never written back into the entity.
     */
    public float getTypeDefaultValue(Context context, RoleInfo roleInfo, int type) {
        float devvalue = getTypeValue(type);
        if (devvalue == 0) {
            BabyEntity entity = BabyDataDB.getInstance(context).findTypeLastData(roleInfo.getAccount_id(), roleInfo.getId(), getTypeQueryStr(type));
            devvalue = entity == null ? 0 : entity.getTypeValue(type);
            devvalue = devvalue == 0 ? getTypeDefaultValue(type) : devvalue;
        }
        return devvalue;
    }

    public static String getTypeQueryStr(int type) {
        if (type == TYPE_HEIGHT) {
            return TYPE_HEIGHT_STRING;
        } else if (type == TYPE_WEIGHT) {
            return TYPE_WEIGHT_STRING;
        } else {
            return TYPE_HEAD_SIZE_STRING;
        }
    }

    /**
     * Fixed defaults per type: 60 for height, 8.0 for weight, and 40.0 for any other type code.
     */
    public float getTypeDefaultValue(int type) {
        if (type == TYPE_HEIGHT) {
            return 60f;
        } else if (type == TYPE_WEIGHT) {
            return 8.0f;
        } else {
            return 40.0f;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first, and the Parcel constructor calls super(in) first,
        // so both sides keep the same field order.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.mid);
        dest.writeFloat(this.weight);
        dest.writeFloat(this.height);
        dest.writeFloat(this.head);
        dest.writeInt(this.update);
        dest.writeInt(this.month);
        dest.writeInt(this.handlerType);
    }

    protected BabyEntity(Parcel in) {
        super(in);
        this.mid = in.readLong();
        this.weight = in.readFloat();
        this.height = in.readFloat();
        this.head = in.readFloat();
        this.update = in.readInt();
        this.month = in.readInt();
        this.handlerType = in.readInt();
    }

    public static final Parcelable.Creator<BabyEntity> CREATOR = new Parcelable.Creator<BabyEntity>() {
        @Override
        public BabyEntity createFromParcel(Parcel source) {
            return new BabyEntity(source);
        }

        @Override
        public BabyEntity[] newArray(int size) {
            return new BabyEntity[size];
        }
    };
}
