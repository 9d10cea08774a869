/*
 * Extends SearchBaseItemCallBack only to redeclare getItem, which receives the selected item as a
 * plain Object.
 */
package com.solbevio.community.newCommunity.adater;

import com.solbevio.community.newCommunity.SearchBaseItemCallBack;

/**
 * 查找朋友
 */
public interface FindSearchItemCallBack extends SearchBaseItemCallBack {
    @Override
    void getItem(Object obj);
}
