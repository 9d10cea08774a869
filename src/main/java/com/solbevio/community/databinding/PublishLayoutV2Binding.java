/*
 * Abstract data-binding holder for publish_layout_v2; its one bound view, punchBto, is a
 * LinearLayout here rather than an ImageView. Each inflate and bind overload resolves through
 * ViewDataBinding using R.layout.publish_layout_v2, which creates the concrete subclass. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public abstract class PublishLayoutV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout punchBto;

  /**
   * The concrete subclass supplies its observed-field count and the LinearLayout it mapped for
   * punchBto.
   */
  protected PublishLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout punchBto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.punchBto = punchBto;
  }

  @NonNull
  public static PublishLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates both inflation and the choice of concrete binding class to the layout ID.
    return ViewDataBinding.<PublishLayoutV2Binding>inflateInternal(inflater, R.layout.publish_layout_v2, root, attachToRoot, component);
  }

  @NonNull
  public static PublishLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PublishLayoutV2Binding>inflateInternal(inflater, R.layout.publish_layout_v2, null, false, component);
  }

  @NonNull
  public static PublishLayoutV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishLayoutV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree; the cast is valid only if view was inflated from
    // publish_layout_v2.
    return (PublishLayoutV2Binding)bind(component, view, R.layout.publish_layout_v2);
  }
}
