/*
 * Binds the claim-history water item layout to typed fields: a LinearLayout root, one EditText and
 * three TextViews. Callers either inflate the layout through an inflate overload, which always
 * ends in bind, or pass an already inflated view straight to bind. Bind resolves each child once,
 * so later code reads the fields without further lookups. No instance is built unless all four
 * children are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * Instances come only from bind, through the private constructor, so each field is assigned
 * exactly once and never reassigned.
 */
public final class DilogClaimHistoryItemWaterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText allRecodeEv;

  @NonNull
  public final TextView claimUnit;

  @NonNull
  public final TextView recodeTimeTv;

  @NonNull
  public final TextView waterWenduTv;

  private DilogClaimHistoryItemWaterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText allRecodeEv, @NonNull TextView claimUnit, @NonNull TextView recodeTimeTv,
      @NonNull TextView waterWenduTv) {
    this.rootView = rootView;
    this.allRecodeEv = allRecodeEv;
    this.claimUnit = claimUnit;
    this.recodeTimeTv = recodeTimeTv;
    this.waterWenduTv = waterWenduTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogClaimHistoryItemWaterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, so the caller must add getRoot() to a
    // hierarchy before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogClaimHistoryItemWaterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and inflate
    // returns the layout's own root instead of the parent. The explicit addView below then does
    // the attaching, and bind sees the right view.
    View root = inflater.inflate(R.layout.dilog_claim_history_item_water_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogClaimHistoryItemWaterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.all_recode_ev;
      EditText allRecodeEv = ViewBindings.findChildViewById(rootView, id);
      if (allRecodeEv == null) {
        break missingId;
      }

      id = R.id.claim_unit;
      TextView claimUnit = ViewBindings.findChildViewById(rootView, id);
      if (claimUnit == null) {
        break missingId;
      }

      id = R.id.recode_time_tv;
      TextView recodeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recodeTimeTv == null) {
        break missingId;
      }

      id = R.id.water_wendu_tv;
      TextView waterWenduTv = ViewBindings.findChildViewById(rootView, id);
      if (waterWenduTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type getRoot
      // returns.
      return new DilogClaimHistoryItemWaterLayoutBinding((LinearLayout) rootView, allRecodeEv,
          claimUnit, recodeTimeTv, waterWenduTv);
    }
    // Reached only through a break, when id still holds the identifier that was looked up last,
    // which is the child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
