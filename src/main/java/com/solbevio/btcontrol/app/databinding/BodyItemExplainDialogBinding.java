/*
 * Binds body_item_explain_dialog, a RelativeLayout holding a close image, an item icon, an item
 * name and a text for the item's explanation. The class only resolves and holds these views;
 * setting text and images and wiring the close action are left to the owner of the binding. Every
 * field is fixed at construction, so a binding stays tied to the one view tree passed to bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class BodyItemExplainDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView itemExplainDetailTv;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemNameTv;

  private BodyItemExplainDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImg, @NonNull TextView itemExplainDetailTv,
      @NonNull ImageView itemIcon, @NonNull TextView itemNameTv) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.itemExplainDetailTv = itemExplainDetailTv;
    this.itemIcon = itemIcon;
    this.itemNameTv = itemNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyItemExplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element are not turned into
    // layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyItemExplainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.body_item_explain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyItemExplainDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go close image, detail text, icon, then name; a break leaves id on the first absent
    // view, which the code after the block turns into the error message.
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.item_explain_detail_tv;
      TextView itemExplainDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (itemExplainDetailTv == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast, and only after all four
      // children were found.
      return new BodyItemExplainDialogBinding((RelativeLayout) rootView, closeImg,
          itemExplainDetailTv, itemIcon, itemNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
