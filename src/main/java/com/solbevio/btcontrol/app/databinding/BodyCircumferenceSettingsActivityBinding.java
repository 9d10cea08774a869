/*
 * Holds direct references to the views of body_circumference_settings_activity: a FrameLayout
 * root, a back image, a RecyclerView of setting items and a title text. Both inflate paths end in
 * bind, which looks up each child by id once and fails fast with the resource name of the first
 * one it cannot find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class BodyCircumferenceSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView settingItemList;

  @NonNull
  public final TextView titleTv;

  private BodyCircumferenceSettingsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView settingItemList,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.settingItemList = settingItemList;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCircumferenceSettingsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCircumferenceSettingsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attaching is a separate step, so parent must be non-null when attachToParent is true or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.body_circumference_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCircumferenceSettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view;
    // checks run in the order back image, list, title.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.setting_item_list;
      RecyclerView settingItemList = ViewBindings.findChildViewById(rootView, id);
      if (settingItemList == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed in is not a FrameLayout.
      return new BodyCircumferenceSettingsActivityBinding((FrameLayout) rootView, backImg,
          settingItemList, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
