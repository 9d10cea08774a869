/*
 * Binds the activity_mu_team layout, a RelativeLayout root with seven required children: three
 * ImageViews, two LinearLayouts, a TextView and an LRecyclerView. bind searches for them in field
 * order and stops at the first missing id, which it turns into a resource name inside a
 * NullPointerException. Both inflate overloads go through bind, so every instance passes the same
 * checks.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.mutual.R;

public final class ActivityMuTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImager;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView newTag;

  @NonNull
  public final ImageView pkIcon;

  @NonNull
  public final ImageView popIcon;

  @NonNull
  public final LRecyclerView recyclerView;

  /**
   * Private; bind is its only caller, so all seven arguments are known to be non-null when it
   * runs.
   */
  private ActivityMuTeamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImager,
      @NonNull LinearLayout barLayout, @NonNull LinearLayout messageLayout,
      @NonNull TextView newTag, @NonNull ImageView pkIcon, @NonNull ImageView popIcon,
      @NonNull LRecyclerView recyclerView) {
    this.rootView = rootView;
    this.backImager = backImager;
    this.barLayout = barLayout;
    this.messageLayout = messageLayout;
    this.newTag = newTag;
    this.pkIcon = pkIcon;
    this.popIcon = popIcon;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Form without a parent: the root gets no container to resolve layout params against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because false is passed. The manual addView below attaches
    // instead and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mu_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuTeamBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.backImager;
      ImageView backImager = ViewBindings.findChildViewById(rootView, id);
      if (backImager == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.newTag;
      TextView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.pkIcon;
      ImageView pkIcon = ViewBindings.findChildViewById(rootView, id);
      if (pkIcon == null) {
        break missingId;
      }

      id = R.id.popIcon;
      ImageView popIcon = ViewBindings.findChildViewById(rootView, id);
      if (popIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast still throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityMuTeamBinding((RelativeLayout) rootView, backImager, barLayout,
          messageLayout, newTag, pkIcon, popIcon, recyclerView);
    }
    // Example: after six successful lookups with recyclerView missing, id holds R.id.recyclerView
    // and the message ends with a name of the form package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
