/*
 * Gives typed access to the back image, the settings RecyclerView and the title text of the
 * rope_music_settings_activity layout. inflate builds the tree and passes its root to bind. bind
 * looks up the three children by id and constructs the binding only when all three are found.
 * Otherwise it throws a NullPointerException naming the first missing id, checked in the order
 * back image, list, title.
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

/**
 * Instances come only from bind, so each field is non-null and belongs to the same root.
 */
public final class RopeMusicSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView settingItemList;

  @NonNull
  public final TextView titleTv;

  private RopeMusicSettingsActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView settingItemList, @NonNull TextView titleTv) {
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
  public static RopeMusicSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RopeMusicSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind always gets the layout's own root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rope_music_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RopeMusicSettingsActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // On a failed lookup, the break leaves id at the missing resource, and the code after the
    // block reports that id.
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

      // The cast assumes a FrameLayout root element; any other root type fails here with
      // ClassCastException.
      return new RopeMusicSettingsActivityBinding((FrameLayout) rootView, backImg, settingItemList,
          titleTv);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
