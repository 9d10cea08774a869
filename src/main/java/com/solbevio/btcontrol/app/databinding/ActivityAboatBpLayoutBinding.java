/*
 * Wraps the activity_aboat_bp_layout view tree, holding its ScrollView root and seven child views
 * found by id. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated tree to bind, and both paths end in bind. bind resolves every view in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The private
 * constructor sets all fields once, so a binding never changes which views it points to.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class ActivityAboatBpLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View diaSateOne;

  @NonNull
  public final CustomTextView textFive;

  @NonNull
  public final CustomTextView textFour;

  @NonNull
  public final CustomTextView textOne;

  @NonNull
  public final CustomTextView textSix;

  @NonNull
  public final CustomTextView textThree;

  @NonNull
  public final CustomTextView textTwo;

  private ActivityAboatBpLayoutBinding(@NonNull ScrollView rootView, @NonNull View diaSateOne,
      @NonNull CustomTextView textFive, @NonNull CustomTextView textFour,
      @NonNull CustomTextView textOne, @NonNull CustomTextView textSix,
      @NonNull CustomTextView textThree, @NonNull CustomTextView textTwo) {
    this.rootView = rootView;
    this.diaSateOne = diaSateOne;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboatBpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboatBpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // false here. Attaching happens by hand in the next step, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aboat_bp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboatBpLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in field order, and the first missing id is the one reported: if text_four and
    // text_two are both absent, id stops at text_four and text_two is never looked up.
    missingId: {
      id = R.id.dia_sate_one;
      View diaSateOne = ViewBindings.findChildViewById(rootView, id);
      if (diaSateOne == null) {
        break missingId;
      }

      id = R.id.text_five;
      CustomTextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_four;
      CustomTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_one;
      CustomTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_six;
      CustomTextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_three;
      CustomTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      CustomTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ScrollView throws
      // ClassCastException here.
      return new ActivityAboatBpLayoutBinding((ScrollView) rootView, diaSateOne, textFive,
          textFour, textOne, textSix, textThree, textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
