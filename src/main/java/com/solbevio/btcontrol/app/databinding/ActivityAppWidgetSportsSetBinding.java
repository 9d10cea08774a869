/*
 * Keeps direct references to the views of R.layout.activity_app_widget_sports_set. Both inflate
 * overloads create the tree and call bind on its root. bind searches for eight required children
 * in a fixed sequence. It returns an instance only when every child is found, and otherwise throws
 * a NullPointerException that names the first missing id. There is no nested binding; every field
 * is a plain view.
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

public final class ActivityAppWidgetSportsSetBinding implements ViewBinding {
  /**
   * Root of the tree, kept private; getRoot hands it out as a LinearLayout.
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
   * A RecyclerView reference; adapters and layout managers are not set here and must be supplied
   * by the caller.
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
   * Reachable only from bind, so each final field holds a view confirmed non-null at construction.
   */
  private ActivityAppWidgetSportsSetBinding(@NonNull LinearLayout rootView,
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
   * Returns the stored root typed as LinearLayout instead of the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_* attributes are not turned into LayoutParams for any
   * container.
   */
  @NonNull
  public static ActivityAppWidgetSportsSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate never attaches the root itself; addView does that when requested. attachToParent true
   * combined with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityAppWidgetSportsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_widget_sports_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetSportsSetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in place. For example,
    // with backImg and color_picker_view found but color_root_view missing, the message names
    // color_root_view.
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

      // The cast assumes the layout root is a LinearLayout; another type causes a
      // ClassCastException after all children were found.
      return new ActivityAppWidgetSportsSetBinding((LinearLayout) rootView, backImg, colorPickerView,
          colorRootView, saveBt, styleList, topLl, userNameTv, widgetPreviewContainer);
    }
    // Reached only through a break; getResourceName converts the recorded id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
