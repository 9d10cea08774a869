/*
 * Binds the activity_question_plan_main layout, whose root is a FrameLayout, to typed final fields
 * so callers reach each view without looking it up again. A caller either calls inflate, which
 * inflates the layout and then calls bind, or passes an already inflated root straight to bind.
 * bind resolves each required child by resource ID in a fixed order and wraps seven included
 * sub-layouts in their own binding types. It fails with a NullPointerException naming the first ID
 * it cannot find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityQuestionPlanMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Holds the binding for the sub-layout found under food_lay rather than a raw View, as do
   * infoLay, progressLay, resultLay, targetLay, usrLay and vipLay.
   */
  @NonNull
  public final QuestionPlanFoodLayoutBinding foodLay;

  @NonNull
  public final QuestionPlanBaseinfoLayoutBinding infoLay;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final QuestionPlanProgressLayoutBinding progressLay;

  @NonNull
  public final TextView restartBtn;

  @NonNull
  public final QuestionPlanResultLayoutBinding resultLay;

  @NonNull
  public final QuestionPlanTargetLayoutBinding targetLay;

  @NonNull
  public final LinearLayout themeLl;

  @NonNull
  public final FrameLayout topLl;

  @NonNull
  public final QuestionPlanUsrLayoutBinding usrLay;

  @NonNull
  public final QuestionPlanVipLayoutBinding vipLay;

  private ActivityQuestionPlanMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull FrameLayout containerLayout, @NonNull QuestionPlanFoodLayoutBinding foodLay,
      @NonNull QuestionPlanBaseinfoLayoutBinding infoLay, @NonNull TextView nextTv,
      @NonNull QuestionPlanProgressLayoutBinding progressLay, @NonNull TextView restartBtn,
      @NonNull QuestionPlanResultLayoutBinding resultLay,
      @NonNull QuestionPlanTargetLayoutBinding targetLay, @NonNull LinearLayout themeLl,
      @NonNull FrameLayout topLl, @NonNull QuestionPlanUsrLayoutBinding usrLay,
      @NonNull QuestionPlanVipLayoutBinding vipLay) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.containerLayout = containerLayout;
    this.foodLay = foodLay;
    this.infoLay = infoLay;
    this.nextTv = nextTv;
    this.progressLay = progressLay;
    this.restartBtn = restartBtn;
    this.resultLay = resultLay;
    this.targetLay = targetLay;
    this.themeLl = themeLl;
    this.topLl = topLl;
    this.usrLay = usrLay;
    this.vipLay = vipLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionPlanMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent and the caller must place getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionPlanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachment stays false here and is done by addView below, so root is the inflated view
    // itself and not the parent.
    View root = inflater.inflate(R.layout.activity_question_plan_main, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionPlanMainBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed lookup leaves the block it still holds the
    // ID that was not found.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path;
    // only a pass in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.backImg;
      // findChildViewById searches the children of rootView and returns null when none has the ID;
      // if the match is not an ImageView, the assignment throws ClassCastException.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // containerLayout is the root itself, cast with no lookup, so it and getRoot return the same
      // object; a root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.food_lay;
      View foodLay = ViewBindings.findChildViewById(rootView, id);
      if (foodLay == null) {
        break missingId;
      }
      // The found view is handed to the sub-layout binding's own bind, so the views inside it are
      // resolved from foodLay downward.
      QuestionPlanFoodLayoutBinding binding_foodLay = QuestionPlanFoodLayoutBinding.bind(foodLay);

      id = R.id.info_lay;
      View infoLay = ViewBindings.findChildViewById(rootView, id);
      if (infoLay == null) {
        break missingId;
      }
      QuestionPlanBaseinfoLayoutBinding binding_infoLay = QuestionPlanBaseinfoLayoutBinding.bind(infoLay);

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.progress_lay;
      View progressLay = ViewBindings.findChildViewById(rootView, id);
      if (progressLay == null) {
        break missingId;
      }
      QuestionPlanProgressLayoutBinding binding_progressLay = QuestionPlanProgressLayoutBinding.bind(progressLay);

      id = R.id.restart_btn;
      TextView restartBtn = ViewBindings.findChildViewById(rootView, id);
      if (restartBtn == null) {
        break missingId;
      }

      id = R.id.result_lay;
      View resultLay = ViewBindings.findChildViewById(rootView, id);
      if (resultLay == null) {
        break missingId;
      }
      QuestionPlanResultLayoutBinding binding_resultLay = QuestionPlanResultLayoutBinding.bind(resultLay);

      id = R.id.target_lay;
      View targetLay = ViewBindings.findChildViewById(rootView, id);
      if (targetLay == null) {
        break missingId;
      }
      QuestionPlanTargetLayoutBinding binding_targetLay = QuestionPlanTargetLayoutBinding.bind(targetLay);

      id = R.id.theme_ll;
      LinearLayout themeLl = ViewBindings.findChildViewById(rootView, id);
      if (themeLl == null) {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.usr_lay;
      View usrLay = ViewBindings.findChildViewById(rootView, id);
      if (usrLay == null) {
        break missingId;
      }
      QuestionPlanUsrLayoutBinding binding_usrLay = QuestionPlanUsrLayoutBinding.bind(usrLay);

      id = R.id.vip_lay;
      View vipLay = ViewBindings.findChildViewById(rootView, id);
      if (vipLay == null) {
        break missingId;
      }
      QuestionPlanVipLayoutBinding binding_vipLay = QuestionPlanVipLayoutBinding.bind(vipLay);

      return new ActivityQuestionPlanMainBinding((FrameLayout) rootView, backImg, containerLayout,
          binding_foodLay, binding_infoLay, nextTv, binding_progressLay, restartBtn,
          binding_resultLay, binding_targetLay, themeLl, topLl, binding_usrLay, binding_vipLay);
    }
    // Converts the numeric ID into its resource name, of the form package:id/entry, so the
    // exception names the view; because the checks run in order, only the first absent view is
    // reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
