/*
 * Binds the views of R.layout.door_auth_dialog through view binding: an ImageView, an EditText and
 * three TextViews under a LinearLayout root. The inflate overloads build the tree, attach it by
 * addView only on request, and then call bind. bind resolves cancel, doorText, pwdEdit,
 * serviceText and sureBto in that order and constructs the holder only when all five are found.
 * Otherwise it throws a NullPointerException with the resource name of the first view not found,
 * so a view renamed in the layout shows up at bind time.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.community.R;

public final class DoorAuthDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView doorText;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView sureBto;

  private DoorAuthDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView doorText, @NonNull EditText pwdEdit, @NonNull TextView serviceText,
      @NonNull TextView sureBto) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.doorText = doorText;
    this.pwdEdit = pwdEdit;
    this.serviceText = serviceText;
    this.sureBto = sureBto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoorAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching is requested; parent only shapes layout params, and
    // addView attaches. addView throws NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.door_auth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorAuthDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      // Each result is cast to the declared type on assignment, so an id found on a view of
      // another class throws ClassCastException instead of breaking out.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.doorText;
      TextView doorText = ViewBindings.findChildViewById(rootView, id);
      if (doorText == null) {
        break missingId;
      }

      id = R.id.pwdEdit;
      // If both pwdEdit and sureBto are missing, this break is taken first, and the message names
      // pwdEdit.
      EditText pwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.serviceText;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new DoorAuthDialogBinding((LinearLayout) rootView, cancel, doorText, pwdEdit,
          serviceText, sureBto);
    }
    // Reached only via a break. The id left in id is turned into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
