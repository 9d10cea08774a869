/*
 * Typed access to the four views of a pager item layout: a description text, an image, a name and
 * a row of stars under a FrameLayout root. Both inflate overloads end in bind. bind looks up each
 * child by id and builds the holder only when all four exist; otherwise it throws with the name of
 * the first id it could not find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MTextView;

/**
 * Instances come only from bind, so every public field is set and non-null.
 */
public final class IntermittentFastingPlanPagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MTextView descTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MTextView name;

  @NonNull
  public final LinearLayout stars;

  private IntermittentFastingPlanPagerItemBinding(@NonNull FrameLayout rootView,
      @NonNull MTextView descTv, @NonNull ImageView img, @NonNull MTextView name,
      @NonNull LinearLayout stars) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.img = img;
    this.name = name;
    this.stars = stars;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the root gets no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static IntermittentFastingPlanPagerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntermittentFastingPlanPagerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself is returned rather than the parent.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.intermittent_fasting_plan_pager_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntermittentFastingPlanPagerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves the id
    // that failed.
    missingId: {
      id = R.id.desc_tv;
      MTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      MTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.stars;
      LinearLayout stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded. The cast assumes the layout root is a
      // FrameLayout and throws ClassCastException for any other root type.
      return new IntermittentFastingPlanPagerItemBinding((FrameLayout) rootView, descTv, img, name,
          stars);
    }
    // getResourceName turns the numeric id back into its full resource name, so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
