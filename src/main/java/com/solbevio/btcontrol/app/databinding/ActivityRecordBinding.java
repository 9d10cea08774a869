/*
 * Binds the activity_record layout, a LinearLayout root with title, tab and several image entries,
 * to typed final fields. inflate inflates the layout and calls bind. bind looks up nine children
 * by ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. Unlike the FrameLayout-rooted screens, none of the fields
 * here is the root itself.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView dateEntry;

  @NonNull
  public final ImageView delBt;

  @NonNull
  public final LinearLayout deviceTypeTab;

  @NonNull
  public final LinearLayout optionEntries;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView trendEntry;

  private ActivityRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout contentLayout, @NonNull ImageView dateEntry, @NonNull ImageView delBt,
      @NonNull LinearLayout deviceTypeTab, @NonNull LinearLayout optionEntries,
      @NonNull TextView tabTitle, @NonNull TextView titleTv, @NonNull ImageView trendEntry) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.contentLayout = contentLayout;
    this.dateEntry = dateEntry;
    this.delBt = delBt;
    this.deviceTypeTab = deviceTypeTab;
    this.optionEntries = optionEntries;
    this.tabTitle = tabTitle;
    this.titleTv = titleTv;
    this.trendEntry = trendEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so it returns the inflated root; attaching is done
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    int id;
    // Every successful lookup falls through to the next; any null result breaks out with id still
    // naming the failed lookup.
    missingId: {
      id = R.id.backImg;
      // Only the children of rootView are searched, and a match of the wrong class throws
      // ClassCastException at this assignment.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // contentLayout is looked up as a descendant by ID rather than taken from the root, so it is
      // a different view from getRoot.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date_entry;
      ImageView dateEntry = ViewBindings.findChildViewById(rootView, id);
      if (dateEntry == null) {
        break missingId;
      }

      id = R.id.del_bt;
      ImageView delBt = ViewBindings.findChildViewById(rootView, id);
      if (delBt == null) {
        break missingId;
      }

      id = R.id.device_type_tab;
      LinearLayout deviceTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeTab == null) {
        break missingId;
      }

      id = R.id.option_entries;
      LinearLayout optionEntries = ViewBindings.findChildViewById(rootView, id);
      if (optionEntries == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.trend_entry;
      ImageView trendEntry = ViewBindings.findChildViewById(rootView, id);
      if (trendEntry == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups; a root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new ActivityRecordBinding((LinearLayout) rootView, backImg, contentLayout, dateEntry,
          delBt, deviceTypeTab, optionEntries, tabTitle, titleTv, trendEntry);
    }
    // Converts id, the ID of the first view not found, to its resource name so the exception
    // message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
