/*
 * Binds the item_plan_daily_active_level layout's three child views, the ImageView checked and the
 * TextViews msgTv and titleTv, to final fields under a LinearLayout root. The inflate overloads
 * build the tree and pass its root to bind. bind creates the binding only when all three ids
 * resolve, and otherwise throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ItemPlanDailyActiveLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView titleTv;

  private ItemPlanDailyActiveLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView checked,
      @NonNull TextView msgTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.checked = checked;
    this.msgTv = msgTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanDailyActiveLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanDailyActiveLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_daily_active_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanDailyActiveLevelBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Example: with checked and msg_tv present but title_tv absent, the third check breaks out and
    // the message names title_tv.
    missingId: {
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Building the binding is the only normal exit. It also casts the root, so a root that is
      // not a LinearLayout throws ClassCastException.
      return new ItemPlanDailyActiveLevelBinding((LinearLayout) rootView, checked, msgTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
