/*
 * Binds the views of the dilog_add_sport_layout resource to typed fields so callers reach each
 * child without their own findViewById calls. Callers start at one of the two inflate methods or
 * at bind. Inflate builds the view tree from the layout and hands its root to bind. Bind looks up
 * every required child by ID, stops at the first one that is absent, and otherwise passes them all
 * to the private constructor. The object holds only final references to views that already exist,
 * and getRoot gives the tree the caller must show or attach.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.update.view.FoodAmountRulerViewV2;

/**
 * Instances come only from bind, because the constructor is private. Every field is non-null once
 * an instance exists, since bind throws rather than passing on a missing view.
 */
public final class DilogAddSportLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot so that its static type
   * stays LinearLayout for callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addRecodeTv;

  @NonNull
  public final TextView barTitleName;

  @NonNull
  public final LinearLayout buttomFl;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout delete;

  /**
   * Typed as the custom FoodAmountRulerViewV2, so the element with ID heightRv in the layout must
   * be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FoodAmountRulerViewV2 heightRv;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final TextView hotValueTv;

  @NonNull
  public final LinearLayout jianpanLl;

  @NonNull
  public final ImageView jianpanSureBt;

  @NonNull
  public final ImageView jinapanIv;

  @NonNull
  public final RelativeLayout maxRl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView num0;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final TextView num7;

  @NonNull
  public final TextView num8;

  @NonNull
  public final TextView num9;

  @NonNull
  public final TextView numPoint;

  /**
   * Declared as plain View, so any widget class carrying the pointer_max_view ID satisfies the
   * lookup in bind.
   */
  @NonNull
  public final View pointerMaxView;

  @NonNull
  public final FrameLayout titleBarLayout;

  @NonNull
  public final RelativeLayout toRulerView;

  @NonNull
  public final TextView unit2Tv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final FrameLayout value2Ll;

  /**
   * Unlike valueTv this field is an EditText, so the layout element with ID value2_tv must be an
   * EditText or a subclass for bind to succeed.
   */
  @NonNull
  public final EditText value2Tv;

  @NonNull
  public final FrameLayout valueLl;

  @NonNull
  public final TextView valueTv;

  /**
   * Only stores its arguments; all checking has already happened in bind, which is its only
   * caller.
   */
  private DilogAddSportLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addRecodeTv,
      @NonNull TextView barTitleName, @NonNull LinearLayout buttomFl, @NonNull ImageView close,
      @NonNull RelativeLayout delete, @NonNull FoodAmountRulerViewV2 heightRv,
      @NonNull TextView hotTv, @NonNull TextView hotValueTv, @NonNull LinearLayout jianpanLl,
      @NonNull ImageView jianpanSureBt, @NonNull ImageView jinapanIv,
      @NonNull RelativeLayout maxRl, @NonNull TextView nameTv, @NonNull TextView num0,
      @NonNull TextView num1, @NonNull TextView num2, @NonNull TextView num3,
      @NonNull TextView num4, @NonNull TextView num5, @NonNull TextView num6,
      @NonNull TextView num7, @NonNull TextView num8, @NonNull TextView num9,
      @NonNull TextView numPoint, @NonNull View pointerMaxView,
      @NonNull FrameLayout titleBarLayout, @NonNull RelativeLayout toRulerView,
      @NonNull TextView unit2Tv, @NonNull TextView unitTv, @NonNull FrameLayout value2Ll,
      @NonNull EditText value2Tv, @NonNull FrameLayout valueLl, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.addRecodeTv = addRecodeTv;
    this.barTitleName = barTitleName;
    this.buttomFl = buttomFl;
    this.close = close;
    this.delete = delete;
    this.heightRv = heightRv;
    this.hotTv = hotTv;
    this.hotValueTv = hotValueTv;
    this.jianpanLl = jianpanLl;
    this.jianpanSureBt = jianpanSureBt;
    this.jinapanIv = jinapanIv;
    this.maxRl = maxRl;
    this.nameTv = nameTv;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.numPoint = numPoint;
    this.pointerMaxView = pointerMaxView;
    this.titleBarLayout = titleBarLayout;
    this.toRulerView = toRulerView;
    this.unit2Tv = unit2Tv;
    this.unitTv = unitTv;
    this.value2Ll = value2Ll;
    this.value2Tv = value2Tv;
    this.valueLl = valueLl;
    this.valueTv = valueTv;
  }

  /**
   * Returns the same root object on every call, and the covariant LinearLayout return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and is attached
   * nowhere; the caller must add or show getRoot itself.
   */
  @NonNull
  public static DilogAddSportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogAddSportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create the root's LayoutParams for the parent's
    // layout type without attaching it. Attachment, if wanted, happens next through addView.
    View root = inflater.inflate(R.layout.dilog_add_sport_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree was built from this layout, not only one from inflate. The root
   * must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static DilogAddSportLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when the labeled block is left early it still
    // names the view that was not found.
    int id;
    // Each lookup below either fills a local or breaks out of this block. Reaching the return
    // means every lookup succeeded; falling out of the block means one failed.
    missingId: {
      id = R.id.add_recode_tv;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and infers its return type from the target variable. A view found under this ID
      // but of another class therefore makes the assignment throw ClassCastException instead of
      // yielding null.
      TextView addRecodeTv = ViewBindings.findChildViewById(rootView, id);
      if (addRecodeTv == null) {
        break missingId;
      }

      id = R.id.barTitleName;
      TextView barTitleName = ViewBindings.findChildViewById(rootView, id);
      if (barTitleName == null) {
        break missingId;
      }

      id = R.id.buttom_fl;
      LinearLayout buttomFl = ViewBindings.findChildViewById(rootView, id);
      if (buttomFl == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      RelativeLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.heightRv;
      FoodAmountRulerViewV2 heightRv = ViewBindings.findChildViewById(rootView, id);
      if (heightRv == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.hot_value_tv;
      TextView hotValueTv = ViewBindings.findChildViewById(rootView, id);
      if (hotValueTv == null) {
        break missingId;
      }

      id = R.id.jianpan_ll;
      LinearLayout jianpanLl = ViewBindings.findChildViewById(rootView, id);
      if (jianpanLl == null) {
        break missingId;
      }

      id = R.id.jianpan_sure_bt;
      ImageView jianpanSureBt = ViewBindings.findChildViewById(rootView, id);
      if (jianpanSureBt == null) {
        break missingId;
      }

      id = R.id.jinapan_iv;
      ImageView jinapanIv = ViewBindings.findChildViewById(rootView, id);
      if (jinapanIv == null) {
        break missingId;
      }

      id = R.id.max_rl;
      RelativeLayout maxRl = ViewBindings.findChildViewById(rootView, id);
      if (maxRl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The num_ IDs are checked in ascending order after name_tv. If num_0 through num_4 exist
      // but num_5 does not, id holds R.id.num_5 at the break and the message names that resource.
      id = R.id.num_0;
      TextView num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num_1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num_3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num_4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num_5;
      TextView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num_6;
      TextView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num_7;
      TextView num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num_8;
      TextView num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num_9;
      TextView num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.num_point;
      TextView numPoint = ViewBindings.findChildViewById(rootView, id);
      if (numPoint == null) {
        break missingId;
      }

      id = R.id.pointer_max_view;
      View pointerMaxView = ViewBindings.findChildViewById(rootView, id);
      if (pointerMaxView == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      FrameLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.to_ruler_view;
      RelativeLayout toRulerView = ViewBindings.findChildViewById(rootView, id);
      if (toRulerView == null) {
        break missingId;
      }

      id = R.id.unit2_tv;
      TextView unit2Tv = ViewBindings.findChildViewById(rootView, id);
      if (unit2Tv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.value2_ll;
      FrameLayout value2Ll = ViewBindings.findChildViewById(rootView, id);
      if (value2Ll == null) {
        break missingId;
      }

      id = R.id.value2_tv;
      EditText value2Tv = ViewBindings.findChildViewById(rootView, id);
      if (value2Tv == null) {
        break missingId;
      }

      id = R.id.value_ll;
      FrameLayout valueLl = ViewBindings.findChildViewById(rootView, id);
      if (valueLl == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // rootView is cast only here, after every child was found, so a missing child is reported
      // before a wrong root type would be.
      return new DilogAddSportLayoutBinding((LinearLayout) rootView, addRecodeTv, barTitleName,
          buttomFl, close, delete, heightRv, hotTv, hotValueTv, jianpanLl, jianpanSureBt,
          jinapanIv, maxRl, nameTv, num0, num1, num2, num3, num4, num5, num6, num7, num8, num9,
          numPoint, pointerMaxView, titleBarLayout, toRulerView, unit2Tv, unitTv, value2Ll,
          value2Tv, valueLl, valueTv);
    }
    // getResourceName turns the int ID into its full name, of the form package:id/entry, which
    // makes the message readable. It reads the lookup that failed, since id was set just before
    // that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance can exist with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
