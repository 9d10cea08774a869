/*
 * Binds the combo_dialog layout, whose ScrollView root holds nutrient text fields, a
 * MyGoalProgressView, a name-entry row with an EditText and a Button, a RecyclerView list, and
 * close and confirm controls. inflate always delegates to bind, which looks up seventeen children
 * by id one at a time. Any missing child stops construction, and a NullPointerException reports
 * the first id not found. parentSlv is not looked up at all: it is the root itself, so rootView
 * and parentSlv refer to the same ScrollView.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MyGoalProgressView;
import com.solbevio.code.view.text.CustomTextView;

public final class ComboDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed publicly as parentSlv.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextView allHotTv;

  @NonNull
  public final TextView carbonWaterProportion;

  @NonNull
  public final TextView carbonWaterValue;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final TextView fatProportion;

  @NonNull
  public final TextView fatValue;

  @NonNull
  public final LinearLayout inputNameLl;

  @NonNull
  public final LinearLayout listLl;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final Button nameSureBt;

  @NonNull
  public final MyGoalProgressView nutrientIpc;

  @NonNull
  public final ScrollView parentSlv;

  @NonNull
  public final TextView protonProportion;

  @NonNull
  public final TextView protonValue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sureBto;

  /**
   * Typed as a plain View, so bind accepts any view class that carries top_view_v.
   */
  @NonNull
  public final View topViewV;

  /**
   * Parameters follow field order, and bind passes them in that same order. Adding a view
   * therefore means editing the fields, this signature and the call in bind together.
   */
  private ComboDialogBinding(@NonNull ScrollView rootView, @NonNull CustomTextView allHotTv,
      @NonNull TextView carbonWaterProportion, @NonNull TextView carbonWaterValue,
      @NonNull ImageView closeIcon, @NonNull TextView detailsTv, @NonNull TextView fatProportion,
      @NonNull TextView fatValue, @NonNull LinearLayout inputNameLl, @NonNull LinearLayout listLl,
      @NonNull EditText nameEdit, @NonNull Button nameSureBt,
      @NonNull MyGoalProgressView nutrientIpc, @NonNull ScrollView parentSlv,
      @NonNull TextView protonProportion, @NonNull TextView protonValue,
      @NonNull RecyclerView recyclerView, @NonNull TextView sureBto, @NonNull View topViewV) {
    this.rootView = rootView;
    this.allHotTv = allHotTv;
    this.carbonWaterProportion = carbonWaterProportion;
    this.carbonWaterValue = carbonWaterValue;
    this.closeIcon = closeIcon;
    this.detailsTv = detailsTv;
    this.fatProportion = fatProportion;
    this.fatValue = fatValue;
    this.inputNameLl = inputNameLl;
    this.listLl = listLl;
    this.nameEdit = nameEdit;
    this.nameSureBt = nameSureBt;
    this.nutrientIpc = nutrientIpc;
    this.parentSlv = parentSlv;
    this.protonProportion = protonProportion;
    this.protonValue = protonValue;
    this.recyclerView = recyclerView;
    this.sureBto = sureBto;
    this.topViewV = topViewV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and is added by hand only when asked. With attachToParent set
    // to true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.combo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboDialogBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup writes id before searching, so a break leaves id pointing at the view that
    // failed. For instance, if carbon_water_value is missing after all_hot_tv and
    // carbon_water_proportion succeed, the message names carbon_water_value and no later ids are
    // checked.
    missingId: {
      id = R.id.all_hot_tv;
      CustomTextView allHotTv = ViewBindings.findChildViewById(rootView, id);
      if (allHotTv == null) {
        break missingId;
      }

      id = R.id.carbon_water_proportion;
      TextView carbonWaterProportion = ViewBindings.findChildViewById(rootView, id);
      if (carbonWaterProportion == null) {
        break missingId;
      }

      id = R.id.carbon_water_value;
      TextView carbonWaterValue = ViewBindings.findChildViewById(rootView, id);
      if (carbonWaterValue == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.fat_proportion;
      TextView fatProportion = ViewBindings.findChildViewById(rootView, id);
      if (fatProportion == null) {
        break missingId;
      }

      id = R.id.fat_value;
      TextView fatValue = ViewBindings.findChildViewById(rootView, id);
      if (fatValue == null) {
        break missingId;
      }

      id = R.id.input_name_ll;
      LinearLayout inputNameLl = ViewBindings.findChildViewById(rootView, id);
      if (inputNameLl == null) {
        break missingId;
      }

      id = R.id.list_ll;
      LinearLayout listLl = ViewBindings.findChildViewById(rootView, id);
      if (listLl == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_sure_bt;
      Button nameSureBt = ViewBindings.findChildViewById(rootView, id);
      if (nameSureBt == null) {
        break missingId;
      }

      id = R.id.nutrient_ipc;
      MyGoalProgressView nutrientIpc = ViewBindings.findChildViewById(rootView, id);
      if (nutrientIpc == null) {
        break missingId;
      }

      // There is no id check here because the root is cast directly. This step cannot break out,
      // but a root that is not a ScrollView throws ClassCastException.
      ScrollView parentSlv = (ScrollView) rootView;

      id = R.id.proton_proportion;
      TextView protonProportion = ViewBindings.findChildViewById(rootView, id);
      if (protonProportion == null) {
        break missingId;
      }

      id = R.id.proton_value;
      TextView protonValue = ViewBindings.findChildViewById(rootView, id);
      if (protonValue == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      id = R.id.top_view_v;
      // findChildViewById is given no expected type beyond View, so any element carrying this id
      // satisfies the lookup.
      View topViewV = ViewBindings.findChildViewById(rootView, id);
      if (topViewV == null) {
        break missingId;
      }

      // The first argument and parentSlv are the same cast of rootView.
      return new ComboDialogBinding((ScrollView) rootView, allHotTv, carbonWaterProportion,
          carbonWaterValue, closeIcon, detailsTv, fatProportion, fatValue, inputNameLl, listLl,
          nameEdit, nameSureBt, nutrientIpc, parentSlv, protonProportion, protonValue, recyclerView,
          sureBto, topViewV);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
