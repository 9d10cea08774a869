/*
 * Binds the activity_temp_report_layout layout, whose root is a ScrollView rather than a
 * LinearLayout. inflate builds the tree and always routes it through bind. bind looks up ten
 * required children in a fixed order and throws on the first absent one. Otherwise it passes them
 * with the root to the private constructor. The fields are final and set once, so a binding keeps
 * pointing at the views of the tree it was made from.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.view.ChangeTextViewSpace;

public final class ActivityTempReportLayoutBinding implements ViewBinding {
  /**
   * Declared as ScrollView, so getRoot returns it with that type and callers can scroll it without
   * casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView dataOutputIv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView maxTempTv;

  @NonNull
  public final TextView minTempTv;

  @NonNull
  public final LinearLayout tempTopLl;

  @NonNull
  public final TextView tempUnitTv;

  @NonNull
  public final TextView tempValueTv;

  /**
   * Declared as ChangeTextViewSpace, so a view of another class under tieshi_tv makes bind throw
   * ClassCastException at this assignment.
   */
  @NonNull
  public final ChangeTextViewSpace tieshiTv;

  @NonNull
  public final TextView userName;

  private ActivityTempReportLayoutBinding(@NonNull ScrollView rootView, @NonNull ImageView backIv,
      @NonNull ImageView dataOutputIv, @NonNull TextView durationTv, @NonNull TextView maxTempTv,
      @NonNull TextView minTempTv, @NonNull LinearLayout tempTopLl, @NonNull TextView tempUnitTv,
      @NonNull TextView tempValueTv, @NonNull ChangeTextViewSpace tieshiTv,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.dataOutputIv = dataOutputIv;
    this.durationTv = durationTv;
    this.maxTempTv = maxTempTv;
    this.minTempTv = minTempTv;
    this.tempTopLl = tempTopLl;
    this.tempUnitTv = tempUnitTv;
    this.tempValueTv = tempValueTv;
    this.tieshiTv = tieshiTv;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and has no layout params from
   * a container.
   */
  @NonNull
  public static ActivityTempReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own ScrollView for bind; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_temp_report_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, because
      // addView is called on parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempReportLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    // The checks run from back_iv to user_name as listed; if both max_temp_tv and tieshi_tv are
    // absent, only max_temp_tv is named in the message.
    missingId: {
      id = R.id.back_iv;
      // findChildViewById searches the views below the root, so an id carried only by the root
      // itself is never matched.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.data_output_iv;
      ImageView dataOutputIv = ViewBindings.findChildViewById(rootView, id);
      if (dataOutputIv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.max_temp_tv;
      TextView maxTempTv = ViewBindings.findChildViewById(rootView, id);
      if (maxTempTv == null) {
        break missingId;
      }

      id = R.id.min_temp_tv;
      TextView minTempTv = ViewBindings.findChildViewById(rootView, id);
      if (minTempTv == null) {
        break missingId;
      }

      id = R.id.temp_top_ll;
      LinearLayout tempTopLl = ViewBindings.findChildViewById(rootView, id);
      if (tempTopLl == null) {
        break missingId;
      }

      id = R.id.temp_unit_tv;
      TextView tempUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (tempUnitTv == null) {
        break missingId;
      }

      id = R.id.temp_value_tv;
      TextView tempValueTv = ViewBindings.findChildViewById(rootView, id);
      if (tempValueTv == null) {
        break missingId;
      }

      id = R.id.tieshi_tv;
      ChangeTextViewSpace tieshiTv = ViewBindings.findChildViewById(rootView, id);
      if (tieshiTv == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, so a root of another class fails with
      // ClassCastException after all ten lookups have passed.
      return new ActivityTempReportLayoutBinding((ScrollView) rootView, backIv, dataOutputIv,
          durationTv, maxTempTv, minTempTv, tempTopLl, tempUnitTv, tempValueTv, tieshiTv, userName);
    }
    // getResourceName turns the failed id into package:type/entry form, for example a name ending
    // in id/tieshi_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
