/*
 * Wraps the views of the fragment_bs_trend layout in one object with a typed field per child, so
 * callers reach the time buttons, text labels, two BslTrendView charts and two nested
 * BslPopLayoutBinding groups without repeated lookups. Both inflate overloads build the view tree
 * and then hand it to bind. bind looks up each required child by id and either returns a fully
 * populated binding or throws naming the first absent id. All fields are final and are set once by
 * the private constructor, so a binding can only be obtained through inflate or bind.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;
import com.solbevio.community.view.BslTrendView;

public final class FragmentBsTrendBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the passed view to RelativeLayout, so
   * the layout root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView canAfterText;

  @NonNull
  public final TextView canBeforText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final FrameLayout item2Layout;

  @NonNull
  public final ImageView leftTimeBto;

  /**
   * Not a view but the binding of an included layout, built in bind from the view found under
   * popLayout1; its own fields give access to that layout's children.
   */
  @NonNull
  public final BslPopLayoutBinding popLayout1;

  @NonNull
  public final BslPopLayoutBinding popLayout2;

  @NonNull
  public final ImageView rightTimeBto;

  @NonNull
  public final View standardLoswerTag;

  @NonNull
  public final TextView standardLoswerText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final BslTrendView trendView1;

  @NonNull
  public final BslTrendView trendView2;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private FragmentBsTrendBinding(@NonNull RelativeLayout rootView, @NonNull TextView canAfterText,
      @NonNull TextView canBeforText, @NonNull TextView dayText, @NonNull FrameLayout item2Layout,
      @NonNull ImageView leftTimeBto, @NonNull BslPopLayoutBinding popLayout1,
      @NonNull BslPopLayoutBinding popLayout2, @NonNull ImageView rightTimeBto,
      @NonNull View standardLoswerTag, @NonNull TextView standardLoswerText,
      @NonNull TextView timeText, @NonNull BslTrendView trendView1,
      @NonNull BslTrendView trendView2) {
    this.rootView = rootView;
    this.canAfterText = canAfterText;
    this.canBeforText = canBeforText;
    this.dayText = dayText;
    this.item2Layout = item2Layout;
    this.leftTimeBto = leftTimeBto;
    this.popLayout1 = popLayout1;
    this.popLayout2 = popLayout2;
    this.rightTimeBto = rightTimeBto;
    this.standardLoswerTag = standardLoswerTag;
    this.standardLoswerText = standardLoswerText;
    this.timeText = timeText;
    this.trendView1 = trendView1;
    this.trendView2 = trendView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent still supplies layout parameters,
    // and attaching is done below so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_bs_trend, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsTrendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, then breaks out of this block on a null result, so the code
    // after the block reports the first missing view in this order; if dayText and timeText are
    // both absent, the message names dayText.
    missingId: {
      id = R.id.canAfterText;
      TextView canAfterText = ViewBindings.findChildViewById(rootView, id);
      if (canAfterText == null) {
        break missingId;
      }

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

      id = R.id.item2Layout;
      FrameLayout item2Layout = ViewBindings.findChildViewById(rootView, id);
      if (item2Layout == null) {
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
      // Built only after the null check, so the included layout's bind is never handed a null
      // view.
      BslPopLayoutBinding popLayout1Binding = BslPopLayoutBinding.bind(popLayout1);

      id = R.id.popLayout2;
      View popLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (popLayout2 == null) {
        break missingId;
      }
      BslPopLayoutBinding popLayout2Binding = BslPopLayoutBinding.bind(popLayout2);

      id = R.id.rightTimeBto;
      ImageView rightTimeBto = ViewBindings.findChildViewById(rootView, id);
      if (rightTimeBto == null) {
        break missingId;
      }

      id = R.id.standardLoswerTag;
      View standardLoswerTag = ViewBindings.findChildViewById(rootView, id);
      if (standardLoswerTag == null) {
        break missingId;
      }

      id = R.id.standardLoswerText;
      TextView standardLoswerText = ViewBindings.findChildViewById(rootView, id);
      if (standardLoswerText == null) {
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

      id = R.id.trendView2;
      BslTrendView trendView2 = ViewBindings.findChildViewById(rootView, id);
      if (trendView2 == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new FragmentBsTrendBinding((RelativeLayout) rootView, canAfterText, canBeforText,
          dayText, item2Layout, leftTimeBto, popLayout1Binding, popLayout2Binding, rightTimeBto,
          standardLoswerTag, standardLoswerText, timeText, trendView1, trendView2);
    }
    // Only reached through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
