/*
 * Gives typed access to the views of activity_sport_exercise, together with a nested binding for
 * one included layout. This abstract class declares one public final field per view with an id,
 * and its protected constructor only stores the references it is given. Finding the views is left
 * to a subclass that calls the constructor. The static inflate and bind methods create or attach
 * to the layout through ViewDataBinding and pass DataBindingUtil's default component when none is
 * given.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MyListView;
import com.solbevio.code.view.scroll.ObservableScrollView;

public abstract class ActivitySportExerciseBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name using character order, with uppercase before lowercase, so
   * noStepRuTv comes before noStepRunCalTv. The constructor's parameters follow the same order,
   * and adding a view changes the positions of all later parameters.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout foodExerciseRl;

  @NonNull
  public final LinearLayout haveStepLl;

  @NonNull
  public final TextView jumpCarTv;

  @NonNull
  public final LinearLayout jumpLl;

  @NonNull
  public final TextView jumpNumTv;

  @NonNull
  public final TextView jumpTimeTv;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout noStepLl;

  @NonNull
  public final TextView noStepRidCalTv;

  @NonNull
  public final TextView noStepRidTv;

  @NonNull
  public final LinearLayout noStepRindLl;

  /**
   * These FrameLayout fields sit among many LinearLayout and TextView fields of similar names;
   * each field's type follows from the tag used in the layout.
   */
  @NonNull
  public final FrameLayout noStepRindRl;

  @NonNull
  public final TextView noStepRindTv;

  @NonNull
  public final TextView noStepRuTv;

  @NonNull
  public final TextView noStepRunCalTv;

  @NonNull
  public final LinearLayout noStepRunLl;

  @NonNull
  public final FrameLayout noStepRunRl;

  @NonNull
  public final TextView noStepRunTv;

  @NonNull
  public final TextView noStepWakCalTv;

  @NonNull
  public final TextView noStepWakTv;

  @NonNull
  public final LinearLayout noStepWalkLl;

  @NonNull
  public final FrameLayout noStepWalkRl;

  @NonNull
  public final TextView noStepWalkTv;

  @NonNull
  public final ImageView rankingIcon;

  @NonNull
  public final LinearLayout rideLl;

  @NonNull
  public final TextView rindCalTv;

  @NonNull
  public final TextView rindTv;

  @NonNull
  public final TextView runCalTv;

  @NonNull
  public final LinearLayout runLl;

  @NonNull
  public final TextView runTv;

  /**
   * Typed as the project's ObservableScrollView and MyListView, so callers can use those
   * subclasses without casting.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final MyListView sportList;

  /**
   * Unlike the other fields, this holds a binding for an included layout rather than a View, and
   * the views inside that include are reached through its own fields.
   */
  @NonNull
  public final SportExerciseTopLayoutBinding sportMainTopLl;

  @NonNull
  public final TextView stepCarloresTv;

  @NonNull
  public final LinearLayout stepDatasLl;

  @NonNull
  public final TextView stepDistencesTv;

  @NonNull
  public final LinearLayout stepLl;

  @NonNull
  public final TextView stepTagerTv;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView toScopesTv;

  @NonNull
  public final TextView walkCalTv;

  @NonNull
  public final LinearLayout walkLl;

  @NonNull
  public final TextView walkTv;

  /**
   * Many parameters share a type, for instance dozens of TextView and LinearLayout ones. A
   * subclass that passes an argument in the wrong position still compiles but wires the wrong view
   * to a field, so the order here must match the field order exactly.
   */
  protected ActivitySportExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, TextView dateText, RelativeLayout foodExerciseRl,
      LinearLayout haveStepLl, TextView jumpCarTv, LinearLayout jumpLl, TextView jumpNumTv,
      TextView jumpTimeTv, ImageView moreIcon, LinearLayout noStepLl, TextView noStepRidCalTv,
      TextView noStepRidTv, LinearLayout noStepRindLl, FrameLayout noStepRindRl,
      TextView noStepRindTv, TextView noStepRuTv, TextView noStepRunCalTv, LinearLayout noStepRunLl,
      FrameLayout noStepRunRl, TextView noStepRunTv, TextView noStepWakCalTv, TextView noStepWakTv,
      LinearLayout noStepWalkLl, FrameLayout noStepWalkRl, TextView noStepWalkTv,
      ImageView rankingIcon, LinearLayout rideLl, TextView rindCalTv, TextView rindTv,
      TextView runCalTv, LinearLayout runLl, TextView runTv, ObservableScrollView scrollView,
      MyListView sportList, SportExerciseTopLayoutBinding sportMainTopLl, TextView stepCarloresTv,
      LinearLayout stepDatasLl, TextView stepDistencesTv, LinearLayout stepLl, TextView stepTagerTv,
      LinearLayout titleLayout, LinearLayout titleLl, TextView toScopesTv, TextView walkCalTv,
      LinearLayout walkLl, TextView walkTv) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.dateText = dateText;
    this.foodExerciseRl = foodExerciseRl;
    this.haveStepLl = haveStepLl;
    this.jumpCarTv = jumpCarTv;
    this.jumpLl = jumpLl;
    this.jumpNumTv = jumpNumTv;
    this.jumpTimeTv = jumpTimeTv;
    this.moreIcon = moreIcon;
    this.noStepLl = noStepLl;
    this.noStepRidCalTv = noStepRidCalTv;
    this.noStepRidTv = noStepRidTv;
    this.noStepRindLl = noStepRindLl;
    this.noStepRindRl = noStepRindRl;
    this.noStepRindTv = noStepRindTv;
    this.noStepRuTv = noStepRuTv;
    this.noStepRunCalTv = noStepRunCalTv;
    this.noStepRunLl = noStepRunLl;
    this.noStepRunRl = noStepRunRl;
    this.noStepRunTv = noStepRunTv;
    this.noStepWakCalTv = noStepWakCalTv;
    this.noStepWakTv = noStepWakTv;
    this.noStepWalkLl = noStepWalkLl;
    this.noStepWalkRl = noStepWalkRl;
    this.noStepWalkTv = noStepWalkTv;
    this.rankingIcon = rankingIcon;
    this.rideLl = rideLl;
    this.rindCalTv = rindCalTv;
    this.rindTv = rindTv;
    this.runCalTv = runCalTv;
    this.runLl = runLl;
    this.runTv = runTv;
    this.scrollView = scrollView;
    this.sportList = sportList;
    this.sportMainTopLl = sportMainTopLl;
    this.stepCarloresTv = stepCarloresTv;
    this.stepDatasLl = stepDatasLl;
    this.stepDistencesTv = stepDistencesTv;
    this.stepLl = stepLl;
    this.stepTagerTv = stepTagerTv;
    this.titleLayout = titleLayout;
    this.titleLl = titleLl;
    this.toScopesTv = toScopesTv;
    this.walkCalTv = walkCalTv;
    this.walkLl = walkLl;
    this.walkTv = walkTv;
  }

  /**
   * Uses the default component that DataBindingUtil holds, which may be null when none has been
   * set.
   */
  @NonNull
  public static ActivitySportExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the layout's top view.
    return ViewDataBinding.<ActivitySportExerciseBinding>inflateInternal(inflater, R.layout.activity_sport_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same lookup of the default component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and never attached, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivitySportExerciseBinding>inflateInternal(inflater, R.layout.activity_sport_exercise, null, false, component);
  }

  /**
   * The view passed in must be the root of activity_sport_exercise, already inflated.
   */
  public static ActivitySportExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportExerciseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from the layout id, and the cast relies on that lookup
    // producing this type.
    return (ActivitySportExerciseBinding)bind(component, view, R.layout.activity_sport_exercise);
  }
}
