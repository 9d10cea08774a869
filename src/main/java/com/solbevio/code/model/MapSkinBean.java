package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A map style (type 1) or track skin (type 2) for the exercise map: name, preview, the map
 * style id, the track line colour and start/end icons, and whether it needs VIP (vip 1).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapSkinBean {

    private long id;
    private String name;
    private int type;
    private int vip;
    private String previewUrl;
    private String styleId;
    private String lineColor;
    private String startPointIcon;
    private String endPointIcon;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getVip() {
        return vip;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getStyleId() {
        return styleId;
    }

    public String getLineColor() {
        return lineColor;
    }

    public String getStartPointIcon() {
        return startPointIcon;
    }

    public String getEndPointIcon() {
        return endPointIcon;
    }

}
