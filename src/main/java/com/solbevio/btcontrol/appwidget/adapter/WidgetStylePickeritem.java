/*
 * Holds one choice for the widget style picker: the preview image resource, the style id the view
 * model stores, and whether it is shown as the current choice.
 */
package com.solbevio.btcontrol.appwidget.adapter;

public class WidgetStylePickeritem {

    private int stylePreviewImgResId;
    private int styleId;
    private boolean selected;

    public WidgetStylePickeritem(int stylePreviewImgResId, int styleId, boolean selected) {
        this.stylePreviewImgResId = stylePreviewImgResId;
        this.styleId = styleId;
        this.selected = selected;
    }

    /**
     * A value of 0 or less makes WidgetStyleItemVH skip decoding and keep a square card.
     */
    public int getStylePreviewImgResId() {
        return stylePreviewImgResId;
    }

    public void setStylePreviewImgResId(int stylePreviewImgResId) {
        this.stylePreviewImgResId = stylePreviewImgResId;
    }

    /**
     * Also decides the VIP tag: ids above 0 show it for users who are not VIP.
     */
    public int getStyleId() {
        return styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
