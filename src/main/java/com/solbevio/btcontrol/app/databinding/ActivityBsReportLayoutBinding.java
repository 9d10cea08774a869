/*
 * Binds the views of the activity_bs_report_layout layout to typed fields. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up all forty required children by
 * resource ID, casts the root to RelativeLayout and passes everything to the private constructor.
 * Because bind is the only caller of that constructor and stops at the first null lookup, every
 * field of a returned instance refers to a view found in that tree. The class holds no other
 * state.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.widget.CustomReportView;
import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.code.view.text.CustomTextView;

/**
 * Instances are immutable: every view reference is final and set once in the constructor, so a
 * rebuilt view tree needs a new binding from bind or inflate.
 */
public final class ActivityBsReportLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, whose return type is
   * narrowed to RelativeLayout to match the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addRemarkLayout;

  /**
   * Each CustomTextView field ending in ValueCtv has a TextView field with the same prefix ending
   * in ValueUnit, giving eight such pairs; they are separate views and nothing in this class keeps
   * their contents in step.
   */
  @NonNull
  public final CustomTextView afLuValueCtv;

  @NonNull
  public final TextView afLuValueUnit;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView beiText;

  @NonNull
  public final CustomTextView brAfValueCtv;

  @NonNull
  public final TextView brAfValueUnit;

  @NonNull
  public final CustomTextView brBfValueCtv;

  @NonNull
  public final TextView brBfValueUnit;

  @NonNull
  public final CustomTextView brLuValueCtv;

  @NonNull
  public final TextView brLuValueUnit;

  @NonNull
  public final LinearLayout bslBottomLayout;

  @NonNull
  public final TextView bslText;

  @NonNull
  public final TextView choText;

  @NonNull
  public final CustomTextView evAfValueCtv;

  @NonNull
  public final TextView evAfValueUnit;

  @NonNull
  public final CustomTextView evBfValueCtv;

  @NonNull
  public final TextView evBfValueUnit;

  @NonNull
  public final ImageView historyImg;

  @NonNull
  public final ImageView indexIv;

  @NonNull
  public final ImageView ketonFace;

  @NonNull
  public final TextView ketonText;

  @NonNull
  public final CustomTextView lcValueCtv;

  @NonNull
  public final TextView lcValueUnit;

  @NonNull
  public final TextView leveText;

  @NonNull
  public final TextView messageTv;

  /**
   * Typed as ObservableScrollView rather than plain ScrollView, so callers reach that subclass's
   * own methods without a cast.
   */
  @NonNull
  public final ObservableScrollView parentScrollview;

  @NonNull
  public final ImageView remarkEdit;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final CustomReportView reportView;

  @NonNull
  public final CustomTextView sbValueCtv;

  @NonNull
  public final TextView sbValueUnit;

  @NonNull
  public final LinearLayout showIndexLl;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView uaText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final CustomTextView valueText;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked each
   * argument for null. Many neighbouring parameters share a type, so swapping two here or in
   * bind's call would still compile but point fields at the wrong views.
   */
  private ActivityBsReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addRemarkLayout, @NonNull CustomTextView afLuValueCtv,
      @NonNull TextView afLuValueUnit, @NonNull ImageView backImg, @NonNull TextView beiText,
      @NonNull CustomTextView brAfValueCtv, @NonNull TextView brAfValueUnit,
      @NonNull CustomTextView brBfValueCtv, @NonNull TextView brBfValueUnit,
      @NonNull CustomTextView brLuValueCtv, @NonNull TextView brLuValueUnit,
      @NonNull LinearLayout bslBottomLayout, @NonNull TextView bslText, @NonNull TextView choText,
      @NonNull CustomTextView evAfValueCtv, @NonNull TextView evAfValueUnit,
      @NonNull CustomTextView evBfValueCtv, @NonNull TextView evBfValueUnit,
      @NonNull ImageView historyImg, @NonNull ImageView indexIv, @NonNull ImageView ketonFace,
      @NonNull TextView ketonText, @NonNull CustomTextView lcValueCtv,
      @NonNull TextView lcValueUnit, @NonNull TextView leveText, @NonNull TextView messageTv,
      @NonNull ObservableScrollView parentScrollview, @NonNull ImageView remarkEdit,
      @NonNull LinearLayout remarkLayout, @NonNull CustomReportView reportView,
      @NonNull CustomTextView sbValueCtv, @NonNull TextView sbValueUnit,
      @NonNull LinearLayout showIndexLl, @NonNull TextView timeText,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleText,
      @NonNull RelativeLayout topLayout, @NonNull TextView uaText, @NonNull TextView unitText,
      @NonNull CustomTextView valueText) {
    this.rootView = rootView;
    this.addRemarkLayout = addRemarkLayout;
    this.afLuValueCtv = afLuValueCtv;
    this.afLuValueUnit = afLuValueUnit;
    this.backImg = backImg;
    this.beiText = beiText;
    this.brAfValueCtv = brAfValueCtv;
    this.brAfValueUnit = brAfValueUnit;
    this.brBfValueCtv = brBfValueCtv;
    this.brBfValueUnit = brBfValueUnit;
    this.brLuValueCtv = brLuValueCtv;
    this.brLuValueUnit = brLuValueUnit;
    this.bslBottomLayout = bslBottomLayout;
    this.bslText = bslText;
    this.choText = choText;
    this.evAfValueCtv = evAfValueCtv;
    this.evAfValueUnit = evAfValueUnit;
    this.evBfValueCtv = evBfValueCtv;
    this.evBfValueUnit = evBfValueUnit;
    this.historyImg = historyImg;
    this.indexIv = indexIv;
    this.ketonFace = ketonFace;
    this.ketonText = ketonText;
    this.lcValueCtv = lcValueCtv;
    this.lcValueUnit = lcValueUnit;
    this.leveText = leveText;
    this.messageTv = messageTv;
    this.parentScrollview = parentScrollview;
    this.remarkEdit = remarkEdit;
    this.remarkLayout = remarkLayout;
    this.reportView = reportView;
    this.sbValueCtv = sbValueCtv;
    this.sbValueUnit = sbValueUnit;
    this.showIndexLl = showIndexLl;
    this.timeText = timeText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.uaText = uaText;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  /**
   * Returns the inflated root itself, the view to put on screen or add to a container when the
   * binding was made with attachToParent false.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes from the
   * XML are not turned into LayoutParams, and nothing is attached.
   */
  @NonNull
  public static ActivityBsReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only as the source of LayoutParams during inflation, and attaching is done
   * by hand afterwards. Passing false to LayoutInflater keeps its return value the layout's own
   * root rather than the parent, which is the view bind must receive.
   */
  @NonNull
  public static ActivityBsReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bs_report_layout, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any required ID, and by then the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding all forty IDs, not only one made by
   * inflate. ViewBindings.findChildViewById searches the root's descendants and skips the root
   * itself.
   */
  @NonNull
  public static ActivityBsReportLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was not found. For example, if addRemarkLayout and timeText were both absent, the first
    // check breaks and only addRemarkLayout is reported.
    missingId: {
      id = R.id.addRemarkLayout;
      // findChildViewById is generic, so this assignment casts its result. A view with this ID but
      // a different class throws ClassCastException here instead of leading to a break.
      LinearLayout addRemarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRemarkLayout == null) {
        break missingId;
      }

      id = R.id.af_lu_value_ctv;
      CustomTextView afLuValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (afLuValueCtv == null) {
        break missingId;
      }

      id = R.id.af_lu_value_unit;
      TextView afLuValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (afLuValueUnit == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.beiText;
      TextView beiText = ViewBindings.findChildViewById(rootView, id);
      if (beiText == null) {
        break missingId;
      }

      id = R.id.br_af_value_ctv;
      CustomTextView brAfValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (brAfValueCtv == null) {
        break missingId;
      }

      id = R.id.br_af_value_unit;
      TextView brAfValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (brAfValueUnit == null) {
        break missingId;
      }

      id = R.id.br_bf_value_ctv;
      CustomTextView brBfValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (brBfValueCtv == null) {
        break missingId;
      }

      id = R.id.br_bf_value_unit;
      TextView brBfValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (brBfValueUnit == null) {
        break missingId;
      }

      id = R.id.br_lu_value_ctv;
      CustomTextView brLuValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (brLuValueCtv == null) {
        break missingId;
      }

      id = R.id.br_lu_value_unit;
      TextView brLuValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (brLuValueUnit == null) {
        break missingId;
      }

      id = R.id.bslBottomLayout;
      LinearLayout bslBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bslBottomLayout == null) {
        break missingId;
      }

      id = R.id.bslText;
      TextView bslText = ViewBindings.findChildViewById(rootView, id);
      if (bslText == null) {
        break missingId;
      }

      id = R.id.choText;
      TextView choText = ViewBindings.findChildViewById(rootView, id);
      if (choText == null) {
        break missingId;
      }

      id = R.id.ev_af_value_ctv;
      CustomTextView evAfValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (evAfValueCtv == null) {
        break missingId;
      }

      id = R.id.ev_af_value_unit;
      TextView evAfValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (evAfValueUnit == null) {
        break missingId;
      }

      id = R.id.ev_bf_value_ctv;
      CustomTextView evBfValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (evBfValueCtv == null) {
        break missingId;
      }

      id = R.id.ev_bf_value_unit;
      TextView evBfValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (evBfValueUnit == null) {
        break missingId;
      }

      id = R.id.historyImg;
      ImageView historyImg = ViewBindings.findChildViewById(rootView, id);
      if (historyImg == null) {
        break missingId;
      }

      id = R.id.index_iv;
      ImageView indexIv = ViewBindings.findChildViewById(rootView, id);
      if (indexIv == null) {
        break missingId;
      }

      id = R.id.ketonFace;
      ImageView ketonFace = ViewBindings.findChildViewById(rootView, id);
      if (ketonFace == null) {
        break missingId;
      }

      id = R.id.ketonText;
      TextView ketonText = ViewBindings.findChildViewById(rootView, id);
      if (ketonText == null) {
        break missingId;
      }

      id = R.id.lc_value_ctv;
      CustomTextView lcValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (lcValueCtv == null) {
        break missingId;
      }

      id = R.id.lc_value_unit;
      TextView lcValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (lcValueUnit == null) {
        break missingId;
      }

      id = R.id.leveText;
      TextView leveText = ViewBindings.findChildViewById(rootView, id);
      if (leveText == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.parentScrollview;
      ObservableScrollView parentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (parentScrollview == null) {
        break missingId;
      }

      id = R.id.remarkEdit;
      ImageView remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.reportView;
      CustomReportView reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.sb_value_ctv;
      CustomTextView sbValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (sbValueCtv == null) {
        break missingId;
      }

      id = R.id.sb_value_unit;
      TextView sbValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (sbValueUnit == null) {
        break missingId;
      }

      id = R.id.show_index_ll;
      LinearLayout showIndexLl = ViewBindings.findChildViewById(rootView, id);
      if (showIndexLl == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.uaText;
      TextView uaText = ViewBindings.findChildViewById(rootView, id);
      if (uaText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // Last of the forty checks; reaching the return below means no lookup broke out of the
      // block.
      id = R.id.valueText;
      CustomTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // This cast runs only after all lookups succeed. It throws ClassCastException if the root is
      // not a RelativeLayout, for example a tree from another layout that happens to contain the
      // same IDs.
      return new ActivityBsReportLayoutBinding((RelativeLayout) rootView, addRemarkLayout,
          afLuValueCtv, afLuValueUnit, backImg, beiText, brAfValueCtv, brAfValueUnit, brBfValueCtv,
          brBfValueUnit, brLuValueCtv, brLuValueUnit, bslBottomLayout, bslText, choText,
          evAfValueCtv, evAfValueUnit, evBfValueCtv, evBfValueUnit, historyImg, indexIv, ketonFace,
          ketonText, lcValueCtv, lcValueUnit, leveText, messageTv, parentScrollview, remarkEdit,
          remarkLayout, reportView, sbValueCtv, sbValueUnit, showIndexLl, timeText, titleLayout,
          titleText, topLayout, uaText, unitText, valueText);
    }
    // getResourceName turns the numeric ID into its full name, so the message ends in something
    // like id/af_lu_value_unit rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through break. The exception propagates out of whichever bind or inflate call
    // started this, so no binding is returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
