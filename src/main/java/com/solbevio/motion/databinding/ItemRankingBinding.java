/*
 * Binds the item_ranking layout to typed fields: a LinearLayout root holding TextViews,
 * ImageViews, a CircleImageView and a nested LinearLayout. Instances come only from bind, and the
 * two inflate methods inflate the layout and pass its root on to it. bind looks the ids up in the
 * order the fields are declared and throws on the first one that is missing.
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

import com.solbevio.code.view.CircleImageView;
import com.solbevio.motion.R;

public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is an ImageView, not a TextView, so image calls rather than text calls apply to it; the
   * same holds for mySexTv.
   */
  @NonNull
  public final ImageView isNewTv;

  @NonNull
  public final TextView itemUnitTv;

  /**
   * The declared type comes from com.solbevio.code.view. The view with id my_logo_civ must be of
   * that class or a subclass, or the assignment from findChildViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView myLogoCiv;

  @NonNull
  public final TextView myNameTv;

  @NonNull
  public final TextView myRankTv;

  @NonNull
  public final ImageView mySexTv;

  @NonNull
  public final TextView myValueTv;

  @NonNull
  public final ImageView udTipsIv;

  @NonNull
  public final TextView udTipsTv;

  @NonNull
  public final TextView udValueTv;

  @NonNull
  public final LinearLayout upOrDownLl;

  private ItemRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView isNewTv,
      @NonNull TextView itemUnitTv, @NonNull CircleImageView myLogoCiv, @NonNull TextView myNameTv,
      @NonNull TextView myRankTv, @NonNull ImageView mySexTv, @NonNull TextView myValueTv,
      @NonNull ImageView udTipsIv, @NonNull TextView udTipsTv, @NonNull TextView udValueTv,
      @NonNull LinearLayout upOrDownLl) {
    this.rootView = rootView;
    this.isNewTv = isNewTv;
    this.itemUnitTv = itemUnitTv;
    this.myLogoCiv = myLogoCiv;
    this.myNameTv = myNameTv;
    this.myRankTv = myRankTv;
    this.mySexTv = mySexTv;
    this.myValueTv = myValueTv;
    this.udTipsIv = udTipsIv;
    this.udTipsTv = udTipsTv;
    this.udValueTv = udValueTv;
    this.upOrDownLl = upOrDownLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException. The inflate call
    // itself never attaches, so the root is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order, and the first null breaks out with id naming it. Example:
    // if my_rank_tv is absent, four lookups pass, id stays at R.id.my_rank_tv, and the message
    // names id/my_rank_tv.
    missingId: {
      id = R.id.is_new_tv;
      ImageView isNewTv = ViewBindings.findChildViewById(rootView, id);
      if (isNewTv == null) {
        break missingId;
      }

      id = R.id.item_unit_tv;
      TextView itemUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitTv == null) {
        break missingId;
      }

      id = R.id.my_logo_civ;
      CircleImageView myLogoCiv = ViewBindings.findChildViewById(rootView, id);
      if (myLogoCiv == null) {
        break missingId;
      }

      id = R.id.my_name_tv;
      TextView myNameTv = ViewBindings.findChildViewById(rootView, id);
      if (myNameTv == null) {
        break missingId;
      }

      id = R.id.my_rank_tv;
      TextView myRankTv = ViewBindings.findChildViewById(rootView, id);
      if (myRankTv == null) {
        break missingId;
      }

      id = R.id.my_sex_tv;
      ImageView mySexTv = ViewBindings.findChildViewById(rootView, id);
      if (mySexTv == null) {
        break missingId;
      }

      id = R.id.my_value_tv;
      TextView myValueTv = ViewBindings.findChildViewById(rootView, id);
      if (myValueTv == null) {
        break missingId;
      }

      id = R.id.ud_tips_iv;
      ImageView udTipsIv = ViewBindings.findChildViewById(rootView, id);
      if (udTipsIv == null) {
        break missingId;
      }

      id = R.id.ud_tips_tv;
      TextView udTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (udTipsTv == null) {
        break missingId;
      }

      id = R.id.ud_value_tv;
      TextView udValueTv = ViewBindings.findChildViewById(rootView, id);
      if (udValueTv == null) {
        break missingId;
      }

      id = R.id.up_or_down_ll;
      LinearLayout upOrDownLl = ViewBindings.findChildViewById(rootView, id);
      if (upOrDownLl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a tree with another root type throws ClassCastException
      // here.
      return new ItemRankingBinding((LinearLayout) rootView, isNewTv, itemUnitTv, myLogoCiv,
          myNameTv, myRankTv, mySexTv, myValueTv, udTipsIv, udTipsTv, udValueTv, upOrDownLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
