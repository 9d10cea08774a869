/*
 * Inflates or wraps the rope_set_dialog layout and exposes each of its ID-bearing child views as a
 * typed public field, so callers reach widgets without repeated findViewById calls. Both inflate
 * overloads funnel into bind. bind resolves every required ID in a fixed order and calls the
 * private constructor only once all are found; the constructor just stores the references. A
 * missing ID stops binding with a NullPointerException that names that resource, so an instance
 * never holds a null field. Callers reach the top view through getRoot.
 */
package com.solbevio.motion.databinding;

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

import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.motion.R;

public final class RopeSetDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root's type stays LinearLayout, matching
   * the cast performed at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodySetView;

  @NonNull
  public final LinearLayout btLl;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout datePickerContainer;

  @NonNull
  public final LinearLayout dateSelectView;

  @NonNull
  public final WheelView dateSelectWheelViewHour;

  @NonNull
  public final WheelView dateSelectWheelViewMinute;

  @NonNull
  public final WheelView dateSelectWheelViewSecond;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView eightTv;

  @NonNull
  public final TextView fiveTv;

  @NonNull
  public final TextView fourTv;

  @NonNull
  public final RulerWheel goalBodyRuler;

  @NonNull
  public final TextView goalBodyRulerValue;

  @NonNull
  public final ImageView goalRulerHead;

  @NonNull
  public final ImageView keyboardIv;

  @NonNull
  public final LinearLayout keyboardLl;

  @NonNull
  public final TextView nineTv;

  @NonNull
  public final TextView okBt;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final ImageView rulerIv;

  @NonNull
  public final LinearLayout rulerView;

  @NonNull
  public final TextView sevenTv;

  @NonNull
  public final TextView sixTv;

  @NonNull
  public final ImageView sureTv;

  @NonNull
  public final TextView threeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView twoTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final LinearLayout weelView;

  @NonNull
  public final TextView zeoroTv;

  private RopeSetDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bodySetView,
      @NonNull LinearLayout btLl, @NonNull ImageView closeIcon,
      @NonNull LinearLayout datePickerContainer, @NonNull LinearLayout dateSelectView,
      @NonNull WheelView dateSelectWheelViewHour, @NonNull WheelView dateSelectWheelViewMinute,
      @NonNull WheelView dateSelectWheelViewSecond, @NonNull LinearLayout deleteLl,
      @NonNull TextView descTv, @NonNull TextView eightTv, @NonNull TextView fiveTv,
      @NonNull TextView fourTv, @NonNull RulerWheel goalBodyRuler,
      @NonNull TextView goalBodyRulerValue, @NonNull ImageView goalRulerHead,
      @NonNull ImageView keyboardIv, @NonNull LinearLayout keyboardLl, @NonNull TextView nineTv,
      @NonNull TextView okBt, @NonNull TextView oneTv, @NonNull ImageView rulerIv,
      @NonNull LinearLayout rulerView, @NonNull TextView sevenTv, @NonNull TextView sixTv,
      @NonNull ImageView sureTv, @NonNull TextView threeTv, @NonNull TextView titleTv,
      @NonNull TextView twoTv, @NonNull TextView unitTv, @NonNull LinearLayout weelView,
      @NonNull TextView zeoroTv) {
    this.rootView = rootView;
    this.bodySetView = bodySetView;
    this.btLl = btLl;
    this.closeIcon = closeIcon;
    this.datePickerContainer = datePickerContainer;
    this.dateSelectView = dateSelectView;
    this.dateSelectWheelViewHour = dateSelectWheelViewHour;
    this.dateSelectWheelViewMinute = dateSelectWheelViewMinute;
    this.dateSelectWheelViewSecond = dateSelectWheelViewSecond;
    this.deleteLl = deleteLl;
    this.descTv = descTv;
    this.eightTv = eightTv;
    this.fiveTv = fiveTv;
    this.fourTv = fourTv;
    this.goalBodyRuler = goalBodyRuler;
    this.goalBodyRulerValue = goalBodyRulerValue;
    this.goalRulerHead = goalRulerHead;
    this.keyboardIv = keyboardIv;
    this.keyboardLl = keyboardLl;
    this.nineTv = nineTv;
    this.okBt = okBt;
    this.oneTv = oneTv;
    this.rulerIv = rulerIv;
    this.rulerView = rulerView;
    this.sevenTv = sevenTv;
    this.sixTv = sixTv;
    this.sureTv = sureTv;
    this.threeTv = threeTv;
    this.titleTv = titleTv;
    this.twoTv = twoTv;
    this.unitTv = unitTv;
    this.weelView = weelView;
    this.zeoroTv = zeoroTv;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored, with no new lookup, so repeated calls
   * give the identical view object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and is not attached to
   * anything, so the caller must add it to a container or window itself.
   */
  @NonNull
  public static RopeSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly. When attachToParent is false, parent may be null or non-null.
   */
  @NonNull
  public static RopeSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent, which is the view bind needs. A non-null parent still gives that root layout
    // params from the parent, and attaching is then done explicitly below when asked for.
    View root = inflater.inflate(R.layout.rope_set_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind gives freshly inflated views the same lookups and checks as views that
    // callers inflated some other way.
    return bind(root);
  }

  /**
   * Accepts any view tree built from rope_set_dialog, fresh or reused, provided its top view is a
   * LinearLayout, since the return statement casts it to one.
   */
  @NonNull
  public static RopeSetDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried. After a break it still names the view that
    // was not found, and that ID is what the error message reports.
    int id;
    // The labeled block gives failure a single exit: any break jumps past the return to the code
    // that builds the exception, so no lookup after the missing one is attempted.
    missingId: {
      id = R.id.body_set_view;
      // findChildViewById searches the children of rootView and their descendants, and yields null
      // when no view carries the ID. A view found under this ID but of an incompatible class fails
      // at this assignment with a ClassCastException instead of reaching the null check.
      LinearLayout bodySetView = ViewBindings.findChildViewById(rootView, id);
      if (bodySetView == null) {
        break missingId;
      }

      id = R.id.bt_ll;
      LinearLayout btLl = ViewBindings.findChildViewById(rootView, id);
      if (btLl == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.date_picker_container;
      LinearLayout datePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (datePickerContainer == null) {
        break missingId;
      }

      id = R.id.date_select_view;
      LinearLayout dateSelectView = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectView == null) {
        break missingId;
      }

      id = R.id.date_select_wheel_view_hour;
      WheelView dateSelectWheelViewHour = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectWheelViewHour == null) {
        break missingId;
      }

      // Example: if the layout lacked the minute wheel, the hour lookup would succeed and id would
      // then be set to date_select_wheel_view_minute. The null check would break out, and the
      // exception would name that minute ID even if later IDs were also missing. Lookups run in
      // this fixed order and stop at the first gap.
      id = R.id.date_select_wheel_view_minute;
      WheelView dateSelectWheelViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectWheelViewMinute == null) {
        break missingId;
      }

      id = R.id.date_select_wheel_view_second;
      WheelView dateSelectWheelViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectWheelViewSecond == null) {
        break missingId;
      }

      id = R.id.delete_ll;
      LinearLayout deleteLl = ViewBindings.findChildViewById(rootView, id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.eight_tv;
      TextView eightTv = ViewBindings.findChildViewById(rootView, id);
      if (eightTv == null) {
        break missingId;
      }

      id = R.id.five_tv;
      TextView fiveTv = ViewBindings.findChildViewById(rootView, id);
      if (fiveTv == null) {
        break missingId;
      }

      id = R.id.four_tv;
      TextView fourTv = ViewBindings.findChildViewById(rootView, id);
      if (fourTv == null) {
        break missingId;
      }

      id = R.id.goal_body_ruler;
      RulerWheel goalBodyRuler = ViewBindings.findChildViewById(rootView, id);
      if (goalBodyRuler == null) {
        break missingId;
      }

      id = R.id.goal_body_ruler_value;
      TextView goalBodyRulerValue = ViewBindings.findChildViewById(rootView, id);
      if (goalBodyRulerValue == null) {
        break missingId;
      }

      id = R.id.goal_ruler_head;
      ImageView goalRulerHead = ViewBindings.findChildViewById(rootView, id);
      if (goalRulerHead == null) {
        break missingId;
      }

      id = R.id.keyboard_iv;
      ImageView keyboardIv = ViewBindings.findChildViewById(rootView, id);
      if (keyboardIv == null) {
        break missingId;
      }

      id = R.id.keyboard_ll;
      LinearLayout keyboardLl = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLl == null) {
        break missingId;
      }

      id = R.id.nine_tv;
      TextView nineTv = ViewBindings.findChildViewById(rootView, id);
      if (nineTv == null) {
        break missingId;
      }

      id = R.id.ok_bt;
      TextView okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      id = R.id.one_tv;
      TextView oneTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.ruler_iv;
      ImageView rulerIv = ViewBindings.findChildViewById(rootView, id);
      if (rulerIv == null) {
        break missingId;
      }

      id = R.id.ruler_view;
      LinearLayout rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.seven_tv;
      TextView sevenTv = ViewBindings.findChildViewById(rootView, id);
      if (sevenTv == null) {
        break missingId;
      }

      id = R.id.six_tv;
      TextView sixTv = ViewBindings.findChildViewById(rootView, id);
      if (sixTv == null) {
        break missingId;
      }

      // sure_tv is resolved as an ImageView, so the layout must declare an ImageView, or a
      // subclass of it, under that ID; otherwise this assignment fails with a class cast.
      id = R.id.sure_tv;
      ImageView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.three_tv;
      TextView threeTv = ViewBindings.findChildViewById(rootView, id);
      if (threeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.two_tv;
      TextView twoTv = ViewBindings.findChildViewById(rootView, id);
      if (twoTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.weel_view;
      LinearLayout weelView = ViewBindings.findChildViewById(rootView, id);
      if (weelView == null) {
        break missingId;
      }

      id = R.id.zeoro_tv;
      TextView zeoroTv = ViewBindings.findChildViewById(rootView, id);
      if (zeoroTv == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout. The arguments must keep the constructor's
      // parameter order, because many of them share a type and a swapped pair would still compile
      // while binding the wrong views.
      return new RopeSetDialogBinding((LinearLayout) rootView, bodySetView, btLl, closeIcon,
          datePickerContainer, dateSelectView, dateSelectWheelViewHour, dateSelectWheelViewMinute,
          dateSelectWheelViewSecond, deleteLl, descTv, eightTv, fiveTv, fourTv, goalBodyRuler,
          goalBodyRulerValue, goalRulerHead, keyboardIv, keyboardLl, nineTv, okBt, oneTv, rulerIv,
          rulerView, sevenTv, sixTv, sureTv, threeTv, titleTv, twoTv, unitTv, weelView, zeoroTv);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry)
    // for a readable message. It can itself throw Resources.NotFoundException if these resources
    // do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so it surfaces at the inflate or bind call site without
    // any declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
