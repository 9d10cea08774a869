/*
 * Binds seven CheckBoxes placed inside a HorizontalScrollView root. bind finds each box by id and
 * passes them, together with the cast root, to the private constructor. inflate creates the layout
 * from its resource and delegates to bind. Fields, parameters and lookups all follow the
 * alphabetical order of the names (five, foure, one, seven, six, three, two), not numeric order.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class WaterRepeatWeekLayoutBinding implements ViewBinding {
  /**
   * Because bind casts to HorizontalScrollView, the bound view must be the layout's root itself.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final CheckBox weekFiveCb;

  @NonNull
  public final CheckBox weekFoureCb;

  @NonNull
  public final CheckBox weekOneCb;

  @NonNull
  public final CheckBox weekSevenCb;

  @NonNull
  public final CheckBox weekSixCb;

  @NonNull
  public final CheckBox weekThreeCb;

  @NonNull
  public final CheckBox weekTwoCb;

  /**
   * All seven parameters are CheckBox, so the compiler cannot catch a reordering. The arguments in
   * bind must stay in exactly this sequence, or a box would be stored under another field's name.
   */
  private WaterRepeatWeekLayoutBinding(@NonNull HorizontalScrollView rootView,
      @NonNull CheckBox weekFiveCb, @NonNull CheckBox weekFoureCb, @NonNull CheckBox weekOneCb,
      @NonNull CheckBox weekSevenCb, @NonNull CheckBox weekSixCb, @NonNull CheckBox weekThreeCb,
      @NonNull CheckBox weekTwoCb) {
    this.rootView = rootView;
    this.weekFiveCb = weekFiveCb;
    this.weekFoureCb = weekFoureCb;
    this.weekOneCb = weekOneCb;
    this.weekSevenCb = weekSevenCb;
    this.weekSixCb = weekSixCb;
    this.weekThreeCb = weekThreeCb;
    this.weekTwoCb = weekTwoCb;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterRepeatWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterRepeatWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.water_repeat_week_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterRepeatWeekLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the name order above. So a layout missing both week_one_cb and week_two_cb
    // reports week_one_cb, the earlier of the two in this sequence.
    missingId: {
      id = R.id.week_five_cb;
      CheckBox weekFiveCb = ViewBindings.findChildViewById(rootView, id);
      if (weekFiveCb == null) {
        break missingId;
      }

      id = R.id.week_foure_cb;
      CheckBox weekFoureCb = ViewBindings.findChildViewById(rootView, id);
      if (weekFoureCb == null) {
        break missingId;
      }

      id = R.id.week_one_cb;
      CheckBox weekOneCb = ViewBindings.findChildViewById(rootView, id);
      if (weekOneCb == null) {
        break missingId;
      }

      id = R.id.week_seven_cb;
      CheckBox weekSevenCb = ViewBindings.findChildViewById(rootView, id);
      if (weekSevenCb == null) {
        break missingId;
      }

      id = R.id.week_six_cb;
      CheckBox weekSixCb = ViewBindings.findChildViewById(rootView, id);
      if (weekSixCb == null) {
        break missingId;
      }

      id = R.id.week_three_cb;
      CheckBox weekThreeCb = ViewBindings.findChildViewById(rootView, id);
      if (weekThreeCb == null) {
        break missingId;
      }

      id = R.id.week_two_cb;
      CheckBox weekTwoCb = ViewBindings.findChildViewById(rootView, id);
      if (weekTwoCb == null) {
        break missingId;
      }

      // Reached only after all seven boxes were found, so every field of the new binding is set.
      return new WaterRepeatWeekLayoutBinding((HorizontalScrollView) rootView, weekFiveCb,
          weekFoureCb, weekOneCb, weekSevenCb, weekSixCb, weekThreeCb, weekTwoCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
