/*
 * Binds the guide_func_item_layout layout: a LinearLayout root with a description TextView, an
 * icon ImageView and a name TextView. Both inflate paths end in bind. bind resolves all three by
 * id and constructs the binding, or throws when one is absent.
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

public final class GuideFuncItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView funcIcon;

  @NonNull
  public final TextView nameTv;

  private GuideFuncItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull ImageView funcIcon, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.funcIcon = funcIcon;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideFuncItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideFuncItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the inflater's own attach is off so that the root, not
    // the parent, is returned.
    View root = inflater.inflate(R.layout.guide_func_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideFuncItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run desc_tv, func_icon, name_tv; the first missing one ends the block, and id then
    // holds that entry for the error.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.func_icon;
      // The result is assigned as an ImageView, so an element with this id of an unrelated class
      // throws ClassCastException rather than taking the missing-id path.
      ImageView funcIcon = ViewBindings.findChildViewById(rootView, id);
      if (funcIcon == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new GuideFuncItemLayoutBinding((LinearLayout) rootView, descTv, funcIcon, nameTv);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
