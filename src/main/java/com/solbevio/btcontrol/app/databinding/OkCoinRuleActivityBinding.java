/*
 * Binds a screen layout rooted at a FrameLayout to a back ImageView, a LinearLayout for rules and
 * a title TextView. inflate builds the tree and passes its root to bind. bind resolves backImg,
 * rule_list and title_tv in order and throws a NullPointerException on the first missing one.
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

public final class OkCoinRuleActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * A LinearLayout inside the screen, separate from the root FrameLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout ruleList;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; only bind constructs this, after checking all three views.
   */
  private OkCoinRuleActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout ruleList, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.ruleList = ruleList;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkCoinRuleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkCoinRuleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the screen's FrameLayout; parent, if any, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.ok_coin_rule_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkCoinRuleActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.rule_list;
      LinearLayout ruleList = ViewBindings.findChildViewById(rootView, id);
      if (ruleList == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's root is another type.
      return new OkCoinRuleActivityBinding((FrameLayout) rootView, backImg, ruleList, titleTv);
    }
    // For example, if backImg resolves but rule_list does not, id is R.id.rule_list and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
