/*
 * Gives typed access to the root LinearLayout and three children of dilog_seven_day_time_layout:
 * two TextViews and the week_content_ll container. bind looks up the children in a fixed order and
 * builds the binding only when all three are found. Otherwise it throws with the name of the first
 * missing one. inflate only creates the view tree, optionally attaches it and defers to bind.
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

public final class DilogSevenDayTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView timeSetTipsTv;

  @NonNull
  public final LinearLayout weekContentLl;

  private DilogSevenDayTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endTimeTv, @NonNull TextView timeSetTipsTv,
      @NonNull LinearLayout weekContentLl) {
    this.rootView = rootView;
    this.endTimeTv = endTimeTv;
    this.timeSetTipsTv = timeSetTipsTv;
    this.weekContentLl = weekContentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogSevenDayTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogSevenDayTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout params; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dilog_seven_day_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogSevenDayTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first child not
    // found; if end_time_tv exists but time_set_tips_tv does not, the message names
    // time_set_tips_tv and week_content_ll is never searched.
    missingId: {
      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.time_set_tips_tv;
      TextView timeSetTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (timeSetTipsTv == null) {
        break missingId;
      }

      id = R.id.week_content_ll;
      LinearLayout weekContentLl = ViewBindings.findChildViewById(rootView, id);
      if (weekContentLl == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new DilogSevenDayTimeLayoutBinding((LinearLayout) rootView, endTimeTv, timeSetTipsTv,
          weekContentLl);
    }
    // getResourceName turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
