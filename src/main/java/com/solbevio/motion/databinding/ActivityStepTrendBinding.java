/*
 * Binds the activity_step_trend layout, rooted in a LinearLayout, to typed fields for its thirteen
 * required child views, among them a CustomViewPager, three RadioButtons and three plain View
 * entries. Construction follows one path. An inflate overload inflates the layout without
 * attaching it, optionally adds it to the parent, then calls bind, which resolves each id in turn.
 * The private constructor runs only after all thirteen lookups return non-null views. The first
 * absent id stops the lookups and is reported in a NullPointerException.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.motion.R;
import com.solbevio.motion.widget.CustomViewPager;

public final class ActivityStepTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewPager connectVp;

  @NonNull
  public final RadioButton dayRb;

  @NonNull
  public final ImageView historyIb;

  @NonNull
  public final ImageButton mainBackIb;

  @NonNull
  public final LinearLayout modeGpsStateLl;

  @NonNull
  public final RadioButton monthRb;

  @NonNull
  public final ImageView setIb;

  /**
   * Declared as plain View, so bind accepts any view type that carries this id; the same holds for
   * stateThreeV and stateTwoV.
   */
  @NonNull
  public final View stateOneV;

  @NonNull
  public final View stateThreeV;

  @NonNull
  public final View stateTwoV;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final RadioButton weekRb;

  /**
   * Private; bind is the only caller and supplies arguments it has already checked for null.
   */
  private ActivityStepTrendBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager connectVp, @NonNull RadioButton dayRb, @NonNull ImageView historyIb,
      @NonNull ImageButton mainBackIb, @NonNull LinearLayout modeGpsStateLl,
      @NonNull RadioButton monthRb, @NonNull ImageView setIb, @NonNull View stateOneV,
      @NonNull View stateThreeV, @NonNull View stateTwoV, @NonNull LinearLayout titleLl,
      @NonNull TextView titleName, @NonNull RadioButton weekRb) {
    this.rootView = rootView;
    this.connectVp = connectVp;
    this.dayRb = dayRb;
    this.historyIb = historyIb;
    this.mainBackIb = mainBackIb;
    this.modeGpsStateLl = modeGpsStateLl;
    this.monthRb = monthRb;
    this.setIb = setIb;
    this.stateOneV = stateOneV;
    this.stateThreeV = stateThreeV;
    this.stateTwoV = stateTwoV;
    this.titleLl = titleLl;
    this.titleName = titleName;
    this.weekRb = weekRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to build the root's
    // layout params. It still returns the inflated root itself rather than the parent, and that
    // root is what bind needs.
    View root = inflater.inflate(R.layout.activity_step_trend, parent, false);
    // Precondition: parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepTrendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below; the block ends in a return,
    // so the code after it runs only after a break.
    missingId: {
      id = R.id.connect_vp;
      CustomViewPager connectVp = ViewBindings.findChildViewById(rootView, id);
      if (connectVp == null) {
        break missingId;
      }

      id = R.id.day_rb;
      RadioButton dayRb = ViewBindings.findChildViewById(rootView, id);
      if (dayRb == null) {
        break missingId;
      }

      id = R.id.history_ib;
      ImageView historyIb = ViewBindings.findChildViewById(rootView, id);
      if (historyIb == null) {
        break missingId;
      }

      id = R.id.main_back_ib;
      ImageButton mainBackIb = ViewBindings.findChildViewById(rootView, id);
      if (mainBackIb == null) {
        break missingId;
      }

      id = R.id.mode_gps_state_ll;
      LinearLayout modeGpsStateLl = ViewBindings.findChildViewById(rootView, id);
      if (modeGpsStateLl == null) {
        break missingId;
      }

      id = R.id.month_rb;
      RadioButton monthRb = ViewBindings.findChildViewById(rootView, id);
      if (monthRb == null) {
        break missingId;
      }

      id = R.id.set_ib;
      ImageView setIb = ViewBindings.findChildViewById(rootView, id);
      if (setIb == null) {
        break missingId;
      }

      id = R.id.state_one_v;
      View stateOneV = ViewBindings.findChildViewById(rootView, id);
      if (stateOneV == null) {
        break missingId;
      }

      // Lookups follow alphabetical id order, so state_three_v is checked before state_two_v; this
      // order decides which id is reported when several are missing.
      id = R.id.state_three_v;
      View stateThreeV = ViewBindings.findChildViewById(rootView, id);
      if (stateThreeV == null) {
        break missingId;
      }

      id = R.id.state_two_v;
      View stateTwoV = ViewBindings.findChildViewById(rootView, id);
      if (stateTwoV == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.week_rb;
      RadioButton weekRb = ViewBindings.findChildViewById(rootView, id);
      if (weekRb == null) {
        break missingId;
      }

      return new ActivityStepTrendBinding((LinearLayout) rootView, connectVp, dayRb, historyIb,
          mainBackIb, modeGpsStateLl, monthRb, setIb, stateOneV, stateThreeV, stateTwoV, titleLl,
          titleName, weekRb);
    }
    // Example: with history_ib and week_rb both absent, id holds the history_ib id at the first
    // break, so only history_ib appears in the message; getResourceName turns the integer back
    // into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
