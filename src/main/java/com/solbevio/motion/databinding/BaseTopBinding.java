/*
 * Binds the base_top layout: a LinearLayout root holding two ImageButtons, two LinearLayouts, a
 * TextView and three plain views for state. The inflate overloads and a direct bind call all end
 * in the same bind method. It looks up each of the eight ids under the root and builds the binding
 * only when all of them are present. Otherwise it reports the first missing id in a
 * NullPointerException. Fields are final and public, so callers read the views directly and cannot
 * replace them.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.motion.R;

public final class BaseTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton mainBackIb;

  @NonNull
  public final ImageButton mapIcon;

  @NonNull
  public final LinearLayout modeGpsStateLl;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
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

  /**
   * bind passes the views in this order, with stateThreeV before stateTwoV, so the three state
   * parameters are not in one-two-three order.
   */
  private BaseTopBinding(@NonNull LinearLayout rootView, @NonNull ImageButton mainBackIb,
      @NonNull ImageButton mapIcon, @NonNull LinearLayout modeGpsStateLl,
      @NonNull View stateOneV, @NonNull View stateThreeV, @NonNull View stateTwoV,
      @NonNull LinearLayout titleLl, @NonNull TextView titleName) {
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
  public static BaseTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached with parent for layout params; adding it afterwards keeps the inflated
    // root as the view that gets bound. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.base_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTopBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.main_back_ib;
      ImageButton mainBackIb = ViewBindings.findChildViewById(rootView, id);
      if (mainBackIb == null) {
        break missingId;
      }

      id = R.id.map_icon;
      ImageButton mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.mode_gps_state_ll;
      LinearLayout modeGpsStateLl = ViewBindings.findChildViewById(rootView, id);
      if (modeGpsStateLl == null) {
        break missingId;
      }

      // The state views are looked up in the order one, three, two, so if both state_two_v and
      // state_three_v are missing, the error names state_three_v.
      id = R.id.state_one_v;
      View stateOneV = ViewBindings.findChildViewById(rootView, id);
      if (stateOneV == null) {
        break missingId;
      }

      id = R.id.state_three_v;
      View stateThreeV = ViewBindings.findChildViewById(rootView, id);
      if (stateThreeV == null) {
        break missingId;
      }

      id = R.id.state_two_v;
      View stateTwoV = ViewBindings.findChildViewById(rootView, id);
      if (stateTwoV == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout is the only type check on the root; any other root type
      // throws ClassCastException.
      return new BaseTopBinding((LinearLayout) rootView, mainBackIb, mapIcon, modeGpsStateLl,
          stateOneV, stateThreeV, stateTwoV, titleLl, titleName);
    }
    // Turns the failing int id back into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
