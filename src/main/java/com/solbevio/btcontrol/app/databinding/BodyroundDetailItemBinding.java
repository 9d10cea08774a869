/*
 * Binds a detail item layout with a LinearLayout root containing two texts, an image and a
 * LinearLayout named pointLayout. bind finds the four views in the order explainText, imager,
 * pointLayout, tipText. It throws a NullPointerException naming the first absent one, or else
 * builds the binding through the private constructor. Both inflate methods inflate the item layout
 * and return the result of bind on its root.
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

public final class BodyroundDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final ImageView imager;

  /**
   * Only the LinearLayout reference is held; this class adds nothing to it.
   */
  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final TextView tipText;

  /**
   * Private, so every instance has passed the non-null checks in bind.
   */
  private BodyroundDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView explainText, @NonNull ImageView imager,
      @NonNull LinearLayout pointLayout, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.explainText = explainText;
    this.imager = imager;
    this.pointLayout = pointLayout;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyroundDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyroundDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root itself. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.bodyround_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyroundDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // If imager and tipText are both missing, the break happens at imager, since it is looked up
    // first, and id holds R.id.imager.
    missingId: {
      id = R.id.explainText;
      TextView explainText = ViewBindings.findChildViewById(rootView, id);
      if (explainText == null) {
        break missingId;
      }

      id = R.id.imager;
      ImageView imager = ViewBindings.findChildViewById(rootView, id);
      if (imager == null) {
        break missingId;
      }

      id = R.id.pointLayout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException at this cast.
      return new BodyroundDetailItemBinding((LinearLayout) rootView, explainText, imager,
          pointLayout, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
