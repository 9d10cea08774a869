/*
 * Binds layout action_details_task, a LinearLayout root with four TextViews. inflate builds the
 * views and bind finds them by id. bind returns an instance only when all four exist, and
 * otherwise throws for the first one missing.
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

public final class ActionDetailsTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchPrize;

  @NonNull
  public final TextView reportNumTv;

  @NonNull
  public final TextView winName;

  @NonNull
  public final TextView winTime;

  /**
   * Private; bind is the only caller, so all four fields are non-null for any instance.
   */
  private ActionDetailsTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView matchPrize,
      @NonNull TextView reportNumTv, @NonNull TextView winName, @NonNull TextView winTime) {
    this.rootView = rootView;
    this.matchPrize = matchPrize;
    this.reportNumTv = reportNumTv;
    this.winName = winName;
    this.winTime = winTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDetailsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDetailsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflated root, not the parent, is bound; it is attached by addView
    // only when asked.
    View root = inflater.inflate(R.layout.action_details_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with these ids among its descendants. A non-ViewGroup root
   * fails at match_prize, while a ViewGroup root of another type passes every lookup and then
   * fails on the cast.
   */
  @NonNull
  public static ActionDetailsTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.match_prize;
      TextView matchPrize = ViewBindings.findChildViewById(rootView, id);
      if (matchPrize == null) {
        break missingId;
      }

      id = R.id.report_num_tv;
      TextView reportNumTv = ViewBindings.findChildViewById(rootView, id);
      if (reportNumTv == null) {
        break missingId;
      }

      id = R.id.win_name;
      TextView winName = ViewBindings.findChildViewById(rootView, id);
      if (winName == null) {
        break missingId;
      }

      id = R.id.win_time;
      TextView winTime = ViewBindings.findChildViewById(rootView, id);
      if (winTime == null) {
        break missingId;
      }

      return new ActionDetailsTaskBinding((LinearLayout) rootView, matchPrize, reportNumTv,
          winName, winTime);
    }
    // Reports only the first id missing in the order match_prize, report_num_tv, win_name,
    // win_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
