/*
 * Binds one list row for a report indicator: name, value and state texts, a state flag view, icon
 * and tip images, a CustomReportViewV3 with a message text, and LinearLayout containers. bind
 * checks ten IDs in order, stops at the first missing one and throws a NullPointerException with
 * its resource name. The row container itemLl needs no lookup because it is taken from the root,
 * so it and getRoot return the same object. inflate reads the layout resource and passes the root
 * to bind, which can also be called directly on a row view inflated elsewhere.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomReportViewV3;

public final class BodymeasureReportDataListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final LinearLayout indexBottomLl;

  @NonNull
  public final CustomReportViewV3 indexCrv;

  @NonNull
  public final TextView indexMessageCtv;

  /**
   * Same reference as rootView; it is kept as a separate field so callers can reach the row under
   * this name too.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView nameText;

  /**
   * Declared as a plain View, so any view class placed under state_flag is accepted without a cast
   * failure.
   */
  @NonNull
  public final View stateFlag;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView valueStrText;

  /**
   * Private; bind is the only caller, once all ten lookups have succeeded.
   */
  private BodymeasureReportDataListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull ImageView iconImg,
      @NonNull LinearLayout indexBottomLl, @NonNull CustomReportViewV3 indexCrv,
      @NonNull TextView indexMessageCtv, @NonNull LinearLayout itemLl, @NonNull TextView nameText,
      @NonNull View stateFlag, @NonNull TextView stateText, @NonNull ImageView tipIcon,
      @NonNull TextView valueStrText) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.iconImg = iconImg;
    this.indexBottomLl = indexBottomLl;
    this.indexCrv = indexCrv;
    this.indexMessageCtv = indexMessageCtv;
    this.itemLl = itemLl;
    this.nameText = nameText;
    this.stateFlag = stateFlag;
    this.stateText = stateText;
    this.tipIcon = tipIcon;
    this.valueStrText = valueStrText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodymeasureReportDataListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodymeasureReportDataListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the row's own root, not the parent.
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.bodymeasure_report_data_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodymeasureReportDataListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so a break leaves it on the failing view. For example, if
    // index_crv is missing, the first three lookups pass, id equals R.id.index_crv, and the
    // message names that resource.
    missingId: {
      id = R.id.bgLayout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.index_bottom_ll;
      LinearLayout indexBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (indexBottomLl == null) {
        break missingId;
      }

      id = R.id.index_crv;
      CustomReportViewV3 indexCrv = ViewBindings.findChildViewById(rootView, id);
      if (indexCrv == null) {
        break missingId;
      }

      id = R.id.index_message_ctv;
      TextView indexMessageCtv = ViewBindings.findChildViewById(rootView, id);
      if (indexMessageCtv == null) {
        break missingId;
      }

      // The item layout is the root view itself.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.state_flag;
      View stateFlag = ViewBindings.findChildViewById(rootView, id);
      if (stateFlag == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tip_icon;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.valueStrText;
      TextView valueStrText = ViewBindings.findChildViewById(rootView, id);
      if (valueStrText == null) {
        break missingId;
      }

      // The root is cast twice, here and for itemLl, giving the same reference both times. A root
      // that is not a LinearLayout fails at the earlier cast once the first five lookups have
      // passed.
      return new BodymeasureReportDataListItemBinding((LinearLayout) rootView, bgLayout, iconImg,
          indexBottomLl, indexCrv, indexMessageCtv, itemLl, nameText, stateFlag, stateText, tipIcon,
          valueStrText);
    }
    // This runs only after a break. The stored ID is converted to its resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
