/*
 * View binding for the activity_bp_bsl_add_layout layout. inflate builds the view tree and hands
 * it to bind, which resolves three required children by id and fails with the missing id's
 * resource name if any is absent. The root LinearLayout is exposed both through getRoot() and as
 * the public rootLayout field.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityBpBslAddLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView handText;

  @NonNull
  public final LinearLayout rootLayout;

  private ActivityBpBslAddLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView deviceText, @NonNull TextView handText,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.deviceText = deviceText;
    this.handText = handText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBpBslAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpBslAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The view is then
    // added by hand, so bind always receives the layout's own root rather than the parent. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bp_bsl_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpBslAddLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // holding the first view not found. For example, if contentLayout exists but deviceText does
    // not, id is R.id.deviceText and handText is never searched.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deviceText;
      TextView deviceText = ViewBindings.findChildViewById(rootView, id);
      if (deviceText == null) {
        break missingId;
      }

      id = R.id.handText;
      TextView handText = ViewBindings.findChildViewById(rootView, id);
      if (handText == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a child, so no lookup is made; a root that is not a
      // LinearLayout fails with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityBpBslAddLayoutBinding((LinearLayout) rootView, contentLayout, deviceText,
          handText, rootLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
