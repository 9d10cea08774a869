/*
 * Drives the scale-pairing screen. A BLEController with the bound flag set searches while a
 * searching layout plays an animation, and onBound callbacks swap in a second layout that shows
 * the found scale's reading. The isStartSearch flag ties these together: the layout swap happens
 * once per search and is re-armed by onPause, reSearch and state type 1. Confirming calls bound,
 * which saves the scale in ScaleParser, requests its product info, sends a bond request and
 * restarts at the main screen. Searching runs between onResume and onPause.
 */
package com.solbevio.btcontrol.bluettooth;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.utils.DeviceOperator;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.business.ScaleParser;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.push.JpushHelper;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TTSUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.ScaleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.json.JsonProductInfo;
import com.solbevio.code.view.activity.CommonNoBarActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BoundDeviceActivity extends CommonNoBarActivity implements View.OnClickListener,
        BLEController.OnBlEChangeListener {

    public static final String UP_SCALE = "upScale";
    private ViewHolder mViewHolder;
    private AnimationDrawable animationDrawable;

    private BLEController mBleController;
    private ScaleInfo mScaleInfo;
    private Account mAccount;
    private HttpsHelper api;
    /**
     * True while the searching layout is expected to be showing; onBound switches to the result
     * layout only while it is set, then clears it.
     */
    private boolean isStartSearch = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        setContentSubView(R.layout.item_bound_device);
        setHandBtoStr(getString(R.string.tutorialUnbound));
        setCloseVisibity(View.GONE);
        mAccount = Account.getInstance(this);
        api = HttpsHelper.getInstance(this);
        initView();
    }

    private void initView() {
        mViewHolder = new ViewHolder();
        mViewHolder.state1Layout = (LinearLayout) findViewById(R.id.state1Layout);
        mViewHolder.state2Layout = (LinearLayout) findViewById(R.id.state2Layout);
        mViewHolder.bluetooth_state = (TextView) findViewById(R.id.bluetooth_state);
        mViewHolder.research = (TextView) findViewById(R.id.bound_device_research);
        mViewHolder.sure = (TextView) findViewById(R.id.bound_device_sure);
        mViewHolder.tip = (TextView) findViewById(R.id.bound_tip);
        mViewHolder.value = (TextView) findViewById(R.id.bound_value);
        mViewHolder.unit = (TextView) findViewById(R.id.bound_unit);
        mViewHolder.animtor = (ImageView) findViewById(R.id.bound_animation);
        mViewHolder.animtor.setImageResource(R.drawable.ble_bound_animation);
        mViewHolder.research.setOnClickListener(this);
        mViewHolder.sure.setOnClickListener(this);
        // The controller is created with the bound flag set and reports to this activity through
        // OnBlEChangeListener.
        mBleController = BLEController.create(this);
        mBleController.setBound(true);
        mBleController.setOnBLEChangeListener(this);
    }

    @Override
    protected void onHandClick(View view) {
        super.onHandClick(view);
        onFinish(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume registers the receiver, refreshes the warning text, starts a new search and
        // restarts the animation; onPause undoes these steps in turn.
        mBleController.registerReceiver(this);
        setBlueToothState();
        mBleController.startSearch();
        startAnimation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Re-arming the flag here makes the first onBound after the next resume swap layouts
        // again.
        isStartSearch = true;
        mBleController.unregisterReceiver(this);
        mBleController.stopSeach();
        mBleController.reBound();
        stopAnimation();
    }

    /**
     * Weight data and role matches are ignored on this screen; only onBound and onStateChange
     * drive the UI.
     */
    @Override
    public void onMachRole(WeightEntity entity, ArrayList<Integer> macthRole) {

    }

    @Override
    public void onDataChange(boolean isLook, WeightEntity entity) {

    }

    @Override
    public void onStateChange(int type, String reason, int mode) {
        // Type 0 clears the flag and only refreshes the warning. Type 1 resets the controller,
        // restarts the search and re-arms the swap. Type 10 only refreshes the warning, and any
        // other type is ignored.
        if (type == 0) {
            isStartSearch = false;
            setBlueToothState();
        } else if (type == 1) {
            mBleController.reBound();
            mBleController.startSearch();
            isStartSearch = true;
            setBlueToothState();
        } else if (type == 10) {
            setBlueToothState();
        }
    }

    /**
     * Bluetooth is checked first, so when both Bluetooth and location are off only the Bluetooth
     * prompt shows. Only that prompt is also spoken through TTSUtils, and it is spoken again on
     * each call while Bluetooth stays off.
     */
    public void setBlueToothState() {
        boolean bleOpen = mBleController.isBluetoothEnable();
        boolean bLocationOpen = mBleController.isLocationEnable(this);

        if (!bleOpen) {
            mViewHolder.bluetooth_state.setText(R.string.bound_open_bluetooth);
            String voiceText = getString(R.string.bound_open_bluetooth);
            TTSUtils.getInstance().speak(this, voiceText);
            mViewHolder.bluetooth_state.setVisibility(View.VISIBLE);
        } else if (!bLocationOpen) {
            mViewHolder.bluetooth_state.setText(R.string.locationServiceNotOpen);
            mViewHolder.bluetooth_state.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.bluetooth_state.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBound(final ScaleInfo info, final String value, final int tip) {
        // The field is stored even when null, which makes bound do nothing until a scale reports
        // again.
        mScaleInfo = info;
        if (mScaleInfo != null) {
            // View changes are posted with runOnUiThread, and the isFinishing check skips them
            // once the activity is closing.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (BoundDeviceActivity.this != null && !BoundDeviceActivity.this.isFinishing()) {
                        if (isStartSearch) {
                            showBoundView();
                            stopAnimation();
                            isStartSearch = false;
                        }
                        // An empty value means no reading yet: the placeholder background and the
                        // passed tip string id show, with the unit hidden. Otherwise the reading
                        // appears with the user's weight unit and a fixed tip.
                        if (value.isEmpty()) {
                            mViewHolder.value.setText("");
                            mViewHolder.unit.setText("");
                            mViewHolder.unit.setVisibility(View.GONE);
                            mViewHolder.value.setBackgroundResource(R.mipmap.bound_device_bg_icon);
                            mViewHolder.tip.setText(tip);
                        } else {
                            mViewHolder.unit.setVisibility(View.VISIBLE);
                            mViewHolder.unit.setText(StandardUtil.getWeightExchangeUnit(BoundDeviceActivity.this));
                            mViewHolder.value.setBackgroundColor(0);
                            mViewHolder.value.setText(value);
                            mViewHolder.tip.setText(R.string.tutorialBoundTip);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void syncHistoryEnd(List<PutBase> putBases) {
        //leave empty
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBleController.unregisterReceiver(this);
        // Frees the animation view's drawing-cache bitmap when one exists; getDrawingCache returns
        // null if no cache was built.
        Bitmap bitmap = mViewHolder.animtor.getDrawingCache();
        if (bitmap != null) {
            bitmap.recycle();
        }
        System.gc();
    }

    private void startAnimation() {
        // Starts only while the searching layout is visible; the cast relies on initView having
        // set ble_bound_animation as the image.
        if (mViewHolder.state1Layout.getVisibility() == View.VISIBLE) {
            animationDrawable = (AnimationDrawable) mViewHolder.animtor.getDrawable();
            animationDrawable.start();
        }
    }

    private void stopAnimation() {
        // Clearing the reference makes repeated calls, such as onPause after onBound already
        // stopped it, do nothing.
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
    }

    private void showBoundView() {
        mViewHolder.state1Layout.setVisibility(View.GONE);
        mViewHolder.state2Layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mViewHolder.research) {
            reSearch();
        } else if (v == mViewHolder.sure) {
            bound();
        }
    }

    /**
     * Does nothing until a scale has been found. Otherwise it stamps the scale with the signed-in
     * account id and the current time, stores it in ScaleParser, starts the product lookup, sets
     * the bluetooth state to 1, sends the bond request with the stored scale's MAC and product id,
     * and then leaves for the main screen. Neither the lookup nor the bond request is awaited.
     */
    private void bound() {
        if (mScaleInfo == null) {
            return;
        }
        mScaleInfo.setAccount_id(mAccount.getAccountInfo().getId());
        mScaleInfo.setLast_time(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        ScaleParser.getInstance(this).setScale(mScaleInfo);
        getProduct();
        ScaleParser.getInstance(this).setBluetoothState(1);
        bondDevie(ScaleParser.getInstance(MyApplication.getContexts()).getScale().getMac(), 0
                , ScaleParser.getInstance(MyApplication.getContexts()).getScale().getProduct_id());
        toActivity();
    }

    /**
     * Shared callback for the bond request; both outcomes are ignored.
     */
    HttpsEngine.HttpsCallback callback = new HttpsEngine.HttpsCallback() {
        @Override
        public void onSuccess(Object data) {
        }

        @Override
        public void onFailure(String msg, int code) {

        }
    };

    private void bondDevie(String mac, int type, int product_id) {
        // A null MAC skips the request entirely; bound always passes type 0.
        if (mac != null) {
            DeviceOperator.Builder bulider = new DeviceOperator.Builder();
            bulider.activity = this;
            bulider.mac = mac;
            bulider.type = type;
            bulider.product_id = product_id;
            bulider.addCallBack(callback);
            DeviceOperator.bondDevice(bulider);
        }
    }

    /**
     * Returns to the searching layout, restarts the animation and resets the controller, and sets
     * isStartSearch so the next onBound swaps layouts again. The search itself is not restarted
     * here.
     */
    private void reSearch() {
        mViewHolder.state1Layout.setVisibility(View.VISIBLE);
        mViewHolder.state2Layout.setVisibility(View.GONE);
        startAnimation();
        mBleController.reBound();
        isStartSearch = true;
    }

    /**
     * Opens the main screen with bluetoothUpScale set to true, then closes every activity tracked
     * by ActivityUtil and this one as well.
     */
    private void toActivity() {
        Intent intent = new Intent(BoundDeviceActivity.this, NewMainActivity.class);
        intent.putExtra("bluetoothUpScale", true);
        startActivity(intent);
        ActivityUtil.getInstance().finishAllActivity();
        finish();
    }

    /**
     * Looks up product info for the scale's product id. On success the JSON is mapped to
     * JsonProductInfo and stored in ScaleParser's product map under the id as a string (product id
     * 12 becomes key "12"), the map is saved back and push is initialised. Null data or a failure
     * leaves the map unchanged.
     */
    private void getProduct() {
        if (mScaleInfo != null) {
            api.getProductInfo(mScaleInfo.getProduct_id(), null, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    if (object != null) {
                        JsonProductInfo productInfo = JsonMapper.fromJson(object, JsonProductInfo.class);
                        Map<String, JsonProductInfo> productMap = ScaleParser.getInstance
                                (BoundDeviceActivity.this).getProductMap();
                        // mScaleInfo is checked again because the reply arrives after the request
                        // was sent.
                        if (mScaleInfo != null) {
                            productMap.put(mScaleInfo.getProduct_id() + "", productInfo);
                            ScaleParser.getInstance(BoundDeviceActivity.this).setProductMap(productMap);
                            JpushHelper.getInstance(BoundDeviceActivity.this).init();
                        }
                    }
                }

                @Override
                public void onFailure(String error, int statusCode) {
                }
            });
        }
    }

    class ViewHolder {
        LinearLayout state1Layout;
        LinearLayout state2Layout;
        ImageView animtor;
        TextView research;
        TextView sure;
        TextView tip;
        TextView value;
        TextView unit;
        TextView bluetooth_state;
    }
}
