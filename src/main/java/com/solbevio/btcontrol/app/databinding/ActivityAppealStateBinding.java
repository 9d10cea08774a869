/*
 * Binds the activity_appeal_state layout by looking up its views once and keeping them in final
 * fields, rooted in a LinearLayout. Both inflate overloads end in bind. bind checks each required
 * view in turn and fails with the resource name of the first one it cannot find. As a result, a
 * binding object only exists when every view is present.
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

public final class ActivityAppealStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appealText;

  @NonNull
  public final TextView knowText;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView wechatPayTv;

  private ActivityAppealStateBinding(@NonNull LinearLayout rootView, @NonNull TextView appealText,
      @NonNull TextView knowText, @NonNull LinearLayout reasonLayout, @NonNull TextView reasonText,
      @NonNull TextView statusText, @NonNull TextView timeText, @NonNull TextView wechatPayTv) {
    this.rootView = rootView;
    this.appealText = appealText;
    this.knowText = knowText;
    this.reasonLayout = reasonLayout;
    this.reasonText = reasonText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.wechatPayTv = wechatPayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. When
    // attachToParent is true the view is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_appeal_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealStateBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the view that was missing.
    int id;
    // The labeled block is left by break on the first null lookup. Leaving it skips the return and
    // falls through to the exception.
    missingId: {
      id = R.id.appealText;
      TextView appealText = ViewBindings.findChildViewById(rootView, id);
      if (appealText == null) {
        break missingId;
      }

      id = R.id.knowText;
      TextView knowText = ViewBindings.findChildViewById(rootView, id);
      if (knowText == null) {
        break missingId;
      }

      id = R.id.reasonLayout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.reasonText;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.wechat_pay_tv;
      TextView wechatPayTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivityAppealStateBinding((LinearLayout) rootView, appealText, knowText,
          reasonLayout, reasonText, statusText, timeText, wechatPayTv);
    }
    // Turns the numeric id into its resource name, for example package:id/appealText, so the
    // message reads Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
