/*
 * Gives typed access to the views of the dialog_food_combo_setting resource, whose root is a
 * ScrollView. The inflate overloads create the tree and pass its root to bind. bind fetches eleven
 * children by id, reuses the root itself for parentSlv, and calls the private constructor only
 * when every lookup succeeds. The first id not found is turned into a resource name and thrown in
 * a NullPointerException, so every public field of a returned binding is non-null.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.mentionEditText.MentionEditText;

public final class DialogFoodComboSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final MentionEditText contentEdit;

  @NonNull
  public final RelativeLayout coverRl;

  @NonNull
  public final LinearLayout emptyCoverLl;

  @NonNull
  public final ImageView foodCoverIv;

  @NonNull
  public final TextView magInputNumTv;

  @NonNull
  public final MentionEditText nameEdit;

  /**
   * Same object as rootView: bind assigns it from the root rather than from a child lookup, so
   * getRoot() and parentSlv refer to one ScrollView.
   */
  @NonNull
  public final ScrollView parentSlv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView sureBto;

  /**
   * Typed as plain View, so any view class placed under top_view_v is accepted without a cast
   * failure.
   */
  @NonNull
  public final View topViewV;

  private DialogFoodComboSettingBinding(@NonNull ScrollView rootView, @NonNull ImageView closeIcon,
      @NonNull MentionEditText contentEdit, @NonNull RelativeLayout coverRl,
      @NonNull LinearLayout emptyCoverLl, @NonNull ImageView foodCoverIv,
      @NonNull TextView magInputNumTv, @NonNull MentionEditText nameEdit,
      @NonNull ScrollView parentSlv, @NonNull ImageView shareIv, @NonNull LinearLayout shareLl,
      @NonNull TextView sureBto, @NonNull View topViewV) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentEdit = contentEdit;
    this.coverRl = coverRl;
    this.emptyCoverLl = emptyCoverLl;
    this.foodCoverIv = foodCoverIv;
    this.magInputNumTv = magInputNumTv;
    this.nameEdit = nameEdit;
    this.parentSlv = parentSlv;
    this.shareIv = shareIv;
    this.shareLl = shareLl;
    this.sureBto = sureBto;
    this.topViewV = topViewV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFoodComboSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoodComboSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens separately, so bind gets
    // the ScrollView root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_food_combo_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoodComboSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so when a break leaves the block it still names the
    // first missing view in this order. For example, with close_icon found but contentEdit absent,
    // the message names contentEdit.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.contentEdit;
      MentionEditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.cover_rl;
      RelativeLayout coverRl = ViewBindings.findChildViewById(rootView, id);
      if (coverRl == null) {
        break missingId;
      }

      id = R.id.empty_cover_ll;
      LinearLayout emptyCoverLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCoverLl == null) {
        break missingId;
      }

      id = R.id.food_cover_iv;
      ImageView foodCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (foodCoverIv == null) {
        break missingId;
      }

      id = R.id.mag_input_num_tv;
      TextView magInputNumTv = ViewBindings.findChildViewById(rootView, id);
      if (magInputNumTv == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      MentionEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself is used, so this entry can
      // never be the missing one. id still holds nameEdit's id, but no break can occur before id
      // is reassigned.
      ScrollView parentSlv = (ScrollView) rootView;

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      id = R.id.top_view_v;
      View topViewV = ViewBindings.findChildViewById(rootView, id);
      if (topViewV == null) {
        break missingId;
      }

      // This cast and the one for parentSlv both require the layout's root to be a ScrollView;
      // otherwise the earlier cast throws ClassCastException.
      return new DialogFoodComboSettingBinding((ScrollView) rootView, closeIcon, contentEdit,
          coverRl, emptyCoverLl, foodCoverIv, magInputNumTv, nameEdit, parentSlv, shareIv, shareLl,
          sureBto, topViewV);
    }
    // Reached only through a break. The numeric id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
