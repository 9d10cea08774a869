/*
 * Wraps a view tree inflated from the dialog_activity_compelete_layout resource and exposes four
 * child views plus the root as typed fields. Both inflate overloads end in bind, which resolves
 * each child by id and either builds the holder or throws naming the first id it could not find.
 * The root LinearLayout is held twice, as the private root returned by getRoot and as rootLl,
 * because the root is cast directly instead of being searched for.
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

public final class DialogActivityCompeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final LinearLayout toVipBt;

  @NonNull
  public final TextView wearTv;

  private DialogActivityCompeleteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView img, @NonNull LinearLayout rootLl,
      @NonNull LinearLayout toVipBt, @NonNull TextView wearTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.img = img;
    this.rootLl = rootLl;
    this.toVipBt = toVipBt;
    this.wearTv = wearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityCompeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityCompeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent still supplies the root's
    // layout params while the returned view is the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_activity_compelete_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityCompeleteLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Labeled block: any break skips construction and falls through to the throw below with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root is reused as rootLl without a lookup; if the inflated root is not a LinearLayout
      // this cast throws ClassCastException before to_vip_bt and wear_tv are checked.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.to_vip_bt;
      LinearLayout toVipBt = ViewBindings.findChildViewById(rootView, id);
      if (toVipBt == null) {
        break missingId;
      }

      id = R.id.wear_tv;
      TextView wearTv = ViewBindings.findChildViewById(rootView, id);
      if (wearTv == null) {
        break missingId;
      }

      return new DialogActivityCompeleteLayoutBinding((LinearLayout) rootView, closeIv, img, rootLl,
          toVipBt, wearTv);
    }
    // For example, if close_iv and img resolve but to_vip_bt does not, id still holds to_vip_bt
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
