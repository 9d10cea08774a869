/*
 * Binds the food_collect_item_layout tree to typed fields: eleven children found by id, and
 * layout_2, which is the root itself. inflate builds the tree and passes it to bind. bind resolves
 * each child in field order and constructs the binding only when every one is present; otherwise
 * it throws with the first missing id. It carries the same looked-up views as
 * FoodAiAddItemLayoutBinding plus suggestText, and it adds layout_2.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.daimajia.swipe.SwipeLayout;

public final class FoodCollectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentTextUnitTv;

  @NonNull
  public final ImageView deleltIv;

  @NonNull
  public final LinearLayout foodInfoItem;

  @NonNull
  public final CardView foodThumbCard;

  @NonNull
  public final ImageView foodThumbIcon;

  @NonNull
  public final TextView kiloText;

  /**
   * Holds the root LinearLayout under a second name. bind assigns it from rootView, so this field
   * and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView suggestText;

  @NonNull
  public final LinearLayout sureDelBt;

  @NonNull
  public final ImageView swipeDeleteIcon;

  @NonNull
  public final SwipeLayout switeLayout;

  /**
   * Parameters follow the field order. When built by bind, layout2 and rootView are the same
   * reference.
   */
  private FoodCollectItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView contentTextUnitTv,
      @NonNull ImageView deleltIv, @NonNull LinearLayout foodInfoItem,
      @NonNull CardView foodThumbCard, @NonNull ImageView foodThumbIcon,
      @NonNull TextView kiloText, @NonNull LinearLayout layout2, @NonNull TextView suggestText,
      @NonNull LinearLayout sureDelBt, @NonNull ImageView swipeDeleteIcon,
      @NonNull SwipeLayout switeLayout) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.contentTextUnitTv = contentTextUnitTv;
    this.deleltIv = deleltIv;
    this.foodInfoItem = foodInfoItem;
    this.foodThumbCard = foodThumbCard;
    this.foodThumbIcon = foodThumbIcon;
    this.kiloText = kiloText;
    this.layout_2 = layout2;
    this.suggestText = suggestText;
    this.sureDelBt = sureDelBt;
    this.swipeDeleteIcon = swipeDeleteIcon;
    this.switeLayout = switeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCollectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCollectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only takes layout parameters from parent, and the addView
    // below does any attaching. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.food_collect_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCollectItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Eleven lookups run in field order, and the first null aborts the rest. For example, with
    // suggestText missing, the seven lookups before it succeed and id holds R.id.suggestText when
    // the throw is reached.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.contentText_unit_tv;
      TextView contentTextUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTextUnitTv == null) {
        break missingId;
      }

      id = R.id.delelt_iv;
      ImageView deleltIv = ViewBindings.findChildViewById(rootView, id);
      if (deleltIv == null) {
        break missingId;
      }

      id = R.id.food_info_item;
      LinearLayout foodInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (foodInfoItem == null) {
        break missingId;
      }

      id = R.id.food_thumb_card;
      CardView foodThumbCard = ViewBindings.findChildViewById(rootView, id);
      if (foodThumbCard == null) {
        break missingId;
      }

      id = R.id.food_thumb_icon;
      ImageView foodThumbIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodThumbIcon == null) {
        break missingId;
      }

      id = R.id.kiloText;
      TextView kiloText = ViewBindings.findChildViewById(rootView, id);
      if (kiloText == null) {
        break missingId;
      }

      // This is not a lookup: the root is reused as layout2, so id stays at R.id.kiloText and no
      // null check is needed. The cast already requires rootView to be a LinearLayout and throws
      // ClassCastException otherwise.
      LinearLayout layout2 = (LinearLayout) rootView;

      id = R.id.suggestText;
      TextView suggestText = ViewBindings.findChildViewById(rootView, id);
      if (suggestText == null) {
        break missingId;
      }

      id = R.id.sure_del_bt;
      LinearLayout sureDelBt = ViewBindings.findChildViewById(rootView, id);
      if (sureDelBt == null) {
        break missingId;
      }

      id = R.id.swipe_delete_icon;
      ImageView swipeDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeDeleteIcon == null) {
        break missingId;
      }

      id = R.id.swite_layout;
      SwipeLayout switeLayout = ViewBindings.findChildViewById(rootView, id);
      if (switeLayout == null) {
        break missingId;
      }

      // Reaching this point means all eleven lookups returned non-null views.
      return new FoodCollectItemLayoutBinding((LinearLayout) rootView, contentText,
          contentTextUnitTv, deleltIv, foodInfoItem, foodThumbCard, foodThumbIcon, kiloText,
          layout2, suggestText, sureDelBt, swipeDeleteIcon, switeLayout);
    }
    // Converts the failing id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
