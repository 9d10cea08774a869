/*
 * Holds direct references to the four TextViews of a square_table_layout tree and its LinearLayout
 * root. The inflate overloads produce the tree, optionally attach it, then delegate to bind; bind
 * checks each required child in turn and throws on the first one absent, so a returned binding
 * never carries a null field.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class SquareTableLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView namefoure;

  @NonNull
  public final TextView nameone;

  @NonNull
  public final TextView namethree;

  @NonNull
  public final TextView nametwo;

  private SquareTableLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView namefoure,
      @NonNull TextView nameone, @NonNull TextView namethree, @NonNull TextView nametwo) {
    this.rootView = rootView;
    this.namefoure = namefoure;
    this.nameone = nameone;
    this.namethree = namethree;
    this.nametwo = nametwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.square_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareTableLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field declaration order namefoure, nameone, namethree, nametwo; when
      // namethree and nametwo are both absent, the error names namethree.
      id = R.id.namefoure;
      TextView namefoure = ViewBindings.findChildViewById(rootView, id);
      if (namefoure == null) {
        break missingId;
      }

      id = R.id.nameone;
      TextView nameone = ViewBindings.findChildViewById(rootView, id);
      if (nameone == null) {
        break missingId;
      }

      id = R.id.namethree;
      TextView namethree = ViewBindings.findChildViewById(rootView, id);
      if (namethree == null) {
        break missingId;
      }

      id = R.id.nametwo;
      TextView nametwo = ViewBindings.findChildViewById(rootView, id);
      if (nametwo == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout.
      return new SquareTableLayoutBinding((LinearLayout) rootView, namefoure, nameone, namethree,
          nametwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
