/*
 * Wraps the unbond_remind_pop layout, a LinearLayout holding three TextViews, and gives callers
 * direct references to them. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by ID and builds the holder, or throws naming the first ID it
 * could not find.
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

public final class UnbondRemindPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canleTv;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView sureTv;

  private UnbondRemindPopBinding(@NonNull LinearLayout rootView, @NonNull TextView canleTv,
      @NonNull TextView contentText, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.canleTv = canleTv;
    this.contentText = contentText;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnbondRemindPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnbondRemindPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams for that parent,
    // but attachment is left false and done explicitly below. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.unbond_remind_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnbondRemindPopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order. For example, if canle_tv is present but contentText is absent,
    // the exception names contentText and sure_tv is never searched.
    missingId: {
      id = R.id.canle_tv;
      TextView canleTv = ViewBindings.findChildViewById(rootView, id);
      if (canleTv == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      // The root is cast unchecked, so binding a view whose root is not a LinearLayout throws
      // ClassCastException.
      return new UnbondRemindPopBinding((LinearLayout) rootView, canleTv, contentText, sureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
