/*
 * Keeps direct references to the views of R.layout.activity_app_widget_weight_calendar_week_set.
 * The inflate overloads build the tree and pass its root to bind. bind checks eight required
 * children in order, all plain views. It returns a filled instance only if every one is found, and
 * otherwise throws a NullPointerException naming the first missing id. Callers then work through
 * the public final fields and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityAppWidgetWeightCalendarWeekSetBinding implements ViewBinding {
  /**
   * Root of the tree, hidden behind getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout colorPickerView;

  @NonNull
  public final LinearLayout colorRootView;

  @NonNull
  public final TextView saveBt;

  /**
   * A RecyclerView reference only; its adapter and layout manager are not set here and must be
   * supplied by the caller.
   */
  @NonNull
  public final RecyclerView styleList;

  @NonNull
  public final FrameLayout topLl;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout widgetPreviewContainer;

  /**
   * Private, so bind is the sole creator, and it calls this only after every field value has been
   * checked for null.
   */
  private ActivityAppWidgetWeightCalendarWeekSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout colorPickerView,
      @NonNull LinearLayout colorRootView, @NonNull TextView saveBt,
      @NonNull RecyclerView styleList, @NonNull FrameLayout topLl, @NonNull TextView userNameTv,
      @NonNull LinearLayout widgetPreviewContainer) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.colorPickerView = colorPickerView;
    this.colorRootView = colorRootView;
    this.saveBt = saveBt;
    this.styleList = styleList;
    this.topLl = topLl;
    this.userNameTv = userNameTv;
    this.widgetPreviewContainer = widgetPreviewContainer;
  }

  /**
   * Covariant override of ViewBinding.getRoot returning the LinearLayout captured in the
   * constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so LayoutParams for the root's layout_* attributes are
   * not resolved against any container.
   */
  @NonNull
  public static ActivityAppWidgetWeightCalendarWeekSetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false inside inflate; addView attaches only when asked. With
   * attachToParent true and parent null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAppWidgetWeightCalendarWeekSetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_widget_weight_calendar_week_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetWeightCalendarWeekSetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // The recorded id is what the error reports, so the check order matters. If every view through
    // user_name_tv is found but widget_preview_container is absent, id holds
    // R.id.widget_preview_container at the break.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.color_picker_view;
      LinearLayout colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.color_root_view;
      LinearLayout colorRootView = ViewBindings.findChildViewById(rootView, id);
      if (colorRootView == null) {
        break missingId;
      }

      id = R.id.save_bt;
      TextView saveBt = ViewBindings.findChildViewById(rootView, id);
      if (saveBt == null) {
        break missingId;
      }

      id = R.id.style_list;
      RecyclerView styleList = ViewBindings.findChildViewById(rootView, id);
      if (styleList == null) {
        break missingId;
      }

      id = R.id.top_ll;
      FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.widget_preview_container;
      LinearLayout widgetPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreviewContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws a
      // ClassCastException even though all children were found.
      return new ActivityAppWidgetWeightCalendarWeekSetBinding((LinearLayout) rootView, backImg,
          colorPickerView, colorRootView, saveBt, styleList, topLl, userNameTv,
          widgetPreviewContainer);
    }
    // Reached only through a break. getResourceName maps the stored id to its resource name, which
    // is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
