/*
 * Gives typed access to the layout resource question_height_inch_dialog: a LinearLayout root with
 * a close RelativeLayout, title and ok TextViews, two WheelViews, two CustomTextViews and an inner
 * LinearLayout. inflate builds the tree and calls bind, which resolves eight ids in order and
 * creates the binding only if all are present. Some ids, such as close_icon and ok_bt, also appear
 * in QuestionHeightDialogBinding, but each binding searches only the root it is given, so the
 * lookups stay separate.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.wheel.WheelView;

public final class QuestionHeightInchDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeIcon;

  @NonNull
  public final TextView goalSetTitleTv;

  @NonNull
  public final WheelView heightSelectWheelViewFeet;

  @NonNull
  public final WheelView heightSelectWheelViewInch;

  @NonNull
  public final CustomTextView heightTextViewFeet;

  @NonNull
  public final CustomTextView heightTextViewInch;

  @NonNull
  public final TextView okBt;

  @NonNull
  public final LinearLayout weelView;

  /**
   * Private, so the eight child references can be set only by bind after each lookup has
   * succeeded.
   */
  private QuestionHeightInchDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeIcon, @NonNull TextView goalSetTitleTv,
      @NonNull WheelView heightSelectWheelViewFeet, @NonNull WheelView heightSelectWheelViewInch,
      @NonNull CustomTextView heightTextViewFeet, @NonNull CustomTextView heightTextViewInch,
      @NonNull TextView okBt, @NonNull LinearLayout weelView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.goalSetTitleTv = goalSetTitleTv;
    this.heightSelectWheelViewFeet = heightSelectWheelViewFeet;
    this.heightSelectWheelViewInch = heightSelectWheelViewInch;
    this.heightTextViewFeet = heightTextViewFeet;
    this.heightTextViewInch = heightTextViewInch;
    this.okBt = okBt;
    this.weelView = weelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast, typed as such so callers need no cast.
    return rootView;
  }

  @NonNull
  public static QuestionHeightInchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionHeightInchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent with attachment off gives the root LayoutParams suited to parent,
    // while the returned view stays this layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.question_height_inch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionHeightInchDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    // Order matters only for reporting: if several ids are missing, the one that comes first in
    // the lookups below is named.
    missingId: {
      id = R.id.close_icon;
      RelativeLayout closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.goal_set_title_tv;
      TextView goalSetTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goalSetTitleTv == null) {
        break missingId;
      }

      id = R.id.height_select_wheel_view_feet;
      WheelView heightSelectWheelViewFeet = ViewBindings.findChildViewById(rootView, id);
      if (heightSelectWheelViewFeet == null) {
        break missingId;
      }

      id = R.id.height_select_wheel_view_inch;
      WheelView heightSelectWheelViewInch = ViewBindings.findChildViewById(rootView, id);
      if (heightSelectWheelViewInch == null) {
        break missingId;
      }

      id = R.id.height_text_view_feet;
      // CustomTextView comes from the project's text package; the generic lookup casts to it at
      // this assignment.
      CustomTextView heightTextViewFeet = ViewBindings.findChildViewById(rootView, id);
      if (heightTextViewFeet == null) {
        break missingId;
      }

      id = R.id.height_text_view_inch;
      CustomTextView heightTextViewInch = ViewBindings.findChildViewById(rootView, id);
      if (heightTextViewInch == null) {
        break missingId;
      }

      id = R.id.ok_bt;
      TextView okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      id = R.id.weel_view;
      // weel_view is a child LinearLayout separate from the root; only the root goes through the
      // explicit cast below.
      LinearLayout weelView = ViewBindings.findChildViewById(rootView, id);
      if (weelView == null) {
        break missingId;
      }

      // The root cast runs last, so a missing child is always reported before a wrong root type
      // would be.
      return new QuestionHeightInchDialogBinding((LinearLayout) rootView, closeIcon, goalSetTitleTv,
          heightSelectWheelViewFeet, heightSelectWheelViewInch, heightTextViewFeet,
          heightTextViewInch, okBt, weelView);
    }
    // If, for example, height_text_view_inch is absent, id still holds that resource, and its name
    // appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
