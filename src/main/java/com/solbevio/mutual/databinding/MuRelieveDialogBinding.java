/*
 * Binds the mu_relieve_dialog layout: two ThemedButtonSmall buttons, two CircleImageView images
 * and a TextView, all under a LinearLayout root. The inflate overloads build the tree and pass it
 * to bind. bind resolves the five children in a fixed order and builds the binding, or throws
 * naming the first ID it could not find.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.theme.button.ThemedButtonSmall;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.mutual.R;

public final class MuRelieveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Java field names are camel case, but the layout IDs for the two buttons are cancel_bt and
   * ok_bt, as bind shows; renaming an ID in the layout means updating the lookup here.
   */
  @NonNull
  public final ThemedButtonSmall cancelBt;

  @NonNull
  public final CircleImageView meHeadImage;

  @NonNull
  public final ThemedButtonSmall okBt;

  @NonNull
  public final CircleImageView taHeadImage;

  @NonNull
  public final TextView titleText;

  private MuRelieveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ThemedButtonSmall cancelBt, @NonNull CircleImageView meHeadImage,
      @NonNull ThemedButtonSmall okBt, @NonNull CircleImageView taHeadImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelBt = cancelBt;
    this.meHeadImage = meHeadImage;
    this.okBt = okBt;
    this.taHeadImage = taHeadImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuRelieveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuRelieveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, false keeps the return value the dialog root rather than the
    // parent. addView below attaches it only on request, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.mu_relieve_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuRelieveDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order cancel_bt, meHeadImage, ok_bt, taHeadImage, titleText decides which
      // missing ID is reported: if both buttons were absent, only cancel_bt would be named.
      id = R.id.cancel_bt;
      ThemedButtonSmall cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.meHeadImage;
      CircleImageView meHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (meHeadImage == null) {
        break missingId;
      }

      id = R.id.ok_bt;
      ThemedButtonSmall okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      id = R.id.taHeadImage;
      CircleImageView taHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (taHeadImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MuRelieveDialogBinding((LinearLayout) rootView, cancelBt, meHeadImage, okBt,
          taHeadImage, titleText);
    }
    // getResourceName turns the failed ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
