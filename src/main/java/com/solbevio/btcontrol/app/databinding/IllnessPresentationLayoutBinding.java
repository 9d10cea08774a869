/*
 * Binds four views of R.layout.illness_presentation_layout, three LinearLayout containers and one
 * ImageView, under a LinearLayout root. inflate builds the tree and passes it to bind. bind checks
 * each id in turn and throws a NullPointerException naming the first one that is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class IllnessPresentationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyCircumferenceRecordLl;

  @NonNull
  public final LinearLayout historicalWeightLl;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout surveyReportLl;

  /**
   * Private; it is reached only from bind, after all four views are found.
   */
  private IllnessPresentationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyCircumferenceRecordLl, @NonNull LinearLayout historicalWeightLl,
      @NonNull ImageView imageView2, @NonNull LinearLayout surveyReportLl) {
    this.rootView = rootView;
    this.bodyCircumferenceRecordLl = bodyCircumferenceRecordLl;
    this.historicalWeightLl = historicalWeightLl;
    this.imageView2 = imageView2;
    this.surveyReportLl = surveyReportLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IllnessPresentationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IllnessPresentationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, which bind needs, while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.illness_presentation_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IllnessPresentationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks here to the throw, with id naming that view.
    missingId: {
      id = R.id.body_circumference_record_ll;
      LinearLayout bodyCircumferenceRecordLl = rootView.findViewById(id);
      if (bodyCircumferenceRecordLl == null) {
        break missingId;
      }

      id = R.id.historical_weight_ll;
      LinearLayout historicalWeightLl = rootView.findViewById(id);
      if (historicalWeightLl == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.survey_report_ll;
      LinearLayout surveyReportLl = rootView.findViewById(id);
      if (surveyReportLl == null) {
        break missingId;
      }

      // Casting the root after the lookups means a non-LinearLayout root fails with
      // ClassCastException only once all four ids resolve.
      return new IllnessPresentationLayoutBinding((LinearLayout) rootView,
          bodyCircumferenceRecordLl, historicalWeightLl, imageView2, surveyReportLl);
    }
    // Example: if the two LinearLayouts resolve but imageView2 does not, id is R.id.imageView2,
    // and the remaining lookup is never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
