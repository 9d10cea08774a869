/*
 * Holds typed references to the ten views of comm_top_manager_layout, so callers reach them
 * without lookups: the root RelativeLayout, several ImageViews and TextViews, a CircleImageView
 * and an AttentionTextView. The static inflate and bind overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated overloads. Those overloads pass
 * the layout resource to ViewDataBinding, and the concrete subclass then fills the fields through
 * the protected constructor.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;
import com.solbevio.community.view.AttentionTextView;

public abstract class CommTopManagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AttentionTextView followText;

  @NonNull
  public final ImageView loadShareImg;

  /**
   * Filled from slot 0 of the bindings array, which is the layout root, so this is the same view
   * the binding uses as its root.
   */
  @NonNull
  public final RelativeLayout punchBaseTopLl;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView topBackIcon;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTagTv;

  @NonNull
  public final ImageView vTag;

  @NonNull
  public final TextView vTitleText;

  /**
   * Arguments arrive in field order, not slot order; callers must cast each view to the declared
   * type before passing it.
   */
  protected CommTopManagerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttentionTextView followText, ImageView loadShareImg,
      RelativeLayout punchBaseTopLl, ImageView shareIv, ImageView topBackIcon,
      CircleImageView userHead, TextView userName, TextView userTagTv, ImageView vTag,
      TextView vTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followText = followText;
    this.loadShareImg = loadShareImg;
    this.punchBaseTopLl = punchBaseTopLl;
    this.shareIv = shareIv;
    this.topBackIcon = topBackIcon;
    this.userHead = userHead;
    this.userName = userName;
    this.userTagTv = userTagTv;
    this.vTag = vTag;
    this.vTitleText = vTitleText;
  }

  @NonNull
  public static CommTopManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the four-argument overload has one to pass on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommTopManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommTopManagerLayoutBinding>inflateInternal(inflater, R.layout.comm_top_manager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommTopManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommTopManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<CommTopManagerLayoutBinding>inflateInternal(inflater, R.layout.comm_top_manager_layout, null, false, component);
  }

  public static CommTopManagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommTopManagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from comm_top_manager_layout; the cast assumes the layout ID
    // resolves to this type.
    return (CommTopManagerLayoutBinding)bind(component, view, R.layout.comm_top_manager_layout);
  }
}
