/*
 * Links the views of the fragment_index_thin_v2 layout to typed fields, so callers can reach them
 * without looking up ids themselves. Both inflate overloads inflate the layout detached and pass
 * its root to bind. bind finds twelve child views by id and then either builds the binding or
 * throws on the first one that is absent. Every field is final and set once in the private
 * constructor, so a binding can only come from bind. The root it holds is the same ScrollView that
 * was passed to bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class FragmentIndexThinV2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView compareLastLabel;

  @NonNull
  public final TextView compareLastValue;

  @NonNull
  public final RelativeLayout itemExplain;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView mLevelText;

  @NonNull
  public final TextView mLevelText2;

  @NonNull
  public final TextView mLevelTextUnit;

  @NonNull
  public final TextView mLevelTextUnit2;

  @NonNull
  public final TextView suggestionTv;

  @NonNull
  public final TextView timeStampTv;

  @NonNull
  public final ImageView tipIcon;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * lets each field be marked NonNull.
   */
  private FragmentIndexThinV2Binding(@NonNull ScrollView rootView,
      @NonNull TextView compareLastLabel, @NonNull TextView compareLastValue,
      @NonNull RelativeLayout itemExplain, @NonNull ImageView itemIcon,
      @NonNull TextView itemName, @NonNull TextView mLevelText, @NonNull TextView mLevelText2,
      @NonNull TextView mLevelTextUnit, @NonNull TextView mLevelTextUnit2,
      @NonNull TextView suggestionTv, @NonNull TextView timeStampTv, @NonNull ImageView tipIcon) {
    this.rootView = rootView;
    this.compareLastLabel = compareLastLabel;
    this.compareLastValue = compareLastValue;
    this.itemExplain = itemExplain;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.mLevelText = mLevelText;
    this.mLevelText2 = mLevelText2;
    this.mLevelTextUnit = mLevelTextUnit;
    this.mLevelTextUnit2 = mLevelTextUnit2;
    this.suggestionTv = suggestionTv;
    this.timeStampTv = timeStampTv;
    this.tipIcon = tipIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexThinV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached, so the
    // caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexThinV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so bind always receives the layout root itself. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_index_thin_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexThinV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A successful lookup falls through to the next one and finally to the constructor call. A
    // null breaks out with id still holding the id that failed: if item_icon is absent, id equals
    // R.id.item_icon and the three views already found are discarded.
    missingId: {
      id = R.id.compare_last_label;
      // findChildViewById searches the descendants of rootView, so the root itself never matches
      // one of these ids.
      TextView compareLastLabel = ViewBindings.findChildViewById(rootView, id);
      if (compareLastLabel == null) {
        break missingId;
      }

      id = R.id.compare_last_value;
      TextView compareLastValue = ViewBindings.findChildViewById(rootView, id);
      if (compareLastValue == null) {
        break missingId;
      }

      id = R.id.item_explain;
      RelativeLayout itemExplain = ViewBindings.findChildViewById(rootView, id);
      if (itemExplain == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.mLevelText;
      TextView mLevelText = ViewBindings.findChildViewById(rootView, id);
      if (mLevelText == null) {
        break missingId;
      }

      id = R.id.mLevelText2;
      TextView mLevelText2 = ViewBindings.findChildViewById(rootView, id);
      if (mLevelText2 == null) {
        break missingId;
      }

      id = R.id.mLevelTextUnit;
      TextView mLevelTextUnit = ViewBindings.findChildViewById(rootView, id);
      if (mLevelTextUnit == null) {
        break missingId;
      }

      id = R.id.mLevelTextUnit2;
      TextView mLevelTextUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (mLevelTextUnit2 == null) {
        break missingId;
      }

      id = R.id.suggestion_tv;
      TextView suggestionTv = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTv == null) {
        break missingId;
      }

      id = R.id.time_stamp_tv;
      TextView timeStampTv = ViewBindings.findChildViewById(rootView, id);
      if (timeStampTv == null) {
        break missingId;
      }

      id = R.id.tip_icon;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      // The cast requires the given root to be a ScrollView; any other view type raises
      // ClassCastException here, even after all twelve lookups have succeeded.
      return new FragmentIndexThinV2Binding((ScrollView) rootView, compareLastLabel,
          compareLastValue, itemExplain, itemIcon, itemName, mLevelText, mLevelText2,
          mLevelTextUnit, mLevelTextUnit2, suggestionTv, timeStampTv, tipIcon);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
