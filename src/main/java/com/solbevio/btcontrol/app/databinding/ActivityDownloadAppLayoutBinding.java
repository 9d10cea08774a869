/*
 * Holds typed references to the six child views of the activity_download_app_layout layout and to
 * its RelativeLayout root. Both inflate overloads build the layout, attach it to a parent only
 * when asked, and hand the root to bind. bind looks up each child by id, stops at the first one it
 * cannot find, and throws a NullPointerException that names that id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.integral.view.TextProgressBar;

public final class ActivityDownloadAppLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adIconIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Typed as the project's TextProgressBar, so the view at R.id.progress must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextProgressBar progress;

  @NonNull
  public final TextView tipsOneTv;

  @NonNull
  public final TextView toLook;

  @NonNull
  public final TextView topTipsTv;

  private ActivityDownloadAppLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adIconIv, @NonNull TextView nameTv, @NonNull TextProgressBar progress,
      @NonNull TextView tipsOneTv, @NonNull TextView toLook, @NonNull TextView topTipsTv) {
    this.rootView = rootView;
    this.adIconIv = adIconIv;
    this.nameTv = nameTv;
    this.progress = progress;
    this.tipsOneTv = tipsOneTv;
    this.toLook = toLook;
    this.topTipsTv = topTipsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.activity_download_app_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadAppLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in field order, so if several ids are absent only the first is reported:
    // ad_icon_iv before name_tv, and so on.
    missingId: {
      id = R.id.ad_icon_iv;
      ImageView adIconIv = (ImageView) rootView.findViewById(id);
      if (adIconIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.progress;
      TextProgressBar progress = (TextProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tips_one_tv;
      TextView tipsOneTv = (TextView) rootView.findViewById(id);
      if (tipsOneTv == null) {
        break missingId;
      }

      id = R.id.to_look;
      TextView toLook = (TextView) rootView.findViewById(id);
      if (toLook == null) {
        break missingId;
      }

      id = R.id.top_tips_tv;
      TextView topTipsTv = (TextView) rootView.findViewById(id);
      if (topTipsTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast also requires the layout root itself
      // to be a RelativeLayout.
      return new ActivityDownloadAppLayoutBinding((RelativeLayout) rootView, adIconIv, nameTv,
          progress, tipsOneTv, toLook, topTipsTv);
    }
    // getResourceName turns the int id into a package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
