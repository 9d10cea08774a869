/*
 * Binds the date_switch_tab tree to final typed fields. Under a LinearLayout root it holds back
 * and forward ImageViews, a date TextView, a nested LinearLayout and a more icon. inflate creates
 * the tree and hands its root to bind, which looks up five children by id in order and fails with
 * a NullPointerException at the first one missing. dateSwitchTab is not looked up but taken from
 * the root, so it and getRoot return the same LinearLayout, while dateView is a separate nested
 * layout.
 */
package com.solbevio.code.databinding;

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

import com.solbevio.code.R;

public final class DateSwitchTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dateBackIcon;

  @NonNull
  public final ImageView dateFowardIcon;

  /**
   * The same object as rootView. Because it is the root itself, it cannot be reported as missing.
   */
  @NonNull
  public final LinearLayout dateSwitchTab;

  @NonNull
  public final TextView dateTv;

  /**
   * A child LinearLayout found by its own id, distinct from dateSwitchTab.
   */
  @NonNull
  public final LinearLayout dateView;

  @NonNull
  public final ImageView moreIcon;

  private DateSwitchTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView dateBackIcon,
      @NonNull ImageView dateFowardIcon, @NonNull LinearLayout dateSwitchTab,
      @NonNull TextView dateTv, @NonNull LinearLayout dateView, @NonNull ImageView moreIcon) {
    this.rootView = rootView;
    this.dateBackIcon = dateBackIcon;
    this.dateFowardIcon = dateFowardIcon;
    this.dateSwitchTab = dateSwitchTab;
    this.dateTv = dateTv;
    this.dateView = dateView;
    this.moreIcon = moreIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSwitchTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSwitchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root. Attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.date_switch_tab, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSwitchTabBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // The steps run date_back_icon, date_foward_icon, the root cast, date_tv, date_view,
    // more_icon. For example, with date_tv missing, id is R.id.date_tv when the block is left.
    missingId: {
      id = R.id.date_back_icon;
      ImageView dateBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateBackIcon == null) {
        break missingId;
      }

      id = R.id.date_foward_icon;
      ImageView dateFowardIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateFowardIcon == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException once the two icons
      // are found, before date_tv is checked.
      LinearLayout dateSwitchTab = (LinearLayout) rootView;

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.date_view;
      LinearLayout dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      // rootView and dateSwitchTab are passed as the same view, cast twice.
      return new DateSwitchTabBinding((LinearLayout) rootView, dateBackIcon, dateFowardIcon,
          dateSwitchTab, dateTv, dateView, moreIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
