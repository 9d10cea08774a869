package com.solbevio.community.model;

/**
 * One banner of the community home: item_type "ad" opens url, "broadcast" opens the broadcast
 * item_id, "act" the topic activity item_id.
 */
public class BannerEntity implements Cloneable {
    private long id;
    private String title;
    private String pic;    // image key
    private String url;
    private String item_type;    // "ad", "broadcast" or "act"
    private long item_id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public long getItem_id() {
        return item_id;
    }

    public void setItem_id(long item_id) {
        this.item_id = item_id;
    }

    /** Shallow copy for a banner page. */
    @Override
    public BannerEntity clone() {
        try {
            return (BannerEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

}
