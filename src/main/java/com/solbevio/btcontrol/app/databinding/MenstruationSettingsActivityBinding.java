/*
 * Binds the settings screen layout, whose root is a FrameLayout, and exposes a back image, a
 * ScrollView of setting items, a LinearLayout group list and a title text. inflate builds the tree
 * detached, optionally adds it to a parent, and hands it to bind. bind resolves each child by ID
 * before it constructs the object, and throws on the first child it cannot find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class MenstruationSettingsActivityBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it; if the layout's top view changes type,
   * that cast fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout groupList;

  @NonNull
  public final ScrollView settingItemList;

  @NonNull
  public final TextView titleTv;

  private MenstruationSettingsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout groupList,
      @NonNull ScrollView settingItemList, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.groupList = groupList;
    this.settingItemList = settingItemList;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstruationSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstruationSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menstruation_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstruationSettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back image, group list, scroll view, title; the first one that is missing leaves
    // its ID in id and ends the block.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.group_list;
      LinearLayout groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.setting_item_list;
      ScrollView settingItemList = ViewBindings.findChildViewById(rootView, id);
      if (settingItemList == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Only here do all four children exist, so every public field is set to a non-null view.
      return new MenstruationSettingsActivityBinding((FrameLayout) rootView, backImg, groupList,
          settingItemList, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
