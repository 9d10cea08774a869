/*
 * Gives typed access to the five views of the project_dilog_dilog layout, two LinearLayouts and
 * three TextViews under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * resolves cancel_ll, determine_ll, tv_cancel, tv_content and tv_determine in that order and fails
 * on the first missing one. The resulting object only stores references; it attaches no listeners
 * and sets no text.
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

public final class ProjectDilogDilogBinding implements ViewBinding {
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

  private ProjectDilogDilogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelLl, @NonNull LinearLayout determineLl,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvDetermine) {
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
  public static ProjectDilogDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectDilogDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attaching is left to the explicit addView so that bind
    // always receives the inflated root rather than the parent. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.project_dilog_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectDilogDilogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup searches below rootView. Any null result breaks out of this block to the error
    // path with id still naming that view, so the constructor only ever receives non-null views.
    missingId: {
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

      // The root cast assumes the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new ProjectDilogDilogBinding((LinearLayout) rootView, cancelLl, determineLl, tvCancel,
          tvContent, tvDetermine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
