/*
 * Binds the pay_type_dialog_layout layout: two LinearLayouts, two ImageViews and a TextView, all
 * found under a LinearLayout root. inflate creates the tree and calls bind. bind looks up the five
 * ids in a fixed order and returns a binding only if all are found.
 */
package com.solbevio.code.databinding;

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

import com.solbevio.code.R;

public final class PayTypeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aliCheck;

  @NonNull
  public final LinearLayout aliRootLl;

  @NonNull
  public final TextView okBt;

  @NonNull
  public final ImageView wxCheck;

  @NonNull
  public final LinearLayout wxRootLl;

  private PayTypeDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView aliCheck,
      @NonNull LinearLayout aliRootLl, @NonNull TextView okBt, @NonNull ImageView wxCheck,
      @NonNull LinearLayout wxRootLl) {
    this.rootView = rootView;
    this.aliCheck = aliCheck;
    this.aliRootLl = aliRootLl;
    this.okBt = okBt;
    this.wxCheck = wxCheck;
    this.wxRootLl = wxRootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTypeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTypeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.pay_type_dialog_layout, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTypeDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is ali_check, ali_root_ll, ok_bt, wx_check, wx_root_ll. Each image is searched
    // from the root, not inside its row, so the lookups do not depend on which LinearLayout holds
    // which ImageView.
    missingId: {
      id = R.id.ali_check;
      ImageView aliCheck = ViewBindings.findChildViewById(rootView, id);
      if (aliCheck == null) {
        break missingId;
      }

      id = R.id.ali_root_ll;
      LinearLayout aliRootLl = ViewBindings.findChildViewById(rootView, id);
      if (aliRootLl == null) {
        break missingId;
      }

      id = R.id.ok_bt;
      TextView okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      id = R.id.wx_check;
      ImageView wxCheck = ViewBindings.findChildViewById(rootView, id);
      if (wxCheck == null) {
        break missingId;
      }

      id = R.id.wx_root_ll;
      LinearLayout wxRootLl = ViewBindings.findChildViewById(rootView, id);
      if (wxRootLl == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass; a non-LinearLayout root then throws
      // ClassCastException.
      return new PayTypeDialogLayoutBinding((LinearLayout) rootView, aliCheck, aliRootLl, okBt,
          wxCheck, wxRootLl);
    }
    // Reached only by a break, so id names the first of the five views that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
