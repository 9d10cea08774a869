/*
 * Binds the share_photo_continue_bottom_item layout, exposing five TextViews under a LinearLayout
 * root: afterWeight, beforWeight, typeName, unit1 and unit2. Either inflate overload produces the
 * view tree and passes it to bind, which checks the five ids in sequence. bind throws a
 * NullPointerException naming the first missing id; otherwise it returns the binding, whose
 * getRoot hands back that same root.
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

public final class SharePhotoContinueBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterWeight;

  @NonNull
  public final TextView beforWeight;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView unit1;

  @NonNull
  public final TextView unit2;

  private SharePhotoContinueBottomItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterWeight, @NonNull TextView beforWeight, @NonNull TextView typeName,
      @NonNull TextView unit1, @NonNull TextView unit2) {
    this.rootView = rootView;
    this.afterWeight = afterWeight;
    this.beforWeight = beforWeight;
    this.typeName = typeName;
    this.unit1 = unit1;
    this.unit2 = unit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePhotoContinueBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePhotoContinueBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_photo_continue_bottom_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so the two
    // must be supplied together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePhotoContinueBottomItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.afterWeight;
      TextView afterWeight = ViewBindings.findChildViewById(rootView, id);
      if (afterWeight == null) {
        break missingId;
      }

      id = R.id.beforWeight;
      TextView beforWeight = ViewBindings.findChildViewById(rootView, id);
      if (beforWeight == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.unit1;
      TextView unit1 = ViewBindings.findChildViewById(rootView, id);
      if (unit1 == null) {
        break missingId;
      }

      // A layout that has unit1 but lacks unit2 reaches this point after four successful lookups
      // and fails with unit2 named in the message.
      id = R.id.unit2;
      TextView unit2 = ViewBindings.findChildViewById(rootView, id);
      if (unit2 == null) {
        break missingId;
      }

      return new SharePhotoContinueBottomItemBinding((LinearLayout) rootView, afterWeight,
          beforWeight, typeName, unit1, unit2);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
