/*
 * Binds the kayofit_scale_bound_and_setup_activity layout. The inflate overloads create the tree
 * and pass its root to bind, which looks up each required child by ID and builds an instance
 * holding all of them. The root must be a LinearLayout and doubles as contentLl. A missing child
 * ends in a NullPointerException naming the first absent ID, in the order the lookups appear, so a
 * partially bound instance is never returned.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * Fields are public and final, giving callers direct access without getters; the private
 * constructor leaves bind as the way to obtain an instance.
 */
public final class KayofitScaleBoundAndSetupActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout barLayout;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout contentLl;

  /**
   * Declared as the framework Switch, so the view with this ID must be a Switch or a subclass; a
   * switch widget of an unrelated class would fail the cast in bind.
   */
  @NonNull
  public final Switch fatMeasureEnable;

  @NonNull
  public final LinearLayout fatMeasureOption;

  @NonNull
  public final Switch heartMeasureEnable;

  @NonNull
  public final LinearLayout heartMeasureOption;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final ImageView scaleIcon;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toMeasureBt;

  @NonNull
  public final TextView unitJin;

  @NonNull
  public final TextView unitKg;

  @NonNull
  public final TextView unitPound;

  private KayofitScaleBoundAndSetupActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout barLayout, @NonNull LinearLayout contentLl,
      @NonNull Switch fatMeasureEnable, @NonNull LinearLayout fatMeasureOption,
      @NonNull Switch heartMeasureEnable, @NonNull LinearLayout heartMeasureOption,
      @NonNull EditText nameEt, @NonNull ImageView scaleIcon, @NonNull TextView titleTv,
      @NonNull TextView toMeasureBt, @NonNull TextView unitJin, @NonNull TextView unitKg,
      @NonNull TextView unitPound) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.barLayout = barLayout;
    this.contentLl = contentLl;
    this.fatMeasureEnable = fatMeasureEnable;
    this.fatMeasureOption = fatMeasureOption;
    this.heartMeasureEnable = heartMeasureEnable;
    this.heartMeasureOption = heartMeasureOption;
    this.nameEt = nameEt;
    this.scaleIcon = scaleIcon;
    this.titleTv = titleTv;
    this.toMeasureBt = toMeasureBt;
    this.unitJin = unitJin;
    this.unitKg = unitKg;
    this.unitPound = unitPound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KayofitScaleBoundAndSetupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KayofitScaleBoundAndSetupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind expects; a given
    // parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.kayofit_scale_bound_and_setup_activity, parent, false);
    // parent must be non-null when this flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KayofitScaleBoundAndSetupActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      // contentLl is the root itself, which findChildViewById would not match since it searches
      // only below the root; id keeps barLayout's value here, and a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.fat_measure_enable;
      Switch fatMeasureEnable = ViewBindings.findChildViewById(rootView, id);
      if (fatMeasureEnable == null) {
        break missingId;
      }

      id = R.id.fat_measure_option;
      LinearLayout fatMeasureOption = ViewBindings.findChildViewById(rootView, id);
      if (fatMeasureOption == null) {
        break missingId;
      }

      id = R.id.heart_measure_enable;
      Switch heartMeasureEnable = ViewBindings.findChildViewById(rootView, id);
      if (heartMeasureEnable == null) {
        break missingId;
      }

      id = R.id.heart_measure_option;
      LinearLayout heartMeasureOption = ViewBindings.findChildViewById(rootView, id);
      if (heartMeasureOption == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.scale_icon;
      ImageView scaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (scaleIcon == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_measure_bt;
      TextView toMeasureBt = ViewBindings.findChildViewById(rootView, id);
      if (toMeasureBt == null) {
        break missingId;
      }

      id = R.id.unit_jin;
      TextView unitJin = ViewBindings.findChildViewById(rootView, id);
      if (unitJin == null) {
        break missingId;
      }

      id = R.id.unit_kg;
      TextView unitKg = ViewBindings.findChildViewById(rootView, id);
      if (unitKg == null) {
        break missingId;
      }

      id = R.id.unit_pound;
      TextView unitPound = ViewBindings.findChildViewById(rootView, id);
      if (unitPound == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already stored as contentLl.
      return new KayofitScaleBoundAndSetupActivityBinding((LinearLayout) rootView, backImg,
          barLayout, contentLl, fatMeasureEnable, fatMeasureOption, heartMeasureEnable,
          heartMeasureOption, nameEt, scaleIcon, titleTv, toMeasureBt, unitJin, unitKg, unitPound);
    }
    // id names the lookup whose break led here; getResourceName turns it into a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
