/*
 * Binds R.layout.fragment_bp_trend to five typed views under a RelativeLayout root: two TextViews,
 * two ImageViews and a NoScrollViewPager. inflate creates the tree, and bind resolves dayText,
 * leftTimeBto, rightTimeBto, timeText and viewPage in that order. It builds the instance only if
 * all five are present and otherwise throws with the first missing id's name.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.NoScrollViewPager;

public final class FragmentBpTrendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView leftTimeBto;

  @NonNull
  public final ImageView rightTimeBto;

  @NonNull
  public final TextView timeText;

  /**
   * Declared as NoScrollViewPager, so the element under R.id.viewPage must be that class or a
   * subclass for bind to assign it.
   */
  @NonNull
  public final NoScrollViewPager viewPage;

  private FragmentBpTrendBinding(@NonNull RelativeLayout rootView, @NonNull TextView dayText,
      @NonNull ImageView leftTimeBto, @NonNull ImageView rightTimeBto, @NonNull TextView timeText,
      @NonNull NoScrollViewPager viewPage) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.leftTimeBto = leftTimeBto;
    this.rightTimeBto = rightTimeBto;
    this.timeText = timeText;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBpTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with a null parent and attachToParent false, so the
    // returned root is unattached and has no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below; either way bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_bp_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBpTrendBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Checks run one at a time, so with both leftTimeBto and viewPage missing, the exception names
    // leftTimeBto.
    missingId: {
      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.leftTimeBto;
      ImageView leftTimeBto = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeBto == null) {
        break missingId;
      }

      id = R.id.rightTimeBto;
      ImageView rightTimeBto = ViewBindings.findChildViewById(rootView, id);
      if (rightTimeBto == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.viewPage;
      NoScrollViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new FragmentBpTrendBinding((RelativeLayout) rootView, dayText, leftTimeBto,
          rightTimeBto, timeText, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
