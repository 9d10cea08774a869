/*
 * Wraps an inflated report body layout whose root is a LinearLayout, giving typed access to two
 * tab labels, a FrameLayout container and a nested binding for the body content. Instances come
 * only from bind, which both inflate methods reach after inflating the layout resource. bind
 * checks every required child before building the object, and otherwise throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class BodymeasureReportBodyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding rather than a raw view. bind builds it by running the content
   * layout's own bind on the view found under body_content, so that layout's required children are
   * checked too.
   */
  @NonNull
  public final BodymeasureReportBodyContentLayoutBinding bodyContent;

  @NonNull
  public final FrameLayout contentContainerView;

  @NonNull
  public final TextView reportTabBody;

  @NonNull
  public final TextView reportTabData;

  /**
   * Private, so callers get instances only through bind, after every view has been found non-null.
   */
  private BodymeasureReportBodyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BodymeasureReportBodyContentLayoutBinding bodyContent,
      @NonNull FrameLayout contentContainerView, @NonNull TextView reportTabBody,
      @NonNull TextView reportTabData) {
    this.rootView = rootView;
    this.bodyContent = bodyContent;
    this.contentContainerView = contentContainerView;
    this.reportTabBody = reportTabBody;
    this.reportTabData = reportTabData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodymeasureReportBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodymeasureReportBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters.
    // Attaching is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bodymeasure_report_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodymeasureReportBodyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out leaves id holding the view that
    // was absent. For example, if content_container_view is missing, id still equals
    // R.id.content_container_view when the throw below runs.
    missingId: {
      id = R.id.body_content;
      View bodyContent = ViewBindings.findChildViewById(rootView, id);
      if (bodyContent == null) {
        break missingId;
      }
      // This can throw its own NullPointerException for IDs missing inside the content layout,
      // before the checks that follow here run.
      BodymeasureReportBodyContentLayoutBinding bodyContentBinding = BodymeasureReportBodyContentLayoutBinding.bind(bodyContent);

      id = R.id.content_container_view;
      FrameLayout contentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerView == null) {
        break missingId;
      }

      id = R.id.report_tab_body;
      TextView reportTabBody = ViewBindings.findChildViewById(rootView, id);
      if (reportTabBody == null) {
        break missingId;
      }

      id = R.id.report_tab_data;
      TextView reportTabData = ViewBindings.findChildViewById(rootView, id);
      if (reportTabData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new BodymeasureReportBodyLayoutBinding((LinearLayout) rootView, bodyContentBinding,
          contentContainerView, reportTabBody, reportTabData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
