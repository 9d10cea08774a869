/*
 * Binds R.layout.question_confidence_layout. It holds a LinearLayout root, four groups numbered 1
 * to 4 that each have a description TextView, an ImageView, a RelativeLayout and a main TextView,
 * and a TextView sure_btn. The inflate overloads create the view tree and pass its root to bind.
 * bind looks up all seventeen children by ID and stops at the first that is absent; otherwise it
 * hands them with the root to the private constructor. Callers then reach the views through the
 * public final fields, which are set once.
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

public final class QuestionConfidenceLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). Its LinearLayout type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conf1DescTv;

  @NonNull
  public final ImageView conf1Iv;

  @NonNull
  public final RelativeLayout conf1Ll;

  @NonNull
  public final TextView conf1MainTv;

  @NonNull
  public final TextView conf2DescTv;

  @NonNull
  public final ImageView conf2Iv;

  @NonNull
  public final RelativeLayout conf2Ll;

  @NonNull
  public final TextView conf2MainTv;

  @NonNull
  public final TextView conf3DescTv;

  @NonNull
  public final ImageView conf3Iv;

  @NonNull
  public final RelativeLayout conf3Ll;

  @NonNull
  public final TextView conf3MainTv;

  @NonNull
  public final TextView conf4DescTv;

  @NonNull
  public final ImageView conf4Iv;

  @NonNull
  public final RelativeLayout conf4Ll;

  @NonNull
  public final TextView conf4MainTv;

  /**
   * Typed as TextView, so any TextView or subclass carrying the sure_btn ID passes the lookup.
   */
  @NonNull
  public final TextView sureBtn;

  /**
   * Parameters come in the same order as the lookups in bind. Many share a type (nine TextViews,
   * four ImageViews, four RelativeLayouts), so two arguments of one type can be swapped and still
   * compile.
   */
  private QuestionConfidenceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conf1DescTv, @NonNull ImageView conf1Iv, @NonNull RelativeLayout conf1Ll,
      @NonNull TextView conf1MainTv, @NonNull TextView conf2DescTv, @NonNull ImageView conf2Iv,
      @NonNull RelativeLayout conf2Ll, @NonNull TextView conf2MainTv,
      @NonNull TextView conf3DescTv, @NonNull ImageView conf3Iv, @NonNull RelativeLayout conf3Ll,
      @NonNull TextView conf3MainTv, @NonNull TextView conf4DescTv, @NonNull ImageView conf4Iv,
      @NonNull RelativeLayout conf4Ll, @NonNull TextView conf4MainTv, @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.conf1DescTv = conf1DescTv;
    this.conf1Iv = conf1Iv;
    this.conf1Ll = conf1Ll;
    this.conf1MainTv = conf1MainTv;
    this.conf2DescTv = conf2DescTv;
    this.conf2Iv = conf2Iv;
    this.conf2Ll = conf2Ll;
    this.conf2MainTv = conf2MainTv;
    this.conf3DescTv = conf3DescTv;
    this.conf3Iv = conf3Iv;
    this.conf3Ll = conf3Ll;
    this.conf3MainTv = conf3MainTv;
    this.conf4DescTv = conf4DescTv;
    this.conf4Iv = conf4Iv;
    this.conf4Ll = conf4Ll;
    this.conf4MainTv = conf4MainTv;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionConfidenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root is left detached and gets no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * directly.
   */
  @NonNull
  public static QuestionConfidenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_confidence_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionConfidenceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the ID that failed.
    // Reaching the return means all seventeen views were found.
    missingId: {
      // Lookups run group 1 to 4, and within each group desc, iv, ll, main, with sure_btn last. If
      // conf2_iv and conf4_main_tv are both missing, only conf2_iv is reported.
      id = R.id.conf1_desc_tv;
      TextView conf1DescTv = ViewBindings.findChildViewById(rootView, id);
      if (conf1DescTv == null) {
        break missingId;
      }

      id = R.id.conf1_iv;
      ImageView conf1Iv = ViewBindings.findChildViewById(rootView, id);
      if (conf1Iv == null) {
        break missingId;
      }

      id = R.id.conf1_ll;
      RelativeLayout conf1Ll = ViewBindings.findChildViewById(rootView, id);
      if (conf1Ll == null) {
        break missingId;
      }

      id = R.id.conf1_main_tv;
      TextView conf1MainTv = ViewBindings.findChildViewById(rootView, id);
      if (conf1MainTv == null) {
        break missingId;
      }

      id = R.id.conf2_desc_tv;
      TextView conf2DescTv = ViewBindings.findChildViewById(rootView, id);
      if (conf2DescTv == null) {
        break missingId;
      }

      id = R.id.conf2_iv;
      ImageView conf2Iv = ViewBindings.findChildViewById(rootView, id);
      if (conf2Iv == null) {
        break missingId;
      }

      id = R.id.conf2_ll;
      RelativeLayout conf2Ll = ViewBindings.findChildViewById(rootView, id);
      if (conf2Ll == null) {
        break missingId;
      }

      id = R.id.conf2_main_tv;
      TextView conf2MainTv = ViewBindings.findChildViewById(rootView, id);
      if (conf2MainTv == null) {
        break missingId;
      }

      id = R.id.conf3_desc_tv;
      TextView conf3DescTv = ViewBindings.findChildViewById(rootView, id);
      if (conf3DescTv == null) {
        break missingId;
      }

      id = R.id.conf3_iv;
      ImageView conf3Iv = ViewBindings.findChildViewById(rootView, id);
      if (conf3Iv == null) {
        break missingId;
      }

      id = R.id.conf3_ll;
      RelativeLayout conf3Ll = ViewBindings.findChildViewById(rootView, id);
      if (conf3Ll == null) {
        break missingId;
      }

      id = R.id.conf3_main_tv;
      TextView conf3MainTv = ViewBindings.findChildViewById(rootView, id);
      if (conf3MainTv == null) {
        break missingId;
      }

      id = R.id.conf4_desc_tv;
      TextView conf4DescTv = ViewBindings.findChildViewById(rootView, id);
      if (conf4DescTv == null) {
        break missingId;
      }

      id = R.id.conf4_iv;
      ImageView conf4Iv = ViewBindings.findChildViewById(rootView, id);
      if (conf4Iv == null) {
        break missingId;
      }

      id = R.id.conf4_ll;
      RelativeLayout conf4Ll = ViewBindings.findChildViewById(rootView, id);
      if (conf4Ll == null) {
        break missingId;
      }

      id = R.id.conf4_main_tv;
      TextView conf4MainTv = ViewBindings.findChildViewById(rootView, id);
      if (conf4MainTv == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // The root is cast here, after every child is found. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-ID message.
      return new QuestionConfidenceLayoutBinding((LinearLayout) rootView, conf1DescTv, conf1Iv,
          conf1Ll, conf1MainTv, conf2DescTv, conf2Iv, conf2Ll, conf2MainTv, conf3DescTv, conf3Iv,
          conf3Ll, conf3MainTv, conf4DescTv, conf4Iv, conf4Ll, conf4MainTv, sureBtn);
    }
    // getResourceName gives the package-qualified name of id, so the message shows the layout's ID
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
