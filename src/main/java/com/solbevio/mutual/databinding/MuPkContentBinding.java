/*
 * Holds typed references to the views of the mu_pk_content layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by ID in a fixed order and passes them all to the private
 * constructor. The views come in two parallel groups, prefixed me and ta, and each group has the
 * same kinds of text, image and progress views. The binding keeps no state beyond these final
 * references, so each instance belongs to exactly one inflated tree.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.mutual.R;

/**
 * Every field is final and non-null once construction succeeds, because bind throws before it
 * calls the constructor if any required view is absent.
 */
public final class MuPkContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView: bind casts the root itself rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView meAxungeCha;

  @NonNull
  public final TextView meCurrWeight;

  @NonNull
  public final ImageView meDachenImg;

  @NonNull
  public final TextView meGoalText;

  @NonNull
  public final ImageView meHeadImage;

  @NonNull
  public final TextView meInitText;

  @NonNull
  public final TextView meNickName;

  @NonNull
  public final ProgressBar mePregross;

  @NonNull
  public final TextView meWeiCha;

  @NonNull
  public final TextView meWeightBi;

  /**
   * Declared as the project's CustomTextView, so the view with this ID must be of that class or a
   * subclass; otherwise the assignment inside bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomTextView meWeightCha;

  @NonNull
  public final TextView meWeightUnit;

  @NonNull
  public final TextView taAxungeCha;

  @NonNull
  public final TextView taCurrWeight;

  @NonNull
  public final ImageView taDachenImg;

  @NonNull
  public final TextView taGoalText;

  @NonNull
  public final ImageView taHeadImage;

  @NonNull
  public final TextView taInitText;

  @NonNull
  public final TextView taNickName;

  @NonNull
  public final ProgressBar taPregross;

  @NonNull
  public final TextView taWeiCha;

  @NonNull
  public final TextView taWeightBi;

  @NonNull
  public final CustomTextView taWeightCha;

  @NonNull
  public final TextView taWeightUnit;

  /**
   * Only bind calls this constructor, after it has checked every argument for null; the
   * constructor just stores the references.
   */
  private MuPkContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView meAxungeCha, @NonNull TextView meCurrWeight,
      @NonNull ImageView meDachenImg, @NonNull TextView meGoalText,
      @NonNull ImageView meHeadImage, @NonNull TextView meInitText, @NonNull TextView meNickName,
      @NonNull ProgressBar mePregross, @NonNull TextView meWeiCha, @NonNull TextView meWeightBi,
      @NonNull CustomTextView meWeightCha, @NonNull TextView meWeightUnit,
      @NonNull TextView taAxungeCha, @NonNull TextView taCurrWeight,
      @NonNull ImageView taDachenImg, @NonNull TextView taGoalText,
      @NonNull ImageView taHeadImage, @NonNull TextView taInitText, @NonNull TextView taNickName,
      @NonNull ProgressBar taPregross, @NonNull TextView taWeiCha, @NonNull TextView taWeightBi,
      @NonNull CustomTextView taWeightCha, @NonNull TextView taWeightUnit) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.meAxungeCha = meAxungeCha;
    this.meCurrWeight = meCurrWeight;
    this.meDachenImg = meDachenImg;
    this.meGoalText = meGoalText;
    this.meHeadImage = meHeadImage;
    this.meInitText = meInitText;
    this.meNickName = meNickName;
    this.mePregross = mePregross;
    this.meWeiCha = meWeiCha;
    this.meWeightBi = meWeightBi;
    this.meWeightCha = meWeightCha;
    this.meWeightUnit = meWeightUnit;
    this.taAxungeCha = taAxungeCha;
    this.taCurrWeight = taCurrWeight;
    this.taDachenImg = taDachenImg;
    this.taGoalText = taGoalText;
    this.taHeadImage = taHeadImage;
    this.taInitText = taInitText;
    this.taNickName = taNickName;
    this.taPregross = taPregross;
    this.taWeiCha = taWeiCha;
    this.taWeightBi = taWeightBi;
    this.taWeightCha = taWeightCha;
    this.taWeightUnit = taWeightUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MuPkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuPkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true: with true, LayoutInflater would return
    // the parent instead of the new root, and bind would then search the wrong view. The parent is
    // still given so that the root's layout params are generated for it.
    View root = inflater.inflate(R.layout.mu_pk_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child with ViewBindings.findChildViewById, which searches the
   * descendants of rootView but not rootView itself.
   */
  @NonNull
  public static MuPkContentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the error message can name the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below; the block ends only through one of those two paths.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout raises
      // ClassCastException rather than the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.meAxungeCha;
      TextView meAxungeCha = ViewBindings.findChildViewById(rootView, id);
      if (meAxungeCha == null) {
        break missingId;
      }

      id = R.id.meCurrWeight;
      TextView meCurrWeight = ViewBindings.findChildViewById(rootView, id);
      if (meCurrWeight == null) {
        break missingId;
      }

      id = R.id.meDachenImg;
      ImageView meDachenImg = ViewBindings.findChildViewById(rootView, id);
      if (meDachenImg == null) {
        break missingId;
      }

      id = R.id.meGoalText;
      TextView meGoalText = ViewBindings.findChildViewById(rootView, id);
      if (meGoalText == null) {
        break missingId;
      }

      id = R.id.meHeadImage;
      ImageView meHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (meHeadImage == null) {
        break missingId;
      }

      id = R.id.meInitText;
      TextView meInitText = ViewBindings.findChildViewById(rootView, id);
      if (meInitText == null) {
        break missingId;
      }

      id = R.id.meNickName;
      TextView meNickName = ViewBindings.findChildViewById(rootView, id);
      if (meNickName == null) {
        break missingId;
      }

      id = R.id.mePregross;
      ProgressBar mePregross = ViewBindings.findChildViewById(rootView, id);
      if (mePregross == null) {
        break missingId;
      }

      id = R.id.meWeiCha;
      TextView meWeiCha = ViewBindings.findChildViewById(rootView, id);
      if (meWeiCha == null) {
        break missingId;
      }

      id = R.id.meWeightBi;
      TextView meWeightBi = ViewBindings.findChildViewById(rootView, id);
      if (meWeightBi == null) {
        break missingId;
      }

      id = R.id.meWeightCha;
      CustomTextView meWeightCha = ViewBindings.findChildViewById(rootView, id);
      if (meWeightCha == null) {
        break missingId;
      }

      id = R.id.meWeightUnit;
      TextView meWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (meWeightUnit == null) {
        break missingId;
      }

      // The ta group is checked in the same order and with the same types as the me group above.
      id = R.id.taAxungeCha;
      TextView taAxungeCha = ViewBindings.findChildViewById(rootView, id);
      if (taAxungeCha == null) {
        break missingId;
      }

      id = R.id.taCurrWeight;
      TextView taCurrWeight = ViewBindings.findChildViewById(rootView, id);
      if (taCurrWeight == null) {
        break missingId;
      }

      id = R.id.taDachenImg;
      ImageView taDachenImg = ViewBindings.findChildViewById(rootView, id);
      if (taDachenImg == null) {
        break missingId;
      }

      id = R.id.taGoalText;
      TextView taGoalText = ViewBindings.findChildViewById(rootView, id);
      if (taGoalText == null) {
        break missingId;
      }

      id = R.id.taHeadImage;
      ImageView taHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (taHeadImage == null) {
        break missingId;
      }

      id = R.id.taInitText;
      TextView taInitText = ViewBindings.findChildViewById(rootView, id);
      if (taInitText == null) {
        break missingId;
      }

      id = R.id.taNickName;
      TextView taNickName = ViewBindings.findChildViewById(rootView, id);
      if (taNickName == null) {
        break missingId;
      }

      id = R.id.taPregross;
      ProgressBar taPregross = ViewBindings.findChildViewById(rootView, id);
      if (taPregross == null) {
        break missingId;
      }

      id = R.id.taWeiCha;
      TextView taWeiCha = ViewBindings.findChildViewById(rootView, id);
      if (taWeiCha == null) {
        break missingId;
      }

      id = R.id.taWeightBi;
      TextView taWeightBi = ViewBindings.findChildViewById(rootView, id);
      if (taWeightBi == null) {
        break missingId;
      }

      id = R.id.taWeightCha;
      CustomTextView taWeightCha = ViewBindings.findChildViewById(rootView, id);
      if (taWeightCha == null) {
        break missingId;
      }

      id = R.id.taWeightUnit;
      TextView taWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (taWeightUnit == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view; the root is passed twice, once as the
      // private root and once as contentLayout.
      return new MuPkContentBinding((LinearLayout) rootView, contentLayout, meAxungeCha,
          meCurrWeight, meDachenImg, meGoalText, meHeadImage, meInitText, meNickName, mePregross,
          meWeiCha, meWeightBi, meWeightCha, meWeightUnit, taAxungeCha, taCurrWeight, taDachenImg,
          taGoalText, taHeadImage, taInitText, taNickName, taPregross, taWeiCha, taWeightBi,
          taWeightCha, taWeightUnit);
    }
    // Only the first missing view in lookup order is reported. For example, if meGoalText is
    // absent, the three lookups before it succeed and id is left at R.id.meGoalText.
    // getResourceName then turns it into the package-qualified name ending in id/meGoalText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
