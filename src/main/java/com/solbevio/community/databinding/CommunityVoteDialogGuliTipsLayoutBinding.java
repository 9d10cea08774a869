/*
 * Declares the typed view fields for the community_vote_dialog_guli_tips_layout layout on top of
 * the data binding library's ViewDataBinding base. Every static inflate and bind method routes
 * through the library with this layout id, using the library's default component unless one is
 * passed in. The library creates the concrete subclass that fills these fields; because this class
 * is abstract, instances exist only through those factories.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

/**
 * Holds no binding logic itself; dirty-flag handling lives in the subclass the library
 * instantiates.
 */
public abstract class CommunityVoteDialogGuliTipsLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bkImg;

  @NonNull
  public final TextView changeGuliTv;

  @NonNull
  public final ImageView coloseIv;

  @NonNull
  public final TextView guliTipsTv;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView toPushGuliTv;

  /**
   * Subclasses pass the component, the root view and the count of observed local fields through to
   * ViewDataBinding before the view fields are set; each field is final, so it stays fixed for the
   * life of the binding.
   */
  protected CommunityVoteDialogGuliTipsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bkImg, TextView changeGuliTv, ImageView coloseIv,
      TextView guliTipsTv, FrameLayout rootLayout, TextView toPushGuliTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bkImg = bkImg;
    this.changeGuliTv = changeGuliTv;
    this.coloseIv = coloseIv;
    this.guliTipsTv = guliTipsTv;
    this.rootLayout = rootLayout;
    this.toPushGuliTv = toPushGuliTv;
  }

  @NonNull
  public static CommunityVoteDialogGuliTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default component; root supplies
    // layout params and, when attachToRoot is true, is the container the new view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityVoteDialogGuliTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it; the
    // explicit type argument fixes the result type without a cast.
    return ViewDataBinding.<CommunityVoteDialogGuliTipsLayoutBinding>inflateInternal(inflater, R.layout.community_vote_dialog_guli_tips_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityVoteDialogGuliTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityVoteDialogGuliTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload but with no parent, so the result is detached and has no
    // layout params taken from a parent.
    return ViewDataBinding.<CommunityVoteDialogGuliTipsLayoutBinding>inflateInternal(inflater, R.layout.community_vote_dialog_guli_tips_layout, null, false, component);
  }

  @NonNull
  public static CommunityVoteDialogGuliTipsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityVoteDialogGuliTipsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id tells the library
    // which binding to build for the view.
    return (CommunityVoteDialogGuliTipsLayoutBinding)bind(component, view, R.layout.community_vote_dialog_guli_tips_layout);
  }
}
