/*
 * Shows one action chosen by the id in the launching intent: remote images and colors, a list of
 * task rows, a winners list and one main button whose look follows the action's status. Each load
 * runs as a chain of requests: loadData fetches the rows and draws them, loadActionDuration merges
 * per-task counts and redraws, getPriceStatus and loadActionSattus then fetch two ActionBean
 * records, and toUpdatePostNameBt sets the button from them. Two fields carry state between these
 * steps. actionBeans holds the rows, and the button logic and clicks read its tasks. actionBean
 * holds the status record, which onClick and the task rows check when tapped. A load starts from
 * onResume, from a LiveDataBus event and after a successful apply.
 */
package com.solbevio.btcontrol.action

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.solbevio.btcontrol.action.adapter.ActionPriceAdapter
import com.solbevio.btcontrol.action.bean.ActionBean
import com.solbevio.btcontrol.action.engin.ActionEngin
import com.solbevio.btcontrol.action.utils.SnakBarUtil
import com.solbevio.btcontrol.action.view.GetPriceDilog
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActionDetailsLayoutBinding
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.ImageLoad
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.engine.HttpsEngine.HttpsCallback
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.ActivityUtil
import com.solbevio.code.code.util.CornerTransform
import com.solbevio.code.code.util.ImageLoadUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.MobClicKUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.view.activity.CommonAppCompatActivity
import com.fasterxml.jackson.core.type.TypeReference

/**
 * One onClick serves the five views registered in onCreate, and tells them apart by comparing the
 * view with each binding field.
 */
class ActionDetailsActivity : CommonAppCompatActivity(), View.OnClickListener {
    /**
     * Set once in onCreate from the intent extra and sent with every request; it is 0 when the
     * extra is missing.
     */
    private var actionId: Long = 0
    private val TAG = ActionDetailsActivity::class.java.simpleName
    private lateinit var mBinding: ActionDetailsLayoutBinding

    /**
     * Rows from the latest loadData, replaced on each load; loadActionDuration then writes times
     * and today into its tasks in place.
     */
    private var actionBeans: ActionBean.Rows? = null
    /**
     * Status record from loadActionSattus. It stays null until that request succeeds, so until
     * then task rows answer taps with the not-applied snackbar and the main button does nothing.
     */
    private var actionBean: ActionBean? = null
    private var actionPriceAdapter: ActionPriceAdapter? = null
    /**
     * Replaced by a new dialog each time the main button is tapped in PRICEING status.
     */
    private var getPriceDilog: GetPriceDilog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityUtil.getInstance().addActivity(this)
        mBinding = ActionDetailsLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(mBinding.root)

        mBinding.postNameFl.setOnClickListener(this)
        mBinding.actionRuleLl.setOnClickListener(this)
        mBinding.winerNameLl.setOnClickListener(this)
        mBinding.minePriceLl.setOnClickListener(this)
        mBinding.actionDetaliBackIv.setOnClickListener(this)

        // Uses the same ID key that toActionDetailsActivity writes; it defaults to 0.
        actionId = intent.getLongExtra(ID, 0)

        // Any post on this channel reloads the whole page; observing with this activity as owner
        // ties the subscription to its lifecycle.
        LiveDataBus.get().with("ACTION_GET_PRICE_COUNT").observe(this) {
            loadData(actionId)
        }
    }

    override fun onResume() {
        super.onResume()
        // onCreate does not load, so this is the first load and also the refresh after returning
        // from a task screen or a dialog.
        loadData(actionId)
    }

    /**
     * Copies times and today from the first duration whose type equals a task's type; tasks with
     * no match keep their values. Example: a task of type 3 with durations [type 1, type 3 times=4
     * today=1] ends with times 4 and today 1.
     */
    private fun loadActionDuration(id: Long) {
        ActionEngin.getloadActionDuration(id, object : ActionEngin.OnActionDataCallBack {
            override fun onSuccess(obj: Any?) {
                // A null list skips the merge and the redraw, but the status chain below still
                // runs.
                val durations = obj as List<ActionBean.Duration>?
                if (durations != null) {
                    LogUtil.i(
                        IConfig.TAG,
                        "actionBeans: " + actionBeans
                    )
                    val tasks = actionBeans?.tasks
                    if (tasks != null) {
                        for (task in tasks) {
                            for (duration in durations) {
                                if (task.type == duration.type) {
                                    task.times = duration.times
                                    task.today= duration.today
                                    break
                                }
                            }
                        }
                    }

                    // Redraws so each task row compares the merged today value with daylimit.
                    toUpdateUi(actionBeans)
                }
                // The button is only updated at the end of this chain, so a failure in either
                // request leaves it as it was.
                getPriceStatus()
            }
        })

    }

    /**
     * The parsed reply goes on to loadActionSattus as priceMsg; a failure is ignored and ends the
     * chain.
     */
    private fun getPriceStatus() {
        HttpsHelper.getInstance(this).getPriceMsg(actionId, object : HttpsCallback<Any?> {
            override fun onSuccess(data: Any?) {
                LogUtil.i(ActionAllActivity.TAG, "getPriceMsg:" + data)
                val `json` = JsonMapper.fromJson<ActionBean>(data, ActionBean::class.java)
                loadActionSattus(actionId, `json`)
            }

            override fun onFailure(msg: String, code: Int) {}
        })
    }

    /**
     * Stores the parsed reply in the actionBean field before using it, so later clicks see the
     * same status the button was drawn from.
     */
    private fun loadActionSattus(id: Long, priceMsg: ActionBean?) {
        HttpsHelper.getInstance(this).getActionSattus(
            id,
            object : HttpsCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    LogUtil.i(ActionAllActivity.TAG, "getActionSattus:" + data)
                    actionBean =
                        JsonMapper.fromJson<ActionBean>(data, ActionBean::class.java)
                    toUpdatePostNameBt(actionBean, priceMsg)
                }

                override fun onFailure(msg: String, code: Int) {}
            })
    }

    /**
     * Switches between two button forms: postAnmeBtFl with plain text, or the postNameFl frame
     * with an image and text. A null actionBean shows the plain applied text; postName uses this
     * right after a successful apply.
     */
    private fun toUpdatePostNameBt(actionBean: ActionBean?, priceMsg: ActionBean?) {

        if (actionBean == null) {
            mBinding.postAnmeBtFl.visibility = View.VISIBLE
            mBinding.postNameFl.visibility = View.GONE
            mBinding.postAnmeBt.text = getString(R.string.action_str32)
            mBinding.postAnmeBt.textSize =18f
            return
        }

        // Remaining uses = alltimes - usetimes. Example: alltimes 3 and usetimes 1 give 2, so the
        // frame is enabled and shows action_str44 with "2". With usetimes 3 the result is 0,
        // giving action_str54 with the frame disabled. When alltimes is 0 or less, action_str51 is
        // shown. A null priceMsg changes nothing.
        if (actionBean.status == ActionEngin.PRICEING) {
            if (priceMsg != null) {
                mBinding.postAnmeBtFl.visibility = View.GONE
                mBinding.postNameFl.visibility = View.VISIBLE
                mBinding.postNameFl.isEnabled = false
                changePostNameFl(R.mipmap.action_enable_bt_icon)
                mBinding.postNameTv.textSize = 15f
                if (priceMsg.alltimes > 0) {
                    val i = priceMsg.alltimes - priceMsg.usetimes
                    if (i > 0) {
                        mBinding.postNameFl.isEnabled = true
                        mBinding.postNameTv.text = getString(R.string.action_str44, i.toString())
                        mBinding.postNameTv.textSize = 18f
                    } else {
                        mBinding.postNameTv.text = getString(R.string.action_str54)
                    }
                } else {
                    mBinding.postNameTv.text = getString(R.string.action_str51)
                }
            }
        } else if (actionBean.status == ActionEngin.FINISH) {
            mBinding.postAnmeBtFl.visibility = View.GONE
            mBinding.postNameFl.visibility = View.VISIBLE
            mBinding.postNameFl.isEnabled = false
            // Unlike the other frame states, this one sets a fixed local image and loads no remote
            // one.
            mBinding.postNameIv.setImageResource(R.mipmap.action_no_enable_bt_icon)
            mBinding.postNameTv.text = getString(R.string.action_str50)
            mBinding.postNameTv.textSize = 18f
        } else if (actionBean.status == ActionEngin.NO_START) {
            // An action already applied for shows plain text; otherwise the frame stays enabled so
            // a tap sends the apply request.
            if (actionBean.isApply) {
                mBinding.postAnmeBtFl.visibility = View.VISIBLE
                mBinding.postNameFl.visibility = View.GONE
                mBinding.postAnmeBt.text = getString(R.string.action_str32)
                mBinding.postAnmeBt.textSize = 18f
            } else {
                mBinding.postAnmeBtFl.visibility = View.GONE
                mBinding.postNameFl.visibility = View.VISIBLE
                mBinding.postNameFl.isEnabled = true
                changePostNameFl(R.mipmap.action_enable_bt_icon)
                mBinding.postNameTv.text = getString(R.string.action_str11)
                mBinding.postNameTv.textSize = 18f
            }

        } else if (actionBean.status == ActionEngin.ING) {
            getPriceNum(actionBean, priceMsg)
        } else if (actionBean.status == ActionEngin.STATIS) {
            // Each task adds times / exchange_times in integer division. Example: tasks (times 5,
            // exchange_times 2) and (times 1, exchange_times 3) give 2 + 0 = 2. These counts come
            // from actionBeans, so they reflect the merge done by loadActionDuration.
            var i = 0
            val tasks = actionBeans?.tasks
            if (tasks != null) {
                for (task in tasks) {
                    i = i + (task.times / task.exchange_times)
                }
            }
            if (i > 0) {
                mBinding.postAnmeBtFl.visibility = View.VISIBLE
                mBinding.postNameFl.visibility = View.GONE
                mBinding.postAnmeBt.text = getString(R.string.action_str52, i.toString())
                mBinding.postAnmeBt.textSize = 15f
            } else {
                mBinding.postAnmeBtFl.visibility = View.GONE
                mBinding.postNameFl.visibility = View.VISIBLE
                mBinding.postNameFl.isEnabled = false
                changePostNameFl(R.mipmap.action_enable_bt_icon)
                mBinding.postNameTv.text = getString(R.string.action_str51)
                mBinding.postNameTv.textSize = 15f
            }
        }


    }

    /**
     * Loads enroll_button_image from the icon folder under IMAGE_URL into postNameIv, with a 360dp
     * corner transform and action_no_enable_bt_icon as placeholder. When the rows carry no such
     * image, postNameIv keeps its current drawable.
     */
    private fun changePostNameFl(defImg: Int) {
        val enroll_button_image = actionBeans?.enroll_button_image
        if (enroll_button_image != null) {
            val cornerTransform = CornerTransform(this, ViewUtil.dip2px(this, 360.0f))
            cornerTransform.setExceptCorner(false, false, false, false)
            ImageLoad.setFullUrlTransform(cornerTransform,
                mBinding.postNameIv,
                HttpsEngine.IMAGE_URL + "icon/" + enroll_button_image,
                R.mipmap.action_no_enable_bt_icon
            )
        }
    }

    /**
     * Handles ING status. If the user has applied, the plain button shows the same per-task sum as
     * the STATIS branch, or action_str53 when the sum is 0. If not, the frame stays enabled for
     * applying.
     */
    private fun getPriceNum(actionBean: ActionBean?, priceMsg: ActionBean?) {
        if (actionBean != null) {
            if (actionBean.isApply) {
                var i = 0
                val tasks = actionBeans?.tasks
                if (tasks != null) {
                    for (task in tasks) {
                        i = i + (task.times / task.exchange_times)
                    }
                }
                mBinding.postAnmeBtFl.visibility = View.VISIBLE
                mBinding.postNameFl.visibility = View.GONE
                mBinding.postAnmeBt.textSize = 15f
                if (i > 0) {
                    mBinding.postAnmeBt.text = getString(R.string.action_str52, i.toString())
                } else {
                    mBinding.postAnmeBt.text = getString(R.string.action_str53)
                }
            } else {
                mBinding.postAnmeBtFl.visibility = View.GONE
                mBinding.postNameFl.visibility = View.VISIBLE
                mBinding.postNameFl.isEnabled = true
                changePostNameFl(R.mipmap.action_enable_bt_icon)
                mBinding.postNameTv.text = getString(R.string.action_str11)
                mBinding.postNameTv.textSize = 18f
            }
        }
    }


    /**
     * Order inside the callback: draw the rows as fetched, then fetch durations, which redraws and
     * then updates the button, and then check whether the winners list is due.
     */
    private fun loadData(id: Long) {
        ActionEngin.getLoadData(id, object : ActionEngin.OnActionDataCallBack {
            override fun onSuccess(obj: Any?) {
                actionBeans = obj as ActionBean.Rows
                toUpdateUi(actionBeans)
                loadActionDuration(id)
                showPrizeNameListUi()
            }
        })
    }

    /**
     * The winners section is filled only when the current time in milliseconds is at or past
     * prize_end. Before that nothing is loaded and the list is not requested.
     */
    private fun showPrizeNameListUi() {
        if (actionBeans != null) {
            val timestamp =
                TimeUtil.getTimestamp(actionBeans?.prize_end, "yyyy-MM-dd HH:mm:ss")
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis >= timestamp) {
                LogUtil.i(TAG, "winner_title_image:" + actionBeans?.winner_title_image)
                ImageLoad.setFullUrlImager(this, mBinding.priceNameTitleImgIv, HttpsEngine.IMAGE_URL + "icon/" + actionBeans?.winner_title_image, R.mipmap.push_default)
                val frame_background_pic = actionBeans?.frame_background_pic
                if (frame_background_pic != null) {
                    ImageLoadUtil.fastLoad(
                        mBinding.priceNameBg,
                        HttpsEngine.IMAGE_URL + "icon/" + frame_background_pic,
                        false
                    )
                }
                getWinerList(actionBeans!!.id)
            }
        }
    }

    /**
     * A failed request is ignored, so the winners list keeps what it showed before.
     */
    private fun getWinerList(id: Long) {
        HttpsHelper.getInstance(this).getWinNameList(id, object : HttpsCallback<Any?> {
            override fun onSuccess(data: Any?) {
                LogUtil.i(ActionAllActivity.TAG, "getWinNameList:" + data)
                val list: List<ActionBean.Name>? = JsonMapper.fromJson(
                    data,
                    object : TypeReference<List<ActionBean.Name>>() {})
                toUpdateUI(list)
            }

            override fun onFailure(msg: String, code: Int) {}
        })
    }

    /**
     * Names are laid out two per row. Each even index inflates a row holding names index and
     * index+1. Example: 5 names give 3 rows, and the third row's right side is "". An empty list
     * clears the rows but does not hide the frame.
     */
    private fun toUpdateUI(list: List<ActionBean.Name>?) {
        if (list != null) {
            // The frame is only ever made visible here, never hidden.
            if (!list.isEmpty()) {
                mBinding.prizeNaleListFl.visibility = View.VISIBLE
            }
            mBinding.priceNameList.removeAllViews() // 清空列表
            for ((index, name) in list.withIndex()) {
                // each row shows two names
                if (index % 2 == 0) {
                    val confettiView =
                        LayoutInflater.from(this).inflate(R.layout.action_price_name_list_item, null)

                    val listItem = confettiView as LinearLayout
                    val winerNameListLeftTv =
                        listItem.findViewById<TextView>(R.id.winer_name_list_left_tv)
                    val winerNameListRightTv =
                        listItem.findViewById<TextView>(R.id.winer_name_list_right_tv)

                    val nameString1 = list.getOrNull(index)?.nickname ?: ""
                    val nameString2 = list.getOrNull(index + 1)?.nickname ?: ""

                    winerNameListLeftTv.text = nameString1.toString()
                    winerNameListRightTv.text = nameString2.toString()

                    mBinding.priceNameList.addView(listItem)
                }
            }
        }
    }

    /**
     * Clears and rebuilds the task rows; each load calls it twice, before and after the duration
     * merge. Each row's state comes from the time windows starttime, endtime and prize_end.
     * Example: start 10:00, end 18:00, prize_end 20:00 and now 19:00 falls in the second branch
     * and shows action_str82.
     */
    private fun toUpdateUi(actionBeans: ActionBean.Rows?) {
        mBinding.taskList.removeAllViews()
        if (actionBeans != null) {
            mBinding.actionTaskFl.visibility = View.VISIBLE
            ImageLoad.setFullUrlImager(this, mBinding.backgroundPic, HttpsEngine.IMAGE_URL + "icon/" + actionBeans.background_pic, R.mipmap.action_detail_top_def_icon)
            LogUtil.i(TAG, "task_title_image:" + actionBeans.task_title_image)
            ImageLoad.setFullUrlImager(this, mBinding.taskTitleImgIv, HttpsEngine.IMAGE_URL + "icon/" + actionBeans.task_title_image, R.mipmap.push_default)
            val frame_background_pic = actionBeans.frame_background_pic
            if (frame_background_pic != null) {
                ImageLoadUtil.fastLoad(mBinding.taskBg, HttpsEngine.IMAGE_URL + "icon/" + frame_background_pic, false)
            }
            val time_image = actionBeans.time_image
            if (time_image != null) {
                ImageLoadUtil.fastLoad(
                    mBinding.actionTimeIv,
                    HttpsEngine.IMAGE_URL + "icon/" + time_image,
                    false
                )
            }

            val label_color = actionBeans.label_color
            if (label_color != null) {
                ViewUtil.changeDrawableColor(mBinding.actionRuleLl, label_color)
                ViewUtil.changeDrawableColor(mBinding.minePriceLl, label_color)
                ViewUtil.changeDrawableColor(mBinding.postAnmeBt, label_color)
            }
            val card_background_color = actionBeans.card_background_color
            if (card_background_color != null) {
                ViewUtil.changeDrawableColor(mBinding.taskFlBg, card_background_color)
                ViewUtil.changeDrawableColor(mBinding.priceNameFlBg, card_background_color)
            }

            // Color.parseColor throws IllegalArgumentException when background_color is not a
            // parsable color string.
            mBinding.actionDetailBgRl.setBackgroundColor(
                Color.parseColor(
                    actionBeans.background_color
                )
            )

            // All three times are parsed with the same pattern and compared with the device clock.
            val timestamp =
                TimeUtil.getTimestamp(actionBeans.prize_end, "yyyy-MM-dd HH:mm:ss")
            val timestamp1 =
                TimeUtil.getTimestamp(actionBeans.starttime, "yyyy-MM-dd HH:mm:ss")
            val timestamp2 =
                TimeUtil.getTimestamp(actionBeans.endtime, "yyyy-MM-dd HH:mm:ss")
            val currentTimeMillis = System.currentTimeMillis()
            val tasks = actionBeans.tasks
            if (tasks != null) {
                for (task in tasks) {
                    val confettiView =
                        LayoutInflater.from(this).inflate(R.layout.action_details_task, null)
                    val listItem = confettiView as LinearLayout
                    val winName = listItem.findViewById<TextView>(R.id.win_name)
                    val winTime = listItem.findViewById<TextView>(R.id.win_time)
                    val reportNumTv = listItem.findViewById<TextView>(R.id.report_num_tv)
                    val matchPrize = listItem.findViewById<TextView>(R.id.match_prize)

                    winName.text = task.title
                    winTime.text = task.detail

                    if (currentTimeMillis < timestamp1) {
                        listItem.isEnabled = false
                        matchPrize.text = getText(R.string.action_str81)
                        matchPrize.setBackgroundResource(R.drawable.action_bg18)
                    } else if (currentTimeMillis > timestamp2 && currentTimeMillis <= timestamp) {
                        listItem.isEnabled = false
                        matchPrize.text = getText(R.string.action_str82)
                        matchPrize.setBackgroundResource(R.drawable.action_bg18)
                    } else if (currentTimeMillis > timestamp) {
                        listItem.isEnabled = false
                        matchPrize.text = getText(R.string.action_str9)
                        matchPrize.setBackgroundResource(R.drawable.action_bg18)
                    } else {
                        LogUtil.i(TAG,"task.today:"+ task.today+ "task.daylimit:" + task.daylimit)
                        // The only state in which a row is enabled is inside the start-to-end
                        // window with today below daylimit; for it, the type text and
                        // task_button_color are shown.
                        if (task.today >= task.daylimit) {
                            listItem.isEnabled = false
                            matchPrize.text = getText(R.string.action_str75)
                            matchPrize.setBackgroundResource(R.drawable.action_bg18)
                        } else {
                            listItem.isEnabled = true
                            matchPrize.text = ActionEngin.getTaskTypeMsg(this, task.type)
                            matchPrize.setBackgroundResource(R.drawable.action_bg4)
                            val task_button_color = actionBeans.task_button_color
                            if (task_button_color != null) {
                                ViewUtil.changeDrawableColor(matchPrize, task_button_color)
                            }
                        }

                    }


                    // Reads the actionBean field when tapped, not when drawn, so it uses the
                    // latest status. Not applied shows action_str85. In ING status the task screen
                    // opens through toMakeAction with these two activity classes. Any other status
                    // shows action_str63.
                    listItem.setOnClickListener { v: View ->
                        if (actionBean == null || !actionBean!!.isApply) {
                            SnakBarUtil.showSnakBar(mBinding.taskFlBg, getString(R.string.action_str85))
                            return@setOnClickListener
                        }
                        if (actionBean?.status == ActionEngin.ING) {
                            // The tag is set on the next statement after this listener, before the
                            // row is added, so it always holds this row's task.
                            val task = v.tag as ActionBean.Rows.Task
                            val type = task.type
                            val actid = task.actid
                            //跳转去进行页面
                            val asList = listOf(
                                ActionDetailsActivity::class.java,
                                ActionAllActivity::class.java
                            )
                            ActionEngin.toMakeAction(
                                this@ActionDetailsActivity,
                                type,
                                actid,
                                asList
                            )
                        } else {
                            SnakBarUtil.showSnakBar(mBinding.taskFlBg, getString(R.string.action_str63))
                        }
                    }
                    listItem.tag = task

                    mBinding.taskList.addView(listItem)
                }
            }

            if (actionPriceAdapter != null) {
                actionPriceAdapter!!.setData(actionBeans.prizes)
            }
        }
    }

    /**
     * A tap on the main frame does nothing while actionBean is null. The other four views act
     * without checking status.
     */
    override fun onClick(v: View?) {
        if (v == mBinding.postNameFl) {
            if (actionBean != null) {
                if (actionBean!!.status == ActionEngin.PRICEING) {
                    // In PRICEING status a new dialog is built for the current prizes.
                    getPriceDilog = GetPriceDilog(this, actionId, actionBeans?.prizes)
                    getPriceDilog!!.show()
                }else if ((actionBean!!.status == ActionEngin.NO_START
                            || actionBean!!.status == ActionEngin.ING)&& !actionBean!!.isApply){
                    postName()
                }
            }
        } else if (v == mBinding.actionRuleLl) {
            // Records an analytics event before opening the rules screen.
            MobClicKUtils.calEvent(this, "ACT_GENERAL_HOME_RULE")
            ActionRuleActivity.toActionRuleActivity(this, actionBeans)
        } else if (v == mBinding.winerNameLl) {
            MobClicKUtils.calEvent(this, "ACT_GENERAL_HOME_WINNERS")
            ActionWinNameListActivity.toActionWinNameListActivity(this, actionBeans)
        } else if (v == mBinding.minePriceLl) {
            ActionWinningRecordActivity.toJumpingPropActivity(this,actionId)
        }else if (v == mBinding.actionDetaliBackIv){
            finish()
        }
    }

    /**
     * On success the applied state is shown at once, a toast appears and the page reloads. A
     * failure is ignored, so the button stays as it was.
     */
    private fun postName() {
        HttpsHelper.getInstance(this).postAction(
            actionId,
            object : HttpsCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    LogUtil.i(ActionAllActivity.TAG, "postAction:" + data)
                    toUpdatePostNameBt(null, null)
                    showToast(getString(R.string.action_str32))
                    loadData(actionId)
                }

                override fun onFailure(msg: String, code: Int) {}
            })
    }

    companion object {
        /**
         * The intent extra key shared by toActionDetailsActivity and onCreate.
         */
        private const val ID = "ACTION_ID"

        /**
         * Starts this screen for action id. The extra is read once in onCreate.
         */
        fun toActionDetailsActivity(context: Context, id: Long) {
            val intent = Intent(context, ActionDetailsActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }
    }
}
