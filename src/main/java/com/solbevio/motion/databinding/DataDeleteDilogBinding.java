/*
 * Binds the data_delete_dilog layout: two LinearLayout containers, cancel_ll and determine_ll, and
 * three TextViews, tv_cancel, tv_content and tv_determine, all under a LinearLayout root. Both
 * inflate overloads end in bind. It returns a binding only when all five views are found, and
 * otherwise throws with the name of the first missing id. The binding sets no listeners and no
 * text; the code that holds it does that.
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

public final class DataDeleteDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelLl;

  @NonNull
  public final LinearLayout determineLl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetermine;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private DataDeleteDilogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancelLl,
      @NonNull LinearLayout determineLl, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvDetermine) {
    this.rootView = rootView;
    this.cancelLl = cancelLl;
    this.determineLl = determineLl;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataDeleteDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataDeleteDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: parent supplies layout params, and the addView below
    // attaches the root so bind gets the inflated view rather than parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.data_delete_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataDeleteDilogBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      // Lookups follow field order; if cancel_ll and tv_content are both missing, only cancel_ll
      // is named in the exception.
      id = R.id.cancel_ll;
      LinearLayout cancelLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelLl == null) {
        break missingId;
      }

      id = R.id.determine_ll;
      LinearLayout determineLl = ViewBindings.findChildViewById(rootView, id);
      if (determineLl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a view of another type given to bind throws
      // ClassCastException here.
      return new DataDeleteDilogBinding((LinearLayout) rootView, cancelLl, determineLl, tvCancel,
          tvContent, tvDetermine);
    }
    // Maps the int id left by the failed lookup to its resource name, such as one ending in
    // id/tv_determine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
