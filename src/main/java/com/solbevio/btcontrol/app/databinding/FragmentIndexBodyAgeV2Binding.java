/*
 * Wraps the second body-age layout in a binding with one final field per child. Its ScrollView
 * root has sixteen bound children: eleven TextViews, three ImageViews, a RelativeLayout and a
 * CustomReportViewv2. inflate builds the tree from R.layout.fragment_index_body_age_v2, adds it to
 * a parent if asked, and passes the root to bind. bind resolves every child by ID in a fixed
 * sequence and reaches the private constructor only when all sixteen are present. Otherwise it
 * throws with the first ID it could not find, and callers get no binding at all.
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

public final class FragmentIndexBodyAgeV2Binding implements ViewBinding {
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
  public final ImageView mBgPicture;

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
   * Typed as CustomReportViewv2, so the element with ID reportView must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomReportViewv2 reportView;

  @NonNull
  public final TextView suggestionTv;

  @NonNull
  public final TextView timeStampTv;

  @NonNull
  public final ImageView tipIcon;

  private FragmentIndexBodyAgeV2Binding(@NonNull ScrollView rootView,
      @NonNull TextView compareLastLabel, @NonNull TextView compareLastValue,
      @NonNull TextView detailTitleTv, @NonNull RelativeLayout itemExplain,
      @NonNull ImageView itemIcon, @NonNull TextView itemName, @NonNull ImageView mBgPicture,
      @NonNull TextView mDetail, @NonNull TextView mLevelText, @NonNull TextView mLevelText2,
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
    this.mBgPicture = mBgPicture;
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
  public static FragmentIndexBodyAgeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root carries no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBodyAgeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by the addView below, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_index_body_age_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBodyAgeV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The sixteen lookups run top to bottom and stop at the first failure. If mLevelText2 and
    // tipIcon are both absent, the loop breaks with id at R.id.mLevelText2, the remaining five
    // lookups are skipped, and the message names mLevelText2 alone.
    missingId: {
      id = R.id.compare_last_label;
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

      id = R.id.mBgPicture;
      ImageView mBgPicture = ViewBindings.findChildViewById(rootView, id);
      if (mBgPicture == null) {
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

      // The generic lookup is cast at this assignment, so a view with this ID of another class
      // fails here rather than inside the lookup.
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

      // The root must be a ScrollView. Eleven of the arguments are TextViews, so swapping two of
      // them would still compile but bind the wrong views; the order must match the constructor's
      // parameters.
      return new FragmentIndexBodyAgeV2Binding((ScrollView) rootView, compareLastLabel,
          compareLastValue, detailTitleTv, itemExplain, itemIcon, itemName, mBgPicture, mDetail,
          mLevelText, mLevelText2, mLevelTextUnit, mLevelTextUnit2, reportView, suggestionTv,
          timeStampTv, tipIcon);
    }
    // id still holds the ID of the view whose lookup returned null, and getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
