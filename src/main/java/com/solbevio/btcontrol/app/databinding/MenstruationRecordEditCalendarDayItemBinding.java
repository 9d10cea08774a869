/*
 * Holds typed references to the date text and state icon inside a calendar day item whose root is
 * a LinearLayout. The inflate overloads build the view tree and pass it to bind, which looks up
 * both children by ID and throws if either is absent, so every instance carries non-null views.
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

public final class MenstruationRecordEditCalendarDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView stateIcon;

  private MenstruationRecordEditCalendarDayItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText, @NonNull ImageView stateIcon) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.stateIcon = stateIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstruationRecordEditCalendarDayItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstruationRecordEditCalendarDayItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the inflater never attaches; the manual addView below
    // does that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menstruation_record_edit_calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstruationRecordEditCalendarDayItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the missing view's ID;
    // dateText is checked before stateIcon, so if both are absent the message names dateText.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      return new MenstruationRecordEditCalendarDayItemBinding((LinearLayout) rootView, dateText,
          stateIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
