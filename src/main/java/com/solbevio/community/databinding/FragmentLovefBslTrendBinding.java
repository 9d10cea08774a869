/*
 * Wraps the view tree of the fragment_lovef_bsl_trend layout, whose root is a ScrollView, and
 * holds typed references to its eleven named children so callers avoid repeated findViewById
 * calls. Either inflate overload creates the tree and hands it to bind. bind looks up every child
 * by ID, wraps the two included pop layouts in their own BslPopLayoutBinding objects, and only
 * then calls the private constructor. Callers can also pass an already inflated root straight to
 * bind. A missing child stops binding with an exception, so every instance has all of its fields
 * set.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;
import com.solbevio.community.view.BslTrendView;

public final class FragmentLovefBslTrendBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than plain View.
   */
  @NonNull
  private final ScrollView rootView;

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
   * Nested binding over the included layout with ID popLayout1, which reaches that layout's own
   * children; popLayout2 below is a separate instance of the same binding type over a different
   * included view.
   */
  @NonNull
  public final BslPopLayoutBinding popLayout1;

  @NonNull
  public final BslPopLayoutBinding popLayout2;

  @NonNull
  public final ImageView rightTimeBto;

  @NonNull
  public final TextView timeText;

  /**
   * Typed as BslTrendView, so the view with this ID must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BslTrendView trendView1;

  @NonNull
  public final BslTrendView trendView2;

  /**
   * Private so that bind is the only way to build an instance, which means each argument has
   * already been found and null-checked.
   */
  private FragmentLovefBslTrendBinding(@NonNull ScrollView rootView,
      @NonNull TextView canAfterText, @NonNull TextView canBeforText, @NonNull TextView dayText,
      @NonNull FrameLayout item2Layout, @NonNull ImageView leftTimeBto,
      @NonNull BslPopLayoutBinding popLayout1, @NonNull BslPopLayoutBinding popLayout2,
      @NonNull ImageView rightTimeBto, @NonNull TextView timeText, @NonNull BslTrendView trendView1,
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
    this.timeText = timeText;
    this.trendView1 = trendView1;
    this.trendView2 = trendView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view itself.
   */
  @NonNull
  public static FragmentLovefBslTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLovefBslTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root rather than the
    // parent and any parent only supplies layout params; addView attaches afterwards when
    // attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lovef_bsl_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing root view, which must be a ScrollView or the cast at the
   * end throws ClassCastException.
   */
  @NonNull
  public static FragmentLovefBslTrendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Any failed lookup breaks out to the shared throw below while id still holds the ID being
    // looked up; if dayText is absent, the first two lookups succeed, id is R.id.dayText when the
    // break runs, and the message names that ID.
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
      // The included layout's root is found as a plain View and then bound; if
      // BslPopLayoutBinding.bind throws, that exception passes straight out and the remaining
      // lookups never run.
      BslPopLayoutBinding binding_popLayout1 = BslPopLayoutBinding.bind(popLayout1);

      id = R.id.popLayout2;
      View popLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (popLayout2 == null) {
        break missingId;
      }
      BslPopLayoutBinding binding_popLayout2 = BslPopLayoutBinding.bind(popLayout2);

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

      id = R.id.trendView2;
      BslTrendView trendView2 = ViewBindings.findChildViewById(rootView, id);
      if (trendView2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fixes the root type that getRoot
      // reports.
      return new FragmentLovefBslTrendBinding((ScrollView) rootView, canAfterText, canBeforText,
          dayText, item2Layout, leftTimeBto, binding_popLayout1, binding_popLayout2, rightTimeBto,
          timeText, trendView1, trendView2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message, and it throws Resources.NotFoundException instead if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
