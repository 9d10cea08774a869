/*
 * Runs a body-scale measurement screen. It inflates a data-bound layout, gets a view model scoped
 * to this fragment's own store, and binds click handlers through the inner ClickProxy. Once the
 * view exists, observers push model values into the avatar, fat-level marker, scale status text
 * and visibility icon. Bus events and resume each reload data with initData followed by
 * getWeightEntity_2. A banner list is requested over HTTP using the BMI level of the latest stored
 * weight, and the list is rebuilt on success, on failure and when the banner is closed.
 */
package com.solbevio.btcontrol.weight_measure

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.solbevio.btcontrol.adapter.MainActionMsgAdapter
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.FragmentMeasureMainBinding
import com.solbevio.btcontrol.bluettooth.report.nnew.index.ReportIndexActivity
import com.solbevio.btcontrol.helper.WeighDataParser
import com.solbevio.btcontrol.homePage.HandAddActivity
import com.solbevio.btcontrol.homePage.NewHomeFragmentV2
import com.solbevio.btcontrol.homePage.RecordActivity
import com.solbevio.btcontrol.homePage.ReportActivity
import com.solbevio.btcontrol.homePage.SelecteDataCompActivity
import com.solbevio.btcontrol.homePage.WeightTrendActivity
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.ImageLoad
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.db.WeightDataDB
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.ActivityUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.MobClicKUtils
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.code.weight_measure.EventMsg
import com.solbevio.code.code.weight_measure.ScaleAction
import com.solbevio.code.model.RoleInfo
import com.solbevio.code.model.WeightEntity
import com.solbevio.code.model.main.MaindynamicBean
import com.solbevio.code.view.activity.LazyFragment
import java.util.LinkedList

class MeasureMainFragment : LazyFragment() {

    private val TAG = "MeasureMainFragment"

    /**
     * Assigned only inside activity?.let in onCreateView, so the fragment must be attached to an
     * activity before binding.vm reads it.
     */
    lateinit var  measureMainModel: MeasureMainModel
    private var roleInfo: RoleInfo? = null
    private var weightEntity: WeightEntity? = null

    private lateinit var layoutManager: VirtualLayoutManager
    private var mainActionMsgAdapter : com.solbevio.btcontrol.adapter.MainActionMsgAdapter? = null
    private var roleChangeBroadcast : RoleChangeBrodcast? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * Holds the last parsed banner response and stays null until a request succeeds;
     * refreshAdapter treats null as a reason to hide the banner.
     */
    private var maindynamicBean: MaindynamicBean? = null

    private lateinit var binding: FragmentMeasureMainBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_PV")
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_measure_main,container,false)
        // Top padding is the status bar height plus 10dp. For example, a 72px status bar and 30px
        // for 10dp on a 3x screen give 102px.
        binding.mmTopLl.setPadding(0,ScreenUtils.getStatusBarHeight(context) + ViewUtil.dip2px(10f),0,0)
        activity?.let {
            // The provider uses the fragment's own viewModelStore, so the model lives as long as
            // this fragment, not the activity; the factory supplies the Application.
            measureMainModel = ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory(it.application)).get(MeasureMainModel::class.java)
        }
        binding.vm = measureMainModel
        activity?.let {
            // The proxy gets the view lifecycle owner and the same store, which it hands on to the
            // change-user dialog.
            binding.click = ClickProxy(
                context = it,
                application = it.application,
                lifecycleOwner = viewLifecycleOwner,
                viewModelStore = viewModelStore
            )
        }
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding and measureMainModel are already set when these
        // observers are added.
        measureMainModel.userLogo.observe(viewLifecycleOwner,{imageUrl->
            ImageLoad.setIcon(activity, binding.mmUserLogoCiv, imageUrl, R.mipmap.default_head_image)
        })

        // Both observers ignore the emitted entity and ask the model to recompute its UI fields.
        measureMainModel.weightEntity.observe(viewLifecycleOwner,{
            measureMainModel.updateWeightUi()
        })
        measureMainModel.lastWeightEntity.observe(viewLifecycleOwner,{
            measureMainModel.updateLastWeightUi()
        })
        // All seven markers are hidden first so only one can remain; values 0 to 6 each show one
        // marker (3 shows the fourth), and any other value leaves all hidden.
        measureMainModel.fatLevelIndex.observe(viewLifecycleOwner,{
            binding.mmDataLevelIndex1Bbl.visibility = View.INVISIBLE
            binding.mmDataLevelIndex2Bbl.visibility = View.INVISIBLE
            binding.mmDataLevelIndex3Bbl.visibility = View.INVISIBLE
            binding.mmDataLevelIndex4Bbl.visibility = View.INVISIBLE
            binding.mmDataLevelIndex5Bbl.visibility = View.INVISIBLE
            binding.mmDataLevelIndex6Bbl.visibility = View.INVISIBLE
            binding.mmDataLevelIndex7Bbl.visibility = View.INVISIBLE
            when(it){
                0 ->{
                    binding.mmDataLevelIndex1Bbl.visibility = View.VISIBLE
                }
                1 ->{
                    binding.mmDataLevelIndex2Bbl.visibility = View.VISIBLE
                }
                2 ->{
                    binding.mmDataLevelIndex3Bbl.visibility = View.VISIBLE
                }
                3 ->{
                    binding.mmDataLevelIndex4Bbl.visibility = View.VISIBLE
                }
                4 ->{
                    binding.mmDataLevelIndex5Bbl.visibility = View.VISIBLE
                }
                5 ->{
                    binding.mmDataLevelIndex6Bbl.visibility = View.VISIBLE
                }
                6 ->{
                    binding.mmDataLevelIndex7Bbl.visibility = View.VISIBLE
                }
            }
        })
        measureMainModel.fatLevelIndexImg.observe(viewLifecycleOwner,{
            // Requires a non-null drawable id; a null emission throws at the !! operator.
            binding.mmFatImgIv.setImageResource(it!!)
        })

        measureMainModel.isHaveScale.observe(viewLifecycleOwner,{
            // Only BIND_WEIGHT_SCALE shows the have-status text; every other value shows
            // bind_scale_tips4.
            if (it == ScaleAction.BIND_WEIGHT_SCALE){
                binding.mmScaleStatusTv.text = getString(R.string.mm_scale_have_status)

            }else{
                binding.mmScaleStatusTv.text = getString(R.string.bind_scale_tips4)
            }
        })
        measureMainModel.showWeightStatus.observe(viewLifecycleOwner,{
            // true selects the show icon and false selects the hide icon.
            if (it){
                binding.weightShowStatusTv.setImageResource(com.solbevio.code.R.mipmap.global_operation_common_show_icon)
            }else{
                binding.weightShowStatusTv.setImageResource(com.solbevio.code.R.mipmap.global_operation_common_hide_icon)
            }
        })
        // mParentView is not declared here and is inherited; it must be set before getBannerData,
        // because initBannerView dereferences it with !!.
        mParentView = binding.root
        getBannerData()

        val data = LiveDataBus.get().with("MEASURE_WEIGHT_PAGE_UPDATE")
        // The view's lifecycle owns this subscription, so it is dropped with the view and
        // registered again when the view is recreated. Both events trigger the same reload.
        data.observe(viewLifecycleOwner,{
            // The cast requires every value posted on this channel to be an EventMsg; names other
            // than the two listed are ignored.
            when((it as EventMsg).name){
                "SCALE_BIND_UPDATE_EVENT"->{
                    measureMainModel.initData()
                    measureMainModel.getWeightEntity_2()
                }
                "WEIGHT_UPDATE_EVENT" ->{
                    measureMainModel.initData()
                    measureMainModel.getWeightEntity_2()
                }
            }
        })
        // A finished sync triggers the same two-step reload as the bus events above.
        LiveDataBus.get().with("SYNC_DATA_FINISH").observe(viewLifecycleOwner,{
            measureMainModel.initData()
            measureMainModel.getWeightEntity_2()

        })
    }

    /**
     * 获取广告的数据
     */
    fun getBannerData() {
        roleInfo = Account.getInstance(activity).roleInfo
        weightEntity =  WeightDataDB.getInstance(activity).findLastRoleDataByRoleId(roleInfo)
        // Stays -1 when the role has no stored weight; otherwise it is the BMI level minus one, so
        // level 3 sends 2.
        var standardSet = -1;
        if (weightEntity != null) {
            standardSet = WeighDataParser.getBmiLevel(weightEntity)-1
        }
        // A success with non-null data parses and shows the banner, while a success with null data
        // changes nothing. A failure falls back to refreshAdapter, which hides the list when no
        // earlier response exists or reuses the earlier one.
        HttpsHelper.getInstance(activity).getMainDynamic(roleInfo, standardSet,"weight",object : HttpsEngine.HttpsCallback<Any> {
            override fun onSuccess(data: Any?) {
                LogUtil.i(TAG,"请求onSuccess$data")
                if (data != null){
                    maindynamicBean = JsonMapper.fromJson(data, MaindynamicBean::class.java)
                    // refreshAdapter rebuilds the list once more and fills the adapter that this
                    // rebuild creates.
                    initBannerView(false,false)
                    refreshAdapter()
                }
            }

            override fun onFailure(msg: String, code: Int) {
                LogUtil.i(TAG,"onFailure${msg}+code++${code}")
                refreshAdapter()
            }
        })
    }

    /**
     * Both a null response and an empty banner list produce a list with no adapters. Any
     * exception, such as a null banner list, is caught and leaves whatever list the last
     * initBannerView call set up.
     */
    private fun refreshAdapter() {
        if (maindynamicBean != null) {
            try{
                if (maindynamicBean!!.banner.size == 0){
                    initBannerView(true,true)
                    return
                }
                initBannerView(false,false)
                // initBannerView(false,false) just replaced mainActionMsgAdapter through
                // getMainActionMsgAdapter, so the !! operates on the fresh instance.
                mainActionMsgAdapter!!.setDataList(maindynamicBean!!.banner)
            }catch (e:Exception){

            }
        } else {
            initBannerView(true,true)
        }
    }

    /**
     * 初始化广告布局
     */
    private fun initBannerView(isCloseBnner:Boolean,bannerData:Boolean) {
        // Each call replaces the layout manager, view pool and DelegateAdapter, dropping any
        // previous adapters and their data.
        layoutManager = VirtualLayoutManager(MyApplication.getContexts())
        recyclerView = mParentView!!.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        val viewPool = RecyclerView.RecycledViewPool()
        recyclerView.setRecycledViewPool(viewPool)

        val delegateAdapter = DelegateAdapter(layoutManager, true)
        recyclerView.adapter = delegateAdapter
        val adapters: MutableList<DelegateAdapter.Adapter<*>> = LinkedList()

        // Every caller passes two equal flags, so (true,true) yields an empty list and
        // (false,false) yields one banner adapter.
        if (!(isCloseBnner && bannerData)){
            adapters.add(getMainActionMsgAdapter(viewPool))
        }
        delegateAdapter.setAdapters(adapters)
    }

    /**
     * 获取广告的总布局
     */
    private fun getMainActionMsgAdapter(viewPool: RecyclerView.RecycledViewPool): DelegateAdapter.Adapter<*> {
        val linearLayoutHelper = LinearLayoutHelper()
        // Margins are left, top, right and bottom: the default margin on both sides, none on top,
        // and the default bottom margin, each converted from dp to px.
        linearLayoutHelper.setMargin(
            ViewUtil.dip2px(
                activity,
                NewHomeFragmentV2.defaultMargin
            ), 0,
            ViewUtil.dip2px(
                activity,
                NewHomeFragmentV2.defaultMargin
            ),
            ViewUtil.dip2px(
                activity,
                NewHomeFragmentV2.defaultBottomMargin
            )
        )
        // A new adapter is created on every rebuild and stored in the field that refreshAdapter
        // later fills.
        mainActionMsgAdapter = com.solbevio.btcontrol.adapter.MainActionMsgAdapter(activity, linearLayoutHelper, viewPool,this)
        return mainActionMsgAdapter!!
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * 隐藏广告
     */
    fun closeBnner() {
        // Only rebuilds the list without the adapter; the next getBannerData, for example from
        // onResume, can show it again.
        initBannerView(true,true)
    }

    /**
     * Handlers exposed to the layout as binding.click; each logs an analytics event before it
     * navigates or acts.
     */
    inner class ClickProxy(
        val context: Activity,
        val application: Application,
        val lifecycleOwner: LifecycleOwner,
        val viewModelStore: ViewModelStore

    ){
        /**
         * changeUser and changeUser2 differ only in the event name they log.
         */
        fun changeUser(){
            MobClicKUtils.calEvent(activity, "DEVICE_MEMBER1")
            toChangeUser()
        }
        fun changeUser2(){
            MobClicKUtils.calEvent(activity, "DEVICE_MEMBER2")
            toChangeUser()
        }

        private fun toChangeUser(){
            // Picking a role in the dialog reruns the same reload as the bus events; the fragment
            // is passed as an owner and the dialog opens on the right.
            val dialog = MeasureChangeUserDialog(
                context, application, lifecycleOwner, this@MeasureMainFragment,
                object : MeasureChangeUserDialog.OnUserChange {
                    override fun onUserChange(roleInfo: RoleInfo) {
                        measureMainModel.initData()
                        measureMainModel.getWeightEntity_2()
                    }
                },MeasureChangeUserDialog.ShowType.RIGHT
            )
            dialog.show()
            // Full-screen setup is applied after show().
            ActivityUtil.setDilogFullScreen(dialog.context,dialog, null)
        }

        fun nextPage(){
            if(context == null) return
            // The checks return early without navigating or logging whenever there is no scale
            // action value yet.
            if (measureMainModel.isHaveScale == null) return
            if (measureMainModel.isHaveScale.value == null) return
            // Navigation happens first; an event is then logged only for BIND_WEIGHT_SCALE or
            // UP_WEIGHT_SCALE.
            PermissionDetectionActivity.toPermissionDetectionActivity(context,measureMainModel.isHaveScale.value!!)
            measureMainModel.isHaveScale.value?.let {
                when(it) {
                    ScaleAction.BIND_WEIGHT_SCALE -> {
                        MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_BINDSCALE")
                    }
                    ScaleAction.UP_WEIGHT_SCALE -> {
                        MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_MEASURE")
                    }
                    else -> {}
                }
            }
        }

        fun goToTrendPage(){
            MobClicKUtils.calEvent(context, "DEVICE_BODYSCALE_TREND")
            WeightTrendActivity.toWeightTrendActivity(context)
        }

        fun toReportPage(){
            MobClicKUtils.calEvent(context, "DEVICE_BODYSCALE_WEIGHT")
            toReportPageAction()
        }

        fun toReportPage2(){
            MobClicKUtils.calEvent(context, "DEVICE_BODYSCALE_REPORT")
            toReportPageAction()
        }

        private fun toReportPageAction(){
            val intent = Intent(context, ReportActivity::class.java)
            // The current entity is passed as the weight extra and may be null. REORDER_TO_FRONT
            // brings an existing ReportActivity task entry forward instead of stacking a new one.
            intent.putExtra("weight", measureMainModel.weightEntity.value)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            this@MeasureMainFragment.startActivity(intent)
        }

        fun toOdIndexMsgPage(){
            MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_BODY")
            // The index pages share one activity; the StandardSet name chooses which index it
            // shows, and the current entity is passed along with it.
            ReportIndexActivity.startReportIndexActivity(context,measureMainModel.weightEntity.value,WeighDataParser.StandardSet.CORPULENT.getName())
        }

        fun toBMIIndexMsgPage(){
            MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_BMI")
            ReportIndexActivity.startReportIndexActivity(context,measureMainModel.weightEntity.value,WeighDataParser.StandardSet.BMI.getName())

        }

        fun toAxungeIndexMsgPage(){
            MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_FATRATE")

            ReportIndexActivity.startReportIndexActivity(context,measureMainModel.weightEntity.value,WeighDataParser.StandardSet.AXUNGE.getName())

        }

        fun toMusleIndexMsgPage(){
            MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_MUSCLERATE")

            ReportIndexActivity.startReportIndexActivity(context,measureMainModel.weightEntity.value,WeighDataParser.StandardSet.NEWMUSCLE.getName())

        }

        fun toWaterIndexMsgPage(){
            MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_WATERRATE")

            ReportIndexActivity.startReportIndexActivity(context,measureMainModel.weightEntity.value,WeighDataParser.StandardSet.WATER.getName())
        }

        fun toDataCompare(){
            MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_COMPARE")
            val intent = Intent(context, SelecteDataCompActivity::class.java)
            context.startActivity(intent)
        }

        fun toLookMoreData(){
            MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_MORE")
            // Builds the same intent as toReportPageAction but logs a different event.
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("weight", measureMainModel.weightEntity.value)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }

        fun toHandAddWeight(){
            MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_ADDDATA")
            val intent = Intent(activity, HandAddActivity::class.java)
            // The hand-entry page opens with showType 0 and today's date from TimeUtil.
            intent.putExtra("showType", 0)
            intent.putExtra("date", TimeUtil.getCurDate())
            startActivity(intent)
        }

        fun goToRecordPage(){
            MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_HISTORY")
            RecordActivity.toRecordActivity(context)
        }

        fun changeShowWeightStatus(){
            MobClicKUtils.calEvent(activity, "DEVICE_BODYSCALE_HIDE")
            // The stored flag in Account is flipped before the model is told to update its display
            // state.
            Account.getInstance(context).showWeightStatus = !Account.getInstance(context).showWeightStatus
            measureMainModel.changeShowWeightStatus()
        }

    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground reloads the model and repeats the banner request, so the
        // banner list is rebuilt on every resume.
        LogUtil.i(TAG,"提测页面获取当前角色:${Account.getInstance(context).roleInfo}")
        measureMainModel.initData()
        measureMainModel.getWeightEntity_2()
        getBannerData()
    }

    inner class RoleChangeBrodcast : BroadcastReceiver(){
        /**
         * Ignores the intent's contents and reloads the model on any broadcast it receives.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            LogUtil.i(TAG,"收到的用户信息改变广播")
            measureMainModel.initData()
            measureMainModel.getWeightEntity_2()
        }

    }

}
