/*
 * Binds the claim-history water dialog layout, rooted at a LinearLayout, to an EditText, two
 * TextViews and a RecyclerView held in public final fields. Both inflate overloads funnel into
 * bind, which is also the entry point for a view inflated elsewhere. Bind throws before
 * constructing anything if a child is absent, so a returned binding holds four non-null child
 * references.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * Holds no state beyond the view references captured at bind time and has no behaviour of its own
 * besides getRoot.
 */
public final class DilogClaimHistoryWaterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText allRecodeEv;

  @NonNull
  public final TextView allRecodeTv;

  @NonNull
  public final TextView claimUnit;

  @NonNull
  public final RecyclerView list;

  private DilogClaimHistoryWaterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText allRecodeEv, @NonNull TextView allRecodeTv, @NonNull TextView claimUnit,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.allRecodeEv = allRecodeEv;
    this.allRecodeTv = allRecodeTv;
    this.claimUnit = claimUnit;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogClaimHistoryWaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogClaimHistoryWaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, even when the
    // caller asked for attachment. The addView call below handles that case afterwards.
    View root = inflater.inflate(R.layout.dilog_claim_history_water_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogClaimHistoryWaterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.all_recode_ev;
      EditText allRecodeEv = ViewBindings.findChildViewById(rootView, id);
      if (allRecodeEv == null) {
        break missingId;
      }

      id = R.id.all_recode_tv;
      TextView allRecodeTv = ViewBindings.findChildViewById(rootView, id);
      if (allRecodeTv == null) {
        break missingId;
      }

      id = R.id.claim_unit;
      TextView claimUnit = ViewBindings.findChildViewById(rootView, id);
      if (claimUnit == null) {
        break missingId;
      }

      // The RecyclerView is looked up like the other children. Bind sets no adapter or layout
      // manager on it.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with a ClassCastException if the view passed to bind has a
      // different root type.
      return new DilogClaimHistoryWaterLayoutBinding((LinearLayout) rootView, allRecodeEv,
          allRecodeTv, claimUnit, list);
    }
    // At this point id names the first child whose lookup returned null. Its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
