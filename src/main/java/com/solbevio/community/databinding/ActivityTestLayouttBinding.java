/*
 * Binds the activity_test_layoutt layout to typed fields; its LinearLayout root also serves as the
 * parentRootLl field. inflate passes the new root to bind, which looks up four child ids in order
 * and builds the binding only if all are found. Otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;
import com.solbevio.community.video.view.CollapseTextView;

public final class ActivityTestLayouttBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeBt;

  @NonNull
  public final CollapseTextView collapseView;

  @NonNull
  public final Button openBt;

  /**
   * The same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout parentRootLl;

  @NonNull
  public final LinearLayout viewShowLl;

  private ActivityTestLayouttBinding(@NonNull LinearLayout rootView, @NonNull Button closeBt,
      @NonNull CollapseTextView collapseView, @NonNull Button openBt,
      @NonNull LinearLayout parentRootLl, @NonNull LinearLayout viewShowLl) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.collapseView = collapseView;
    this.openBt = openBt;
    this.parentRootLl = parentRootLl;
    this.viewShowLl = viewShowLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestLayouttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestLayouttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_test_layoutt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestLayouttBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.close_bt;
      Button closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.collapse_view;
      CollapseTextView collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.open_bt;
      Button openBt = ViewBindings.findChildViewById(rootView, id);
      if (openBt == null) {
        break missingId;
      }

      // Taken by a cast instead of a lookup, because findChildViewById searches only below the
      // root and could never return the root itself. This step needs no null check and leaves id
      // unchanged, so a later miss still reports the id being searched. A root that is not a
      // LinearLayout throws ClassCastException here, before view_show_ll is looked up.
      LinearLayout parentRootLl = (LinearLayout) rootView;

      id = R.id.view_show_ll;
      LinearLayout viewShowLl = ViewBindings.findChildViewById(rootView, id);
      if (viewShowLl == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root object.
      return new ActivityTestLayouttBinding((LinearLayout) rootView, closeBt, collapseView, openBt,
          parentRootLl, viewShowLl);
    }
    // Example: if only view_show_ll is absent, both buttons and the collapse view are found, id
    // holds R.id.view_show_ll, and the message ends in id/view_show_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
