/*
 * Holds typed references to the children of the activity_weight_report_ai_analyze layout, whose
 * root is a FrameLayout containing a back ImageView and two WebViews. Callers either inflate the
 * layout through inflate, which then calls bind, or pass a view they inflated themselves to bind.
 * bind looks up each required child by id and builds the holder only when every one is found.
 * Otherwise it throws with the name of the first missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityWeightReportAiAnalyzeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout slideLayout;

  @NonNull
  public final WebView webProgressbar;

  @NonNull
  public final WebView webview;

  private ActivityWeightReportAiAnalyzeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull FrameLayout slideLayout,
      @NonNull WebView webProgressbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.slideLayout = slideLayout;
    this.webProgressbar = webProgressbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightReportAiAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightReportAiAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and the view is added here only when asked. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_weight_report_ai_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightReportAiAnalyzeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below. The
    // local id still holds the id that failed.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // slideLayout is not searched for by id because it is the root itself. getRoot and
      // slideLayout therefore return the same view, and a root that is not a FrameLayout fails
      // here with ClassCastException.
      FrameLayout slideLayout = (FrameLayout) rootView;

      id = R.id.web_progressbar;
      WebView webProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWeightReportAiAnalyzeBinding((FrameLayout) rootView, backImg, slideLayout,
          webProgressbar, webview);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
