/*
 * Gives typed access to a layout with three TextView inputs and five ImageViews. It creates or
 * attaches that layout through the data binding library. Each inflate and bind overload either
 * supplies DataBindingUtil's default component or forwards the caller's one. All paths end in
 * inflateInternal or the base bind with drink_num_set_view_managr_layout. All eight fields are
 * final and set once, by the constructor that DrinkNumSetViewManagrLayoutBindingImpl calls.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class DrinkNumSetViewManagrLayoutBinding extends ViewDataBinding {
  /**
   * Declared as TextView; the input_value0_et id must sit on a TextView or a subclass of it.
   */
  @NonNull
  public final TextView inputValue0Et;

  @NonNull
  public final TextView inputValue1Et;

  @NonNull
  public final TextView inputValue2Et;

  /**
   * The three groups, inputValue0Et to inputValue2Et, isVipUse2Iv and isVipUseIv, and the three
   * itemImg views, follow the alphabetical order of their ids, not their place in the layout.
   */
  @NonNull
  public final ImageView isVipUse2Iv;

  @NonNull
  public final ImageView isVipUseIv;

  @NonNull
  public final ImageView itemImgInput1Iv;

  @NonNull
  public final ImageView itemImgInput2Iv;

  @NonNull
  public final ImageView itemImgIv;

  /**
   * The parameters come in the same order as the slots that DrinkNumSetViewManagrLayoutBindingImpl
   * maps, 1 to 8. Reordering one side without the other would give fields the wrong views.
   * _localFieldCount is 0 from that subclass.
   */
  protected DrinkNumSetViewManagrLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView inputValue0Et, TextView inputValue1Et, TextView inputValue2Et, ImageView isVipUse2Iv, ImageView isVipUseIv, ImageView itemImgInput1Iv, ImageView itemImgInput2Iv, ImageView itemImgIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputValue0Et = inputValue0Et;
    this.inputValue1Et = inputValue1Et;
    this.inputValue2Et = inputValue2Et;
    this.isVipUse2Iv = isVipUse2Iv;
    this.isVipUseIv = isVipUseIv;
    this.itemImgInput1Iv = itemImgInput1Iv;
    this.itemImgInput2Iv = itemImgInput2Iv;
    this.itemImgIv = itemImgIv;
  }

  @NonNull
  public static DrinkNumSetViewManagrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drink_num_set_view_managr_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DrinkNumSetViewManagrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<DrinkNumSetViewManagrLayoutBinding>inflateInternal(inflater, R.layout.drink_num_set_view_managr_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DrinkNumSetViewManagrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrinkNumSetViewManagrLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the inflated root gets no parent layout params.
    return ViewDataBinding.<DrinkNumSetViewManagrLayoutBinding>inflateInternal(inflater, R.layout.drink_num_set_view_managr_layout, null, false, component);
  }

  public static DrinkNumSetViewManagrLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrinkNumSetViewManagrLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result; view is expected to be the root of this layout.
    return (DrinkNumSetViewManagrLayoutBinding)bind(component, view, R.layout.drink_num_set_view_managr_layout);
  }
}
