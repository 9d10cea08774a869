/*
 * Binds the fragment_report_body layout to typed fields: a FrameLayout container and two
 * TextViews. inflate builds the tree without attaching it, adds it to parent when asked, then
 * calls bind. bind checks the three children in order and throws a NullPointerException naming the
 * first one it cannot find. The LinearLayout cast on the root runs only after every child has been
 * found.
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

public final class FragmentReportBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainerView;

  @NonNull
  public final TextView reportTabBody;

  @NonNull
  public final TextView reportTabData;

  private FragmentReportBodyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainerView, @NonNull TextView reportTabBody,
      @NonNull TextView reportTabData) {
    this.rootView = rootView;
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
  public static FragmentReportBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned root equal to the inflated
    // layout. attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_report_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBodyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out on null with id holding the failed id. For example, if
    // content_container_view is found but report_tab_body is not, the error names report_tab_body
    // and report_tab_data is never looked up.
    missingId: {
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

      // All three lookups succeeded here, so every field of the new binding is non-null.
      return new FragmentReportBodyBinding((LinearLayout) rootView, contentContainerView,
          reportTabBody, reportTabData);
    }
    // Reached only by a break; the id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
