/*
 * Inflates or attaches the rule screen layout and keeps typed references to its back image, bar
 * layout, content layout, rule image and title text. Both inflate overloads end in bind. bind
 * finds each required view by id and throws a NullPointerException naming the first one it cannot
 * find, so any binding it returns has every field set. Callers use getRoot() as the content view
 * and the public fields to reach the widgets.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.community.R;

public final class CommunityActivityRuleActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout barLayout;

  /**
   * contentLl is not looked up by id: bind assigns it the root view itself, so contentLl and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView ruleImg;

  @NonNull
  public final TextView titleTv;

  private CommunityActivityRuleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout barLayout, @NonNull LinearLayout contentLl,
      @NonNull ImageView ruleImg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.barLayout = barLayout;
    this.contentLl = contentLl;
    this.ruleImg = ruleImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityRuleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false creates the layout detached, with no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityRuleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which bind needs; parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.community_activity_rule_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityRuleActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out at once, so checks run in the order backImg, barLayout,
    // rule_img, title_tv and only the first missing id is reported.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup; a root that is not a LinearLayout fails
      // with a ClassCastException.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.rule_img;
      ImageView ruleImg = ViewBindings.findChildViewById(rootView, id);
      if (ruleImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CommunityActivityRuleActivityBinding((LinearLayout) rootView, backImg, barLayout,
          contentLl, ruleImg, titleTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
