/*
 * Runs app-wide startup work when androidx.startup calls create with a Context. The steps run in a
 * fixed order: the database path and database copies, then the config and account singletons in a
 * worker block, and then a new StrictMode VM policy. After that come the Activity class
 * registrations in WholeClasss, the HTTP helper's class map, a reflective flag that hides the
 * hidden-API warning dialog, the logging exception handler, Glide's view tag id and, last, the
 * WebView data directory suffix. The class keeps no state of its own, and each step hands its
 * values to static or singleton helpers.
 */
package com.solbevio.btcontrol

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.StrictMode
import android.webkit.WebView
import androidx.startup.Initializer
import com.bumptech.glide.request.target.ViewTarget
import com.solbevio.btcontrol.account.LogonActivity
import com.solbevio.btcontrol.account.RegisterOtherActivity
import com.solbevio.btcontrol.account.role.FamilyMemberActivity
import com.solbevio.btcontrol.account.role.STWeightGoalActivity
import com.solbevio.btcontrol.account.role.WeightGoalActivity
import com.solbevio.btcontrol.account.role.WeightTargetSetActivityV2
import com.solbevio.btcontrol.action.ActionAllActivity
import com.solbevio.btcontrol.action.ActionDetailsActivity
import com.solbevio.btcontrol.bluettooth.BoundWeightScaleActivity
import com.solbevio.btcontrol.feedback.FeedBackActivity
import com.solbevio.btcontrol.feedback.MyQuestionActivity
import com.solbevio.btcontrol.healthy.activity.HealthMainMsgActivity
import com.solbevio.btcontrol.homePage.BluetoothUpScaleActivity
import com.solbevio.btcontrol.homePage.HandAddActivity
import com.solbevio.btcontrol.homePage.HealthAdvisoryListActivity
import com.solbevio.btcontrol.homePage.NewMainActivity
import com.solbevio.btcontrol.homePage.ReportActivity
import com.solbevio.btcontrol.homePage.SelecteDataCompActivity
import com.solbevio.btcontrol.homePage.UpScaleFirstActivity
import com.solbevio.btcontrol.homePage.UpScaleSelectActivity
import com.solbevio.btcontrol.homePage.integral.LoggingExceptionHandler
import com.solbevio.btcontrol.homePage.temperature.TempMainActivity
import com.solbevio.btcontrol.homePage.waterhelp.DieltBananceActivityV2
import com.solbevio.btcontrol.homePage.waterhelp.HealthAdvisoryDetaliActivity
import com.solbevio.btcontrol.jumprope_manager.activity.JumpProreDetaliActivity
import com.solbevio.btcontrol.mine.setting.AboutUsActivity
import com.solbevio.btcontrol.share.ShareIndexActivity
import com.solbevio.btcontrol.share.SharePhotoComparisonActivity
import com.solbevio.btcontrol.sportandfoot.AddBiteActivity
import com.solbevio.btcontrol.sportandfoot.BiteMealDilog
import com.solbevio.btcontrol.sportandfoot.HistoryTrajectoryActivity
import com.solbevio.btcontrol.sportandfoot.RecipeUpdateActivity
import com.solbevio.btcontrol.vip.activity.PurchaseCodeActivity
import com.solbevio.btcontrol.watermanger.activity.WaterMangerMainActivity
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity
import com.solbevio.btcontrol.wifi.WifiUpScaleActivity
import com.solbevio.btlib.util.ThreadUtil
import com.solbevio.code.WholeClasss
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.Config
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.db.LocalDB
import com.solbevio.code.code.db.WeightDataDB
import com.solbevio.community.matter.clock.PunchActivity
import com.solbevio.community.newCommunity.activity.PunchDetailActivity
import com.solbevio.community.recipe.activity.CreateQaTypeActivity
import com.solbevio.community.recipe.activity.CreateRecipeActivity
import com.solbevio.community.recipe.activity.NewSqHomePageActivity
import com.solbevio.community.recipe.activity.QaActivity
import com.google.zxing.activity.CaptureActivity

/**
 * Describe: 初始所有
 */
class AllInitializer : Initializer<Unit> {

    /**
     * localDB runs first, so LocalDB.initDBPath has finished on this thread before appConfig
     * queues its background work.
     */
    override fun create(context: Context) {
        localDB(context)
        appConfig(context)
        adaptiveSystem()
        otherProcess()
        initHttp()
        disableAPIDialog()
        // The new instance is not stored, so whatever this step does must happen inside the
        // LoggingExceptionHandler constructor.
        LoggingExceptionHandler(context)
        //goglide防冲突
        ViewTarget.setTagId(com.solbevio.code.R.id.glide_tag)
        webViewSetup()
    }

    /**
     * An empty list means androidx.startup does not need to run any other Initializer before this
     * one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    /**
     * From API 28 a WebView data directory cannot be shared by several processes, so each process
     * gets its own suffix. For example, process "app:push" gives "app:push". The
     * suffix cannot be set after WebView has loaded in the process; that failure is only logged.
     */
    private fun webViewSetup(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WebView.setDataDirectorySuffix(Application.getProcessName())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * LocalDB.initDBPath runs on the calling thread. The four database copies then run one after
     * another inside a single block passed to ThreadUtil.executeThread, so they never overlap each
     * other.
     */
    private fun localDB(context: Context) {
        LocalDB.initDBPath(context)
        ThreadUtil.executeThread {
            LocalDB.copyDB(context)
            LocalDB.copyHealthTestDB(context)
            LocalDB.copyBabyDB(context)
            LocalDB.copyStandWeightDB(context)
        }
    }

    /**
     * All three calls share one background block. Config records the app-open timestamp through
     * initAppOpenTs. Account and WeightDataDB are fetched with the application context and their
     * results are thrown away, so only the side effects of their getInstance calls matter.
     */
    private fun appConfig(context: Context) {
        ThreadUtil.executeThread {
            Config.getInstance(context).initAppOpenTs()
            Account.getInstance(context.applicationContext)
            WeightDataDB.getInstance(context.applicationContext)
        }
    }

    private fun adaptiveSystem() {
        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
        // This installs a policy built from a fresh builder and replaces whatever VM policy the
        // process had before.
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    /**
     * Each Activity class is passed to WholeClasss.put under a string key. Most keys match the
     * simple class name, but "BiteMealActivity" maps to BiteMealDilog and "Motion_MainActivity"
     * maps to the motion module's MainActivity.
     */
    private fun otherProcess() {
        WholeClasss.put("InitActivity", InitActivity::class.java)
        WholeClasss.put("FamilyMemberActivity",FamilyMemberActivity::class.java)
        WholeClasss.put("NewSqHomePageActivity",NewSqHomePageActivity::class.java)
        WholeClasss.put("HandAddActivity",HandAddActivity::class.java)
        WholeClasss.put("AddBiteActivity",AddBiteActivity::class.java)
        WholeClasss.put("BiteMealActivity",BiteMealDilog::class.java)
        WholeClasss.put("CaptureActivity",CaptureActivity::class.java)
        WholeClasss.put("NewMainActivity",NewMainActivity::class.java)
        WholeClasss.put("MyQuestionActivity",MyQuestionActivity::class.java)
        WholeClasss.put("PunchActivity",PunchActivity::class.java)
        WholeClasss.put("TempMainActivity", TempMainActivity::class.java)
        WholeClasss.put("HealthAdvisoryDetaliActivity", HealthAdvisoryDetaliActivity::class.java)
        WholeClasss.put("HealthAdvisoryListActivity", HealthAdvisoryListActivity::class.java)
        WholeClasss.put("RecipeUpdateActivity",RecipeUpdateActivity::class.java)
        WholeClasss.put("HistoryTrajectoryActivity",HistoryTrajectoryActivity::class.java)
        WholeClasss.put("SharePhotoComparisonActivity",SharePhotoComparisonActivity::class.java)
        WholeClasss.put("ShareIndexActivity",ShareIndexActivity::class.java)
        WholeClasss.put("WeightGoalActivity", WeightGoalActivity::class.java)
        WholeClasss.put("STWeightGoalActivity", STWeightGoalActivity::class.java)
        WholeClasss.put("SelecteDataCompActivity", SelecteDataCompActivity::class.java)
        WholeClasss.put("SelecteDataCompActivity",SelecteDataCompActivity :: class.java)
        WholeClasss.put("ActionAllActivity",ActionAllActivity :: class.java)
        WholeClasss.put("UpScaleFirstActivity", UpScaleFirstActivity :: class.java)
        WholeClasss.put("BluetoothUpScaleActivity", BluetoothUpScaleActivity :: class.java)
        WholeClasss.put("WifiUpScaleActivity", WifiUpScaleActivity :: class.java)
        WholeClasss.put("UpScaleSelectActivity",UpScaleSelectActivity :: class.java)
        WholeClasss.put("Motion_MainActivity",com.solbevio.motion.view.activity.MainActivity :: class.java)
        WholeClasss.put("HealthMainMsgActivity",HealthMainMsgActivity :: class.java)
        WholeClasss.put("CreateQaTypeActivity",CreateQaTypeActivity :: class.java)
        WholeClasss.put("QaActivity",QaActivity :: class.java)
        WholeClasss.put("CreateRecipeActivity",CreateRecipeActivity :: class.java)
        WholeClasss.put("WaterMangerMainActivity",WaterMangerMainActivity :: class.java)
        WholeClasss.put("ActionDetailsActivity",ActionDetailsActivity :: class.java)
        WholeClasss.put("RegisterOtherActivity", RegisterOtherActivity :: class.java)
        WholeClasss.put("BoundWeightScaleActivity",BoundWeightScaleActivity :: class.java)
        WholeClasss.put("ReportActivity",ReportActivity :: class.java)
        WholeClasss.put("FeedBackActivity",FeedBackActivity :: class.java)
        WholeClasss.put("PunchDetailActivity",PunchDetailActivity :: class.java)
        WholeClasss.put("PurchaseCodeActivity",PurchaseCodeActivity :: class.java)
        WholeClasss.put("DieltBananceActivityV2",DieltBananceActivityV2 :: class.java)
        WholeClasss.put("JumpProreDetaliActivity",JumpProreDetaliActivity :: class.java)
        WholeClasss.put("PermissionDetectionActivity",PermissionDetectionActivity :: class.java)
        WholeClasss.put("WeightTargetSetActivityV2",WeightTargetSetActivityV2 :: class.java)

    }

    /**
     * Three HttpsHelper.SkipClass cases are paired with Activity classes and the map is handed to
     * HttpsHelper. Any other SkipClass value gets no entry here.
     */
    private fun initHttp() {
        val skipClassMap = HashMap<HttpsHelper.SkipClass, Class<*>>()
        skipClassMap[HttpsHelper.SkipClass.TOKEN] = LogonActivity::class.java
        skipClassMap[HttpsHelper.SkipClass.UPDATE_NOTIFY] = NewMainActivity::class.java
        skipClassMap[HttpsHelper.SkipClass.UPDATE_FAILED] = AboutUsActivity::class.java
        HttpsHelper.setSkipClassMap(skipClassMap)
    }

    // 禁用API弹框
    private fun  disableAPIDialog(){
        // Hidden-API restrictions and their warning dialog exist only from API 28, so older
        // versions skip the reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // This gets the process's ActivityThread through its static currentActivityThread
                // method, which is why invoke takes a null receiver. It then sets the private
                // mHiddenApiWarningShown flag to true, so the framework treats the warning as
                // already shown.
                val aClass = Class.forName("android.app.ActivityThread")
                val declaredMethod = aClass.getDeclaredMethod("currentActivityThread")
                declaredMethod.isAccessible = true
                val activityThread = declaredMethod.invoke(null)
                val mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown")
                mHiddenApiWarningShown.isAccessible = true
                mHiddenApiWarningShown.setBoolean(activityThread, true)
            } catch (e: Exception) {
                // If the class, method or field is missing or access is refused, the exception is
                // only printed and startup continues.
                e.printStackTrace()
            }
        }
    }
}
