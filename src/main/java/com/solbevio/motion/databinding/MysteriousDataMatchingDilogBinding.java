/*
 * Binds the mysterious_data_matching_dilog layout, a LinearLayout root holding two LinearLayout
 * containers, a GridView and three text views. inflate inflates the layout and delegates to bind.
 * bind looks up the six children in a fixed order and stops at the first absent one with a
 * NullPointerException that names its resource id. Otherwise it casts the root and builds the
 * binding, which keeps only these view references and no other state.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.motion.R;

public final class MysteriousDataMatchingDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelLl;

  @NonNull
  public final LinearLayout createMessageLl;

  /**
   * Held as a plain reference; this class sets no adapter or content on the grid.
   */
  @NonNull
  public final GridView matchRoleGridview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView weightValueTv;

  /**
   * Private, so bind is the only way to create an instance and every argument has already passed
   * its null check there.
   */
  private MysteriousDataMatchingDilogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelLl, @NonNull LinearLayout createMessageLl,
      @NonNull GridView matchRoleGridview, @NonNull TextView tvCancel,
      @NonNull TextView tvDetermine, @NonNull TextView weightValueTv) {
    this.rootView = rootView;
    this.cancelLl = cancelLl;
    this.createMessageLl = createMessageLl;
    this.matchRoleGridview = matchRoleGridview;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.weightValueTv = weightValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysteriousDataMatchingDilogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysteriousDataMatchingDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root, not parent; attaching happens below so bind gets the same
    // root either way.
    View root = inflater.inflate(R.layout.mysterious_data_matching_dilog, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysteriousDataMatchingDilogBinding bind(@NonNull View rootView) {
    // Tracks the id of the current step. For example, if tv_determine is absent after the first
    // four lookups succeed, the block is left with id equal to R.id.tv_determine, and
    // weight_value_tv is never looked up.
    int id;
    missingId: {
      id = R.id.cancel_ll;
      LinearLayout cancelLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelLl == null) {
        break missingId;
      }

      id = R.id.create_message_ll;
      LinearLayout createMessageLl = ViewBindings.findChildViewById(rootView, id);
      if (createMessageLl == null) {
        break missingId;
      }

      id = R.id.match_role_gridview;
      GridView matchRoleGridview = ViewBindings.findChildViewById(rootView, id);
      if (matchRoleGridview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.weight_value_tv;
      TextView weightValueTv = ViewBindings.findChildViewById(rootView, id);
      if (weightValueTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new MysteriousDataMatchingDilogBinding((LinearLayout) rootView, cancelLl,
          createMessageLl, matchRoleGridview, tvCancel, tvDetermine, weightValueTv);
    }
    // getResourceName gives the full package:type/entry name and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
