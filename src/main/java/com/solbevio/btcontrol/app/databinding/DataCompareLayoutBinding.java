/*
 * Wraps the data_compare_layout resource: a header with user icon, name and title, report and
 * timestamp text, a days count, three label and value pairs for fat, muscle and weight change, and
 * a body container for compare rows. inflate creates the tree and calls bind. bind resolves
 * fourteen children and passes them with the root to the private constructor. A missing child
 * throws. The share-template binding also calls bind on a nested copy of this layout, so that copy
 * must meet the same requirements.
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
import com.solbevio.code.view.CircleImageView;

public final class DataCompareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a LinearLayout, so compare rows can be added to it; this class itself never adds
   * children.
   */
  @NonNull
  public final LinearLayout bodyDataCompareItems;

  @NonNull
  public final TextView changeFatLabelTv;

  @NonNull
  public final TextView changeFatValueTv;

  @NonNull
  public final TextView changeMuscleLabelTv;

  @NonNull
  public final TextView changeMuscleValueTv;

  @NonNull
  public final TextView changeWeightLabelTv;

  @NonNull
  public final TextView changeWeightValueTv;

  @NonNull
  public final TextView compareHeaderTitleTv;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final ImageView headerTitleBk;

  @NonNull
  public final TextView reportTimeTv;

  @NonNull
  public final TextView timeStampTv;

  /**
   * Typed as CircleImageView rather than ImageView, so bind's lookup relies on the view with id
   * user_icon being that class.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userNameTv;

  /**
   * The fourteen parameters arrive in bind's lookup order and are stored as-is after bind has
   * checked each for null.
   */
  private DataCompareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyDataCompareItems, @NonNull TextView changeFatLabelTv,
      @NonNull TextView changeFatValueTv, @NonNull TextView changeMuscleLabelTv,
      @NonNull TextView changeMuscleValueTv, @NonNull TextView changeWeightLabelTv,
      @NonNull TextView changeWeightValueTv, @NonNull TextView compareHeaderTitleTv,
      @NonNull TextView daysTv, @NonNull ImageView headerTitleBk, @NonNull TextView reportTimeTv,
      @NonNull TextView timeStampTv, @NonNull CircleImageView userIcon,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.bodyDataCompareItems = bodyDataCompareItems;
    this.changeFatLabelTv = changeFatLabelTv;
    this.changeFatValueTv = changeFatValueTv;
    this.changeMuscleLabelTv = changeMuscleLabelTv;
    this.changeMuscleValueTv = changeMuscleValueTv;
    this.changeWeightLabelTv = changeWeightLabelTv;
    this.changeWeightValueTv = changeWeightValueTv;
    this.compareHeaderTitleTv = compareHeaderTitleTv;
    this.daysTv = daysTv;
    this.headerTitleBk = headerTitleBk;
    this.reportTimeTv = reportTimeTv;
    this.timeStampTv = timeStampTv;
    this.userIcon = userIcon;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataCompareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataCompareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that the view passed to bind is always the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.data_compare_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the LinearLayout root of this layout. The caller may pass a view that came from an
   * include in another layout, as long as its children carry the ids below.
   */
  @NonNull
  public static DataCompareLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so breaking out leaves the id of the first view not found.
    // For example, if change_fat_value_tv is the only one missing, the first two lookups pass and
    // the message names change_fat_value_tv.
    missingId: {
      id = R.id.body_data_compare_items;
      LinearLayout bodyDataCompareItems = ViewBindings.findChildViewById(rootView, id);
      if (bodyDataCompareItems == null) {
        break missingId;
      }

      id = R.id.change_fat_label_tv;
      TextView changeFatLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (changeFatLabelTv == null) {
        break missingId;
      }

      id = R.id.change_fat_value_tv;
      TextView changeFatValueTv = ViewBindings.findChildViewById(rootView, id);
      if (changeFatValueTv == null) {
        break missingId;
      }

      id = R.id.change_muscle_label_tv;
      TextView changeMuscleLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (changeMuscleLabelTv == null) {
        break missingId;
      }

      id = R.id.change_muscle_value_tv;
      TextView changeMuscleValueTv = ViewBindings.findChildViewById(rootView, id);
      if (changeMuscleValueTv == null) {
        break missingId;
      }

      id = R.id.change_weight_label_tv;
      TextView changeWeightLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (changeWeightLabelTv == null) {
        break missingId;
      }

      id = R.id.change_weight_value_tv;
      TextView changeWeightValueTv = ViewBindings.findChildViewById(rootView, id);
      if (changeWeightValueTv == null) {
        break missingId;
      }

      id = R.id.compare_header_title_tv;
      TextView compareHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (compareHeaderTitleTv == null) {
        break missingId;
      }

      id = R.id.days_tv;
      TextView daysTv = ViewBindings.findChildViewById(rootView, id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.header_title_bk;
      ImageView headerTitleBk = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleBk == null) {
        break missingId;
      }

      id = R.id.report_time_tv;
      TextView reportTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTimeTv == null) {
        break missingId;
      }

      id = R.id.time_stamp_tv;
      TextView timeStampTv = ViewBindings.findChildViewById(rootView, id);
      if (timeStampTv == null) {
        break missingId;
      }

      // The generic findChildViewById returns whatever type is assigned, so a view with this id
      // that is not a CircleImageView fails with ClassCastException here, not with the
      // missing-view exception.
      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; this applies equally when the share template binds
      // its nested copy.
      return new DataCompareLayoutBinding((LinearLayout) rootView, bodyDataCompareItems,
          changeFatLabelTv, changeFatValueTv, changeMuscleLabelTv, changeMuscleValueTv,
          changeWeightLabelTv, changeWeightValueTv, compareHeaderTitleTv, daysTv, headerTitleBk,
          reportTimeTv, timeStampTv, userIcon, userNameTv);
    }
    // Builds the message from the resource name of the missing id and throws, so no instance is
    // returned with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
