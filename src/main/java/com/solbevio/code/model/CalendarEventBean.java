/*
 * Describes a calendar reminder with a remind time, title, description, location and an
 * advance-notice string, and can be parceled between components. Equality and hashing use
 * remindTime alone, so two events with the same remind time count as one in sets and maps.
 */
package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CalendarEventBean implements Parcelable {

    /**
     * Starts as "1" for instances made with the no-argument constructor. The Parcel constructor
     * overwrites it with whatever was written, including null.
     */
    private String inAdvanceTime = "1";
    private String remindTime;
    private String title;
    private String description;
    private String eventLocation;

    public CalendarEventBean() {
    }

    /**
     * Reads remindTime, title, description, eventLocation and then inAdvanceTime, the same order
     * writeToParcel uses. The constructor is public, so callers can also build an instance from a
     * Parcel directly.
     */
    public CalendarEventBean(Parcel in) {
        remindTime = in.readString();
        title = in.readString();
        description = in.readString();
        eventLocation = in.readString();
        inAdvanceTime = in.readString();
    }

    public static final Creator<CalendarEventBean> CREATOR = new Creator<CalendarEventBean>() {
        @Override
        public CalendarEventBean createFromParcel(Parcel in) {
            return new CalendarEventBean(in);
        }

        @Override
        public CalendarEventBean[] newArray(int size) {
            return new CalendarEventBean[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CalendarEventBean that = (CalendarEventBean) o;

        // A null remindTime equals only another null remindTime. hashCode below returns 0 in that
        // case to stay consistent with equals.
        return remindTime != null ? remindTime.equals(that.remindTime) : that.remindTime == null;

    }

    @Override
    public int hashCode() {
        return remindTime != null ? remindTime.hashCode() : 0;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public String getInAdvanceTime() {
        return inAdvanceTime;
    }

    public void setInAdvanceTime(String inAdvanceTime) {
        this.inAdvanceTime = inAdvanceTime;
    }

    /**
     * Lists every field, including those that equals ignores.
     */
    @Override
    public String toString() {
        return "CalendarEventBean{" +
                "remindTime='" + remindTime + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", eventLocation='" + eventLocation + '\'' +
                ", inAdvanceTime='" + inAdvanceTime + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(remindTime);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(eventLocation);
        dest.writeString(inAdvanceTime);
    }
}
