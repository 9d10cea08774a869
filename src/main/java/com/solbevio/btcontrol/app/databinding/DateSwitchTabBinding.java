/*
 * Inflates or wraps the date_switch_tab layout and hands out typed references to its back and
 * forward icons, date text, date container and more icon. The root LinearLayout is exposed both
 * through getRoot and as dateSwitchTab. inflate creates the tree and delegates to bind. bind looks
 * each child up by id in a fixed order, then either builds the binding or throws an exception
 * naming the first id it did not find.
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

public final class DateSwitchTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dateBackIcon;

  @NonNull
  public final ImageView dateFowardIcon;

  @NonNull
  public final LinearLayout dateSwitchTab;

  @NonNull
  public final TextView dateTv;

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
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSwitchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_switch_tab, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSwitchTabBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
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

      // dateSwitchTab needs no lookup because the root itself fills that role. rootView must
      // therefore be a LinearLayout, or the cast throws ClassCastException.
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

      return new DateSwitchTabBinding((LinearLayout) rootView, dateBackIcon, dateFowardIcon,
          dateSwitchTab, dateTv, dateView, moreIcon);
    }
    // Example: if date_tv is absent, id still holds R.id.date_tv. getResourceName turns it into
    // the full package:type/entry name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
