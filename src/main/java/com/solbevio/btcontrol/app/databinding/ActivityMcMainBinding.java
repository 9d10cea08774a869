/*
 * Binds the activity_mc_main layout: a LinearLayout root holding a FrameLayout content area and a
 * RadioGroup with three RadioButtons. Both inflate overloads create the tree and always hand it to
 * bind. bind resolves each required child by id in a fixed order and returns one instance holding
 * them all, or throws at the first one missing. getRoot and the public rootLayout field give back
 * the same root object.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityMcMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout realtabcontent;

  @NonNull
  public final RadioButton recordRb;

  @NonNull
  public final RadioButton remindRb;

  @NonNull
  public final RadioGroup rg;

  /**
   * Never looked up by id: bind fills this field by casting the root view itself, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RadioButton settingRb;

  private ActivityMcMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout realtabcontent, @NonNull RadioButton recordRb,
      @NonNull RadioButton remindRb, @NonNull RadioGroup rg, @NonNull LinearLayout rootLayout,
      @NonNull RadioButton settingRb) {
    this.rootView = rootView;
    this.realtabcontent = realtabcontent;
    this.recordRb = recordRb;
    this.remindRb = remindRb;
    this.rg = rg;
    this.rootLayout = rootLayout;
    this.settingRb = settingRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent so it takes the parent's layout parameters, but it is
   * attached only by addView when attachToParent is true; passing true with a null parent throws
   * at addView.
   */
  @NonNull
  public static ActivityMcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mc_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMcMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so only one missing view is ever reported. For example, if
    // record_rb is absent, id still holds R.id.record_rb at the break, and the message ends with a
    // name of the form package:id/record_rb.
    missingId: {
      id = R.id.realtabcontent;
      FrameLayout realtabcontent = ViewBindings.findChildViewById(rootView, id);
      if (realtabcontent == null) {
        break missingId;
      }

      id = R.id.record_rb;
      RadioButton recordRb = ViewBindings.findChildViewById(rootView, id);
      if (recordRb == null) {
        break missingId;
      }

      id = R.id.remind_rb;
      RadioButton remindRb = ViewBindings.findChildViewById(rootView, id);
      if (remindRb == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // This cast does not reassign id, so if the root is not a LinearLayout the
      // ClassCastException names no resource; it runs only after the four lookups before it
      // succeed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.setting_rb;
      RadioButton settingRb = ViewBindings.findChildViewById(rootView, id);
      if (settingRb == null) {
        break missingId;
      }

      return new ActivityMcMainBinding((LinearLayout) rootView, realtabcontent, recordRb, remindRb,
          rg, rootLayout, settingRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
