/*
 * Binds square_acts_layout, whose root is a MyHorizontalScrollView, to typed fields for four
 * RelativeLayouts, four ImageViews and four TextViews. The inflate overloads create the view
 * unattached and call bind, which looks up all twelve child ids in a fixed order and throws a
 * NullPointerException naming the first one not found. The root is stored twice, as the private
 * rootView returned by getRoot and as the public scrollView field.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.code.view.MyHorizontalScrollView;
import com.solbevio.community.R;

public final class SquareActsLayoutBinding implements ViewBinding {
  /**
   * Same object as scrollView; getRoot returns this one.
   */
  @NonNull
  private final MyHorizontalScrollView rootView;

  /**
   * Fields are in alphabetical order, the same order in which bind looks them up and the
   * constructor takes them.
   */
  @NonNull
  public final TextView contentText1;

  @NonNull
  public final TextView contentText2;

  @NonNull
  public final TextView contentText3;

  @NonNull
  public final TextView contentText4;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final MyHorizontalScrollView scrollView;

  /**
   * Arguments are stored as passed; bind is the only caller and supplies every one of them
   * non-null.
   */
  private SquareActsLayoutBinding(@NonNull MyHorizontalScrollView rootView,
      @NonNull TextView contentText1, @NonNull TextView contentText2,
      @NonNull TextView contentText3, @NonNull TextView contentText4, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull RelativeLayout layout4,
      @NonNull MyHorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.contentText1 = contentText1;
    this.contentText2 = contentText2;
    this.contentText3 = contentText3;
    this.contentText4 = contentText4;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public MyHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareActsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareActsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added next, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.square_acts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareActsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Texts are checked before images and images before layouts, so with contentText4 and
      // layout2 both absent the exception names contentText4.
      id = R.id.contentText1;
      TextView contentText1 = (TextView) rootView.findViewById(id);
      if (contentText1 == null) {
        break missingId;
      }

      id = R.id.contentText2;
      TextView contentText2 = (TextView) rootView.findViewById(id);
      if (contentText2 == null) {
        break missingId;
      }

      id = R.id.contentText3;
      TextView contentText3 = (TextView) rootView.findViewById(id);
      if (contentText3 == null) {
        break missingId;
      }

      id = R.id.contentText4;
      TextView contentText4 = (TextView) rootView.findViewById(id);
      if (contentText4 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = (ImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = (ImageView) rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = (ImageView) rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      // The four RelativeLayouts are found by id, so unlike the root they can be reported missing.
      id = R.id.layout1;
      RelativeLayout layout1 = (RelativeLayout) rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = (RelativeLayout) rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      RelativeLayout layout3 = (RelativeLayout) rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      RelativeLayout layout4 = (RelativeLayout) rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      // The root needs no lookup and is cast to MyHorizontalScrollView, which throws
      // ClassCastException for any other root type.
      MyHorizontalScrollView scrollView = (MyHorizontalScrollView) rootView;

      return new SquareActsLayoutBinding((MyHorizontalScrollView) rootView, contentText1,
          contentText2, contentText3, contentText4, image1, image2, image3, image4, layout1, layout2,
          layout3, layout4, scrollView);
    }
    // id still holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
