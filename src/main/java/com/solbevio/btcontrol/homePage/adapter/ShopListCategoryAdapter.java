/*
 * Keeps its own copy of goods categories and shows each as a row bound by ShopListCategoryVH,
 * which reads the package-visible mCurrentCateGory and mCallback directly. A row click only
 * reaches the callback; the highlight moves when the caller passes a bean to setCurrentCategory,
 * which rebinds every row.
 */
package com.solbevio.btcontrol.homePage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.good.GoodCategoryBean;

import java.util.LinkedList;
import java.util.List;

public class ShopListCategoryAdapter extends RecyclerView.Adapter<ShopListCategoryVH> {

    public interface Callback {
        void onClicked(GoodCategoryBean bean);
    }

    /**
     * A separate list, so later changes to the caller's list do not show until updateItems is
     * called.
     */
    private List<GoodCategoryBean> mItems = new LinkedList<>();
    Callback mCallback;
    GoodCategoryBean mCurrentCateGory;

    public ShopListCategoryAdapter(List<GoodCategoryBean> items, Callback callback) {
        mCallback = callback;
        if (items != null) {
            mItems.addAll(items);
        }
    }

    /**
     * Clears and refills the copy; a null list leaves the adapter with no rows.
     */
    public void updateItems(List<GoodCategoryBean> items) {
        if (mItems == null) {
            mItems = new LinkedList<>();
        }
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setCurrentCategory(GoodCategoryBean category) {
        mCurrentCateGory = category;
        notifyDataSetChanged();
    }

    /**
     * indexOf matches through GoodCategoryBean's equals, while rows highlight by reference; the
     * result is -1 when nothing is selected, the list is empty or the bean is absent.
     */
    public int getCurCategoryPos() {
        if (mCurrentCateGory == null) {
            return -1;
        }
        if (mItems == null || mItems.isEmpty()) {
            return -1;
        }
        return mItems.indexOf(mCurrentCateGory);
    }

    @NonNull
    @Override
    public ShopListCategoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopListCategoryVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_list_category_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopListCategoryVH holder, int position) {
        holder.bindData(mItems.get(position), position, this);
    }

    @Override
    public int getItemCount() {
        if (mItems != null) {
            return mItems.size();
        }
        return 0;
    }


}
