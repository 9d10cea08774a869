/*
 * Binds activity_camp_msg_list_layout, whose root is a LinearLayout, to one RecyclerView and two
 * plain View fields. inflate inflates the layout and delegates to bind. bind resolves the three
 * ids in order and either builds the binding or throws naming the first absent id.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class ActivityCampMsgListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView msgListRlv;

  /**
   * Typed as plain View, so any view class under top_view satisfies the lookup; msgListRlv, by
   * contrast, must be a RecyclerView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final View topView1;

  private ActivityCampMsgListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView msgListRlv, @NonNull View topView, @NonNull View topView1) {
    this.rootView = rootView;
    this.msgListRlv = msgListRlv;
    this.topView = topView;
    this.topView1 = topView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it; with false,
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_camp_msg_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampMsgListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // These ids are in snake case (msg_list_rlv, top_view, top_view1) while the fields are in
      // camel case, so search the layout by the id form.
      id = R.id.msg_list_rlv;
      RecyclerView msgListRlv = ViewBindings.findChildViewById(rootView, id);
      if (msgListRlv == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.top_view1;
      View topView1 = ViewBindings.findChildViewById(rootView, id);
      if (topView1 == null) {
        break missingId;
      }

      // Reached only when all three views are found; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ActivityCampMsgListLayoutBinding((LinearLayout) rootView, msgListRlv, topView,
          topView1);
    }
    // For example, if top_view1 is absent, id still equals R.id.top_view1, and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
