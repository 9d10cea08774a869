/*
 * Wraps the privacy_setting layout in a holder whose typed fields point at its views, so callers
 * can use them without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind can also wrap a tree inflated elsewhere; it finds each required child and throws if
 * one is absent. The fields are final and set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class PrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView settingItemsGroup0;

  @NonNull
  public final LinearLayout settingRootView;

  @NonNull
  public final TextView titleTv;

  private PrivacySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView settingItemsGroup0, @NonNull LinearLayout settingRootView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.settingItemsGroup0 = settingItemsGroup0;
    this.settingRootView = settingRootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. false keeps the
    // inflated root as the return value and leaves attaching to addView below. With attachToParent
    // true, the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySettingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.setting_items_group_0;
      RecyclerView settingItemsGroup0 = ViewBindings.findChildViewById(rootView, id);
      if (settingItemsGroup0 == null) {
        break missingId;
      }

      // The root itself serves as settingRootView, so this field and getRoot() return the same
      // object. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout settingRootView = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new PrivacySettingBinding((LinearLayout) rootView, backImg, settingItemsGroup0,
          settingRootView, titleTv);
    }
    // Lookups run in a fixed order and stop at the first miss. For example, if backImg and
    // setting_items_group_0 are found but title_tv is not, id still holds R.id.title_tv here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
