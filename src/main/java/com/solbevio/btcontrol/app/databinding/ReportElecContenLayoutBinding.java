/*
 * Holds typed references to the views of one report layout so callers can fill them without
 * repeated lookups. Either inflate overload creates the view tree and hands it to bind, which
 * finds each required child by id under the root and throws if any is missing; otherwise it
 * returns an instance whose public fields point at those views. The views form two groups with the
 * same shape, prefixed a and m. Each group has a content layout, four corner layouts and five
 * Standard/Value TextView pairs, and a single muscleUnit text sits beside both groups. Instances
 * keep no other state and never change after construction.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once by the private constructor, which only bind calls.
 */
public final class ReportElecContenLayoutBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; it is the same object stored in rn8Layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the a-prefixed group. Like every field here, bind finds it by id anywhere under
   * the root, not only among the root's direct children.
   */
  @NonNull
  public final LinearLayout aContentLayout;

  @NonNull
  public final TextView aLFStandard;

  @NonNull
  public final TextView aLFValue;

  @NonNull
  public final TextView aLHStandard;

  @NonNull
  public final TextView aLHValue;

  @NonNull
  public final LinearLayout aLeftBottomLayout;

  @NonNull
  public final LinearLayout aLeftTopLayout;

  @NonNull
  public final TextView aRFStandard;

  @NonNull
  public final TextView aRFValue;

  @NonNull
  public final TextView aRHStandard;

  @NonNull
  public final TextView aRHValue;

  @NonNull
  public final LinearLayout aRightBottomLayout;

  @NonNull
  public final LinearLayout aRightTopLayout;

  @NonNull
  public final TextView aTrunkStandard;

  @NonNull
  public final TextView aTrunkValue;

  /**
   * Container for the m-prefixed group, whose fields mirror the a group name for name after the
   * prefix. bind checks every a view before any m view.
   */
  @NonNull
  public final LinearLayout mContentLayout;

  @NonNull
  public final TextView mLFStandard;

  @NonNull
  public final TextView mLFValue;

  @NonNull
  public final TextView mLHStandard;

  @NonNull
  public final TextView mLHValue;

  @NonNull
  public final LinearLayout mLeftBottomLayout;

  @NonNull
  public final LinearLayout mLeftTopLayout;

  @NonNull
  public final TextView mRFStandard;

  @NonNull
  public final TextView mRFValue;

  @NonNull
  public final TextView mRHStandard;

  @NonNull
  public final TextView mRHValue;

  @NonNull
  public final LinearLayout mRightBottomLayout;

  @NonNull
  public final LinearLayout mRightTopLayout;

  @NonNull
  public final TextView mTrunkStandard;

  @NonNull
  public final TextView mTrunkValue;

  /**
   * Only one muscleUnit exists, not one per prefix; it is the last view bind looks up by id.
   */
  @NonNull
  public final TextView muscleUnit;

  /**
   * Never looked up by id: bind stores the root view itself here, so rn8Layout and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rn8Layout;

  /**
   * Private so instances come only from bind, which has already checked every argument is
   * non-null. Most neighbouring parameters share a type, so a swapped argument in bind would still
   * compile; the call there must keep this exact order.
   */
  private ReportElecContenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aContentLayout, @NonNull TextView aLFStandard,
      @NonNull TextView aLFValue, @NonNull TextView aLHStandard, @NonNull TextView aLHValue,
      @NonNull LinearLayout aLeftBottomLayout, @NonNull LinearLayout aLeftTopLayout,
      @NonNull TextView aRFStandard, @NonNull TextView aRFValue, @NonNull TextView aRHStandard,
      @NonNull TextView aRHValue, @NonNull LinearLayout aRightBottomLayout,
      @NonNull LinearLayout aRightTopLayout, @NonNull TextView aTrunkStandard,
      @NonNull TextView aTrunkValue, @NonNull LinearLayout mContentLayout,
      @NonNull TextView mLFStandard, @NonNull TextView mLFValue, @NonNull TextView mLHStandard,
      @NonNull TextView mLHValue, @NonNull LinearLayout mLeftBottomLayout,
      @NonNull LinearLayout mLeftTopLayout, @NonNull TextView mRFStandard,
      @NonNull TextView mRFValue, @NonNull TextView mRHStandard, @NonNull TextView mRHValue,
      @NonNull LinearLayout mRightBottomLayout, @NonNull LinearLayout mRightTopLayout,
      @NonNull TextView mTrunkStandard, @NonNull TextView mTrunkValue,
      @NonNull TextView muscleUnit, @NonNull LinearLayout rn8Layout) {
    this.rootView = rootView;
    this.aContentLayout = aContentLayout;
    this.aLFStandard = aLFStandard;
    this.aLFValue = aLFValue;
    this.aLHStandard = aLHStandard;
    this.aLHValue = aLHValue;
    this.aLeftBottomLayout = aLeftBottomLayout;
    this.aLeftTopLayout = aLeftTopLayout;
    this.aRFStandard = aRFStandard;
    this.aRFValue = aRFValue;
    this.aRHStandard = aRHStandard;
    this.aRHValue = aRHValue;
    this.aRightBottomLayout = aRightBottomLayout;
    this.aRightTopLayout = aRightTopLayout;
    this.aTrunkStandard = aTrunkStandard;
    this.aTrunkValue = aTrunkValue;
    this.mContentLayout = mContentLayout;
    this.mLFStandard = mLFStandard;
    this.mLFValue = mLFValue;
    this.mLHStandard = mLHStandard;
    this.mLHValue = mLHValue;
    this.mLeftBottomLayout = mLeftBottomLayout;
    this.mLeftTopLayout = mLeftTopLayout;
    this.mRFStandard = mRFStandard;
    this.mRFValue = mRFValue;
    this.mRHStandard = mRHStandard;
    this.mRHValue = mRHValue;
    this.mRightBottomLayout = mRightBottomLayout;
    this.mRightTopLayout = mRightTopLayout;
    this.mTrunkStandard = mTrunkStandard;
    this.mTrunkValue = mTrunkValue;
    this.muscleUnit = muscleUnit;
    this.rn8Layout = rn8Layout;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the cast root that bind stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * params and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ReportElecContenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it directly
   * and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ReportElecContenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false, so the inflater builds layout params suited to parent without
    // attaching. Attaching is done below so that the inflated root, not parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.report_elec_conten_layout, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing the exception is
      // thrown with the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one made by inflate. A found view of
   * the wrong class fails its cast with ClassCastException instead of reaching the missing-view
   * error.
   */
  @NonNull
  public static ReportElecContenLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Every lookup sets id just before its null check, so on break id holds the first missing view
    // in this order: a views, then m views, then muscleUnit.
    missingId: {
      id = R.id.aContentLayout;
      LinearLayout aContentLayout = (LinearLayout) rootView.findViewById(id);
      if (aContentLayout == null) {
        break missingId;
      }

      id = R.id.aLFStandard;
      TextView aLFStandard = (TextView) rootView.findViewById(id);
      if (aLFStandard == null) {
        break missingId;
      }

      id = R.id.aLFValue;
      TextView aLFValue = (TextView) rootView.findViewById(id);
      if (aLFValue == null) {
        break missingId;
      }

      id = R.id.aLHStandard;
      TextView aLHStandard = (TextView) rootView.findViewById(id);
      if (aLHStandard == null) {
        break missingId;
      }

      id = R.id.aLHValue;
      TextView aLHValue = (TextView) rootView.findViewById(id);
      if (aLHValue == null) {
        break missingId;
      }

      id = R.id.aLeftBottomLayout;
      LinearLayout aLeftBottomLayout = (LinearLayout) rootView.findViewById(id);
      if (aLeftBottomLayout == null) {
        break missingId;
      }

      id = R.id.aLeftTopLayout;
      LinearLayout aLeftTopLayout = (LinearLayout) rootView.findViewById(id);
      if (aLeftTopLayout == null) {
        break missingId;
      }

      id = R.id.aRFStandard;
      TextView aRFStandard = (TextView) rootView.findViewById(id);
      if (aRFStandard == null) {
        break missingId;
      }

      id = R.id.aRFValue;
      TextView aRFValue = (TextView) rootView.findViewById(id);
      if (aRFValue == null) {
        break missingId;
      }

      id = R.id.aRHStandard;
      TextView aRHStandard = (TextView) rootView.findViewById(id);
      if (aRHStandard == null) {
        break missingId;
      }

      id = R.id.aRHValue;
      TextView aRHValue = (TextView) rootView.findViewById(id);
      if (aRHValue == null) {
        break missingId;
      }

      id = R.id.aRightBottomLayout;
      LinearLayout aRightBottomLayout = (LinearLayout) rootView.findViewById(id);
      if (aRightBottomLayout == null) {
        break missingId;
      }

      id = R.id.aRightTopLayout;
      LinearLayout aRightTopLayout = (LinearLayout) rootView.findViewById(id);
      if (aRightTopLayout == null) {
        break missingId;
      }

      id = R.id.aTrunkStandard;
      TextView aTrunkStandard = (TextView) rootView.findViewById(id);
      if (aTrunkStandard == null) {
        break missingId;
      }

      id = R.id.aTrunkValue;
      TextView aTrunkValue = (TextView) rootView.findViewById(id);
      if (aTrunkValue == null) {
        break missingId;
      }

      // m lookups start only after all fifteen a views were found. For example, with both aLFValue
      // and mTrunkValue absent, the break happens at aLFValue and the error names only that one.
      id = R.id.mContentLayout;
      LinearLayout mContentLayout = (LinearLayout) rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mLFStandard;
      TextView mLFStandard = (TextView) rootView.findViewById(id);
      if (mLFStandard == null) {
        break missingId;
      }

      id = R.id.mLFValue;
      TextView mLFValue = (TextView) rootView.findViewById(id);
      if (mLFValue == null) {
        break missingId;
      }

      id = R.id.mLHStandard;
      TextView mLHStandard = (TextView) rootView.findViewById(id);
      if (mLHStandard == null) {
        break missingId;
      }

      id = R.id.mLHValue;
      TextView mLHValue = (TextView) rootView.findViewById(id);
      if (mLHValue == null) {
        break missingId;
      }

      id = R.id.mLeftBottomLayout;
      LinearLayout mLeftBottomLayout = (LinearLayout) rootView.findViewById(id);
      if (mLeftBottomLayout == null) {
        break missingId;
      }

      id = R.id.mLeftTopLayout;
      LinearLayout mLeftTopLayout = (LinearLayout) rootView.findViewById(id);
      if (mLeftTopLayout == null) {
        break missingId;
      }

      id = R.id.mRFStandard;
      TextView mRFStandard = (TextView) rootView.findViewById(id);
      if (mRFStandard == null) {
        break missingId;
      }

      id = R.id.mRFValue;
      TextView mRFValue = (TextView) rootView.findViewById(id);
      if (mRFValue == null) {
        break missingId;
      }

      id = R.id.mRHStandard;
      TextView mRHStandard = (TextView) rootView.findViewById(id);
      if (mRHStandard == null) {
        break missingId;
      }

      id = R.id.mRHValue;
      TextView mRHValue = (TextView) rootView.findViewById(id);
      if (mRHValue == null) {
        break missingId;
      }

      id = R.id.mRightBottomLayout;
      LinearLayout mRightBottomLayout = (LinearLayout) rootView.findViewById(id);
      if (mRightBottomLayout == null) {
        break missingId;
      }

      id = R.id.mRightTopLayout;
      LinearLayout mRightTopLayout = (LinearLayout) rootView.findViewById(id);
      if (mRightTopLayout == null) {
        break missingId;
      }

      id = R.id.mTrunkStandard;
      TextView mTrunkStandard = (TextView) rootView.findViewById(id);
      if (mTrunkStandard == null) {
        break missingId;
      }

      id = R.id.mTrunkValue;
      TextView mTrunkValue = (TextView) rootView.findViewById(id);
      if (mTrunkValue == null) {
        break missingId;
      }

      id = R.id.muscleUnit;
      TextView muscleUnit = (TextView) rootView.findViewById(id);
      if (muscleUnit == null) {
        break missingId;
      }

      // rn8Layout needs no id and cannot be missing. The cast runs only after all 31 id checks
      // pass, so a root that is not a LinearLayout throws ClassCastException here rather than
      // earlier.
      LinearLayout rn8Layout = (LinearLayout) rootView;

      // The root is cast again for the rootView field, so the binding holds the same object twice.
      return new ReportElecContenLayoutBinding((LinearLayout) rootView, aContentLayout, aLFStandard,
          aLFValue, aLHStandard, aLHValue, aLeftBottomLayout, aLeftTopLayout, aRFStandard, aRFValue,
          aRHStandard, aRHValue, aRightBottomLayout, aRightTopLayout, aTrunkStandard, aTrunkValue,
          mContentLayout, mLFStandard, mLFValue, mLHStandard, mLHValue, mLeftBottomLayout,
          mLeftTopLayout, mRFStandard, mRFValue, mRHStandard, mRHValue, mRightBottomLayout,
          mRightTopLayout, mTrunkStandard, mTrunkValue, muscleUnit, rn8Layout);
    }
    // getResourceName returns the full package:type/entry name for id, so the message shows which
    // id from which package was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return type; a caller that
    // catches the exception finds the id name in getMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
