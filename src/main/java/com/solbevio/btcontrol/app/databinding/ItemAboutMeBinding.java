/*
 * Binds seven views of R.layout.item_about_me to final fields. inflate creates the tree without
 * having the inflater attach it, optionally adds it to a parent, and passes it to bind. bind
 * resolves each id in order and stops at the first absent one with a NullPointerException that
 * names it. The resulting binding holds the root and the seven views for callers to read and
 * update, and adds no behavior of its own.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.button.SwitchButton;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.text.SwitchTextView;

/**
 * Typed references to the views of R.layout.item_about_me, whose root is a FrameLayout rather than
 * a LinearLayout. Several fields use view classes from com.solbevio.code.view, and the view under
 * each id must be of that class or a subclass.
 */
public final class ItemAboutMeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout. It is returned by getRoot with that narrowed
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView aboutArrow;

  @NonNull
  public final CircleImageView aboutHead;

  @NonNull
  public final ImageView aboutHeadImage;

  @NonNull
  public final CustomTextView aboutHeadName;

  @NonNull
  public final CustomTextView aboutHeadValue;

  /**
   * The field name mirrors the id about_sex_swithch used in bind. Changing that id in the layout
   * also requires changing the R.id reference below.
   */
  @NonNull
  public final SwitchTextView aboutSexSwithch;

  @NonNull
  public final SwitchButton babySwitch;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private ItemAboutMeBinding(@NonNull FrameLayout rootView, @NonNull ImageView aboutArrow,
      @NonNull CircleImageView aboutHead, @NonNull ImageView aboutHeadImage,
      @NonNull CustomTextView aboutHeadName, @NonNull CustomTextView aboutHeadValue,
      @NonNull SwitchTextView aboutSexSwithch, @NonNull SwitchButton babySwitch) {
    this.rootView = rootView;
    this.aboutArrow = aboutArrow;
    this.aboutHead = aboutHead;
    this.aboutHeadImage = aboutHeadImage;
    this.aboutHeadName = aboutHeadName;
    this.aboutHeadValue = aboutHeadValue;
    this.aboutSexSwithch = aboutSexSwithch;
    this.babySwitch = babySwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns FrameLayout, so callers need no cast to use FrameLayout methods.
    return rootView;
  }

  @NonNull
  public static ItemAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unapplied until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of the parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.item_about_me, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing view breaks out to the throw below with id holding its id, skipping the return.
    missingId: {
      id = R.id.about_arrow;
      ImageView aboutArrow = rootView.findViewById(id);
      if (aboutArrow == null) {
        break missingId;
      }

      id = R.id.about_head;
      // A view under about_head that is not a CircleImageView fails here with ClassCastException,
      // not with the missing-view exception.
      CircleImageView aboutHead = rootView.findViewById(id);
      if (aboutHead == null) {
        break missingId;
      }

      id = R.id.about_head_image;
      ImageView aboutHeadImage = rootView.findViewById(id);
      if (aboutHeadImage == null) {
        break missingId;
      }

      id = R.id.about_head_name;
      CustomTextView aboutHeadName = rootView.findViewById(id);
      if (aboutHeadName == null) {
        break missingId;
      }

      id = R.id.about_head_value;
      CustomTextView aboutHeadValue = rootView.findViewById(id);
      if (aboutHeadValue == null) {
        break missingId;
      }

      id = R.id.about_sex_swithch;
      SwitchTextView aboutSexSwithch = rootView.findViewById(id);
      if (aboutSexSwithch == null) {
        break missingId;
      }

      id = R.id.babySwitch;
      // babySwitch is checked last, so it is reported only when all six earlier views were found.
      SwitchButton babySwitch = rootView.findViewById(id);
      if (babySwitch == null) {
        break missingId;
      }

      // The root must be a FrameLayout or a subclass. This cast runs only after all seven lookups
      // succeed.
      return new ItemAboutMeBinding((FrameLayout) rootView, aboutArrow, aboutHead, aboutHeadImage,
          aboutHeadName, aboutHeadValue, aboutSexSwithch, babySwitch);
    }
    // Example: if about_arrow resolves but about_head does not, id is R.id.about_head and the
    // message ends with package:id/about_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
