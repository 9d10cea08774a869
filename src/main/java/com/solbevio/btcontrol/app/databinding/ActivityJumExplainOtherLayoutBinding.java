/*
 * Binds the activity_jum_explain_other_layout layout: a FrameLayout root with two image views, two
 * text views and a RecyclerView, all found by snake-case IDs with the jump_ prefix. inflate
 * creates the tree and passes it to bind. bind looks up the five children in order and either
 * builds the holder or throws an exception naming the first absent ID. Field names are camel-case
 * forms of those IDs, so jump_content_ll becomes jumpContentLl.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class ActivityJumExplainOtherLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView jumpBackImager;

  /**
   * findViewById is generic, so whatever view carries ID jump_content_ll must be a RecyclerView.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView jumpContentLl;

  @NonNull
  public final TextView jumpDescTv;

  @NonNull
  public final ImageView jumpTitleBg;

  @NonNull
  public final TextView jumpTitleTv;

  private ActivityJumExplainOtherLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView jumpBackImager, @NonNull RecyclerView jumpContentLl,
      @NonNull TextView jumpDescTv, @NonNull ImageView jumpTitleBg, @NonNull TextView jumpTitleTv) {
    this.rootView = rootView;
    this.jumpBackImager = jumpBackImager;
    this.jumpContentLl = jumpContentLl;
    this.jumpDescTv = jumpDescTv;
    this.jumpTitleBg = jumpTitleBg;
    this.jumpTitleTv = jumpTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumExplainOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumExplainOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jum_explain_other_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumExplainOtherLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    // The order of the lookups decides which ID the exception names when more than one view is
    // absent.
    missingId: {
      id = R.id.jump_backImager;
      ImageView jumpBackImager = rootView.findViewById(id);
      if (jumpBackImager == null) {
        break missingId;
      }

      id = R.id.jump_content_ll;
      RecyclerView jumpContentLl = rootView.findViewById(id);
      if (jumpContentLl == null) {
        break missingId;
      }

      id = R.id.jump_desc_tv;
      TextView jumpDescTv = rootView.findViewById(id);
      if (jumpDescTv == null) {
        break missingId;
      }

      id = R.id.jump_title_bg;
      ImageView jumpTitleBg = rootView.findViewById(id);
      if (jumpTitleBg == null) {
        break missingId;
      }

      id = R.id.jump_title_tv;
      TextView jumpTitleTv = rootView.findViewById(id);
      if (jumpTitleTv == null) {
        break missingId;
      }

      // The root cast comes last. It throws ClassCastException, not the missing-view exception,
      // when the root is not a FrameLayout.
      return new ActivityJumExplainOtherLayoutBinding((FrameLayout) rootView, jumpBackImager,
          jumpContentLl, jumpDescTv, jumpTitleBg, jumpTitleTv);
    }
    // The message carries the full resource name, for example one ending in id/jump_desc_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
