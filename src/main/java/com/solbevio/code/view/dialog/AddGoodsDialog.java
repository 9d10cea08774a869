/*
 * Bottom-anchored dialog that searches goods by name page by page and, when an item is tapped,
 * fetches its share link and hands the item to the callback. getGoods runs each page request on a
 * worker thread, converts the result into GoodsEntity objects through a Gson round-trip, appends
 * them to goodsEntityList and posts refreshAdapter back to the view. A search button resets paging
 * and the list, and reaching the bottom of the list asks for the next page. A tap stores
 * selectPosition and calls getGoodsShareLink, which closes the dialog only on success.
 */
package com.solbevio.code.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.databinding.DialogAddGoodsLayoutBinding;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.retail.GoodsEntity;
import com.solbevio.code.view.adapter.GoodsAdapter;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AddGoodsDialog extends BaseDialog {

    private static final String TAG = "AddGoodsDialog";
    /**
     * Results gathered across pages; a fresh search swaps in a new list, which refreshAdapter then
     * passes to the adapter.
     */
    private List<GoodsEntity> goodsEntityList;
    /**
     * Created on the first refreshAdapter call and reused afterwards.
     */
    private GoodsAdapter goodsAdapter;
    private Context mCtx;
    private GoodsCallback goodsCallback;
    private DialogAddGoodsLayoutBinding binding;
    /**
     * Flag raised only while afterTextChanged updates the delete icon.
     */
    private boolean isChange = false;
    /**
     * Zero-based page index, advanced after each page that comes back.
     */
    private int pageNo = 0;
    /**
     * A page shorter than this is taken as the last one; for example, 7 items back means no
     * further page is requested.
     */
    private int pageSize = 10;
    /**
     * Set by a short or empty page; it blocks next-page requests until a search resets it.
     */
    private boolean isAllLoad = false;
    /**
     * Set while a page request is running; further page requests are ignored until it ends,
     * a new search still runs.
     */
    private volatile boolean isLoading = false;
    /**
     * Index into goodsEntityList of the tapped item, read by getGoodsShareLink.
     */
    private int selectPosition;

    public AddGoodsDialog(Context context, GoodsCallback goodsCallback) {
        super(context);
        this.mCtx = context;
        this.goodsCallback = goodsCallback;
        this.goodsEntityList = new ArrayList<>();
        initView();
    }

    private void initView() {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_add_goods_layout, null);
        binding = DialogAddGoodsLayoutBinding.bind(root);

        binding.closeIv.setOnClickListener(v -> dismiss());

        binding.nameTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();

                if (!isChange) {
                    isChange = true;
                    // Shows the clear icon only while the field has text.
                    binding.deleteIv.setVisibility(TextUtils.isEmpty(string) ? View.GONE : View.VISIBLE);
                    isChange = false;
                }
            }
        });

        // Setting empty text fires afterTextChanged, which hides the icon again.
        binding.deleteIv.setOnClickListener(v -> binding.nameTv.setText(""));
        // Passing true restarts at page 0 with the current text and an empty list.
        binding.searchBtn.setOnClickListener(v -> getGoods(true));
        binding.goodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // False means nothing is left below. Repeated calls are dropped in getGoods while
                // a page is loading or after the last page.
                if (!recyclerView.canScrollVertically(1)) {
                    getGoods(false);
                }
            }
        });
        // Runs before the first load so the adapter exists and the empty view shows while page 0
        // is fetched.
        refreshAdapter();
        // The first query uses whatever the name field holds, which is empty at creation.
        getGoods(false);

        // Pins the dialog window to the bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        addView(root,0f);
    }

    private void refreshAdapter(){
        // The empty view and the list always get opposite visibilities, decided by whether any
        // goods are loaded.
        binding.emptyLl.setVisibility(goodsEntityList == null || goodsEntityList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.goodsList.setVisibility(goodsEntityList != null && !goodsEntityList.isEmpty() ? View.VISIBLE : View.GONE);
        if (goodsAdapter == null) {
            goodsAdapter = new GoodsAdapter(new GoodsAdapter.OnGoodsAddListener() {
                @Override
                public void onClick(int index) {
                    // Ignores indexes outside the current list.
                    if (index > -1 && index < goodsEntityList.size()) {
                        // Without a callback a tap does nothing, and no link request is sent.
                        if (goodsCallback != null) {
                            selectPosition = index;
                            getGoodsShareLink();
                        }
                    }
                }
            });
            binding.goodsList.setAdapter(goodsAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mCtx, LinearLayoutManager.VERTICAL, false);
            binding.goodsList.setLayoutManager(layoutManager);
        }
        // Hands over the current list on every call, so a list replaced by a search reaches the
        // adapter.
        goodsAdapter.setGoodsEntityList(goodsEntityList);
    }

    /**
     *  查询商品列表
     */
    private void getGoods(boolean refresh) {
        // For example, hitting the bottom twice during one request makes the second call return
        // here.
        if (isLoading && !refresh) {
            return;
        }
        // Starts a new list object rather than clearing the old one.
        if (refresh) {
            pageNo = 0;
            isAllLoad = false;
            goodsEntityList = new ArrayList<>();
        }
        // Checked after the reset, so a search still runs even when the last page was already
        // reached.
        if (isAllLoad) {
            return;
        }
        // Set before the worker starts, so bottom-scroll calls that arrive meanwhile are dropped.
        isLoading = true;
        LoadDialog.Builder builder = new LoadDialog.Builder(mCtx);
        builder.setShowMessage(false);
        LoadDialog mDialog = builder.create();
        if (mDialog != null) {
            mDialog.show();
        }
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                // Blocking call on the worker thread; the search text is read when the worker
                // runs.
                Object obj = new ApiImpl(mCtx).getRetailGoodsListSync(pageNo, pageSize, binding.nameTv.getText().toString());
                // pageNo advances only once a page has been parsed.

                if (mDialog != null) mDialog.dismiss();
                // A failure marker or null skips parsing and only clears isLoading below.
                if (!(obj instanceof ApiImpl.ApiCallFailInfo) && obj != null) {
                    try {
                        Gson gson = new Gson();
                        // Serialises the returned object and reads it back as a List of
                        // GoodsEntity, turning the raw result into typed entities.
                        String value = gson.toJson(obj);
                        if (!TextUtils.isEmpty(value)) {
                            List<GoodsEntity> list = gson.fromJson(value, new TypeToken<List<GoodsEntity>>() {
                            }.getType());
                            pageNo ++;
                            // With a page size of 10, a full page keeps paging open. A page of 4
                            // items is appended and marks everything loaded. An empty page marks
                            // everything loaded without appending.
                            if (list != null && !list.isEmpty()) {
                                if (list.size() < pageSize) {
                                    isAllLoad = true;
                                }
                                goodsEntityList.addAll(list);
                            } else {
                                isAllLoad = true;
                            }
                            // The adapter refresh and the isLoading reset are posted together, so
                            // the next page can only start after the adapter has the new items.
                            binding.getRoot().post(new Runnable() {
                                @Override
                                public void run() {
                                    refreshAdapter();
                                    isLoading = false;
                                }
                            });
                            // Skips the reset below, which the posted runnable does instead.
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                isLoading = false;
            }
        });
    }

    /**
     *  获取商品分享链接
     */
    private void getGoodsShareLink() {
        AccountEntity accountEntity = Account.getInstance(mCtx).getAccountInfo();
        // Needs a selection inside the list and an account with a phone number; otherwise it
        // returns before any loading dialog appears.
        if (goodsEntityList == null || goodsEntityList.isEmpty() || selectPosition < 0 || selectPosition >= goodsEntityList.size() || accountEntity == null || accountEntity.getPhone() == null) {
            return;
        }
        LoadDialog.Builder builder = new LoadDialog.Builder(mCtx);
        builder.setShowMessage(false);
        LoadDialog mDialog = builder.create();
        if (mDialog != null) {
            mDialog.show();
        }
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                // The item is taken on the worker thread from the current list at selectPosition.
                GoodsEntity goodsEntity = goodsEntityList.get(selectPosition);
                Object obj = new ApiImpl(mCtx).getRetailGoodsShareLinkSync(accountEntity.getPhone(), goodsEntity.getItemAlias(), goodsEntity.getItemId());
                if (mDialog != null) mDialog.dismiss();
                // Only a non-null result that is not a failure marker is used, cast to String as
                // the link. Otherwise the dialog stays open with no message.
                if (!(obj instanceof ApiImpl.ApiCallFailInfo) && obj != null) {
                    // Writes the link onto the entity itself, which is the same object held in
                    // goodsEntityList.
                    goodsEntity.setItemUrl((String) obj);
                    binding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            // The callback gets the entity with its link set, before the dialog is
                            // dismissed.
                            if (goodsCallback != null) {
                                goodsCallback.onConfirm(goodsEntity);
                            }
                            dismiss();
                        }
                    });
                }

            }
        });
    }

    /**
     * Receives the chosen goods item with its share link filled in.
     */
    public interface GoodsCallback {
        void onConfirm(GoodsEntity goodsEntity);
    }

}
