/*
 * Binds the activity_recommend layout, whose LinearLayout root holds a TextView and a
 * RecyclerView, into an object with one final field per view. inflate creates the view tree and
 * delegates to bind, which resolves both children by id and throws as soon as either is absent.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.mutual.R;

public final class ActivityRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeBto;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView changeBto,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.changeBto = changeBto;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the root's layout params,
    // while attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.activity_recommend, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBinding bind(@NonNull View rootView) {
    int id;
    // changeBto is checked before recyclerView, so when both ids are absent the error names
    // changeBto.
    missingId: {
      id = R.id.changeBto;
      TextView changeBto = ViewBindings.findChildViewById(rootView, id);
      if (changeBto == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new ActivityRecommendBinding((LinearLayout) rootView, changeBto, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
