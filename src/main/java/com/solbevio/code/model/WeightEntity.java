package com.solbevio.code.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solbevio.code.code.util.StandardUtil;

/**
 * One weighing from a body-fat scale: weight in kg and the body composition the scale or the
 * algorithm gave (percentages for axunge/muscle/water, kg for bone, kcal for metabolism), plus the
 * raw impedance (r1, rn8) and the member's height/sex/age at measuring time. scaleweight and
 * scaleproperty are the value and unit flags as the scale displayed them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WeightEntity extends PutBase implements Cloneable {

    protected float weight;
    protected float bmi;
    protected float axunge;
    protected float bone;
    protected float muscle;
    protected float water;
    protected float metabolism;
    protected float body_age;
    protected float viscera;
    protected String sync_time;
    protected long productid;
    protected String scaleweight;
    protected float r1;
    protected int score;
    protected float bw;
    protected int height;
    protected int sex;
    protected int age;
    protected String rn8;
    /** Cached text of the weight in mDisplayingWeightUnit (see getDisplayWeight). */
    protected String displayWeight;
    protected String mDisplayingWeightUnit;
    protected byte scaleproperty;
    /** Slot of the record on a chart's x axis; only used while drawing. */
    private int xPosition;

    public WeightEntity() {
        super();
        setMtype(DataType.WEIGHT.getType());
    }

    protected WeightEntity(Parcel in) {
        super(in);
        this.weight = in.readFloat();
        this.bmi = in.readFloat();
        this.axunge = in.readFloat();
        this.bone = in.readFloat();
        this.muscle = in.readFloat();
        this.water = in.readFloat();
        this.metabolism = in.readFloat();
        this.body_age = in.readFloat();
        this.viscera = in.readFloat();
        this.sync_time = in.readString();
        this.productid = in.readLong();
        this.scaleweight = in.readString();
        this.r1 = in.readFloat();
        this.score = in.readInt();
        this.bw = in.readFloat();
        this.height = in.readInt();
        this.sex = in.readInt();
        this.age = in.readInt();
        this.rn8 = in.readString();
        this.scaleproperty = in.readByte();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.weight);
        dest.writeFloat(this.bmi);
        dest.writeFloat(this.axunge);
        dest.writeFloat(this.bone);
        dest.writeFloat(this.muscle);
        dest.writeFloat(this.water);
        dest.writeFloat(this.metabolism);
        dest.writeFloat(this.body_age);
        dest.writeFloat(this.viscera);
        dest.writeString(this.sync_time);
        dest.writeLong(this.productid);
        dest.writeString(this.scaleweight);
        dest.writeFloat(this.r1);
        dest.writeInt(this.score);
        dest.writeFloat(this.bw);
        dest.writeInt(this.height);
        dest.writeInt(this.sex);
        dest.writeInt(this.age);
        dest.writeString(this.rn8);
        dest.writeByte(this.scaleproperty);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WeightEntity> CREATOR = new Parcelable.Creator<WeightEntity>() {
        @Override
        public WeightEntity createFromParcel(Parcel source) {
            return new WeightEntity(source);
        }

        @Override
        public WeightEntity[] newArray(int size) {
            return new WeightEntity[size];
        }
    };

    /**
     * The value of one trend type of a record; type is the field name ("weight", "bmi", "axunge",
     * "bone", "muscle", "water", "metabolism", "viscera", "body_age", "score", "bw"). 0 for an
     * unknown type or a null record.
     */
    public static float getTypeValue(String type, WeightEntity entity) {
        if (type == null || entity == null) {
            return 0;
        }
        switch (type) {
            case "weight":
                return entity.getWeight();
            case "bmi":
                return entity.getBmi();
            case "axunge":
            case "fat":
                return entity.getAxunge();
            case "bone":
                return entity.getBone();
            case "muscle":
                return entity.getMuscle();
            case "water":
                return entity.getWater();
            case "metabolism":
                return entity.getMetabolism();
            case "viscera":
                return entity.getViscera();
            case "body_age":
                return entity.getBody_age();
            case "score":
                return entity.getScore();
            case "bw":
                return entity.getBw();
            default:
                return 0;
        }
    }

    /** The weight as a number in the unit the user chose (no unit label). */
    public String getWeightText(Context context) {
        return StandardUtil.getWeightExchangeValue(context, weight, scaleweight, scaleproperty);
    }

    /** Fat mass (weight x fat percent) in the user's unit, or "- -" without a fat value. */
    public String getAxungeWeightText(Context context) {
        if (axunge <= 0 || weight <= 0) {
            return "- -";
        }
        return StandardUtil.getWeightExchangeValue(context, weight * axunge / 100f, "", (byte) 1);
    }

    /** Muscle mass (weight x muscle percent) in the user's unit, or "- -" without a muscle value. */
    public String getMuscleWeightText(Context context) {
        float muscleRate = getMuscle();
        if (muscleRate <= 0 || weight <= 0) {
            return "- -";
        }
        return StandardUtil.getWeightExchangeValue(context, weight * muscleRate / 100f, "", (byte) 1);
    }

    /**
     * The weight text for the given unit label. The text is kept and reused while the unit stays
     * the same, and made again when the unit changes.
     */
    public String getDisplayWeight(Context context, String unit) {
        if (displayWeight == null || mDisplayingWeightUnit == null || !mDisplayingWeightUnit.equals(unit)) {
            displayWeight = getWeightText(context);
            mDisplayingWeightUnit = unit;
        }
        return displayWeight;
    }

    /** A field-by-field copy of this record. */
    public WeightEntity copy() {
        try {
            return (WeightEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
        this.displayWeight = null;
    }

    public float getBmi() {
        return bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public float getAxunge() {
        return axunge;
    }

    public void setAxunge(float axunge) {
        this.axunge = axunge;
    }

    public float getBone() {
        return bone;
    }

    public void setBone(float bone) {
        this.bone = bone;
    }

    public float getMuscle() {
        return muscle;
    }

    public void setMuscle(float muscle) {
        this.muscle = muscle;
    }

    /** The muscle percentage as it is stored in the record. */
    @JsonIgnore
    public float getDbMuscle() {
        return muscle;
    }

    public float getWater() {
        return water;
    }

    public void setWater(float water) {
        this.water = water;
    }

    public float getMetabolism() {
        return metabolism;
    }

    public void setMetabolism(float metabolism) {
        this.metabolism = metabolism;
    }

    public float getBody_age() {
        return body_age;
    }

    public void setBody_age(float body_age) {
        this.body_age = body_age;
    }

    public float getViscera() {
        return viscera;
    }

    public void setViscera(float viscera) {
        this.viscera = viscera;
    }

    public String getSync_time() {
        return sync_time;
    }

    public void setSync_time(String sync_time) {
        this.sync_time = sync_time;
    }

    public long getProductid() {
        return productid;
    }

    public void setProductid(long productid) {
        this.productid = productid;
    }

    public String getScaleweight() {
        return scaleweight;
    }

    public void setScaleweight(String scaleweight) {
        this.scaleweight = scaleweight;
        this.displayWeight = null;
    }

    public byte getScaleproperty() {
        return scaleproperty;
    }

    public void setScaleproperty(byte scaleproperty) {
        this.scaleproperty = scaleproperty;
        this.displayWeight = null;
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

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public float getBw() {
        return bw;
    }

    public void setBw(float bw) {
        this.bw = bw;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    @JsonIgnore
    public int getxPosition() {
        return xPosition;
    }

    @JsonIgnore
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public String toString() {
        return "WeightEntity{id=" + getId() + ", role_id=" + getRole_id() + ", weight=" + weight
                + ", bmi=" + bmi + ", axunge=" + axunge + ", muscle=" + muscle + ", weight_time="
                + getWeight_time() + ", delete=" + getDelete() + "}";
    }
}
