/*
 * View binding for the quick_comments_dialog layout: a text input, a reply button, and a commodity
 * area with a picker and a selected-item card. inflate builds the tree from the layout, attaches
 * it to parent only when asked, and always hands the root to bind. bind looks up seven child views
 * in a fixed order, uses the root LinearLayout itself for an eighth field, and builds the binding
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first
 * view id it could not find.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.view.edit.CustomEditText;

public final class QuickCommentsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout commodityInfoView;

  @NonNull
  public final ImageView delCommodityBt;

  @NonNull
  public final CustomEditText editTv;

  /**
   * Same object as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout inputDilogRootView;

  @NonNull
  public final TextView replayBt;

  @NonNull
  public final ImageView selectedCommodityIcon;

  @NonNull
  public final ConstraintLayout selectedCommodityInfo;

  @NonNull
  public final TextView selectedCommodityNameTv;

  @NonNull
  public final LinearLayout toSelectCommodity;

  private QuickCommentsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commodityInfoView, @NonNull ImageView delCommodityBt,
      @NonNull CustomEditText editTv, @NonNull LinearLayout inputDilogRootView,
      @NonNull TextView replayBt, @NonNull ImageView selectedCommodityIcon,
      @NonNull ConstraintLayout selectedCommodityInfo, @NonNull TextView selectedCommodityNameTv,
      @NonNull LinearLayout toSelectCommodity) {
    this.rootView = rootView;
    this.commodityInfoView = commodityInfoView;
    this.delCommodityBt = delCommodityBt;
    this.editTv = editTv;
    this.inputDilogRootView = inputDilogRootView;
    this.replayBt = replayBt;
    this.selectedCommodityIcon = selectedCommodityIcon;
    this.selectedCommodityInfo = selectedCommodityInfo;
    this.selectedCommodityNameTv = selectedCommodityNameTv;
    this.toSelectCommodity = toSelectCommodity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickCommentsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickCommentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the dialog root; attaching to
    // parent is done by hand afterwards.
    View root = inflater.inflate(R.layout.quick_comments_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickCommentsDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so when a lookup fails it still names that view
    // for the error message.
    int id;
    // Lookups run in the order the fields are declared, and the first miss breaks out. For
    // example, if both edit_tv and replay_bt were absent, the error would name edit_tv.
    missingId: {
      id = R.id.commodity_info_view;
      FrameLayout commodityInfoView = ViewBindings.findChildViewById(rootView, id);
      if (commodityInfoView == null) {
        break missingId;
      }

      id = R.id.del_commodity_bt;
      ImageView delCommodityBt = ViewBindings.findChildViewById(rootView, id);
      if (delCommodityBt == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      CustomEditText editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot fail; the cast assumes the layout's root is a
      // LinearLayout.
      LinearLayout inputDilogRootView = (LinearLayout) rootView;

      id = R.id.replay_bt;
      TextView replayBt = ViewBindings.findChildViewById(rootView, id);
      if (replayBt == null) {
        break missingId;
      }

      id = R.id.selected_commodity_icon;
      ImageView selectedCommodityIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedCommodityIcon == null) {
        break missingId;
      }

      id = R.id.selected_commodity_info;
      ConstraintLayout selectedCommodityInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectedCommodityInfo == null) {
        break missingId;
      }

      id = R.id.selected_commodity_name_tv;
      TextView selectedCommodityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedCommodityNameTv == null) {
        break missingId;
      }

      id = R.id.to_select_commodity;
      LinearLayout toSelectCommodity = ViewBindings.findChildViewById(rootView, id);
      if (toSelectCommodity == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views.
      return new QuickCommentsDialogBinding((LinearLayout) rootView, commodityInfoView,
          delCommodityBt, editTv, inputDilogRootView, replayBt, selectedCommodityIcon,
          selectedCommodityInfo, selectedCommodityNameTv, toSelectCommodity);
    }
    // getResourceName converts the numeric id to its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
