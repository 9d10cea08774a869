/*
 * Connects the dialog_user_code layout to code by holding its cancel and code images, a
 * CircleImageView from com.solbevio.code.view, and the id and nick text views, rooted at a
 * LinearLayout. The inflate overloads produce the tree and delegate to bind, which resolves the
 * five children in order. Either a complete instance is returned or a NullPointerException names
 * the first child not found.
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
import com.solbevio.code.view.CircleImageView;

public final class DialogUserCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView codeImg;

  /**
   * Typed as CircleImageView from another package, so the layout view with headImg must be that
   * class for bind to assign it.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView nickText;

  private DialogUserCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView codeImg, @NonNull CircleImageView headImg, @NonNull TextView idText,
      @NonNull TextView nickText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.codeImg = codeImg;
    this.headImg = headImg;
    this.idText = idText;
    this.nickText = nickText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root is returned detached even when parent is given, leaving the
   * caller to add it; with true, parent must not be null.
   */
  @NonNull
  public static DialogUserCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow cancel, codeImg, headImg, idText, nickText; setting id before each search lets
   * the code after the block report exactly the view that stopped the sequence.
   */
  @NonNull
  public static DialogUserCodeBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.codeImg;
      ImageView codeImg = ViewBindings.findChildViewById(rootView, id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.headImg;
      // findChildViewById returns a generic type inferred from this declaration, so a view of
      // another class under headImg throws ClassCastException here instead of reaching the
      // missing-view path.
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.nickText;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root itself must be a LinearLayout or
      // this cast throws.
      return new DialogUserCodeBinding((LinearLayout) rootView, cancel, codeImg, headImg, idText,
          nickText);
    }
    // Converts the stored id to its resource name so the exception says which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
