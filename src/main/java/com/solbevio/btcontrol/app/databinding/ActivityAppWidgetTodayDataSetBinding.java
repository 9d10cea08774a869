/*
 * Keeps direct references to the views of R.layout.activity_app_widget_today_data_set. Either
 * inflate overload builds the tree and delegates to bind. bind resolves eight children by id in
 * declaration order, with no nested bindings. It constructs the instance once all eight are
 * present; otherwise it throws a NullPointerException naming the first id not found under the
 * root.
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

public final class ActivityAppWidgetTodayDataSetBinding implements ViewBinding {
  /**
   * Private root of the tree; getRoot returns it already typed as LinearLayout.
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

  @NonNull
  public final RecyclerView styleList;

  @NonNull
  public final FrameLayout topLl;

  @NonNull
  public final TextView userNameTv;

  /**
   * The last view checked in bind, so it is reported only when all seven earlier lookups
   * succeeded.
   */
  @NonNull
  public final LinearLayout widgetPreviewContainer;

  /**
   * Private, so instances come only from bind, and only after all eight lookups returned non-null
   * views.
   */
  private ActivityAppWidgetTodayDataSetBinding(@NonNull LinearLayout rootView,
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
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attachment; the root's
   * layout_* attributes then have no container to build LayoutParams from.
   */
  @NonNull
  public static ActivityAppWidgetTodayDataSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only guides LayoutParams during inflate; attaching is done separately by addView.
   * Requesting attachment with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityAppWidgetTodayDataSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_widget_today_data_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetTodayDataSetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null. If backImg, color_picker_view, color_root_view and save_bt
    // are found but style_list is not, id is R.id.style_list when the break fires, and that name
    // is reported.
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

      // Casting assumes the layout root is a LinearLayout; a root of any other type throws a
      // ClassCastException here.
      return new ActivityAppWidgetTodayDataSetBinding((LinearLayout) rootView, backImg,
          colorPickerView, colorRootView, saveBt, styleList, topLl, userNameTv,
          widgetPreviewContainer);
    }
    // Reached only via a break. The String and the label both use the name missingId, which Java
    // allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
