/*
 * Holds typed references to the views of the map_theme_settings_activity layout, so callers can
 * reach them without findViewById lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up seven required children by id in a fixed order and stores them
 * in final fields. It can also be called directly on a tree inflated elsewhere. The first child
 * that cannot be found stops the lookup and raises a NullPointerException naming that id.
 */
package com.solbevio.motion.databinding;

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

import com.solbevio.motion.R;

@SuppressWarnings("unused")
public final class MapThemeSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView mapStyles;

  @NonNull
  public final RecyclerView mapThemes;

  @NonNull
  public final ImageView previewImg;

  @NonNull
  public final TextView sureIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView trackingImg;

  private MapThemeSettingsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView mapStyles,
      @NonNull RecyclerView mapThemes, @NonNull ImageView previewImg, @NonNull TextView sureIv,
      @NonNull TextView titleTv, @NonNull ImageView trackingImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.mapStyles = mapStyles;
    this.mapThemes = mapThemes;
    this.previewImg = previewImg;
    this.sureIv = sureIv;
    this.titleTv = titleTv;
    this.trackingImg = trackingImg;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    // Returns the layout's top-level FrameLayout that was passed to bind, not one of the child
    // views held in the fields.
    return rootView;
  }

  @NonNull
  public static MapThemeSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapThemeSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which is
    // the view bind expects. A non-null parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.map_theme_settings_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapThemeSettingsActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id that was not found.
    int id;
    // The labeled block gives one shared failure exit. Each null lookup breaks out with id still
    // holding the view that was missing. For example, if map_styles is absent, backImg has already
    // been found and id equals R.id.map_styles.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.map_styles;
      RecyclerView mapStyles = ViewBindings.findChildViewById(rootView, id);
      if (mapStyles == null) {
        break missingId;
      }

      id = R.id.map_themes;
      RecyclerView mapThemes = ViewBindings.findChildViewById(rootView, id);
      if (mapThemes == null) {
        break missingId;
      }

      id = R.id.preview_img;
      ImageView previewImg = ViewBindings.findChildViewById(rootView, id);
      if (previewImg == null) {
        break missingId;
      }

      id = R.id.sure_iv;
      TextView sureIv = ViewBindings.findChildViewById(rootView, id);
      if (sureIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tracking_img;
      ImageView trackingImg = ViewBindings.findChildViewById(rootView, id);
      if (trackingImg == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new MapThemeSettingsActivityBinding((FrameLayout) rootView, backImg, mapStyles,
          mapThemes, previewImg, sureIv, titleTv, trackingImg);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
