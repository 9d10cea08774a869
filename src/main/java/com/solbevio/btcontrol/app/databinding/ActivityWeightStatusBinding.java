/*
 * Holds typed references to the children of the activity_weight_status layout: a title bar with
 * back and delete icons, a confirm button, a main LinearLayout, a plain view named
 * keyboardVisibilityView and five included sections. Each included section is wrapped in its own
 * binding (feel, remark, shit, special and sport). bind checks the ids in a fixed order. For each
 * section it finds the section's root view and hands that view to the section binding's own bind,
 * so the section's children are reached through nested fields. The root is cast to FrameLayout and
 * the holder built only when every lookup succeeds; otherwise the first missing id is reported.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityWeightStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout commonTitleLl;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * This is a nested binding for an included section, not a raw view. Its widgets are reached
   * through its own fields, for example feelLayout.someChild.
   */
  @NonNull
  public final WeightStatusFeelLayoutBinding feelLayout;

  /**
   * This field is typed as a plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View keyboardVisibilityView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final WeightStatusRemarkLayoutBinding remarkLayout;

  @NonNull
  public final WeightStatusShitLayoutBinding shitLayout;

  @NonNull
  public final WeightStatusSpecialLayoutBinding specialLayout;

  @NonNull
  public final WeightStatusSportLayoutBinding sportLayout;

  @NonNull
  public final TextView titleText;

  private ActivityWeightStatusBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout commonTitleLl, @NonNull TextView confirmButton,
      @NonNull ImageView deleteIcon, @NonNull WeightStatusFeelLayoutBinding feelLayout,
      @NonNull View keyboardVisibilityView, @NonNull LinearLayout mainLayout,
      @NonNull WeightStatusRemarkLayoutBinding remarkLayout,
      @NonNull WeightStatusShitLayoutBinding shitLayout,
      @NonNull WeightStatusSpecialLayoutBinding specialLayout,
      @NonNull WeightStatusSportLayoutBinding sportLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.commonTitleLl = commonTitleLl;
    this.confirmButton = confirmButton;
    this.deleteIcon = deleteIcon;
    this.feelLayout = feelLayout;
    this.keyboardVisibilityView = keyboardVisibilityView;
    this.mainLayout = mainLayout;
    this.remarkLayout = remarkLayout;
    this.shitLayout = shitLayout;
    this.specialLayout = specialLayout;
    this.sportLayout = sportLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and is attached only on request. Passing
    // attachToParent as true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_weight_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightStatusBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared error path. The local id holds
    // the id that failed, so later ids are never checked.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.common_title_ll;
      RelativeLayout commonTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLl == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.feel_layout;
      // Only the included section's root is looked up here. Its own children are resolved by the
      // nested bind call that follows.
      View feelLayout = ViewBindings.findChildViewById(rootView, id);
      if (feelLayout == null) {
        break missingId;
      }
      // The section is bound before the next lookup. A child missing inside the section therefore
      // throws from WeightStatusFeelLayoutBinding.bind with that child's id, not from this method.
      WeightStatusFeelLayoutBinding binding_feelLayout = WeightStatusFeelLayoutBinding.bind(feelLayout);

      id = R.id.keyboardVisibilityView;
      View keyboardVisibilityView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardVisibilityView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      View remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }
      WeightStatusRemarkLayoutBinding binding_remarkLayout = WeightStatusRemarkLayoutBinding.bind(remarkLayout);

      id = R.id.shit_layout;
      View shitLayout = ViewBindings.findChildViewById(rootView, id);
      if (shitLayout == null) {
        break missingId;
      }
      WeightStatusShitLayoutBinding binding_shitLayout = WeightStatusShitLayoutBinding.bind(shitLayout);

      id = R.id.special_layout;
      View specialLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialLayout == null) {
        break missingId;
      }
      WeightStatusSpecialLayoutBinding binding_specialLayout = WeightStatusSpecialLayoutBinding.bind(specialLayout);

      id = R.id.sport_layout;
      View sportLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportLayout == null) {
        break missingId;
      }
      WeightStatusSportLayoutBinding binding_sportLayout = WeightStatusSportLayoutBinding.bind(sportLayout);

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a FrameLayout throws
      // ClassCastException at this point instead of the missing-view error.
      return new ActivityWeightStatusBinding((FrameLayout) rootView, backImg, commonTitleLl,
          confirmButton, deleteIcon, binding_feelLayout, keyboardVisibilityView, mainLayout,
          binding_remarkLayout, binding_shitLayout, binding_specialLayout, binding_sportLayout,
          titleText);
    }
    // getResourceName converts the failing id into its resource name for the message. An id
    // unknown to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
