package com.solbevio.code.model.sport;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solbevio.code.R;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.PutBase;
import java.util.ArrayList;
import java.util.List;

/**
 * A food record (mtype "food"): quantity of unit of a food (food_id, source 1 for a
 * user-made food) eaten at a meal (ftype, see Type) on date, which is also its measure time (as an
 * exercise record's), its kcal (calory), and the member's metabolism then. _id is the local row
 * id, mid the id of the meal it was added with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubmitFoodEntity extends PutBase {

    private long _id;
    private long mid;
    private long food_id;
    private String name;
    private String ftype;
    private float quantity;
    private String unit;
    private float calory;
    private String date;
    private int metabolism;
    private int source;
    private String thumbIconUrl;
    private BiteUnit biteUnit;

    public SubmitFoodEntity() {
        super();
        setMtype(DataType.FOOD.getType());
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public long getFood_id() {
        return food_id;
    }

    public void setFood_id(long food_id) {
        this.food_id = food_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFtype() {
        return ftype;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public float getCalory() {
        return calory;
    }

    public void setCalory(float calory) {
        this.calory = calory;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        setMeasure_time(date);
    }

    public int getMetabolism() {
        return metabolism;
    }

    public void setMetabolism(int metabolism) {
        this.metabolism = metabolism;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getThumbIconUrl() {
        return thumbIconUrl;
    }

    public void setThumbIconUrl(String thumbIconUrl) {
        this.thumbIconUrl = thumbIconUrl;
    }

    public BiteUnit getBiteUnit() {
        return biteUnit;
    }

    public void setBiteUnit(BiteUnit biteUnit) {
        this.biteUnit = biteUnit;
    }

    protected SubmitFoodEntity(Parcel in) {
        super(in);
        this._id = in.readLong();
        this.mid = in.readLong();
        this.food_id = in.readLong();
        this.name = in.readString();
        this.ftype = in.readString();
        this.quantity = in.readFloat();
        this.unit = in.readString();
        this.calory = in.readFloat();
        this.date = in.readString();
        this.metabolism = in.readInt();
        this.source = in.readInt();
        this.thumbIconUrl = in.readString();
        this.biteUnit = (BiteUnit) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this._id);
        dest.writeLong(this.mid);
        dest.writeLong(this.food_id);
        dest.writeString(this.name);
        dest.writeString(this.ftype);
        dest.writeFloat(this.quantity);
        dest.writeString(this.unit);
        dest.writeFloat(this.calory);
        dest.writeString(this.date);
        dest.writeInt(this.metabolism);
        dest.writeInt(this.source);
        dest.writeString(this.thumbIconUrl);
        dest.writeSerializable(this.biteUnit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SubmitFoodEntity> CREATOR = new Parcelable.Creator<SubmitFoodEntity>() {
        @Override
        public SubmitFoodEntity createFromParcel(Parcel source) {
            return new SubmitFoodEntity(source);
        }

        @Override
        public SubmitFoodEntity[] newArray(int size) {
            return new SubmitFoodEntity[size];
        }
    };

    /**
     * The meal types of a food record (ftype). The int codes are the positions in the app's
     * meal list: 0 breakfast, 1 lunch, 2 dinner, 3 evening snack, 5 morning snack, 6 afternoon
     * snack.
     */
    public enum Type {
        BREAKFAST("breakfast", 0),
        BREKSNACK("morningsnack", 5),
        LUNCH("lunch", 1),
        LUNCHSNACKS("noonsnack", 6),
        DINNER("dinner", 2),
        DINNERSNACK("afternoonsnack", 3);

        private final String name;
        private final int code;

        Type(String name, int code) {
            this.name = name;
            this.code = code;
        }

        /** The ftype string of this meal. */
        public String getName() {
            return name;
        }

        /** The ftype of a meal code, or "" for a code that names no meal. */
        public static String getFoodTypeStr(int code) {
            for (Type type : values()) {
                if (type.code == code) {
                    return type.name;
                }
            }
            return "";
        }

        /** The meal code of an ftype; breakfast (0) for an unknown ftype. */
        public static int getFoodTypeInt(String name) {
            for (Type type : values()) {
                if (type.name.equals(name)) {
                    return type.code;
                }
            }
            return BREAKFAST.code;
        }

        /** All ftypes in the order of the day. */
        public static List<String> getTypeList() {
            List<String> list = new ArrayList<>();
            for (Type type : values()) {
                list.add(type.name);
            }
            return list;
        }

        /** The meals' names in the user's language, in the order of getTypeList, as a wheel shows them. */
        public static List<String> getNameList(Context context) {
            List<String> list = new ArrayList<>();
            for (Type type : values()) {
                list.add(changeStr(context, type.name));
            }
            return list;
        }

        /** The ftype of a meal's name as getNameList gives it; the name itself when it names no meal. */
        public static String getTypeOfName(Context context, String mealName) {
            for (Type type : values()) {
                if (changeStr(context, type.name).equals(mealName)) {
                    return type.name;
                }
            }
            return mealName;
        }

        /** The meal's name in the user's language; the ftype itself when it names no meal. */
        public static String changeStr(Context context, String name) {
            if (BREAKFAST.name.equals(name)) {
                return context.getString(R.string.sportBreakfast);
            } else if (LUNCH.name.equals(name)) {
                return context.getString(R.string.sportLunch);
            } else if (DINNER.name.equals(name)) {
                return context.getString(R.string.sportSupper);
            } else if (DINNERSNACK.name.equals(name)) {
                return context.getString(R.string.sportExtraMeal);
            } else if (BREKSNACK.name.equals(name)) {
                return context.getString(R.string.sportExtraMeal_1);
            } else if (LUNCHSNACKS.name.equals(name)) {
                return context.getString(R.string.sportExtraMeal_2);
            }
            return name;
        }
    }

}
