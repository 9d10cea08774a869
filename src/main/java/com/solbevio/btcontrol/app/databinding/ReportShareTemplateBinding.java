/*
 * Gives typed access to the views of the report_share_template layout through final public fields.
 * The one-argument inflate delegates to the three-argument inflate, which inflates the layout and
 * passes its root to bind; a caller may also pass an already inflated view straight to bind. bind
 * looks up fourteen child views by id in a fixed order and builds the binding only when every
 * lookup succeeds. Otherwise it throws NullPointerException naming the first id it could not find,
 * and apart from these view references the class keeps no state.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class ReportShareTemplateBinding implements ViewBinding {
  /**
   * The outermost view of the layout; it stays private and is returned by getRoot, while bind
   * obtains it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView okokQrcodeImg;

  @NonNull
  public final ScrollView parentScrollview;

  @NonNull
  public final TextView reportNoScoreTv;

  @NonNull
  public final TextView reportTimeTv;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final LinearLayout scoreLevelView;

  @NonNull
  public final TextView scoreValueLabel;

  @NonNull
  public final TextView scoreValueTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Declared as CircleImageView, so the user_icon view in the layout must be of that class;
   * findChildViewById returns its result through a generic type, so a mismatch surfaces as
   * ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userNameTv;

  private ReportShareTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView okokQrcodeImg,
      @NonNull ScrollView parentScrollview, @NonNull TextView reportNoScoreTv,
      @NonNull TextView reportTimeTv, @NonNull ImageView scoreIcon,
      @NonNull LinearLayout scoreLevelView, @NonNull TextView scoreValueLabel,
      @NonNull TextView scoreValueTv, @NonNull TextView subtitleTv,
      @NonNull LinearLayout topLayout, @NonNull CircleImageView userIcon,
      @NonNull LinearLayout userInfo, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.okokQrcodeImg = okokQrcodeImg;
    this.parentScrollview = parentScrollview;
    this.reportNoScoreTv = reportNoScoreTv;
    this.reportTimeTv = reportTimeTv;
    this.scoreIcon = scoreIcon;
    this.scoreLevelView = scoreLevelView;
    this.scoreValueLabel = scoreValueLabel;
    this.scoreValueTv = scoreValueTv;
    this.subtitleTv = subtitleTv;
    this.topLayout = topLayout;
    this.userIcon = userIcon;
    this.userInfo = userInfo;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root gets no LayoutParams from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // parent, while parent, when given, still supplies LayoutParams; when attachToParent is true
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.report_share_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportShareTemplateBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    // Lookups run top to bottom and the first null result breaks out, skipping the constructor
    // call. Example: if the layout lacked score_icon, the first five lookups succeed, id is
    // R.id.score_icon at the break, and the message ends with the resource name of score_icon;
    // later missing views are not reported.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.okok_qrcode_img;
      ImageView okokQrcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (okokQrcodeImg == null) {
        break missingId;
      }

      id = R.id.parentScrollview;
      ScrollView parentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (parentScrollview == null) {
        break missingId;
      }

      id = R.id.report_no_score_tv;
      TextView reportNoScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (reportNoScoreTv == null) {
        break missingId;
      }

      id = R.id.report_time_tv;
      TextView reportTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTimeTv == null) {
        break missingId;
      }

      id = R.id.score_icon;
      ImageView scoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (scoreIcon == null) {
        break missingId;
      }

      id = R.id.score_level_view;
      LinearLayout scoreLevelView = ViewBindings.findChildViewById(rootView, id);
      if (scoreLevelView == null) {
        break missingId;
      }

      id = R.id.score_value_label;
      TextView scoreValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (scoreValueLabel == null) {
        break missingId;
      }

      id = R.id.score_value_tv;
      TextView scoreValueTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreValueTv == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all child lookups, so a root of another
      // type fails with ClassCastException only once every child was found.
      return new ReportShareTemplateBinding((LinearLayout) rootView, contentLayout, okokQrcodeImg,
          parentScrollview, reportNoScoreTv, reportTimeTv, scoreIcon, scoreLevelView,
          scoreValueLabel, scoreValueTv, subtitleTv, topLayout, userIcon, userInfo, userNameTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
