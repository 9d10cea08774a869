/*
 * Holds typed references for my_orders_activity: a LinearLayout root, the history TextView, and
 * the binding of an included web view layout. inflate creates the tree and hands it to bind. bind
 * finds both ids, wraps the include in its own binding, and throws naming the first id it cannot
 * find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class MyOrdersActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView history;

  /**
   * This field holds a nested binding rather than a view, so the web view's inner views are
   * reached through it.
   */
  @NonNull
  public final YouzanWebviewLayoutBinding youzanWebview;

  private MyOrdersActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView history, @NonNull YouzanWebviewLayoutBinding youzanWebview) {
    this.rootView = rootView;
    this.history = history;
    this.youzanWebview = youzanWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrdersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrdersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when attachToParent is true. That
    // path needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.my_orders_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrdersActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.history;
      TextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.youzan_webview;
      // youzan_webview is an include, so it is fetched as a plain View. The included layout's own
      // bind then resolves its children and may throw for a missing inner id.
      View youzanWebview = ViewBindings.findChildViewById(rootView, id);
      if (youzanWebview == null) {
        break missingId;
      }
      YouzanWebviewLayoutBinding binding_youzanWebview = YouzanWebviewLayoutBinding.bind(youzanWebview);

      // This is reached only after both lookups and the nested bind succeed. The root must be a
      // LinearLayout for the cast.
      return new MyOrdersActivityBinding((LinearLayout) rootView, history, binding_youzanWebview);
    }
    // The message names the id left in id by the last lookup attempted, which is either history or
    // youzan_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
