/*
 * Holds typed references to the views of the activity_app_widget_weight_set layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up eight required children by id and creates the binding only when all of them
 * are found. If a child is missing, bind stops at that id and throws NullPointerException naming
 * the resource, so a layout that drops or renames one of these ids fails at bind time. getRoot
 * returns the LinearLayout at the top of the tree.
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

public final class ActivityAppWidgetWeightSetBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot so callers can add it to a window or
   * parent.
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

  @NonNull
  public final LinearLayout widgetPreviewContainer;

  /**
   * Private, so every instance comes from bind after all eight lookups have succeeded; none of the
   * public fields can be null.
   */
  private ActivityAppWidgetWeightSetBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so layout params declared on the root in XML get no
   * parent to resolve against; the caller must add the root itself.
   */
  @NonNull
  public static ActivityAppWidgetWeightSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetWeightSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. Called with true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_app_widget_weight_set, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetWeightSetBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // error path below. Views found earlier are simply dropped.
    missingId: {
      id = R.id.backImg;
      // findChildViewById searches the root's descendants, so the views may sit at any depth under
      // the root.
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

      // Casts the root to LinearLayout; a layout whose root is another type would throw
      // ClassCastException here.
      return new ActivityAppWidgetWeightSetBinding((LinearLayout) rootView, backImg,
          colorPickerView, colorRootView, saveBt, styleList, topLl, userNameTv,
          widgetPreviewContainer);
    }
    // getResourceName gives the full package:type/name form. For example, if save_bt is absent, id
    // was set at that step and the message ends with ":id/save_bt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
