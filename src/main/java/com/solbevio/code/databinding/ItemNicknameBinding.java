/*
 * Wraps the item_nickname layout so callers reach its two action TextViews, its EditText and its
 * title through typed fields instead of repeated lookups. Either inflate overload builds the
 * layout and hands it to bind, which finds each child by id and creates the binding. bind can also
 * wrap a view inflated elsewhere, and getRoot returns the LinearLayout the fields were read from.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.code.R;

public final class ItemNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editCancle;

  @NonNull
  public final EditText editNickname;

  @NonNull
  public final TextView editSure;

  @NonNull
  public final TextView title;

  private ItemNicknameBinding(@NonNull LinearLayout rootView, @NonNull TextView editCancle,
      @NonNull EditText editNickname, @NonNull TextView editSure, @NonNull TextView title) {
    this.rootView = rootView;
    this.editCancle = editCancle;
    this.editNickname = editNickname;
    this.editSure = editSure;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match it, but attaching is
    // done by hand below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNicknameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the first
    // view not found; for example, a layout without edit_sure passes edit_cancle and edit_nickname
    // and then reports edit_sure.
    missingId: {
      id = R.id.edit_cancle;
      TextView editCancle = rootView.findViewById(id);
      if (editCancle == null) {
        break missingId;
      }

      id = R.id.edit_nickname;
      EditText editNickname = rootView.findViewById(id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.edit_sure;
      TextView editSure = rootView.findViewById(id);
      if (editSure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with any other root type throws
      // ClassCastException.
      return new ItemNicknameBinding((LinearLayout) rootView, editCancle, editNickname, editSure,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
