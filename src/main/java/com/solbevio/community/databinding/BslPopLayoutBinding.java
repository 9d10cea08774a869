/*
 * Gives typed access to a LinearLayout-rooted layout with five required children: an ImageView, a
 * LinearLayout, two TextViews and a CustomTextView. Every route to a binding passes through bind,
 * which resolves the children one by one and throws a NullPointerException naming the first absent
 * id, so callers never see a partly filled binding.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

public final class BslPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowTag;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView decText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final CustomTextView valueText;

  private BslPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowTag,
      @NonNull LinearLayout bgLayout, @NonNull TextView decText, @NonNull TextView unitText,
      @NonNull CustomTextView valueText) {
    this.rootView = rootView;
    this.arrowTag = arrowTag;
    this.bgLayout = bgLayout;
    this.decText = decText;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BslPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BslPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root for bind, while the
    // parent still decides the layout params; a true attachToParent relies on parent being
    // non-null.
    View root = inflater.inflate(R.layout.bsl_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BslPopLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path with a
    // single break.
    missingId: {
      id = R.id.arrowTag;
      ImageView arrowTag = ViewBindings.findChildViewById(rootView, id);
      if (arrowTag == null) {
        break missingId;
      }

      id = R.id.bgLayout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.decText;
      TextView decText = ViewBindings.findChildViewById(rootView, id);
      if (decText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.valueText;
      // The lookup is generic, so the assignment to CustomTextView casts the result; a view of
      // another type under this id throws ClassCastException rather than the missing-view error.
      CustomTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new BslPopLayoutBinding((LinearLayout) rootView, arrowTag, bgLayout, decText, unitText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, for example a name ending in
    // id/valueText when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
