/*
 * Binds the camp_plan_top_layout, whose LinearLayout root is also exposed as barLayout and holds a
 * back icon and a RadioGroup with two AnimaRadioButtons. inflate delegates to bind. bind looks up
 * four children by id, takes barLayout straight from the root, and then builds the binding. A
 * missing child aborts with a NullPointerException naming its id.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;
import com.solbevio.community.view.AnimaRadioButton;

public final class CampPlanTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * The same object as getRoot(), because it is the root itself and not a child.
   */
  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final AnimaRadioButton biteRb;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AnimaRadioButton sportRb;

  private CampPlanTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull LinearLayout barLayout, @NonNull AnimaRadioButton biteRb, @NonNull RadioGroup rg,
      @NonNull AnimaRadioButton sportRb) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.barLayout = barLayout;
    this.biteRb = biteRb;
    this.rg = rg;
    this.sportRb = sportRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampPlanTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampPlanTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.camp_plan_top_layout, parent, false);
    // attachToParent true requires a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampPlanTopLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Falling out of this labeled block means a lookup returned null; success returns from inside
    // it.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // No lookup is made here, because findChildViewById searches only below the root and so
      // could never find the root's own id; the root is reused by casting, so the layout's root
      // must be a LinearLayout.
      LinearLayout barLayout = (LinearLayout) rootView;

      id = R.id.biteRb;
      AnimaRadioButton biteRb = ViewBindings.findChildViewById(rootView, id);
      if (biteRb == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.sportRb;
      AnimaRadioButton sportRb = ViewBindings.findChildViewById(rootView, id);
      if (sportRb == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as barLayout.
      return new CampPlanTopLayoutBinding((LinearLayout) rootView, backIcon, barLayout, biteRb, rg,
          sportRb);
    }
    // id is the failing one; if rg is absent, for example, backIcon and biteRb were found, sportRb
    // is never looked up, and the message names rg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
