/*
 * Binds one water history row: a LinearLayout root with a year header row, a delete-check
 * ImageView, a FrameLayout content area, a temperature icon and the temperature value and time
 * texts. inflate builds the row from the layout resource and passes it to bind. bind finds all
 * seven children by id before constructing the object, so every public field is non-null once a
 * binding exists. If any child is missing, bind throws NullPointerException naming that view's
 * resource, and no binding is returned.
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

public final class WaterHistoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCheckDeleteCb;

  @NonNull
  public final FrameLayout itemContentFl;

  @NonNull
  public final ImageView itemTempIcon;

  @NonNull
  public final TextView itemTempValue;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemYearTv;

  @NonNull
  public final LinearLayout yearTipsLl;

  private WaterHistoryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCheckDeleteCb, @NonNull FrameLayout itemContentFl,
      @NonNull ImageView itemTempIcon, @NonNull TextView itemTempValue, @NonNull TextView itemTime,
      @NonNull TextView itemYearTv, @NonNull LinearLayout yearTipsLl) {
    this.rootView = rootView;
    this.itemCheckDeleteCb = itemCheckDeleteCb;
    this.itemContentFl = itemContentFl;
    this.itemTempIcon = itemTempIcon;
    this.itemTempValue = itemTempValue;
    this.itemTime = itemTime;
    this.itemYearTv = itemYearTv;
    this.yearTipsLl = yearTipsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from adding the row to a RecyclerView parent, which the
    // RecyclerView does itself. The optional addView below covers other parents and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.water_history_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterHistoryItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups go from item_check_delete_cb to year_tips_ll, with id reassigned before
    // each. For example, a layout that lacks only item_time leaves id at item_time, and the four
    // earlier lookups are discarded.
    missingId: {
      id = R.id.item_check_delete_cb;
      ImageView itemCheckDeleteCb = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckDeleteCb == null) {
        break missingId;
      }

      id = R.id.item_content_fl;
      FrameLayout itemContentFl = ViewBindings.findChildViewById(rootView, id);
      if (itemContentFl == null) {
        break missingId;
      }

      id = R.id.item_temp_icon;
      ImageView itemTempIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemTempIcon == null) {
        break missingId;
      }

      id = R.id.item_temp_value;
      TextView itemTempValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTempValue == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_year_tv;
      TextView itemYearTv = ViewBindings.findChildViewById(rootView, id);
      if (itemYearTv == null) {
        break missingId;
      }

      id = R.id.year_tips_ll;
      LinearLayout yearTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (yearTipsLl == null) {
        break missingId;
      }

      // The casts of the children happen at each assignment above; only the root's cast to
      // LinearLayout remains and can still throw here.
      return new WaterHistoryItemLayoutBinding((LinearLayout) rootView, itemCheckDeleteCb,
          itemContentFl, itemTempIcon, itemTempValue, itemTime, itemYearTv, yearTipsLl);
    }
    // The resource name comes from the root's Resources, so the root must belong to this app's
    // resources for the lookup to succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
