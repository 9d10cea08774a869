/*
 * Shows a bottom sheet from which the user picks a weight record for an AI report, with a
 * home-scale tab (WeightEntity) and a professional-venue tab (BodyMeasureEntity). Two list
 * managers receive a Handler on a background thread created for each sheet. They call back to
 * refresh the empty state or, on confirmation, to check the report quota for the record before
 * onSelected or onTimesOver is called. The deviceType field ties the tab styling, the empty view
 * and the OK button to whichever tab is active. When the active tab has no records, OK opens the
 * permission detection screen with a scale action derived from the bound devices.
 */
package com.solbevio.btcontrol.ai.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.ai.adapter.AiHomeRecordListManager;
import com.solbevio.btcontrol.ai.adapter.AiVenueRecordListManager;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiWeightDataDialogBinding;
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity;
import com.solbevio.code.code.bodymeasure.BodyMeasureDataEngine;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.weight_measure.ScaleAction;
import com.solbevio.code.code.weightreportai.WeightReportAIManager;
import com.solbevio.code.model.BodyMeasureEntity;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.dialog.BottomDialog;

public class AiWeightDataDialog extends BottomDialog {
    private static final String TAG = "AiWeightDataDialog";
    private Activity mCtx;
    private AiHomeRecordListManager homeRecordListManager;
    private AiVenueRecordListManager venueRecordListManager;

    private AiWeightDataDialogBinding binding;
    /**
     * Active tab, either "home" or "professional". It stays "home" when the tab bar is hidden, and
     * it is the type sent to the quota check.
     */
    private String deviceType = "home";//专业：professional

    private Opcallback opcallback;


    public interface Opcallback {
        void onSelected(Object dataEntity, String deviceType);

        void onTimesOver(WeightReportAIManager.AI_REPORT_STATUS status);
    }


    /**
     * Passed unchanged to getCurrentStatus with each confirmed record.
     */
    private int aiSource;

    public AiWeightDataDialog(FragmentActivity context, int aiSource, Opcallback opcallback) {
        super(context);
        this.mCtx = context;
        this.opcallback = opcallback;
        this.aiSource = aiSource;

        // The thread and its Handler must exist before initView, because setupView hands
        // mAsyncHandler to both list managers.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());

        // Maps the two scale sources to the action used by the permission screen. No Bluetooth
        // scale and no Wi-Fi scale gives BIND_WEIGHT_SCALE; only Bluetooth gives UP_WEIGHT_SCALE;
        // only Wi-Fi gives UP_WIFI_SCALE_SCALE; both give SELECT_SCALE. The action is computed
        // once per sheet.
        if(!DeviceManageTool.getInstance(mCtx).isBluetoothBounded() && Account.getInstance(mCtx).getWifiScaleInfo() == null) {
            isHaveScale = ScaleAction.BIND_WEIGHT_SCALE;
        } else if(DeviceManageTool.getInstance(mCtx).isBluetoothBounded() && Account.getInstance(mCtx).getWifiScaleInfo() == null) {
            isHaveScale = ScaleAction.UP_WEIGHT_SCALE;
        } else if(!DeviceManageTool.getInstance(mCtx).isBluetoothBounded() && Account.getInstance(mCtx).getWifiScaleInfo() != null) {
            isHaveScale = ScaleAction.UP_WIFI_SCALE_SCALE;
        } else {
            isHaveScale = ScaleAction.SELECT_SCALE;
        }


        initView();
    }

    @Override
    protected void onStop() {
        // Dismissing the sheet ends its loading thread; each sheet starts its own.
        super.onStop();
        mAsyncThread.quitSafely();
    }


    private void initView() {
        View v = LayoutInflater.from(context).inflate(R.layout.ai_weight_data_dialog, null);
        setupView(v);
        addView2(v, 0);
    }


    private Handler mAsyncHandler;
    private HandlerThread mAsyncThread = new HandlerThread("AiWeightDataDialog-Async");
    private ScaleAction isHaveScale;

    private void setupView(View v) {
        binding = AiWeightDataDialogBinding.bind(v);
        // The tab bar is shown only when body measure data is enabled for the account's current
        // role; otherwise the user cannot leave the home tab.
        if (BodyMeasureDataEngine.getInstance(context).getBodyMeasureDataEnable(Account.getInstance(context).getRoleInfo())) {
            binding.deviceTypeTab.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.deviceTypeTab.getRoot().setVisibility(View.GONE);
        }

        homeRecordListManager = new AiHomeRecordListManager(mCtx, binding.getRoot(), mAsyncHandler, new AiHomeRecordListManager.HomeCallback() {
            @Override
            public void confirm(WeightEntity weightEntity) {
                // Nothing happens, not even dismissal, when no callback was given. A VIP_MORE5 or
                // COMMON_MORE1 status goes to onTimesOver instead of the record, and any other
                // status, null included, selects the record. Both paths then dismiss the sheet.
                if (opcallback != null) {
                    WeightReportAIManager.AI_REPORT_STATUS status = WeightReportAIManager.getInstance(mCtx)
                            .getCurrentStatus(weightEntity.getId(), deviceType, aiSource);

                    if(status == WeightReportAIManager.AI_REPORT_STATUS.VIP_MORE5) {
                        opcallback.onTimesOver(WeightReportAIManager.AI_REPORT_STATUS.VIP_MORE5);
                    } else if(status == WeightReportAIManager.AI_REPORT_STATUS.COMMON_MORE1) {
                        opcallback.onTimesOver(WeightReportAIManager.AI_REPORT_STATUS.COMMON_MORE1);
                    } else {
                        opcallback.onSelected(weightEntity, "home");
                    }
                    dismiss();
                }
            }

            @Override
            public void onLoadedFinish() {
                updateEmptyView();
            }
        });

        venueRecordListManager = new AiVenueRecordListManager(mCtx, binding.getRoot(), mAsyncHandler, new AiVenueRecordListManager.VenueCallback() {
            @Override
            public void onConfirm(BodyMeasureEntity bodyMeasureEntity) {
                // Same quota routing as the home list, but the record is a BodyMeasureEntity and
                // is reported with the type "professional".
                if (opcallback != null) {
                    WeightReportAIManager.AI_REPORT_STATUS status = WeightReportAIManager.getInstance(mCtx)
                            .getCurrentStatus(bodyMeasureEntity.getId(), deviceType, aiSource);

                    if(status == WeightReportAIManager.AI_REPORT_STATUS.VIP_MORE5) {
                        opcallback.onTimesOver(WeightReportAIManager.AI_REPORT_STATUS.VIP_MORE5);
                    } else if(status == WeightReportAIManager.AI_REPORT_STATUS.COMMON_MORE1) {
                        opcallback.onTimesOver(WeightReportAIManager.AI_REPORT_STATUS.COMMON_MORE1);
                    } else {
                        opcallback.onSelected(bodyMeasureEntity, "professional");
                    }
                    dismiss();
                }
            }

            @Override
            public void onLoadedFinish() {
                updateEmptyView();
            }
        });


        binding.closeIcon.setOnClickListener(v1 -> dismiss());

        // Only the active tab's list is checked: when it is null or empty, the permission screen
        // opens with isHaveScale. The sheet is dismissed in every case. Records reach the caller
        // only through the list managers' confirm callbacks, not through this button.
        binding.okBt.setOnClickListener(v1 -> {
            if (deviceType.equals("home") && (homeRecordListManager.getHistoryHelps() == null || homeRecordListManager.getHistoryHelps().isEmpty())) {
                PermissionDetectionActivity.Companion.toPermissionDetectionActivity(mCtx, isHaveScale);
            }
            if (deviceType.equals("professional") && (venueRecordListManager.getDatas() == null || venueRecordListManager.getDatas().isEmpty())) {
                PermissionDetectionActivity.Companion.toPermissionDetectionActivity(mCtx, isHaveScale);
            }

            dismiss();
        });

        binding.deviceTypeTab.homeTv.setOnClickListener(v1 -> {
            deviceType = "home";
            updateTabView();
        });

        binding.deviceTypeTab.professionalTv.setOnClickListener(v1 -> {
            deviceType = "professional";
            updateTabView();
        });

        // Applies the initial tab styling and empty state once both managers exist.
        updateTabView();

        updateEmptyView();

    }

    /**
     * A null list and an empty list are treated alike: the scroll view is hidden, the empty view
     * is shown and OK takes the wifi_config_text2 label. When records exist, OK shows the plain
     * confirmation label.
     */
    private void updateEmptyView() {
        if (deviceType.equals("home")) {
            if (homeRecordListManager.getHistoryHelps() != null && !homeRecordListManager.getHistoryHelps().isEmpty()) {
                binding.dataScrollView.setVisibility(View.VISIBLE);
                binding.emptyDataView.setVisibility(View.GONE);
                binding.okBt.setText(context.getString(R.string.sure));
            } else {
                binding.dataScrollView.setVisibility(View.GONE);
                binding.emptyDataView.setVisibility(View.VISIBLE);
                binding.okBt.setText(context.getString(R.string.wifi_config_text2));
            }
        } else {
            if (venueRecordListManager.getDatas() != null && !venueRecordListManager.getDatas().isEmpty()) {
                binding.dataScrollView.setVisibility(View.VISIBLE);
                binding.emptyDataView.setVisibility(View.GONE);
                binding.okBt.setText(context.getString(R.string.sure));
            } else {
                binding.dataScrollView.setVisibility(View.GONE);
                binding.emptyDataView.setVisibility(View.VISIBLE);
                binding.okBt.setText(context.getString(R.string.wifi_config_text2));
            }
        }
    }

    /**
     * Highlights the active tab with the selection background and opaque text. The other tab gets
     * no background and the same color at alpha 0x73, about 45% opacity. The method then swaps the
     * visible list and resets the active tab's manager.
     */
    private void updateTabView() {
        if (deviceType.equals("home")) {
            binding.deviceTypeTab.homeTv.setBackground(context.getDrawable(com.solbevio.code.R.drawable.common_date_sel_bk));
            binding.deviceTypeTab.homeTv.setTextColor(0xff1D1D1F);

            binding.deviceTypeTab.professionalTv.setBackground(null);
            binding.deviceTypeTab.professionalTv.setTextColor(0x731D1D1F);

            binding.homeDeviceView.setVisibility(View.VISIBLE);
            binding.venueDeviceView.setVisibility(View.GONE);

            if (homeRecordListManager != null) {
                homeRecordListManager.reset();
            }
        } else {
            binding.deviceTypeTab.professionalTv.setBackground(context.getDrawable(com.solbevio.code.R.drawable.common_date_sel_bk));
            binding.deviceTypeTab.professionalTv.setTextColor(0xff1D1D1F);

            binding.deviceTypeTab.homeTv.setBackground(null);
            binding.deviceTypeTab.homeTv.setTextColor(0x731D1D1F);

            binding.homeDeviceView.setVisibility(View.GONE);
            binding.venueDeviceView.setVisibility(View.VISIBLE);

            if (venueRecordListManager != null) {
                venueRecordListManager.reset();
            }
        }
    }

}
