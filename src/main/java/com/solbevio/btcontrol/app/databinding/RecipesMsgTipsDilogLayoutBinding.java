/*
 * Gives direct access to the recipes_msg_tips_dilog_layout view tree. Its root is a LinearLayout
 * exposed both through getRoot and as comboLayout, so both fields refer to the same object.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class RecipesMsgTipsDilogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout comboLayout;

  private RecipesMsgTipsDilogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comboLayout) {
    this.rootView = rootView;
    this.comboLayout = comboLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipesMsgTipsDilogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipesMsgTipsDilogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.recipes_msg_tips_dilog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipesMsgTipsDilogLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is comboLayout. A root of any other type fails this cast with a
    // ClassCastException.
    LinearLayout comboLayout = (LinearLayout) rootView;

    return new RecipesMsgTipsDilogLayoutBinding((LinearLayout) rootView, comboLayout);
  }
}
