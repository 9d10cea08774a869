/*
 * Shows a bottom sheet where the user picks a reminder duration and turns two recipe reminders on
 * or off, then saves them through RemindIntentService. Switch changes go straight to Account, and
 * the wheel writes its choice into the shared TimeTaskViewModel. Confirming asks for calendar
 * permissions and starts the service's delete action. A DELETE_REMIND_EVENT_MSG event then
 * triggers the add action, and the ADD_REMIND_EVENT_MSG reply closes the loading dialog and this
 * one. The EventBus subscription is made when the child view is bound and dropped on dismiss.
 */
package com.solbevio.btcontrol.recipes.ui.main.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.DilogRecipesTimeTaskRemindLayoutBinding
import com.solbevio.btcontrol.recipes.RecipesMainActivity
import com.solbevio.btcontrol.recipes.event.RecipesEventBean
import com.solbevio.btcontrol.recipes.ui.main.TimeTaskViewModel
import com.solbevio.btcontrol.sportandfoot.update.utils.ToastUtil3
import com.solbevio.btcontrol.watermanger.RemindIntentService
import com.solbevio.btcontrol.watermanger.activity.WaterMangerMainActivity
import com.solbevio.btcontrol.watermanger.view.BaseButoomDilog
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.util.LoadDialogUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.permistion.PermistionUtil
import com.solbevio.code.view.dialog.CustomDialog
import com.contrarywind.listener.OnItemSelectedListener
import com.permissionx.guolindev.PermissionX

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The dialog is its own wheel listener and dismiss listener, so it can pass itself in
 * getChildView.
 */
class TimeTaskRemindDilog : BaseButoomDilog, OnItemSelectedListener, DialogInterface.OnDismissListener {

    /**
     * Both fields stay null until getChildView runs, which is why every access uses safe calls.
     */
    private var bind: DilogRecipesTimeTaskRemindLayoutBinding? = null
    private var viewModel: TimeTaskViewModel? = null

    constructor(
        context: Activity,
        vm: TimeTaskViewModel?,
        lifecycleOwner: LifecycleOwner?
    ) : super(
        context,
        R.layout.dilog_recipes_time_task_remind_layout,
        vm,
        lifecycleOwner
    ) {
        // These calls run after the base constructor, and title and sure are null-safe because
        // they come from the base class.
        title?.text = context.getString(R.string.relief_txt43)
        sure?.setBackgroundResource(R.drawable.recipes_relief_state_bg1)
        sure?.text = context.getString(R.string.picker_sure)
    }

    override fun getChildView(childView: View) {
        bind = DilogRecipesTimeTaskRemindLayoutBinding.bind(childView)
        viewModel = mVm as TimeTaskViewModel
        bind?.setLifecycleOwner(lifecycleOwner)
        // The wheel shows durationTimes, and onItemSelected looks up the same list by index, so
        // the two must stay in step.
        val adapter = ArrayWheelAdapter(viewModel?.durationTimes)
        bind?.dateSelectWheelView?.setAdapter(adapter)
        bind?.dateSelectWheelView?.setCyclic(false)
        // Showing the first item does not set curRemindDuration; only onItemSelected changes it.
        bind?.dateSelectWheelView?.currentItem = 0
        bind?.dateSelectWheelView?.setItemsVisibleCount(4)
        bind?.dateSelectWheelView?.setOnItemSelectedListener(this)
        setOnDismissListener(this)

        val recipesDiteRemind = Account.getInstance(context).recipesDiteRemind
        val recipesFastingRemind = Account.getInstance(context).recipesFastingRemind

        // The switches start from the values stored in Account, so they show the last saved state.
        bind?.diteRemindSch?.isChecked = recipesDiteRemind
        bind?.fastingRemindSch?.isChecked = recipesFastingRemind

        // Each toggle is saved to Account at once, without waiting for sure(), so closing the
        // dialog keeps the change even if no reminder is rescheduled.
        bind?.diteRemindSch?.setOnCheckedChangeListener { compoundButton, checked ->
            Account.getInstance(context).setRecipesDiteRemind(checked)
            bind?.diteRemindSch?.isChecked = checked
        }

        bind?.fastingRemindSch?.setOnCheckedChangeListener { compoundButton, checked ->
            Account.getInstance(context).setRecipesFastingRemind(checked)
            bind?.fastingRemindSch?.isChecked = checked
        }

        // Registering last pairs with the unregister in onDismiss, so the dialog receives service
        // replies only while it is open.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMsg(recipesEventBean: RecipesEventBean?) {
        if (recipesEventBean != null) {
            if (recipesEventBean.eventType == "ADD_REMIND_EVENT_MSG") {
                // This event ends the save flow started in sure(): it closes the loading dialog
                // opened there and, once the reminders are added, closes this dialog. With both
                // switches off nothing is added and false comes back, which is still a save.
                LoadDialogUtil.getInstance().dimissDilog()
                // For example, if the add reports false while the diet switch is on, the loading
                // dialog closes but this dialog stays open. With both switches off, it shows the
                // toast and dismisses whatever value came back.
                if (recipesEventBean.clazz as Boolean || !(Account.getInstance(context).recipesDiteRemind || Account.getInstance(context).recipesFastingRemind)) {
                    showToast(context.getString(R.string.action_str41))
                    dismiss()
                }
            } else if (recipesEventBean.eventType == "DELETE_REMIND_EVENT_MSG") {
                recipesEventBean.clazz as Boolean
                // Old reminders are gone; add them again from the current switch states
                val recipesDiteRemind = Account.getInstance(context).recipesDiteRemind
                val recipesFastingRemind = Account.getInstance(context).recipesFastingRemind
                // The list is built from the flags read just now, so a switch toggled during the
                // save is included.
                val remindBeans = viewModel?.creatRemindEventList(
                    recipesDiteRemind, recipesFastingRemind
                )
                val sportIntentService =
                    Intent(context, RemindIntentService::class.java)
                // The add request carries the same type extra as the delete in sure(), so both act
                // on the recipe reminders.
                sportIntentService.action = "REMIND_ACTION_ADD_EVENT"
                sportIntentService.putExtra(
                    "EVENT_REMIND_TYPE",
                    "RECIPES_REMIND"
                )
                sportIntentService.putParcelableArrayListExtra(
                    "EVENT_REMIND_LIST",
                    remindBeans
                )
                context.startService(sportIntentService)
            }
        }
    }

    override fun onOtherClick(v: View?) {

    }

    override fun sure() {
        // The cast needs the host activity to be a RecipesMainActivity, even though showDilog
        // accepts any FragmentActivity.
        PermissionX.init(context as RecipesMainActivity)
            .permissions(*WaterMangerMainActivity.permissionCalendarListTmp)
            .onForwardToSettings { scope, deniedList ->
                val dialog1 = CustomDialog(
                    context, "您需要手动开启以下权限，才能使用该功能", deniedList, false
                )
                dialog1.motionLocation = PermistionUtil.motionLocation
                scope.showForwardToSettingsDialog(dialog1)
                // motionLocation is cleared once it has been handed to the settings dialog.
                PermistionUtil.motionLocation = ""
            }
            .request { allGranted, grantedList, deniedList ->
                LogUtil.i(IConfig.TAG, "权限申请结果:$allGranted$grantedList")
                // The save starts only when every requested permission is granted; a partial grant
                // just shows the failure toast.
                if (allGranted) {
                    // This loading dialog stays up until handleMsg receives the
                    // ADD_REMIND_EVENT_MSG reply.
                    LoadDialogUtil.getInstance().showLoadDilog(context)
                    val sportIntentService =
                        Intent(context, RemindIntentService::class.java)
                    sportIntentService.action = "REMIND_ACTION_DELETE_EVENT"
                    sportIntentService.putExtra(
                        "EVENT_REMIND_TYPE",
                        "RECIPES_REMIND"
                    )
                    context?.startService(sportIntentService)
                } else {
                    ToastUtil3.showToast(
                        context, context.getString(R.string.permissions_faile_str)
                    )
                }
            }
    }

    override fun onItemSelected(index: Int) {
        // The let block skips a null entry, so a null item leaves the previous duration in place.
        viewModel?.durationTimes?.get(index)?.let {
            viewModel?.curRemindDuration = it
            LogUtil.i(IConfig.TAG, "onItemSelected:$it")
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // This undoes the registration from getChildView; a reply that arrives after dismissal is
        // not delivered here.
        EventBus.getDefault().unregister(this)
    }

    companion object{
        fun showDilog(
            context: FragmentActivity, view: View?,
            vm: TimeTaskViewModel?, lifecycleOwner: LifecycleOwner?
        ) {
            val timeTaskRemindDilog = TimeTaskRemindDilog(
                context, vm, lifecycleOwner
            )
            // The dialog is anchored at the bottom of the given view's window, with no offset.
            timeTaskRemindDilog.showAtLocation(view, Gravity.BOTTOM, 0, 0)

        }
    }
}
