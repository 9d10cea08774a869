/*
 * Binds the nine required views of ok_coin_to_shop_scores_dialog under a LinearLayout root: seven
 * TextViews, one ImageView and one EditText. bind resolves them in alphabetical order of id and
 * throws on the first id it cannot find, so a returned binding always has every field set. The
 * inflate overloads inflate the layout, optionally attach it, and pass the root to bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class OkCoinToShopScoresDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyAllBt;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView okCoinAmountTv;

  /**
   * The only EditText field, so the view with id ok_coin_input_tv must be an EditText or subclass,
   * and getText on it returns an Editable rather than a String.
   */
  @NonNull
  public final EditText okCoinInputTv;

  @NonNull
  public final TextView okCoinRestTv;

  @NonNull
  public final TextView okCoinToScoresRuleTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Seven TextView parameters sit side by side, so swapping two of them, for example scoreTv and
   * sureTv, still compiles but points the fields at the wrong views. Keep the order equal to the
   * lookups in bind.
   */
  private OkCoinToShopScoresDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyAllBt, @NonNull ImageView closeIcon,
      @NonNull TextView okCoinAmountTv, @NonNull EditText okCoinInputTv,
      @NonNull TextView okCoinRestTv, @NonNull TextView okCoinToScoresRuleTv,
      @NonNull TextView scoreTv, @NonNull TextView sureTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.buyAllBt = buyAllBt;
    this.closeIcon = closeIcon;
    this.okCoinAmountTv = okCoinAmountTv;
    this.okCoinInputTv = okCoinInputTv;
    this.okCoinRestTv = okCoinRestTv;
    this.okCoinToScoresRuleTv = okCoinToScoresRuleTv;
    this.scoreTv = scoreTv;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkCoinToShopScoresDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkCoinToShopScoresDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off and done below only on request, so parent must be non-null in that
    // case, and the root keeps LayoutParams built from parent either way.
    View root = inflater.inflate(R.layout.ok_coin_to_shop_scores_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkCoinToShopScoresDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buy_all_bt;
      TextView buyAllBt = ViewBindings.findChildViewById(rootView, id);
      if (buyAllBt == null) {
        break missingId;
      }

      // close_icon and title_tv are also bound by other classes in this package, but lookups
      // search only under rootView, so the shared ids never pick up another layout's views.
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ok_coin_amount_tv;
      TextView okCoinAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (okCoinAmountTv == null) {
        break missingId;
      }

      id = R.id.ok_coin_input_tv;
      EditText okCoinInputTv = ViewBindings.findChildViewById(rootView, id);
      if (okCoinInputTv == null) {
        break missingId;
      }

      id = R.id.ok_coin_rest_tv;
      TextView okCoinRestTv = ViewBindings.findChildViewById(rootView, id);
      if (okCoinRestTv == null) {
        break missingId;
      }

      id = R.id.ok_coin_to_scores_rule_tv;
      TextView okCoinToScoresRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (okCoinToScoresRuleTv == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, and the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new OkCoinToShopScoresDialogBinding((LinearLayout) rootView, buyAllBt, closeIcon,
          okCoinAmountTv, okCoinInputTv, okCoinRestTv, okCoinToScoresRuleTv, scoreTv, sureTv,
          titleTv);
    }
    // Example: if every view up to ok_coin_rest_tv is present but ok_coin_to_scores_rule_tv is
    // missing, id holds R.id.ok_coin_to_scores_rule_tv and the three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
