/*
 * Binds the bb_sex_choose layout: two TextView children found by id, plus the root LinearLayout.
 * The binding exposes that root twice, once through getRoot and once as the sexLayout field.
 * inflate builds the view tree, and bind checks the ids in order, throwing a NullPointerException
 * that names the first missing one.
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

public final class BbSexChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView manRb;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final TextView womanRb;

  private BbSexChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView manRb,
      @NonNull LinearLayout sexLayout, @NonNull TextView womanRb) {
    this.rootView = rootView;
    this.manRb = manRb;
    this.sexLayout = sexLayout;
    this.womanRb = womanRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbSexChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbSexChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bb_sex_choose, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbSexChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.manRb;
      TextView manRb = ViewBindings.findChildViewById(rootView, id);
      if (manRb == null) {
        break missingId;
      }

      // There is no lookup here: sexLayout is the root itself, so sexLayout and getRoot() return
      // the same object. Because this cast comes before the womanRb lookup, a root that is not a
      // LinearLayout fails with a ClassCastException even when womanRb is also missing.
      LinearLayout sexLayout = (LinearLayout) rootView;

      id = R.id.womanRb;
      TextView womanRb = ViewBindings.findChildViewById(rootView, id);
      if (womanRb == null) {
        break missingId;
      }

      return new BbSexChooseBinding((LinearLayout) rootView, manRb, sexLayout, womanRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
