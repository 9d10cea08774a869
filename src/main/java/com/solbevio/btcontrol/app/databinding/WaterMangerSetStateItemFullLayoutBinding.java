/*
 * Binds the five views of a state item layout under a LinearLayout root: a title, a subtitle, a
 * unit label, a tips label and a state image. inflate creates the layout and hands it to bind.
 * bind looks up each view by id in turn and only then constructs the binding, so every public
 * field is non-null once an instance exists.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class WaterMangerSetStateItemFullLayoutBinding implements ViewBinding {
  /**
   * Private root. bind casts the incoming view to LinearLayout, so it must be the layout's
   * top-level view, not one of its children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView stateTipsTv;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView unitTv;

  /**
   * Four of these parameters are TextViews, so their order must match the call in bind, or labels
   * would be silently swapped.
   */
  private WaterMangerSetStateItemFullLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainTitle, @NonNull ImageView state, @NonNull TextView stateTipsTv,
      @NonNull TextView subtitle, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.mainTitle = mainTitle;
    this.state = state;
    this.stateTipsTv = stateTipsTv;
    this.subtitle = subtitle;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterMangerSetStateItemFullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterMangerSetStateItemFullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.water_manger_set_state_item_full_layout, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterMangerSetStateItemFullLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup leaves id on the view being sought and jumps past the return. For example, a
    // layout lacking unit_tv fails after the four earlier lookups succeed, and the message names
    // unit_tv.
    missingId: {
      id = R.id.main_Title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_tips_tv;
      TextView stateTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTipsTv == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      return new WaterMangerSetStateItemFullLayoutBinding((LinearLayout) rootView, mainTitle, state,
          stateTipsTv, subtitle, unitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
