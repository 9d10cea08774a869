/*
 * Binds the activity_video_layout layout, whose root is a LinearLayout, to nine required children,
 * including a ProgressBar, a FrameLayout and a DiyVideoView. Both inflate methods inflate the
 * layout and pass its root to bind, which checks each child in turn and throws, naming the first
 * id it could not find. Field names are camel-case forms of the snake-case ids, for example
 * adConnect for R.id.ad_connect, so renaming an id in the layout requires a matching change here.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.integral.view.DiyVideoView;

public final class ActivityVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adConnect;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final TextView curTimeTv;

  @NonNull
  public final TextView toLook;

  @NonNull
  public final ProgressBar videoLodingPb;

  @NonNull
  public final FrameLayout videoViewFl;

  /**
   * The lookup casts to DiyVideoView, so the layout must declare that class or a subclass under
   * vidio_view.
   */
  @NonNull
  public final DiyVideoView vidioView;

  /**
   * Private so that only bind, after its null checks, can construct an instance.
   */
  private ActivityVideoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView adConnect,
      @NonNull ImageView adImg, @NonNull TextView adTitle, @NonNull RelativeLayout contentView,
      @NonNull TextView curTimeTv, @NonNull TextView toLook, @NonNull ProgressBar videoLodingPb,
      @NonNull FrameLayout videoViewFl, @NonNull DiyVideoView vidioView) {
    this.rootView = rootView;
    this.adConnect = adConnect;
    this.adImg = adImg;
    this.adTitle = adTitle;
    this.contentView = contentView;
    this.curTimeTv = curTimeTv;
    this.toLook = toLook;
    this.videoLodingPb = videoLodingPb;
    this.videoViewFl = videoViewFl;
    this.vidioView = vidioView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_video_layout, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order follows the field list; if ad_img and to_look were both absent, id would still be
      // R.id.ad_img when the block exits, so only ad_img is named.
      id = R.id.ad_connect;
      TextView adConnect = rootView.findViewById(id);
      if (adConnect == null) {
        break missingId;
      }

      id = R.id.ad_img;
      ImageView adImg = rootView.findViewById(id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = rootView.findViewById(id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.cur_time_tv;
      TextView curTimeTv = rootView.findViewById(id);
      if (curTimeTv == null) {
        break missingId;
      }

      id = R.id.to_look;
      TextView toLook = rootView.findViewById(id);
      if (toLook == null) {
        break missingId;
      }

      id = R.id.video_loding_pb;
      ProgressBar videoLodingPb = rootView.findViewById(id);
      if (videoLodingPb == null) {
        break missingId;
      }

      id = R.id.video_view_fl;
      FrameLayout videoViewFl = rootView.findViewById(id);
      if (videoViewFl == null) {
        break missingId;
      }

      id = R.id.vidio_view;
      DiyVideoView vidioView = rootView.findViewById(id);
      if (vidioView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException for
      // a root that is not a LinearLayout.
      return new ActivityVideoLayoutBinding((LinearLayout) rootView, adConnect, adImg, adTitle,
          contentView, curTimeTv, toLook, videoLodingPb, videoViewFl, vidioView);
    }
    // id is still the id of the failing lookup, which getResourceName renders as package:id/name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
