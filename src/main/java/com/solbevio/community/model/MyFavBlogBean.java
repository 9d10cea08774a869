/*
 * Holds one favourites entry: the post as a PunchEntity, a lastid value, and the favourite flag,
 * whose accessors isIs_fav and setIs_fav read and write the field fav.
 */
package com.solbevio.community.model;

public class MyFavBlogBean {
    private  long lastid;
    private PunchEntity mblog;
    private boolean fav;

    public boolean isIs_fav() {
        return fav;
    }

    public void setIs_fav(boolean is_fav) {
        this.fav = is_fav;
    }

    public long getLastid() {
        return lastid;
    }

    public void setLastid(long lastid) {
        this.lastid = lastid;
    }

    public PunchEntity getMblog() {
        return mblog;
    }

    public void setMblog(PunchEntity mblogBean) {
        this.mblog = mblogBean;
    }


}
