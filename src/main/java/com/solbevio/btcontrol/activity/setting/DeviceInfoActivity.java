/*
 * Shows maker details and a logo for the current scale. loadData asks AccountRequester for product
 * info and hands the reply to DeviceInfoCallback. With no network it falls back to the product map
 * stored in UnitSettings.
 */
package com.solbevio.btcontrol.activity.setting;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import com.solbevio.btcontrol.AccountRequester;
import com.solbevio.btcontrol.activity.CommonActivity;
import com.solbevio.btcontrol.adapter.ProductInfoAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.engine.ImageLoader;
import com.solbevio.code.util.BitmapUtil;
import com.solbevio.code.util.LocaleConfig;
import com.solbevio.code.util.NetworkUtil;
import com.solbevio.code.util.UnitSettings;
import com.solbevio.code.model.ProductInfo;
import com.solbevio.code.model.json.JsonProductInfo;

public class DeviceInfoActivity extends CommonActivity {

    private DeviceInfoViewHolder viewHolder;

    UnitSettings productManager;
    private AccountRequester dataLoader;

    /**
     * With a null product, the stored map is looked up by the current product id as a string key;
     * id 12 becomes "12". A missing entry gives an empty ProductInfo; otherwise the zh or en text
     * is chosen by locale. A non-null logoUrl is then loaded over the logo, with device_info as
     * the fallback image.
     */
    private void showProduct(ProductInfo product, String logoUrl) {
        if (product == null) {
            int current_product_id = productManager.getCurrentScale().getProduct_id();
            JsonProductInfo productInfo = productManager.getProductMap().get("" + current_product_id);
            Bitmap b = null;
            // A missing entry, or a logo path that is blank after trimming, shows the bundled
            // device_info image instead of a loaded bitmap.
            if (productInfo == null || productInfo.getLogo_path().trim().equals(""))
                b = BitmapFactory.decodeResource(getResources(),
                        R.mipmap.device_info);
            else
                b = BitmapUtil.getInstance(this).loadBitmap(productInfo.getLogo_path());
            viewHolder.logo.setImageBitmap(b);
            if (productInfo == null)
                product = new ProductInfo();
            else {
                if (LocaleConfig.getInstance(this).isChinese())
                    product = productInfo.getZh();
                else
                    product = productInfo.getEn();
            }
        }
        viewHolder.infoList.setAdapter(new ProductInfoAdapter(DeviceInfoActivity.this, product));
        if (logoUrl != null)
            new ImageLoader(this).display(viewHolder.logo, logoUrl, R.mipmap.device_info);

    }

    private void initViews() {
        viewHolder = new DeviceInfoViewHolder(this);
        viewHolder.logo = findViewById(R.id.company_logo);
        viewHolder.infoList = findViewById(R.id.company_info);
        loadData();
    }

    private void loadData() {

        // The request goes out before DeviceInfoCallback is attached. Offline, the stored info is
        // shown at once.
        dataLoader.requestProductInfo(productManager.getCurrentScale().getProduct_id(), null);
        dataLoader.setCallback(new DeviceInfoCallback(this));
        // 无网络时直接显示本地保存的产品信息
        if (!NetworkUtil.isAvailable(this))
            showProduct(null, null);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentWithTitle(R.layout.activity_device_info, getString(R.string.settingDeviceInfo));
        // productManager and dataLoader must be set before initViews, because loadData uses both.
        productManager = UnitSettings.getInstance(this);
        dataLoader = new AccountRequester(this);
        initViews();

    }


}
