/*
 * Shows the family's roles in a dialog and acts on the one the user taps. The view model loads the
 * roles asynchronously. Its LiveData observer calls tidyData, which marks the current role and may
 * append an add entry, then passes the list to the adapter. A tap dismisses the dialog and takes
 * one of three paths: the entry with id -1 opens role creation, a baby role that passes fitBaby
 * opens the baby screen, and any other role becomes the current role and is reported through
 * OnUserChange. Events on the ROLE_CHANGE_ACTION bus channel either reload the list or patch one
 * row.
 */
package com.solbevio.btcontrol.weight_measure

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbevio.btcontrol.account.role.NewFamilyActivity
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MmChangeUserBinding
import com.solbevio.btcontrol.baby.activity.BabyStartActivity
import com.solbevio.btcontrol.helper.RoleAddActivityUtils
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.vip.VipConfig
import com.solbevio.code.code.vip.VipManager
import com.solbevio.code.code.weight_measure.EventMsg
import com.solbevio.code.model.RoleInfo

class MeasureChangeUserDialog(
    val context: Activity,
    val application: Application,
    val lifecycleOwner: LifecycleOwner,
    val viewModelStore: ViewModelStoreOwner,
    val userChange: OnUserChange,
    val showType: ShowType,
) : Dialog(context, R.style.mydialog) {

    /**
     * Inflated with no parent so the init block can set it as the whole content view; onCreate
     * then wires its views.
     */
    private val binding: MmChangeUserBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.mm_change_user, null, false
    )

    private val TAG = MeasureChangeUserDialog::class.java.simpleName

    init {
        setContentView(binding.root)
    }

    private lateinit var measureChangeUserAdapter: MeasureChangeUserAdapter

    private lateinit var measureChangeUserModel: MeasureChangeUserModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        measureChangeUserModel =
            ViewModelProvider(viewModelStore)[MeasureChangeUserModel::class.java]
        measureChangeUserAdapter =
            MeasureChangeUserAdapter(context, object : MeasureChangeUserAdapter.OnUserInfoItemClick {
                override fun itemUserInfo(roleInfo: RoleInfo) {
                    // Dismissed before any branch, so every tap closes the dialog, including the
                    // one that leads to the VIP screen.
                    dismiss()
                    if (roleInfo.id == -1) {
                        //点击添加用户,需要判断用户权限和添加用户个数
                        if (VipManager.getInstance(context).isVipValid() || measureChangeUserAdapter.itemCount-1 < VipConfig.getMaxRoleCount(false)) {
                            RoleAddActivityUtils.startActivityFormResultFromFragment(
                                context,
                                14
                            )
                        } else {
                            VipManager.getInstance(context).toVipActivity(context)
                        }
                    } else {
                        // A baby role that fails fitBaby falls through to the normal path and
                        // becomes the ordinary current role.
                        if (roleInfo.isBaby && roleInfo.fitBaby()) {
                            Account.getInstance(context).setBabyRoleInfo(roleInfo)
                            BabyStartActivity.startBabyStartActivity(context)
                        } else {
                            Account.getInstance(context).setRoleInfo(roleInfo)
                            LogUtil.i(TAG, "通知用户信息改变:" + roleInfo)
                            userChange.onUserChange(roleInfo)
                        }
                    }

                }
            })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = measureChangeUserAdapter
        // Only starts the load. The list reaches the adapter later, through the observer below,
        // once the coroutine sets the value.
        measureChangeUserModel.getRoleInfo()
        measureChangeUserModel.roleInfoList.observe(lifecycleOwner) {
            // Takes the tidied list from the model rather than the observed value. Both are the
            // same mutable list, changed in place.
            val observeList = measureChangeUserModel.tidyData()
            if (observeList != null) {
                measureChangeUserAdapter.update(observeList)
            }
        }
        // Tapping the root layout outside the list content closes the dialog.
        binding.rootLayout.setOnClickListener {
            dismiss()
        }
        binding.toManagerTv.setOnClickListener {
            NewFamilyActivity.toNewFamilyActivity(context)
            dismiss()
        }
        LiveDataBus.get().with("ROLE_CHANGE_ACTION").observe(
            lifecycleOwner,
            object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    // Both casts run before the name check, so every message on this channel must
                    // carry an EventMsg whose value is a RoleInfo, or a ClassCastException is
                    // thrown.
                    val msg = t as EventMsg
                    val info = msg.value as RoleInfo
                    when (msg.name) {
                        "ADD_ROLE_EVENT" -> {
                            // Adding and deleting change the list's length and the add entry, so
                            // the list is reloaded from Account. An update only replaces one row.
                            measureChangeUserModel.getRoleInfo()
                        }
                        "UPDATE_ROLE_EVENT" -> {
                            measureChangeUserAdapter.updateItem(info)
                        }
                        "DELETE_ROLE_EVENT" -> {
                            measureChangeUserModel.getRoleInfo()
                        }
                    }
                }
            }

        )
    }

    enum class ShowType {
        LEFT,
        RIGHT
    }

    interface OnUserChange {
        fun onUserChange(roleInfo: RoleInfo)
    }

}
