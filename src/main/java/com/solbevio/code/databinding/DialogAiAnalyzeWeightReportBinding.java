/*
 * Holds the views of the dialog_ai_analyze_weight_report resource using the same view binding
 * pattern: inflation never attaches through the inflater, and bind resolves the close image, the
 * confirm container and the second image by id, stopping at the first one missing. The root is not
 * looked up; it is cast to LinearLayout and kept as the private root returned by getRoot.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class DialogAiAnalyzeWeightReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final RelativeLayout confirmRl;

  @NonNull
  public final ImageView vipIv;

  private DialogAiAnalyzeWeightReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBt, @NonNull RelativeLayout confirmRl, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.confirmRl = confirmRl;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiAnalyzeWeightReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so the caller must
    // supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiAnalyzeWeightReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_ai_analyze_weight_report, parent, false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiAnalyzeWeightReportBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, close_bt, confirm_rl, vip_iv, and a break jumps straight to
    // the throw with id still naming the failed lookup.
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.confirm_rl;
      RelativeLayout confirmRl = ViewBindings.findChildViewById(rootView, id);
      if (confirmRl == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a root of another type
      // surfaces as ClassCastException, not as a missing-id error.
      return new DialogAiAnalyzeWeightReportBinding((LinearLayout) rootView, closeBt, confirmRl,
          vipIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
