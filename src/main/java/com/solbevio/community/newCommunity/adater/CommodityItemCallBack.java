/*
 * Extends SearchBaseItemCallBack with getItem, which receives an item as a plain Object.
 */
package com.solbevio.community.newCommunity.adater;

import com.solbevio.community.newCommunity.SearchBaseItemCallBack;

public interface CommodityItemCallBack extends SearchBaseItemCallBack {
    void getItem(Object object);
}
