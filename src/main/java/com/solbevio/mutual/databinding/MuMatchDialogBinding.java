/*
 * Binds the mu_match_dialog layout, a LinearLayout root with eight required children: five
 * TextViews, an ImageView under R.id.cancleBto, a LinearLayout under R.id.flowLayout and a
 * CircleImageView under R.id.headImage. Inflation and lookup are split, so bind can also wrap a
 * view tree built elsewhere. Every route to an instance passes through bind, whose all-or-nothing
 * lookup either fills every field or throws.
 */
package com.solbevio.mutual.databinding;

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

import com.solbevio.code.view.CircleImageView;
import com.solbevio.mutual.R;

public final class MuMatchDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeText;

  /**
   * An ImageView here, while cancleBto in MuNotAddDialogBinding is a TextView, so code shared
   * between the two bindings cannot treat the field as one type.
   */
  @NonNull
  public final ImageView cancleBto;

  @NonNull
  public final TextView consiText;

  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView weightText;

  /**
   * Private, and bind is the only caller, passing arguments in field order. Adding a view means
   * updating the fields, this signature and the call in bind together.
   */
  private MuMatchDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeText,
      @NonNull ImageView cancleBto, @NonNull TextView consiText, @NonNull LinearLayout flowLayout,
      @NonNull CircleImageView headImage, @NonNull TextView nickText, @NonNull TextView titleText,
      @NonNull TextView weightText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.cancleBto = cancleBto;
    this.consiText = consiText;
    this.flowLayout = flowLayout;
    this.headImage = headImage;
    this.nickText = nickText;
    this.titleText = titleText;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuMatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the result is this layout's root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mu_match_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuMatchDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each failing lookup leaves id set to that view. With agreeText and cancleBto present but
    // consiText absent, the block breaks with id equal to R.id.consiText and the remaining five
    // views are never searched.
    missingId: {
      id = R.id.agreeText;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.cancleBto;
      ImageView cancleBto = ViewBindings.findChildViewById(rootView, id);
      if (cancleBto == null) {
        break missingId;
      }

      id = R.id.consiText;
      TextView consiText = ViewBindings.findChildViewById(rootView, id);
      if (consiText == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      LinearLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.nickText;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.weightText;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The cast still requires the root
      // itself to be a LinearLayout.
      return new MuMatchDialogBinding((LinearLayout) rootView, agreeText, cancleBto, consiText,
          flowLayout, headImage, nickText, titleText, weightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
