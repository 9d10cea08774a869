/*
 * Binds the data_upload_dilog layout, collecting the TextViews loding and tip_tv and the
 * LinearLayout loding_ll under a LinearLayout root. inflate builds the tree and hands it to bind.
 * bind returns a complete binding or throws NullPointerException naming the first id it cannot
 * find.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.motion.R;

public final class DataUploadDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loding;

  @NonNull
  public final LinearLayout lodingLl;

  @NonNull
  public final TextView tipTv;

  /**
   * Private; bind is its only caller and passes only views it has found.
   */
  private DataUploadDilogBinding(@NonNull LinearLayout rootView, @NonNull TextView loding,
      @NonNull LinearLayout lodingLl, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.loding = loding;
    this.lodingLl = lodingLl;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataUploadDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataUploadDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps parent's layout params while returning the
    // inflated view; the manual addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.data_upload_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataUploadDilogBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      // loding is checked first, so a tree missing every view reports loding.
      id = R.id.loding;
      TextView loding = ViewBindings.findChildViewById(rootView, id);
      if (loding == null) {
        break missingId;
      }

      id = R.id.loding_ll;
      LinearLayout lodingLl = ViewBindings.findChildViewById(rootView, id);
      if (lodingLl == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new DataUploadDilogBinding((LinearLayout) rootView, loding, lodingLl, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
