package com.solbevio.view;

/**
 * Callbacks of the old {@link SelecteScrollView}: the strip started moving, the item in the middle
 * changed to index while it moves, and it came to rest on endIndex.
 */
public interface OnScrollingListener {

    void onScrollStart(SelecteScrollView selecteView);

    void onScrolled(SelecteScrollView selecteView, int index);

    void onScrollEnd(SelecteScrollView selecteView, int endIndex);
}
