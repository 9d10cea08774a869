/*
 * Gives typed, final references to the views of the motion_sport_set_keyboard layout so callers
 * can reach them without repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind resolves fourteen children by id in a fixed order, reuses the root itself for
 * keyboardLl, and passes everything to the private constructor. If an id is not found, the lookups
 * stop and bind throws a NullPointerException that names that id, so a binding exists only when
 * every field was found.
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

import com.solbevio.motion.R;

public final class MotionSportSetKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView eightTv;

  @NonNull
  public final TextView fiveTv;

  @NonNull
  public final TextView fourTv;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same LinearLayout
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout keyboardLl;

  @NonNull
  public final TextView nineTv;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final ImageView rulerIv;

  @NonNull
  public final TextView sevenTv;

  @NonNull
  public final TextView sixTv;

  @NonNull
  public final ImageView sureTv;

  @NonNull
  public final TextView threeTv;

  @NonNull
  public final TextView twoTv;

  @NonNull
  public final TextView zeoroTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the references as given.
   */
  private MotionSportSetKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteLl, @NonNull TextView dot, @NonNull TextView eightTv,
      @NonNull TextView fiveTv, @NonNull TextView fourTv, @NonNull LinearLayout keyboardLl,
      @NonNull TextView nineTv, @NonNull TextView oneTv, @NonNull ImageView rulerIv,
      @NonNull TextView sevenTv, @NonNull TextView sixTv, @NonNull ImageView sureTv,
      @NonNull TextView threeTv, @NonNull TextView twoTv, @NonNull TextView zeoroTv) {
    this.rootView = rootView;
    this.deleteLl = deleteLl;
    this.dot = dot;
    this.eightTv = eightTv;
    this.fiveTv = fiveTv;
    this.fourTv = fourTv;
    this.keyboardLl = keyboardLl;
    this.nineTv = nineTv;
    this.oneTv = oneTv;
    this.rulerIv = rulerIv;
    this.sevenTv = sevenTv;
    this.sixTv = sixTv;
    this.sureTv = sureTv;
    this.threeTv = threeTv;
    this.twoTv = twoTv;
    this.zeoroTv = zeoroTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionSportSetKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionSportSetKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // the view bind expects; a non-null parent still lets the inflater build matching layout
    // params.
    View root = inflater.inflate(R.layout.motion_sport_set_keyboard, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly and
    // would throw NullPointerException on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionSportSetKeyboardBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id names the view that was absent. For
    // example, if dot is missing, delete_ll is found, the break leaves id at R.id.dot, and no
    // later id is searched.
    int id;
    // A break leaves this labeled block, skipping the return and reaching the throw below; the
    // return is the only normal exit.
    missingId: {
      id = R.id.delete_ll;
      LinearLayout deleteLl = ViewBindings.findChildViewById(rootView, id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.dot;
      TextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout. Because it comes
      // before the remaining lookups, that error is raised instead of any missing-view error for
      // the ids after it.
      LinearLayout keyboardLl = (LinearLayout) rootView;

      id = R.id.nine_tv;
      TextView nineTv = ViewBindings.findChildViewById(rootView, id);
      if (nineTv == null) {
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

      id = R.id.two_tv;
      TextView twoTv = ViewBindings.findChildViewById(rootView, id);
      if (twoTv == null) {
        break missingId;
      }

      id = R.id.zeoro_tv;
      TextView zeoroTv = ViewBindings.findChildViewById(rootView, id);
      if (zeoroTv == null) {
        break missingId;
      }

      // This casts the same root object that was assigned to keyboardLl above.
      return new MotionSportSetKeyboardBinding((LinearLayout) rootView, deleteLl, dot, eightTv,
          fiveTv, fourTv, keyboardLl, nineTv, oneTv, rulerIv, sevenTv, sixTv, sureTv, threeTv,
          twoTv, zeoroTv);
    }
    // getResourceName yields the full name in package:type/entry form. It throws
    // Resources.NotFoundException if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
