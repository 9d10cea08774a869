/*
 * Describes one food and its portion: Jackson fills the nutrient values, units and image links,
 * the setters let app code mark the portion and list flags, and Parcel carries all of it between
 * screens. The units come twice, as raw JSON text in units and as the parsed unitList, and
 * getMatchedUnit searches only unitList. getRealThumbImageUrl falls back through three image
 * fields, and submitId narrows the id for submission. The Parcel constructor must read every field
 * in the order writeToParcel writes it.
 */
package com.solbevio.code.model.sport;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.ArrayList;
import java.util.List;

/**
 * A food from the food database: nutrients per 100 g (100 ml for liquids), its serving
 * units, images and brand. The flags are list state (searched, ticked, user-made).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BiteEnty implements Parcelable {

    /**
     * A long here, while submitId hands out an int.
     */
    private long id;
    private String name;
    /** kcal per 100 g (or 100 ml for liquids) */
    private float calory;
    private float protein;
    private float fat;
    private float carbohydrate;
    private float fiber_dietary;
    /**
     * gi and gl are both stored as given; nothing here derives one from the other.
     */
    private float gi;
    private float gl;
    private float vitamin_a;
    private float vitamin_c;
    private float vitamin_e;
    private float carotene;
    private float thiamine;
    private float lactoflavin;
    private float niacin;
    private float iodine;
    private float calcium;
    private float magnesium;
    private float iron;
    private float zinc;
    private float copper;
    private float manganese;
    private float kalium;
    private float phosphor;
    private float natrium;
    private float selenium;
    /**
     * The last of the 26 nutrient floats; a new nutrient needs a getter, a setter and a matching
     * place in both Parcel methods.
     */
    private float cholesterol;
    /** the units as the food service lists them, as JSON text */
    private String units;
    /**
     * Nothing in this class fills unitList from units, so the two are set separately;
     * getMatchedUnit reads only this list.
     */
    private List<BiteUnit> unitList;
    private String brand;
    /**
     * The full image, and the last resort of getRealThumbImageUrl.
     */
    private String image_url;
    private String thumb_image_url;
    /**
     * A second thumbnail key in camelCase; getRealThumbImageUrl uses it only when thumb_image_url
     * is empty.
     */
    private String thumbImageUrl;
    /** grams and unit that the photo recognition estimated */
    private String aiWeight;
    /**
     * Both AI values are strings, so aiWeight must be parsed before any arithmetic.
     */
    private String aiUnit;
    /** grams of the portion shown */
    private float weight;
    /**
     * Has a getter and no setter, so app code cannot change it once the object is built; the
     * Parcel carries it.
     */
    private boolean _liquid;
    /** a food the user made (custom food) */
    private boolean cuf;
    /** found by a search rather than listed */
    private boolean search;
    /** ticked in a list */
    private boolean check;
    /** id of the last item of a page, for paging */
    private long lastid;
    /**
     * Defaults to 0; app code sets it and the Parcel carries it across screens.
     */
    private int handlerType;

    /**
     * Jackson and hand-built foods start here: every number is 0, every flag false and every
     * reference null.
     */
    public BiteEnty() {
    }

    /** The thumbnail to show: the small image when there is one, else the full image. */
    public String getRealThumbImageUrl() {
        // Example: thumb_image_url "" and thumbImageUrl "a.jpg" give "a.jpg"; with both empty or
        // null the result is image_url as it stands, which may itself be null.
        if (!TextUtils.isEmpty(thumb_image_url)) {
            return thumb_image_url;
        }
        if (!TextUtils.isEmpty(thumbImageUrl)) {
            return thumbImageUrl;
        }
        return image_url;
    }

    /** The unit of this food with the given name, or null when the food has none of that name. */
    public BiteUnit getMatchedUnit(String unitName) {
        // A null list or null name returns null before the loop.
        if (unitList == null || unitName == null) {
            return null;
        }
        // The match is exact and case-sensitive, and the first unit with that name wins when names
        // repeat; a unit whose name is null never matches, since equals is called on unitName.
        for (BiteUnit unit : unitList) {
            if (unitName.equals(unit.getUnit())) {
                return unit;
            }
        }
        // Also reached when the list is empty.
        return null;
    }

    /** The food id as it is submitted with a food record (food_id). */
    public int submitId() {
        // The cast keeps the low 32 bits: ids up to 2147483647 come through unchanged, while
        // 2147483648 becomes -2147483648.
        return (int) id;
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

    /**
     * Per 100 g or 100 ml, not per portion: a food of 250 kcal eaten as a 40 g portion still
     * returns 250 here.
     */
    public float getCalory() {
        return calory;
    }

    public void setCalory(float calory) {
        this.calory = calory;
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

    public float getCarbohydrate() {
        return carbohydrate;
    }

    public void setCarbohydrate(float carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public float getFiber_dietary() {
        return fiber_dietary;
    }

    public void setFiber_dietary(float fiber_dietary) {
        this.fiber_dietary = fiber_dietary;
    }

    public float getGi() {
        return gi;
    }

    public void setGi(float gi) {
        this.gi = gi;
    }

    public float getGl() {
        return gl;
    }

    public void setGl(float gl) {
        this.gl = gl;
    }

    public float getVitamin_a() {
        return vitamin_a;
    }

    public void setVitamin_a(float vitamin_a) {
        this.vitamin_a = vitamin_a;
    }

    public float getVitamin_c() {
        return vitamin_c;
    }

    public void setVitamin_c(float vitamin_c) {
        this.vitamin_c = vitamin_c;
    }

    public float getVitamin_e() {
        return vitamin_e;
    }

    public void setVitamin_e(float vitamin_e) {
        this.vitamin_e = vitamin_e;
    }

    public float getCarotene() {
        return carotene;
    }

    public void setCarotene(float carotene) {
        this.carotene = carotene;
    }

    public float getThiamine() {
        return thiamine;
    }

    public void setThiamine(float thiamine) {
        this.thiamine = thiamine;
    }

    public float getLactoflavin() {
        return lactoflavin;
    }

    public void setLactoflavin(float lactoflavin) {
        this.lactoflavin = lactoflavin;
    }

    public float getNiacin() {
        return niacin;
    }

    public void setNiacin(float niacin) {
        this.niacin = niacin;
    }

    public float getIodine() {
        return iodine;
    }

    public void setIodine(float iodine) {
        this.iodine = iodine;
    }

    public float getCalcium() {
        return calcium;
    }

    public void setCalcium(float calcium) {
        this.calcium = calcium;
    }

    public float getMagnesium() {
        return magnesium;
    }

    public void setMagnesium(float magnesium) {
        this.magnesium = magnesium;
    }

    public float getIron() {
        return iron;
    }

    public void setIron(float iron) {
        this.iron = iron;
    }

    public float getZinc() {
        return zinc;
    }

    public void setZinc(float zinc) {
        this.zinc = zinc;
    }

    public float getCopper() {
        return copper;
    }

    public void setCopper(float copper) {
        this.copper = copper;
    }

    public float getManganese() {
        return manganese;
    }

    public void setManganese(float manganese) {
        this.manganese = manganese;
    }

    public float getKalium() {
        return kalium;
    }

    public void setKalium(float kalium) {
        this.kalium = kalium;
    }

    public float getPhosphor() {
        return phosphor;
    }

    public void setPhosphor(float phosphor) {
        this.phosphor = phosphor;
    }

    public float getNatrium() {
        return natrium;
    }

    public void setNatrium(float natrium) {
        this.natrium = natrium;
    }

    public float getSelenium() {
        return selenium;
    }

    public void setSelenium(float selenium) {
        this.selenium = selenium;
    }

    public float getCholesterol() {
        return cholesterol;
    }

    public void setCholesterol(float cholesterol) {
        this.cholesterol = cholesterol;
    }

    /**
     * Returns the raw JSON text; any parsing of it happens outside this class.
     */
    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    /**
     * Returns the list itself, not a copy, so changes by the caller show in getMatchedUnit.
     */
    public List<BiteUnit> getUnitList() {
        return unitList;
    }

    /**
     * Stores the caller's list as is; writeToParcel later copies it, but in memory it stays
     * shared.
     */
    public void setUnitList(List<BiteUnit> unitList) {
        this.unitList = unitList;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getThumb_image_url() {
        return thumb_image_url;
    }

    public void setThumb_image_url(String thumb_image_url) {
        this.thumb_image_url = thumb_image_url;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public String getAiWeight() {
        return aiWeight;
    }

    public void setAiWeight(String aiWeight) {
        this.aiWeight = aiWeight;
    }

    public String getAiUnit() {
        return aiUnit;
    }

    public void setAiUnit(String aiUnit) {
        this.aiUnit = aiUnit;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public boolean is_liquid() {
        return _liquid;
    }

    public boolean isCuf() {
        return cuf;
    }

    public void setCuf(boolean cuf) {
        this.cuf = cuf;
    }

    public boolean isSearch() {
        return search;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Ticking only flips this flag; nothing here keeps a count of ticked foods.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public long getLastid() {
        return lastid;
    }

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    /**
     * Reads back id, name, the 26 nutrient floats from calory to cholesterol, units, unitList, the
     * six strings from brand to aiUnit, weight, four flag bytes, lastid and handlerType, the same
     * order writeToParcel uses; one field out of place shifts every field after it.
     */
    protected BiteEnty(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.calory = in.readFloat();
        this.protein = in.readFloat();
        this.fat = in.readFloat();
        this.carbohydrate = in.readFloat();
        this.fiber_dietary = in.readFloat();
        this.gi = in.readFloat();
        this.gl = in.readFloat();
        this.vitamin_a = in.readFloat();
        this.vitamin_c = in.readFloat();
        this.vitamin_e = in.readFloat();
        this.carotene = in.readFloat();
        this.thiamine = in.readFloat();
        this.lactoflavin = in.readFloat();
        this.niacin = in.readFloat();
        this.iodine = in.readFloat();
        this.calcium = in.readFloat();
        this.magnesium = in.readFloat();
        this.iron = in.readFloat();
        this.zinc = in.readFloat();
        this.copper = in.readFloat();
        this.manganese = in.readFloat();
        this.kalium = in.readFloat();
        this.phosphor = in.readFloat();
        this.natrium = in.readFloat();
        this.selenium = in.readFloat();
        this.cholesterol = in.readFloat();
        this.units = in.readString();
        // The cast holds because writeToParcel writes either null or an ArrayList; null comes back
        // as null.
        this.unitList = (ArrayList<BiteUnit>) in.readSerializable();
        this.brand = in.readString();
        this.image_url = in.readString();
        this.thumb_image_url = in.readString();
        this.thumbImageUrl = in.readString();
        this.aiWeight = in.readString();
        this.aiUnit = in.readString();
        this.weight = in.readFloat();
        // Each flag is one byte, 1 for true, read in the order _liquid, cuf, search, check,
        // matching the writes.
        this._liquid = in.readByte() != 0;
        this.cuf = in.readByte() != 0;
        this.search = in.readByte() != 0;
        this.check = in.readByte() != 0;
        this.lastid = in.readLong();
        this.handlerType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values without names, so the position alone tells the reader which float
        // is calory and which is protein.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeFloat(this.calory);
        dest.writeFloat(this.protein);
        dest.writeFloat(this.fat);
        dest.writeFloat(this.carbohydrate);
        dest.writeFloat(this.fiber_dietary);
        dest.writeFloat(this.gi);
        dest.writeFloat(this.gl);
        dest.writeFloat(this.vitamin_a);
        dest.writeFloat(this.vitamin_c);
        dest.writeFloat(this.vitamin_e);
        dest.writeFloat(this.carotene);
        dest.writeFloat(this.thiamine);
        dest.writeFloat(this.lactoflavin);
        dest.writeFloat(this.niacin);
        dest.writeFloat(this.iodine);
        dest.writeFloat(this.calcium);
        dest.writeFloat(this.magnesium);
        dest.writeFloat(this.iron);
        dest.writeFloat(this.zinc);
        dest.writeFloat(this.copper);
        dest.writeFloat(this.manganese);
        dest.writeFloat(this.kalium);
        dest.writeFloat(this.phosphor);
        dest.writeFloat(this.natrium);
        dest.writeFloat(this.selenium);
        dest.writeFloat(this.cholesterol);
        dest.writeString(this.units);
        // Copying into an ArrayList gives the reader the class its cast expects, whatever List the
        // setter or Jackson stored; Java serialization needs each BiteUnit in it to be
        // Serializable or the write throws.
        dest.writeSerializable(this.unitList == null ? null : new ArrayList<>(this.unitList));
        dest.writeString(this.brand);
        dest.writeString(this.image_url);
        dest.writeString(this.thumb_image_url);
        dest.writeString(this.thumbImageUrl);
        dest.writeString(this.aiWeight);
        dest.writeString(this.aiUnit);
        dest.writeFloat(this.weight);
        dest.writeByte(this._liquid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cuf ? (byte) 1 : (byte) 0);
        dest.writeByte(this.search ? (byte) 1 : (byte) 0);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeLong(this.lastid);
        dest.writeInt(this.handlerType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild a BiteEnty; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<BiteEnty> CREATOR = new Parcelable.Creator<BiteEnty>() {
        @Override
        public BiteEnty createFromParcel(Parcel source) {
            return new BiteEnty(source);
        }

        @Override
        public BiteEnty[] newArray(int size) {
            return new BiteEnty[size];
        }
    };

}
