/*
 * Both callbacks end in show, which is handed the server's product when the answer maps to one,
 * and otherwise the copy kept on the phone. show then runs on the UI thread: it picks the Chinese
 * or English text, refreshes the list through the adapter already set or a new one, and sets the
 * logo.
 */
package com.solbevio.btcontrol.activity.setting;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.solbevio.btcontrol.adapter.ProductInfoAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.engine.ImageLoader;
import com.solbevio.code.listener.BroadcastListener;
import com.solbevio.code.model.ProductInfo;
import com.solbevio.code.model.json.JsonProductInfo;
import com.solbevio.code.util.LocaleConfig;

import java.lang.reflect.Type;

/**
 * Answer to DeviceInfoActivity's product request: shows the bound scale's description from the
 * server in the locale's language, with its logo. When the request fails, or the answer holds no
 * product, the description kept on the phone (the product map) is shown instead.
 */
class DeviceInfoCallback implements BroadcastListener {

    private final DeviceInfoActivity activity;

    DeviceInfoCallback(DeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, Type type) {
        JsonProductInfo info = data == null ? null : JsonMapper.fromJson(data, JsonProductInfo.class);
        // An answer without a product is handled the same as a failed request.
        show(info != null ? info : storedProduct());
    }

    @Override
    public void onFailure(String error, int code) {
        show(storedProduct());
    }

    private JsonProductInfo storedProduct() {
        // The map key is the product id as a string, so id 12 looks up "12"; nothing stored under
        // it gives null, which show accepts.
        int productId = activity.productManager.getCurrentScale().getProduct_id();
        return activity.productManager.getProductMap().get("" + productId);
    }

    private void show(final JsonProductInfo info) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                ProductInfo product = null;
                if (info != null) {
                    // A Chinese locale takes the zh text and any other the en one; either may be
                    // null.
                    product = LocaleConfig.getInstance(activity).isChinese() ? info.getZh() : info.getEn();
                }
                if (product == null) {
                    // An empty ProductInfo still goes to the list, so an earlier description is
                    // replaced rather than left standing.
                    product = new ProductInfo();
                }
                ListView infoList = activity.findViewById(R.id.company_info);
                ListAdapter adapter = infoList.getAdapter();
                // A second answer updates the adapter already on the list instead of setting a new
                // one.
                if (adapter instanceof ProductInfoAdapter) {
                    ((ProductInfoAdapter) adapter).update(product);
                } else {
                    infoList.setAdapter(new ProductInfoAdapter(activity, product));
                }
                ImageView logo = activity.findViewById(R.id.company_logo);
                // Without info or with an empty path the placeholder is set directly; otherwise it
                // is also passed to the loader as its third argument.
                if (info != null && !TextUtils.isEmpty(info.getLogo_path())) {
                    new ImageLoader(activity).display(logo, info.getLogo_path(), R.mipmap.device_info);
                } else {
                    logo.setImageResource(R.mipmap.device_info);
                }
            }
        });
    }
}
