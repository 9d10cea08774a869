/*
 * Holds direct references to the card layout's root LinearLayout, its RecyclerView and two
 * MTextView children, so callers can reach them without repeated lookups. Both inflate overloads
 * inflate the layout and pass the result to bind. bind looks up each child by id and fails fast if
 * any is absent. The main activity binding also calls bind on its included stage card view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MTextView;

public final class IntermittentFastingBodyStageCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bodyStages;

  @NonNull
  public final MTextView stageTitleTv;

  @NonNull
  public final MTextView tipsMsgTv;

  private IntermittentFastingBodyStageCardBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bodyStages, @NonNull MTextView stageTitleTv, @NonNull MTextView tipsMsgTv) {
    this.rootView = rootView;
    this.bodyStages = bodyStages;
    this.stageTitleTv = stageTitleTv;
    this.tipsMsgTv = tipsMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntermittentFastingBodyStageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntermittentFastingBodyStageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.intermittent_fasting_body_stage_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntermittentFastingBodyStageCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id currently being looked up, so on any break the message names the
    // first missing view in the order bodyStages, stageTitleTv, tipsMsgTv.
    missingId: {
      id = R.id.body_stages;
      RecyclerView bodyStages = ViewBindings.findChildViewById(rootView, id);
      if (bodyStages == null) {
        break missingId;
      }

      id = R.id.stage_title_tv;
      MTextView stageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (stageTitleTv == null) {
        break missingId;
      }

      id = R.id.tips_msg_tv;
      MTextView tipsMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsMsgTv == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new IntermittentFastingBodyStageCardBinding((LinearLayout) rootView, bodyStages, stageTitleTv, tipsMsgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
