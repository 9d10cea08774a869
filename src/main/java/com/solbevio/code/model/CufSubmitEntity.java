/*
 * Holds a custom food in two forms: Jackson reads and writes it as JSON, and it is a Parcelable,
 * so it can travel between Android components. getBiteEnty turns it into a FoodMicroelementEntity
 * whose nutrient values are per single unit, so that food-picking code can treat it like any other
 * food. The Parcel constructor and writeToParcel share one fixed field order, and a field added to
 * one must go into the same place in the other.
 */
package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.FoodMicroelementEntity;
import java.util.ArrayList;
import java.util.List;

/**
 * A food the user made ("custom food"), kept in the local custom-food table and on the
 * server: quantity of unit has calorie kcal (kJ when calorieUnit says so) and the given grams of
 * carbohydrate, protein and fat. type 2 is a packaged food with its package photo, ingredient
 * list and bar code.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CufSubmitEntity implements Parcelable {

    /**
     * Server id of the custom food; getBiteEnty also builds the food-entry id from it.
     */
    private long id;
    private long accountId;
    private int type;
    private String name;
    private float quantity;
    private String unit;
    private float calorie;
    private String calorieUnit;
    private float carbohydrate;
    private float protein;
    private float fat;
    private String pic;
    private String packagefront;
    private String components;
    private String ercode;
    /**
     * Carried along and parcelled, but getBiteEnty does not read it.
     */
    private boolean check;
    private int handlerType;

    /**
     * Jackson needs this no-argument constructor to create the object before it sets the fields.
     */
    public CufSubmitEntity() {
    }

    /** Prefix that marks custom foods' ids among food ids (see getBiteEnty). */
    public static final String CUF_ID_PREFIX = "10000";

    /**
     * This custom food as a food entry: its one unit counts as 100 g, so the per-100 g values of
     * the entry are the values of one unit, and quantity units give the entered totals. The
     * entry's id is the custom food id behind CUF_ID_PREFIX.
     */
    public FoodMicroelementEntity getBiteEnty() {
        // A quantity of 0 or below counts as 1, so the divisions below never divide by zero; with
        // quantity 0 and 200 kcal, the unit gets the full 200 kcal.
        float count = quantity > 0 ? quantity : 1;
        // Matched without regard to case, and a null calorieUnit counts as kcal; for example,
        // 836.8 kJ becomes 836.8 / 4.184 = 200 kcal.
        float kcal = "kj".equalsIgnoreCase(calorieUnit) ? calorie / 4.184f : calorie;
        FoodMicroelementEntity entity = new FoodMicroelementEntity();
        // Joins the prefix and the decimal digits of id, so id 25 gives "1000025" and then
        // 1000025. A negative id, or one long enough to push the joined digits past the long
        // range, makes parseLong throw NumberFormatException.
        entity.setId(Long.parseLong(CUF_ID_PREFIX + id));
        entity.setName(name);
        entity.setCuf(true);
        // Each nutrient is split over the units; with quantity 2 and 300 kcal, one unit carries
        // 150 kcal.
        entity.setCalory(kcal / count);
        entity.setCarbohydrate(carbohydrate / count);
        entity.setProtein(protein / count);
        entity.setFat(fat / count);
        // The same picture serves as both thumbnail and full image.
        entity.setThumb_image_url(pic);
        entity.setImage_url(pic);
        // A single unit with id 0, amount 1 and a weight and eaten weight of 100 ties one serving
        // of unit to the 100 g basis, so the per-unit values above apply without scaling.
        BiteUnit biteUnit = new BiteUnit();
        biteUnit.setUnit_id(0);
        biteUnit.setUnit(unit);
        biteUnit.setAmount(1);
        biteUnit.setWeight(100);
        biteUnit.setEat_weight(100);
        biteUnit.setCalory(kcal / count);
        List<BiteUnit> units = new ArrayList<>();
        units.add(biteUnit);
        entity.setUnitList(units);
        // The raw quantity is stored here, not count, so a quantity of 0 stays 0 even though the
        // divisions used 1.
        entity.setQuantity(quantity);
        entity.setUnit(unit);
        return entity;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public String getCalorieUnit() {
        return calorieUnit;
    }

    public void setCalorieUnit(String calorieUnit) {
        this.calorieUnit = calorieUnit;
    }

    public float getCarbohydrate() {
        return carbohydrate;
    }

    public void setCarbohydrate(float carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public float getProtein() {
        return protein;
    }

    public void setProtein(float protein) {
        this.protein = protein;
    }

    public float getFat() {
        return fat;
    }

    public void setFat(float fat) {
        this.fat = fat;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPackagefront() {
        return packagefront;
    }

    public void setPackagefront(String packagefront) {
        this.packagefront = packagefront;
    }

    public String getComponents() {
        return components;
    }

    public void setComponents(String components) {
        this.components = components;
    }

    public String getErcode() {
        return ercode;
    }

    public void setErcode(String ercode) {
        this.ercode = ercode;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them; if the two orders differ,
     * every later field gets the wrong bytes.
     */
    public CufSubmitEntity(Parcel in) {
        this.id = in.readLong();
        this.accountId = in.readLong();
        this.type = in.readInt();
        this.name = in.readString();
        this.quantity = in.readFloat();
        this.unit = in.readString();
        this.calorie = in.readFloat();
        this.calorieUnit = in.readString();
        this.carbohydrate = in.readFloat();
        this.protein = in.readFloat();
        this.fat = in.readFloat();
        this.pic = in.readString();
        this.packagefront = in.readString();
        this.components = in.readString();
        this.ercode = in.readString();
        // The boolean travels as a byte, and any nonzero byte reads back as true.
        this.check = in.readByte() != 0;
        this.handlerType = in.readInt();
    }

    /**
     * Writes the fields in the order that the Parcel constructor reads them, with check written as
     * 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.accountId);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeFloat(this.quantity);
        dest.writeString(this.unit);
        dest.writeFloat(this.calorie);
        dest.writeString(this.calorieUnit);
        dest.writeFloat(this.carbohydrate);
        dest.writeFloat(this.protein);
        dest.writeFloat(this.fat);
        dest.writeString(this.pic);
        dest.writeString(this.packagefront);
        dest.writeString(this.components);
        dest.writeString(this.ercode);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeInt(this.handlerType);
    }

    /**
     * 0 tells Android that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances from a parcel through this static field; newArray returns an
     * array of nulls of the asked size.
     */
    public static final Parcelable.Creator<CufSubmitEntity> CREATOR = new Parcelable.Creator<CufSubmitEntity>() {
        @Override
        public CufSubmitEntity createFromParcel(Parcel source) {
            return new CufSubmitEntity(source);
        }

        @Override
        public CufSubmitEntity[] newArray(int size) {
            return new CufSubmitEntity[size];
        }
    };

}
