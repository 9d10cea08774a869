/*
 * View binding for the public_yisi_xieyi_layout_v2 resource, whose root LinearLayout contains a
 * CheckBox with id xieyi_cb. inflate builds the view tree, optionally adds it to parent, and
 * always returns the result of bind on the new root. bind requires the checkbox and throws a
 * NullPointerException naming its id when it is absent.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class PublicYisiXieyiLayoutV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final CheckBox xieyiCb;

  private PublicYisiXieyiLayoutV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreementLayout, @NonNull CheckBox xieyiCb) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.xieyiCb = xieyiCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicYisiXieyiLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicYisiXieyiLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the root, not the parent, is returned; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.public_yisi_xieyi_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicYisiXieyiLayoutV2Binding bind(@NonNull View rootView) {
    // The root is reused as agreementLayout, so both fields refer to one LinearLayout.
    LinearLayout agreementLayout = (LinearLayout) rootView;

    int id;
    // A null lookup exits this labelled block and leaves id set to the absent view.
    missingId: {
      id = R.id.xieyi_cb;
      CheckBox xieyiCb = ViewBindings.findChildViewById(rootView, id);
      if (xieyiCb == null) {
        break missingId;
      }

      return new PublicYisiXieyiLayoutV2Binding((LinearLayout) rootView, agreementLayout, xieyiCb);
    }
    // Resource name of the absent view, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
