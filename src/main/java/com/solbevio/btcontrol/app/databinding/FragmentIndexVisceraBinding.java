/*
 * Binds the fragment_index_viscera layout, whose root must be a ScrollView, to five typed child
 * views: four standard widgets and one CustomReportView. The inflate overloads inflate the layout
 * detached and pass the root to bind. bind resolves each child by id in a fixed order and either
 * returns a fully populated binding or throws, naming the first absent id. Fields are final and
 * set once, so a binding never holds a missing view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomReportView;

public final class FragmentIndexVisceraBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView mDetail;

  @NonNull
  public final TextView mExplanation;

  @NonNull
  public final TextView mLevelText;

  @NonNull
  public final ImageView mTopIcon;

  /**
   * The lookup in bind assigns whatever view carries this id to this type, so a view of another
   * class with the id fails there with ClassCastException.
   */
  @NonNull
  public final CustomReportView reportView;

  private FragmentIndexVisceraBinding(@NonNull ScrollView rootView, @NonNull TextView mDetail,
      @NonNull TextView mExplanation, @NonNull TextView mLevelText, @NonNull ImageView mTopIcon,
      @NonNull CustomReportView reportView) {
    this.rootView = rootView;
    this.mDetail = mDetail;
    this.mExplanation = mExplanation;
    this.mLevelText = mLevelText;
    this.mTopIcon = mTopIcon;
    this.reportView = reportView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexVisceraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexVisceraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root itself; if attachToParent
    // is true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.fragment_index_viscera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexVisceraBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A null from any lookup leaves id at that view's id and jumps to the throw below. For
    // example, if only mTopIcon is absent, id is R.id.mTopIcon and the three views found before it
    // are dropped.
    missingId: {
      id = R.id.mDetail;
      TextView mDetail = ViewBindings.findChildViewById(rootView, id);
      if (mDetail == null) {
        break missingId;
      }

      id = R.id.mExplanation;
      TextView mExplanation = ViewBindings.findChildViewById(rootView, id);
      if (mExplanation == null) {
        break missingId;
      }

      id = R.id.mLevelText;
      TextView mLevelText = ViewBindings.findChildViewById(rootView, id);
      if (mLevelText == null) {
        break missingId;
      }

      id = R.id.mTopIcon;
      ImageView mTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (mTopIcon == null) {
        break missingId;
      }

      id = R.id.reportView;
      CustomReportView reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      return new FragmentIndexVisceraBinding((ScrollView) rootView, mDetail, mExplanation,
          mLevelText, mTopIcon, reportView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
