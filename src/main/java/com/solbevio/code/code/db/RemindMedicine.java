package com.solbevio.code.code.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.McRemindEntity;

/**
 * One medicine reminder of a role, as McRemindMedicineDB and the server (v3 medic remind) keep it:
 * the reminder itself is the JSON text remind_context (a McRemindEntity). handlerType tells the
 * screens what happened to it (1 added, 3 changed).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RemindMedicine implements Parcelable {

    private int id;
    private int account_id;
    private long role_id;
    private String remind_context;
    private int handlerType;

    public RemindMedicine() {
    }

    protected RemindMedicine(Parcel in) {
        id = in.readInt();
        account_id = in.readInt();
        role_id = in.readLong();
        remind_context = in.readString();
        handlerType = in.readInt();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public long getRole_id() {
        return role_id;
    }

    public void setRole_id(long role_id) {
        this.role_id = role_id;
    }

    public String getRemind_context() {
        return remind_context;
    }

    public void setRemind_context(String remind_context) {
        this.remind_context = remind_context;
    }

    @JsonIgnore
    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    /** The reminder read from remind_context; null when it holds none. */
    @JsonIgnore
    public McRemindEntity getEntity() {
        return JsonMapper.fromJson(remind_context, McRemindEntity.class);
    }

    /** Two reminders are the same reminder when they have the same id and role. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemindMedicine)) {
            return false;
        }
        RemindMedicine other = (RemindMedicine) o;
        return id == other.id && role_id == other.role_id;
    }

    @Override
    public int hashCode() {
        return 31 * id + (int) (role_id ^ (role_id >>> 32));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(account_id);
        dest.writeLong(role_id);
        dest.writeString(remind_context);
        dest.writeInt(handlerType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RemindMedicine> CREATOR = new Creator<RemindMedicine>() {
        @Override
        public RemindMedicine createFromParcel(Parcel in) {
            return new RemindMedicine(in);
        }

        @Override
        public RemindMedicine[] newArray(int size) {
            return new RemindMedicine[size];
        }
    };
}
