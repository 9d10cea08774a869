/*
 * Binds sport_history_type_gridview_item: inflate builds the tree, and bind looks up a name
 * TextView and a plain View by ID, then returns them with the LinearLayout root or throws for the
 * first one absent.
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

public final class SportHistoryTypeGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  /**
   * Typed as plain View, so any widget that carries view_View in the layout is accepted without a
   * cast failure.
   */
  @NonNull
  public final View viewView;

  private SportHistoryTypeGridviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull View viewView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.viewView = viewView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportHistoryTypeGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportHistoryTypeGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done below when requested, and
    // then the parent must be non-null.
    View root = inflater.inflate(R.layout.sport_history_type_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportHistoryTypeGridviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is written before each lookup, so a break leaves the missing view's ID for the message;
      // if nameText is absent, view_View is never looked up.
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.view_View;
      View viewView = ViewBindings.findChildViewById(rootView, id);
      if (viewView == null) {
        break missingId;
      }

      return new SportHistoryTypeGridviewItemBinding((LinearLayout) rootView, nameText, viewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
