/*
 * Binds the bb_add_brithday_layout tree, a LinearLayout holding day, month and year WheelView
 * pickers, to final fields. inflate creates the tree and passes it to bind. bind casts the root,
 * fetches the three wheels by id in day, month, year order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.datewidget.wheel.WheelView;

public final class BbAddBrithdayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout under a second name; it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView yearWheel;

  private BbAddBrithdayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout birthdayLayout, @NonNull WheelView dayWheel,
      @NonNull WheelView monthWheel, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.birthdayLayout = birthdayLayout;
    this.dayWheel = dayWheel;
    this.monthWheel = monthWheel;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbAddBrithdayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbAddBrithdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true ends in a NullPointerException at addView, while with
    // false a null parent is accepted.
    View root = inflater.inflate(R.layout.bb_add_brithday_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbAddBrithdayLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any wheel
      // is looked up.
      LinearLayout birthdayLayout = (LinearLayout) rootView;

      // If monthWheel and yearWheel are both absent, only monthWheel appears in the message,
      // because the search stops at the first miss.
      id = R.id.dayWheel;
      WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.monthWheel;
      WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.yearWheel;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      return new BbAddBrithdayLayoutBinding((LinearLayout) rootView, birthdayLayout, dayWheel,
          monthWheel, yearWheel);
    }
    // Turns the numeric id into its resource name, so the message reads package:id/entry rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
