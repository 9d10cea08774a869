/*
 * Parcelable bundle that carries a recipe operation: an int handler type, the date operated on,
 * the selected food helper and the saved recipe entity. The Parcel constructor and writeToParcel
 * must keep the same order (int, string, then the two nested Parcelables), because Parcel data has
 * no field names and a mismatch would misread every later field.
 */
package com.solbevio.code.model.food;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;

public class RecipeSendBean implements Parcelable {

    /**
     * This class only stores and parcels the value; the code that reads it decides what each value
     * means.
     */
    private int handlerType;
    private String date; //操作的日期
    private RecipeSelectFootHelp footHelp;  //选中的食物
    private CufSubmitEntity cufSubmitEntity; //保存的食谱实体

    public RecipeSendBean(Parcel in) {
        handlerType = in.readInt();
        date = in.readString();
        // Passing each nested class's own class loader lets the Parcel create that type; a null
        // written by writeParcelable reads back as null.
        footHelp = in.readParcelable(RecipeSelectFootHelp.class.getClassLoader());
        cufSubmitEntity = in.readParcelable(CufSubmitEntity.class.getClassLoader());
    }

    public static final Creator<RecipeSendBean> CREATOR = new Creator<RecipeSendBean>() {
        @Override
        public RecipeSendBean createFromParcel(Parcel in) {
            return new RecipeSendBean(in);
        }

        @Override
        public RecipeSendBean[] newArray(int size) {
            return new RecipeSendBean[size];
        }
    };

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public RecipeSelectFootHelp getFootHelp() {
        return footHelp;
    }

    public void setFootHelp(RecipeSelectFootHelp footHelp) {
        this.footHelp = footHelp;
    }

    public CufSubmitEntity getCufSubmitEntity() {
        return cufSubmitEntity;
    }

    public void setCufSubmitEntity(CufSubmitEntity cufSubmitEntity) {
        this.cufSubmitEntity = cufSubmitEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(handlerType);
        dest.writeString(date);
        // flags is passed through, so the nested objects see the same write context as this one.
        dest.writeParcelable(footHelp,flags);
        dest.writeParcelable(cufSubmitEntity,flags);
    }
}
