/*
 * A bottom dialog of quick-record shortcuts: a server-fed banner list on top, a four-column grid
 * of record actions, a scale entry, and AI and punch buttons. The constructor wires everything in
 * order: it puts a VirtualLayoutManager and a DelegateAdapter holding one MainActionMsgAdapter on
 * the banner list, starts the async banner request, fills the grid from getList, then picks a
 * ScaleAction from the Bluetooth and Wi-Fi scale state. That ScaleAction sets the scale button's
 * text and is later read by nextPage. The grid, AI and punch handlers clear
 * MyApplication.isDialogShowing and dismiss the dialog after starting their screen.
 */
package com.solbevio.btcontrol.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.solbevio.btcontrol.adapter.MainActionMsgAdapter
import com.solbevio.btcontrol.ai.activity.AiMainActivity
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.DialogDeviceUseLayoutBinding
import com.solbevio.btcontrol.bodyCircumference.activity.BodyCircumferenceMainActivity
import com.solbevio.btcontrol.habit.activity.HabitHomeActivity
import com.solbevio.btcontrol.healthy.activity.AddBPActivity
import com.solbevio.btcontrol.healthy.activity.AddBslActivity
import com.solbevio.btcontrol.helper.WeighDataParser
import com.solbevio.btcontrol.homePage.HandAddActivity
import com.solbevio.btcontrol.homePage.NewHomeFragmentV2
import com.solbevio.btcontrol.homePage.adapter.DialogDeviceUseAdapter
import com.solbevio.btcontrol.homePage.bean.DeviceUseBean
import com.solbevio.btcontrol.homePage.bean.ItemType
import com.solbevio.btcontrol.homePage.manager.target.FoodEngin
import com.solbevio.btcontrol.homePage.manager.target.MotionType
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic
import com.solbevio.btcontrol.watermanger.activity.WaterMangerMainActivity
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.DeviceManageTool
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.db.WeightDataDB
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.ActivityStartUtils
import com.solbevio.code.code.util.MobClicKUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.code.weight_measure.ScaleAction
import com.solbevio.code.model.ExerciseDietEntity
import com.solbevio.code.model.RoleInfo
import com.solbevio.code.model.main.MaindynamicBean
import com.solbevio.code.view.dialog.BottomDialog
import com.solbevio.community.matter.clock.PunchActivity
import java.util.Date
import java.util.LinkedList

class DeviceUseDialog(context: FragmentActivity, maindynamicBean: MaindynamicBean? = null) :
    BottomDialog(context) {
    /**
     * Banner sub-adapter. It is kept as a field so the network callback in getBannerData can push
     * banner data into it after the constructor has returned.
     */
    private var mainActionMsgAdapter: MainActionMsgAdapter? = null
    private lateinit var bind: DialogDeviceUseLayoutBinding
    /**
     * Set once in the constructor, and never null afterwards. Both the scale button label and
     * nextPage's choice of destination and analytics event read it.
     */
    private var isHaveScale: ScaleAction? = null

    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_device_use_layout,
            null,
            false
        )
        // DelegateAdapter needs a VirtualLayoutManager, which lays out each sub-adapter with that
        // adapter's own layout helper.
        bind.recyclerView.layoutManager = VirtualLayoutManager(context)
        bind.recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
        // The cast reads back the manager set two lines above, so it cannot be null here.
        val adapter = DelegateAdapter(
            (bind.recyclerView.layoutManager as VirtualLayoutManager?)!!, true
        )
        bind.recyclerView.adapter = adapter
        val adapters: MutableList<DelegateAdapter.Adapter<*>> = LinkedList()

        // getMainActionMsgAdapter returns the base DelegateAdapter type, so the result is cast
        // back. The field must be set before getBannerData runs, because its callback uses this
        // field.
        mainActionMsgAdapter =
            getMainActionMsgAdapter(bind.recyclerView.recycledViewPool) as MainActionMsgAdapter
        adapters.add(mainActionMsgAdapter as DelegateAdapter.Adapter<*>)

        adapter.setAdapters(adapters)
        // The request is asynchronous. The banner list keeps the visibility the layout gives it
        // until a non-empty banner arrives.
        getBannerData()
        // Four columns against the eight entries of getList give two full rows.
        bind.listRl.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        val adapter1 =
            DialogDeviceUseAdapter(context, object : DialogDeviceUseAdapter.OnItemCheckListener {
                override fun onItemCheck(itemType: ItemType) {
                    when (itemType) {
                        ItemType.HABIT -> {
                            HabitHomeActivity.toActivity(context, null)
                        }
                        ItemType.ADD_WEIGHT -> {
                            var intent = Intent(context, HandAddActivity::class.java)
                            // HandAddActivity receives showType 0 and today's date from
                            // TimeUtil.getCurDate.
                            intent.putExtra("showType", 0)
                            intent.putExtra(
                                "date",
                                TimeUtil.getCurDate()
                            )
                            context.startActivity(intent)
                        }
                        ItemType.RECODE_FOOD -> {
                            // Only the main role may record food; any other role gets a toast. The
                            // dialog is still dismissed below in both cases.
                            val b = Account.getInstance(context).isMainRole
                            if (b) {
                                startAddBiteActivity()
                            } else {
                                Toast.makeText(context, R.string.main_role_use_tips, Toast.LENGTH_SHORT)
                                    .show()
                            }

                        }
                        ItemType.RECODE_SPORT -> {
                            FoodEngin().toFoodPage(context, MotionType.SPORT)
                        }
                        ItemType.TO_DRINK -> {
                            WaterMangerMainActivity.toWaterMangerMainActivity(context)
                        }
                        // The current role, not the main role, is passed, along with 0.
                        ItemType.RECODE_BODY_WISH -> {
                            BodyCircumferenceMainActivity.toActivity(
                                context,
                                Account.getInstance(context).roleInfo,
                                0
                            )
                        }
                        ItemType.RECODE_SLUGGER -> {
                            // Opens blood-sugar entry for the current role with true, 0 and an
                            // empty string.
                            AddBslActivity.startAddBslActivity(
                                context,
                                Account.getInstance(context).roleInfo,
                                true, 0, ""
                            )
                        }
                        ItemType.RECODE_BLOOD -> {
                            AddBPActivity.startAddBloodPressureActivity(
                                context,
                                true, Account.getInstance(context).roleInfo
                            )
                        }
                    }
                    // Runs after whichever branch was taken, including the toast-only branch for
                    // non-main roles.
                    MyApplication.isDialogShowing = false
                    dismiss()
                }
            })
        bind.listRl.adapter = adapter1
        // getList returns a read-only list, so it is copied into a mutable list for the adapter.
        adapter1.update(getList().toMutableList())

        // Decision table on bonded Bluetooth scale (B) and Wi-Fi scale info (W). Neither gives
        // BIND_WEIGHT_SCALE, B only gives UP_WEIGHT_SCALE, W only gives UP_WIFI_SCALE_SCALE, and
        // both give SELECT_SCALE. Each condition queries DeviceManageTool and Account again.
        if (!DeviceManageTool.getInstance(context)
                .isBluetoothBounded() && Account.getInstance(context).wifiScaleInfo == null
        ) {
            isHaveScale = ScaleAction.BIND_WEIGHT_SCALE
        } else if (DeviceManageTool.getInstance(context)
                .isBluetoothBounded() && Account.getInstance(context).wifiScaleInfo == null
        ) {
            isHaveScale = ScaleAction.UP_WEIGHT_SCALE
        } else if (!DeviceManageTool.getInstance(context)
                .isBluetoothBounded() && Account.getInstance(context).wifiScaleInfo != null
        ) {
            isHaveScale = ScaleAction.UP_WIFI_SCALE_SCALE
        } else {
            isHaveScale = ScaleAction.SELECT_SCALE
        }

        // Only the no-scale case uses the mm_scale_have_status text; the three other states share
        // bind_scale_tips4.
        if (isHaveScale == ScaleAction.BIND_WEIGHT_SCALE) {
            bind.deviceManagerTv.setText(context.getString(R.string.mm_scale_have_status))
        } else {
            bind.deviceManagerTv.setText(context.getString(R.string.bind_scale_tips4))
        }

        // nextPage starts the next screen and dismisses first. The guide flag is then marked done
        // for the main role, whichever role is current.
        bind.deviceManagerTv.setOnClickListener {
            nextPage()
            Account.getInstance(context)
                .setHomeMeasureBtGuideDone(
                    Account.getInstance(context).mainRoleInfo,
                    true
                )
        }

        // Same close-then-navigate pattern as the grid: the shared showing flag is cleared, the AI
        // screen starts, and the dialog is dismissed.
        bind.aiRecord.setOnClickListener {
            MyApplication.isDialogShowing = false
            AiMainActivity.toActivity(context)
            dismiss()
        }

        bind.punchAdd.setOnClickListener {
            MyApplication.isDialogShowing = false
            PunchActivity.startPunchActivity(context)
            dismiss()
        }

        // Hands the inflated root to BottomDialog as its content.
        addView(bind.root)
    }

    /**
     * List order is grid order. With four columns, ADD_WEIGHT is the top-left cell and HABIT, the
     * eighth entry, is the last cell of the second row.
     */
    private fun getList(): List<DeviceUseBean> {
        return listOf<DeviceUseBean>(
            DeviceUseBean(
                R.mipmap.device_use_add_weight_icon,
                R.string.device_use_add_weight,
                ItemType.ADD_WEIGHT
            ),
            DeviceUseBean(
                R.mipmap.device_use_recode_food_icon,
                R.string.device_use_recode_food,
                ItemType.RECODE_FOOD
            ),
            DeviceUseBean(
                R.mipmap.device_use_recode_sport_icon,
                R.string.device_use_recode_sport,
                ItemType.RECODE_SPORT
            ),
            DeviceUseBean(
                R.mipmap.device_use_to_drink_icon,
                R.string.device_use_to_drink,
                ItemType.TO_DRINK
            ),
            DeviceUseBean(
                R.mipmap.device_use_recode_body_wish_icon,
                R.string.device_use_recode_body_wish,
                ItemType.RECODE_BODY_WISH
            ),
            DeviceUseBean(
                R.mipmap.device_use_recode_sugger_icon,
                R.string.device_use_recode_sugger,
                ItemType.RECODE_SLUGGER
            ),
            DeviceUseBean(
                R.mipmap.device_use_recode_blood_icon,
                R.string.device_use_recode_blood,
                ItemType.RECODE_BLOOD
            ),
            DeviceUseBean(
                R.mipmap.device_use_habit_add_icon,
                R.string.device_habit_entry,
                ItemType.HABIT
            )
        )
    }

    /**
     * Builds the banner sub-adapter with margins of defaultMargin left and right, zero top and
     * defaultBottomMargin bottom, each converted from dp to pixels.
     */
    private fun getMainActionMsgAdapter(viewPool: RecyclerView.RecycledViewPool): DelegateAdapter.Adapter<*> {
        val linearLayoutHelper = LinearLayoutHelper()
        linearLayoutHelper.setMargin(
            ViewUtil.dip2px(
                context,
                NewHomeFragmentV2.defaultMargin
            ),
            0,
            ViewUtil.dip2px(
                context,
                NewHomeFragmentV2.defaultMargin
            ),
            ViewUtil.dip2px(context, NewHomeFragmentV2.defaultBottomMargin)
        )
        val adapter =
            MainActionMsgAdapter(context as FragmentActivity, linearLayoutHelper, viewPool)
        adapter.setHideState(false)
        return adapter
    }

    /**
     * The BMI level comes from the current role's last stored weight record, shifted down by one:
     * level 3 becomes 2. It stays -1 when the role has no record. It is sent with the "weight" tag
     * to fetch the dynamic banner content.
     */
    fun getBannerData() {
        val roleInfo: RoleInfo = Account.getInstance(context).roleInfo
        val weightEntity =
            WeightDataDB.getInstance(context).findLastRoleDataByRoleId(roleInfo)
        var bmiStatus = -1
        if (weightEntity != null) {
            bmiStatus = WeighDataParser.getBmiLevel(weightEntity) - 1
        }

        HttpsHelper.getInstance(context).getMainDynamic(
            roleInfo,
            bmiStatus,
            "weight",
            object : HttpsEngine.HttpsCallback<Any?> {
                // Null data or an unparsable result leaves the dialog unchanged. A non-empty
                // banner list is handed to the adapter and the list is shown. An empty one only
                // makes a tap on the banner container close the dialog.
                override fun onSuccess(data: Any?) {
                    if (data != null) {
                        val mainDynamic = JsonMapper.fromJson<MaindynamicBean>(
                            data,
                            MaindynamicBean::class.java
                        )
                        if (mainDynamic != null) {
                            if (mainDynamic.banner.size > 0) {
                                mainActionMsgAdapter?.setDataList(mainDynamic.banner)
                                bind.recyclerView.visibility = View.VISIBLE
                            } else {
                                bind.bannerContainer.setOnClickListener { v: View? ->
                                    MyApplication.isDialogShowing = false
                                    dismiss()
                                }
                            }
                        }
                    }
                }

                // Failures are ignored, so the banner area keeps its layout default.
                override fun onFailure(msg: String, code: Int) {}
            })
    }

    /**
     * Opens PermissionDetectionActivity with the chosen ScaleAction. It then logs an analytics
     * event only for the bind and measure cases, and closes the dialog.
     */
    fun nextPage() {
        if (isHaveScale == null) {
            return
        }
        PermissionDetectionActivity.toPermissionDetectionActivity(
            context,
            isHaveScale!!
        )
        if (isHaveScale != null) {
            if (isHaveScale == ScaleAction.BIND_WEIGHT_SCALE) {
                MobClicKUtils.calEvent(context, "DEVICE_BODYSCALE_BINDSCALE")
            } else if (isHaveScale == ScaleAction.UP_WEIGHT_SCALE) {
                MobClicKUtils.calEvent(context, "DEVICE_BODYSCALE_MEASURE")
            }
        }
        MyApplication.isDialogShowing = false
        dismiss()
    }

    /**
     * 跳转到添加饮食页面
     */
    fun startAddBiteActivity() {
        // Opens food entry for today, formatted as yyyy-MM-dd, with a fresh empty
        // ExerciseDietEntity, the fixed value 3, and the time span from
        // NutritionLogic.getFoodTypeTimeDuration.
        if (context != null) {
            val entity = ExerciseDietEntity()
            val formatDateTime = TimeUtil.formatDateTime(
                Date(),
                "yyyy-MM-dd"
            )
            ActivityStartUtils.startAddBiteActivity(
                context,
                3,
                formatDateTime,
                entity,
                NutritionLogic.getFoodTypeTimeDuration()
            )
        }
    }
}
