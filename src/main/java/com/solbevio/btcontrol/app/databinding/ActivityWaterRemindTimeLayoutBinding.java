/*
 * Wraps the inflated activity_water_remind_time_layout view tree in an object whose final fields
 * hold fourteen child views found by id, plus the root LinearLayout, so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind is also the entry point when a view tree already exists. It resolves every field or throws,
 * so a binding is never built with a null field, and it holds no state beyond these references.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class ActivityWaterRemindTimeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as remidLl, since bind passes the root view for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView dClose;

  @NonNull
  public final FrameLayout dFl;

  @NonNull
  public final ImageView dLeftClick;

  @NonNull
  public final ImageView dOpen;

  @NonNull
  public final ImageView dRightClick;

  @NonNull
  public final ListView fixedPointList;

  @NonNull
  public final LinearLayout generalPurposeLl;

  @NonNull
  public final TextView generalPurposeTime;

  @NonNull
  public final LinearLayout remidLl;

  @NonNull
  public final ImageView tClose;

  @NonNull
  public final FrameLayout tFl;

  @NonNull
  public final ImageView tLeftClick;

  @NonNull
  public final ImageView tOpen;

  @NonNull
  public final ImageView tRightClick;

  /**
   * Private, so bind is the only way to build one, and bind passes only non-null views it has
   * already checked.
   */
  private ActivityWaterRemindTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTv, @NonNull ImageView dClose, @NonNull FrameLayout dFl,
      @NonNull ImageView dLeftClick, @NonNull ImageView dOpen, @NonNull ImageView dRightClick,
      @NonNull ListView fixedPointList, @NonNull LinearLayout generalPurposeLl,
      @NonNull TextView generalPurposeTime, @NonNull LinearLayout remidLl,
      @NonNull ImageView tClose, @NonNull FrameLayout tFl, @NonNull ImageView tLeftClick,
      @NonNull ImageView tOpen, @NonNull ImageView tRightClick) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.dClose = dClose;
    this.dFl = dFl;
    this.dLeftClick = dLeftClick;
    this.dOpen = dOpen;
    this.dRightClick = dRightClick;
    this.fixedPointList = fixedPointList;
    this.generalPurposeLl = generalPurposeLl;
    this.generalPurposeTime = generalPurposeTime;
    this.remidLl = remidLl;
    this.tClose = tClose;
    this.tFl = tFl;
    this.tLeftClick = tLeftClick;
    this.tOpen = tOpen;
    this.tRightClick = tRightClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterRemindTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterRemindTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs. parent is still used to build the root's layout params before the optional
    // addView below.
    View root = inflater.inflate(R.layout.activity_water_remind_time_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterRemindTimeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // looking for. Control reaches the return only when all lookups succeed.
    missingId: {
      id = R.id.add_tv;
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.d_close;
      ImageView dClose = rootView.findViewById(id);
      if (dClose == null) {
        break missingId;
      }

      id = R.id.d_fl;
      FrameLayout dFl = rootView.findViewById(id);
      if (dFl == null) {
        break missingId;
      }

      id = R.id.d_left_click;
      ImageView dLeftClick = rootView.findViewById(id);
      if (dLeftClick == null) {
        break missingId;
      }

      id = R.id.d_open;
      ImageView dOpen = rootView.findViewById(id);
      if (dOpen == null) {
        break missingId;
      }

      id = R.id.d_right_click;
      ImageView dRightClick = rootView.findViewById(id);
      if (dRightClick == null) {
        break missingId;
      }

      id = R.id.fixed_point_list;
      ListView fixedPointList = rootView.findViewById(id);
      if (fixedPointList == null) {
        break missingId;
      }

      id = R.id.general_purpose_ll;
      LinearLayout generalPurposeLl = rootView.findViewById(id);
      if (generalPurposeLl == null) {
        break missingId;
      }

      id = R.id.general_purpose_time;
      TextView generalPurposeTime = rootView.findViewById(id);
      if (generalPurposeTime == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is the LinearLayout stored as remidLl, so this
      // cast throws ClassCastException if the layout's root is some other type.
      LinearLayout remidLl = (LinearLayout) rootView;

      id = R.id.t_close;
      ImageView tClose = rootView.findViewById(id);
      if (tClose == null) {
        break missingId;
      }

      id = R.id.t_fl;
      FrameLayout tFl = rootView.findViewById(id);
      if (tFl == null) {
        break missingId;
      }

      id = R.id.t_left_click;
      ImageView tLeftClick = rootView.findViewById(id);
      if (tLeftClick == null) {
        break missingId;
      }

      id = R.id.t_open;
      ImageView tOpen = rootView.findViewById(id);
      if (tOpen == null) {
        break missingId;
      }

      id = R.id.t_right_click;
      ImageView tRightClick = rootView.findViewById(id);
      if (tRightClick == null) {
        break missingId;
      }

      return new ActivityWaterRemindTimeLayoutBinding((LinearLayout) rootView, addTv, dClose, dFl,
          dLeftClick, dOpen, dRightClick, fixedPointList, generalPurposeLl, generalPurposeTime,
          remidLl, tClose, tFl, tLeftClick, tOpen, tRightClick);
    }
    // For example, if d_close is absent, id holds R.id.d_close and getResourceName yields a
    // package:id/d_close style name, so the message points at the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
