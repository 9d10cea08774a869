/*
 * Binds motion_data_error_dilog, a LinearLayout root with one required LinearLayout child exposed
 * as iNokeLl. inflate builds the tree and delegates to bind. With only one child to find, bind
 * uses a plain if check instead of a labeled block, and throws a NullPointerException naming the
 * id when the child is absent.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.motion.R;

@SuppressWarnings("unused")
public final class MotionDataErrorDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout iNokeLl;

  private MotionDataErrorDilogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iNokeLl) {
    this.rootView = rootView;
    this.iNokeLl = iNokeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionDataErrorDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionDataErrorDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent. Attaching is left to the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.motion_data_error_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionDataErrorDilogBinding bind(@NonNull View rootView) {
    // findChildViewById searches below rootView by id and returns null when nothing matches, which
    // the check below turns into an exception.
    int id = R.id.i_noke_ll;
    LinearLayout iNokeLl = ViewBindings.findChildViewById(rootView, id);
    if (iNokeLl == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when iNokeLl was found. The cast requires a LinearLayout root or throws
    // ClassCastException.
    return new MotionDataErrorDilogBinding((LinearLayout) rootView, iNokeLl);
  }
}
