/*
 * Links the fifteen child views of the fragment_index_viscera_v2 layout, including a
 * CustomReportViewv2, to typed final fields of a binding rooted at a ScrollView. Both inflate
 * overloads inflate the layout detached, optionally attach it to a parent, and then call bind.
 * bind looks up each id in a fixed order and either builds the binding through the private
 * constructor or throws with the resource name of the first missing view. A successful binding
 * therefore always holds every view, and getRoot returns the same root that was bound.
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
import com.solbevio.code.view.CustomReportViewv2;

public final class FragmentIndexVisceraV2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView compareLastLabel;

  @NonNull
  public final TextView compareLastValue;

  @NonNull
  public final TextView detailTitleTv;

  @NonNull
  public final RelativeLayout itemExplain;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView mDetail;

  @NonNull
  public final TextView mLevelText;

  @NonNull
  public final TextView mLevelText2;

  @NonNull
  public final TextView mLevelTextUnit;

  @NonNull
  public final TextView mLevelTextUnit2;

  /**
   * bind assigns the view with this id straight to this type, so the layout element must be a
   * CustomReportViewv2; any other class fails with ClassCastException at that lookup.
   */
  @NonNull
  public final CustomReportViewv2 reportView;

  @NonNull
  public final TextView suggestionTv;

  @NonNull
  public final TextView timeStampTv;

  @NonNull
  public final ImageView tipIcon;

  /**
   * Called only from bind after all fifteen lookups returned non-null, which is the guarantee
   * behind every NonNull field here.
   */
  private FragmentIndexVisceraV2Binding(@NonNull ScrollView rootView,
      @NonNull TextView compareLastLabel, @NonNull TextView compareLastValue,
      @NonNull TextView detailTitleTv, @NonNull RelativeLayout itemExplain,
      @NonNull ImageView itemIcon, @NonNull TextView itemName, @NonNull TextView mDetail,
      @NonNull TextView mLevelText, @NonNull TextView mLevelText2,
      @NonNull TextView mLevelTextUnit, @NonNull TextView mLevelTextUnit2,
      @NonNull CustomReportViewv2 reportView, @NonNull TextView suggestionTv,
      @NonNull TextView timeStampTv, @NonNull ImageView tipIcon) {
    this.rootView = rootView;
    this.compareLastLabel = compareLastLabel;
    this.compareLastValue = compareLastValue;
    this.detailTitleTv = detailTitleTv;
    this.itemExplain = itemExplain;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.mDetail = mDetail;
    this.mLevelText = mLevelText;
    this.mLevelText2 = mLevelText2;
    this.mLevelTextUnit = mLevelTextUnit;
    this.mLevelTextUnit2 = mLevelTextUnit2;
    this.reportView = reportView;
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
  public static FragmentIndexVisceraV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached, so the
    // caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexVisceraV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create layout params for the root, while attaching is done
    // separately so bind always gets the layout root. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_index_viscera_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexVisceraV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if
    // detail_title_tv is missing, the two views found before it are discarded and the exception
    // names detail_title_tv, so only the first gap is ever reported.
    missingId: {
      id = R.id.compare_last_label;
      // findChildViewById searches below rootView, so the root itself is never one of these
      // matches.
      TextView compareLastLabel = ViewBindings.findChildViewById(rootView, id);
      if (compareLastLabel == null) {
        break missingId;
      }

      id = R.id.compare_last_value;
      TextView compareLastValue = ViewBindings.findChildViewById(rootView, id);
      if (compareLastValue == null) {
        break missingId;
      }

      id = R.id.detail_title_tv;
      TextView detailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleTv == null) {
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

      id = R.id.mDetail;
      TextView mDetail = ViewBindings.findChildViewById(rootView, id);
      if (mDetail == null) {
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

      id = R.id.reportView;
      CustomReportViewv2 reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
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

      // The cast requires the bound root to be a ScrollView; any other root class throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentIndexVisceraV2Binding((ScrollView) rootView, compareLastLabel,
          compareLastValue, detailTitleTv, itemExplain, itemIcon, itemName, mDetail, mLevelText,
          mLevelText2, mLevelTextUnit, mLevelTextUnit2, reportView, suggestionTv, timeStampTv,
          tipIcon);
    }
    // Converts the numeric id to its resource name so the error states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
