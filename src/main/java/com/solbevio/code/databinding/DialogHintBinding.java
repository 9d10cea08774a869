/*
 * ViewBinding holder for the dialog_hint resource: a LinearLayout root with three TextViews.
 * inflate inflates without attaching, optionally adds the root to the parent, and calls bind,
 * which looks up mCancel, mDoSomething and mTitle in that order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancel;

  @NonNull
  public final TextView mDoSomething;

  @NonNull
  public final TextView mTitle;

  private DialogHintBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancel,
      @NonNull TextView mDoSomething, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mDoSomething = mDoSomething;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; a null parent with attachToParent true
    // throws on addView.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still set to the lookup that failed.
    missingId: {
      id = R.id.mCancel;
      TextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mDoSomething;
      TextView mDoSomething = ViewBindings.findChildViewById(rootView, id);
      if (mDoSomething == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogHintBinding((LinearLayout) rootView, mCancel, mDoSomething, mTitle);
    }
    // For example, if mCancel resolves but mDoSomething does not, the message names mDoSomething
    // and mTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
