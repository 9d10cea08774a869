/*
 * Holds typed references to the root LinearLayout and the two TextViews of the sex_select_dialog
 * layout. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing view tree to bind. Both paths end in bind, which looks up each child id and builds the
 * instance only when every view is present.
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

public final class SexSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView femaleTv;

  @NonNull
  public final TextView maleTv;

  private SexSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView femaleTv,
      @NonNull TextView maleTv) {
    this.rootView = rootView;
    this.femaleTv = femaleTv;
    this.maleTv = maleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SexSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SexSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the parent only supplies layout params, and
    // attaching is left to addView. Passing true with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.sex_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SexSelectDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.female_tv;
      TextView femaleTv = ViewBindings.findChildViewById(rootView, id);
      if (femaleTv == null) {
        break missingId;
      }

      id = R.id.male_tv;
      TextView maleTv = ViewBindings.findChildViewById(rootView, id);
      if (maleTv == null) {
        break missingId;
      }

      return new SexSelectDialogBinding((LinearLayout) rootView, femaleTv, maleTv);
    }
    // If both female_tv and male_tv are missing, the lookups stop at female_tv, so only that name
    // reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
