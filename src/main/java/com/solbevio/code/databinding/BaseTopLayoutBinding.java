/*
 * Binds a title bar layout: a LinearLayout root holding two image buttons, a title container with
 * its text, a container for mode and GPS state, and three plain state views. bind looks each one
 * up by id and either builds the binding with all eight or throws naming the first absent id. The
 * inflate methods create the view, optionally attach it, and funnel into bind, so every binding
 * instance holds non-null views.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.code.R;

public final class BaseTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton mainBackIb;

  @NonNull
  public final ImageButton mapIcon;

  @NonNull
  public final LinearLayout modeGpsStateLl;

  @NonNull
  public final View stateOneV;

  @NonNull
  public final View stateThreeV;

  @NonNull
  public final View stateTwoV;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView titleName;

  private BaseTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton mainBackIb,
      @NonNull ImageButton mapIcon, @NonNull LinearLayout modeGpsStateLl, @NonNull View stateOneV,
      @NonNull View stateThreeV, @NonNull View stateTwoV, @NonNull LinearLayout titleLl,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.mainBackIb = mainBackIb;
    this.mapIcon = mapIcon;
    this.modeGpsStateLl = modeGpsStateLl;
    this.stateOneV = stateOneV;
    this.stateThreeV = stateThreeV;
    this.stateTwoV = stateTwoV;
    this.titleLl = titleLl;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is done separately below; attachToParent
    // true therefore requires parent to be non-null.
    View root = inflater.inflate(R.layout.base_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the fixed order written. For example, if title_ll is absent, the first six
   * views are found and then discarded, and the exception message names title_ll. Views found
   * before the gap are never returned.
   */
  @NonNull
  public static BaseTopLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.main_back_ib;
      ImageButton mainBackIb = rootView.findViewById(id);
      if (mainBackIb == null) {
        break missingId;
      }

      id = R.id.map_icon;
      ImageButton mapIcon = rootView.findViewById(id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.mode_gps_state_ll;
      LinearLayout modeGpsStateLl = rootView.findViewById(id);
      if (modeGpsStateLl == null) {
        break missingId;
      }

      id = R.id.state_one_v;
      View stateOneV = rootView.findViewById(id);
      if (stateOneV == null) {
        break missingId;
      }

      id = R.id.state_three_v;
      View stateThreeV = rootView.findViewById(id);
      if (stateThreeV == null) {
        break missingId;
      }

      id = R.id.state_two_v;
      View stateTwoV = rootView.findViewById(id);
      if (stateTwoV == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has already succeeded.
      return new BaseTopLayoutBinding((LinearLayout) rootView, mainBackIb, mapIcon,
          modeGpsStateLl, stateOneV, stateThreeV, stateTwoV, titleLl, titleName);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
