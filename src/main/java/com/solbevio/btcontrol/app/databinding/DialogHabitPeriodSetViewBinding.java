/*
 * Wraps the dialog_habit_period_set_view layout and exposes four of its child views (close_bt,
 * recyclerView, sure_iv, title_tv) as final fields, with getRoot returning the top LinearLayout.
 * Callers either use an inflate overload, which builds the view tree and hands it to bind, or call
 * bind on a tree they already hold. bind resolves the children in a fixed order and either returns
 * an instance with every field set or throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class DialogHabitPeriodSetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sureIv;

  @NonNull
  public final TextView titleTv;

  private DialogHabitPeriodSetViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBt, @NonNull RecyclerView recyclerView, @NonNull TextView sureIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.recyclerView = recyclerView;
    this.sureIv = sureIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHabitPeriodSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater but attach is false, so the parent can supply layout
   * parameters for the root while the addView below decides attachment; attachToParent true with a
   * null parent fails at addView.
   */
  @NonNull
  public static DialogHabitPeriodSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_habit_period_set_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so a break leaves the failing id in place; if
   * close_bt and recyclerView resolve but sure_iv does not, the message names sure_iv and title_tv
   * is never searched.
   */
  @NonNull
  public static DialogHabitPeriodSetViewBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast requires the root itself to be a LinearLayout, otherwise ClassCastException is
      // thrown even though every child was found.
      return new DialogHabitPeriodSetViewBinding((LinearLayout) rootView, closeBt, recyclerView,
          sureIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
