/*
 * Binds the water delete dialog layout, a LinearLayout root holding two LinearLayouts and a
 * TextView, and exposes them as fields. inflate builds the tree and passes it to bind. bind
 * resolves each child by id or throws, naming the first id it cannot find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class WaterDeleteDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout canleLl;

  @NonNull
  public final TextView connectTv;

  @NonNull
  public final LinearLayout sureLl;

  private WaterDeleteDilogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout canleLl,
      @NonNull TextView connectTv, @NonNull LinearLayout sureLl) {
    this.rootView = rootView;
    this.canleLl = canleLl;
    this.connectTv = connectTv;
    this.sureLl = sureLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterDeleteDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterDeleteDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. That order lets bind
    // run on the bare root, and it means a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.water_delete_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterDeleteDilogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups go canle_ll, connect_tv, sure_ll. If both connect_tv and sure_ll are absent, the
    // exception names only connect_tv.
    missingId: {
      id = R.id.canle_ll;
      LinearLayout canleLl = ViewBindings.findChildViewById(rootView, id);
      if (canleLl == null) {
        break missingId;
      }

      id = R.id.connect_tv;
      TextView connectTv = ViewBindings.findChildViewById(rootView, id);
      if (connectTv == null) {
        break missingId;
      }

      id = R.id.sure_ll;
      LinearLayout sureLl = ViewBindings.findChildViewById(rootView, id);
      if (sureLl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new WaterDeleteDilogBinding((LinearLayout) rootView, canleLl, connectTv, sureLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
