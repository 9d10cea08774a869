/*
 * Holds typed references to the views of the menstration_feeling_card layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind. bind looks up seven required children by id in
 * a fixed order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 * MenstrationMainActivityLayoutBinding.bind also calls bind on its feeling_layout view, so this
 * layout's root has to stay a FrameLayout for both paths to work.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.flowLayout.FlowLayout;

public final class MenstrationFeelingCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addFeeling;

  @NonNull
  public final LinearLayout feelingContentView;

  @NonNull
  public final TextView feelingTitleTv;

  @NonNull
  public final TextView feelingTv;

  @NonNull
  public final TextView invalidTipsTv;

  /**
   * bind assigns the found view to a FlowLayout variable, so the layout must declare that type for
   * this id or the assignment fails at run time.
   */
  @NonNull
  public final FlowLayout symptomList;

  @NonNull
  public final TextView toRecordBt;

  private MenstrationFeelingCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addFeeling, @NonNull LinearLayout feelingContentView,
      @NonNull TextView feelingTitleTv, @NonNull TextView feelingTv,
      @NonNull TextView invalidTipsTv, @NonNull FlowLayout symptomList,
      @NonNull TextView toRecordBt) {
    this.rootView = rootView;
    this.addFeeling = addFeeling;
    this.feelingContentView = feelingContentView;
    this.feelingTitleTv = feelingTitleTv;
    this.feelingTv = feelingTv;
    this.invalidTipsTv = invalidTipsTv;
    this.symptomList = symptomList;
    this.toRecordBt = toRecordBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstrationFeelingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // caller must supply them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrationFeelingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the card's own root rather than the parent, which bind
    // needs; the parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.menstration_feeling_card, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstrationFeelingCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block so that its id gets reported.
    int id;
    missingId: {
      // id always holds the last id tried, so on a break it names the missing view; for example,
      // if add_feeling and feeling_content_view exist but feeling_title_tv does not, the message
      // reports feeling_title_tv.
      id = R.id.add_feeling;
      ImageView addFeeling = ViewBindings.findChildViewById(rootView, id);
      if (addFeeling == null) {
        break missingId;
      }

      id = R.id.feeling_content_view;
      LinearLayout feelingContentView = ViewBindings.findChildViewById(rootView, id);
      if (feelingContentView == null) {
        break missingId;
      }

      id = R.id.feeling_title_tv;
      TextView feelingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (feelingTitleTv == null) {
        break missingId;
      }

      id = R.id.feeling_tv;
      TextView feelingTv = ViewBindings.findChildViewById(rootView, id);
      if (feelingTv == null) {
        break missingId;
      }

      id = R.id.invalid_tips_tv;
      TextView invalidTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (invalidTipsTv == null) {
        break missingId;
      }

      id = R.id.symptom_list;
      FlowLayout symptomList = ViewBindings.findChildViewById(rootView, id);
      if (symptomList == null) {
        break missingId;
      }

      id = R.id.to_record_bt;
      TextView toRecordBt = ViewBindings.findChildViewById(rootView, id);
      if (toRecordBt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout, even when all seven
      // children were found.
      return new MenstrationFeelingCardBinding((FrameLayout) rootView, addFeeling,
          feelingContentView, feelingTitleTv, feelingTv, invalidTipsTv, symptomList, toRecordBt);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
