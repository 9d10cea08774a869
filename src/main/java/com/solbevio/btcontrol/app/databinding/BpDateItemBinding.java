/*
 * Gives typed access to the views of the bp_date_item layout. The inflate methods build the view
 * tree and hand it to bind, which finds each required child by id and stores it with the root in
 * one object whose fields cannot change. If a required child is missing, bind stops with an
 * exception naming its id, so every field of a built instance is non-null.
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

public final class BpDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout itemLl;

  private BpDateItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dateLl,
      @NonNull TextView dateText, @NonNull LinearLayout itemLl) {
    this.rootView = rootView;
    this.dateLl = dateLl;
    this.dateText = dateText;
    this.itemLl = itemLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false holds off
    // attaching. When attachToParent is true, parent must not be null or addView below throws.
    View root = inflater.inflate(R.layout.bp_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpDateItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last searched for, so breaking out of this block lets the message
    // below name exactly the view that was not found.
    missingId: {
      id = R.id.date_ll;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root itself serves as itemLl, so itemLl and rootView are one object. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout itemLl = (LinearLayout) rootView;

      return new BpDateItemBinding((LinearLayout) rootView, dateLl, dateText, itemLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
