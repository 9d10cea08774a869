/*
 * Holds typed references to the views of the activity_body_circumference_item layout, so callers
 * can reach them without repeated lookups. Both inflate methods build the view tree and pass its
 * root to bind. bind looks up each of the eight required children by id and creates the binding
 * only after all of them are found. If one is missing, it throws a NullPointerException that names
 * that id. The layout root must be a LinearLayout, because bind casts it to that type.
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

public final class ActivityBodyCircumferenceItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLl;

  @NonNull
  public final LinearLayout dataViewLl;

  @NonNull
  public final ImageView diffIv;

  @NonNull
  public final ImageView itemTypeIv;

  @NonNull
  public final TextView itemTypeTitleTv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final ImageView vipLockIv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityBodyCircumferenceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLl, @NonNull LinearLayout dataViewLl, @NonNull ImageView diffIv,
      @NonNull ImageView itemTypeIv, @NonNull TextView itemTypeTitleTv, @NonNull TextView noDataTv,
      @NonNull TextView valueTv, @NonNull ImageView vipLockIv) {
    this.rootView = rootView;
    this.dataLl = dataLl;
    this.dataViewLl = dataViewLl;
    this.diffIv = diffIv;
    this.itemTypeIv = itemTypeIv;
    this.itemTypeTitleTv = itemTypeTitleTv;
    this.noDataTv = noDataTv;
    this.valueTv = valueTv;
    this.vipLockIv = vipLockIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyCircumferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyCircumferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested. The parent then only supplies layout params,
    // and the returned view is the layout's own root rather than the parent. When attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_body_circumference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyCircumferenceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup. When a lookup returns null and breaks out of this
    // block, id still holds the first missing view. For example, if value_tv is absent,
    // vip_lock_iv is never tried and id is R.id.value_tv.
    missingId: {
      id = R.id.data_ll;
      LinearLayout dataLl = ViewBindings.findChildViewById(rootView, id);
      if (dataLl == null) {
        break missingId;
      }

      id = R.id.data_view_ll;
      LinearLayout dataViewLl = ViewBindings.findChildViewById(rootView, id);
      if (dataViewLl == null) {
        break missingId;
      }

      id = R.id.diff_iv;
      ImageView diffIv = ViewBindings.findChildViewById(rootView, id);
      if (diffIv == null) {
        break missingId;
      }

      id = R.id.item_type_iv;
      ImageView itemTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeIv == null) {
        break missingId;
      }

      id = R.id.item_type_title_tv;
      TextView itemTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeTitleTv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      id = R.id.vip_lock_iv;
      ImageView vipLockIv = ViewBindings.findChildViewById(rootView, id);
      if (vipLockIv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // view is not a LinearLayout.
      return new ActivityBodyCircumferenceItemBinding((LinearLayout) rootView, dataLl, dataViewLl,
          diffIv, itemTypeIv, itemTypeTitleTv, noDataTv, valueTv, vipLockIv);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message reads like
    // "...: package:id/value_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
