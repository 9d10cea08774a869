/*
 * Gives typed access to the eight views of the bpress_bound_dialog layout: six TextViews, one
 * LinearLayout and one ScanningView. inflate produces the tree and passes it to bind. bind finds
 * each view by id in a fixed sequence, and the constructor stores them all with the root. Any
 * absent id stops binding with an exception naming it, so no field of a built instance is null.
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
import com.solbevio.code.view.ScanningView;

public final class BpressBoundDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceVersion;

  @NonNull
  public final ScanningView scanningView;

  /**
   * statue1Layout is a LinearLayout, while statue2View and statue3View are TextViews. Code that
   * handles the three together has to allow for the different types.
   */
  @NonNull
  public final LinearLayout statue1Layout;

  @NonNull
  public final TextView statue2View;

  @NonNull
  public final TextView statue3View;

  @NonNull
  public final TextView sureText;

  private BpressBoundDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView deviceName, @NonNull TextView deviceVersion,
      @NonNull ScanningView scanningView, @NonNull LinearLayout statue1Layout,
      @NonNull TextView statue2View, @NonNull TextView statue3View, @NonNull TextView sureText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.deviceName = deviceName;
    this.deviceVersion = deviceVersion;
    this.scanningView = scanningView;
    this.statue1Layout = statue1Layout;
    this.statue2View = statue2View;
    this.statue3View = statue3View;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpressBoundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpressBoundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. Attaching happens only through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bpress_bound_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpressBoundDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. id tells the code after the
    // block which lookup failed.
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.deviceVersion;
      TextView deviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceVersion == null) {
        break missingId;
      }

      id = R.id.scanningView;
      // The lookup's result type is inferred from this assignment. A view with this id that is not
      // a ScanningView therefore fails with ClassCastException, not with the missing-id exception.
      ScanningView scanningView = ViewBindings.findChildViewById(rootView, id);
      if (scanningView == null) {
        break missingId;
      }

      id = R.id.statue1Layout;
      LinearLayout statue1Layout = ViewBindings.findChildViewById(rootView, id);
      if (statue1Layout == null) {
        break missingId;
      }

      id = R.id.statue2View;
      TextView statue2View = ViewBindings.findChildViewById(rootView, id);
      if (statue2View == null) {
        break missingId;
      }

      id = R.id.statue3View;
      TextView statue3View = ViewBindings.findChildViewById(rootView, id);
      if (statue3View == null) {
        break missingId;
      }

      id = R.id.sureText;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several parameters share the TextView
      // type, so reordering them would still compile but would put views in the wrong fields.
      return new BpressBoundDialogBinding((LinearLayout) rootView, cancelText, deviceName,
          deviceVersion, scanningView, statue1Layout, statue2View, statue3View, sureText);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
