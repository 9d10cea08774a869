/*
 * A medicine-taking record built on PutBase. It adds a medicines string and a drink timestamp
 * string, and it travels between Android components as a Parcelable. The no-argument constructor
 * tags the record with the MEDICINE data type. The parcel constructor leaves that to super(in).
 * The medicines string holds JSON that parseHelpEntity turns into a McDrinkMedicineHelp.
 */
package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.code.business.JsonMapper;

public class McDrinkMedicine extends PutBase {

    private String medicines;
    private String drink_ts;
    /**
     * Not written to the parcel, so a record rebuilt from a parcel has handlerType zero.
     */
    public int handlerType;

    public String getMedicines() {
        return medicines;
    }

    public void setMedicines(String medicines) {
        this.medicines = medicines;
    }

    public String getDrink_ts() {
        return drink_ts;
    }

    public void setDrink_ts(String drink_ts) {
        this.drink_ts = drink_ts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, and the parcel constructor reads them back with super(in)
        // before medicines and drink_ts. Both orders must stay matched.
        super.writeToParcel(dest, flags);
        dest.writeString(this.medicines);
        dest.writeString(this.drink_ts);
    }

    public McDrinkMedicine() {
        super();
        setMtype(DataType.MEDICINE.getType());
    }

    protected McDrinkMedicine(Parcel in) {
        super(in);
        this.medicines = in.readString();
        this.drink_ts = in.readString();
    }

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    /**
     * Parses the medicines JSON on each call rather than caching the result.
     */
    public McDrinkMedicineHelp parseHelpEntity() {
        return JsonMapper.fromJson(medicines, McDrinkMedicineHelp.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<McDrinkMedicine> CREATOR = new Parcelable
            .Creator<McDrinkMedicine>() {
        @Override
        public McDrinkMedicine createFromParcel(Parcel source) {
            return new McDrinkMedicine(source);
        }

        @Override
        public McDrinkMedicine[] newArray(int size) {
            return new McDrinkMedicine[size];
        }
    };
}
