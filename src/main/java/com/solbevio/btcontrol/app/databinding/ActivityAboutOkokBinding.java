/*
 * Binds activity_about_okok to its LinearLayout root, a ListView and a TextView, okokVersionTv.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves listview,
 * then okok_version_tv, and builds the binding only if both are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityAboutOkokBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView okokVersionTv;

  private ActivityAboutOkokBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
      @NonNull TextView okokVersionTv) {
    this.rootView = rootView;
    this.listview = listview;
    this.okokVersionTv = okokVersionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutOkokBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutOkokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; the manual addView in the next step needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_okok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutOkokBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // If listview is missing, okok_version_tv is never looked up and the message names listview;
    // okok_version_tv is reported only when listview was found.
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.okok_version_tv;
      TextView okokVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (okokVersionTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, and throws ClassCastException
      // for any other root type.
      return new ActivityAboutOkokBinding((LinearLayout) rootView, listview, okokVersionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
