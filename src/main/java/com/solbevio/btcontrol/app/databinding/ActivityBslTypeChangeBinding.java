/*
 * Binds the activity_bsl_type_change layout to typed fields. inflate builds the tree and bind
 * fills them. Unlike the child views, rootLayout is not found by id: it is the root view itself,
 * taken by cast, so getRoot and rootLayout return the same object.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityBslTypeChangeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView bslText;

  public final TextView choText;

  /**
   * Same object as rootView, but public, so callers can use the root as a named view.
   */
  public final RelativeLayout rootLayout;

  public final TextView typeText;

  public final TextView uaText;

  private ActivityBslTypeChangeBinding(RelativeLayout rootView, TextView bslText, TextView choText,
      RelativeLayout rootLayout, TextView typeText, TextView uaText) {
    this.rootView = rootView;
    this.bslText = bslText;
    this.choText = choText;
    this.rootLayout = rootLayout;
    this.typeText = typeText;
    this.uaText = uaText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBslTypeChangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by hand after inflating, so bind gets the new root rather than the
   * parent; parent must be non-null when it is true.
   */
  public static ActivityBslTypeChangeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bsl_type_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it names the first view that was not found.
   */
  public static ActivityBslTypeChangeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bslText;
      TextView bslText = ViewBindings.findChildViewById(rootView, id);
      if (bslText == null) {
        break missingId;
      }

      id = R.id.choText;
      TextView choText = ViewBindings.findChildViewById(rootView, id);
      if (choText == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is taken by cast instead.
      // Because of this, a root of the wrong type fails with ClassCastException, not with the
      // missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.uaText;
      TextView uaText = ViewBindings.findChildViewById(rootView, id);
      if (uaText == null) {
        break missingId;
      }

      return new ActivityBslTypeChangeBinding((RelativeLayout) rootView, bslText, choText,
          rootLayout, typeText, uaText);
    }
    // For example, a missing uaText leaves id at R.id.uaText, and its resource name is put in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
