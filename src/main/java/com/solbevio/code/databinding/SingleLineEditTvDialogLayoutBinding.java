/*
 * Wraps the single_line_edit_tv_dialog_layout tree, a LinearLayout root holding a close image, an
 * EditText, a ThemedButtonSmall and a title TextView, and exposes each as a typed final field. The
 * inflate overloads create the tree and call bind. bind resolves the four children in a fixed
 * order and returns a binding only if all exist, otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.theme.button.ThemedButtonSmall;

public final class SingleLineEditTvDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText editTv;

  @NonNull
  public final ThemedButtonSmall okBt;

  @NonNull
  public final TextView title;

  private SingleLineEditTvDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull EditText editTv, @NonNull ThemedButtonSmall okBt,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.editTv = editTv;
    this.okBt = okBt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLineEditTvDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given parent layout params, so the caller places it, for
    // example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLineEditTvDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView is done by hand and throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.single_line_edit_tv_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLineEditTvDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      EditText editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.ok_bt;
      // findChildViewById is generic, so the result is typed as ThemedButtonSmall by this
      // assignment. A view with this id of another class would fail with ClassCastException rather
      // than return null.
      ThemedButtonSmall okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is reported only after every child lookup
      // succeeded.
      return new SingleLineEditTvDialogLayoutBinding((LinearLayout) rootView, closeIcon, editTv,
          okBt, title);
    }
    // Example: if edit_tv is absent, id was last set to R.id.edit_tv, and the message carries that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
