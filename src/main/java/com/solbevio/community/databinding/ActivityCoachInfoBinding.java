/*
 * Holds typed references to the five child views of the activity_coach_info layout, under a
 * ScrollView root. Callers get it from inflate, which builds the layout and delegates to bind, or
 * from bind on a tree they already have. bind resolves certificateLayout, coachImg, coachName,
 * jianjie and jianjieContent by id, in that order, and throws NullPointerException naming the
 * first id it cannot find.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;

public final class ActivityCoachInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is passed to ScrollView, so only a ScrollView root
   * yields a binding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout certificateLayout;

  @NonNull
  public final CircleImageView coachImg;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView jianjie;

  @NonNull
  public final TextView jianjieContent;

  private ActivityCoachInfoBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout certificateLayout, @NonNull CircleImageView coachImg,
      @NonNull TextView coachName, @NonNull TextView jianjie, @NonNull TextView jianjieContent) {
    this.rootView = rootView;
    this.certificateLayout = certificateLayout;
    this.coachImg = coachImg;
    this.coachName = coachName;
    this.jianjie = jianjie;
    this.jianjieContent = jianjieContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater, but attach stays false. Adding to the parent is done
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coach_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup must succeed before the constructor runs, so a returned binding never holds a
    // null field.
    missingId: {
      id = R.id.certificateLayout;
      LinearLayout certificateLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificateLayout == null) {
        break missingId;
      }

      id = R.id.coachImg;
      CircleImageView coachImg = ViewBindings.findChildViewById(rootView, id);
      if (coachImg == null) {
        break missingId;
      }

      id = R.id.coachName;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.jianjie;
      TextView jianjie = ViewBindings.findChildViewById(rootView, id);
      if (jianjie == null) {
        break missingId;
      }

      id = R.id.jianjieContent;
      TextView jianjieContent = ViewBindings.findChildViewById(rootView, id);
      if (jianjieContent == null) {
        break missingId;
      }

      return new ActivityCoachInfoBinding((ScrollView) rootView, certificateLayout, coachImg,
          coachName, jianjie, jianjieContent);
    }
    // The failing id is reported by its resource name; for example, the jianjie entry if coachName
    // was found but jianjie was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
