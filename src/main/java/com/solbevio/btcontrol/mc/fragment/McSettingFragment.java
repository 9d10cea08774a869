/*
 * Shows the medicine reminders of the account's main role, reads them from the local reminder
 * store, and lets the user add or delete them. On view creation it binds views, registers with
 * EventBus, listens on a LiveDataBus channel, shows the cached rows at once, then asks the server
 * for the current list. The server list goes to tidyMedicines, which on a worker thread clears
 * today's-medicine rows for reminders that vanished or changed, swaps in the new list and posts
 * refrshView back to the main thread. Deletion runs confirm dialog, then server delete, then local
 * removal. RemindMedicine events posted on EventBus also end in refrshView, behind a permission
 * check.
 */
package com.solbevio.btcontrol.mc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.mc.activity.McMainActivity;
import com.solbevio.btcontrol.mc.activity.McRemindAddActivity;
import com.solbevio.btcontrol.mc.adapter.McSettingRecyclerviwAdapter;
import com.solbevio.btcontrol.mc.utils.McUtils;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.McRemindMedicineDB;
import com.solbevio.code.code.db.McTodayMedicineDB;
import com.solbevio.code.code.db.RemindMedicine;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.PermissionUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.dialog.PermissionDescriptionDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.community.Utils.PermissionCheckUtil;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class McSettingFragment extends LazyFragment implements McSettingRecyclerviwAdapter.McSettingRemindCallback{
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.backBto)
    ImageView backBto;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.addBto)
    ImageView addBto;
    @BindView(R.id.nullLayout)
    LinearLayout nullLayout;
    @BindView(R.id.addBtoRemind)
    TextView addBtoRemind;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    McSettingRecyclerviwAdapter adapter;
    /**
     * Last list read by refrshView and handed to the adapter; tidyMedicines compares the server
     * list against it.
     */
    ArrayList<RemindMedicine> entities;
    /**
     * Set only by an EventBus event with handler type 3; refrshView scrolls to it once and then
     * clears it.
     */
    public RemindMedicine updateMedicine;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_mc_setting, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        // Paired with the unregister in onDestroyView, so each view lifecycle registers exactly
        // once.
        EventBus.getDefault().register(this);
        // Top padding equal to the status bar height keeps the title row below the status bar.
        titleLayout.setPadding(0, ScreenUtils.getStatusBarHeight(getContext()), 0, 0);
        initDataEvent();
        // The adapter must exist before refrshView runs, because refrshView hands the rows to it.
        initRecyclerview();
        // Local rows appear first; loadMedicRemind then replaces them once the server answers.
        refrshView();
        loadMedicRemind();
        return mParentView;
    }

    private void initDataEvent() {
        LiveDataBus.get().with("WATER_HELP_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Only a Boolean payload closes the loading dialog; any other value is ignored.
                if(o instanceof Boolean){
                    McUtils.dimssLoadDilog();
                }
            }
        });
    }
    private void loadMedicRemind() {
        HttpsHelper.getInstance(getActivity()).medicRemindList(Account.getInstance(getActivity()).getMainRoleInfo().getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object response) {
                // The answer can arrive after the fragment is detached. A null response or a
                // failure leaves the local data and the list unchanged.
                if(!isAdded())return;
                if(response!=null)
                {
                    List<RemindMedicine> medicines = JsonMapper.fromJson(response, new TypeReference<List<RemindMedicine>>() {});
                    tidyMedicines(medicines);
                }
            }

            @Override
            public void onFailure(String error, int code) {

            }
        });
    }
    private void tidyMedicines(final List<RemindMedicine> medicines) {
        final FragmentActivity activity = getActivity();
        // The main-thread list is captured before the worker starts, so the comparison uses the
        // rows that were on screen.
        final ArrayList<RemindMedicine> cached = entities;
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                for(int i=0;i<cached.size();i++) {
                    RemindMedicine medicine = cached.get(i);
                        // contains and indexOf match through RemindMedicine.equals. A reminder
                        // missing from the server list, or present with a different
                        // remind_context, loses its today's records. Example: cached [A, B] and
                        // server [A'] with A' text changed removes today's rows for both A and B.
                        if(medicines.contains(medicine)) {
                            if(!medicines.get(medicines.indexOf(medicine)).getRemind_context().equals(medicine.getRemind_context())) {
                                McTodayMedicineDB.getInstance(activity).removeByRid(Account.getInstance(activity).getAccountInfo().getId(), medicine.getId());
                            }
                        }else {
                            McTodayMedicineDB.getInstance(activity).removeByRid(Account.getInstance(activity).getAccountInfo().getId(), medicine.getId());
                        }
                }
                // Deleting all of the role's reminders before inserting the server list makes the
                // local store mirror the server, new entries included.
                McRemindMedicineDB.getInstance(activity).removeRemindByRoleId(Account.getInstance(activity).getMainRoleInfo().getId());
                McRemindMedicineDB.getInstance(activity).createRemindMedicine(medicines);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment or its view may be gone by the time this runs on the main
                        // thread.
                        if(!isAdded()||getView()==null)return;
                        refrshView();
                    }
                });
                // Runs on the worker thread right after posting the refresh, without waiting for
                // it.
                McUtils.refrshAllMcRemind(activity);
            }
        });
    }

    private void initRecyclerview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new McSettingRecyclerviwAdapter(getActivity(),this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetRemindMedicine(RemindMedicine r){
        // handler type 3 marks an updated reminder to scroll to
        if(r.getHandlerType() == 3){
            updateMedicine = r;
        }
        // Without the permissions, an explanation dialog is shown and the list refreshes only
        // after the user grants them. On denial nothing refreshes and updateMedicine stays set for
        // the next refresh.
        if(!PermissionUtils.hasSelfPermissions1(getActivity(), McMainActivity.dangerousPermissions)){
            new PermissionDescriptionDialog(getActivity(), getString(com.solbevio.code.R.string.enable_calendar_permissions), getString(com.solbevio.code.R.string.usage_calendar_permission_instructions),() ->{
                PermissionCheckUtil.INSTANCE.checkPermission(getActivity(), Arrays.asList(McMainActivity.dangerousPermissions), new PermissionCheckUtil.OnPermissionCallBack() {
                    @Override
                    public void onSuccess() {
                        refrshView();
                    }

                    @Override
                    public void onFail() {

                    }
                });
            });
            return;
        }
        refrshView();
    }
    public void refrshView() {
        // Always reads the local store, never the server.
        entities = McRemindMedicineDB.getInstance(getActivity()).findRoleAllByAccountId(Account.getInstance(getActivity()).getMainRoleInfo().getId());
        adapter.refreshEntity(entities);
        if(updateMedicine!=null){
            // The position comes from equals-based indexOf in the fresh list; clearing the field
            // keeps later refreshes from scrolling again.
            recyclerView.scrollToPosition(entities.indexOf(updateMedicine));
            updateMedicine = null;
        }
        // An empty list swaps the recycler for the placeholder layout, and a non-empty list swaps
        // them back.
        if(entities.size()==0)
        {
            nullLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            nullLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteRemind(final RemindMedicine remindMedicine) {
        new TwoOptionMsgDialog.Builder(getActivity())
                .setTitle(R.string.reportDeleteTip)
                .setOkText(R.string.delete)
                .setOkStyle(ButtonStyle.Alert)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        // While McUtils.isHand is set, the delete is refused with a short toast
                        // and the dialog's request is dropped.
                        if(McUtils.isHand){
                            CustomToast.showToast(getActivity(),"操作太频繁,请稍后~", Toast.LENGTH_SHORT);
                            return;
                        }
                        deleteMedicRemind(remindMedicine);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create()
                .show();

    }

    /**
     * The activity is captured before the request, so the store calls still have a context if the
     * fragment detaches meanwhile.
     */
    public void deleteMedicRemind(final RemindMedicine remindMedicine) {
        final FragmentActivity activity = getActivity();
        HttpsHelper.getInstance(activity).medicRemindDelete(remindMedicine.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object response) {
                // Local rows are removed only after the server confirms the delete; on failure the
                // server's error text is shown and local data stays as it was.
                McRemindMedicineDB.getInstance(activity).remove(remindMedicine);
                McTodayMedicineDB.getInstance(activity).removeByRid(Account.getInstance(activity).getAccountInfo().getId(), remindMedicine.getId());
                // Only the on-screen refresh needs a live view; the reminder refresh below runs
                // either way.
                if(isAdded()&&getView()!=null){
                    refrshView();
                }
                McUtils.refrshAllMcRemind(activity);
            }

            @Override
            public void onFailure(String error, int code) {
                showToast(error);
            }
        });
    }

    @OnClick({R.id.backBto, R.id.addBto,R.id.addBtoRemind})
    public void onViewClicked(View view) {
        // The back button casts the host to CommonWhiteActivity, so this fragment must be hosted
        // by one.
        if(view==backBto)
        {
            ((CommonWhiteActivity) getActivity()).onFinish(null);
        }else if(view==addBtoRemind||view==addBto){
            McRemindAddActivity.startMcRemindAddActivity(getActivity(), false,"",null);
        }
    }
}
