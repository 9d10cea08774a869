/*
 * Binds the week_report_list_activity tree, whose FrameLayout root holds a back image, an
 * empty-state container, an image named noneVipTips, a RecyclerView, a top FrameLayout and a text
 * view. inflate creates the tree and passes it to bind. bind then resolves the six children by ID
 * in order. Any missing child aborts with a NullPointerException naming its ID, so a returned
 * binding always holds all six.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * A view binding for {@link View} instances inflated from <em>week_report_list_activity.xml</em>.
 * See the corresponding XML file for the possible views that may be found in this view.
 */
public final class WeekReportListActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed as LinearLayout, so the view with the empty_view ID must be that class or one of its
   * subclasses, or bind fails on assignment.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView noneVipTips;

  /**
   * The view with ID report_list is assigned to this RecyclerView field; setting its adapter and
   * layout manager is left to callers.
   */
  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final FrameLayout topLl;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private; bind calls it only after all six lookups returned non-null views.
   */
  private WeekReportListActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout emptyView, @NonNull ImageView noneVipTips,
      @NonNull RecyclerView reportList, @NonNull FrameLayout topLl, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.emptyView = emptyView;
    this.noneVipTips = noneVipTips;
    this.reportList = reportList;
    this.topLl = topLl;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekReportListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekReportListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated FrameLayout as the returned view, and parent, when present,
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.week_report_list_activity, parent, false);
    // With attachToParent true, a null parent fails at addView, so attaching callers must supply
    // one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekReportListActivityBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that could not be found.
    int id;
    // Every break leaves id set to the ID just searched for, and the code after the block turns
    // that ID into the exception message.
    missingId: {
      // This ID is named backImg rather than following the underscore style of the others; the
      // lookup uses it exactly as declared.
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.none_vip_tips;
      ImageView noneVipTips = ViewBindings.findChildViewById(rootView, id);
      if (noneVipTips == null) {
        break missingId;
      }

      id = R.id.report_list;
      RecyclerView reportList = ViewBindings.findChildViewById(rootView, id);
      if (reportList == null) {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new WeekReportListActivityBinding((FrameLayout) rootView, backImg, emptyView,
          noneVipTips, reportList, topLl, userNameTv);
    }
    // If top_ll is missing while backImg through report_list exist, id is R.id.top_ll and the
    // message ends with a name of the form package:id/top_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
