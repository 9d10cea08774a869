/*
 * Holds typed references to the views of the activity_join_class layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate methods build the view tree from the
 * layout resource and hand it to bind. bind can also be called directly on a tree inflated
 * elsewhere. It finds every required child by id in a fixed order and passes them all to the
 * private constructor. The root is stored twice: once in the private rootLayout returned by
 * getRoot, and once in the public rootView field, both holding the same LinearLayout instance. A
 * missing child stops bind with a NullPointerException that names the first absent id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

/**
 * Every view field is final and set once in the constructor, so an instance describes one inflated
 * tree; a fresh inflation needs a fresh binding.
 */
public final class ActivityJoinClassBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object it passes for rootView, so both give
   * the layout's outermost LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView classNameLabel;

  @NonNull
  public final TextView classNameTv;

  @NonNull
  public final TextView joinClassBt;

  @NonNull
  public final TextView parentNameEt;

  @NonNull
  public final TextView parentNameLabel;

  @NonNull
  public final TextView parentPhoneEt;

  @NonNull
  public final TextView parentPhoneLabel;

  /**
   * Public alias of the root, since bind passes the cast root for both this field and rootLayout;
   * changes made through this field show up on the view getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView schoolNameLabel;

  @NonNull
  public final TextView schoolNameTv;

  @NonNull
  public final TextView studentIdEt;

  @NonNull
  public final TextView studentNameEt;

  @NonNull
  public final CircleImageView studentPhoto;

  @NonNull
  public final TextView sutdentIdLabel;

  @NonNull
  public final TextView sutdentNameLabel;

  @NonNull
  public final TextView sutdentPhotoLabel;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userLabelTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout userSwitch;

  /**
   * Private, so instances come only from bind, which calls it only after every view it passes has
   * been found non-null.
   */
  private ActivityJoinClassBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView backIcon,
      @NonNull TextView classNameLabel, @NonNull TextView classNameTv,
      @NonNull TextView joinClassBt, @NonNull TextView parentNameEt,
      @NonNull TextView parentNameLabel, @NonNull TextView parentPhoneEt,
      @NonNull TextView parentPhoneLabel, @NonNull LinearLayout rootView,
      @NonNull TextView schoolNameLabel, @NonNull TextView schoolNameTv,
      @NonNull TextView studentIdEt, @NonNull TextView studentNameEt,
      @NonNull CircleImageView studentPhoto, @NonNull TextView sutdentIdLabel,
      @NonNull TextView sutdentNameLabel, @NonNull TextView sutdentPhotoLabel,
      @NonNull CircleImageView userIcon, @NonNull TextView userLabelTv, @NonNull TextView userNameTv,
      @NonNull LinearLayout userSwitch) {
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.classNameLabel = classNameLabel;
    this.classNameTv = classNameTv;
    this.joinClassBt = joinClassBt;
    this.parentNameEt = parentNameEt;
    this.parentNameLabel = parentNameLabel;
    this.parentPhoneEt = parentPhoneEt;
    this.parentPhoneLabel = parentPhoneLabel;
    this.rootView = rootView;
    this.schoolNameLabel = schoolNameLabel;
    this.schoolNameTv = schoolNameTv;
    this.studentIdEt = studentIdEt;
    this.studentNameEt = studentNameEt;
    this.studentPhoto = studentPhoto;
    this.sutdentIdLabel = sutdentIdLabel;
    this.sutdentNameLabel = sutdentNameLabel;
    this.sutdentPhotoLabel = sutdentPhotoLabel;
    this.userIcon = userIcon;
    this.userLabelTv = userLabelTv;
    this.userNameTv = userNameTv;
    this.userSwitch = userSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityJoinClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the root's layout params are built
   * for that parent while attaching is done here by hand; attachToParent true with a null parent
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_join_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each search, so when a break leaves the labeled block it still holds the
   * first required view that was not found. findChildViewById searches the views below rootView,
   * not rootView itself. Its result is cast to the declared local type, so a view with a matching
   * id but another class throws ClassCastException instead of breaking out.
   */
  @NonNull
  public static ActivityJoinClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.class_name_label;
      TextView classNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (classNameLabel == null) {
        break missingId;
      }

      id = R.id.class_name_tv;
      TextView classNameTv = ViewBindings.findChildViewById(rootView, id);
      if (classNameTv == null) {
        break missingId;
      }

      id = R.id.join_class_bt;
      TextView joinClassBt = ViewBindings.findChildViewById(rootView, id);
      if (joinClassBt == null) {
        break missingId;
      }

      id = R.id.parent_name_et;
      TextView parentNameEt = ViewBindings.findChildViewById(rootView, id);
      if (parentNameEt == null) {
        break missingId;
      }

      id = R.id.parent_name_label;
      TextView parentNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (parentNameLabel == null) {
        break missingId;
      }

      id = R.id.parent_phone_et;
      TextView parentPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (parentPhoneEt == null) {
        break missingId;
      }

      id = R.id.parent_phone_label;
      TextView parentPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (parentPhoneLabel == null) {
        break missingId;
      }

      // The root is not looked up but cast directly, so a root that is not a LinearLayout throws
      // ClassCastException here, after the first eight lookups have already passed.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.school_name_label;
      TextView schoolNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (schoolNameLabel == null) {
        break missingId;
      }

      id = R.id.school_name_tv;
      TextView schoolNameTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolNameTv == null) {
        break missingId;
      }

      id = R.id.student_id_et;
      TextView studentIdEt = ViewBindings.findChildViewById(rootView, id);
      if (studentIdEt == null) {
        break missingId;
      }

      id = R.id.student_name_et;
      TextView studentNameEt = ViewBindings.findChildViewById(rootView, id);
      if (studentNameEt == null) {
        break missingId;
      }

      id = R.id.student_photo;
      CircleImageView studentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (studentPhoto == null) {
        break missingId;
      }

      id = R.id.sutdent_id_label;
      TextView sutdentIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (sutdentIdLabel == null) {
        break missingId;
      }

      id = R.id.sutdent_name_label;
      TextView sutdentNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (sutdentNameLabel == null) {
        break missingId;
      }

      id = R.id.sutdent_photo_label;
      TextView sutdentPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (sutdentPhotoLabel == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_label_tv;
      TextView userLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (userLabelTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_switch;
      LinearLayout userSwitch = ViewBindings.findChildViewById(rootView, id);
      if (userSwitch == null) {
        break missingId;
      }

      // Reached only after all 20 lookups found their views; the second cast of rootView yields
      // the same object as rootView2, which is why rootLayout and rootView end up identical.
      return new ActivityJoinClassBinding((LinearLayout) rootView, backIcon, classNameLabel,
          classNameTv, joinClassBt, parentNameEt, parentNameLabel, parentPhoneEt, parentPhoneLabel,
          rootView2, schoolNameLabel, schoolNameTv, studentIdEt, studentNameEt, studentPhoto,
          sutdentIdLabel, sutdentNameLabel, sutdentPhotoLabel, userIcon, userLabelTv, userNameTv,
          userSwitch);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing back_icon is
    // reported by a name ending in id/back_icon rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
