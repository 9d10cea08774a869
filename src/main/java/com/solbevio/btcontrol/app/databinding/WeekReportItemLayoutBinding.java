/*
 * Binds the week_report_item_layout tree, a LinearLayout with an image and two text views, to
 * typed fields. inflate builds the tree and passes its root to bind. bind finds each child by ID
 * in a fixed order and throws a NullPointerException naming the first one it cannot find.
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

/**
 * A view binding for {@link View} instances inflated from <em>week_report_item_layout.xml</em>. See
 * the corresponding XML file for the possible views that may be found in this view.
 */
public final class WeekReportItemLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this; bind's cast means the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newFlag;

  @NonNull
  public final TextView timeStampTv;

  @NonNull
  public final TextView yearTv;

  /**
   * Only bind calls this, once new_flag, time_stamp_tv and year_tv were all found under the root.
   */
  private WeekReportItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView newFlag,
      @NonNull TextView timeStampTv, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.newFlag = newFlag;
    this.timeStampTv = timeStampTv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, while parent, if any, still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.week_report_item_layout, parent, false);
    // addView is called on parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekReportItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that could not be found.
    int id;
    // A break from this block skips the return and leaves id naming the view that was not found.
    missingId: {
      id = R.id.new_flag;
      ImageView newFlag = ViewBindings.findChildViewById(rootView, id);
      if (newFlag == null) {
        break missingId;
      }

      id = R.id.time_stamp_tv;
      TextView timeStampTv = ViewBindings.findChildViewById(rootView, id);
      if (timeStampTv == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      return new WeekReportItemLayoutBinding((LinearLayout) rootView, newFlag, timeStampTv, yearTv);
    }
    // If only year_tv is absent, the two earlier lookups succeed and the message ends with a name
    // of the form package:id/year_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
