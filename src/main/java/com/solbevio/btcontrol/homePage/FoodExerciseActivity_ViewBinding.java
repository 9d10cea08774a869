/*
 * Binds the views of FoodExerciseActivity to its fields. The constructor looks up each id in a
 * source view and assigns it, and unbind clears every field again. Construction and unbind must
 * pair up; a second unbind throws.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.scroll.ObservableScrollView;

/**
 * Holds the activity until unbind; a null target means the bindings are already cleared.
 */
public class FoodExerciseActivity_ViewBinding implements Unbinder {
  private FoodExerciseActivity target;

  /**
   * Uses the window's decor view as the source, so the content view must be set before this runs
   * or the lookups fail.
   */
  public FoodExerciseActivity_ViewBinding(FoodExerciseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FoodExerciseActivity_ViewBinding(FoodExerciseActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view is not of the
    // given class; the quoted field name appears in that message.
    target.carbonText = Utils.findRequiredViewAsType(source, R.id.carbonText, "field 'carbonText'", TextView.class);
    target.carbonProgress = Utils.findRequiredViewAsType(source, R.id.carbonProgress, "field 'carbonProgress'", ProgressBar.class);
    target.fatText = Utils.findRequiredViewAsType(source, R.id.fatText, "field 'fatText'", TextView.class);
    target.fatProgress = Utils.findRequiredViewAsType(source, R.id.fatProgress, "field 'fatProgress'", ProgressBar.class);
    target.proteinText = Utils.findRequiredViewAsType(source, R.id.proteinText, "field 'proteinText'", TextView.class);
    target.proteinProgress = Utils.findRequiredViewAsType(source, R.id.proteinProgress, "field 'proteinProgress'", ProgressBar.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.backIcon, "field 'backIcon'", ImageView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
    target.tendIcon = Utils.findRequiredViewAsType(source, R.id.tendIcon, "field 'tendIcon'", ImageView.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.foodReportBto = Utils.findRequiredViewAsType(source, R.id.foodReportBto, "field 'foodReportBto'", TextView.class);
    target.comboLayout = Utils.findRequiredViewAsType(source, R.id.comboLayout, "field 'comboLayout'", LinearLayout.class);
    target.comboCloseIcon = Utils.findRequiredViewAsType(source, R.id.comboCloseIcon, "field 'comboCloseIcon'", ImageView.class);
    target.food_exercise_rl = Utils.findRequiredViewAsType(source, R.id.food_exercise_rl, "field 'food_exercise_rl'", FrameLayout.class);
    // Here the id nur_targe_set_tv differs from the field name nurTargeSetTv; the quoted name
    // follows the field.
    target.nurTargeSetTv = Utils.findRequiredViewAsType(source, R.id.nur_targe_set_tv, "field 'nurTargeSetTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first, so a repeat call finds null at the check
    // and throws instead of nulling the fields twice.
    FoodExerciseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views.
    target.carbonText = null;
    target.carbonProgress = null;
    target.fatText = null;
    target.fatProgress = null;
    target.proteinText = null;
    target.proteinProgress = null;
    target.backIcon = null;
    target.dateText = null;
    target.tendIcon = null;
    target.searchIcon = null;
    target.scrollView = null;
    target.titleLayout = null;
    target.foodReportBto = null;
    target.comboLayout = null;
    target.comboCloseIcon = null;
    target.food_exercise_rl = null;
    target.nurTargeSetTv = null;
  }
}
