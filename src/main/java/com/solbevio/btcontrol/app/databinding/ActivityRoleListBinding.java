/*
 * Wraps the activity_role_list layout, exposing its root LinearLayout, two ImageViews and a
 * ListView. Each inflate overload builds the tree and delegates to bind. bind searches the three
 * children by id, takes layout_2 from the root itself, and throws a named NullPointerException at
 * the first child that is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityRoleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final ImageView closeImg;

  /**
   * The same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ListView listview;

  private ActivityRoleListBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImg,
      @NonNull ImageView closeImg, @NonNull LinearLayout layout_2, @NonNull ListView listview) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.closeImg = closeImg;
    this.layout_2 = layout_2;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached below only on request, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_role_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // addImg and closeImg are searched first, then listview. If closeImg is missing, the message
    // names closeImg and listview is never searched.
    missingId: {
      id = R.id.addImg;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // This is not searched, so it cannot trigger the missing-view path. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layout2 = (LinearLayout) rootView;

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // layout2 and the freshly cast root refer to the same view, so getRoot and layout_2 return
      // one object.
      return new ActivityRoleListBinding((LinearLayout) rootView, addImg, closeImg, layout2,
          listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
