/*
 * Binds the views of activity_water_statistics, including two AnimaRadioButton items and a
 * RadioGroup and a NoScrollViewPager, to final fields on an immutable holder. inflate builds the
 * tree detached and passes its root to bind. bind finds nine children by id in a fixed order and
 * either constructs the holder or throws, naming the first absent id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.community.view.AnimaRadioButton;

public final class ActivityWaterStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup communityRadiogrup;

  @NonNull
  public final AnimaRadioButton dynRb;

  @NonNull
  public final ImageView homepageImg;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout notifyLayout;

  @NonNull
  public final TextView notifyTag;

  @NonNull
  public final AnimaRadioButton squareRb;

  @NonNull
  public final LinearLayout topCommtuiLayout;

  /**
   * Typed as the custom NoScrollViewPager, so the view with id viewpage in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final NoScrollViewPager viewpage;

  /**
   * Called only from bind, once all nine lookups have returned non-null views.
   */
  private ActivityWaterStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup communityRadiogrup, @NonNull AnimaRadioButton dynRb,
      @NonNull ImageView homepageImg, @NonNull ImageView imageView,
      @NonNull RelativeLayout notifyLayout, @NonNull TextView notifyTag,
      @NonNull AnimaRadioButton squareRb, @NonNull LinearLayout topCommtuiLayout,
      @NonNull NoScrollViewPager viewpage) {
    this.rootView = rootView;
    this.communityRadiogrup = communityRadiogrup;
    this.dynRb = dynRb;
    this.homepageImg = homepageImg;
    this.imageView = imageView;
    this.notifyLayout = notifyLayout;
    this.notifyTag = notifyTag;
    this.squareRb = squareRb;
    this.topCommtuiLayout = topCommtuiLayout;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself. parent, when given, only
    // supplies layout params until addView runs below.
    View root = inflater.inflate(R.layout.activity_water_statistics, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.community_radiogrup;
      // findViewById searches rootView and its descendants. Assigning the result to a specific
      // type throws ClassCastException if the found view is of another class, which is separate
      // from the null check below.
      RadioGroup communityRadiogrup = rootView.findViewById(id);
      if (communityRadiogrup == null) {
        break missingId;
      }

      id = R.id.dynRb;
      AnimaRadioButton dynRb = rootView.findViewById(id);
      if (dynRb == null) {
        break missingId;
      }

      id = R.id.homepageImg;
      ImageView homepageImg = rootView.findViewById(id);
      if (homepageImg == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.notifyLayout;
      RelativeLayout notifyLayout = rootView.findViewById(id);
      if (notifyLayout == null) {
        break missingId;
      }

      id = R.id.notifyTag;
      TextView notifyTag = rootView.findViewById(id);
      if (notifyTag == null) {
        break missingId;
      }

      id = R.id.squareRb;
      AnimaRadioButton squareRb = rootView.findViewById(id);
      if (squareRb == null) {
        break missingId;
      }

      id = R.id.top_commtui_Layout;
      LinearLayout topCommtuiLayout = rootView.findViewById(id);
      if (topCommtuiLayout == null) {
        break missingId;
      }

      id = R.id.viewpage;
      NoScrollViewPager viewpage = rootView.findViewById(id);
      if (viewpage == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityWaterStatisticsBinding((LinearLayout) rootView, communityRadiogrup, dynRb,
          homepageImg, imageView, notifyLayout, notifyTag, squareRb, topCommtuiLayout, viewpage);
    }
    // Runs only after a break, so id still holds the id of the failed lookup; for example, a
    // missing squareRb yields a name ending in id/squareRb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
