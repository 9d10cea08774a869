/*
 * Binds the weely_report_tips_bubble layout, a LinearLayout bubble with a TriangleView arrow, a
 * close image, an icon, and title and timestamp texts. inflate produces the tree and hands it to
 * bind. bind resolves five children by id in order and takes the bubble itself from the root, so
 * weeklyReportBubble and getRoot() return the same view. Instances exist only through bind and
 * hold nothing beyond these references.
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
import com.solbevio.code.view.TriangleView;

public final class WeelyReportTipsBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The arrow_icon id must name a TriangleView in this layout; a view of another class there
   * passes the null check and throws ClassCastException at the assignment.
   */
  @NonNull
  public final TriangleView arrowIcon;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final TextView timestampTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Same object as the private rootView, taken by casting the root rather than by an id lookup, so
   * it is never searched for and can't be reported missing.
   */
  @NonNull
  public final LinearLayout weeklyReportBubble;

  @NonNull
  public final ImageView weeklyReportIcon;

  private WeelyReportTipsBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull TriangleView arrowIcon, @NonNull ImageView closeBt, @NonNull TextView timestampTv,
      @NonNull TextView titleTv, @NonNull LinearLayout weeklyReportBubble,
      @NonNull ImageView weeklyReportIcon) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.closeBt = closeBt;
    this.timestampTv = timestampTv;
    this.titleTv = titleTv;
    this.weeklyReportBubble = weeklyReportBubble;
    this.weeklyReportIcon = weeklyReportIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeelyReportTipsBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeelyReportTipsBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weely_report_tips_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeelyReportTipsBubbleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.arrow_icon;
      TriangleView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.timestamp_tv;
      TextView timestampTv = ViewBindings.findChildViewById(rootView, id);
      if (timestampTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This cast runs before the weekly_report_icon lookup, so a root that is not a LinearLayout
      // throws ClassCastException even when that icon is also absent.
      LinearLayout weeklyReportBubble = (LinearLayout) rootView;

      id = R.id.weekly_report_icon;
      ImageView weeklyReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (weeklyReportIcon == null) {
        break missingId;
      }

      return new WeelyReportTipsBubbleBinding((LinearLayout) rootView, arrowIcon, closeBt,
          timestampTv, titleTv, weeklyReportBubble, weeklyReportIcon);
    }
    // For example, with close_bt absent, id still holds close_bt's value and the lookups for
    // timestamp_tv, title_tv and weekly_report_icon are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
