/*
 * Holds typed references to three views of the reached_the_goal_layout layout: two TextViews and
 * the inner LinearLayout sahuaLl, all below a LinearLayout root. inflate creates the view tree and
 * bind resolves each ID in turn. It returns the holder only if all three are found.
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

/**
 * getRoot returns the LinearLayout that bind received. That view is distinct from sahuaLl, which
 * is found among the root's descendants.
 */
public final class ReachedTheGoalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noToSetTv;

  @NonNull
  public final LinearLayout sahuaLl;

  @NonNull
  public final TextView toSetTv;

  private ReachedTheGoalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noToSetTv, @NonNull LinearLayout sahuaLl, @NonNull TextView toSetTv) {
    this.rootView = rootView;
    this.noToSetTv = noToSetTv;
    this.sahuaLl = sahuaLl;
    this.toSetTv = toSetTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReachedTheGoalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReachedTheGoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added by hand, so a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.reached_the_goal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReachedTheGoalLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_to_set_tv;
      TextView noToSetTv = ViewBindings.findChildViewById(rootView, id);
      if (noToSetTv == null) {
        break missingId;
      }

      id = R.id.sahua_ll;
      LinearLayout sahuaLl = ViewBindings.findChildViewById(rootView, id);
      if (sahuaLl == null) {
        break missingId;
      }

      id = R.id.to_set_tv;
      TextView toSetTv = ViewBindings.findChildViewById(rootView, id);
      if (toSetTv == null) {
        break missingId;
      }

      return new ReachedTheGoalLayoutBinding((LinearLayout) rootView, noToSetTv, sahuaLl, toSetTv);
    }
    // Reached only through a break. getResourceName turns the numeric ID still held in id into its
    // package:type/name form for the message, for example the name of no_to_set_tv when that view
    // is the first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
