/*
 * Gives typed access to the views of the activity_sport_search layout, whose root is a
 * SwipeRefreshLayout. Callers inflate the layout or pass an existing tree to bind. bind looks up
 * fifteen children by id: the search field and cancel text, the history and flow layouts, the
 * list, the empty-result views and the quick-add controls. The field swipRefLl takes the root
 * itself rather than a child. Lookups run in a fixed order, and the first null ends binding with
 * an exception naming that id. Only a fully resolved tree yields an object, so all sixteen public
 * fields are non-null once construction returns. getRoot returns the same SwipeRefreshLayout the
 * caller attaches to the screen.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.flowLayout.FlowLayout1;

public final class ActivitySportSearchBinding implements ViewBinding {
  /**
   * The SwipeRefreshLayout at the top of the tree; swipRefLl refers to the same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout addListLl;

  @NonNull
  public final TextView cancelBto;

  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final Button fastAddBt;

  /**
   * FlowLayout1 view found under the id_flowlayout id.
   */
  @NonNull
  public final FlowLayout1 idFlowlayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView noSearchSportIv;

  @NonNull
  public final TextView noSearchSportTv;

  @NonNull
  public final LinearLayout noSearchToFastAddLl;

  @NonNull
  public final LinearLayout noSportLl;

  /**
   * A plain RecyclerView, unlike the LRecyclerView used by the slim transform screen.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchHistoryLl;

  /**
   * Alias of the root, not a separate view; bind fills it with a cast, so it can never be reported
   * missing.
   */
  @NonNull
  public final SwipeRefreshLayout swipRefLl;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView toFastAddFoodTv;

  /**
   * Private, with one argument per field; only bind calls it, and only after all fifteen lookups
   * and the root cast have succeeded.
   */
  private ActivitySportSearchBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout addListLl, @NonNull TextView cancelBto,
      @NonNull ImageView deleteHistory, @NonNull Button fastAddBt,
      @NonNull FlowLayout1 idFlowlayout, @NonNull LinearLayout mainLayout,
      @NonNull ImageView noSearchSportIv, @NonNull TextView noSearchSportTv,
      @NonNull LinearLayout noSearchToFastAddLl, @NonNull LinearLayout noSportLl,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEdit,
      @NonNull LinearLayout searchHistoryLl, @NonNull SwipeRefreshLayout swipRefLl,
      @NonNull LinearLayout titleBarLayout, @NonNull TextView toFastAddFoodTv) {
    this.rootView = rootView;
    this.addListLl = addListLl;
    this.cancelBto = cancelBto;
    this.deleteHistory = deleteHistory;
    this.fastAddBt = fastAddBt;
    this.idFlowlayout = idFlowlayout;
    this.mainLayout = mainLayout;
    this.noSearchSportIv = noSearchSportIv;
    this.noSearchSportTv = noSearchSportTv;
    this.noSearchToFastAddLl = noSearchToFastAddLl;
    this.noSportLl = noSportLl;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchHistoryLl = searchHistoryLl;
    this.swipRefLl = swipRefLl;
    this.titleBarLayout = titleBarLayout;
    this.toFastAddFoodTv = toFastAddFoodTv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout params for the
    // root, and adding it is done next. With a null parent and true, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_sport_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached; attaching does not change which children
    // can be found.
    return bind(root);
  }

  @NonNull
  public static ActivitySportSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was absent. For
    // example, if no_sport_ll is missing, the block exits at that check with id set to
    // R.id.no_sport_ll, and none of the later lookups run.
    missingId: {
      id = R.id.add_list_ll;
      LinearLayout addListLl = ViewBindings.findChildViewById(rootView, id);
      if (addListLl == null) {
        break missingId;
      }

      id = R.id.cancelBto;
      TextView cancelBto = ViewBindings.findChildViewById(rootView, id);
      if (cancelBto == null) {
        break missingId;
      }

      id = R.id.delete_history;
      ImageView deleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (deleteHistory == null) {
        break missingId;
      }

      id = R.id.fast_add_bt;
      Button fastAddBt = ViewBindings.findChildViewById(rootView, id);
      if (fastAddBt == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      FlowLayout1 idFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_search_sport_iv;
      ImageView noSearchSportIv = ViewBindings.findChildViewById(rootView, id);
      if (noSearchSportIv == null) {
        break missingId;
      }

      id = R.id.no_search_sport_tv;
      TextView noSearchSportTv = ViewBindings.findChildViewById(rootView, id);
      if (noSearchSportTv == null) {
        break missingId;
      }

      id = R.id.no_search_to_fast_add_ll;
      LinearLayout noSearchToFastAddLl = ViewBindings.findChildViewById(rootView, id);
      if (noSearchToFastAddLl == null) {
        break missingId;
      }

      id = R.id.no_sport_ll;
      LinearLayout noSportLl = ViewBindings.findChildViewById(rootView, id);
      if (noSportLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_history_ll;
      LinearLayout searchHistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLl == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only the root's descendants
      // and would never match the root itself. Throws ClassCastException if the root has another
      // type.
      SwipeRefreshLayout swipRefLl = (SwipeRefreshLayout) rootView;

      id = R.id.titleBarLayout;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.to_fast_add_food_tv;
      TextView toFastAddFoodTv = ViewBindings.findChildViewById(rootView, id);
      if (toFastAddFoodTv == null) {
        break missingId;
      }

      return new ActivitySportSearchBinding((SwipeRefreshLayout) rootView, addListLl, cancelBto,
          deleteHistory, fastAddBt, idFlowlayout, mainLayout, noSearchSportIv, noSearchSportTv,
          noSearchToFastAddLl, noSportLl, recyclerView, searchEdit, searchHistoryLl, swipRefLl,
          titleBarLayout, toFastAddFoodTv);
    }
    // getResourceName turns the int id into package:type/name form, so the message ends in id/
    // followed by the missing name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
