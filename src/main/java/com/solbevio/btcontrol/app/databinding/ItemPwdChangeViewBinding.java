/*
 * Binds the item_pwd_change_view layout's root and five child views, one image, three input fields
 * and one CustomTextView, to typed final fields. inflate creates the tree and hands it to bind.
 * bind resolves the children in a fixed order and throws naming the first id it cannot find, so
 * every field of a built instance refers to a view present in the tree.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.edit.EditText;
import com.solbevio.code.view.text.CustomTextView;

/**
 * Holds the views of item_pwd_change_view. The three inputs use the project's
 * com.solbevio.code.view.edit.EditText, not the platform class, so a layout declaring the platform
 * EditText fails the casts in bind.
 */
public final class ItemPwdChangeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changePwdCancel;

  @NonNull
  public final EditText changePwdNew;

  @NonNull
  public final EditText changePwdNewSure;

  @NonNull
  public final EditText changePwdOld;

  @NonNull
  public final CustomTextView changePwdSure;

  /**
   * Private so that construction goes through bind, which has checked all five children.
   */
  private ItemPwdChangeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changePwdCancel, @NonNull EditText changePwdNew,
      @NonNull EditText changePwdNewSure, @NonNull EditText changePwdOld,
      @NonNull CustomTextView changePwdSure) {
    this.rootView = rootView;
    this.changePwdCancel = changePwdCancel;
    this.changePwdNew = changePwdNew;
    this.changePwdNewSure = changePwdNewSure;
    this.changePwdOld = changePwdOld;
    this.changePwdSure = changePwdSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPwdChangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the XML root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPwdChangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the explicit addView below does. A true attachToParent
    // with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_pwd_change_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPwdChangeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps to the throw with id holding the failed lookup. For example, if
    // change_pwd_new_sure is missing, id is R.id.change_pwd_new_sure, and change_pwd_old and
    // change_pwd_sure are never searched.
    missingId: {
      id = R.id.change_pwd_cancel;
      ImageView changePwdCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (changePwdCancel == null) {
        break missingId;
      }

      id = R.id.change_pwd_new;
      EditText changePwdNew = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (changePwdNew == null) {
        break missingId;
      }

      id = R.id.change_pwd_new_sure;
      EditText changePwdNewSure = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (changePwdNewSure == null) {
        break missingId;
      }

      id = R.id.change_pwd_old;
      EditText changePwdOld = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (changePwdOld == null) {
        break missingId;
      }

      id = R.id.change_pwd_sure;
      // A platform TextView at this id would be found but fail this cast with ClassCastException,
      // not with the missing-view message.
      CustomTextView changePwdSure = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (changePwdSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // five children were found.
      return new ItemPwdChangeViewBinding((LinearLayout) rootView, changePwdCancel, changePwdNew,
          changePwdNewSure, changePwdOld, changePwdSure);
    }
    // getResourceName produces the package:type/entry name that the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
