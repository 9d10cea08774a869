/*
 * Keeps typed references to the views of the activity_common_white layout, whose root is a
 * SwipeRefreshLayout. Callers either inflate the layout or pass an existing root to bind. bind
 * finds nine required children by id in a fixed order and reuses the root as the swipe view. If a
 * child is missing, bind throws a NullPointerException with that child's resource name, and no
 * binding is returned. Several field names differ from their ids, for example saveDataLl maps to
 * save_data_ll and twoRatioLayout maps to two_ratioLayout.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class ActivityCommonWhiteBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView loadText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout saveDataLl;

  @NonNull
  public final RelativeLayout statusBarPlaceholder;

  /**
   * Same object as rootView; it is taken from the root by a cast, not found by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTextCommonTv;

  @NonNull
  public final LinearLayout twoRatioLayout;

  private ActivityCommonWhiteBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout contentLayout, @NonNull TextView loadText,
      @NonNull TextView rightText, @NonNull LinearLayout saveDataLl,
      @NonNull RelativeLayout statusBarPlaceholder, @NonNull SwipeRefreshLayout swipe,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleTextCommonTv,
      @NonNull LinearLayout twoRatioLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.contentLayout = contentLayout;
    this.loadText = loadText;
    this.rightText = rightText;
    this.saveDataLl = saveDataLl;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.swipe = swipe;
    this.titleLayout = titleLayout;
    this.titleTextCommonTv = titleTextCommonTv;
    this.twoRatioLayout = twoRatioLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is always false in this call; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_common_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWhiteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. For example,
    // if status_bar_placeholder is absent, the first five lookups pass and the error names
    // status_bar_placeholder even if later views are also missing.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loadText;
      TextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.save_data_ll;
      LinearLayout saveDataLl = ViewBindings.findChildViewById(rootView, id);
      if (saveDataLl == null) {
        break missingId;
      }

      id = R.id.status_bar_placeholder;
      RelativeLayout statusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlaceholder == null) {
        break missingId;
      }

      // The root serves as the swipe view, so id is not updated here and cannot appear in the
      // error; a root of another type throws ClassCastException.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleText_common_tv;
      TextView titleTextCommonTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTextCommonTv == null) {
        break missingId;
      }

      id = R.id.two_ratioLayout;
      LinearLayout twoRatioLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoRatioLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two views of the same
      // type, such as the LinearLayouts, would still compile but would bind the wrong fields.
      return new ActivityCommonWhiteBinding((SwipeRefreshLayout) rootView, backImg, contentLayout,
          loadText, rightText, saveDataLl, statusBarPlaceholder, swipe, titleLayout,
          titleTextCommonTv, twoRatioLayout);
    }
    // Converts the failed numeric id into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
