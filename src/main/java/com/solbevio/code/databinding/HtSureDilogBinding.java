/*
 * Gives typed access to the five child views of the ht_sure_dilog layout: three TextViews and two
 * LinearLayouts. inflate creates the tree and hands its root to bind. bind looks the children up
 * by ID in a fixed order and builds the binding only when all five are present, casting the root
 * to LinearLayout. The first missing child stops the lookups and is reported by name in a
 * NullPointerException.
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

public final class HtSureDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleDialogTv;

  @NonNull
  public final LinearLayout canleLl;

  @NonNull
  public final TextView sureDialogTv;

  @NonNull
  public final LinearLayout sureLl;

  @NonNull
  public final TextView txt;

  private HtSureDilogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleDialogTv,
      @NonNull LinearLayout canleLl, @NonNull TextView sureDialogTv, @NonNull LinearLayout sureLl,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.cancleDialogTv = cancleDialogTv;
    this.canleLl = canleLl;
    this.sureDialogTv = sureDialogTv;
    this.sureLl = sureLl;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HtSureDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. Attaching happens afterwards through addView, and only
   * when asked, so the binding is built on the inflated root either way. Passing true with a null
   * parent ends in NullPointerException from addView.
   */
  @NonNull
  public static HtSureDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ht_sure_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HtSureDilogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    // The order of lookups decides which ID the message names. If both canle_ll and txt are
    // absent, canle_ll is reported because it is checked second and txt last.
    missingId: {
      id = R.id.cancle_dialog_tv;
      TextView cancleDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleDialogTv == null) {
        break missingId;
      }

      id = R.id.canle_ll;
      LinearLayout canleLl = ViewBindings.findChildViewById(rootView, id);
      if (canleLl == null) {
        break missingId;
      }

      id = R.id.sure_dialog_tv;
      TextView sureDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (sureDialogTv == null) {
        break missingId;
      }

      id = R.id.sure_ll;
      LinearLayout sureLl = ViewBindings.findChildViewById(rootView, id);
      if (sureLl == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new HtSureDilogBinding((LinearLayout) rootView, cancleDialogTv, canleLl, sureDialogTv,
          sureLl, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
