/*
 * Wraps a LinearLayout root with two TextViews, an inner LinearLayout and five ImageViews, and
 * also exposes the root a second time as layout_2. inflate creates the layout detached, optionally
 * adds it to a parent, and calls bind. bind finds the eight children by id in a fixed order,
 * throws at the first one that is absent, and then reuses the root for layout_2 without any
 * lookup. A returned binding therefore has every field non-null.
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

public final class FragmentWeightCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodilyTip;

  @NonNull
  public final TextView figureTip;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView imgText1;

  @NonNull
  public final ImageView imgText2;

  @NonNull
  public final ImageView imgText3;

  @NonNull
  public final ImageView imgText4;

  @NonNull
  public final ImageView imgText5;

  /**
   * layout_2 is the same object as rootView: bind passes the root for both parameters instead of
   * finding a separate child.
   */
  @NonNull
  public final LinearLayout layout_2;

  /**
   * The constructor is private, so only bind creates instances. The five ImageView parameters
   * share a type, so their order must match the call in bind exactly.
   */
  private FragmentWeightCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView bodilyTip,
      @NonNull TextView figureTip, @NonNull LinearLayout imageLayout, @NonNull ImageView imgText1,
      @NonNull ImageView imgText2, @NonNull ImageView imgText3, @NonNull ImageView imgText4,
      @NonNull ImageView imgText5, @NonNull LinearLayout layout_2) {
    this.rootView = rootView;
    this.bodilyTip = bodilyTip;
    this.figureTip = figureTip;
    this.imageLayout = imageLayout;
    this.imgText1 = imgText1;
    this.imgText2 = imgText2;
    this.imgText3 = imgText3;
    this.imgText4 = imgText4;
    this.imgText5 = imgText5;
    this.layout_2 = layout_2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own LinearLayout root for bind. When attachToParent
    // is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_weight_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightCommonBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and goes to the exception code. id then holds
    // whichever id was being searched for when the lookup failed.
    missingId: {
      id = R.id.bodilyTip;
      TextView bodilyTip = ViewBindings.findChildViewById(rootView, id);
      if (bodilyTip == null) {
        break missingId;
      }

      id = R.id.figureTip;
      TextView figureTip = ViewBindings.findChildViewById(rootView, id);
      if (figureTip == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // The five image lookups run in numeric order, so when several are missing the
      // lowest-numbered id is the one reported.
      id = R.id.imgText1;
      ImageView imgText1 = ViewBindings.findChildViewById(rootView, id);
      if (imgText1 == null) {
        break missingId;
      }

      id = R.id.imgText2;
      ImageView imgText2 = ViewBindings.findChildViewById(rootView, id);
      if (imgText2 == null) {
        break missingId;
      }

      id = R.id.imgText3;
      ImageView imgText3 = ViewBindings.findChildViewById(rootView, id);
      if (imgText3 == null) {
        break missingId;
      }

      id = R.id.imgText4;
      ImageView imgText4 = ViewBindings.findChildViewById(rootView, id);
      if (imgText4 == null) {
        break missingId;
      }

      id = R.id.imgText5;
      ImageView imgText5 = ViewBindings.findChildViewById(rootView, id);
      if (imgText5 == null) {
        break missingId;
      }

      // This step cannot fail, because it reuses the root instead of searching for a child. The
      // cast does require the root to be a LinearLayout.
      LinearLayout layout2 = (LinearLayout) rootView;

      // The root is passed twice, once as rootView and once as layout_2, so both fields refer to
      // the same view.
      return new FragmentWeightCommonBinding((LinearLayout) rootView, bodilyTip, figureTip,
          imageLayout, imgText1, imgText2, imgText3, imgText4, imgText5, layout2);
    }
    // getResourceName converts the failed id into its resource name so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
