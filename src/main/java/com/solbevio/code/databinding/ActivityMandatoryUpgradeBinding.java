/*
 * Keeps typed references to the views of the activity_mandatory_upgrade layout, whose root is a
 * FrameLayout. Inflating or binding an existing root both go through bind. bind finds nine
 * required children by id in a fixed order. If one is missing, it throws a NullPointerException
 * naming that child's resource and returns no partial binding. Field names follow their ids with
 * underscores removed, for example upgradeCancle maps to upgrade_cancle.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class ActivityMandatoryUpgradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout tipLinearLayout;

  @NonNull
  public final TextView upgradeCancle;

  @NonNull
  public final TextView upgradeMandatory;

  @NonNull
  public final TextView upgradeSure;

  @NonNull
  public final TextView upgradeTip;

  @NonNull
  public final LinearLayout upgradeUsually;

  private ActivityMandatoryUpgradeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout downloadLayout, @NonNull TextView progressText,
      @NonNull ProgressBar progressbar, @NonNull LinearLayout tipLinearLayout,
      @NonNull TextView upgradeCancle, @NonNull TextView upgradeMandatory,
      @NonNull TextView upgradeSure, @NonNull TextView upgradeTip,
      @NonNull LinearLayout upgradeUsually) {
    this.rootView = rootView;
    this.downloadLayout = downloadLayout;
    this.progressText = progressText;
    this.progressbar = progressbar;
    this.tipLinearLayout = tipLinearLayout;
    this.upgradeCancle = upgradeCancle;
    this.upgradeMandatory = upgradeMandatory;
    this.upgradeSure = upgradeSure;
    this.upgradeTip = upgradeTip;
    this.upgradeUsually = upgradeUsually;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMandatoryUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMandatoryUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is always false in this call; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_mandatory_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMandatoryUpgradeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each step records its id before looking up, so a break leaves id naming the view that
    // failed. For example, if upgrade_sure is missing, the first six lookups succeed, and the
    // error names upgrade_sure even if upgrade_tip and upgrade_usually are missing too.
    missingId: {
      id = R.id.downloadLayout;
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // ProgressBar uses id progressbar in lower case, while progressText uses camel case; the
      // field names follow these ids as written.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tipLinearLayout;
      LinearLayout tipLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLinearLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_cancle;
      TextView upgradeCancle = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCancle == null) {
        break missingId;
      }

      id = R.id.upgrade_mandatory;
      TextView upgradeMandatory = ViewBindings.findChildViewById(rootView, id);
      if (upgradeMandatory == null) {
        break missingId;
      }

      id = R.id.upgrade_sure;
      TextView upgradeSure = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSure == null) {
        break missingId;
      }

      id = R.id.upgrade_tip;
      TextView upgradeTip = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTip == null) {
        break missingId;
      }

      id = R.id.upgrade_usually;
      LinearLayout upgradeUsually = ViewBindings.findChildViewById(rootView, id);
      if (upgradeUsually == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all children are found; a root of another type
      // throws ClassCastException. Arguments must match the constructor's parameter order, because
      // several share a type.
      return new ActivityMandatoryUpgradeBinding((FrameLayout) rootView, downloadLayout,
          progressText, progressbar, tipLinearLayout, upgradeCancle, upgradeMandatory, upgradeSure,
          upgradeTip, upgradeUsually);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
