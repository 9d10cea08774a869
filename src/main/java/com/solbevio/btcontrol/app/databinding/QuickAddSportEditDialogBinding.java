/*
 * Exposes the five required children of the quick_add_sport_edit_dialog layout through a binding
 * object. inflate builds the tree and calls bind, which looks up each child by id and builds the
 * object only when all of them are present.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;

/**
 * Shares the caloryEdit, closeIcon, nameEdit and sureBto id constants with the quick-add food
 * binding, while durationEdit is found only here.
 */
public final class QuickAddSportEditDialogBinding implements ViewBinding {
  /**
   * The root given to bind, narrowed to LinearLayout by bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText caloryEdit;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText durationEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView sureBto;

  /**
   * Private, so its arguments are always the non-null results of bind's lookups.
   */
  private QuickAddSportEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText caloryEdit, @NonNull ImageView closeIcon, @NonNull EditText durationEdit,
      @NonNull EditText nameEdit, @NonNull TextView sureBto) {
    this.rootView = rootView;
    this.caloryEdit = caloryEdit;
    this.closeIcon = closeIcon;
    this.durationEdit = durationEdit;
    this.nameEdit = nameEdit;
    this.sureBto = sureBto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickAddSportEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickAddSportEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, so the call returns the layout root, not parent.
    View root = inflater.inflate(R.layout.quick_add_sport_edit_dialog, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickAddSportEditDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child. For example, if durationEdit is absent, caloryEdit
    // and closeIcon are found, id holds R.id.durationEdit, and nameEdit is never searched for.
    missingId: {
      id = R.id.caloryEdit;
      EditText caloryEdit = ViewBindings.findChildViewById(rootView, id);
      if (caloryEdit == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.durationEdit;
      EditText durationEdit = ViewBindings.findChildViewById(rootView, id);
      if (durationEdit == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new QuickAddSportEditDialogBinding((LinearLayout) rootView, caloryEdit, closeIcon,
          durationEdit, nameEdit, sureBto);
    }
    // The message uses the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
