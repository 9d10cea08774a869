/*
 * Binds the share screen, a LinearLayout root holding a ViewPager, a RecyclerView, an ImageView, a
 * LinearLayout and two included layouts, each include wrapped in its own binding. bind looks up
 * each child by ID in a fixed order and stops at the first one missing, reporting it by resource
 * name. Each include is bound as soon as it is found, before the next lookup runs.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.motion.R;

@SuppressWarnings("all")
public final class ActivityShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager cardView;

  @NonNull
  public final RecyclerView shareCommonRv;

  /**
   * Child binding for the include at share_index_view, built by
   * ShareStyleCardTabLayoutBinding.bind from the include's root view.
   */
  @NonNull
  public final ShareStyleCardTabLayoutBinding shareIndexView;

  @NonNull
  public final ImageView showIc;

  @NonNull
  public final ShareStyleTabLayoutBinding topTabLl;

  @NonNull
  public final LinearLayout tranMapReplaceLl;

  private ActivityShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull ViewPager cardView,
      @NonNull RecyclerView shareCommonRv, @NonNull ShareStyleCardTabLayoutBinding shareIndexView,
      @NonNull ImageView showIc, @NonNull ShareStyleTabLayoutBinding topTabLl,
      @NonNull LinearLayout tranMapReplaceLl) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.shareCommonRv = shareCommonRv;
    this.shareIndexView = shareIndexView;
    this.showIc = showIc;
    this.topTabLl = topTabLl;
    this.tranMapReplaceLl = tranMapReplaceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, then added to parent only when attachToParent is true,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      ViewPager cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.share_common_rv;
      RecyclerView shareCommonRv = ViewBindings.findChildViewById(rootView, id);
      if (shareCommonRv == null) {
        break missingId;
      }

      id = R.id.share_index_view;
      // Looked up as a plain View because its type is fixed by the included layout.
      // ShareStyleCardTabLayoutBinding.bind then builds the child binding from it, and any
      // exception that call throws ends this bind before the remaining lookups.
      View shareIndexView = ViewBindings.findChildViewById(rootView, id);
      if (shareIndexView == null) {
        break missingId;
      }
      ShareStyleCardTabLayoutBinding binding_shareIndexView = ShareStyleCardTabLayoutBinding.bind(shareIndexView);

      id = R.id.show_ic;
      ImageView showIc = ViewBindings.findChildViewById(rootView, id);
      if (showIc == null) {
        break missingId;
      }

      id = R.id.top_tab_ll;
      View topTabLl = ViewBindings.findChildViewById(rootView, id);
      if (topTabLl == null) {
        break missingId;
      }
      // Same pattern as share_index_view: if this child bind throws, tran_map_replace_ll is never
      // looked up.
      ShareStyleTabLayoutBinding binding_topTabLl = ShareStyleTabLayoutBinding.bind(topTabLl);

      id = R.id.tran_map_replace_ll;
      LinearLayout tranMapReplaceLl = ViewBindings.findChildViewById(rootView, id);
      if (tranMapReplaceLl == null) {
        break missingId;
      }

      return new ActivityShareLayoutBinding((LinearLayout) rootView, cardView, shareCommonRv,
          binding_shareIndexView, showIc, binding_topTabLl, tranMapReplaceLl);
    }
    // Reached only by a break, where id still holds the first view not found; for example, it
    // holds show_ic when the three views looked up before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
