/*
 * Binds the habit_recommend_item layout, a FrameLayout root with an ImageView, a LinearLayout and
 * a TextView. Each inflate overload ends in bind, which looks up the three children in the order
 * icon, ll, text. It builds the holder only once all three are found, and the first one missing is
 * reported by resource name in a NullPointerException.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class HabitRecommendItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView text;

  /**
   * Called solely from bind, after all three lookups succeed.
   */
  private HabitRecommendItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout ll, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.ll = ll;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here; addView below does the attaching, so
    // the method returns the item view.
    View root = inflater.inflate(R.layout.habit_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitRecommendItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The id name text is also used by the period item, but the lookup is scoped to this
      // rootView, so the two layouts do not interfere.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new HabitRecommendItemBinding((FrameLayout) rootView, icon, ll, text);
    }
    // Example: with icon present but ll absent, id is R.id.ll when the block is left, so the
    // message names ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
