/*
 * Builds the home-page body-measure card and keeps it in step with a MeasureMainModel. Either
 * initLayout (asynchronous, placed into a container) or getLayout (synchronous, returned to the
 * caller) stores the activity, lifecycle owner and model, inflates the layout and then calls
 * setupView. setupView wires the data binding and a ClickProxy, registers LiveData and LiveDataBus
 * observers in setData, and schedules updateData. updateData waits 100 ms, then asks the model to
 * reload and redraws the themed history button. That redraw decodes the bitmap on a worker thread
 * and posts the view changes back to the main thread.
 */
package com.solbevio.btcontrol.homePage.manager

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MainBodyMeasureLayoutBinding
import com.solbevio.btcontrol.bluettooth.report.nnew.index.ReportIndexActivity
import com.solbevio.btcontrol.helper.WeighDataParser
import com.solbevio.btcontrol.homePage.RecordActivity
import com.solbevio.btcontrol.homePage.ReportActivity
import com.solbevio.btcontrol.weight_measure.MeasureMainModel
import com.solbevio.btlib.util.ThreadUtil
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.BitmapUtils
import com.solbevio.code.code.util.MobClicKUtils
import com.solbevio.code.code.weight_measure.EventMsg

class BodyMeasureManager {

    /**
     * Holds the inflated card and stays null until inflation completes; setupView and update do
     * nothing while it is null, and getLayout returns it on later calls.
     */
    var cardView: View? = null
    /**
     * These four lateinit fields are set by initLayout or getLayout before any binding work;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewLifecycleOwner: LifecycleOwner
    private lateinit var measureMainModel: MeasureMainModel
    private lateinit var binding: MainBodyMeasureLayoutBinding
    private lateinit var activity: Activity



    /**
     * Bound as the layout's click variable. Each public handler logs an analytics event through
     * MobClicKUtils and then starts a page, passing the model's current weightEntity value, which
     * may be null before any measurement. setupView passes the same Activity as context, so
     * context and the outer activity refer to one object.
     */
    inner class ClickProxy(
        val context: Activity,
        val application: Application,
        val lifecycleOwner: LifecycleOwner,
    ) {

        fun toReportPage() {
            MobClicKUtils.calEvent(context, "DEVICE_BODYSCALE_WEIGHT")
            toReportPageAction()
        }

        /**
         * The index handlers differ only in their event name and in the StandardSet name passed,
         * which tells ReportIndexActivity which index to show.
         */
        fun toOdIndexMsgPage() {
            MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_BODY")
            ReportIndexActivity.startReportIndexActivity(
                context,
                measureMainModel.weightEntity.value,
                WeighDataParser.StandardSet.CORPULENT.getName()
            )
        }

        fun toBMIIndexMsgPage() {
            MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_BMI")
            ReportIndexActivity.startReportIndexActivity(
                context,
                measureMainModel.weightEntity.value,
                WeighDataParser.StandardSet.BMI.getName()
            )
        }

        fun toAxungeIndexMsgPage() {
            MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_FATRATE")
            ReportIndexActivity.startReportIndexActivity(
                context,
                measureMainModel.weightEntity.value,
                WeighDataParser.StandardSet.AXUNGE.getName()
            )
        }

        fun toMusleIndexMsgPage() {
            MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_MUSCLERATE")
            ReportIndexActivity.startReportIndexActivity(
                context,
                measureMainModel.weightEntity.value,
                WeighDataParser.StandardSet.NEWMUSCLE.getName()
            )
        }

        fun toWaterIndexMsgPage() {
            MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_WATERRATE")
            ReportIndexActivity.startReportIndexActivity(
                context,
                measureMainModel.weightEntity.value,
                WeighDataParser.StandardSet.WATER.getName()
            )
        }

        fun toLookMoreData() {
            MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_MORE")
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("weight", measureMainModel.weightEntity.value)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity.startActivity(intent)
        }

        /**
         * Flips the persisted flag on Account and then has the model redraw the weight figures
         * with the new setting.
         */
        fun changeShowWeightStatus() {
            MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_HIDE")
            Account.getInstance(context).showWeightStatus =
                !Account.getInstance(context).showWeightStatus
            measureMainModel?.updateWeightUi()
        }

        /**
         * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing ReportActivity instance forward rather
         * than stacking a new one.
         */
        private fun toReportPageAction() {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("weight", measureMainModel.weightEntity.value)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity.startActivity(intent)
        }

        fun toHistoryPage() {
            val intent = Intent(activity, RecordActivity::class.java)
            activity.startActivity(intent)
        }
    }

    fun initLayout(
        activity: Activity,
        container: ViewGroup,
        viewLifecycleOwner: LifecycleOwner,
        measureMainModel: MeasureMainModel
    ) {
        this.viewLifecycleOwner = viewLifecycleOwner
        this.activity = activity
        this.measureMainModel = measureMainModel
        // The container keeps its old content until the layout is inflated off the main thread and
        // the callback runs.
        AsyncLayoutInflater(activity).inflate(
            R.layout.main_body_measure_layout,
            container,
            object : AsyncLayoutInflater.OnInflateFinishedListener {
                override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
                    // Clearing the container first leaves exactly one card in it, even if
                    // initLayout runs more than once.
                    container.removeAllViews()
                    container.addView(view)
                    cardView = view

                    setupView()

                }
            })
    }

    /**
     * Synchronous form of initLayout for list adapters: the card is inflated and bound once per
     * manager, and later calls return that same view.
     */
    fun getLayout(
        activity: Activity,
        viewLifecycleOwner: LifecycleOwner,
        measureMainModel: MeasureMainModel
    ): View {
        // On reuse the new arguments are ignored; the activity, owner and model from the first
        // call stay in use.
        cardView?.let { return it }
        this.viewLifecycleOwner = viewLifecycleOwner
        this.activity = activity
        this.measureMainModel = measureMainModel
        // There is no parent and no attach; the caller, such as a list adapter, adds the returned
        // view itself.
        val view = LayoutInflater.from(activity).inflate(R.layout.main_body_measure_layout, null, false)
        cardView = view
        setupView()
        return view
    }

    fun setupView() {
        cardView?.let {
            binding = MainBodyMeasureLayoutBinding.bind(it)
            binding.vm = measureMainModel

            // ClickProxy receives the application and lifecycle owner, but its handlers use only
            // the context and the outer activity.
            binding.click = ClickProxy(activity, activity.application, viewLifecycleOwner)
            // The lifecycle owner is assigned in a posted runnable. Until that runnable runs,
            // binding expressions do not observe LiveData changes.
            binding.root.post {
                binding.lifecycleOwner = viewLifecycleOwner
            }
            // Observers are registered before the delayed reload, so the values the model emits
            // after reloading reach the UI.
            setData()
            updateData(cardView, measureMainModel)
        }
    }

    fun update() {
        if (cardView != null && binding != null) {
            updateData(cardView, measureMainModel)
        }
    }

    fun onThemeChanged() {
        if (::binding.isInitialized && cardView != null) {
            updateThemedView()
        }
    }

    /**
     * A null view schedules nothing. Otherwise the reload runs on the main thread 100 ms later:
     * the model's initData, then getWeightEntity_2, then the themed redraw.
     */
    private fun updateData(view: View?, measureMainModel: MeasureMainModel) {
        view?.apply {
            postDelayed({
                measureMainModel?.initData()
                measureMainModel?.getWeightEntity_2()
                updateThemedView()
            }, 100)
        }
    }

    /**
     * Any exception, including one from decoding or colour parsing, is printed and swallowed, so
     * the history button keeps its previous image and colour.
     */
    private fun updateThemedView() {
        ThreadUtil.executeThread(kotlinx.coroutines.Runnable {
            try {
                val image = BitmapFactory.decodeResource(
                    activity.resources,
                    R.mipmap.main_weight_to_history_bg
                )
                val themeEntity = Account.getInstance(activity).getThemeEntity()
                // When a theme preview exists, the button bitmap is recoloured with the preview's
                // backcolor and the label turns white, rgb(255, 255, 255). Color.parseColor throws
                // on a malformed string, which lands in the catch below.
                if (themeEntity != null && themeEntity.themePreview != null) {
                    val newBitmap = BitmapUtils.replaceBitmapColorIgnoreAlpha(
                        image,
                        Color.parseColor(themeEntity.themePreview.backcolor)
                    )
                    binding.weightHisBg.post {
                        val backColorHex = Color.rgb(255, 255, 255)
                        binding.weightHisBg.setImageBitmap(newBitmap)
                        binding.weightHisLabel.setTextColor(backColorHex)
                    }
                } else {
                    // Without a theme, the plain decoded bitmap is shown with an opaque label
                    // colour; toInt keeps the ARGB bit pattern as a negative Int.
                    binding.weightHisBg.post {
                        binding.weightHisBg.setImageBitmap(image)
                        binding.weightHisLabel.setTextColor(0xFF4B8CDC.toInt())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }


    private fun setData() {
        updateThemedView()


        // These observers are scoped to viewLifecycleOwner and are added again every time
        // setupView runs.
        measureMainModel.weightEntity.observe(viewLifecycleOwner) {
            measureMainModel?.updateWeightUi()
        }

        measureMainModel.lastWeightEntity.observe(viewLifecycleOwner) {
            measureMainModel?.updateLastWeightUi()
        }

        // Only the marker of the current fat level stays visible
        measureMainModel.fatLevelIndex.observe(viewLifecycleOwner) {
            binding?.let { b ->
                b.mmDataLevelIndex1Bbl.visibility = View.INVISIBLE
                b.mmDataLevelIndex2Bbl.visibility = View.INVISIBLE
                b.mmDataLevelIndex3Bbl.visibility = View.INVISIBLE
                b.mmDataLevelIndex4Bbl.visibility = View.INVISIBLE
                b.mmDataLevelIndex5Bbl.visibility = View.INVISIBLE
                b.mmDataLevelIndex6Bbl.visibility = View.INVISIBLE
                b.mmDataLevelIndex7Bbl.visibility = View.INVISIBLE
                // Example: an index of 3 shows only mmDataLevelIndex4Bbl. Null or any value
                // outside 0..6 leaves all seven markers hidden.
                when (it) {
                    0 -> {
                        b.mmDataLevelIndex1Bbl.visibility = View.VISIBLE
                    }

                    1 -> {
                        b.mmDataLevelIndex2Bbl.visibility = View.VISIBLE
                    }

                    2 -> {
                        b.mmDataLevelIndex3Bbl.visibility = View.VISIBLE
                    }

                    3 -> {
                        b.mmDataLevelIndex4Bbl.visibility = View.VISIBLE
                    }

                    4 -> {
                        b.mmDataLevelIndex5Bbl.visibility = View.VISIBLE
                    }

                    5 -> {
                        b.mmDataLevelIndex6Bbl.visibility = View.VISIBLE
                    }

                    6 -> {
                        b.mmDataLevelIndex7Bbl.visibility = View.VISIBLE
                    }
                }
            }
        }

        measureMainModel.fatLevelIndexImg.observe(viewLifecycleOwner) {
            binding?.let { b ->
                b.mmFatImgIv.setImageResource(it!!)
            }
        }

        measureMainModel.showWeightStatus.observe(viewLifecycleOwner) {
            // Hiding switches the card to the generic figure for the user's sex (1 selects the
            // male image) and hides every marker, including mmDataLevelIndex11Bbl. Showing again
            // only swaps the icon; the markers reappear on the next fatLevelIndex emission.
            if (it) {
                binding.weightShowStatusTv.setImageResource(com.solbevio.code.R.mipmap.global_operation_common_show_icon)
            } else {
                binding.weightShowStatusTv.setImageResource(com.solbevio.code.R.mipmap.global_operation_common_hide_icon)
                measureMainModel.weightEntity?.value?.let {
                    if (it.sex == 1) {
                        binding.mmFatImgIv.setImageResource(R.mipmap.img_m_fat_nor)
                    } else {
                        binding.mmFatImgIv.setImageResource(R.mipmap.img_f_fat_nor)
                    }
                }


                binding.mmDataLevelIndex11Bbl.visibility = View.INVISIBLE
                binding.mmDataLevelIndex1Bbl.visibility = View.INVISIBLE
                binding.mmDataLevelIndex2Bbl.visibility = View.INVISIBLE
                binding.mmDataLevelIndex3Bbl.visibility = View.INVISIBLE
                binding.mmDataLevelIndex4Bbl.visibility = View.INVISIBLE
                binding.mmDataLevelIndex5Bbl.visibility = View.INVISIBLE
                binding.mmDataLevelIndex6Bbl.visibility = View.INVISIBLE
                binding.mmDataLevelIndex7Bbl.visibility = View.INVISIBLE
            }
        }

        LiveDataBus.get()
            .with("MEASURE_WEIGHT_PAGE_UPDATE")
            .observe(viewLifecycleOwner) {
                // The cast throws ClassCastException if another type is posted on this channel.
                // Both event names reload the card, and other names are ignored.
                val eventMsg = it as EventMsg
                when (eventMsg.name) {
                    "SCALE_BIND_UPDATE_EVENT" -> {
                        updateData(cardView, measureMainModel)
                    }

                    "WEIGHT_UPDATE_EVENT" -> {
                        updateData(cardView, measureMainModel)
                    }
                }
            }


        LiveDataBus.get()
            .with("SYNC_DATA_FINISH")
            .observe(viewLifecycleOwner) {
                // A finished data sync triggers the same delayed reload and redraw.
                updateData(cardView, measureMainModel)
            }
    }

}
