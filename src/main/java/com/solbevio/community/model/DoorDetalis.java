/*
 * Holds one joined door service as a Parcelable value that can travel between components. The
 * getters and setters carry the server fields. writeToParcel and the Parcel constructor move every
 * field, the local handlerType included, in one fixed order. equals and hashCode look at id alone,
 * so a copy rebuilt from a Parcel matches the original held in a list. Weights and axunge are
 * plain floats and read as 0 when never set.
 */
package com.solbevio.community.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A door (offline shop) service the user joined: start weight / fat, goal and the shop.
 */
public class DoorDetalis implements Parcelable {
    private long id;
    /**
     * Boxed so that a missing shop stays null; it goes through writeValue and readValue, which
     * record the null, instead of writeLong.
     */
    private Long shopId;
    private String shopName;
    private String service;
    private String addTime;    // "yyyy-MM-dd HH:mm:ss"
    private float weightInit;    // kg
    private float weightGoal;    // kg
    private float axunge;    // fat % at joining
    private int handlerType;    // local: 1 quit, 2 joined (EventBus)

    public DoorDetalis() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public float getWeightInit() {
        return weightInit;
    }

    public void setWeightInit(float weightInit) {
        this.weightInit = weightInit;
    }

    public float getWeightGoal() {
        return weightGoal;
    }

    public void setWeightGoal(float weightGoal) {
        this.weightGoal = weightGoal;
    }

    public float getAxunge() {
        return axunge;
    }

    public void setAxunge(float axunge) {
        this.axunge = axunge;
    }

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    /** Same door service when the ids match (copies come back through intents and the EventBus). */
    @Override
    public boolean equals(Object o) {
        // Two objects are the same service when they share an id, even if every other field
        // differs.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return id == ((DoorDetalis) o).id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does, keeping it consistent
        // with equals; for id 5 the high half is 0 and the result is 5.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in a fixed order that the Parcel constructor reads back one for one;
        // adding or moving a field here needs the same change there, or every later field is read
        // from the wrong bytes.
        dest.writeLong(this.id);
        dest.writeValue(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.service);
        dest.writeString(this.addTime);
        dest.writeFloat(this.weightInit);
        dest.writeFloat(this.weightGoal);
        dest.writeFloat(this.axunge);
        dest.writeInt(this.handlerType);
    }

    protected DoorDetalis(Parcel in) {
        this.id = in.readLong();
        // readValue gives back null when null was written; the cast is to Long because writeValue
        // stored a boxed Long.
        this.shopId = (Long) in.readValue(Long.class.getClassLoader());
        this.shopName = in.readString();
        this.service = in.readString();
        this.addTime = in.readString();
        this.weightInit = in.readFloat();
        this.weightGoal = in.readFloat();
        this.axunge = in.readFloat();
        this.handlerType = in.readInt();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild a DoorDetalis from a Parcel and to
     * size typed arrays.
     */
    public static final Creator<DoorDetalis> CREATOR = new Creator<DoorDetalis>() {
        @Override
        public DoorDetalis createFromParcel(Parcel source) {
            return new DoorDetalis(source);
        }

        @Override
        public DoorDetalis[] newArray(int size) {
            return new DoorDetalis[size];
        }
    };
}
