/*
 * Shows the settings screen as a list and turns each tapped row position into an action: most rows
 * open a settings activity with a slide transition, one clears cached data, and two require a
 * logged-in user. onCreateView inflates the layout and wires the views through initViews. The
 * adapter is attached only later, in onFragmentVisible, so initViews must have run first. The
 * DataManager fetched in initViews is shared with the click handler for its login and bound-device
 * checks. The adapter is created once and reused on later visits, while its list listener is
 * replaced on each visit.
 */
package com.solbevio.btcontrol.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;

import com.solbevio.btcontrol.PopupDialog;
import com.solbevio.view.adapter.SettingAdapter;
import com.solbevio.btcontrol.activity.MainActivity;
import com.solbevio.btcontrol.activity.WebBrowerActivity;
import com.solbevio.btcontrol.activity.setting.AboutOkOkActivity;
import com.solbevio.btcontrol.activity.setting.AccountActivity;
import com.solbevio.btcontrol.activity.setting.DeviceActivity;
import com.solbevio.btcontrol.activity.setting.FeedBackActivity;
import com.solbevio.code.view.activity.LiencesActivity;
import com.solbevio.btcontrol.activity.setting.RemindWeightActivity;
import com.solbevio.btcontrol.activity.setting.UnboundDeviceActivity;
import com.solbevio.btcontrol.activity.setting.UnitSetActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.data.DataManager;
import com.solbevio.code.util.LocaleConfig;
import com.solbevio.code.util.SyncUtil;
import com.solbevio.view.popup.LoadingPopupWindow;

public class SettingFragment extends LazyFragment implements OnClickListener, OnItemClickListener {
    private final static String TAG = SettingFragment.class.getSimpleName();
    private SettingViews views;
    private SettingAdapter adapter;
    DataManager manager;

    /**
     * Builds the adapter on the first visit only, so its adapter listener is set once; every call
     * still re-attaches the adapter to the list and gives it a fresh SettingListListener.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new SettingAdapter(activity);
            adapter.setAdapterListener(new SettingAdapterListener(this));
        }

        views.listView.setAdapter(adapter);
        adapter.setListListener(new SettingListListener(this));
    }

    private void initViews() {
        manager = DataManager.getInstance(activity);

        views = new SettingViews(this);
        views.back = rootView.findViewById(R.id.setting_back);
        views.listView = rootView.findViewById(R.id.setting_listview);

        views.back.setOnClickListener(this);
        views.listView.setOnItemClickListener(this);
    }

    /**
     * Shows a centred loading popup over the list, clears the cache through SyncUtil, then
     * notifies the adapter so the list rows are rebound.
     */
    private void clearCache() {
        LoadingPopupWindow loadingPopup = new LoadingPopupWindow(activity);
        loadingPopup.showAtLocation(views.listView, Gravity.CENTER, 0, 0);
        loadingPopup.startLoading();
        SyncUtil.clearCache(activity);
        adapter.notifyDataSetChanged();
    }

    private void release() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        // The cast needs the host to be a MainActivity, or it throws ClassCastException; it must
        // come before initViews, which passes activity to DataManager.
        activity = (MainActivity) getActivity();
        initViews();
        return rootView;
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        initAdapter();
    }

    @Override
    public void onClick(View view) {
        if (view == views.back) {
            activity.goBack();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Intent intent = null;
            // Without a login, rows 0 and 3 show a PopupDialog and open nothing; all other rows
            // act the same whether or not the user is logged in.
            if(!manager.isLoggedIn() && (position == 0 || position == 3)){
                new PopupDialog(activity,-2,-2).showDialog();
            }else{

            switch (position) {
                case 0:
                    intent = new Intent(activity, AccountActivity.class);
                    break;
                case 1:
                    // The device row opens a different screen depending on whether DataManager
                    // reports a bound device.
                    if (manager.hasBoundDevice()) {
                        intent = new Intent(activity, DeviceActivity.class);
                    } else {
                        intent = new Intent(activity, UnboundDeviceActivity.class);
                    }
                    break;
                case 2:
                    intent = new Intent(activity, UnitSetActivity.class);
                    break;
                case 3:
                    intent = new Intent(activity, RemindWeightActivity.class);
                    break;
                case 5:
                    intent = new Intent(activity, FeedBackActivity.class);
                    break;
                case 6:
                    intent = new Intent(activity, WebBrowerActivity.class);
                    // The extra is a two-element array: the current language from LocaleConfig
                    // first, then the settings website string.
                    intent.putExtra("webUrl", new String[]{LocaleConfig.getInstance(activity).getLanguage(), getString(R.string.settingWebsite)});
                    break;
                case 7:
                    intent = new Intent(activity, LiencesActivity.class);
                    break;
                case 8:
                    intent = new Intent(activity, AboutOkOkActivity.class);
                    break;
                // Row 11 clears the cache in place and leaves intent null, so no activity or
                // transition follows; rows with no case, such as 4, also do nothing.
                case 11:
                    clearCache();
                    break;
            }

            // The slide animation is set right after startActivity so that it applies to this
            // launch.
            if (intent != null) {
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        }
    }

    @Override
    public void onFragmentHidden() {
        super.onFragmentHidden();
        release();
    }
}
