/*
 * Binds the four child views of R.layout.water_kuai_add_dilog, whose root is a LinearLayout, to
 * typed fields. Both inflate overloads build the tree and then call bind, and bind can also be
 * called on a tree that already exists. bind looks up each ID in turn and returns the holder only
 * if all four are found; getRoot then gives back the root LinearLayout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * Water快捷添加dialog
 */
public final class WaterKuaiAddDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addWillValue;

  @NonNull
  public final LinearLayout canleLl;

  @NonNull
  public final CheckBox checkCb;

  @NonNull
  public final LinearLayout sureLl;

  private WaterKuaiAddDilogBinding(@NonNull LinearLayout rootView, @NonNull TextView addWillValue,
      @NonNull LinearLayout canleLl, @NonNull CheckBox checkCb, @NonNull LinearLayout sureLl) {
    this.rootView = rootView;
    this.addWillValue = addWillValue;
    this.canleLl = canleLl;
    this.checkCb = checkCb;
    this.sureLl = sureLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterKuaiAddDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterKuaiAddDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added to the parent afterwards, so bind
    // always receives the layout's own root and not the parent. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.water_kuai_add_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterKuaiAddDilogBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so that after a break the exception can name the view that was
    // not found. For example, if canle_ll is absent, id is R.id.canle_ll when the block is left,
    // and the message ends with that resource name.
    int id;
    missingId: {
      id = R.id.add_will_value;
      TextView addWillValue = ViewBindings.findChildViewById(rootView, id);
      if (addWillValue == null) {
        break missingId;
      }

      id = R.id.canle_ll;
      LinearLayout canleLl = ViewBindings.findChildViewById(rootView, id);
      if (canleLl == null) {
        break missingId;
      }

      id = R.id.check_cb;
      CheckBox checkCb = ViewBindings.findChildViewById(rootView, id);
      if (checkCb == null) {
        break missingId;
      }

      id = R.id.sure_ll;
      LinearLayout sureLl = ViewBindings.findChildViewById(rootView, id);
      if (sureLl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new WaterKuaiAddDilogBinding((LinearLayout) rootView, addWillValue, canleLl, checkCb,
          sureLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
