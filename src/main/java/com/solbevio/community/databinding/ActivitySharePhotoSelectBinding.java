/*
 * Binds the share photo selection screen, whose TwoRatioLayout root holds twenty-one views looked
 * up by id: seven TextViews, seven ImageViews, four PhotoViews, two LinearLayouts and one
 * RecyclerView. inflate creates the tree from R.layout.activity_share_photo_select and bind
 * resolves each id in field order, building the binding only when every view is present. Any
 * absent view ends bind with a NullPointerException carrying that view's resource name, so callers
 * never get a partly filled object.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.photoview.PhotoView;
import com.solbevio.code.view.ratioLayout.TwoRatioLayout;
import com.solbevio.community.R;

public final class ActivitySharePhotoSelectBinding implements ViewBinding {
  /**
   * The root is a TwoRatioLayout from the shared code library, so getRoot returns that type
   * instead of a plain View.
   */
  @NonNull
  private final TwoRatioLayout rootView;

  @NonNull
  public final TextView cameraFilm;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ImageView flag1;

  @NonNull
  public final ImageView flag2;

  @NonNull
  public final TextView frame1;

  @NonNull
  public final TextView frame2;

  @NonNull
  public final ImageView hengFlag1;

  @NonNull
  public final ImageView hengFlag2;

  @NonNull
  public final TextView hengFrame1;

  @NonNull
  public final TextView hengFrame2;

  @NonNull
  public final ImageView hengIcon;

  @NonNull
  public final PhotoView hengPhoto1;

  @NonNull
  public final PhotoView hengPhoto2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final PhotoView photo1;

  @NonNull
  public final PhotoView photo2;

  @NonNull
  public final LinearLayout photoHengLayout;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final LinearLayout photoShuLayout;

  @NonNull
  public final ImageView shuIcon;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ActivitySharePhotoSelectBinding(@NonNull TwoRatioLayout rootView,
      @NonNull TextView cameraFilm, @NonNull TextView deleteText, @NonNull ImageView flag1,
      @NonNull ImageView flag2, @NonNull TextView frame1, @NonNull TextView frame2,
      @NonNull ImageView hengFlag1, @NonNull ImageView hengFlag2, @NonNull TextView hengFrame1,
      @NonNull TextView hengFrame2, @NonNull ImageView hengIcon, @NonNull PhotoView hengPhoto1,
      @NonNull PhotoView hengPhoto2, @NonNull ImageView imageView3, @NonNull TextView nextText,
      @NonNull PhotoView photo1, @NonNull PhotoView photo2, @NonNull LinearLayout photoHengLayout,
      @NonNull RecyclerView photoRecycler, @NonNull LinearLayout photoShuLayout,
      @NonNull ImageView shuIcon) {
    this.rootView = rootView;
    this.cameraFilm = cameraFilm;
    this.deleteText = deleteText;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.hengFlag1 = hengFlag1;
    this.hengFlag2 = hengFlag2;
    this.hengFrame1 = hengFrame1;
    this.hengFrame2 = hengFrame2;
    this.hengIcon = hengIcon;
    this.hengPhoto1 = hengPhoto1;
    this.hengPhoto2 = hengPhoto2;
    this.imageView3 = imageView3;
    this.nextText = nextText;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photoHengLayout = photoHengLayout;
    this.photoRecycler = photoRecycler;
    this.photoShuLayout = photoShuLayout;
    this.shuIcon = shuIcon;
  }

  @Override
  @NonNull
  public TwoRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's XML layout_ attributes get no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies LayoutParams and addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws once the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySharePhotoSelectBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported when that view is missing.
    int id;
    // Lookups stop at the first miss: if flag2 is absent, cameraFilm through flag1 have been
    // found, id equals R.id.flag2, and frame1 onward are never searched.
    missingId: {
      id = R.id.cameraFilm;
      // findChildViewById checks only the children of rootView and their descendants, never
      // rootView itself.
      TextView cameraFilm = ViewBindings.findChildViewById(rootView, id);
      if (cameraFilm == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.flag1;
      ImageView flag1 = ViewBindings.findChildViewById(rootView, id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.flag2;
      ImageView flag2 = ViewBindings.findChildViewById(rootView, id);
      if (flag2 == null) {
        break missingId;
      }

      id = R.id.frame1;
      TextView frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      TextView frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.hengFlag1;
      ImageView hengFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (hengFlag1 == null) {
        break missingId;
      }

      id = R.id.hengFlag2;
      ImageView hengFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (hengFlag2 == null) {
        break missingId;
      }

      id = R.id.hengFrame1;
      TextView hengFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (hengFrame1 == null) {
        break missingId;
      }

      id = R.id.hengFrame2;
      TextView hengFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (hengFrame2 == null) {
        break missingId;
      }

      id = R.id.hengIcon;
      ImageView hengIcon = ViewBindings.findChildViewById(rootView, id);
      if (hengIcon == null) {
        break missingId;
      }

      id = R.id.hengPhoto1;
      // The lookup result is cast to PhotoView on assignment, so the XML must declare that class
      // or a subclass for this id, or bind throws ClassCastException instead of the missing-view
      // error.
      PhotoView hengPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (hengPhoto1 == null) {
        break missingId;
      }

      id = R.id.hengPhoto2;
      PhotoView hengPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (hengPhoto2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.nextText;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.photo1;
      PhotoView photo1 = ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.photo2;
      PhotoView photo2 = ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      id = R.id.photoHengLayout;
      // The two LinearLayout containers are required like every other view; a layout without
      // either fails bind.
      LinearLayout photoHengLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoHengLayout == null) {
        break missingId;
      }

      id = R.id.photoRecycler;
      RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.photoShuLayout;
      LinearLayout photoShuLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoShuLayout == null) {
        break missingId;
      }

      id = R.id.shuIcon;
      ImageView shuIcon = ViewBindings.findChildViewById(rootView, id);
      if (shuIcon == null) {
        break missingId;
      }

      // The root is cast to TwoRatioLayout only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException here rather than as the missing-view error.
      return new ActivitySharePhotoSelectBinding((TwoRatioLayout) rootView, cameraFilm, deleteText,
          flag1, flag2, frame1, frame2, hengFlag1, hengFlag2, hengFrame1, hengFrame2, hengIcon,
          hengPhoto1, hengPhoto2, imageView3, nextText, photo1, photo2, photoHengLayout,
          photoRecycler, photoShuLayout, shuIcon);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.solbevio.community:id/shuIcon when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
