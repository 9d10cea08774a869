/*
 * Binds the views of the item__log_date_select_view layout to final typed fields: closeBt, one
 * NumberPickerView named picker, sureIv and titleTv. The inflate overloads build the view tree and
 * hand its root to bind. bind must find all four views by id before it creates the binding, and
 * getRoot then returns that same LinearLayout root.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.theme.button.ThemedButtonSmall;

public final class ItemLogDateSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final NumberPickerView picker;

  @NonNull
  public final ThemedButtonSmall sureIv;

  @NonNull
  public final TextView titleTv;

  private ItemLogDateSelectViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBt,
      @NonNull NumberPickerView picker, @NonNull ThemedButtonSmall sureIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.picker = picker;
    this.sureIv = sureIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ItemLogDateSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogDateSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so attachToParent alone decides whether addView
    // runs. A true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item__log_date_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogDateSelectViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so the error names only that view
    // even if later ones are also absent.
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.picker;
      NumberPickerView picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.sure_iv;
      ThemedButtonSmall sureIv = ViewBindings.findChildViewById(rootView, id);
      if (sureIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since getRoot and the field are typed that way. Another
      // root type throws ClassCastException on this cast.
      return new ItemLogDateSelectViewBinding((LinearLayout) rootView, closeBt, picker, sureIv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
