/*
 * Binds sport_mian_item_layout to typed references. inflate builds the tree, and bind looks up
 * five children by ID and takes the root itself as itemLayoutRl. It then returns all of them or
 * throws naming the first missing ID.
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

public final class SportMianItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectValue;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView itemIconIv;

  /**
   * The same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout itemLayoutRl;

  @NonNull
  public final TextView suggestText;

  @NonNull
  public final TextView typeName;

  private SportMianItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectValue, @NonNull TextView dateTv, @NonNull ImageView itemIconIv,
      @NonNull LinearLayout itemLayoutRl, @NonNull TextView suggestText,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.collectValue = collectValue;
    this.dateTv = dateTv;
    this.itemIconIv = itemIconIv;
    this.itemLayoutRl = itemLayoutRl;
    this.suggestText = suggestText;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportMianItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportMianItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so layout params are computed for it; the view is attached below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_mian_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportMianItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it on the missing view; with
      // collectValue present but date_tv absent, the message names date_tv.
      id = R.id.collectValue;
      TextView collectValue = ViewBindings.findChildViewById(rootView, id);
      if (collectValue == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.item_icon_iv;
      ImageView itemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIconIv == null) {
        break missingId;
      }

      // The cast sits after three lookups, so a root of the wrong type fails with
      // ClassCastException only once collectValue, date_tv and item_icon_iv were found.
      LinearLayout itemLayoutRl = (LinearLayout) rootView;

      id = R.id.suggestText;
      TextView suggestText = ViewBindings.findChildViewById(rootView, id);
      if (suggestText == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemLayoutRl; both names reach the same
      // LinearLayout.
      return new SportMianItemLayoutBinding((LinearLayout) rootView, collectValue, dateTv,
          itemIconIv, itemLayoutRl, suggestText, typeName);
    }
    // Only reached by a break; the ID is resolved to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
