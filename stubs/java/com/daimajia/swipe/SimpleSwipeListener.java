// Local stand-in for the AndroidSwipeLayout library (com.daimajia.swipe): only what the app calls.
package com.daimajia.swipe;

/** Swipe events of a SwipeLayout; subclasses override the ones they need. */
public class SimpleSwipeListener {
    public void onStartOpen(SwipeLayout layout) {
    }

    public void onOpen(SwipeLayout layout) {
    }

    public void onStartClose(SwipeLayout layout) {
    }

    public void onClose(SwipeLayout layout) {
    }
}
