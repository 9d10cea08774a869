/*
 * Binds the history list item layout, a LinearLayout holding an icon, a name, a time and three
 * value-and-unit text pairs. The inflate overloads produce the layout root and pass it to bind,
 * which looks up all nine views one by one inside a labeled block. The first lookup that returns
 * null breaks out of the block. The id recorded just before it becomes a resource name in the
 * NullPointerException, so only the first missing view is reported.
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

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oneUnit;

  @NonNull
  public final TextView oneValue;

  @NonNull
  public final TextView threeUnit;

  @NonNull
  public final TextView threeValue;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView twoUnit;

  @NonNull
  public final TextView twoValue;

  private HistoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView oneUnit, @NonNull TextView oneValue,
      @NonNull TextView threeUnit, @NonNull TextView threeValue, @NonNull TextView time,
      @NonNull TextView twoUnit, @NonNull TextView twoValue) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.oneUnit = oneUnit;
    this.oneValue = oneValue;
    this.threeUnit = threeUnit;
    this.threeValue = threeValue;
    this.time = time;
    this.twoUnit = twoUnit;
    this.twoValue = twoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item root. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the id that failed. For
    // example, if one_value is absent, the later lookups never run and the message names
    // one_value.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      // findChildViewById returns the view typed as the local, so a view with this id but a
      // different class throws ClassCastException at the assignment.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.one_unit;
      TextView oneUnit = ViewBindings.findChildViewById(rootView, id);
      if (oneUnit == null) {
        break missingId;
      }

      id = R.id.one_value;
      TextView oneValue = ViewBindings.findChildViewById(rootView, id);
      if (oneValue == null) {
        break missingId;
      }

      id = R.id.three_unit;
      TextView threeUnit = ViewBindings.findChildViewById(rootView, id);
      if (threeUnit == null) {
        break missingId;
      }

      id = R.id.three_value;
      TextView threeValue = ViewBindings.findChildViewById(rootView, id);
      if (threeValue == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.two_unit;
      TextView twoUnit = ViewBindings.findChildViewById(rootView, id);
      if (twoUnit == null) {
        break missingId;
      }

      id = R.id.two_value;
      TextView twoValue = ViewBindings.findChildViewById(rootView, id);
      if (twoValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast assumes the layout's root is a
      // LinearLayout.
      return new HistoryItemBinding((LinearLayout) rootView, icon, name, oneUnit, oneValue,
          threeUnit, threeValue, time, twoUnit, twoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
