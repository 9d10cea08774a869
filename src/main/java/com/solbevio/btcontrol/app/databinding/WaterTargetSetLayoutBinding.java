/*
 * Binds the water_target_set_layout views to typed fields of one holder: two radio buttons in a
 * radio group, two set containers, a NewWheelView and a text view. inflate inflates the layout and
 * hands its root to bind. bind looks up all seven children in order and throws a
 * NullPointerException naming the first missing id. Otherwise it builds the holder with the root
 * cast to LinearLayout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.motion.widget.NewWheelView;

public final class WaterTargetSetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton autoRb;

  @NonNull
  public final LinearLayout autoSetFl;

  @NonNull
  public final RadioButton handRb;

  @NonNull
  public final FrameLayout handSetFl;

  @NonNull
  public final NewWheelView selectWheelViewFeet;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final RadioGroup topRg;

  /**
   * Only bind calls this, after every lookup has returned non-null, so all fields of a built
   * holder are set.
   */
  private WaterTargetSetLayoutBinding(@NonNull LinearLayout rootView, @NonNull RadioButton autoRb,
      @NonNull LinearLayout autoSetFl, @NonNull RadioButton handRb,
      @NonNull FrameLayout handSetFl, @NonNull NewWheelView selectWheelViewFeet,
      @NonNull TextView sureTv, @NonNull RadioGroup topRg) {
    this.rootView = rootView;
    this.autoRb = autoRb;
    this.autoSetFl = autoSetFl;
    this.handRb = handRb;
    this.handSetFl = handSetFl;
    this.selectWheelViewFeet = selectWheelViewFeet;
    this.sureTv = sureTv;
    this.topRg = topRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterTargetSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterTargetSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, which must be non-null when attachToParent is true, supplies
    // layout params and is attached to explicitly below.
    View root = inflater.inflate(R.layout.water_target_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterTargetSetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the id that was not
    // found, which the code after the block turns into its resource name.
    missingId: {
      id = R.id.auto_rb;
      RadioButton autoRb = ViewBindings.findChildViewById(rootView, id);
      if (autoRb == null) {
        break missingId;
      }

      id = R.id.auto_set_fl;
      LinearLayout autoSetFl = ViewBindings.findChildViewById(rootView, id);
      if (autoSetFl == null) {
        break missingId;
      }

      id = R.id.hand_rb;
      RadioButton handRb = ViewBindings.findChildViewById(rootView, id);
      if (handRb == null) {
        break missingId;
      }

      id = R.id.hand_set_fl;
      FrameLayout handSetFl = ViewBindings.findChildViewById(rootView, id);
      if (handSetFl == null) {
        break missingId;
      }

      id = R.id.select_wheel_view_feet;
      NewWheelView selectWheelViewFeet = ViewBindings.findChildViewById(rootView, id);
      if (selectWheelViewFeet == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.top_rg;
      RadioGroup topRg = ViewBindings.findChildViewById(rootView, id);
      if (topRg == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new WaterTargetSetLayoutBinding((LinearLayout) rootView, autoRb, autoSetFl, handRb,
          handSetFl, selectWheelViewFeet, sureTv, topRg);
    }
    // getResourceName yields the package:type/entry form, so a missing top_rg, for example, is
    // reported with a name ending in id/top_rg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
