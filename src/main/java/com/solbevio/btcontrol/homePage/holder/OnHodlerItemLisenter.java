/*
 * Swipe-item layout delegate that also requires delete and click callbacks, each receiving the
 * item view and its position.
 */
package com.solbevio.btcontrol.homePage.holder;

import android.view.View;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

public  abstract class OnHodlerItemLisenter implements BGASwipeItemLayout.BGASwipeItemLayoutDelegate {


    public  abstract void onItemDeleted(View view, int position);


    public abstract void  onItemClick(View view, int position);


}
