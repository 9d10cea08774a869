/*
 * Binds the fragment_setting layout to typed fields: one TextView, four RecyclerViews and the root
 * LinearLayout, which is exposed a second time as settingRootView. inflate builds the tree
 * detached, adds it to parent only when attachToParent is true, and passes the root to bind. bind
 * looks up the five children in a fixed order and throws a NullPointerException naming the first
 * missing id. The LinearLayout casts run after every child has been found.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoutBt;

  @NonNull
  public final RecyclerView settingItemsGroup0;

  @NonNull
  public final RecyclerView settingItemsGroup1;

  @NonNull
  public final RecyclerView settingItemsGroup2;

  @NonNull
  public final RecyclerView settingItemsGroup3;

  /**
   * Holds the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout settingRootView;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView logoutBt,
      @NonNull RecyclerView settingItemsGroup0, @NonNull RecyclerView settingItemsGroup1,
      @NonNull RecyclerView settingItemsGroup2, @NonNull RecyclerView settingItemsGroup3,
      @NonNull LinearLayout settingRootView) {
    this.rootView = rootView;
    this.logoutBt = logoutBt;
    this.settingItemsGroup0 = settingItemsGroup0;
    this.settingItemsGroup1 = settingItemsGroup1;
    this.settingItemsGroup2 = settingItemsGroup2;
    this.settingItemsGroup3 = settingItemsGroup3;
    this.settingRootView = settingRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards returns the inflated root, not the
    // parent. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set to the failed id. For example, if groups 0 and
    // 1 are found but setting_items_group_2 is missing, the message names setting_items_group_2
    // and group 3 is never looked up.
    missingId: {
      id = R.id.logout_bt;
      TextView logoutBt = ViewBindings.findChildViewById(rootView, id);
      if (logoutBt == null) {
        break missingId;
      }

      id = R.id.setting_items_group_0;
      RecyclerView settingItemsGroup0 = ViewBindings.findChildViewById(rootView, id);
      if (settingItemsGroup0 == null) {
        break missingId;
      }

      id = R.id.setting_items_group_1;
      RecyclerView settingItemsGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (settingItemsGroup1 == null) {
        break missingId;
      }

      id = R.id.setting_items_group_2;
      RecyclerView settingItemsGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (settingItemsGroup2 == null) {
        break missingId;
      }

      id = R.id.setting_items_group_3;
      RecyclerView settingItemsGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (settingItemsGroup3 == null) {
        break missingId;
      }

      // No lookup is needed here because this field's view is the root itself, so the cast reuses
      // rootView.
      LinearLayout settingRootView = (LinearLayout) rootView;

      // The root appears twice in the argument list: once as rootView and once as settingRootView.
      return new FragmentSettingBinding((LinearLayout) rootView, logoutBt, settingItemsGroup0,
          settingItemsGroup1, settingItemsGroup2, settingItemsGroup3, settingRootView);
    }
    // Reached only through a break; getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
