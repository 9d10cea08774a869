/*
 * Binds status_bar_stub_view2, a layout whose root RelativeLayout is itself the only exposed view,
 * so getRoot and statusBarStub return the same object. inflate creates the tree and passes it to
 * bind, which does no child lookups.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.community.R;

public final class StatusBarStubView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout statusBarStub;

  private StatusBarStubView2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout statusBarStub) {
    this.rootView = rootView;
    this.statusBarStub = statusBarStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarStubView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBarStubView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_bar_stub_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBarStubView2Binding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null view would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made: the root itself is statusBarStub, and a root that is not a RelativeLayout
    // throws ClassCastException.
    RelativeLayout statusBarStub = (RelativeLayout) rootView;
    return new StatusBarStubView2Binding((RelativeLayout) rootView, statusBarStub);
  }
}
