/*
 * Holds typed references to the views of the habit_home_item_layout resource, whose root is a
 * FrameLayout. A caller either inflates the layout through one of the two inflate methods, which
 * both end in bind, or hands an already inflated root to bind directly. bind resolves all thirteen
 * child views by id and builds the immutable holder in one step. If any child is absent it throws
 * a NullPointerException naming the first missing id, so a partly bound object never exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleProgressView;

public final class HabitHomeItemLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView continusTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final LinearLayout habitLl;

  @NonNull
  public final LinearLayout habitMainLayout;

  @NonNull
  public final RelativeLayout habitProgressView;

  /**
   * Declared as a plain View, so a view of any type under this id satisfies the lookup, and
   * callers get no type-specific methods.
   */
  @NonNull
  public final View habitStateAni;

  @NonNull
  public final ImageView habitStateIcon;

  @NonNull
  public final RelativeLayout habitStateLl;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CircleProgressView progressBar;

  @NonNull
  public final TextView targetTv;

  @NonNull
  public final TextView textIcon;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, which is what lets all
   * fields be final and non-null.
   */
  private HabitHomeItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView continusTv,
      @NonNull TextView countTv, @NonNull LinearLayout habitLl,
      @NonNull LinearLayout habitMainLayout, @NonNull RelativeLayout habitProgressView,
      @NonNull View habitStateAni, @NonNull ImageView habitStateIcon,
      @NonNull RelativeLayout habitStateLl, @NonNull ImageView icon, @NonNull TextView nameTv,
      @NonNull CircleProgressView progressBar, @NonNull TextView targetTv,
      @NonNull TextView textIcon) {
    this.rootView = rootView;
    this.continusTv = continusTv;
    this.countTv = countTv;
    this.habitLl = habitLl;
    this.habitMainLayout = habitMainLayout;
    this.habitProgressView = habitProgressView;
    this.habitStateAni = habitStateAni;
    this.habitStateIcon = habitStateIcon;
    this.habitStateLl = habitStateLl;
    this.icon = icon;
    this.nameTv = nameTv;
    this.progressBar = progressBar;
    this.targetTv = targetTv;
    this.textIcon = textIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitHomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitHomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.habit_home_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitHomeItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.continus_tv;
      // findChildViewById returns null when no view beneath rootView carries the id. A view with
      // the right id but another type fails with ClassCastException at this assignment instead.
      TextView continusTv = ViewBindings.findChildViewById(rootView, id);
      if (continusTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.habit_ll;
      LinearLayout habitLl = ViewBindings.findChildViewById(rootView, id);
      if (habitLl == null) {
        break missingId;
      }

      id = R.id.habit_main_layout;
      LinearLayout habitMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (habitMainLayout == null) {
        break missingId;
      }

      id = R.id.habit_progress_view;
      RelativeLayout habitProgressView = ViewBindings.findChildViewById(rootView, id);
      if (habitProgressView == null) {
        break missingId;
      }

      id = R.id.habit_state_ani;
      View habitStateAni = ViewBindings.findChildViewById(rootView, id);
      if (habitStateAni == null) {
        break missingId;
      }

      id = R.id.habit_state_icon;
      ImageView habitStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (habitStateIcon == null) {
        break missingId;
      }

      id = R.id.habit_state_ll;
      RelativeLayout habitStateLl = ViewBindings.findChildViewById(rootView, id);
      if (habitStateLl == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircleProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.target_tv;
      TextView targetTv = ViewBindings.findChildViewById(rootView, id);
      if (targetTv == null) {
        break missingId;
      }

      id = R.id.text_icon;
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      return new HabitHomeItemLayoutBinding((FrameLayout) rootView, continusTv, countTv, habitLl,
          habitMainLayout, habitProgressView, habitStateAni, habitStateIcon, habitStateLl, icon,
          nameTv, progressBar, targetTv, textIcon);
    }
    // getResourceName gives the package:type/entry form, so a missing name_tv shows up as
    // ...:id/name_tv in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
