package com.solbevio.btcontrol.homePage.waterhelp.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reminder to put into the phone's calendar: title, description and place of the event, when it
 * is ("yyyy-MM-dd HH:mm:ss") and how many minutes before it the calendar alerts (as text).
 * Callers build an empty one from an empty Parcel and fill it with the setters.
 */
public class EventBean implements Parcelable {

    private String title;
    private String description;
    private String eventLocation;
    private String remindTime;
    private String inAdvanceTime;

    public EventBean(Parcel in) {
        title = in.readString();
        description = in.readString();
        eventLocation = in.readString();
        remindTime = in.readString();
        inAdvanceTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(eventLocation);
        dest.writeString(remindTime);
        dest.writeString(inAdvanceTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EventBean> CREATOR = new Creator<EventBean>() {
        @Override
        public EventBean createFromParcel(Parcel in) {
            return new EventBean(in);
        }

        @Override
        public EventBean[] newArray(int size) {
            return new EventBean[size];
        }
    };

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

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public String getInAdvanceTime() {
        return inAdvanceTime;
    }

    public void setInAdvanceTime(String inAdvanceTime) {
        this.inAdvanceTime = inAdvanceTime;
    }
}
