/*
 * Binds the fasting_share layout, a FrameLayout that holds a background container, a scroll view
 * with a card container, an included completion card, user icon and name, a times text and a QR
 * code image. bind finds each child by id in field order. The included card is found as a plain
 * View and wrapped in its own IntermittentFastingCompleteCardBinding before the later lookups run.
 * A missing id ends bind with a NullPointerException naming it, so a returned binding has every
 * field set, including the nested one.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.MTextView;

public final class FastingShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView appQrcodeImg;

  @NonNull
  public final FrameLayout bgContainer;

  @NonNull
  public final LinearLayout cardContainer;

  /**
   * A nested binding, not a view. The included card's own views are reached through it, and its
   * getRoot is the view found under compelete_card.
   */
  @NonNull
  public final IntermittentFastingCompleteCardBinding compeleteCard;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as a plain View, so the layout may use any view class under skin_top_view without
   * breaking bind.
   */
  @NonNull
  public final View skinTopView;

  @NonNull
  public final MTextView timesTv;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final RelativeLayout userIconView;

  @NonNull
  public final MTextView userNameTv;

  private FastingShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView appQrcodeImg,
      @NonNull FrameLayout bgContainer, @NonNull LinearLayout cardContainer,
      @NonNull IntermittentFastingCompleteCardBinding compeleteCard,
      @NonNull ScrollView scrollView, @NonNull View skinTopView, @NonNull MTextView timesTv,
      @NonNull CircleImageView userIcon, @NonNull RelativeLayout userIconView,
      @NonNull MTextView userNameTv) {
    this.rootView = rootView;
    this.appQrcodeImg = appQrcodeImg;
    this.bgContainer = bgContainer;
    this.cardContainer = cardContainer;
    this.compeleteCard = compeleteCard;
    this.scrollView = scrollView;
    this.skinTopView = skinTopView;
    this.timesTv = timesTv;
    this.userIcon = userIcon;
    this.userIconView = userIconView;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastingShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added with addView only when attachToParent is
    // true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.fasting_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastingShareBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.app_qrcode_img;
      ImageView appQrcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (appQrcodeImg == null) {
        break missingId;
      }

      id = R.id.bg_container;
      FrameLayout bgContainer = ViewBindings.findChildViewById(rootView, id);
      if (bgContainer == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.compelete_card;
      View compeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (compeleteCard == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, before scroll_view and the later ids
      // are checked. Any exception it throws propagates out of this method, and the missing-id
      // message below is then never built.
      IntermittentFastingCompleteCardBinding binding_compeleteCard = IntermittentFastingCompleteCardBinding.bind(compeleteCard);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skin_top_view;
      View skinTopView = ViewBindings.findChildViewById(rootView, id);
      if (skinTopView == null) {
        break missingId;
      }

      id = R.id.times_tv;
      MTextView timesTv = ViewBindings.findChildViewById(rootView, id);
      if (timesTv == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_icon_view;
      RelativeLayout userIconView = ViewBindings.findChildViewById(rootView, id);
      if (userIconView == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      MTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after all ten lookups have succeeded. A root of
      // another type fails with a ClassCastException, not with the missing-view error.
      return new FastingShareBinding((FrameLayout) rootView, appQrcodeImg, bgContainer,
          cardContainer, binding_compeleteCard, scrollView, skinTopView, timesTv, userIcon,
          userIconView, userNameTv);
    }
    // Reached only by a break from the block above. It converts the failed id to its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
