/*
 * Binds the history content item, a LinearLayout containing a SwipeLayout from the daimajia swipe
 * library, weight and axunge text views, check and delete images, and an info card. inflate builds
 * the view tree and passes its root to bind. bind resolves all fourteen views in a fixed order,
 * the same as the constructor's parameters, and stops at the first one that is missing. Every
 * field of the result is final and set once in the private constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.daimajia.swipe.SwipeLayout;

public final class HistoryItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView axungeCompare;

  @NonNull
  public final TextView axungeNoComIv;

  @NonNull
  public final ImageView axungeNoIv;

  @NonNull
  public final TextView axungeText;

  @NonNull
  public final ImageView bodyStateTag;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout infoCard;

  @NonNull
  public final ImageView itemCheckDeleteCb;

  @NonNull
  public final ImageView itemCheckStateCb;

  /**
   * Typed as the library's SwipeLayout, so a layout that puts another class under this id makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final SwipeLayout itemLayout;

  @NonNull
  public final ImageView swipeDeleteIcon;

  @NonNull
  public final TextView weightCompare;

  /**
   * bind requires a TextView under weight_no_com_iv, as it does for axunge_no_com_iv. Any other
   * view class fails the cast during lookup.
   */
  @NonNull
  public final TextView weightNoComIv;

  @NonNull
  public final TextView weightText;

  /**
   * Private, so bind is the only way to obtain an instance, and bind has already checked every
   * view for null.
   */
  private HistoryItemContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView axungeCompare, @NonNull TextView axungeNoComIv,
      @NonNull ImageView axungeNoIv, @NonNull TextView axungeText,
      @NonNull ImageView bodyStateTag, @NonNull TextView dateText,
      @NonNull RelativeLayout infoCard, @NonNull ImageView itemCheckDeleteCb,
      @NonNull ImageView itemCheckStateCb, @NonNull SwipeLayout itemLayout,
      @NonNull ImageView swipeDeleteIcon, @NonNull TextView weightCompare,
      @NonNull TextView weightNoComIv, @NonNull TextView weightText) {
    this.rootView = rootView;
    this.axungeCompare = axungeCompare;
    this.axungeNoComIv = axungeNoComIv;
    this.axungeNoIv = axungeNoIv;
    this.axungeText = axungeText;
    this.bodyStateTag = bodyStateTag;
    this.dateText = dateText;
    this.infoCard = infoCard;
    this.itemCheckDeleteCb = itemCheckDeleteCb;
    this.itemCheckStateCb = itemCheckStateCb;
    this.itemLayout = itemLayout;
    this.swipeDeleteIcon = swipeDeleteIcon;
    this.weightCompare = weightCompare;
    this.weightNoComIv = weightNoComIv;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the item root rather than the parent. Attaching happens
    // below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.history_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When the block is left by break, it identifies the
    // view that was not found, and getResourceName turns it into the full resource name for the
    // message.
    int id;
    missingId: {
      id = R.id.axungeCompare;
      TextView axungeCompare = ViewBindings.findChildViewById(rootView, id);
      if (axungeCompare == null) {
        break missingId;
      }

      id = R.id.axunge_no_com_iv;
      TextView axungeNoComIv = ViewBindings.findChildViewById(rootView, id);
      if (axungeNoComIv == null) {
        break missingId;
      }

      id = R.id.axunge_no_iv;
      ImageView axungeNoIv = ViewBindings.findChildViewById(rootView, id);
      if (axungeNoIv == null) {
        break missingId;
      }

      id = R.id.axungeText;
      TextView axungeText = ViewBindings.findChildViewById(rootView, id);
      if (axungeText == null) {
        break missingId;
      }

      id = R.id.body_state_tag;
      ImageView bodyStateTag = ViewBindings.findChildViewById(rootView, id);
      if (bodyStateTag == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.info_card;
      RelativeLayout infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.item_check_delete_cb;
      ImageView itemCheckDeleteCb = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckDeleteCb == null) {
        break missingId;
      }

      id = R.id.item_check_state_cb;
      ImageView itemCheckStateCb = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckStateCb == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      // The found view is cast to SwipeLayout at this assignment, so a plain layout under
      // itemLayout throws ClassCastException rather than the missing-view error.
      SwipeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.swipe_delete_icon;
      ImageView swipeDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeDeleteIcon == null) {
        break missingId;
      }

      id = R.id.weightCompare;
      TextView weightCompare = ViewBindings.findChildViewById(rootView, id);
      if (weightCompare == null) {
        break missingId;
      }

      id = R.id.weight_no_com_iv;
      TextView weightNoComIv = ViewBindings.findChildViewById(rootView, id);
      if (weightNoComIv == null) {
        break missingId;
      }

      id = R.id.weightText;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      // Reached only if all fourteen lookups succeeded. rootView is cast unchecked to
      // LinearLayout, so a different root class fails here even though every child was found.
      return new HistoryItemContentBinding((LinearLayout) rootView, axungeCompare, axungeNoComIv,
          axungeNoIv, axungeText, bodyStateTag, dateText, infoCard, itemCheckDeleteCb,
          itemCheckStateCb, itemLayout, swipeDeleteIcon, weightCompare, weightNoComIv, weightText);
    }
    // Runs only after a break. For example, if info_card is missing, the first six lookups
    // succeed, id holds R.id.info_card, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
