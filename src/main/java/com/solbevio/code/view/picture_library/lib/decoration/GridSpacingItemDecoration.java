package com.solbevio.code.view.picture_library.lib.decoration;

// SKELETON
public class GridSpacingItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
}
