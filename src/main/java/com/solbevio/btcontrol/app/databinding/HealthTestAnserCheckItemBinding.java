/*
 * Binds the health_test_anser_check_item layout, a LinearLayout root with a CheckBox and a
 * TextView. inflate builds the tree and bind checks for both children, anser_cb first. bind throws
 * a NullPointerException naming the first id not found.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class HealthTestAnserCheckItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding keeps only this reference; any checked state lives in the CheckBox itself.
   */
  @NonNull
  public final CheckBox anserCb;

  /**
   * Found with R.id.q_cotent_tv and camel-cased into qCotentTv.
   */
  @NonNull
  public final TextView qCotentTv;

  private HealthTestAnserCheckItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox anserCb, @NonNull TextView qCotentTv) {
    this.rootView = rootView;
    this.anserCb = anserCb;
    this.qCotentTv = qCotentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthTestAnserCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthTestAnserCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item's own root.
    View root = inflater.inflate(R.layout.health_test_anser_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthTestAnserCheckItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.anser_cb;
      // The lookup is cast to CheckBox by its assignment target, so a view of another type under
      // this id fails here.
      CheckBox anserCb = ViewBindings.findChildViewById(rootView, id);
      if (anserCb == null) {
        break missingId;
      }

      id = R.id.q_cotent_tv;
      TextView qCotentTv = ViewBindings.findChildViewById(rootView, id);
      if (qCotentTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      return new HealthTestAnserCheckItemBinding((LinearLayout) rootView, anserCb, qCotentTv);
    }
    // id is R.id.q_cotent_tv here only when the CheckBox was found but the TextView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
