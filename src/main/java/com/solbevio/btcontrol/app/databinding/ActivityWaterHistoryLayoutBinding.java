/*
 * Binds the activity_water_history_layout layout, whose root is a LinearLayout, to an
 * LRecyclerView, a TextView and two nested bindings for included layouts. Both inflate overloads
 * end in bind, which looks up four children by id in order. For the two included layouts, bind
 * passes the found view to that layout's own binding class, whose bind searches inside it. An
 * instance exists only after all four lookups succeed, so its fields are non-null.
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
import com.solbevio.code.view.complexlistview.LRecyclerView;

public final class ActivityWaterHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommListBottumDeleteLayoutBinding deleteLayout;

  @NonNull
  public final LRecyclerView histoyDataList;

  @NonNull
  public final TextView noMoreDataTv;

  @NonNull
  public final ActivityWaterHistoryTitleLayoutBinding titleLayout;

  private ActivityWaterHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommListBottumDeleteLayoutBinding deleteLayout,
      @NonNull LRecyclerView histoyDataList, @NonNull TextView noMoreDataTv,
      @NonNull ActivityWaterHistoryTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.histoyDataList = histoyDataList;
    this.noMoreDataTv = noMoreDataTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root and not the parent; a given
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_water_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each included layout is found by the id it carries in this layout and is then bound as a
      // root in its own right.
      id = R.id.delete_layout;
      View deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }
      // The nested binding is built at once, before later ids are looked up, so its outcome comes
      // before any check of histoy_data_list or the other children.
      CommListBottumDeleteLayoutBinding binding_deleteLayout = CommListBottumDeleteLayoutBinding.bind(deleteLayout);

      id = R.id.histoy_data_list;
      LRecyclerView histoyDataList = ViewBindings.findChildViewById(rootView, id);
      if (histoyDataList == null) {
        break missingId;
      }

      id = R.id.no_more_data_tv;
      TextView noMoreDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noMoreDataTv == null) {
        break missingId;
      }

      // If title_layout is the first id not found, the break leaves id at R.id.title_layout and
      // the message names it.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // ActivityWaterHistoryTitleLayoutBinding.bind casts the view it gets to LinearLayout and
      // checks its own four children, throwing a NullPointerException that names whichever one is
      // missing.
      ActivityWaterHistoryTitleLayoutBinding binding_titleLayout = ActivityWaterHistoryTitleLayoutBinding.bind(titleLayout);

      return new ActivityWaterHistoryLayoutBinding((LinearLayout) rootView, binding_deleteLayout,
          histoyDataList, noMoreDataTv, binding_titleLayout);
    }
    // Only reached through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
