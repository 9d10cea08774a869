/*
 * Binds the fragment_plan_finish_meathed layout, giving typed access to four TextViews and three
 * LinearLayouts below a LinearLayout root. inflate builds the tree unattached, adds it to the
 * parent on request and calls bind. bind checks the seven views in the order of the fields and
 * throws, naming the first one missing. Otherwise the private constructor stores the views
 * together with the root.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class FragmentPlanFinishMeathedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bigMotion;

  @NonNull
  public final LinearLayout bigMotionLl;

  @NonNull
  public final LinearLayout junhengLl;

  @NonNull
  public final TextView junhengTv;

  @NonNull
  public final TextView smalEat;

  @NonNull
  public final LinearLayout smalEatLl;

  @NonNull
  public final TextView tips;

  /**
   * Parameter order must match the call in bind. Every view here shares its type with at least one
   * other, so a swapped argument would still compile but bind the wrong view.
   */
  private FragmentPlanFinishMeathedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bigMotion, @NonNull LinearLayout bigMotionLl,
      @NonNull LinearLayout junhengLl, @NonNull TextView junhengTv, @NonNull TextView smalEat,
      @NonNull LinearLayout smalEatLl, @NonNull TextView tips) {
    this.rootView = rootView;
    this.bigMotion = bigMotion;
    this.bigMotionLl = bigMotionLl;
    this.junhengLl = junhengLl;
    this.junhengTv = junhengTv;
    this.smalEat = smalEat;
    this.smalEatLl = smalEatLl;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanFinishMeathedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanFinishMeathedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the layout root that bind
    // searches. At this step parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_plan_finish_meathed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanFinishMeathedBinding bind(@NonNull View rootView) {
    // On the first missing view, 'id' holds its id for the error below.
    int id;
    // Worked case: junheng_ll is missing. big_motion and big_motion_ll are found, id becomes
    // R.id.junheng_ll, and the null result breaks out. The message names junheng_ll, and
    // junheng_tv and later ids are never checked.
    missingId: {
      id = R.id.big_motion;
      TextView bigMotion = ViewBindings.findChildViewById(rootView, id);
      if (bigMotion == null) {
        break missingId;
      }

      id = R.id.big_motion_ll;
      LinearLayout bigMotionLl = ViewBindings.findChildViewById(rootView, id);
      if (bigMotionLl == null) {
        break missingId;
      }

      id = R.id.junheng_ll;
      LinearLayout junhengLl = ViewBindings.findChildViewById(rootView, id);
      if (junhengLl == null) {
        break missingId;
      }

      id = R.id.junheng_tv;
      TextView junhengTv = ViewBindings.findChildViewById(rootView, id);
      if (junhengTv == null) {
        break missingId;
      }

      id = R.id.smal_eat;
      TextView smalEat = ViewBindings.findChildViewById(rootView, id);
      if (smalEat == null) {
        break missingId;
      }

      id = R.id.smal_eat_ll;
      LinearLayout smalEatLl = ViewBindings.findChildViewById(rootView, id);
      if (smalEatLl == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new FragmentPlanFinishMeathedBinding((LinearLayout) rootView, bigMotion, bigMotionLl,
          junhengLl, junhengTv, smalEat, smalEatLl, tips);
    }
    // Runs only after a break and turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
