/*
 * Holds typed references to the icon image and the message text inside an inflated
 * temp_hor_remark_item row whose root is a LinearLayout. The inflate overloads build the row from
 * the layout resource and pass it to bind, which finds both children by id and only then builds
 * the holder.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;

public final class TempHorRemarkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView remarkIconIv;

  @NonNull
  public final TextView remarkMsgTv;

  private TempHorRemarkItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView remarkIconIv, @NonNull TextView remarkMsgTv) {
    this.rootView = rootView;
    this.remarkIconIv = remarkIconIv;
    this.remarkMsgTv = remarkMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempHorRemarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempHorRemarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and then added by hand, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.temp_hor_remark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempHorRemarkItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The icon is looked up before the message, so if both are missing the exception reports
    // remark_icon_iv.
    missingId: {
      id = R.id.remark_icon_iv;
      ImageView remarkIconIv = ViewBindings.findChildViewById(rootView, id);
      if (remarkIconIv == null) {
        break missingId;
      }

      id = R.id.remark_msg_tv;
      TextView remarkMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkMsgTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a LinearLayout.
      return new TempHorRemarkItemBinding((LinearLayout) rootView, remarkIconIv, remarkMsgTv);
    }
    // id still holds the failed lookup, and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
