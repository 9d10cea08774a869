/*
 * Binds the new_register_other_layout tree by resolving one TextView and four ImageViews among the
 * root's children; the bottomLayout field is filled with the root itself. inflate creates the tree
 * and passes its root to bind. bind throws if any of the five ids cannot be found, naming the
 * first missing one.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;

/**
 * Binding for R.layout.new_register_other_layout: a LinearLayout root holding four icons (in a row
 * of their own) and one text.
 */
public final class NewRegisterOtherLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root here, not a child looked up by id.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView huaweiIcon;

  @NonNull
  public final TextView otherPopText;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final ImageView sinaIcon;

  @NonNull
  public final ImageView wechatIcon;

  /**
   * Called only by bind, with every argument already checked against null.
   */
  private NewRegisterOtherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView huaweiIcon,
      @NonNull TextView otherPopText, @NonNull ImageView qqIcon, @NonNull ImageView sinaIcon,
      @NonNull ImageView wechatIcon) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.huaweiIcon = huaweiIcon;
    this.otherPopText = otherPopText;
    this.qqIcon = qqIcon;
    this.sinaIcon = sinaIcon;
    this.wechatIcon = wechatIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRegisterOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRegisterOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches the root when asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.new_register_other_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRegisterOtherLayoutBinding bind(@NonNull View rootView) {
    // Stays unassigned until the first lookup. bottomLayout is assigned without an id, so every
    // break happens after id holds one of the five looked-up ids.
    int id;
    missingId: {
      // A root of any type other than LinearLayout throws ClassCastException here, before any
      // child lookup.
      LinearLayout bottomLayout = (LinearLayout) rootView;

      id = R.id.huawei_icon;
      ImageView huaweiIcon = ViewBindings.findChildViewById(rootView, id);
      if (huaweiIcon == null) {
        break missingId;
      }

      id = R.id.otherPopText;
      TextView otherPopText = ViewBindings.findChildViewById(rootView, id);
      if (otherPopText == null) {
        break missingId;
      }

      id = R.id.qqIcon;
      ImageView qqIcon = ViewBindings.findChildViewById(rootView, id);
      if (qqIcon == null) {
        break missingId;
      }

      id = R.id.sinaIcon;
      ImageView sinaIcon = ViewBindings.findChildViewById(rootView, id);
      if (sinaIcon == null) {
        break missingId;
      }

      id = R.id.wechatIcon;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      return new NewRegisterOtherLayoutBinding((LinearLayout) rootView, bottomLayout, huaweiIcon,
          otherPopText, qqIcon, sinaIcon, wechatIcon);
    }
    // For example, if the otherPopText view is absent, the first lookup passes, the second breaks,
    // and the message names R.id.otherPopText; the three later icons are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
