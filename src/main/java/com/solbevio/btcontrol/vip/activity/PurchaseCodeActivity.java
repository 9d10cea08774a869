/*
 * Shows the user's purchase codes in a vertical list, swapping in an empty view when there are
 * none, and lets the user copy a code or open an apply dialog. onCreate inflates the layout and
 * obtains the view model. It then builds the adapter from the view model's current list before
 * subscribing to list changes, so existing data shows at once and later updates go through
 * updatePurchaseList. The dialog's success callback only calls loadData on the view model and
 * never touches the list or adapter directly.
 */
package com.solbevio.btcontrol.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.PurchaseCodeActivityBinding;
import com.solbevio.btcontrol.dialog.PurchaseCodeApplyDialog;
import com.solbevio.btcontrol.vip.PurchaseCodeAdapter;
import com.solbevio.btcontrol.vip.PurchaseCodeInfo;
import com.solbevio.btcontrol.vip.PurchaseCodeViewModel;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;

import java.util.List;

public class PurchaseCodeActivity extends SimpleActivity {
    private PurchaseCodeActivityBinding mBinding;
    private PurchaseCodeAdapter mAdapter;
    private PurchaseCodeViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        mBinding = PurchaseCodeActivityBinding.inflate(layoutInflater, null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        // The view model must exist before initViews, which reads its current list to seed the
        // adapter.
        mViewModel = new ViewModelProvider(this).get(PurchaseCodeViewModel.class);
        initViews();
        // Subscribing after initViews means mAdapter is already set when the first callback
        // arrives.
        observeModels();
    }

    private void observeModels() {
        mViewModel.observePurchaseCodeList(this, list -> {
            updatePurchaseList(list);
        });
    }

    /**
     * Pushes the list into the adapter, then toggles visibility: a null or empty list shows
     * emptyView and hides codeList, and any other list does the reverse. The adapter null check
     * covers calls made before initViews has created it.
     */
    private void updatePurchaseList(List<PurchaseCodeInfo> list) {
        if (mAdapter != null) {
            mAdapter.updateList(list);
        }
        if (list == null || list.isEmpty()) {
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.codeList.setVisibility(View.GONE);
        } else {
            mBinding.emptyView.setVisibility(View.GONE);
            mBinding.codeList.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(v->finish());
        // The header entry passes null, so the dialog opens without a code from the list; row
        // buttons pass their own item through onApply.
        mBinding.toApplyPurchuseCodeEntry.setOnClickListener(v->toApply(null));
        mAdapter = new PurchaseCodeAdapter(mViewModel.getPurchaseCodeList(), new PurchaseCodeAdapter.OpCallback() {
            @Override
            public void onCopy(PurchaseCodeInfo info) {
                PurchaseCodeActivity.this.toCopy(info);
            }

            @Override
            public void onApply(PurchaseCodeInfo info) {
                PurchaseCodeActivity.this.toApply(info);
            }
        });
        mBinding.codeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.codeList.setAdapter(mAdapter);
        // Sets visibility for the seeded list straight away instead of waiting for the first
        // observer callback.
        updateViews();
    }

    private void updateViews() {
        updatePurchaseList(mViewModel.getPurchaseCodeList());
    }

    /**
     * Each call builds a new dialog; on success the view model is asked to load its data again.
     */
    private void toApply(PurchaseCodeInfo info) {
        new PurchaseCodeApplyDialog(this, info, new PurchaseCodeApplyDialog.OpCallback() {
            @Override
            public void onApplySuccess() {
                mViewModel.loadData();
            }
        }).show();
    }

    private void toCopy(PurchaseCodeInfo info) {
        // A null item is ignored silently, with no toast.
        if (info == null) {
            return;
        }
        try {
            ClipboardManager mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Only the code value is copied, under the plain label "text".
            mClipboard.setPrimaryClip(ClipData.newPlainText("text", info.getCodeValue()));
            Toast.makeText(this, getString(R.string.copy_success), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.copy_fail), Toast.LENGTH_SHORT).show();
        }

    }
}
