/*
 * Binds the plan-change confirmation dialog layout, rooted at a FrameLayout, to one LinearLayout
 * and four TextViews. Both inflate overloads inflate the layout with attachment deferred, then
 * call bind. Bind checks the five children one after another. Any absent child aborts construction
 * with a NullPointerException carrying that child's resource name, so a returned binding never has
 * a null field.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * Plain view holder: the fields are public and final, and the class adds no listeners or text of
 * its own.
 */
public final class DilogPlanChangeSureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout connectRl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toSetTv;

  private DilogPlanChangeSureBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout connectRl, @NonNull TextView contentTv, @NonNull TextView noTv,
      @NonNull TextView titleTv, @NonNull TextView toSetTv) {
    this.rootView = rootView;
    this.connectRl = connectRl;
    this.contentTv = contentTv;
    this.noTv = noTv;
    this.titleTv = titleTv;
    this.toSetTv = toSetTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogPlanChangeSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogPlanChangeSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so the returned view is always this
    // layout's root. A requested attachment happens through addView on the next lines.
    View root = inflater.inflate(R.layout.dilog_plan_change_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogPlanChangeSureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order connect_rl, content_tv, no_tv, title_tv, to_set_tv. If two children
    // were missing, only the earlier one in this order would be reported.
    missingId: {
      id = R.id.connect_rl;
      LinearLayout connectRl = ViewBindings.findChildViewById(rootView, id);
      if (connectRl == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_set_tv;
      TextView toSetTv = ViewBindings.findChildViewById(rootView, id);
      if (toSetTv == null) {
        break missingId;
      }

      // All five children were found, and the root is cast to FrameLayout to match getRoot.
      return new DilogPlanChangeSureBinding((FrameLayout) rootView, connectRl, contentTv, noTv,
          titleTv, toSetTv);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
