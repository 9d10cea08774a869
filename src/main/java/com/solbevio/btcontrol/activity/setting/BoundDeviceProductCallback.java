package com.solbevio.btcontrol.activity.setting;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.listener.BroadcastListener;
import com.solbevio.code.model.json.JsonProductInfo;
import com.solbevio.code.util.Logger;
import com.solbevio.code.util.UnitSettings;

import java.lang.reflect.Type;

/**
 * Answer to BoundDeviceActivity's product request for the scale just bound: its description is
 * kept in the product map under its product id, where the device information screen reads it.
 * A failure is only logged; that screen then asks the server again.
 */
class BoundDeviceProductCallback implements BroadcastListener {

    private static final String TAG = BoundDeviceProductCallback.class.getSimpleName();

    private final BoundDeviceActivity activity;

    BoundDeviceProductCallback(BoundDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, Type type) {
        JsonProductInfo product = data == null ? null : JsonMapper.fromJson(data, JsonProductInfo.class);
        if (product == null) {
            Logger.debug(TAG, "no product " + activity.productId);
            return;
        }
        UnitSettings.getInstance(activity).saveProduct(activity.productId, product);
    }

    @Override
    public void onFailure(String error, int code) {
        Logger.debug(TAG, "product " + activity.productId + " not loaded: " + code + " " + error);
    }
}
