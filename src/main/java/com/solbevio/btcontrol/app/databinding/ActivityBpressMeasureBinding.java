/*
 * Holds the views of the activity_bpress_measure layout: a LinearLayout root and seven named
 * children, among them a ScanningView and a CircleImageView. Both inflate methods lead into bind,
 * which looks up each child in a fixed order. bind either builds the binding or throws a
 * NullPointerException naming the first id it could not find, so a constructed binding never has a
 * null field.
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
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.ScanningView;

public final class ActivityBpressMeasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blueState;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final ScanningView scanningView;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final CircleImageView userHead;

  private ActivityBpressMeasureBinding(@NonNull LinearLayout rootView, @NonNull TextView blueState,
      @NonNull LinearLayout nickLayout, @NonNull TextView roleName,
      @NonNull ScanningView scanningView, @NonNull TextView stateText, @NonNull TextView sureTv,
      @NonNull CircleImageView userHead) {
    this.rootView = rootView;
    this.blueState = blueState;
    this.nickLayout = nickLayout;
    this.roleName = roleName;
    this.scanningView = scanningView;
    this.stateText = stateText;
    this.sureTv = sureTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBpressMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpressMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root; attachment, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bpress_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpressMeasureBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break.
    int id;
    missingId: {
      // Each lookup first records its id; findChildViewById returns null for an absent view, while
      // a view of a different class causes a ClassCastException at the assignment instead.
      id = R.id.blueState;
      TextView blueState = ViewBindings.findChildViewById(rootView, id);
      if (blueState == null) {
        break missingId;
      }

      id = R.id.nickLayout;
      LinearLayout nickLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickLayout == null) {
        break missingId;
      }

      id = R.id.roleName;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.scanningView;
      ScanningView scanningView = ViewBindings.findChildViewById(rootView, id);
      if (scanningView == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.userHead;
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // Reachable only when all seven lookups returned a view; the root must be a LinearLayout or
      // the cast throws.
      return new ActivityBpressMeasureBinding((LinearLayout) rootView, blueState, nickLayout,
          roleName, scanningView, stateText, sureTv, userHead);
    }
    // If blueState exists but nickLayout does not, id still equals R.id.nickLayout here and the
    // message ends with id/nickLayout; the later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
