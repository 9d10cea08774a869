/*
 * Holds typed references to the three TextViews of the item_tip_view layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout without letting the inflater attach it
 * and pass the root to bind. bind looks up tip_cancle, tip_sure and tip_text in that order and
 * builds the holder only if all three are found. bind alone also serves views inflated elsewhere.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class ItemTipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipCancle;

  @NonNull
  public final TextView tipSure;

  @NonNull
  public final TextView tipText;

  /**
   * Private, so the only way to get an instance is bind, which has null-checked every child first.
   */
  private ItemTipViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tipCancle,
      @NonNull TextView tipSure, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.tipCancle = tipCancle;
    this.tipSure = tipSure;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own LinearLayout. When attachToParent
    // is true the view is added to the parent by hand, so the parent must be non-null.
    View root = inflater.inflate(R.layout.item_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // If tip_cancle is found but tip_sure is missing, id still holds R.id.tip_sure at the break,
    // so the exception names tip_sure and tip_text is not searched.
    missingId: {
      id = R.id.tip_cancle;
      TextView tipCancle = ViewBindings.findChildViewById(rootView, id);
      if (tipCancle == null) {
        break missingId;
      }

      id = R.id.tip_sure;
      TextView tipSure = ViewBindings.findChildViewById(rootView, id);
      if (tipSure == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new ItemTipViewBinding((LinearLayout) rootView, tipCancle, tipSure, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
