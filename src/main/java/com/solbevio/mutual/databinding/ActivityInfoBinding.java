/*
 * Holds typed references to the views of the activity_info layout, whose root is a ScrollView.
 * Callers get an instance from inflate, which inflates the layout and then calls bind, or by
 * calling bind on a root that is already inflated. bind finds each required child by id, and the
 * private constructor stores them in final fields, so a returned binding has every field non-null.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.mutual.R;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView closeHelpText;

  @NonNull
  public final RadioButton closeRb;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final CustomTextView goalText;

  @NonNull
  public final TextView goalUnitText;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final LinearLayout labelLayout1;

  @NonNull
  public final LinearLayout labelLayout2;

  @NonNull
  public final LinearLayout labelLayout3;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final RadioButton openRb;

  @NonNull
  public final TextView openTipText;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView switchBto;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final CustomTextView weightText;

  /**
   * Only bind calls this, after it has found every view, so all the NonNull arguments hold.
   */
  private ActivityInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView backIcon,
      @NonNull LinearLayout barLayout, @NonNull TextView bodyText,
      @NonNull TextView closeHelpText, @NonNull RadioButton closeRb, @NonNull ImageView editImage,
      @NonNull LinearLayout flowLayout, @NonNull CustomTextView goalText,
      @NonNull TextView goalUnitText, @NonNull CircleImageView headImg,
      @NonNull LinearLayout labelLayout1, @NonNull LinearLayout labelLayout2,
      @NonNull LinearLayout labelLayout3, @NonNull TextView locationText,
      @NonNull TextView nickText, @NonNull RadioButton openRb, @NonNull TextView openTipText,
      @NonNull RadioGroup rg, @NonNull TextView switchBto, @NonNull TextView unitText,
      @NonNull CustomTextView weightText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.barLayout = barLayout;
    this.bodyText = bodyText;
    this.closeHelpText = closeHelpText;
    this.closeRb = closeRb;
    this.editImage = editImage;
    this.flowLayout = flowLayout;
    this.goalText = goalText;
    this.goalUnitText = goalUnitText;
    this.headImg = headImg;
    this.labelLayout1 = labelLayout1;
    this.labelLayout2 = labelLayout2;
    this.labelLayout3 = labelLayout3;
    this.locationText = locationText;
    this.nickText = nickText;
    this.openRb = openRb;
    this.openTipText = openTipText;
    this.rg = rg;
    this.switchBto = switchBto;
    this.unitText = unitText;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone root: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params. Attaching happens separately below, and bind always receives the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view makes bind throw, so inflate throws as well.
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    // The labeled block lets each lookup leave early while the shared id variable keeps the id
    // that failed. Only the path where every view is found returns from inside the block.
    missingId: {
      // The lookups run in a fixed order, so the first missing view is the one reported even when
      // later ones are also missing.
      id = R.id.backIcon;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. The result is cast to the declared local type, so a view of another class with
      // this id throws ClassCastException rather than the missing-view error.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.closeHelpText;
      TextView closeHelpText = ViewBindings.findChildViewById(rootView, id);
      if (closeHelpText == null) {
        break missingId;
      }

      id = R.id.closeRb;
      RadioButton closeRb = ViewBindings.findChildViewById(rootView, id);
      if (closeRb == null) {
        break missingId;
      }

      id = R.id.editImage;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      LinearLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.goalText;
      CustomTextView goalText = ViewBindings.findChildViewById(rootView, id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.goalUnitText;
      TextView goalUnitText = ViewBindings.findChildViewById(rootView, id);
      if (goalUnitText == null) {
        break missingId;
      }

      id = R.id.headImg;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.labelLayout1;
      LinearLayout labelLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout1 == null) {
        break missingId;
      }

      id = R.id.labelLayout2;
      LinearLayout labelLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout2 == null) {
        break missingId;
      }

      id = R.id.labelLayout3;
      LinearLayout labelLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout3 == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.nickText;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      id = R.id.openRb;
      RadioButton openRb = ViewBindings.findChildViewById(rootView, id);
      if (openRb == null) {
        break missingId;
      }

      id = R.id.openTipText;
      TextView openTipText = ViewBindings.findChildViewById(rootView, id);
      if (openTipText == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.switchBto;
      TextView switchBto = ViewBindings.findChildViewById(rootView, id);
      if (switchBto == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.weightText;
      CustomTextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      // The cast requires the root of activity_info to be a ScrollView; a root of any other type
      // throws ClassCastException here.
      return new ActivityInfoBinding((ScrollView) rootView, backIcon, barLayout, bodyText,
          closeHelpText, closeRb, editImage, flowLayout, goalText, goalUnitText, headImg,
          labelLayout1, labelLayout2, labelLayout3, locationText, nickText, openRb, openTipText, rg,
          switchBto, unitText, weightText);
    }
    // Turns the numeric id that failed into its resource name, in the form package:id/name, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing backIcon gives "Missing required view with ID:
    // <package>:id/backIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
