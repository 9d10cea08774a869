/*
 * Binds the fifteen views of the activity_body_circumference_record_pic layout to public final
 * fields under a FrameLayout root. inflate creates the tree, and bind finds each child by id in a
 * fixed order. The constructor runs only once every lookup has returned a view, so no field is
 * ever null. The first id not found stops the lookups and becomes the name in a
 * NullPointerException. These include a RecyclerView and the app's own SizeSuitLines view, which
 * must really be those types in the layout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.view.SizeSuitLines;

public final class ActivityBodyCircumferenceRecordPicBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout. It is the view passed to bind, not a child found
   * inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addRecordTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView cardViewRv;

  @NonNull
  public final ImageView changeIcon;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final ImageView settingBt;

  @NonNull
  public final RelativeLayout startAddBt;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final FrameLayout topLl;

  @NonNull
  public final ImageView trendBt;

  @NonNull
  public final LinearLayout trendEmptyView;

  /**
   * Must be a SizeSuitLines in the layout. The generic lookup result is assigned to this type, so
   * a different view class under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final SizeSuitLines trendView;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout weightTrendCard;

  /**
   * Private. bind is the only caller and passes views it has already checked against null.
   */
  private ActivityBodyCircumferenceRecordPicBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addRecordTv, @NonNull ImageView backImg, @NonNull RecyclerView cardViewRv,
      @NonNull ImageView changeIcon, @NonNull TextView itemNameTv, @NonNull ImageView settingBt,
      @NonNull RelativeLayout startAddBt, @NonNull TextView timeTv, @NonNull FrameLayout topLl,
      @NonNull ImageView trendBt, @NonNull LinearLayout trendEmptyView,
      @NonNull SizeSuitLines trendView, @NonNull TextView unitTv, @NonNull TextView userNameTv,
      @NonNull LinearLayout weightTrendCard) {
    this.rootView = rootView;
    this.addRecordTv = addRecordTv;
    this.backImg = backImg;
    this.cardViewRv = cardViewRv;
    this.changeIcon = changeIcon;
    this.itemNameTv = itemNameTv;
    this.settingBt = settingBt;
    this.startAddBt = startAddBt;
    this.timeTv = timeTv;
    this.topLl = topLl;
    this.trendBt = trendBt;
    this.trendEmptyView = trendEmptyView;
    this.trendView = trendView;
    this.unitTv = unitTv;
    this.userNameTv = userNameTv;
    this.weightTrendCard = weightTrendCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyCircumferenceRecordPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no container to turn them
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyCircumferenceRecordPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, if given, only provides layout params,
    // and the view is added below when requested. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_body_circumference_record_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyCircumferenceRecordPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom, and id is reassigned before each one. A break therefore leaves id
    // naming the view that failed. For example, if trend_bt is missing, id equals R.id.trend_bt
    // and no later view is searched.
    missingId: {
      id = R.id.add_record_tv;
      // findChildViewById returns its type from the assignment target. A view of the wrong class
      // here raises ClassCastException rather than breaking to the error path.
      TextView addRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (addRecordTv == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.card_view_rv;
      RecyclerView cardViewRv = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRv == null) {
        break missingId;
      }

      id = R.id.change_icon;
      ImageView changeIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeIcon == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.setting_bt;
      ImageView settingBt = ViewBindings.findChildViewById(rootView, id);
      if (settingBt == null) {
        break missingId;
      }

      id = R.id.start_add_bt;
      RelativeLayout startAddBt = ViewBindings.findChildViewById(rootView, id);
      if (startAddBt == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.trend_bt;
      ImageView trendBt = ViewBindings.findChildViewById(rootView, id);
      if (trendBt == null) {
        break missingId;
      }

      id = R.id.trend_empty_view;
      LinearLayout trendEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (trendEmptyView == null) {
        break missingId;
      }

      id = R.id.trendView;
      // The id here is trendView, in camel case, unlike most ids in this layout. The name used in
      // the layout has to match it exactly.
      SizeSuitLines trendView = ViewBindings.findChildViewById(rootView, id);
      if (trendView == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.weight_trend_card;
      LinearLayout weightTrendCard = ViewBindings.findChildViewById(rootView, id);
      if (weightTrendCard == null) {
        break missingId;
      }

      // Only reached after all fifteen checks pass. The cast requires the passed root to be a
      // FrameLayout.
      return new ActivityBodyCircumferenceRecordPicBinding((FrameLayout) rootView, addRecordTv,
          backImg, cardViewRv, changeIcon, itemNameTv, settingBt, startAddBt, timeTv, topLl,
          trendBt, trendEmptyView, trendView, unitTv, userNameTv, weightTrendCard);
    }
    // Reads the failing id's full resource name, such as package:id/trend_bt, so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
