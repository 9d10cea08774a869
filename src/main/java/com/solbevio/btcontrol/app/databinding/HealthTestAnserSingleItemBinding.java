/*
 * Binds the health_test_anser_single_item layout, a LinearLayout root with two looked-up children.
 * The root itself is also exposed as a third field. inflate builds the tree and bind checks
 * anser_name_tv and item_anser_ll in order. bind fails with a NullPointerException naming the
 * first id that is missing.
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

public final class HealthTestAnserSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anserNameTv;

  /**
   * A LinearLayout child distinct from the root, found with R.id.item_anser_ll.
   */
  @NonNull
  public final LinearLayout itemAnserLl;

  /**
   * The same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout itemLl;

  private HealthTestAnserSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anserNameTv, @NonNull LinearLayout itemAnserLl,
      @NonNull LinearLayout itemLl) {
    this.rootView = rootView;
    this.anserNameTv = anserNameTv;
    this.itemAnserLl = itemAnserLl;
    this.itemLl = itemLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthTestAnserSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthTestAnserSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.health_test_anser_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthTestAnserSingleItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.anser_name_tv;
      // Checked first, so if both children are absent the message names anser_name_tv.
      TextView anserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (anserNameTv == null) {
        break missingId;
      }

      id = R.id.item_anser_ll;
      LinearLayout itemAnserLl = ViewBindings.findChildViewById(rootView, id);
      if (itemAnserLl == null) {
        break missingId;
      }

      // Taken from the root directly with no lookup, so this step can never cause the missing-view
      // error.
      LinearLayout itemLl = (LinearLayout) rootView;

      // The root is passed twice, once as rootView and once as itemLl.
      return new HealthTestAnserSingleItemBinding((LinearLayout) rootView, anserNameTv, itemAnserLl,
          itemLl);
    }
    // Only the two looked-up ids can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
