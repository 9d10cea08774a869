/*
 * Shows a dialog with the weighing-scale product's logo and an info list, and fetches the product
 * info from the network only when it is not already cached in DeviceManageTool. The constructor
 * inflates and adds the layout, then initView wires the views and starts getProduct. Every branch
 * of getProduct ends in setProductInfo, which reads the cached JsonProductInfo again and fills the
 * logo and adapter. When that is missing, it falls back to a bundled icon and an empty
 * ProductInfo. A successful response is stored in that cache first, so the cache is the only way
 * fetched data reaches the views.
 */
package com.solbevio.btcontrol.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.solbevio.btcontrol.adapter.ProductInfoAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.CallPhoneUtils;
import com.solbevio.code.code.util.LanguageUIUtil;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.model.ProductInfo;
import com.solbevio.code.model.json.JsonProductInfo;
import com.solbevio.code.view.dialog.BaseDialog;

import java.util.Map;

/**
 * 公司信息
 */
public class DeviceInfoDialog extends BaseDialog {

    /**
     * Filled in initView before getProduct runs, because setProductInfo may run synchronously and
     * touch these views.
     */
    private ViewHolder mViewHolder;
    private DeviceActivity activity;

    private HttpsHelper api;
    private ProductInfoAdapter infoAdapter;

    public DeviceInfoDialog(DeviceActivity activity) {
        super(activity);
        // Inflated with no parent and handed to the base dialog through addView.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.activity_device_info, null);
        this.activity = activity;
        addView(contentView);
        // initView also starts the product load, so fetching begins as soon as the dialog is
        // constructed.
        initView(contentView);
    }

    private void initView(View contentView) {
        mViewHolder = new ViewHolder();
        api = HttpsHelper.getInstance(activity);
        mViewHolder.logo = contentView.findViewById(R.id.company_logo);
        mViewHolder.cancel = contentView.findViewById(R.id.company_cancel);
        mViewHolder.companyInfoList = contentView.findViewById(R.id.company_info);
        // Starts with an empty ProductInfo so the list is attached before any data exists;
        // setProductInfo later replaces it through update.
        infoAdapter = new ProductInfoAdapter(activity, new ProductInfo());
        mViewHolder.companyInfoList.setAdapter(infoAdapter);
        mViewHolder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mViewHolder.companyInfoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the row at position 1 reacts to a tap: its "content" value is dialled as a
                // phone number, and a missing or empty value does nothing.
                if (position == 1) {
                    Map<String, String> item = infoAdapter.getItem(position);
                    if (!TextUtils.isEmpty(item.get("content"))) {
                        CallPhoneUtils.dail(activity, item.get("content"));
                    }
                }
            }
        });
        // Runs last so that the holder, api and adapter are all set before the offline or cached
        // branches call setProductInfo directly.
        getProduct();
    }

    private void getProduct() {
        ScaleInfo scaleInfo;
        // Offline: render whatever is cached, or the defaults.
        if (!NetWorkUtil.isNetworkConnected(activity)) {
            setProductInfo();
        } else {
            JsonProductInfo productInfo = (JsonProductInfo) DeviceManageTool.getInstance(activity).getCommonProductInfo(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE);
            // A cached entry skips the request entirely.
            if (productInfo != null) {
                setProductInfo();
            } else {
                scaleInfo = (ScaleInfo) DeviceManageTool.getInstance(activity).getCommonDevice(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE);
                // Requests info by the product id of the common device stored under the same scale
                // type.
                api.getProductInfo(scaleInfo.getProduct_id(), null, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // With no result, or after the activity is gone, nothing is parsed and the
                        // dialog renders from the cache as it stands.
                        if (result == null || activity.isDestroyed()) {
                            setProductInfo();
                        } else {
                            JsonProductInfo productInfo = JsonMapper.fromJson(result, JsonProductInfo.class);
                            // Must be stored before setProductInfo, which reads only from the
                            // cache and not from this local variable.
                            DeviceManageTool.getInstance(activity).setCommonProductInfo(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE, productInfo);
                            setProductInfo();
                        }
                    }

                    @Override
                    public void onFailure(String message, int error) {
                        // A failed request still renders the defaults, so the logo and list are
                        // never left unset.
                        setProductInfo();
                    }
                });
            }
        }
    }

    /**
     * A non-blank logo_path is loaded through ImageLoad, and otherwise the bundled icon is
     * decoded. The UI language picks the zh or en block. A null at either level becomes an empty
     * ProductInfo; for example, a Chinese UI whose getZh() returns null shows an empty list.
     */
    private void setProductInfo() {
        JsonProductInfo commonProductInfo = (JsonProductInfo) DeviceManageTool.getInstance(activity).getCommonProductInfo(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE);
        // Whitespace is trimmed, so a path of only spaces also falls back to the bundled icon.
        if (commonProductInfo != null && !commonProductInfo.getLogo_path().trim().equals("")) {
            ImageLoad.setProduct(activity, mViewHolder.logo, commonProductInfo.getLogo_path(), R.mipmap.device_ble_logo_icon);
        } else {
            Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.device_ble_logo_icon);
            mViewHolder.logo.setImageBitmap(icon);
        }

        ProductInfo productInfo = null;
        if (commonProductInfo == null) {
            productInfo = new ProductInfo();
        } else if (LanguageUIUtil.getInstance(activity).isChinese()) {
            productInfo = commonProductInfo.getZh();
        } else {
            productInfo = commonProductInfo.getEn();
        }
        // Covers a cached entry whose chosen language block is null.
        productInfo = productInfo == null ? new ProductInfo() : productInfo;
        infoAdapter.update(productInfo);
    }

    /**
     * Holds the three views found in initView.
     */
    private class ViewHolder {
        ImageView logo;
        ImageView cancel;
        ListView companyInfoList;
    }
}
