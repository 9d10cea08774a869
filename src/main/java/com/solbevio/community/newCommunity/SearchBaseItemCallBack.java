/*
 * Single-method callback through which an implementer receives one untyped entity object.
 */
package com.solbevio.community.newCommunity;

public interface SearchBaseItemCallBack {
    void getItem(Object entity);
}
