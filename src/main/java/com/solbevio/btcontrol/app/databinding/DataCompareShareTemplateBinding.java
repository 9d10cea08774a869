/*
 * Wraps the data_compare_share_template resource: a FrameLayout root with a scroll view, a top
 * layout, an image view and an embedded data-compare layout. bind first finds the embedded
 * layout's root and binds it through DataCompareLayoutBinding.bind. It then checks the remaining
 * three views. The result exposes the nested binding as a field, so its fourteen views are reached
 * through dataCompareView rather than directly.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class DataCompareShareTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view; its root is available through dataCompareView.getRoot().
   */
  @NonNull
  public final DataCompareLayoutBinding dataCompareView;

  @NonNull
  public final ImageView okokQrcodeImg;

  @NonNull
  public final ScrollView parentScrollview;

  @NonNull
  public final LinearLayout topLayout;

  private DataCompareShareTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull DataCompareLayoutBinding dataCompareView, @NonNull ImageView okokQrcodeImg,
      @NonNull ScrollView parentScrollview, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.dataCompareView = dataCompareView;
    this.okokQrcodeImg = okokQrcodeImg;
    this.parentScrollview = parentScrollview;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataCompareShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataCompareShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_compare_share_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataCompareShareTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.data_compare_view;
      // Found as a plain View because only its id is checked here; its type is checked by the
      // nested bind.
      View dataCompareView = ViewBindings.findChildViewById(rootView, id);
      if (dataCompareView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a missing or wrongly typed view inside the embedded
      // layout throws from the nested bind, naming that inner id, even if okok_qrcode_img is also
      // missing.
      DataCompareLayoutBinding binddataCompareView = DataCompareLayoutBinding.bind(dataCompareView);

      id = R.id.okok_qrcode_img;
      ImageView okokQrcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (okokQrcodeImg == null) {
        break missingId;
      }

      id = R.id.parentScrollview;
      ScrollView parentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (parentScrollview == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException.
      return new DataCompareShareTemplateBinding((FrameLayout) rootView, binddataCompareView,
          okokQrcodeImg, parentScrollview, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
