/*
 * Abstract base for sport tabs that share one layout: a map, a banner pager, start, target and
 * settings buttons, and a location prompt. The view model comes from the activity scope, so all
 * sport fragments in one activity share a single instance and its background loads. Subclasses
 * supply a banner type, a sport type string and an integer code, and may hook into view setup and
 * observation. Starting a sport walks a chain of checks: main role, then a recorded weight, then
 * location permission, then GPS, and finally the countdown screen.
 */
package com.solbevio.motion.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.dialog.CommonDilog;
import com.solbevio.code.view.dialog.PermissionDescriptionDialog;
import com.solbevio.motion.R;
import com.solbevio.motion.adapter.MotionBannerPagerAdapter;
import com.solbevio.motion.databinding.FragmentMotionMainV2Binding;
import com.solbevio.motion.view.MapViewManager;
import com.solbevio.motion.view.activity.CountDownActivity;
import com.solbevio.motion.view.activity.MotionSportSettingsActivity;
import com.solbevio.motion.view.activity.MotionSportTargetSettingActivity;
import com.permissionx.guolindev.PermissionX;

public abstract class MotionSportBaseFragment extends Fragment {
    private static final  String TAG = "MotionSportBaseFragment";

    public static final  String TARGE_ISUSE = "TARGE_ISUSE";
    public static final  String TARGE_MOTION_TYPE_CHANGE = "TARGE_MOTION_TYPE_CHANGE";
    public static final String SHOW_TYPE = "showType";
    public static final String DATE = "date";

    /**
     * Activity-scoped, so every sport tab shares the same instance.
     */
    protected LocationTrackingSportMainViewModel mViewModel;

    protected FragmentMotionMainV2Binding mBinding;
    /**
     * Rebuilt in initViews each time the view is created, and tied to the view lifecycle rather
     * than the fragment's.
     */
    protected MapViewManager mMapViewManager;

    /**
     * onObserveModels runs from onCreate, before any view exists, so mBinding is still null there.
     * onInitViews runs last in initViews, after the base wiring.
     */
    protected void onInitViews() {}
    protected void onObserveModels() {}
    protected abstract String getBannerType();
    protected abstract String getSportType();
    protected abstract int getSportTypeInt();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before observeModels, because subclass observers register on this model.
        mViewModel = new ViewModelProvider(requireActivity()).get(LocationTrackingSportMainViewModel.class);
        observeModels();
    }

    private void observeModels() {
        onObserveModels();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // Inflated without attaching; the fragment framework adds the returned view to the
       // container.
       View contentView = inflater.inflate(R.layout.fragment_motion_main_v2,container,false);
        mBinding = FragmentMotionMainV2Binding.bind(contentView);
        initViews(savedInstanceState);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initViews(Bundle savedInstanceState) {
        mBinding.startBt.setOnClickListener(v -> toStartSport());
        mBinding.locationPermView.setOnClickListener(v -> toCheckAndGrantedLocationPermission());
        mBinding.title2.setOnClickListener(v -> toSportHis());
        // Each new view gets a new manager bound to getViewLifecycleOwner().
        mMapViewManager = new MapViewManager(getViewLifecycleOwner(),mBinding.mapView);

        mBinding.settingBt.setOnClickListener(v -> toSettings());
        mBinding.targetSetBt.setOnClickListener(v -> toSetTarget());

        initBannerPager();

        // Applied here as well as in onResume, so the first layout already shows the correct
        // prompt or map.
        updateLocationPermissionState();

        // Runs after the base listeners are set, so a subclass can rely on mBinding and
        // mViewModel.
        onInitViews();
    }

    private void toSetTarget() {
        Activity activity = getActivity();
        // Navigation is skipped when the fragment has no live activity. The same guard recurs in
        // the helpers below.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        MotionSportTargetSettingActivity.toActivity(activity, getSportTypeInt());
    }

    private void toSettings() {
        MotionSportSettingsActivity.toActivity(getActivity());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The map manager's onCreate gets the restored bundle here, which is null on a fresh
        // start.
        if(mMapViewManager != null){
            mMapViewManager.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if(mMapViewManager != null){
            mMapViewManager.onSaveInstanceState(outState);
        }
    }

    private void toSportHis() {
        Activity activity = getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // The history screen is addressed by class name. Any exception while starting it is caught
        // and printed, so the tap simply does nothing.
        try {
            Intent intent = new Intent();
            intent.setClassName(activity, "com.solbevio.btcontrol.sportandfoot.HistoryTrajectoryActivity");
            // Passes the subclass's integer sport code as "INDEX".
            intent.putExtra("INDEX", getSportTypeInt());
            activity.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initBannerPager() {
        mBinding.bannerPager.setAdapter(new MotionBannerPagerAdapter(getActivity(), getBannerType(), mBinding.bannerPager));

    }

    private void toCheckAndGrantedLocationPermission() {
        // With GPS already on this does nothing. The prompt view is refreshed in the next
        // onResume.
        Runnable gotoCheckGpsRun = () -> {
            if (mViewModel.isGpsEnabled()) {

            } else {
                showGpsEnableDialog();
            }
        };
        if (mViewModel.isLocationPermissionGranted()) {
            gotoCheckGpsRun.run();
        } else {
            // The GPS check runs only after the user grants the request.
            toRequestLocationPermission(gotoCheckGpsRun);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected void showGpsEnableDialog() {
        Activity activity = getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // Sure opens the system location settings and cancel does nothing.
        new CommonDilog(activity, getString(R.string.gps_no_open), getString(R.string.cancel), getString(R.string.determine), "", 0, new CommonDilog.OnClickListner() {
            @Override
            public void onSure() {
                toSystemLocationSetting();
            }

            @Override
            public void onCanle() {
            }
        }).showDialog();
    }

    private void toSystemLocationSetting() {
        Activity activity = getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // On return, onResume recomputes the prompt and map visibility.
        activity.startActivityForResult(intent, 0);
    }

    private void toStartSport() {
        String sportType = getSportType();
        // An empty sport type aborts before any dialog is shown.
        if (TextUtils.isEmpty(sportType)) {
            return;
        }
        // The checks run in a fixed order, and each failure shows its own dialog and stops the
        // attempt.
        if (!mViewModel.curIsMainRole()) {
            showNotMainRoleDialog();
        } else if (!mViewModel.isMainRoleHasWeight()) {
            showNotWeightDialog();
        } else {
            Runnable runnable = () -> {
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity == null || fragmentActivity.isDestroyed() || fragmentActivity.isFinishing()) {
                    return;
                }
                CountDownActivity.toCutDownActivity(fragmentActivity, sportType);
            };
            if (!mViewModel.isLocationPermissionGranted()) {
                // After permission is granted the whole method runs again, so the role, weight and
                // GPS checks repeat before the countdown starts.
                toRequestLocationPermission(this::toStartSport);
            } else if (!mViewModel.isGpsEnabled()) {
                showGpsEnableDialog();
            } else {
                runnable.run();
            }
        }
    }

    private void toRequestLocationPermission(Runnable runnable) {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // An explanation dialog comes first, and the system permission request is made only if the
        // user agrees.
        new PermissionDescriptionDialog(activity, getString(R.string.enable_location_permissions), getString(R.string.usage_location_permission_instructions), new PermissionDescriptionDialog.OnOpenResult() {
            @Override
            public void onAgree() {
                PermissionX.init(activity)
                        .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .request((allGranted, grantedList, deniedList) -> {
                            // The follow-up runs only when every requested permission is granted.
                            // A partial grant or a denial leaves things as they are.
                            if (allGranted) {
                                if (runnable != null) {
                                    runnable.run();
                                }
                            }
                        });
            }
        }).show();
    }


    private void showNotWeightDialog() {
        Activity activity = getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        new CommonDilog(activity, getString(R.string.slim_no_weight_tip), getString(R.string.cancel), getString(R.string.sure), "", 0, new CommonDilog.OnClickListner() {
            @Override
            public void onSure() {
                startHandAddWeightActivity();
            }

            @Override
            public void onCanle() {
            }
        }).showDialog();
    }

    private void startHandAddWeightActivity() {
        Activity activity = getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, "com.solbevio.btcontrol.homePage.HandAddActivity");
        // The literal keys match the SHOW_TYPE and DATE constants; the date is today's from
        // TimeUtil.getCurDate().
        intent.putExtra("showType", 0);
        intent.putExtra("date", TimeUtil.getCurDate());
        startActivity(intent);
    }

    private void showNotMainRoleDialog() {
        Activity activity = getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        new CommonDilog(activity, getString(R.string.main_switcher_main_role_tip), getString(R.string.cancel), getString(R.string.sure), "", 0, new CommonDilog.OnClickListner() {
            @Override
            public void onSure() {
                // Switching roles reloads the view model's data. The sport is not started, so the
                // user must tap start again.
                mViewModel.changeToMainRole();
            }

            @Override
            public void onCanle() {

            }
        }).showDialog();
    }




    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume because permission or GPS may have changed while away, for
        // example in system settings.
        updateLocationPermissionState();
        if(mMapViewManager != null){
            mMapViewManager.checkAndSetupMap();
        }
    }

    private void updateLocationPermissionState() {
        // Null before onCreateView has run, when the views do not exist yet.
        if (mBinding == null) {
            return;
        }
        // Both conditions must hold to show the map. For example, with permission granted but GPS
        // off, the prompt is visible and the map is hidden.
        mBinding.locationPermView.setVisibility((mViewModel.isLocationPermissionGranted() && mViewModel.isGpsEnabled()) ? View.GONE : View.VISIBLE);
        mBinding.mapView.setVisibility((mViewModel.isLocationPermissionGranted() && mViewModel.isGpsEnabled()) ? View.VISIBLE : View.GONE);
    }
}
