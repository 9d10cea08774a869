package com.solbevio.motion.adapter;

import com.solbevio.code.model.MapSkinBean;

/**
 * One entry of the map style / skin pickers: its id, name, preview image url, whether it needs
 * VIP, and the server bean it was made from.
 */
public class MapStylePickerItem {
    private final long id;
    private final String name;
    private final String imgUrl;
    private final boolean vip;
    private final MapSkinBean bean;

    public MapStylePickerItem(long id, String name, String imgUrl, boolean vip, MapSkinBean bean) {
        this.id = id;
        this.name = name;
        this.imgUrl = imgUrl;
        this.vip = vip;
        this.bean = bean;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isVip() {
        return vip;
    }

    public MapSkinBean getBean() {
        return bean;
    }
}
