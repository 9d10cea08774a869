/*
 * Wraps a row built from combo_dialog_recyclerview_item: a LinearLayout root with five TextView
 * children whose ids are f_Text, nameText, p_Text, quantityText and t_Text. A row binding comes
 * either from inflate, which creates the row unattached and calls bind, or from bind on an
 * existing row view. bind fills the final fields only after all five lookups succeed.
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

public final class ComboDialogRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView tText;

  private ComboDialogRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fText, @NonNull TextView nameText, @NonNull TextView pText,
      @NonNull TextView quantityText, @NonNull TextView tText) {
    this.rootView = rootView;
    this.fText = fText;
    this.nameText = nameText;
    this.pText = pText;
    this.quantityText = quantityText;
    this.tText = tText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboDialogRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboDialogRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false makes the returned view the row itself rather than
    // the parent. bind needs that so it can cast the row to LinearLayout.
    View root = inflater.inflate(R.layout.combo_dialog_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboDialogRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookup order matches field order. The first null among the five stops the block with id
    // naming that view, and the code after the block converts it into the exception message.
    missingId: {
      id = R.id.f_Text;
      TextView fText = ViewBindings.findChildViewById(rootView, id);
      if (fText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.p_Text;
      TextView pText = ViewBindings.findChildViewById(rootView, id);
      if (pText == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.t_Text;
      TextView tText = ViewBindings.findChildViewById(rootView, id);
      if (tText == null) {
        break missingId;
      }

      // A row root that is not a LinearLayout throws ClassCastException here, even when all five
      // children were found.
      return new ComboDialogRecyclerviewItemBinding((LinearLayout) rootView, fText, nameText, pText,
          quantityText, tText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
