/*
 * Binds R.layout.question_daily_layout, a LinearLayout root with three TextViews: daily1_tv,
 * daily2_tv and daily3_tv. inflate builds the tree and delegates to bind, which finds the three by
 * ID in that order. bind returns a binding only when all three exist.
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

public final class QuestionDailyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daily1Tv;

  @NonNull
  public final TextView daily2Tv;

  @NonNull
  public final TextView daily3Tv;

  /**
   * Private, so bind is the only caller, and every instance holds non-null views in all three
   * fields.
   */
  private QuestionDailyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView daily1Tv,
      @NonNull TextView daily2Tv, @NonNull TextView daily3Tv) {
    this.rootView = rootView;
    this.daily1Tv = daily1Tv;
    this.daily2Tv = daily2Tv;
    this.daily3Tv = daily3Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDailyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDailyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_daily_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDailyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A lookup that returns null leaves id on that view's ID and jumps past the return to the
      // throw. For example, a layout lacking daily3_tv passes the first two checks and then fails
      // naming daily3_tv.
      id = R.id.daily1_tv;
      TextView daily1Tv = ViewBindings.findChildViewById(rootView, id);
      if (daily1Tv == null) {
        break missingId;
      }

      id = R.id.daily2_tv;
      TextView daily2Tv = ViewBindings.findChildViewById(rootView, id);
      if (daily2Tv == null) {
        break missingId;
      }

      id = R.id.daily3_tv;
      TextView daily3Tv = ViewBindings.findChildViewById(rootView, id);
      if (daily3Tv == null) {
        break missingId;
      }

      return new QuestionDailyLayoutBinding((LinearLayout) rootView, daily1Tv, daily2Tv, daily3Tv);
    }
    // A failed lookup is reported as a NullPointerException carrying the resource name, never as a
    // null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
