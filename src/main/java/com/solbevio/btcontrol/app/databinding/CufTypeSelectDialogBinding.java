/*
 * Binds the cuf_type_select_dialog layout: an ImageView named cancel and two TextViews, cufType
 * and packType. inflate creates the tree and passes it to bind, which finds the three children by
 * id in that order. The binding is built only when all three exist; otherwise bind throws
 * NullPointerException naming the first missing id.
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

public final class CufTypeSelectDialogBinding implements ViewBinding {
  /**
   * Root of the dialog content. bind casts the given view to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView cufType;

  @NonNull
  public final TextView packType;

  private CufTypeSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView cufType, @NonNull TextView packType) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cufType = cufType;
    this.packType = packType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CufTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and the view is not
    // attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CufTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cuf_type_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CufTypeSelectDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.cancel;
      // Each lookup overwrites id before searching, so when one fails, id names that view. For
      // example, a tree where cancel and cufType are found but packType is not reports packType.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cufType;
      TextView cufType = ViewBindings.findChildViewById(rootView, id);
      if (cufType == null) {
        break missingId;
      }

      id = R.id.packType;
      TextView packType = ViewBindings.findChildViewById(rootView, id);
      if (packType == null) {
        break missingId;
      }

      return new CufTypeSelectDialogBinding((LinearLayout) rootView, cancel, cufType, packType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
