/*
 * Binds the privacy_and_terms_setting layout: a back image, a RecyclerView, a title and the
 * LinearLayout root. inflate builds the tree and hands it to bind. bind finds backImg,
 * setting_items_group_0 and title_tv by id and throws a NullPointerException naming the first
 * absent one. settingRootView is not searched for; it is the root itself.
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

public final class PrivacyAndTermsSettingBinding implements ViewBinding {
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

  private PrivacyAndTermsSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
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
  public static PrivacyAndTermsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyAndTermsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so bind receives this layout's root rather than the container.
    // A manual addView follows when attachToParent is true, so parent must be non-null then.
    View root = inflater.inflate(R.layout.privacy_and_terms_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyAndTermsSettingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first missing id, and that id is the one reported.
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

      // This field is filled by casting the root instead of a lookup, so it cannot cause a break.
      // It always refers to the same LinearLayout that getRoot() returns.
      LinearLayout settingRootView = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new PrivacyAndTermsSettingBinding((LinearLayout) rootView, backImg, settingItemsGroup0,
          settingRootView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
