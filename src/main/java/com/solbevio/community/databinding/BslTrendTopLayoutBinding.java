/*
 * Resolves the children of a LinearLayout-rooted layout, two CustomTextViews and two TextViews,
 * into final fields of an immutable binding. inflate produces the view tree and passes its root to
 * bind; bind checks the ids in a fixed order and throws on the first absent one, so a returned
 * binding has all four children.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

public final class BslTrendTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView heightValue;

  @NonNull
  public final CustomTextView lowestValue;

  @NonNull
  public final TextView unit1Text;

  @NonNull
  public final TextView unit2Text;

  private BslTrendTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView heightValue, @NonNull CustomTextView lowestValue,
      @NonNull TextView unit1Text, @NonNull TextView unit2Text) {
    this.rootView = rootView;
    this.heightValue = heightValue;
    this.lowestValue = lowestValue;
    this.unit1Text = unit1Text;
    this.unit2Text = unit2Text;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BslTrendTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BslTrendTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attachToRoot false, so root is always the
    // layout's own root view; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.bsl_trend_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BslTrendTopLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break here skips the constructor, and the statements after the block build the error from
    // whatever id was last assigned.
    missingId: {
      id = R.id.heightValue;
      CustomTextView heightValue = ViewBindings.findChildViewById(rootView, id);
      if (heightValue == null) {
        break missingId;
      }

      id = R.id.lowestValue;
      CustomTextView lowestValue = ViewBindings.findChildViewById(rootView, id);
      if (lowestValue == null) {
        break missingId;
      }

      id = R.id.unit1Text;
      TextView unit1Text = ViewBindings.findChildViewById(rootView, id);
      if (unit1Text == null) {
        break missingId;
      }

      id = R.id.unit2Text;
      TextView unit2Text = ViewBindings.findChildViewById(rootView, id);
      if (unit2Text == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new BslTrendTopLayoutBinding((LinearLayout) rootView, heightValue, lowestValue,
          unit1Text, unit2Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
