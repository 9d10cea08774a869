/*
 * Holds one recipe as a list shows it: Jackson fills it from the service answer and Parcel carries
 * it between screens. handlerType is app-side only, kept out of JSON but carried in the Parcel;
 * writeToParcel and the Parcel constructor move all nine fields in one order, the author as a
 * nested Parcelable.
 */
package com.solbevio.code.model.recipe;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A recipe in a list: id, title, cover, kcal, author, likes and whether the viewer liked it.
 * handlerType tells list pages what happened to it when it is posted as an event (1 liked,
 * 2 deleted ...); lastid is the paging mark of the list it came from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecipeEntity implements Parcelable {

    private long id;
    private String title;
    private String cover_image;
    /**
     * Text, not a number, so it is shown as sent and no arithmetic is done on it here.
     */
    private String calories;
    private AccountRole author;
    private int likes;
    private boolean is_liked;
    private long lastid;
    public int handlerType;

    public RecipeEntity() {
    }

    public boolean is_liked() {
        return is_liked;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getCalories() {
        return calories;
    }

    public AccountRole getAuthor() {
        return author;
    }

    public void setAuthor(AccountRole author) {
        this.author = author;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public long getLastid() {
        return lastid;
    }

    @JsonIgnore
    public int getHandlerType() {
        return handlerType;
    }

    @JsonIgnore
    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    protected RecipeEntity(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.cover_image = in.readString();
        this.calories = in.readString();
        // AccountRole's class loader is needed to rebuild the nested author; a null author written
        // by writeParcelable reads back as null.
        this.author = in.readParcelable(AccountRole.class.getClassLoader());
        this.likes = in.readInt();
        // The flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads as
        // true.
        this.is_liked = in.readByte() != 0;
        this.lastid = in.readLong();
        this.handlerType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.cover_image);
        dest.writeString(this.calories);
        dest.writeParcelable(this.author, flags);
        dest.writeInt(this.likes);
        dest.writeByte(this.is_liked ? (byte) 1 : (byte) 0);
        dest.writeLong(this.lastid);
        dest.writeInt(this.handlerType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild a RecipeEntity from a Parcel.
     */
    public static final Parcelable.Creator<RecipeEntity> CREATOR = new Parcelable.Creator<RecipeEntity>() {
        @Override
        public RecipeEntity createFromParcel(Parcel source) {
            return new RecipeEntity(source);
        }

        @Override
        public RecipeEntity[] newArray(int size) {
            return new RecipeEntity[size];
        }
    };

}
