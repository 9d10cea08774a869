/*
 * Holds typed references to the three views of my_device_item_layout, an image and two text views
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up each id
 * in turn and throws naming the first id it cannot find, so a returned binding has all fields set.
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

public final class MyDeviceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final TextView typeMac;

  @NonNull
  public final TextView typeName;

  /**
   * The constructor is private, so bind is the only way in, and it has already checked each view
   * for null.
   */
  private MyDeviceItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView typeImage, @NonNull TextView typeMac, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.typeImage = typeImage;
    this.typeMac = typeMac;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and the manual addView below does the attaching. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.my_device_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDeviceItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so a break leaves it holding the missing view's id for the
    // message below.
    missingId: {
      id = R.id.type_image;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.type_mac;
      TextView typeMac = ViewBindings.findChildViewById(rootView, id);
      if (typeMac == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The cast requires my_device_item_layout's root to be a LinearLayout.
      return new MyDeviceItemLayoutBinding((LinearLayout) rootView, typeImage, typeMac, typeName);
    }
    // getResourceName renders the id as package:type/name. For example, a missing type_mac gives a
    // message ending in id/type_mac.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
