/*
 * Lists the user's coin-shop purchase records and lets a record's exchange code be redeemed.
 * Records load through OkCoinShopHisViewModel: the first page on open and after each successful
 * redemption, with further pages appended on scroll. A redemption shows a blocking loading dialog
 * that is closed on both success and failure. Separate buttons open the points-record page and the
 * order-list page in web screens.
 */
package com.solbevio.btcontrol.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.OkokCoinShopHisActivityBinding;
import com.solbevio.code.code.business.LoadDilog;
import com.solbevio.code.code.okcoin.bean.OkCoinDetailItemBean;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.NetworkHintUtil;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.youzan.YouZanManager;
import com.solbevio.code.youzan.YouZanShopConfig;
import com.solbevio.community.Utils.RecyclerViewScrollToBottomListener;
import com.solbevio.community.newCommunity.activity.WeimobActivity;

import java.util.List;

public class OkCoinShopHisActivity extends SimpleActivity {
    private OkokCoinShopHisActivityBinding mBinding;
    private OkCoinShopHisViewModel mViewModel;
    private OkCoinShopHisRecordAdapter mAdapter;
    public static void toActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, OkCoinShopHisActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = OkokCoinShopHisActivityBinding.inflate(getLayoutInflater(), null, false);
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(OkCoinShopHisViewModel.class);
        initViews();
        observeModels();
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener((v)->{ finish(); });
        // Opens the points-record web page through YouZanManager with an empty extra argument.
        mBinding.jifenRecordBt.setOnClickListener((v)->{ toJifenRecord(); });
        mBinding.hisList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // onToUse redeems the record's code. onToCommodityDetail ignores the item and always opens
        // the general order list.
        mAdapter = new OkCoinShopHisRecordAdapter(new OkCoinShopHisRecordAdapter.Callback() {
            @Override
            public void onToUse(OkCoinDetailItemBean item) {
                toUse(item);
            }

            @Override
            public void onToCommodityDetail(OkCoinDetailItemBean item) {
                toMyShopOrders();
            }
        });
        mBinding.hisList.setAdapter(mAdapter);
        // The scroll listener is attached before the first load so paging works as soon as rows
        // appear.
        addRecyclerViewScroll();
        updateViews();
        // Initial load clears any rows before adding the first page.
        mViewModel.resetAndLoadData((items)->{
            mAdapter.clearItems();
            onDataLoaded(items);
        });
    }

    private void toJifenRecord() {
        YouZanManager.toYouZhanBrowerActivity(OkCoinShopHisActivity.this, YouZanShopConfig.YOU_ZAN_SCORE_RECORD_PAGE, "");
    }

    private void toMyShopOrders() {
        // The order page opens only when the network check passes.
        if (NetworkHintUtil.judgeNetWork(this)){
            WeimobActivity.startWeimobActivity(this, "https://n.weimob.com/saas/payment/weixinpay/mall_orderlist?piid=YOUR_PIID&vid=0&cid=YOUR_CID", getString(R.string.youzan_title));
        }
    }

    private void toUse(OkCoinDetailItemBean item) {
        if (item == null) {
            return;
        }
        // The loading dialog is shown before the async call, and each callback branch dismisses it
        // so it never stays on screen.
        LoadDilog.INSTANCE.showLoadDilog(this);
        mViewModel.toUseExchangeCode(item.getExchangeCode(), new AsyncCallback() {
            @Override
            public void onSuccess(Object response) {
                LoadDilog.INSTANCE.dimssLoadDilog(OkCoinShopHisActivity.this);
                // A successful redemption reloads from the first page so the record's changed
                // state is shown.
                mViewModel.resetAndLoadData((items)->{
                    mAdapter.clearItems();
                    onDataLoaded(items);
                });
            }

            @Override
            public void onFail(int code, String err_msg) {
                LoadDilog.INSTANCE.dimssLoadDilog(OkCoinShopHisActivity.this);
                // On failure the list is left as it was, and the server message is shown as a
                // short toast.
                CustomToast.showToast(OkCoinShopHisActivity.this, err_msg, Toast.LENGTH_SHORT);
            }
        });
    }

    private void updateViews() {

    }

    private void observeModels() {

    }

    private void addRecyclerViewScroll(){
        mBinding.hisList.addOnScrollListener(new RecyclerViewScrollToBottomListener(
                new RecyclerViewScrollToBottomListener.ScrollToEndListener() {
                    @Override
                    public void onScrollToEnd() {
                        // Appends the next page to the existing rows.
                        mViewModel.loadData((items)->{
                            onDataLoaded(items);
                        });
                    }

                    @Override
                    public void onScrollingToEnd() {
                    }
                })
        );
    }

    private void onDataLoaded(List<OkCoinDetailItemBean> items) {
        mAdapter.updateItems(items);
        updateViewState();
    }

    /**
     * The empty view and the list are swapped so exactly one is visible for the current item
     * count.
     */
    private void updateViewState() {
        if (mAdapter.getItemCount() > 0) {
            mBinding.emptyView.setVisibility(View.GONE);
            mBinding.hisList.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.hisList.setVisibility(View.GONE);
        }
    }
}
