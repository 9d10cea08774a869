/*
 * Declares the data-binding class for the video_comment_popupwindow layout. It exposes a counter
 * TextView, a LinearLayout, an ObservableScrollView and two included layouts as nested binding
 * objects. The static inflate and bind methods delegate to ViewDataBinding with this layout's id,
 * and overloads without a component use DataBindingUtil's default component. The fields are filled
 * through the protected constructor by a concrete subclass.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.community.R;

public abstract class VideoCommentPopupwindowBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout, so the included views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final CommentBaseLayoutV2Binding commentBaseLayoutV2Id;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final PunchCommentEmptyLayoutBinding emptyLayout;

  @NonNull
  public final ObservableScrollView obSv;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable local
   * fields from it.
   */
  protected VideoCommentPopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentBaseLayoutV2Binding commentBaseLayoutV2Id, TextView commentCount,
      LinearLayout commentLayout, PunchCommentEmptyLayoutBinding emptyLayout,
      ObservableScrollView obSv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBaseLayoutV2Id = commentBaseLayoutV2Id;
    this.commentCount = commentCount;
    this.commentLayout = commentLayout;
    this.emptyLayout = emptyLayout;
    this.obSv = obSv;
  }

  @NonNull
  public static VideoCommentPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCommentPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library creates for it,
    // cast to this type.
    return ViewDataBinding.<VideoCommentPopupwindowBinding>inflateInternal(inflater, R.layout.video_comment_popupwindow, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCommentPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCommentPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoCommentPopupwindowBinding>inflateInternal(inflater, R.layout.video_comment_popupwindow, null, false, component);
  }

  @NonNull
  public static VideoCommentPopupwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCommentPopupwindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class matching view; the result is then cast
    // to this abstract type.
    return (VideoCommentPopupwindowBinding)bind(component, view, R.layout.video_comment_popupwindow);
  }
}
