/*
 * Binds the input_shop_info_dilog layout: a LinearLayout root with one text view, one image view
 * and two edit texts, held as final fields. Callers either inflate through one of the two inflate
 * overloads or pass an already inflated view to bind. Bind checks each child in turn, so a binding
 * is only built when all four are present.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class InputShopInfoDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addShopTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText shopNumberEt;

  @NonNull
  public final EditText shopPasswordEt;

  private InputShopInfoDilogBinding(@NonNull LinearLayout rootView, @NonNull TextView addShopTv,
      @NonNull ImageView closeIv, @NonNull EditText shopNumberEt,
      @NonNull EditText shopPasswordEt) {
    this.rootView = rootView;
    this.addShopTv = addShopTv;
    this.closeIv = closeIv;
    this.shopNumberEt = shopNumberEt;
    this.shopPasswordEt = shopPasswordEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputShopInfoDilogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither passes a parent nor attaches, so the root gets no layout params from a
    // parent until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputShopInfoDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the attachToParent branch below, and that branch calls addView on
    // parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.input_shop_info_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputShopInfoDilogBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the search. For example, if both shop_number_et and
    // shop_password_et are absent, id still holds shop_number_et at the break, so only that one is
    // named.
    missingId: {
      id = R.id.add_shop_tv;
      TextView addShopTv = ViewBindings.findChildViewById(rootView, id);
      if (addShopTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.shop_number_et;
      EditText shopNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (shopNumberEt == null) {
        break missingId;
      }

      id = R.id.shop_password_et;
      EditText shopPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (shopPasswordEt == null) {
        break missingId;
      }

      return new InputShopInfoDilogBinding((LinearLayout) rootView, addShopTv, closeIv,
          shopNumberEt, shopPasswordEt);
    }
    // The integer ID is turned into its resource name, so the message reads the fixed prefix
    // followed by that name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
