package com.solbevio.code.model;

import android.content.Context;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import java.util.ArrayList;
import java.util.List;

/**
 * A blood test record (mtype "bsl"): blood glucose (bsl, mmol/L) with the time of day it
 * was taken (description, see BGlucoseType), uric acid (ua, umol/L), total cholesterol (cho,
 * mmol/L) and urine ketone level (ketone), any of which may be 0 for not measured. The type codes
 * BSL_* are also the string resources that name each value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BGlucoseEntity extends PutBase {

    private float bsl;
    private int description;
    private int ua;
    private float cho;
    private int ketone;
    private String remark;
    /** 1 while the record waits for upload */
    private int update;
    private int handlerType;
    private int xPosition;
    private TrendEntity trendEntity;

    public static final int BSL_BSL = R.string.blood_glucose;
    public static final int BSL_UA = R.string.bsl_ua;
    public static final int BSL_CHO = R.string.bsl_cho;
    public static final int BSL_KETON = R.string.keton;

    private static final float DEFAULT_BSL = 5.0f;
    private static final float DEFAULT_CHO = 5.0f;
    private static final float DEFAULT_UA = 300f;
    private static final float DEFAULT_KETON = 1f;

    public BGlucoseEntity() {
        super();
        setMtype(DataType.BSL.getType());
    }

    /** The value of one kind (BSL_BSL, BSL_UA, BSL_CHO, BSL_KETON); 0 for another code. */
    public float getTypeValue(int type) {
        if (type == BSL_BSL) {
            return bsl;
        } else if (type == BSL_UA) {
            return ua;
        } else if (type == BSL_CHO) {
            return cho;
        } else if (type == BSL_KETON) {
            return ketone;
        }
        return 0;
    }

    /** Sets the value of one kind; the whole-number kinds (ua, ketone) are rounded. */
    public void setTypeValue(int type, float value) {
        if (type == BSL_BSL) {
            bsl = value;
        } else if (type == BSL_UA) {
            ua = Math.round(value);
        } else if (type == BSL_CHO) {
            cho = value;
        } else if (type == BSL_KETON) {
            ketone = Math.round(value);
        }
    }

    /** How many of the four kinds this record holds. */
    @JsonIgnore
    public int getTypeValueCount() {
        int count = 0;
        for (int type : new int[]{BSL_BSL, BSL_UA, BSL_CHO, BSL_KETON}) {
            if (getTypeValue(type) > 0) {
                count++;
            }
        }
        return count;
    }

    /** Whether the record holds any value. */
    @JsonIgnore
    public boolean isHaveValue() {
        return getTypeValueCount() > 0;
    }

    /** The first kind the record holds, in the order glucose, uric acid, cholesterol, ketone. */
    @JsonIgnore
    public int getFirstSelect() {
        for (int type : new int[]{BSL_BSL, BSL_UA, BSL_CHO, BSL_KETON}) {
            if (getTypeValue(type) > 0) {
                return type;
            }
        }
        return BSL_BSL;
    }

    /** The value to offer for a kind: the record's own value, else a typical adult value. */
    public float getTypeDefaultValue(Context context, RoleInfo roleInfo, int type) {
        float value = getTypeValue(type);
        if (value > 0) {
            return value;
        }
        if (type == BSL_BSL) {
            return DEFAULT_BSL;
        } else if (type == BSL_UA) {
            return DEFAULT_UA;
        } else if (type == BSL_CHO) {
            return DEFAULT_CHO;
        }
        return DEFAULT_KETON;
    }

    /** Whether a remark was written for the record. */
    @JsonIgnore
    public boolean isHaveRemark() {
        return !TextUtils.isEmpty(remark);
    }

    /** The string resource naming this record's time of day. */
    @JsonIgnore
    public int getDescriptionStr() {
        return getDescriptionStr(description);
    }

    /** The string resource naming a time-of-day code (see BGlucoseType). */
    public static int getDescriptionStr(int description) {
        switch (description) {
            case 1:
                return R.string.bsl_description_1;
            case 2:
                return R.string.bsl_description_2;
            case 3:
                return R.string.bsl_description_3;
            case 4:
                return R.string.bsl_description_4;
            case 5:
                return R.string.bsl_description_5;
            case 6:
                return R.string.bsl_description_6;
            case 7:
                return R.string.bsl_description_7;
            case 8:
                return R.string.bsl_description_8;
            default:
                return R.string.bsl_description_0;
        }
    }

    public float getBsl() {
        return bsl;
    }

    public void setBsl(float bsl) {
        this.bsl = bsl;
    }

    public int getDescription() {
        return description;
    }

    public void setDescription(int description) {
        this.description = description;
    }

    public int getUa() {
        return ua;
    }

    public void setUa(int ua) {
        this.ua = ua;
    }

    public float getCho() {
        return cho;
    }

    public void setCho(float cho) {
        this.cho = cho;
    }

    public int getKetone() {
        return ketone;
    }

    public void setKetone(int ketone) {
        this.ketone = ketone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getUpdate() {
        return update;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    @JsonIgnore
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @JsonIgnore
    public TrendEntity getTrendEntity() {
        return trendEntity;
    }

    @JsonIgnore
    public void setTrendEntity(TrendEntity trendEntity) {
        this.trendEntity = trendEntity;
    }

    protected BGlucoseEntity(Parcel in) {
        super(in);
        this.bsl = in.readFloat();
        this.description = in.readInt();
        this.ua = in.readInt();
        this.cho = in.readFloat();
        this.ketone = in.readInt();
        this.remark = in.readString();
        this.update = in.readInt();
        this.handlerType = in.readInt();
        this.xPosition = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.bsl);
        dest.writeInt(this.description);
        dest.writeInt(this.ua);
        dest.writeFloat(this.cho);
        dest.writeInt(this.ketone);
        dest.writeString(this.remark);
        dest.writeInt(this.update);
        dest.writeInt(this.handlerType);
        dest.writeInt(this.xPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BGlucoseEntity> CREATOR = new Parcelable.Creator<BGlucoseEntity>() {
        @Override
        public BGlucoseEntity createFromParcel(Parcel source) {
            return new BGlucoseEntity(source);
        }

        @Override
        public BGlucoseEntity[] newArray(int size) {
            return new BGlucoseEntity[size];
        }
    };

    /**
     * The times of day a glucose value can be taken at. A record's description is the position
     * in create() plus one (1 fasting, 2 after breakfast, 3 before lunch, 4 after lunch, 5 before
     * dinner, 6 after dinner, 7 early morning, 8 before bed); 0 means not stated.
     */
    public static class BGlucoseType {

        /** The names of the times of day, in code order, as getDescriptionStr words them. */
        public static List<String> create() {
            List<String> names = new ArrayList<>();
            for (int description = 1; description <= 8; description++) {
                names.add(MyApplication.getContext().getString(getDescriptionStr(description)));
            }
            return names;
        }
    }

    /** A value of the record on a trend chart: the value, its colour resource and its point. */
    public static class TrendEntity {
        private final float value;
        private final int color;
        private PointF xy;

        public TrendEntity(float value, int color) {
            this.value = value;
            this.color = color;
        }

        public float getValue() {
            return value;
        }

        public int getColor() {
            return color;
        }

        public PointF getXy() {
            return xy;
        }

        public void setXy(PointF xy) {
            this.xy = xy;
        }
    }

}
