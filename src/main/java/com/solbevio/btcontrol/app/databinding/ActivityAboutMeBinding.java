/*
 * Binds activity_about_me, holding its FrameLayout root and twenty-nine public references: Switch,
 * LinearLayout, TextView, RelativeLayout and CircleImageView fields plus one nested binding. Both
 * inflate overloads end in bind, which looks up each id in a fixed order and stops at the first
 * missing one. It then throws a NullPointerException with that id's resource name; only when every
 * lookup succeeds does it call the private constructor. mineRootView is not looked up but is the
 * root itself. okCoinTaskFloatView holds a binding built from the found view, not the view itself.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.databinding.OkCoinTaskFloatViewBinding;
import com.solbevio.code.view.CircleImageView;

public final class ActivityAboutMeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as mineRootView, so the two fields always
   * refer to one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Switch babbyEnable;

  @NonNull
  public final LinearLayout babbyView;

  @NonNull
  public final LinearLayout birthayView;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final LinearLayout heightView;

  @NonNull
  public final Switch labelEnable;

  @NonNull
  public final LinearLayout labelSetView;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final LinearLayout locationView;

  @NonNull
  public final LinearLayout mainRoleTargetView;

  /**
   * Same object as rootView, also reachable by this name without going through getRoot.
   */
  @NonNull
  public final FrameLayout mineRootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout nameView;

  /**
   * Holds the binding that OkCoinTaskFloatViewBinding.bind built from the view under id
   * ok_coin_task_float_view, not that view itself.
   */
  @NonNull
  public final OkCoinTaskFloatViewBinding okCoinTaskFloatView;

  @NonNull
  public final TextView qianmingTv;

  @NonNull
  public final LinearLayout qianmingView;

  @NonNull
  public final RelativeLayout roleTargetView;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final LinearLayout sexView;

  @NonNull
  public final TextView subRoleInitWeightTv;

  @NonNull
  public final LinearLayout subRoleInitWeightView;

  @NonNull
  public final LinearLayout subRoleTargetPlan;

  @NonNull
  public final TextView subRoleTargetTv;

  @NonNull
  public final LinearLayout subRoleTargetView;

  @NonNull
  public final TextView targetTv;

  @NonNull
  public final LinearLayout userHeadView;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userLabelTv;

  /**
   * Parameters follow field order and the argument list in bind. With thirteen LinearLayout and
   * ten TextView parameters, swapping two of the same type would still compile but would store the
   * wrong views, so keep all three lists in step when changing the layout.
   */
  private ActivityAboutMeBinding(@NonNull FrameLayout rootView, @NonNull Switch babbyEnable,
      @NonNull LinearLayout babbyView, @NonNull LinearLayout birthayView,
      @NonNull TextView birthdayTv, @NonNull TextView heightTv, @NonNull LinearLayout heightView,
      @NonNull Switch labelEnable, @NonNull LinearLayout labelSetView,
      @NonNull TextView locationTv, @NonNull LinearLayout locationView,
      @NonNull LinearLayout mainRoleTargetView, @NonNull FrameLayout mineRootView,
      @NonNull TextView nameTv, @NonNull LinearLayout nameView,
      @NonNull OkCoinTaskFloatViewBinding okCoinTaskFloatView, @NonNull TextView qianmingTv,
      @NonNull LinearLayout qianmingView, @NonNull RelativeLayout roleTargetView,
      @NonNull TextView sexTv, @NonNull LinearLayout sexView,
      @NonNull TextView subRoleInitWeightTv, @NonNull LinearLayout subRoleInitWeightView,
      @NonNull LinearLayout subRoleTargetPlan, @NonNull TextView subRoleTargetTv,
      @NonNull LinearLayout subRoleTargetView, @NonNull TextView targetTv,
      @NonNull LinearLayout userHeadView, @NonNull CircleImageView userIcon,
      @NonNull TextView userLabelTv) {
    this.rootView = rootView;
    this.babbyEnable = babbyEnable;
    this.babbyView = babbyView;
    this.birthayView = birthayView;
    this.birthdayTv = birthdayTv;
    this.heightTv = heightTv;
    this.heightView = heightView;
    this.labelEnable = labelEnable;
    this.labelSetView = labelSetView;
    this.locationTv = locationTv;
    this.locationView = locationView;
    this.mainRoleTargetView = mainRoleTargetView;
    this.mineRootView = mineRootView;
    this.nameTv = nameTv;
    this.nameView = nameView;
    this.okCoinTaskFloatView = okCoinTaskFloatView;
    this.qianmingTv = qianmingTv;
    this.qianmingView = qianmingView;
    this.roleTargetView = roleTargetView;
    this.sexTv = sexTv;
    this.sexView = sexView;
    this.subRoleInitWeightTv = subRoleInitWeightTv;
    this.subRoleInitWeightView = subRoleInitWeightView;
    this.subRoleTargetPlan = subRoleTargetPlan;
    this.subRoleTargetTv = subRoleTargetTv;
    this.subRoleTargetView = subRoleTargetView;
    this.targetTv = targetTv;
    this.userHeadView = userHeadView;
    this.userIcon = userIcon;
    this.userLabelTv = userLabelTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Declared as FrameLayout rather than View, so callers get the root's real type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; addView attaches afterwards, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The order of lookups decides which id the message names: if height_tv and sex_tv are both
    // missing, height_tv is checked first, so its name is reported and sex_tv is never looked up.
    missingId: {
      id = R.id.babby_enable;
      // findChildViewById is generic, so the assignment casts to the declared type; a view under
      // babby_enable that is not a Switch throws ClassCastException rather than breaking out with
      // a missing-id message, and the same holds for every lookup below.
      Switch babbyEnable = ViewBindings.findChildViewById(rootView, id);
      if (babbyEnable == null) {
        break missingId;
      }

      id = R.id.babby_view;
      LinearLayout babbyView = ViewBindings.findChildViewById(rootView, id);
      if (babbyView == null) {
        break missingId;
      }

      id = R.id.birthay_view;
      LinearLayout birthayView = ViewBindings.findChildViewById(rootView, id);
      if (birthayView == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.height_tv;
      TextView heightTv = ViewBindings.findChildViewById(rootView, id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.height_view;
      LinearLayout heightView = ViewBindings.findChildViewById(rootView, id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.label_enable;
      Switch labelEnable = ViewBindings.findChildViewById(rootView, id);
      if (labelEnable == null) {
        break missingId;
      }

      id = R.id.label_set_view;
      LinearLayout labelSetView = ViewBindings.findChildViewById(rootView, id);
      if (labelSetView == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.location_view;
      LinearLayout locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.main_role_target_view;
      LinearLayout mainRoleTargetView = ViewBindings.findChildViewById(rootView, id);
      if (mainRoleTargetView == null) {
        break missingId;
      }

      // Only runs once the first eleven lookups have passed, and before the name_tv lookup; a root
      // that is not a FrameLayout throws ClassCastException here, even if later ids are missing.
      FrameLayout mineRootView = (FrameLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.name_view;
      LinearLayout nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.ok_coin_task_float_view;
      // Kept as a plain View because only the nested binding, built from it next, is stored.
      View okCoinTaskFloatView = ViewBindings.findChildViewById(rootView, id);
      if (okCoinTaskFloatView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, and anything it throws is not caught here, so it leaves
      // bind before qianming_tv is checked.
      OkCoinTaskFloatViewBinding binding_okCoinTaskFloatView = OkCoinTaskFloatViewBinding.bind(okCoinTaskFloatView);

      id = R.id.qianming_tv;
      TextView qianmingTv = ViewBindings.findChildViewById(rootView, id);
      if (qianmingTv == null) {
        break missingId;
      }

      id = R.id.qianming_view;
      LinearLayout qianmingView = ViewBindings.findChildViewById(rootView, id);
      if (qianmingView == null) {
        break missingId;
      }

      id = R.id.role_target_view;
      // The view under role_target_view must be a RelativeLayout or a subclass for this assignment
      // to succeed.
      RelativeLayout roleTargetView = ViewBindings.findChildViewById(rootView, id);
      if (roleTargetView == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.sex_view;
      LinearLayout sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.sub_role_init_weight_tv;
      TextView subRoleInitWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (subRoleInitWeightTv == null) {
        break missingId;
      }

      id = R.id.sub_role_init_weight_view;
      LinearLayout subRoleInitWeightView = ViewBindings.findChildViewById(rootView, id);
      if (subRoleInitWeightView == null) {
        break missingId;
      }

      id = R.id.sub_role_target_plan;
      LinearLayout subRoleTargetPlan = ViewBindings.findChildViewById(rootView, id);
      if (subRoleTargetPlan == null) {
        break missingId;
      }

      id = R.id.sub_role_target_tv;
      TextView subRoleTargetTv = ViewBindings.findChildViewById(rootView, id);
      if (subRoleTargetTv == null) {
        break missingId;
      }

      id = R.id.sub_role_target_view;
      LinearLayout subRoleTargetView = ViewBindings.findChildViewById(rootView, id);
      if (subRoleTargetView == null) {
        break missingId;
      }

      id = R.id.target_tv;
      TextView targetTv = ViewBindings.findChildViewById(rootView, id);
      if (targetTv == null) {
        break missingId;
      }

      id = R.id.user_head_view;
      LinearLayout userHeadView = ViewBindings.findChildViewById(rootView, id);
      if (userHeadView == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // The view under user_icon must be a CircleImageView or a subclass, or the assignment throws
      // ClassCastException.
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_label_tv;
      TextView userLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (userLabelTv == null) {
        break missingId;
      }

      // By this point every local is non-null; the root appears twice, as rootView and as
      // mineRootView, and the okCoinTaskFloatView slot receives the nested binding.
      return new ActivityAboutMeBinding((FrameLayout) rootView, babbyEnable, babbyView, birthayView,
          birthdayTv, heightTv, heightView, labelEnable, labelSetView, locationTv, locationView,
          mainRoleTargetView, mineRootView, nameTv, nameView, binding_okCoinTaskFloatView, qianmingTv,
          qianmingView, roleTargetView, sexTv, sexView, subRoleInitWeightTv, subRoleInitWeightView,
          subRoleTargetPlan, subRoleTargetTv, subRoleTargetView, targetTv, userHeadView, userIcon,
          userLabelTv);
    }
    // Reached only through a break, so id still holds the last value assigned, which is the id
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
