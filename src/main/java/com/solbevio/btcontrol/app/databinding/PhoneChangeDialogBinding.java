/*
 * Collects the views of the phone_change_dialog layout: two EditText inputs, a ProgressBar, text
 * views used as buttons and labels, and an image for cancelling. inflate turns the layout into a
 * FrameLayout-rooted tree and hands it to bind. bind resolves all seven children before building
 * the holder. If any is absent it throws instead, so code using the fields can rely on each one
 * being present. A caller keeps one instance per inflated dialog and uses getRoot() as the content
 * view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class PhoneChangeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancleBto;

  @NonNull
  public final TextView codeBto;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ProgressBar lodingPb;

  @NonNull
  public final EditText newPhoneEdit;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView sureBto;

  private PhoneChangeDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancleBto,
      @NonNull TextView codeBto, @NonNull EditText codeEdit, @NonNull ProgressBar lodingPb,
      @NonNull EditText newPhoneEdit, @NonNull TextView phoneText, @NonNull TextView sureBto) {
    this.rootView = rootView;
    this.cancleBto = cancleBto;
    this.codeBto = codeBto;
    this.codeEdit = codeEdit;
    this.lodingPb = lodingPb;
    this.newPhoneEdit = newPhoneEdit;
    this.phoneText = phoneText;
    this.sureBto = sureBto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that inflates with no parent and no attachment. The returned root has
    // no layout params until a container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because it would then return the parent instead
    // of the FrameLayout that bind casts. Attachment, when requested, is a plain addView on the
    // parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.phone_change_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneChangeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order. Each assigns id first, so the catch-all code after the
    // block can report exactly which child stopped the bind.
    missingId: {
      id = R.id.cancleBto;
      ImageView cancleBto = ViewBindings.findChildViewById(rootView, id);
      if (cancleBto == null) {
        break missingId;
      }

      id = R.id.codeBto;
      TextView codeBto = ViewBindings.findChildViewById(rootView, id);
      if (codeBto == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      // The generic findChildViewById result is cast to the declared type on assignment. If a view
      // with this id exists but is not an EditText, a ClassCastException is thrown here instead of
      // the missing-view error.
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.loding_pb;
      ProgressBar lodingPb = ViewBindings.findChildViewById(rootView, id);
      if (lodingPb == null) {
        break missingId;
      }

      id = R.id.newPhoneEdit;
      EditText newPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneEdit == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      // The root itself is never searched for by id. It is only cast, so a non-FrameLayout root
      // fails here after all children were found.
      return new PhoneChangeDialogBinding((FrameLayout) rootView, cancleBto, codeBto, codeEdit,
          lodingPb, newPhoneEdit, phoneText, sureBto);
    }
    // getResourceName returns the full package:type/entry name. An absent sureBto would therefore
    // read as "Missing required view with ID: com.solbevio.btcontrol.app:id/sureBto".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
