package com.solbevio.view;

// SKELETON
public interface OnScrollingListener {
}
