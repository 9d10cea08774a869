/*
 * Binds the set_motion_targe_layout tree to typed fields. These are three radio buttons and a
 * RadioGroup, three ImageView and LinearLayout pairs, text views for the current type and value, a
 * plain View, and a RuleWheel. Callers get an instance only through inflate or bind, and both end
 * in bind. bind looks up all seventeen child ids in a fixed alphabetical order before calling the
 * private constructor. The first id it cannot find stops the lookup and is named in a
 * NullPointerException, so a returned binding has no null fields.
 */
package com.solbevio.motion.databinding;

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

import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.motion.R;
import com.solbevio.motion.widget.RuleWheel;

public final class SetMotionTargeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calreIv;

  @NonNull
  public final LinearLayout calreLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView curTypeTv;

  @NonNull
  public final CustomTextView curValueTv;

  @NonNull
  public final RadioButton cycRb;

  @NonNull
  public final ImageView distanceIv;

  @NonNull
  public final LinearLayout distanceLl;

  @NonNull
  public final TextView noSetTargeTv;

  /**
   * Only the reference to the RuleWheel is held here; its values and listeners are managed through
   * the widget itself.
   */
  @NonNull
  public final RuleWheel ruleView;

  @NonNull
  public final RadioButton runRb;

  /**
   * The group and the three buttons runRb, walkingRb and cycRb are separate fields, and nothing in
   * this class links them; the checked state of the group is read through sportTypeRg.
   */
  @NonNull
  public final RadioGroup sportTypeRg;

  /**
   * Typed as TextView even though the name ends in Iv, so only TextView methods are available on
   * it.
   */
  @NonNull
  public final TextView sureIv;

  @NonNull
  public final ImageView timeIv;

  @NonNull
  public final LinearLayout timeLl;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final RadioButton walkingRb;

  private SetMotionTargeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView calreIv,
      @NonNull LinearLayout calreLl, @NonNull ImageView closeIv, @NonNull TextView curTypeTv,
      @NonNull CustomTextView curValueTv, @NonNull RadioButton cycRb,
      @NonNull ImageView distanceIv, @NonNull LinearLayout distanceLl,
      @NonNull TextView noSetTargeTv, @NonNull RuleWheel ruleView, @NonNull RadioButton runRb,
      @NonNull RadioGroup sportTypeRg, @NonNull TextView sureIv, @NonNull ImageView timeIv,
      @NonNull LinearLayout timeLl, @NonNull View topView, @NonNull RadioButton walkingRb) {
    this.rootView = rootView;
    this.calreIv = calreIv;
    this.calreLl = calreLl;
    this.closeIv = closeIv;
    this.curTypeTv = curTypeTv;
    this.curValueTv = curValueTv;
    this.cycRb = cycRb;
    this.distanceIv = distanceIv;
    this.distanceLl = distanceLl;
    this.noSetTargeTv = noSetTargeTv;
    this.ruleView = ruleView;
    this.runRb = runRb;
    this.sportTypeRg = sportTypeRg;
    this.sureIv = sureIv;
    this.timeIv = timeIv;
    this.timeLl = timeLl;
    this.topView = topView;
    this.walkingRb = walkingRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetMotionTargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_ attributes on the root are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetMotionTargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the manual addView below ensures that bind always receives this
    // layout's root, never the parent.
    View root = inflater.inflate(R.layout.set_motion_targe_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetMotionTargeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so after a break it identifies the view that was
    // not found.
    int id;
    // Each null result breaks out of this labeled block to the throw; falling through is
    // impossible because the block ends with a return.
    missingId: {
      id = R.id.calre_iv;
      ImageView calreIv = ViewBindings.findChildViewById(rootView, id);
      if (calreIv == null) {
        break missingId;
      }

      id = R.id.calre_ll;
      LinearLayout calreLl = ViewBindings.findChildViewById(rootView, id);
      if (calreLl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.cur_type_tv;
      TextView curTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (curTypeTv == null) {
        break missingId;
      }

      id = R.id.cur_value_tv;
      CustomTextView curValueTv = ViewBindings.findChildViewById(rootView, id);
      if (curValueTv == null) {
        break missingId;
      }

      id = R.id.cyc_rb;
      RadioButton cycRb = ViewBindings.findChildViewById(rootView, id);
      if (cycRb == null) {
        break missingId;
      }

      id = R.id.distance_iv;
      ImageView distanceIv = ViewBindings.findChildViewById(rootView, id);
      if (distanceIv == null) {
        break missingId;
      }

      id = R.id.distance_ll;
      LinearLayout distanceLl = ViewBindings.findChildViewById(rootView, id);
      if (distanceLl == null) {
        break missingId;
      }

      id = R.id.no_set_targe_tv;
      TextView noSetTargeTv = ViewBindings.findChildViewById(rootView, id);
      if (noSetTargeTv == null) {
        break missingId;
      }

      // As with every lookup here, the result is cast to RuleWheel on assignment; a view of
      // another class under rule_view throws ClassCastException instead of the missing-id error.
      id = R.id.rule_view;
      RuleWheel ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.run_rb;
      RadioButton runRb = ViewBindings.findChildViewById(rootView, id);
      if (runRb == null) {
        break missingId;
      }

      id = R.id.sport_type_rg;
      RadioGroup sportTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeRg == null) {
        break missingId;
      }

      id = R.id.sure_iv;
      TextView sureIv = ViewBindings.findChildViewById(rootView, id);
      if (sureIv == null) {
        break missingId;
      }

      id = R.id.time_iv;
      ImageView timeIv = ViewBindings.findChildViewById(rootView, id);
      if (timeIv == null) {
        break missingId;
      }

      id = R.id.time_ll;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.walking_rb;
      RadioButton walkingRb = ViewBindings.findChildViewById(rootView, id);
      if (walkingRb == null) {
        break missingId;
      }

      // The root cast runs only after all seventeen lookups pass, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new SetMotionTargeLayoutBinding((LinearLayout) rootView, calreIv, calreLl, closeIv,
          curTypeTv, curValueTv, cycRb, distanceIv, distanceLl, noSetTargeTv, ruleView, runRb,
          sportTypeRg, sureIv, timeIv, timeLl, topView, walkingRb);
    }
    // If, for example, time_ll is absent, id still holds R.id.time_ll, the message ends in
    // id/time_ll, and top_view and walking_rb are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
