/*
 * Binds the habit_item_layout resource, whose root is a CardView, to six typed child views: two
 * ImageViews and four TextViews. Inflation runs layout, then optional attach, then bind. bind
 * looks the children up one by one and constructs the holder only after every lookup succeeds.
 * When a child is absent, the thrown NullPointerException carries the resource name of the first
 * id that failed, pointing straight to the layout entry to restore.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class HabitItemLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot hands back the card-specific API without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView moreOption;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView textIcon;

  @NonNull
  public final TextView timestampTv;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private HabitItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull ImageView moreOption, @NonNull TextView nameTv, @NonNull TextView summaryTv,
      @NonNull TextView textIcon, @NonNull TextView timestampTv) {
    this.rootView = rootView;
    this.icon = icon;
    this.moreOption = moreOption;
    this.nameTv = nameTv;
    this.summaryTv = summaryTv;
    this.textIcon = textIcon;
    this.timestampTv = timestampTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card unattached and without parent layout params; the caller adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false. Inflating with attach true would return parent instead of
    // the card, and bind would then receive parent and fail its CardView cast.
    View root = inflater.inflate(R.layout.habit_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.more_option;
      ImageView moreOption = ViewBindings.findChildViewById(rootView, id);
      if (moreOption == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.summary_tv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.text_icon;
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when the five views before it are all present.
      id = R.id.timestamp_tv;
      TextView timestampTv = ViewBindings.findChildViewById(rootView, id);
      if (timestampTv == null) {
        break missingId;
      }

      return new HabitItemLayoutBinding((CardView) rootView, icon, moreOption, nameTv, summaryTv,
          textIcon, timestampTv);
    }
    // Reached solely through a break, with id holding the last value assigned before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
