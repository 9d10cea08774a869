/*
 * Binds the item_clean_dialog layout, rooted in a LinearLayout, to seven child views: an image,
 * four TextViews, a nested LinearLayout and a CustomTextView. Either inflate overload builds the
 * tree and calls bind. bind looks up the children in a fixed order and either constructs the
 * binding or throws, naming the first absent id. All fields are final and set once by the private
 * constructor, so they keep the views found at bind time.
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
import com.solbevio.code.view.text.CustomTextView;

public final class ItemCleanDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cleanOk;

  /**
   * cleanPoint1 to cleanPoint4 are four separate fields, each bound to its own id; the binding
   * offers no indexed access, so code that walks them must name each one.
   */
  @NonNull
  public final TextView cleanPoint1;

  @NonNull
  public final TextView cleanPoint2;

  @NonNull
  public final TextView cleanPoint3;

  @NonNull
  public final TextView cleanPoint4;

  /**
   * Bound on its own, apart from the point views; bind checks only that each id exists somewhere
   * below the root, not which container holds it.
   */
  @NonNull
  public final LinearLayout cleanPointLayout;

  @NonNull
  public final CustomTextView cleanTip;

  private ItemCleanDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cleanOk,
      @NonNull TextView cleanPoint1, @NonNull TextView cleanPoint2, @NonNull TextView cleanPoint3,
      @NonNull TextView cleanPoint4, @NonNull LinearLayout cleanPointLayout,
      @NonNull CustomTextView cleanTip) {
    this.rootView = rootView;
    this.cleanOk = cleanOk;
    this.cleanPoint1 = cleanPoint1;
    this.cleanPoint2 = cleanPoint2;
    this.cleanPoint3 = cleanPoint3;
    this.cleanPoint4 = cleanPoint4;
    this.cleanPointLayout = cleanPointLayout;
    this.cleanTip = cleanTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_clean_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleanDialogBinding bind(@NonNull View rootView) {
    int id;
    // For example, if clean_point3 is absent, clean_ok, clean_point1 and clean_point2 are found
    // first and control leaves the block with id still set to clean_point3.
    missingId: {
      id = R.id.clean_ok;
      ImageView cleanOk = ViewBindings.findChildViewById(rootView, id);
      if (cleanOk == null) {
        break missingId;
      }

      id = R.id.clean_point1;
      TextView cleanPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (cleanPoint1 == null) {
        break missingId;
      }

      id = R.id.clean_point2;
      TextView cleanPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (cleanPoint2 == null) {
        break missingId;
      }

      id = R.id.clean_point3;
      TextView cleanPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (cleanPoint3 == null) {
        break missingId;
      }

      id = R.id.clean_point4;
      TextView cleanPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (cleanPoint4 == null) {
        break missingId;
      }

      id = R.id.clean_point_layout;
      LinearLayout cleanPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (cleanPointLayout == null) {
        break missingId;
      }

      id = R.id.clean_tip;
      CustomTextView cleanTip = ViewBindings.findChildViewById(rootView, id);
      if (cleanTip == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemCleanDialogBinding((LinearLayout) rootView, cleanOk, cleanPoint1, cleanPoint2,
          cleanPoint3, cleanPoint4, cleanPointLayout, cleanTip);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
