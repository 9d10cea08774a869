/*
 * Wraps the temp_remarks_layout tree and exposes its time, text, unit and value text views, a type
 * container, a last-remark container, and the root itself under a second name. bind finds the six
 * child views by id, one after another, and reuses the root instead of looking it up. It then
 * builds the holder with all seven references plus the private root. Any absent child stops
 * binding with an exception naming that id.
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

public final class TempRemarksLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRemarkTimeTv;

  @NonNull
  public final TextView itemRemarkTxtTv;

  @NonNull
  public final LinearLayout itemRemarkTypeLl;

  @NonNull
  public final TextView itemTempUnitTv;

  @NonNull
  public final TextView itemTempValueTv;

  /**
   * Same object as rootView: this is the root cast to LinearLayout, not a looked-up child.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final LinearLayout lastRemarkLl;

  private TempRemarksLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRemarkTimeTv, @NonNull TextView itemRemarkTxtTv,
      @NonNull LinearLayout itemRemarkTypeLl, @NonNull TextView itemTempUnitTv,
      @NonNull TextView itemTempValueTv, @NonNull LinearLayout itemView,
      @NonNull LinearLayout lastRemarkLl) {
    this.rootView = rootView;
    this.itemRemarkTimeTv = itemRemarkTimeTv;
    this.itemRemarkTxtTv = itemRemarkTxtTv;
    this.itemRemarkTypeLl = itemRemarkTypeLl;
    this.itemTempUnitTv = itemTempUnitTv;
    this.itemTempValueTv = itemTempValueTv;
    this.itemView = itemView;
    this.lastRemarkLl = lastRemarkLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempRemarksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempRemarksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.temp_remarks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempRemarksLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checks run in the order shown, so if both item_remark_txt_tv and last_remark_ll are
    // missing, the message names item_remark_txt_tv.
    missingId: {
      id = R.id.item_remark_time_tv;
      TextView itemRemarkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRemarkTimeTv == null) {
        break missingId;
      }

      id = R.id.item_remark_txt_tv;
      TextView itemRemarkTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRemarkTxtTv == null) {
        break missingId;
      }

      id = R.id.item_remark_type_ll;
      LinearLayout itemRemarkTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (itemRemarkTypeLl == null) {
        break missingId;
      }

      id = R.id.item_temp_unit_tv;
      TextView itemTempUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTempUnitTv == null) {
        break missingId;
      }

      id = R.id.item_temp_value_tv;
      TextView itemTempValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTempValueTv == null) {
        break missingId;
      }

      // Taken from the root directly with no lookup, so it can never cause the break. A root that
      // is not a LinearLayout already throws ClassCastException here.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.last_remark_ll;
      LinearLayout lastRemarkLl = ViewBindings.findChildViewById(rootView, id);
      if (lastRemarkLl == null) {
        break missingId;
      }

      return new TempRemarksLayoutBinding((LinearLayout) rootView, itemRemarkTimeTv,
          itemRemarkTxtTv, itemRemarkTypeLl, itemTempUnitTv, itemTempValueTv, itemView,
          lastRemarkLl);
    }
    // id is left at whichever lookup failed, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
