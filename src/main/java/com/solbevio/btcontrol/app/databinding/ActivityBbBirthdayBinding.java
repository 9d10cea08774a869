/*
 * Wraps the activity_bb_birthday layout, turning its views into final fields: the back and next
 * controls, the bar, a plain ImageView head image, a title text and a help icon. inflate builds
 * the tree from the layout resource, optionally adds it to a parent, and passes it to bind. bind
 * checks the six children in field order and either returns the holder or throws for the first one
 * that is absent. No state changes after construction.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityBbBirthdayBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBto;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView nextBto;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topHelp;

  private ActivityBbBirthdayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBto,
                                    @NonNull LinearLayout barLayout, @NonNull ImageView headImage,
                                    @NonNull TextView nextBto, @NonNull TextView titleTv,
                                    @NonNull ImageView topHelp) {
    this.rootView = rootView;
    this.backBto = backBto;
    this.barLayout = barLayout;
    this.headImage = headImage;
    this.nextBto = nextBto;
    this.titleTv = titleTv;
    this.topHelp = topHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached here, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bb_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbBirthdayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and the break leaves
    // the block, id names exactly the missing view, and the views after it are never searched.
    missingId: {
      id = R.id.backBto;
      ImageView backBto = ViewBindings.findChildViewById(rootView, id);
      if (backBto == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.nextBto;
      TextView nextBto = ViewBindings.findChildViewById(rootView, id);
      if (nextBto == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topHelp;
      ImageView topHelp = ViewBindings.findChildViewById(rootView, id);
      if (topHelp == null) {
        break missingId;
      }

      return new ActivityBbBirthdayBinding((RelativeLayout) rootView, backBto, barLayout,
          headImage, nextBto, titleTv, topHelp);
    }
    // Example: if titleTv is absent, id still holds R.id.titleTv. getResourceName turns it into a
    // name of the form package:id/titleTv, and the message becomes "Missing required view with ID:
    // " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
