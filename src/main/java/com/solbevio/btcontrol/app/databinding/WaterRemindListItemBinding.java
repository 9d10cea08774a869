/*
 * Binds a reminder list row whose LinearLayout root holds a time label, open and close images,
 * left and right click images and two frames. bind takes connectItemLl directly from the root view
 * instead of searching for it. It then looks up the remaining seven views by id, and the
 * constructor only runs once all of them have been found. inflate wraps bind for callers starting
 * from a LayoutInflater.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class WaterRemindListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root view itself into this field, so changes through
   * either reference affect the one view.
   */
  @NonNull
  public final LinearLayout connectItemLl;

  @NonNull
  public final ImageView itemClose;

  @NonNull
  public final FrameLayout itemConnectFl;

  @NonNull
  public final FrameLayout itemFl;

  @NonNull
  public final ImageView itemLeftClick;

  @NonNull
  public final ImageView itemOpen;

  @NonNull
  public final ImageView itemRightClick;

  @NonNull
  public final TextView itemTime;

  /**
   * The seven child views are positional arguments, four of them ImageView and two FrameLayout.
   * Keeping this order in step with the call in bind is what keeps each field on the right view.
   */
  private WaterRemindListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout connectItemLl, @NonNull ImageView itemClose,
      @NonNull FrameLayout itemConnectFl, @NonNull FrameLayout itemFl,
      @NonNull ImageView itemLeftClick, @NonNull ImageView itemOpen,
      @NonNull ImageView itemRightClick, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.connectItemLl = connectItemLl;
    this.itemClose = itemClose;
    this.itemConnectFl = itemConnectFl;
    this.itemFl = itemFl;
    this.itemLeftClick = itemLeftClick;
    this.itemOpen = itemOpen;
    this.itemRightClick = itemRightClick;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterRemindListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterRemindListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for LayoutParams. Attaching, when asked for, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.water_remind_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterRemindListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No id lookup guards this step, so it cannot break out of the block. A root that is not a
      // LinearLayout throws a ClassCastException here, before any child is searched.
      LinearLayout connectItemLl = (LinearLayout) rootView;

      // From here on, id tracks the lookup in progress, so the code after the block can name the
      // first view that was not found.
      id = R.id.item_close;
      ImageView itemClose = ViewBindings.findChildViewById(rootView, id);
      if (itemClose == null) {
        break missingId;
      }

      id = R.id.item_connect_fl;
      FrameLayout itemConnectFl = ViewBindings.findChildViewById(rootView, id);
      if (itemConnectFl == null) {
        break missingId;
      }

      id = R.id.item_fl;
      FrameLayout itemFl = ViewBindings.findChildViewById(rootView, id);
      if (itemFl == null) {
        break missingId;
      }

      id = R.id.item_left_click;
      ImageView itemLeftClick = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftClick == null) {
        break missingId;
      }

      id = R.id.item_open;
      ImageView itemOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemOpen == null) {
        break missingId;
      }

      id = R.id.item_right_click;
      ImageView itemRightClick = ViewBindings.findChildViewById(rootView, id);
      if (itemRightClick == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      return new WaterRemindListItemBinding((LinearLayout) rootView, connectItemLl, itemClose,
          itemConnectFl, itemFl, itemLeftClick, itemOpen, itemRightClick, itemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
