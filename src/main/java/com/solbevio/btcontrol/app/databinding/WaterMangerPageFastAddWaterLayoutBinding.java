/*
 * Holds typed references to the views of the fast-add-water page layout. That layout has a
 * FrameLayout root, an auto-add frame, four slots and an edit-cup-type image, and each slot is an
 * image, a container and a name label. Callers either inflate the layout through inflate, which
 * then delegates to bind, or pass an already inflated view straight to bind. bind resolves every
 * child by id before the private constructor runs, so a finished binding never holds a null view,
 * and a failed lookup ends in an exception naming that id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class WaterMangerPageFastAddWaterLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the passed
   * view to FrameLayout, so binding a view of any other type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout autoAddWaterFl;

  @NonNull
  public final ImageView mainFoureIv;

  @NonNull
  public final LinearLayout mainFoureLl;

  @NonNull
  public final TextView mainFoureNameTv;

  @NonNull
  public final ImageView mainOneIv;

  @NonNull
  public final LinearLayout mainOneLl;

  @NonNull
  public final TextView mainOneNameTv;

  @NonNull
  public final ImageView mainThreeIv;

  @NonNull
  public final LinearLayout mainThreeLl;

  @NonNull
  public final TextView mainThreeNameTv;

  @NonNull
  public final ImageView mainTwoIv;

  @NonNull
  public final LinearLayout mainTwoLl;

  @NonNull
  public final TextView mainTwoNameTv;

  @NonNull
  public final ImageView toEditerCupTypeIv;

  /**
   * Arguments are positional and several share a type, for example five ImageView parameters.
   * Reordering them here or at the call in bind would still compile but would wire the wrong view
   * into a field.
   */
  private WaterMangerPageFastAddWaterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout autoAddWaterFl, @NonNull ImageView mainFoureIv,
      @NonNull LinearLayout mainFoureLl, @NonNull TextView mainFoureNameTv,
      @NonNull ImageView mainOneIv, @NonNull LinearLayout mainOneLl,
      @NonNull TextView mainOneNameTv, @NonNull ImageView mainThreeIv,
      @NonNull LinearLayout mainThreeLl, @NonNull TextView mainThreeNameTv,
      @NonNull ImageView mainTwoIv, @NonNull LinearLayout mainTwoLl, @NonNull TextView mainTwoNameTv,
      @NonNull ImageView toEditerCupTypeIv) {
    this.rootView = rootView;
    this.autoAddWaterFl = autoAddWaterFl;
    this.mainFoureIv = mainFoureIv;
    this.mainFoureLl = mainFoureLl;
    this.mainFoureNameTv = mainFoureNameTv;
    this.mainOneIv = mainOneIv;
    this.mainOneLl = mainOneLl;
    this.mainOneNameTv = mainOneNameTv;
    this.mainThreeIv = mainThreeIv;
    this.mainThreeLl = mainThreeLl;
    this.mainThreeNameTv = mainThreeNameTv;
    this.mainTwoIv = mainTwoIv;
    this.mainTwoLl = mainTwoLl;
    this.mainTwoNameTv = mainTwoNameTv;
    this.toEditerCupTypeIv = toEditerCupTypeIv;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no LayoutParams from a parent and
   * the view stays detached for the caller to add.
   */
  @NonNull
  public static WaterMangerPageFastAddWaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterMangerPageFastAddWaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent, when given, only supplies LayoutParams. Attaching
    // is done by the explicit addView below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.water_manger_page_fast_add_water_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterMangerPageFastAddWaterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block has a single exit. Each failed lookup breaks out with id still set to the
    // view it was seeking, and only the code after the block turns that id into an error. For
    // example, if main_one_iv is absent, the four earlier lookups succeed and id holds
    // R.id.main_one_iv. The exception then names that resource, and the later views are never
    // searched.
    missingId: {
      id = R.id.auto_add_water_fl;
      FrameLayout autoAddWaterFl = ViewBindings.findChildViewById(rootView, id);
      if (autoAddWaterFl == null) {
        break missingId;
      }

      id = R.id.main_foure_iv;
      ImageView mainFoureIv = ViewBindings.findChildViewById(rootView, id);
      if (mainFoureIv == null) {
        break missingId;
      }

      id = R.id.main_foure_ll;
      LinearLayout mainFoureLl = ViewBindings.findChildViewById(rootView, id);
      if (mainFoureLl == null) {
        break missingId;
      }

      id = R.id.main_foure_name_tv;
      TextView mainFoureNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mainFoureNameTv == null) {
        break missingId;
      }

      id = R.id.main_one_iv;
      ImageView mainOneIv = ViewBindings.findChildViewById(rootView, id);
      if (mainOneIv == null) {
        break missingId;
      }

      id = R.id.main_one_ll;
      LinearLayout mainOneLl = ViewBindings.findChildViewById(rootView, id);
      if (mainOneLl == null) {
        break missingId;
      }

      id = R.id.main_one_name_tv;
      TextView mainOneNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mainOneNameTv == null) {
        break missingId;
      }

      id = R.id.main_three_iv;
      ImageView mainThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (mainThreeIv == null) {
        break missingId;
      }

      id = R.id.main_three_ll;
      LinearLayout mainThreeLl = ViewBindings.findChildViewById(rootView, id);
      if (mainThreeLl == null) {
        break missingId;
      }

      id = R.id.main_three_name_tv;
      TextView mainThreeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mainThreeNameTv == null) {
        break missingId;
      }

      id = R.id.main_two_iv;
      ImageView mainTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (mainTwoIv == null) {
        break missingId;
      }

      id = R.id.main_two_ll;
      LinearLayout mainTwoLl = ViewBindings.findChildViewById(rootView, id);
      if (mainTwoLl == null) {
        break missingId;
      }

      id = R.id.main_two_name_tv;
      TextView mainTwoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTwoNameTv == null) {
        break missingId;
      }

      id = R.id.to_editer_cup_type_iv;
      ImageView toEditerCupTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (toEditerCupTypeIv == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups have succeeded. The root is cast here, after the
      // children, so a wrong root type surfaces as a ClassCastException rather than a missing-id
      // error.
      return new WaterMangerPageFastAddWaterLayoutBinding((FrameLayout) rootView, autoAddWaterFl,
          mainFoureIv, mainFoureLl, mainFoureNameTv, mainOneIv, mainOneLl, mainOneNameTv,
          mainThreeIv, mainThreeLl, mainThreeNameTv, mainTwoIv, mainTwoLl, mainTwoNameTv,
          toEditerCupTypeIv);
    }
    // Only the first missing view is reported, because the block is left at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
