/*
 * Binds the health_service_list_activity layout, a FrameLayout root holding five required
 * children. inflate builds the tree and hands it to bind. bind looks the children up in
 * declaration order and stops at the first absent one, naming it in a NullPointerException. The
 * fields are filled in the same order the lookups run.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class HealthServiceListActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Looked up with R.id.empty_view. Field names are camel-cased from the snake-case ids, as
   * recordList comes from record_list and topLl from top_ll.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recordList;

  /**
   * A FrameLayout child distinct from the FrameLayout root returned by getRoot.
   */
  @NonNull
  public final FrameLayout topLl;

  @NonNull
  public final TextView userNameTv;

  private HealthServiceListActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView recordList, @NonNull FrameLayout topLl,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.emptyView = emptyView;
    this.recordList = recordList;
    this.topLl = topLl;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthServiceListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthServiceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.health_service_list_activity, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthServiceListActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backImg;
      // A lookup searches the whole tree below the root, so nested children are found directly
      // from rootView.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Typed as the androidx RecyclerView; a view of another class under this id fails with a
      // ClassCastException at this assignment.
      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; this cast fails for any other root type.
      return new HealthServiceListActivityBinding((FrameLayout) rootView, backImg, emptyView,
          recordList, topLl, userNameTv);
    }
    // id holds whichever lookup failed last before the break, e.g. R.id.top_ll if only that child
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
