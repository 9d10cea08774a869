/*
 * Holds typed references to the children of the fragment_lovef_ua_trend layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree and pass it to bind. bind finds nine
 * required children by ID in a fixed order, wraps the included popLayout1 in a
 * BslPopLayoutBinding, and then calls the private constructor. The result is a set of final,
 * non-null references tied to one inflated tree.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.community.R;
import com.solbevio.community.view.BslTrendView;

public final class FragmentLovefUaTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canBeforText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView leftTimeBto;

  @NonNull
  public final BslPopLayoutBinding popLayout1;

  @NonNull
  public final ImageView rightTimeBto;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final BslTrendView trendView1;

  /**
   * Typed only as View, so callers get no subclass methods without casting; it is found and
   * null-checked like the other children.
   */
  @NonNull
  public final View uaTagHelp;

  @NonNull
  public final TextView uaTagHelpText;

  private FragmentLovefUaTrendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView canBeforText, @NonNull TextView dayText, @NonNull ImageView leftTimeBto,
      @NonNull BslPopLayoutBinding popLayout1, @NonNull ImageView rightTimeBto,
      @NonNull TextView timeText, @NonNull BslTrendView trendView1, @NonNull View uaTagHelp,
      @NonNull TextView uaTagHelpText) {
    this.rootView = rootView;
    this.canBeforText = canBeforText;
    this.dayText = dayText;
    this.leftTimeBto = leftTimeBto;
    this.popLayout1 = popLayout1;
    this.rightTimeBto = rightTimeBto;
    this.timeText = timeText;
    this.trendView1 = trendView1;
    this.uaTagHelp = uaTagHelp;
    this.uaTagHelpText = uaTagHelpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the caller places
   * getRoot() itself.
   */
  @NonNull
  public static FragmentLovefUaTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLovefUaTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the parent only shapes the
    // root's layout params; the addView below does the attaching and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_lovef_ua_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a LinearLayout carrying all nine IDs.
   */
  @NonNull
  public static FragmentLovefUaTrendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Breaking out of this block skips the constructor and lands on the throw with id still set to
    // the failed lookup; a layout without uaTagHelpText passes eight checks and reports
    // R.id.uaTagHelpText.
    missingId: {
      id = R.id.canBeforText;
      TextView canBeforText = ViewBindings.findChildViewById(rootView, id);
      if (canBeforText == null) {
        break missingId;
      }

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

      id = R.id.popLayout1;
      View popLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (popLayout1 == null) {
        break missingId;
      }
      // Bound right after its own null check, so a missing included root is reported by ID before
      // BslPopLayoutBinding.bind is ever called.
      BslPopLayoutBinding binding_popLayout1 = BslPopLayoutBinding.bind(popLayout1);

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

      id = R.id.trendView1;
      BslTrendView trendView1 = ViewBindings.findChildViewById(rootView, id);
      if (trendView1 == null) {
        break missingId;
      }

      id = R.id.uaTagHelp;
      View uaTagHelp = ViewBindings.findChildViewById(rootView, id);
      if (uaTagHelp == null) {
        break missingId;
      }

      id = R.id.uaTagHelpText;
      TextView uaTagHelpText = ViewBindings.findChildViewById(rootView, id);
      if (uaTagHelpText == null) {
        break missingId;
      }

      return new FragmentLovefUaTrendBinding((LinearLayout) rootView, canBeforText, dayText,
          leftTimeBto, binding_popLayout1, rightTimeBto, timeText, trendView1, uaTagHelp,
          uaTagHelpText);
    }
    // Converts the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
