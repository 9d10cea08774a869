/*
 * Binds the ht_sure_dilog layout: a LinearLayout root holding two LinearLayout containers,
 * canle_ll and sure_ll, and a text view. inflate creates the layout detached, adds it to the
 * parent on request, and passes the root to bind. bind looks the three views up in that order and
 * throws a NullPointerException naming the first one that is absent.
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

public final class HtSureDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view carrying canle_ll must be a LinearLayout; the generic
   * lookup casts to that type.
   */
  @NonNull
  public final LinearLayout canleLl;

  @NonNull
  public final LinearLayout sureLl;

  @NonNull
  public final TextView txt;

  private HtSureDilogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout canleLl,
      @NonNull LinearLayout sureLl, @NonNull TextView txt) {
    this.rootView = rootView;
    this.canleLl = canleLl;
    this.sureLl = sureLl;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HtSureDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HtSureDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent supplies LayoutParams. attachToParent true requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.ht_sure_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HtSureDilogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching. If sure_ll were missing, id would equal
    // R.id.sure_ll at the break and the message would name it.
    missingId: {
      id = R.id.canle_ll;
      LinearLayout canleLl = ViewBindings.findChildViewById(rootView, id);
      if (canleLl == null) {
        break missingId;
      }

      id = R.id.sure_ll;
      LinearLayout sureLl = ViewBindings.findChildViewById(rootView, id);
      if (sureLl == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so the layout's root must be a LinearLayout or
      // bind throws ClassCastException.
      return new HtSureDilogBinding((LinearLayout) rootView, canleLl, sureLl, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
