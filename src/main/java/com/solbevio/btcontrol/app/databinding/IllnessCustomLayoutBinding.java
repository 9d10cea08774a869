/*
 * Gives typed access to the views of R.layout.illness_custom_layout under a LinearLayout root:
 * four sets of Level TextView, Progress ProgressBar and Text TextView fields, plus tipText.
 * inflate creates the tree and hands it to bind. bind looks up all thirteen ids in order and
 * builds the binding only if each one is found; otherwise it throws a NullPointerException naming
 * the first id that is missing. The binding sets no text or progress values itself, so callers
 * fill the fields after binding.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class IllnessCustomLayoutBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout. Unlike HealthyLayoutBinding, no public field also
   * points at it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diabetesLevel;

  /**
   * The view under this id must be a ProgressBar or a subclass, or the implicit cast in bind
   * throws ClassCastException. The same holds for the other two ProgressBar fields.
   */
  @NonNull
  public final ProgressBar diabetesProgress;

  @NonNull
  public final TextView diabetesText;

  @NonNull
  public final TextView fattyLiveLevel;

  @NonNull
  public final ProgressBar fattyLiveProgress;

  @NonNull
  public final TextView fattyLiveText;

  @NonNull
  public final TextView highBloodLevel;

  @NonNull
  public final ProgressBar highBloodProgress;

  @NonNull
  public final TextView highBloodText;

  @NonNull
  public final TextView hyperlipidemiaLevel;

  @NonNull
  public final ProgressBar hyperlipidemiaProgress;

  @NonNull
  public final TextView hyperlipidemiaText;

  @NonNull
  public final TextView tipText;

  /**
   * Private, so bind is the only way to get an instance, and it only passes views that are
   * non-null.
   */
  private IllnessCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diabetesLevel, @NonNull ProgressBar diabetesProgress,
      @NonNull TextView diabetesText, @NonNull TextView fattyLiveLevel,
      @NonNull ProgressBar fattyLiveProgress, @NonNull TextView fattyLiveText,
      @NonNull TextView highBloodLevel, @NonNull ProgressBar highBloodProgress,
      @NonNull TextView highBloodText, @NonNull TextView hyperlipidemiaLevel,
      @NonNull ProgressBar hyperlipidemiaProgress, @NonNull TextView hyperlipidemiaText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.diabetesLevel = diabetesLevel;
    this.diabetesProgress = diabetesProgress;
    this.diabetesText = diabetesText;
    this.fattyLiveLevel = fattyLiveLevel;
    this.fattyLiveProgress = fattyLiveProgress;
    this.fattyLiveText = fattyLiveText;
    this.highBloodLevel = highBloodLevel;
    this.highBloodProgress = highBloodProgress;
    this.highBloodText = highBloodText;
    this.hyperlipidemiaLevel = hyperlipidemiaLevel;
    this.hyperlipidemiaProgress = hyperlipidemiaProgress;
    this.hyperlipidemiaText = hyperlipidemiaText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static IllnessCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes get no layout params; the caller adds the
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IllnessCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.illness_custom_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IllnessCustomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, reaching the throw with id
    // set to the failing id.
    missingId: {
      id = R.id.diabetesLevel;
      // Lookups run in field order, so if several ids are absent, the one earliest in this
      // sequence is reported.
      TextView diabetesLevel = rootView.findViewById(id);
      if (diabetesLevel == null) {
        break missingId;
      }

      id = R.id.diabetesProgress;
      ProgressBar diabetesProgress = rootView.findViewById(id);
      if (diabetesProgress == null) {
        break missingId;
      }

      id = R.id.diabetesText;
      TextView diabetesText = rootView.findViewById(id);
      if (diabetesText == null) {
        break missingId;
      }

      id = R.id.fattyLiveLevel;
      TextView fattyLiveLevel = rootView.findViewById(id);
      if (fattyLiveLevel == null) {
        break missingId;
      }

      id = R.id.fattyLiveProgress;
      ProgressBar fattyLiveProgress = rootView.findViewById(id);
      if (fattyLiveProgress == null) {
        break missingId;
      }

      id = R.id.fattyLiveText;
      TextView fattyLiveText = rootView.findViewById(id);
      if (fattyLiveText == null) {
        break missingId;
      }

      id = R.id.highBloodLevel;
      TextView highBloodLevel = rootView.findViewById(id);
      if (highBloodLevel == null) {
        break missingId;
      }

      id = R.id.highBloodProgress;
      ProgressBar highBloodProgress = rootView.findViewById(id);
      if (highBloodProgress == null) {
        break missingId;
      }

      id = R.id.highBloodText;
      TextView highBloodText = rootView.findViewById(id);
      if (highBloodText == null) {
        break missingId;
      }

      id = R.id.hyperlipidemiaLevel;
      TextView hyperlipidemiaLevel = rootView.findViewById(id);
      if (hyperlipidemiaLevel == null) {
        break missingId;
      }

      id = R.id.hyperlipidemiaProgress;
      ProgressBar hyperlipidemiaProgress = rootView.findViewById(id);
      if (hyperlipidemiaProgress == null) {
        break missingId;
      }

      id = R.id.hyperlipidemiaText;
      TextView hyperlipidemiaText = rootView.findViewById(id);
      if (hyperlipidemiaText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed. A root that is not a
      // LinearLayout therefore throws ClassCastException only when every id is present.
      return new IllnessCustomLayoutBinding((LinearLayout) rootView, diabetesLevel,
          diabetesProgress, diabetesText, fattyLiveLevel, fattyLiveProgress, fattyLiveText,
          highBloodLevel, highBloodProgress, highBloodText, hyperlipidemiaLevel,
          hyperlipidemiaProgress, hyperlipidemiaText, tipText);
    }
    // Example: if the first twelve views are found but tipText is not, id equals R.id.tipText, and
    // the message ends with its name in package:id/tipText form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
