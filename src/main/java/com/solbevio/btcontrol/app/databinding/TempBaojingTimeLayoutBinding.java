/*
 * Wraps the inflated temp_baojing_time_layout tree and holds typed references to its nine named
 * child views: two text views, a plain view, three frame layouts and three WheelView pickers.
 * Either inflate overload builds the tree from the layout resource and passes it to bind. bind
 * looks up each child by id and builds the holder only when all of them are present. The fields
 * are final and set once in the private constructor, so a holder never points at a partly bound
 * tree; a missing view instead ends bind with an exception naming that id.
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
import com.solbevio.code.view.wheel.WheelView;

public final class TempBaojingTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearBaojingTv;

  @NonNull
  public final TextView determineTv;

  @NonNull
  public final View heightCancleView;

  @NonNull
  public final FrameLayout hourFl;

  @NonNull
  public final FrameLayout minFl;

  @NonNull
  public final FrameLayout minMinFl;

  @NonNull
  public final WheelView tempOneWheelView;

  @NonNull
  public final WheelView tempThreeWheelView;

  @NonNull
  public final WheelView tempTwoWheelView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private TempBaojingTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearBaojingTv, @NonNull TextView determineTv,
      @NonNull View heightCancleView, @NonNull FrameLayout hourFl, @NonNull FrameLayout minFl,
      @NonNull FrameLayout minMinFl, @NonNull WheelView tempOneWheelView,
      @NonNull WheelView tempThreeWheelView, @NonNull WheelView tempTwoWheelView) {
    this.rootView = rootView;
    this.clearBaojingTv = clearBaojingTv;
    this.determineTv = determineTv;
    this.heightCancleView = heightCancleView;
    this.hourFl = hourFl;
    this.minFl = minFl;
    this.minMinFl = minMinFl;
    this.tempOneWheelView = tempOneWheelView;
    this.tempThreeWheelView = tempThreeWheelView;
    this.tempTwoWheelView = tempTwoWheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempBaojingTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempBaojingTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand afterwards, while the parent still
    // supplies layout params during inflation. When attachToParent is true the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.temp_baojing_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempBaojingTimeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, so when several views are absent the exception names the first
    // one, for example clear_baojing_tv before determine_tv.
    missingId: {
      id = R.id.clear_baojing_tv;
      TextView clearBaojingTv = ViewBindings.findChildViewById(rootView, id);
      if (clearBaojingTv == null) {
        break missingId;
      }

      id = R.id.determine_tv;
      TextView determineTv = ViewBindings.findChildViewById(rootView, id);
      if (determineTv == null) {
        break missingId;
      }

      id = R.id.height_cancleView;
      View heightCancleView = ViewBindings.findChildViewById(rootView, id);
      if (heightCancleView == null) {
        break missingId;
      }

      id = R.id.hour_fl;
      FrameLayout hourFl = ViewBindings.findChildViewById(rootView, id);
      if (hourFl == null) {
        break missingId;
      }

      id = R.id.min_fl;
      FrameLayout minFl = ViewBindings.findChildViewById(rootView, id);
      if (minFl == null) {
        break missingId;
      }

      id = R.id.min_min_fl;
      FrameLayout minMinFl = ViewBindings.findChildViewById(rootView, id);
      if (minMinFl == null) {
        break missingId;
      }

      id = R.id.temp_one_WheelView;
      WheelView tempOneWheelView = ViewBindings.findChildViewById(rootView, id);
      if (tempOneWheelView == null) {
        break missingId;
      }

      id = R.id.temp_three_WheelView;
      WheelView tempThreeWheelView = ViewBindings.findChildViewById(rootView, id);
      if (tempThreeWheelView == null) {
        break missingId;
      }

      id = R.id.temp_two_WheelView;
      WheelView tempTwoWheelView = ViewBindings.findChildViewById(rootView, id);
      if (tempTwoWheelView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new TempBaojingTimeLayoutBinding((LinearLayout) rootView, clearBaojingTv,
          determineTv, heightCancleView, hourFl, minFl, minMinFl, tempOneWheelView,
          tempThreeWheelView, tempTwoWheelView);
    }
    // Only a break reaches this line, so id holds the view that was not found, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
