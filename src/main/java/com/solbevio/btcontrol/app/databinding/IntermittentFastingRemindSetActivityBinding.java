/*
 * Typed access to the views of a reminder settings screen: a back image, a title, an on/off Switch
 * and a time row with its text, under a FrameLayout root. inflate inflates without attaching, adds
 * the root to the parent only when asked, and calls bind. bind fetches the five children by id and
 * throws with the first missing id's name if any lookup fails.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MTextView;

/**
 * Only bind creates instances, and it does so after all five lookups succeed, so the public fields
 * are never null.
 */
public final class IntermittentFastingRemindSetActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * A platform Switch, not a custom view, so its checked state uses the standard widget API.
   */
  @NonNull
  public final Switch itemActionSw;

  /**
   * The time row container, kept apart from timeTv so the row and its text can be handled
   * separately.
   */
  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final MTextView titleTv;

  private IntermittentFastingRemindSetActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull Switch itemActionSw, @NonNull LinearLayout timeLl,
      @NonNull TextView timeTv, @NonNull MTextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.itemActionSw = itemActionSw;
    this.timeLl = timeLl;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root without parent layout params and detached.
   */
  @NonNull
  public static IntermittentFastingRemindSetActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntermittentFastingRemindSetActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, which bind then
    // receives.
    View root = inflater.inflate(R.layout.intermittent_fasting_remind_set_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntermittentFastingRemindSetActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in the order backImg, item_action_sw, time_ll, time_tv, title_tv, and the first
    // failure stops the search. For example, if time_ll and title_tv are both absent, only time_ll
    // is reported.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // Lookup is by id; the assignment to a Switch relies on the view found under this id being a
      // Switch.
      id = R.id.item_action_sw;
      Switch itemActionSw = ViewBindings.findChildViewById(rootView, id);
      if (itemActionSw == null) {
        break missingId;
      }

      id = R.id.time_ll;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All lookups passed. The cast requires a FrameLayout root and throws ClassCastException
      // otherwise.
      return new IntermittentFastingRemindSetActivityBinding((FrameLayout) rootView, backImg,
          itemActionSw, timeLl, timeTv, titleTv);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
