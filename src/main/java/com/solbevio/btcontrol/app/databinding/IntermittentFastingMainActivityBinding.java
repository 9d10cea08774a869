/*
 * Binds the main fasting screen: title-row text and icon views plus four included cards, each
 * wrapped in the card's own binding class. bind walks the children in field order. For each card,
 * it confirms that the include root exists, then delegates to that card's bind, which checks the
 * card's inner views. The result is one object from which the screen reaches every card's views,
 * such as stageCard.bodyStages, without further lookups.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MTextView;

public final class IntermittentFastingMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final IntermittentFastingCompleteCardBinding compeleteCard;

  @NonNull
  public final MTextView dateTv;

  @NonNull
  public final ImageView hisIcon;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final IntermittentFastingBodyStageCardBinding stageCard;

  @NonNull
  public final IntermittentFastingStateCardBinding stateCard;

  @NonNull
  public final IntermittentFastingStateTipsCardBinding stateTipsCard;

  @NonNull
  public final MTextView titleTv;

  /**
   * Private; instances come only from bind, after all nine children have been found and the four
   * card bindings built.
   */
  private IntermittentFastingMainActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull IntermittentFastingCompleteCardBinding compeleteCard, @NonNull MTextView dateTv, @NonNull ImageView hisIcon, @NonNull ImageView settingIcon, @NonNull IntermittentFastingBodyStageCardBinding stageCard, @NonNull IntermittentFastingStateCardBinding stateCard, @NonNull IntermittentFastingStateTipsCardBinding stateTipsCard, @NonNull MTextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.compeleteCard = compeleteCard;
    this.dateTv = dateTv;
    this.hisIcon = hisIcon;
    this.settingIcon = settingIcon;
    this.stageCard = stageCard;
    this.stateCard = stateCard;
    this.stateTipsCard = stateTipsCard;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntermittentFastingMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntermittentFastingMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens by hand below, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.intermittent_fasting_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntermittentFastingMainActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Control reaches the lines after this block only through a break, so the exception below
    // never fires on success.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.compelete_card;
      View compeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (compeleteCard == null) {
        break missingId;
      }
      // The completion card's bind checks its twelve inner ids here. A missing one throws from
      // that call, and the message names that card's id, not one of this screen's.
      IntermittentFastingCompleteCardBinding binding_compeleteCard = IntermittentFastingCompleteCardBinding.bind(compeleteCard);

      id = R.id.date_tv;
      MTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.his_icon;
      ImageView hisIcon = ViewBindings.findChildViewById(rootView, id);
      if (hisIcon == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.stage_card;
      View stageCard = ViewBindings.findChildViewById(rootView, id);
      if (stageCard == null) {
        break missingId;
      }
      // Cards are bound in declaration order, so an error in an earlier card hides problems in
      // later cards until it is resolved.
      IntermittentFastingBodyStageCardBinding binding_stageCard = IntermittentFastingBodyStageCardBinding.bind(stageCard);

      id = R.id.state_card;
      View stateCard = ViewBindings.findChildViewById(rootView, id);
      if (stateCard == null) {
        break missingId;
      }
      IntermittentFastingStateCardBinding binding_stateCard = IntermittentFastingStateCardBinding.bind(stateCard);

      id = R.id.state_tips_card;
      View stateTipsCard = ViewBindings.findChildViewById(rootView, id);
      if (stateTipsCard == null) {
        break missingId;
      }
      IntermittentFastingStateTipsCardBinding binding_stateTipsCard = IntermittentFastingStateTipsCardBinding.bind(stateTipsCard);

      id = R.id.title_tv;
      MTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, where several arguments share a
      // type. Swapping hisIcon and settingIcon, for instance, would compile but wire the wrong
      // views.
      return new IntermittentFastingMainActivityBinding((LinearLayout) rootView, backImg, binding_compeleteCard, dateTv, hisIcon, settingIcon, binding_stageCard, binding_stateCard, binding_stateTipsCard, titleTv);
    }
    // Resolves the failing id to a resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
