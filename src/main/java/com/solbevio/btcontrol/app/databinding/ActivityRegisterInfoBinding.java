/*
 * Binds the activity_register_info layout, a LinearLayout root with year, month and day wheels, a
 * height ruler, a gender radio group and a confirm label, to typed final fields. inflate inflates
 * the layout and calls bind. bind resolves ten children by ID in order and throws a
 * NullPointerException naming the first absent one. The wheel and ruler types come from the
 * com.solbevio.code.view packages, so each matching view must be of exactly those classes or a
 * subclass.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.datewidget.wheel.WheelView;
import com.solbevio.code.view.ruler.RulerWheel;

public final class ActivityRegisterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final ImageView dumpIv;

  @NonNull
  public final TextView heightValue;

  @NonNull
  public final RadioButton manRb;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RulerWheel rulerWheel;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final RadioButton womanRb;

  @NonNull
  public final WheelView yearWheel;

  private ActivityRegisterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView dayWheel, @NonNull ImageView dumpIv, @NonNull TextView heightValue,
      @NonNull RadioButton manRb, @NonNull WheelView monthWheel, @NonNull RadioGroup rg,
      @NonNull RulerWheel rulerWheel, @NonNull TextView sureText, @NonNull RadioButton womanRb,
      @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.dayWheel = dayWheel;
    this.dumpIv = dumpIv;
    this.heightValue = heightValue;
    this.manRb = manRb;
    this.monthWheel = monthWheel;
    this.rg = rg;
    this.rulerWheel = rulerWheel;
    this.sureText = sureText;
    this.womanRb = womanRb;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout parameters taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, and only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_register_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves the ID of the view that was
    // not found.
    missingId: {
      id = R.id.dayWheel;
      // A view with this ID that is not a WheelView from the custom widget package makes this
      // assignment throw ClassCastException.
      WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.dump_iv;
      ImageView dumpIv = ViewBindings.findChildViewById(rootView, id);
      if (dumpIv == null) {
        break missingId;
      }

      id = R.id.heightValue;
      TextView heightValue = ViewBindings.findChildViewById(rootView, id);
      if (heightValue == null) {
        break missingId;
      }

      id = R.id.manRb;
      // Both radio buttons and their RadioGroup are looked up separately by ID, so each must be a
      // descendant of the root; the binding does not link them.
      RadioButton manRb = ViewBindings.findChildViewById(rootView, id);
      if (manRb == null) {
        break missingId;
      }

      id = R.id.monthWheel;
      WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rulerWheel;
      // The ruler is checked after the radio group; if several views are absent, the one earliest
      // in this order is reported.
      RulerWheel rulerWheel = ViewBindings.findChildViewById(rootView, id);
      if (rulerWheel == null) {
        break missingId;
      }

      id = R.id.sureText;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.womanRb;
      RadioButton womanRb = ViewBindings.findChildViewById(rootView, id);
      if (womanRb == null) {
        break missingId;
      }

      id = R.id.yearWheel;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root is then cast to LinearLayout for the
      // private root field.
      return new ActivityRegisterInfoBinding((LinearLayout) rootView, dayWheel, dumpIv, heightValue,
          manRb, monthWheel, rg, rulerWheel, sureText, womanRb, yearWheel);
    }
    // getResourceName turns the failed ID into a name such as package:id/yearWheel, which the
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
