/*
 * Binds a dialog layout whose root is a linear layout, exposing its title text, an image list, and
 * cancel, replace and close controls as typed fields. inflate creates the views unattached,
 * optionally adds them to the parent, and delegates to bind. bind looks up the five children in a
 * fixed order and stops at the first one missing, throwing a NullPointerException with that view's
 * resource name. When all are found it returns an object holding them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class CanTypeImgsMaxTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBt;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final TextView replaceBt;

  @NonNull
  public final TextView titleTv;

  private CanTypeImgsMaxTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBt, @NonNull ImageView closeBt, @NonNull RecyclerView imagesList,
      @NonNull TextView replaceBt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBt = cancelBt;
    this.closeBt = closeBt;
    this.imagesList = imagesList;
    this.replaceBt = replaceBt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanTypeImgsMaxTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanTypeImgsMaxTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters while the caller
    // still decides attachment. With attachToParent true, a null parent makes the next call throw.
    View root = inflater.inflate(R.layout.can_type_imgs_max_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanTypeImgsMaxTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, close, images list, replace, title. id is overwritten
    // before each one, so after a break it identifies only the first missing view, even if later
    // ones are also absent.
    missingId: {
      id = R.id.cancel_bt;
      TextView cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.images_list;
      RecyclerView imagesList = ViewBindings.findChildViewById(rootView, id);
      if (imagesList == null) {
        break missingId;
      }

      id = R.id.replace_bt;
      TextView replaceBt = ViewBindings.findChildViewById(rootView, id);
      if (replaceBt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new CanTypeImgsMaxTipsDialogBinding((LinearLayout) rootView, cancelBt, closeBt,
          imagesList, replaceBt, titleTv);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
