/*
 * Exposes the four TextViews of R.layout.dialog_report_delete_v2 as final fields through view
 * binding, with the LinearLayout root returned by getRoot. The inflate overloads create the tree
 * without attaching it, attach it by addView when asked, and then call bind. bind resolves
 * cancelTv, delTv, editTv and hidenTv in that order and builds the instance only when every one is
 * present. A missing view ends the labeled block and raises a NullPointerException that names that
 * view's id.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class DialogReportDeleteV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView hidenTv;

  private DialogReportDeleteV2Binding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView delTv, @NonNull TextView editTv, @NonNull TextView hidenTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.delTv = delTv;
    this.editTv = editTv;
    this.hidenTv = hidenTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportDeleteV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportDeleteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params; the explicit addView below
    // attaches, and throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_report_delete_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportDeleteV2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.delTv;
      // If both delTv and hidenTv are absent, the break here means the message names delTv, the
      // first one checked.
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.editTv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.hidenTv;
      TextView hidenTv = ViewBindings.findChildViewById(rootView, id);
      if (hidenTv == null) {
        break missingId;
      }

      // All four lookups succeeded at this point; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogReportDeleteV2Binding((LinearLayout) rootView, cancelTv, delTv, editTv,
          hidenTv);
    }
    // Runs only after a break. id holds the id of the view not found, and getResourceName gives
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
