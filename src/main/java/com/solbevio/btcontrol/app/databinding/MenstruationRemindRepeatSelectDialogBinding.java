/*
 * Binds the repeat-selection dialog layout and gives typed access to its close image, its
 * FlowLayout of options, a confirm text and a title text. Both inflate overloads end in bind,
 * which resolves the four children in a fixed order and only then builds the binding, so callers
 * never get a partly filled instance. If a child is absent, bind throws a NullPointerException
 * that carries that child's resource name.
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
import com.solbevio.code.view.flowLayout.FlowLayout;

public final class MenstruationRemindRepeatSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBt;

  /**
   * Container type from the project's view library; the lookup result is cast to FlowLayout on
   * assignment, so a different widget under R.id.options fails with ClassCastException.
   */
  @NonNull
  public final FlowLayout options;

  @NonNull
  public final TextView sureIv;

  @NonNull
  public final TextView titleTv;

  private MenstruationRemindRepeatSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBt, @NonNull FlowLayout options, @NonNull TextView sureIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.options = options;
    this.sureIv = sureIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstruationRemindRepeatSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so layout_
    // attributes on the root are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstruationRemindRepeatSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menstruation_remind_repeat_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstruationRemindRepeatSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // If closeBt is missing, the break leaves id as close_bt and the message names it; later views
    // are then never checked.
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.options;
      FlowLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.sure_iv;
      TextView sureIv = ViewBindings.findChildViewById(rootView, id);
      if (sureIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new MenstruationRemindRepeatSelectDialogBinding((LinearLayout) rootView, closeBt,
          options, sureIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
