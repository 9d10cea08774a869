/*
 * Binds the fragment_home layout, rooted in a FrameLayout, to 27 typed view fields, among them a
 * SwipeRefreshLayout, a ScrollView, images, text views and layout containers. The inflate
 * overloads create the tree and hand it to bind, which looks up each id in a fixed order and
 * builds the holder only after all of them are found. The first missing id ends binding with a
 * NullPointerException carrying that id's resource name, and the views found before it are
 * dropped. The fields, the constructor parameters and the final constructor call all follow the
 * same order, so adding a view means changing all three together.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to FrameLayout when it constructs the
   * holder, so a layout with another root type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView bodilyPopText;

  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final ImageView claimClose;

  @NonNull
  public final LinearLayout claimLayout;

  @NonNull
  public final TextView dateText;

  /**
   * Typed as com.solbevio.code.view.CircleImageView. The lookup casts to that class, so a view
   * under this id that is not that class or a subclass throws ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView heartImage;

  /**
   * hrValue and weightValue both use CustomTextView from com.solbevio.code.view.text rather than
   * android.widget.TextView.
   */
  @NonNull
  public final CustomTextView hrValue;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView pointImage;

  @NonNull
  public final ImageView pointerImage;

  /**
   * Found by its own id, so it is a separate view from the FrameLayout root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView shortIcon;

  /**
   * Comes from androidx.swiperefreshlayout, so the module needs that library on its classpath for
   * this class to compile.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tipTextText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView weightUnit;

  @NonNull
  public final CustomTextView weightValue;

  @NonNull
  public final LinearLayout zhizhenLayout;

  /**
   * Private, so that only bind can create an instance, and only after every view has been checked.
   * Each argument is stored unchanged in the field of the same name.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView addIcon,
      @NonNull TextView bodilyPopText, @NonNull ImageView borderImage, @NonNull TextView changeText,
      @NonNull ImageView claimClose, @NonNull LinearLayout claimLayout, @NonNull TextView dateText,
      @NonNull CircleImageView headImg, @NonNull ImageView heartImage,
      @NonNull CustomTextView hrValue, @NonNull TextView maxValue, @NonNull TextView minValue,
      @NonNull TextView nameText, @NonNull ImageView pointImage, @NonNull ImageView pointerImage,
      @NonNull ScrollView scrollView, @NonNull ImageView shortIcon,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tag1, @NonNull TextView tag2,
      @NonNull TextView tag3, @NonNull LinearLayout tagLayout, @NonNull TextView tipTextText,
      @NonNull LinearLayout titleLayout, @NonNull TextView weightUnit,
      @NonNull CustomTextView weightValue, @NonNull LinearLayout zhizhenLayout) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.bodilyPopText = bodilyPopText;
    this.borderImage = borderImage;
    this.changeText = changeText;
    this.claimClose = claimClose;
    this.claimLayout = claimLayout;
    this.dateText = dateText;
    this.headImg = headImg;
    this.heartImage = heartImage;
    this.hrValue = hrValue;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.nameText = nameText;
    this.pointImage = pointImage;
    this.pointerImage = pointerImage;
    this.scrollView = scrollView;
    this.shortIcon = shortIcon;
    this.swipe = swipe;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tagLayout = tagLayout;
    this.tipTextText = tipTextText;
    this.titleLayout = titleLayout;
    this.weightUnit = weightUnit;
    this.weightValue = weightValue;
    this.zhizhenLayout = zhizhenLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root is added to parent at most once, by the
    // addView call below. Parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addIcon;
      // findViewById is generic, so assigning its result to an ImageView inserts a cast. A view
      // with this id of an unrelated type throws ClassCastException instead of breaking out.
      ImageView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.bodilyPopText;
      TextView bodilyPopText = rootView.findViewById(id);
      if (bodilyPopText == null) {
        break missingId;
      }

      id = R.id.borderImage;
      ImageView borderImage = rootView.findViewById(id);
      if (borderImage == null) {
        break missingId;
      }

      id = R.id.changeText;
      TextView changeText = rootView.findViewById(id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.claimClose;
      ImageView claimClose = rootView.findViewById(id);
      if (claimClose == null) {
        break missingId;
      }

      id = R.id.claimLayout;
      LinearLayout claimLayout = rootView.findViewById(id);
      if (claimLayout == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.headImg;
      CircleImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.heartImage;
      ImageView heartImage = rootView.findViewById(id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.hrValue;
      CustomTextView hrValue = rootView.findViewById(id);
      if (hrValue == null) {
        break missingId;
      }

      id = R.id.maxValue;
      TextView maxValue = rootView.findViewById(id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.minValue;
      TextView minValue = rootView.findViewById(id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pointImage;
      ImageView pointImage = rootView.findViewById(id);
      if (pointImage == null) {
        break missingId;
      }

      id = R.id.pointerImage;
      ImageView pointerImage = rootView.findViewById(id);
      if (pointerImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shortIcon;
      ImageView shortIcon = rootView.findViewById(id);
      if (shortIcon == null) {
        break missingId;
      }

      id = R.id.swipe;
      // The order of lookups matters only when several ids are absent, because it decides which
      // missing id gets reported.
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tipTextText;
      TextView tipTextText = rootView.findViewById(id);
      if (tipTextText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.weightUnit;
      TextView weightUnit = rootView.findViewById(id);
      if (weightUnit == null) {
        break missingId;
      }

      id = R.id.weightValue;
      CustomTextView weightValue = rootView.findViewById(id);
      if (weightValue == null) {
        break missingId;
      }

      // This is the last lookup, reached only after every id above has been found.
      id = R.id.zhizhenLayout;
      LinearLayout zhizhenLayout = rootView.findViewById(id);
      if (zhizhenLayout == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The root cast to FrameLayout is the last check
      // and throws ClassCastException for any other root type.
      return new FragmentHomeBinding((FrameLayout) rootView, addIcon, bodilyPopText, borderImage,
          changeText, claimClose, claimLayout, dateText, headImg, heartImage, hrValue, maxValue,
          minValue, nameText, pointImage, pointerImage, scrollView, shortIcon, swipe, tag1, tag2,
          tag3, tagLayout, tipTextText, titleLayout, weightUnit, weightValue, zhizhenLayout);
    }
    // Example: if addIcon through tag3 are all found but tagLayout is absent, id holds
    // R.id.tagLayout here, and the message ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
