/*
 * Shows a student's sport data for the last seven or thirty days in a vertical list, under a
 * header with class, teacher, account name and avatar. A radio group picks the range. endTime is
 * fixed when the activity is created, and startTime moves back from it. Each fetch gets a fresh
 * LiveData from the view model, drops observers on the previous one and observes the new one, so
 * only the latest range fills the adapter. A null bean from the view model means nothing is
 * loaded.
 */
package com.solbevio.btcontrol.school.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActivityClassSportDataLayoutBinding
import com.solbevio.btcontrol.school.adapter.ClassSportDataAdapter
import com.solbevio.btcontrol.school.model.bean.SchoolSportRoleBean
import com.solbevio.btcontrol.school.utils.QnKeyUtils
import com.solbevio.btcontrol.school.viewmodel.ClassSportDataViewModule
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.code.business.ImageLoad
import com.solbevio.code.code.factory.CoreViewModelFactory
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.view.activity.CommonWhiteActivity

class ClassSportDataActivity : CommonWhiteActivity(), RadioGroup.OnCheckedChangeListener {

    private lateinit var bind: ActivityClassSportDataLayoutBinding

    private lateinit var viewModel: ClassSportDataViewModule

    /**
     * Both bounds are computed when the activity is constructed. endTime never changes afterwards.
     */
    private val endTime = TimeUtil.getCurDate()
    /**
     * Six days before endTime, counted together with endTime, gives seven days. This matches the
     * seven_rb branch below.
     */
    private var startTime = TimeUtil.minusDay(endTime, 6)
    private lateinit var adapter: ClassSportDataAdapter
    private var currentSportData: LiveData<*>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityClassSportDataLayoutBinding.inflate(
            layoutInflater,
            this.contentLayout,
            false
        )
        setContentSubView(bind.root, getString(R.string.class_sport_data_all))
        // Each range change triggers a new fetch through onCheckedChanged.
        bind.dataChangeRg.setOnCheckedChangeListener(this)

        // Tints the drawable of the top view with the class sport colour.
        ViewUtil.changeDrawableColor(bind.top, R.color.class_sport_data_color1)
        viewModel = ViewModelProvider(this, CoreViewModelFactory(this)).get(ClassSportDataViewModule::class.java)
        adapter = ClassSportDataAdapter(this)
        bind.dataList.layoutManager = LinearLayoutManager(this)
        bind.dataList.adapter = adapter

        var bean = viewModel.bean
        if (bean != null) {
            var teacherName = intent.getStringExtra(TEACHERNAME)
            bind.className.text = "${bean.className}   |   ${teacherName}"
            bind.accountName.text = bean.name
            ImageLoad.setQnSchoolSportImg(
                this,
                bind.accountIcon,
                QnKeyUtils.getQnImageUrl(bean.icon),
                R.mipmap.default_head_image
            )
            getData(bean)
        }


    }

    private fun getData(bean: SchoolSportRoleBean) {
        LogUtil.i(IConfig.TAG, "startTime:$startTime+++endTime:$endTime")
        var sportDataList = viewModel.getSportDataList(
            bean.studentId.toInt()
                .toLong(), startTime, endTime
        )
        // Without this, a slower result from an earlier range could still reach the adapter and
        // overwrite the newer list. It is null on the first call.
        currentSportData?.removeObservers(this)
        currentSportData = sportDataList
        // Each non-null value replaces the whole list with the rows built by createList.
        sportDataList.observe(this) {
            if (it != null) {
                var list = viewModel.createList(it)
                adapter.update(list)
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // For the thirty-day option, startTime becomes endTime minus 29, so thirty days counting
        // endTime. Any other id keeps the current startTime but still refetches.
        when (checkedId) {
            R.id.seven_rb -> {
                startTime = TimeUtil.minusDay(endTime, 6)
            }

            R.id.thrity_rb -> {
                startTime = TimeUtil.minusDay(endTime, 29)
            }
        }

        // The bean is read again from the view model. If it is null, changing the range loads
        // nothing.
        var bean = viewModel.bean
        if (bean != null) {
            getData(bean)
        }

    }


    companion object {
        /**
         * This intent extra key for the teacher name is shared with ClassBodyDataActivity.
         */
        const val TEACHERNAME = "TEACHERNAME"
        fun toClassSportDataActivity(context: Context, teacherName: String) {
            val intent = Intent(context, ClassSportDataActivity::class.java).apply {
                putExtra(TEACHERNAME, teacherName)
            }
            context.startActivity(intent)
        }
    }

}
