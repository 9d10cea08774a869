/*
 * Shows one student's latest body measurements in a two-column grid, under a header with class,
 * teacher, account name and avatar. The student bean comes from the view model, and only the
 * teacher name comes from the intent. If the bean is null, nothing is shown or loaded. Otherwise
 * the view model returns LiveData for the student id, and each non-null value sets the measurement
 * time and replaces the adapter's items with the rows built by createList.
 */
package com.solbevio.btcontrol.school.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActivityClassBodyDataLayoutBinding
import com.solbevio.btcontrol.school.adapter.ClassBodyDataAdapter
import com.solbevio.btcontrol.school.utils.QnKeyUtils
import com.solbevio.btcontrol.school.viewmodel.ClassBodyDataViewModule
import com.solbevio.code.code.business.ImageLoad
import com.solbevio.code.code.factory.CoreViewModelFactory
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.view.activity.CommonWhiteActivity

class ClassBodyDataActivity : CommonWhiteActivity() {

    private lateinit var bind: ActivityClassBodyDataLayoutBinding
    private lateinit var viewModel: ClassBodyDataViewModule

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // attachToRoot is false because setContentSubView adds the root together with the screen
        // title.
        bind = ActivityClassBodyDataLayoutBinding.inflate(layoutInflater, this.contentLayout, false)
        setContentSubView(bind.root, getString(R.string.class_body_data_all))

        viewModel = ViewModelProvider(this, CoreViewModelFactory(this)).get(ClassBodyDataViewModule::class.java)
        val adapter = ClassBodyDataAdapter()
        bind.dataList.layoutManager = GridLayoutManager(this, 2)
        bind.dataList.adapter = adapter

        var bean = viewModel.bean
        if (bean != null) {
            // If the extra is absent, getStringExtra returns null and the template shows the word
            // null.
            var teacherName = intent.getStringExtra(ClassSportDataActivity.TEACHERNAME)
            bind.className.text = "${bean.className}   |   ${teacherName}"
            bind.accountName.text = bean.name
            ImageLoad.setQnSchoolSportImg(
                this,
                bind.accountIcon,
                QnKeyUtils.getQnImageUrl(bean.icon),
                R.mipmap.default_head_image
            )

            // The lookup may return null. In that case no observer is added and the grid stays
            // empty.
            var bodyDataList = viewModel.getBodyDataList(bean.studentId.toInt().toLong())
            // The activity is the lifecycle owner, so updates stop when it is destroyed.
            bodyDataList?.observe(this) {
                if (it != null) {
                    // This reformats the yyyy-MM-dd HH:mm:ss timestamp into the year-month-day
                    // form with Chinese labels and drops the seconds.
                    bind.dataTime.text = TimeUtil.dateFormatChange(
                        it.weightTime,
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy年MM月dd日 HH:mm"
                    )
                    // createList turns one measurement record into grid rows, and update replaces
                    // the previous rows.
                    var list = viewModel.createList(it)
                    adapter.update(list)

                }
            }

        }

    }


    companion object {
        /**
         * This uses ClassSportDataActivity's TEACHERNAME key so that both screens read the extra
         * the same way.
         */
        fun toClassBodyDataActivity(context: Context, teacherName: String) {
            val intent = Intent(context, ClassBodyDataActivity::class.java).apply {
                putExtra(ClassSportDataActivity.TEACHERNAME, teacherName)
            }
            context.startActivity(intent)
        }
    }

}
