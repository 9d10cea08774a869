/*
 * Wraps the purchase_code_card_view layout, a LinearLayout root holding eleven views including a
 * custom VerticalDashLineView, and exposes each as a final typed field. Both inflate overloads
 * produce the tree and pass it to bind, which also accepts a tree inflated elsewhere. bind
 * resolves every id in a fixed order and throws on the first one it cannot find, so a constructed
 * binding never holds a null view. The object keeps references only and does not change any view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.view.VerticalDashLineView;

public final class PurchaseCodeCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as VerticalDashLineView, so the layout must declare that class for center_divider.
   * Otherwise the typed assignment in bind throws ClassCastException instead of taking the
   * missing-id path.
   */
  @NonNull
  public final VerticalDashLineView centerDivider;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final ImageView codeTypeIcon;

  @NonNull
  public final TextView codeValue;

  @NonNull
  public final TextView copyBt;

  @NonNull
  public final ImageView hasUseDone;

  @NonNull
  public final LinearLayout leftPan;

  @NonNull
  public final TextView purchaseRetDone;

  @NonNull
  public final RelativeLayout rightPan;

  @NonNull
  public final TextView timeStampTv;

  @NonNull
  public final TextView toUse;

  private PurchaseCodeCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalDashLineView centerDivider, @NonNull TextView codeLabel,
      @NonNull ImageView codeTypeIcon, @NonNull TextView codeValue, @NonNull TextView copyBt,
      @NonNull ImageView hasUseDone, @NonNull LinearLayout leftPan,
      @NonNull TextView purchaseRetDone, @NonNull RelativeLayout rightPan,
      @NonNull TextView timeStampTv, @NonNull TextView toUse) {
    this.rootView = rootView;
    this.centerDivider = centerDivider;
    this.codeLabel = codeLabel;
    this.codeTypeIcon = codeTypeIcon;
    this.codeValue = codeValue;
    this.copyBt = copyBt;
    this.hasUseDone = hasUseDone;
    this.leftPan = leftPan;
    this.purchaseRetDone = purchaseRetDone;
    this.rightPan = rightPan;
    this.timeStampTv = timeStampTv;
    this.toUse = toUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseCodeCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseCodeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Attaching is done by addView, so
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.purchase_code_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseCodeCardViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Eleven lookups run in order from center_divider to to_use. For example, if copy_bt is
    // missing, the four views before it are found, id is R.id.copy_bt at the break, and the
    // remaining six are never searched.
    missingId: {
      id = R.id.center_divider;
      VerticalDashLineView centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.code_label;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.code_type_icon;
      ImageView codeTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (codeTypeIcon == null) {
        break missingId;
      }

      id = R.id.code_value;
      TextView codeValue = ViewBindings.findChildViewById(rootView, id);
      if (codeValue == null) {
        break missingId;
      }

      id = R.id.copy_bt;
      TextView copyBt = ViewBindings.findChildViewById(rootView, id);
      if (copyBt == null) {
        break missingId;
      }

      id = R.id.has_use_done;
      ImageView hasUseDone = ViewBindings.findChildViewById(rootView, id);
      if (hasUseDone == null) {
        break missingId;
      }

      // leftPan and rightPan are searched for below the root rather than taken from it, so each
      // must be a separate view inside the tree.
      id = R.id.left_pan;
      LinearLayout leftPan = ViewBindings.findChildViewById(rootView, id);
      if (leftPan == null) {
        break missingId;
      }

      id = R.id.purchase_ret_done;
      TextView purchaseRetDone = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRetDone == null) {
        break missingId;
      }

      id = R.id.right_pan;
      RelativeLayout rightPan = ViewBindings.findChildViewById(rootView, id);
      if (rightPan == null) {
        break missingId;
      }

      id = R.id.time_stamp_tv;
      TextView timeStampTv = ViewBindings.findChildViewById(rootView, id);
      if (timeStampTv == null) {
        break missingId;
      }

      id = R.id.to_use;
      TextView toUse = ViewBindings.findChildViewById(rootView, id);
      if (toUse == null) {
        break missingId;
      }

      // Only the root is cast. It must be a LinearLayout, as getRoot declares, or
      // ClassCastException is thrown after all lookups have succeeded.
      return new PurchaseCodeCardViewBinding((LinearLayout) rootView, centerDivider, codeLabel,
          codeTypeIcon, codeValue, copyBt, hasUseDone, leftPan, purchaseRetDone, rightPan,
          timeStampTv, toUse);
    }
    // The message carries the full resource name of the id that failed. A NullPointerException,
    // never a null binding, reaches whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
