/*
 * Carries one recipe's full detail together with its list of comments and passes it between
 * Android components as a Parcelable. The detail covers cover, title, ingredients, steps, author,
 * like/favorite/follow flags and counters. The parcel writes fields in an order unlike their
 * declaration order, and the Parcel constructor must read them in that same order. perfectAccount
 * copies the recipe-level follow flags onto the author, so it only has effect once both the author
 * and those flags are set. Two instances are equal when their ids match.
 */
package com.solbevio.code.model.recipe;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RecipeDetalis implements Parcelable {

    private long id;
    /**
     * Starts as an empty list so getComments returns a list before anything is set. setComments or
     * unparceling replaces it, and a null list written to the parcel comes back as null.
     */
    private List<RecipeComment> comments = new ArrayList<>();
    private String cover_image;
    private String title;
    private String type;
    private String duration;
    private List<CookFood> food_materials;
    private List<CookStep> steps;
    private AccountRole author;
    private String ts;
    private String tips;
    private boolean is_liked;
    private int likes;
    private boolean is_fav;
    private int favs;
    private int replies;
    private boolean is_following;
    private boolean is_followed;
    private int viewCount;

    /**
     * is_followed and is_following sit at recipe level and reach the author only through
     * perfectAccount.
     */
    public boolean is_followed() {
        return is_followed;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public int getReplies() {
        return replies;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public RecipeDetalis() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<RecipeComment> getComments() {
        return comments;
    }

    public void setComments(List<RecipeComment> comments) {
        this.comments = comments;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public List<CookFood> getFood_materials() {
        return food_materials;
    }

    public void setFood_materials(List<CookFood> food_materials) {
        this.food_materials = food_materials;
    }

    public List<CookStep> getSteps() {
        return steps;
    }

    public void setSteps(List<CookStep> steps) {
        this.steps = steps;
    }

    public AccountRole getAuthor() {
        return author;
    }

    public void setAuthor(AccountRole author) {
        this.author = author;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public boolean is_liked() {
        return is_liked;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public boolean is_fav() {
        return is_fav;
    }

    public void setIs_fav(boolean is_fav) {
        this.is_fav = is_fav;
    }

    public int getFavs() {
        return favs;
    }

    public void setFavs(int favs) {
        this.favs = favs;
    }

    public boolean is_following() {
        return is_following;
    }

    public void setIs_following(boolean is_following) {
        this.is_following = is_following;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Equality uses id alone, so a refreshed copy of the same recipe matches the old one in sets
     * and maps.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RecipeDetalis recipeDetalis = (RecipeDetalis) o;

        return id == recipeDetalis.id;

    }

    @Override
    public int hashCode() {
        // Folds the long id into an int by XOR of its two halves; id 5 gives 5, and 1L<<32 gives
        // 1.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is the wire format: id, four strings, the two typed lists, author, ts, the like
     * and favorite pairs, both follow flags, tips, replies, comments, then viewCount. Each boolean
     * takes one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.cover_image);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.duration);
        // writeTypedList stores a count and then each element, or a marker for a null list. The
        // read side must therefore use CookFood.CREATOR and CookStep.CREATOR at the same
        // positions.
        dest.writeTypedList(this.food_materials);
        dest.writeTypedList(this.steps);
        dest.writeParcelable(this.author, flags);
        dest.writeString(this.ts);
        dest.writeByte(this.is_liked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.likes);
        dest.writeByte(this.is_fav ? (byte) 1 : (byte) 0);
        dest.writeInt(this.favs);
        dest.writeByte(this.is_following ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_followed ? (byte) 1 : (byte) 0);
        dest.writeString(this.tips);
        dest.writeInt(this.replies);
        dest.writeTypedList(this.comments);
        dest.writeInt(this.viewCount);
    }

    /**
     * Mirrors writeToParcel step by step; reading a field early or late shifts every later value.
     */
    protected RecipeDetalis(Parcel in) {
        this.id = in.readLong();
        this.cover_image = in.readString();
        this.title = in.readString();
        this.type = in.readString();
        this.duration = in.readString();
        // createTypedArrayList rebuilds each element through the given CREATOR and returns null
        // when a null list was written.
        this.food_materials = in.createTypedArrayList(CookFood.CREATOR);
        this.steps = in.createTypedArrayList(CookStep.CREATOR);
        this.author = in.readParcelable(AccountRole.class.getClassLoader());
        this.ts = in.readString();
        this.is_liked = in.readByte() != 0;
        this.likes = in.readInt();
        this.is_fav = in.readByte() != 0;
        this.favs = in.readInt();
        this.is_following = in.readByte() != 0;
        this.is_followed = in.readByte() != 0;
        this.tips = in.readString();
        this.replies = in.readInt();
        this.comments = in.createTypedArrayList(RecipeComment.CREATOR);
        this.viewCount = in.readInt();
    }

    /**
     * Android uses this CREATOR field to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<RecipeDetalis> CREATOR = new Creator<RecipeDetalis>() {
        @Override
        public RecipeDetalis createFromParcel(Parcel source) {
            return new RecipeDetalis(source);
        }

        @Override
        public RecipeDetalis[] newArray(int size) {
            return new RecipeDetalis[size];
        }
    };

    /**
     * Sets the author's followed and following flags from is_followed and is_following. It does
     * nothing when author is null.
     */
    public void perfectAccount() {
        if (this.author != null){
            this.author.setFollowed(is_followed);
            this.author.setFollowing(is_following);
        }
    }
}
