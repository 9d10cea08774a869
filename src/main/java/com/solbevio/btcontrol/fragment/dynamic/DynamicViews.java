package com.solbevio.btcontrol.fragment.dynamic;

import android.widget.ImageView;

import com.solbevio.view.text.CustomTextView;

import zrc.widget.ZrcListView;

/**
 * The views of the weighing page, looked up by DynamicFragment.bindViews: back and share buttons,
 * the picture shown while there is no weighing, the shown member's name and the list of weighings.
 */
class DynamicViews {

    final DynamicFragment fragment;
    ImageView backButton;
    ImageView shareButton;
    ImageView emptyView;
    CustomTextView nameText;
    ZrcListView listView;

    DynamicViews(DynamicFragment fragment) {
        this.fragment = fragment;
    }
}
