/*
 * Gives typed access to the root LinearLayout and three TextViews of dilog_wifi_pro_select:
 * fx_s_pro, fx_spe_pro and okok_pro. bind checks the children in that order and builds the binding
 * only when all three are present. The first one missing ends the search and is named in the
 * thrown exception. inflate creates the tree, optionally attaches it and defers to bind.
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

public final class DilogWifiProSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fxSPro;

  @NonNull
  public final TextView fxSpePro;

  @NonNull
  public final TextView okokPro;

  private DilogWifiProSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView fxSPro,
      @NonNull TextView fxSpePro, @NonNull TextView okokPro) {
    this.rootView = rootView;
    this.fxSPro = fxSPro;
    this.fxSpePro = fxSpePro;
    this.okokPro = okokPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogWifiProSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogWifiProSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout params; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dilog_wifi_pro_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogWifiProSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the missing view; if only okok_pro
    // is absent, the first two lookups pass and the message names okok_pro.
    missingId: {
      id = R.id.fx_s_pro;
      TextView fxSPro = ViewBindings.findChildViewById(rootView, id);
      if (fxSPro == null) {
        break missingId;
      }

      id = R.id.fx_spe_pro;
      TextView fxSpePro = ViewBindings.findChildViewById(rootView, id);
      if (fxSpePro == null) {
        break missingId;
      }

      id = R.id.okok_pro;
      TextView okokPro = ViewBindings.findChildViewById(rootView, id);
      if (okokPro == null) {
        break missingId;
      }

      return new DilogWifiProSelectBinding((LinearLayout) rootView, fxSPro, fxSpePro, okokPro);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
