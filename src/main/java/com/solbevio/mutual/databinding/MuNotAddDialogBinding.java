/*
 * Binds the mu_not_add_dialog layout, a LinearLayout root with two required TextViews, cancleBto
 * and titleText. inflate creates the tree and hands it to bind, which looks both up by id and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.mutual.R;

public final class MuNotAddDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView here, while the same id name in MuMatchDialogBinding binds an ImageView. Each
   * binding casts to its own layout's type.
   */
  @NonNull
  public final TextView cancleBto;

  @NonNull
  public final TextView titleText;

  private MuNotAddDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleBto,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancleBto = cancleBto;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuNotAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuNotAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root, not the parent, comes back for bind. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.mu_not_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuNotAddDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If cancleBto is missing, id still holds R.id.cancleBto when the break is taken, so titleText
    // is not checked.
    missingId: {
      id = R.id.cancleBto;
      TextView cancleBto = ViewBindings.findChildViewById(rootView, id);
      if (cancleBto == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MuNotAddDialogBinding((LinearLayout) rootView, cancleBto, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
