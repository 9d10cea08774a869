/*
 * Binds the screen layout R.layout.water_manger_layout, rooted at a FrameLayout, to typed fields.
 * These are plain views, a custom FlowLayout, and four nested bindings for included layouts. Both
 * inflate overloads end in bind, which checks the IDs in a fixed order inside one labelled block.
 * For each include, bind first finds the include's root view and then hands it to that layout's
 * own bind before going on. The root FrameLayout is stored twice, as rootView for getRoot and as
 * mainRootFl. Any lookup that returns null skips the constructor and reaches an exception that
 * names the last ID tried.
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
import com.solbevio.btcontrol.watermanger.view.FlowLayout;
import com.solbevio.code.databinding.OkCoinTaskFloatViewBinding;

public final class WaterMangerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WaterMangerPageFastAddWaterLayoutBinding addWaterLayout;

  @NonNull
  public final BannerViewLayoutBinding bannerView;

  @NonNull
  public final TextView bluetoothStateWater;

  @NonNull
  public final TextView calmDataNumTv;

  @NonNull
  public final ImageView claimClose;

  @NonNull
  public final LinearLayout claimLayout;

  /**
   * This field is typed as the abstract data-binding class, so it can hold whichever subclass
   * WaterMangerCommstateLayoutBinding.bind returns.
   */
  @NonNull
  public final WaterMangerCommstateLayoutBinding commstateLayout;

  /**
   * FlowLayout comes from the watermanger.view package, so the view with this ID must be that
   * class.
   */
  @NonNull
  public final FlowLayout deciveStateList;

  /**
   * This is the same object as rootView; bind fills it from the root and not from an ID lookup.
   */
  @NonNull
  public final FrameLayout mainRootFl;

  @NonNull
  public final OkCoinTaskFloatViewBinding okCoinTaskFloatView;

  @NonNull
  public final ImageView tipsIconTv;

  @NonNull
  public final TextView tipsMainTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final ActivityWaterConmmTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView waterFatDescTv;

  @NonNull
  public final ImageView waterFatIconTv;

  @NonNull
  public final LinearLayout waterFatLl;

  @NonNull
  public final TextView waterFatNameTv;

  @NonNull
  public final TextView waterOffenDescTv;

  @NonNull
  public final ImageView waterOffenIconTv;

  @NonNull
  public final LinearLayout waterOffenLl;

  @NonNull
  public final TextView waterOffenNameTv;

  @NonNull
  public final LinearLayout waterTipsLl;

  /**
   * The constructor is private, so instances come only from inflate or bind, after every required
   * view has been found.
   */
  private WaterMangerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull WaterMangerPageFastAddWaterLayoutBinding addWaterLayout,
      @NonNull BannerViewLayoutBinding bannerView, @NonNull TextView bluetoothStateWater,
      @NonNull TextView calmDataNumTv, @NonNull ImageView claimClose,
      @NonNull LinearLayout claimLayout, @NonNull WaterMangerCommstateLayoutBinding commstateLayout,
      @NonNull FlowLayout deciveStateList, @NonNull FrameLayout mainRootFl,
      @NonNull OkCoinTaskFloatViewBinding okCoinTaskFloatView, @NonNull ImageView tipsIconTv,
      @NonNull TextView tipsMainTv, @NonNull TextView tipsTv,
      @NonNull ActivityWaterConmmTitleLayoutBinding titleLayout, @NonNull TextView waterFatDescTv,
      @NonNull ImageView waterFatIconTv, @NonNull LinearLayout waterFatLl,
      @NonNull TextView waterFatNameTv, @NonNull TextView waterOffenDescTv,
      @NonNull ImageView waterOffenIconTv, @NonNull LinearLayout waterOffenLl,
      @NonNull TextView waterOffenNameTv, @NonNull LinearLayout waterTipsLl) {
    this.rootView = rootView;
    this.addWaterLayout = addWaterLayout;
    this.bannerView = bannerView;
    this.bluetoothStateWater = bluetoothStateWater;
    this.calmDataNumTv = calmDataNumTv;
    this.claimClose = claimClose;
    this.claimLayout = claimLayout;
    this.commstateLayout = commstateLayout;
    this.deciveStateList = deciveStateList;
    this.mainRootFl = mainRootFl;
    this.okCoinTaskFloatView = okCoinTaskFloatView;
    this.tipsIconTv = tipsIconTv;
    this.tipsMainTv = tipsMainTv;
    this.tipsTv = tipsTv;
    this.titleLayout = titleLayout;
    this.waterFatDescTv = waterFatDescTv;
    this.waterFatIconTv = waterFatIconTv;
    this.waterFatLl = waterFatLl;
    this.waterFatNameTv = waterFatNameTv;
    this.waterOffenDescTv = waterOffenDescTv;
    this.waterOffenIconTv = waterOffenIconTv;
    this.waterOffenLl = waterOffenLl;
    this.waterOffenNameTv = waterOffenNameTv;
    this.waterTipsLl = waterTipsLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterMangerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterMangerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then attaching by hand keeps root as this layout's FrameLayout. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.water_manger_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterMangerLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID being checked. For example, if tips_tv is missing, all earlier
    // lookups have succeeded, id is R.id.tips_tv at the break, and the exception names that
    // resource.
    int id;
    missingId: {
      id = R.id.add_water_layout;
      View addWaterLayout = ViewBindings.findChildViewById(rootView, id);
      if (addWaterLayout == null) {
        break missingId;
      }
      // Only the include's root is checked by this method. The nested bind runs immediately, so if
      // it throws, banner_view and the later IDs are never looked up.
      WaterMangerPageFastAddWaterLayoutBinding binding_addWaterLayout = WaterMangerPageFastAddWaterLayoutBinding.bind(addWaterLayout);

      id = R.id.banner_view;
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      // The banner include is bound as soon as its root is found, in the same way as
      // add_water_layout.
      BannerViewLayoutBinding binding_bannerView = BannerViewLayoutBinding.bind(bannerView);

      id = R.id.bluetoothState_water;
      // findChildViewById returns a generic type that is assigned unchecked. If the view with this
      // ID is of a different class, a ClassCastException is thrown instead of the missing-ID
      // exception.
      TextView bluetoothStateWater = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothStateWater == null) {
        break missingId;
      }

      id = R.id.calm_data_num_tv;
      TextView calmDataNumTv = ViewBindings.findChildViewById(rootView, id);
      if (calmDataNumTv == null) {
        break missingId;
      }

      id = R.id.claimClose;
      ImageView claimClose = ViewBindings.findChildViewById(rootView, id);
      if (claimClose == null) {
        break missingId;
      }

      id = R.id.claimLayout;
      LinearLayout claimLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimLayout == null) {
        break missingId;
      }

      id = R.id.commstate_layout;
      View commstateLayout = ViewBindings.findChildViewById(rootView, id);
      if (commstateLayout == null) {
        break missingId;
      }
      // This include goes through the data-binding bind with the default component, not through
      // per-ID checks like the other includes.
      WaterMangerCommstateLayoutBinding binding_commstateLayout = WaterMangerCommstateLayoutBinding.bind(commstateLayout);

      id = R.id.decive_state_list;
      // If the view under this ID is not a FlowLayout, a ClassCastException is thrown at this
      // assignment.
      FlowLayout deciveStateList = ViewBindings.findChildViewById(rootView, id);
      if (deciveStateList == null) {
        break missingId;
      }

      // The root fills mainRootFl directly, so no ID lookup can fail for it. A root that is not a
      // FrameLayout throws ClassCastException here, before the remaining lookups.
      FrameLayout mainRootFl = (FrameLayout) rootView;

      id = R.id.ok_coin_task_float_view;
      View okCoinTaskFloatView = ViewBindings.findChildViewById(rootView, id);
      if (okCoinTaskFloatView == null) {
        break missingId;
      }
      // The float-view binding comes from com.solbevio.code.databinding and is bound through its
      // own bind, like the other ViewBinding includes.
      OkCoinTaskFloatViewBinding binding_okCoinTaskFloatView = OkCoinTaskFloatViewBinding.bind(okCoinTaskFloatView);

      id = R.id.tips_icon_tv;
      ImageView tipsIconTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIconTv == null) {
        break missingId;
      }

      id = R.id.tips_main_tv;
      TextView tipsMainTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsMainTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title include is bound in the same way: its root is found by ID, then the views inside
      // it are bound through its own class.
      ActivityWaterConmmTitleLayoutBinding binding_titleLayout = ActivityWaterConmmTitleLayoutBinding.bind(titleLayout);

      id = R.id.water_fat_desc_tv;
      TextView waterFatDescTv = ViewBindings.findChildViewById(rootView, id);
      if (waterFatDescTv == null) {
        break missingId;
      }

      id = R.id.water_fat_icon_tv;
      ImageView waterFatIconTv = ViewBindings.findChildViewById(rootView, id);
      if (waterFatIconTv == null) {
        break missingId;
      }

      id = R.id.water_fat_ll;
      LinearLayout waterFatLl = ViewBindings.findChildViewById(rootView, id);
      if (waterFatLl == null) {
        break missingId;
      }

      id = R.id.water_fat_name_tv;
      TextView waterFatNameTv = ViewBindings.findChildViewById(rootView, id);
      if (waterFatNameTv == null) {
        break missingId;
      }

      id = R.id.water_offen_desc_tv;
      TextView waterOffenDescTv = ViewBindings.findChildViewById(rootView, id);
      if (waterOffenDescTv == null) {
        break missingId;
      }

      id = R.id.water_offen_icon_tv;
      ImageView waterOffenIconTv = ViewBindings.findChildViewById(rootView, id);
      if (waterOffenIconTv == null) {
        break missingId;
      }

      id = R.id.water_offen_ll;
      LinearLayout waterOffenLl = ViewBindings.findChildViewById(rootView, id);
      if (waterOffenLl == null) {
        break missingId;
      }

      id = R.id.water_offen_name_tv;
      TextView waterOffenNameTv = ViewBindings.findChildViewById(rootView, id);
      if (waterOffenNameTv == null) {
        break missingId;
      }

      id = R.id.water_tips_ll;
      // This is the last lookup, so reaching the constructor below means every required view and
      // include root was found.
      LinearLayout waterTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (waterTipsLl == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. The first argument and
      // mainRootFl are the same FrameLayout.
      return new WaterMangerLayoutBinding((FrameLayout) rootView, binding_addWaterLayout,
          binding_bannerView, bluetoothStateWater, calmDataNumTv, claimClose, claimLayout,
          binding_commstateLayout, deciveStateList, mainRootFl, binding_okCoinTaskFloatView,
          tipsIconTv, tipsMainTv, tipsTv, binding_titleLayout, waterFatDescTv, waterFatIconTv,
          waterFatLl, waterFatNameTv, waterOffenDescTv, waterOffenIconTv, waterOffenLl,
          waterOffenNameTv, waterTipsLl);
    }
    // This line is reached only through a break, and getResourceName turns the failed ID into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
