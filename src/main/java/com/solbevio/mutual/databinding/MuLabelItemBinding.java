/*
 * Binds the mu_label_item layout to seven required views under a LinearLayout root, among them a
 * nested LinearLayout under R.id.flowLayout and a CircleImageView under R.id.headImg. Both inflate
 * overloads route through bind. bind checks the children one at a time in statement order, so only
 * the first missing id is reported even if several are absent. A successful bind leaves every
 * public field non-null.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.mutual.R;

public final class MuLabelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currWeightText;

  /**
   * Typed as LinearLayout. The layout must declare this id on a LinearLayout or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final TextView goalWeightText;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView nameText;

  private MuLabelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView currWeightText,
      @NonNull LinearLayout flowLayout, @NonNull TextView goalWeightText,
      @NonNull CircleImageView headImg, @NonNull TextView inviteText,
      @NonNull TextView locationText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.currWeightText = currWeightText;
    this.flowLayout = flowLayout;
    this.goalWeightText = goalWeightText;
    this.headImg = headImg;
    this.inviteText = inviteText;
    this.locationText = locationText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so this path never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The false flag keeps the inflater from
    // attaching, and the explicit addView below does that when asked.
    View root = inflater.inflate(R.layout.mu_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuLabelItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so it names the lookup that just failed when control
    // reaches the exception. A layout missing both locationText and nameText reports locationText,
    // because nameText is never looked up.
    missingId: {
      id = R.id.currWeightText;
      TextView currWeightText = ViewBindings.findChildViewById(rootView, id);
      if (currWeightText == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      LinearLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.goalWeightText;
      TextView goalWeightText = ViewBindings.findChildViewById(rootView, id);
      if (goalWeightText == null) {
        break missingId;
      }

      id = R.id.headImg;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.inviteText;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new MuLabelItemBinding((LinearLayout) rootView, currWeightText, flowLayout,
          goalWeightText, headImg, inviteText, locationText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
