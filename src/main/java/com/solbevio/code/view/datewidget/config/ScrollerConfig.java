package com.solbevio.code.view.datewidget.config;

/**
 * Look of the date wheels: whether they wrap round, and the colour resources of the selection
 * lines, of the normal items and of the selected item, and the item text size (sp).
 */
public class ScrollerConfig {

    public boolean cyclic = true;
    /** Colour resource of the two lines around the selected item. */
    public int mItemSelectorLine;
    /** Colour resource of the other items. */
    public int mWheelTVNormalColor;
    /** Colour resource of the selected item. */
    public int mWheelTVSelectorColor;
    /** Item text size in sp (sizes below 10 are shown at 10). */
    public int mWheelTVSize = 16;
}
