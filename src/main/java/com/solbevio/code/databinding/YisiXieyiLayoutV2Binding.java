/*
 * Binds the yisi_xieyi_layout_v2 resource to a holder exposing its LinearLayout root and its
 * agreementText view. Both inflate overloads inflate that layout and pass the result to bind. bind
 * looks up agreementText by id and throws, naming the resource, if it is absent.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class YisiXieyiLayoutV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  private YisiXieyiLayoutV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementText) {
    this.rootView = rootView;
    this.agreementText = agreementText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YisiXieyiLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YisiXieyiLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added explicitly, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.yisi_xieyi_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YisiXieyiLayoutV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out here, leaving id set to the missing resource for the error
    // message below.
    missingId: {
      id = R.id.agreementText;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be of that type.
      return new YisiXieyiLayoutV2Binding((LinearLayout) rootView, agreementText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
