/*
 * Binds the action_win_name_list_layout layout: a LinearLayout root with two FrameLayouts, two
 * ImageViews, a TextView and an included title block wrapped as an ActionConmmTitleLayoutBinding.
 * inflate builds the tree and passes the root to bind, which looks up rule_content_fl,
 * title_layout, winer_name_bg, winer_name_list_fl, winer_name_list_tv and winer_name_title_img in
 * that order. The nested binding is created as soon as title_layout is found, so it can be built
 * and then dropped if a later id is missing. The first absent id ends the search with a
 * NullPointerException naming it.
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

public final class ActionWinNameListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ruleContentFl;

  @NonNull
  public final ActionConmmTitleLayoutBinding titleLayout;

  @NonNull
  public final ImageView winerNameBg;

  @NonNull
  public final FrameLayout winerNameListFl;

  @NonNull
  public final TextView winerNameListTv;

  @NonNull
  public final ImageView winerNameTitleImg;

  /**
   * Private; bind supplies every argument only after all six lookups succeed.
   */
  private ActionWinNameListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ruleContentFl, @NonNull ActionConmmTitleLayoutBinding titleLayout,
      @NonNull ImageView winerNameBg, @NonNull FrameLayout winerNameListFl,
      @NonNull TextView winerNameListTv, @NonNull ImageView winerNameTitleImg) {
    this.rootView = rootView;
    this.ruleContentFl = ruleContentFl;
    this.titleLayout = titleLayout;
    this.winerNameBg = winerNameBg;
    this.winerNameListFl = winerNameListFl;
    this.winerNameListTv = winerNameListTv;
    this.winerNameTitleImg = winerNameTitleImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionWinNameListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionWinNameListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. The parent only
    // provides layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.action_win_name_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionWinNameListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of missingId, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.rule_content_fl;
      FrameLayout ruleContentFl = ViewBindings.findChildViewById(rootView, id);
      if (ruleContentFl == null) {
        break missingId;
      }

      // title_layout is checked between rule_content_fl and the image lookups, so its absence is
      // reported ahead of any missing view that follows it.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs here, in the middle of the sequence; an exception from it leaves the
      // remaining four lookups unperformed.
      ActionConmmTitleLayoutBinding binding_titleLayout = ActionConmmTitleLayoutBinding.bind(titleLayout);

      id = R.id.winer_name_bg;
      ImageView winerNameBg = ViewBindings.findChildViewById(rootView, id);
      if (winerNameBg == null) {
        break missingId;
      }

      id = R.id.winer_name_list_fl;
      FrameLayout winerNameListFl = ViewBindings.findChildViewById(rootView, id);
      if (winerNameListFl == null) {
        break missingId;
      }

      id = R.id.winer_name_list_tv;
      TextView winerNameListTv = ViewBindings.findChildViewById(rootView, id);
      if (winerNameListTv == null) {
        break missingId;
      }

      id = R.id.winer_name_title_img;
      ImageView winerNameTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (winerNameTitleImg == null) {
        break missingId;
      }

      return new ActionWinNameListLayoutBinding((LinearLayout) rootView, ruleContentFl,
          binding_titleLayout, winerNameBg, winerNameListFl, winerNameListTv, winerNameTitleImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
