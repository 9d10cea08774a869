/*
 * Puts a falling-flake animation on a sign dialog's container, plays a sound each time that dialog
 * is shown, and wires the dialog's buttons. initFlakeView must run first, because it sets the
 * context, flakeView and signDilog that later calls read. The flakes are hidden after four seconds
 * by a background timer, or earlier when the container is tapped. The getTwoGold button hides the
 * flakes, dismisses the dialog and opens a FunBoxDialog. Opening that box lazily builds one
 * AdManager and loads a video ad with this manager as its listener. mediaPlayer is shared by
 * playVoice and closeFlakeView.
 */
package com.solbevio.btcontrol.homePage.ad

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.dialog.FunBoxDialog
import com.solbevio.btcontrol.dialog.SignDialog
import com.solbevio.btcontrol.homePage.ad.view.FlakeView
import com.solbevio.btcontrol.mine.setting.MyGrowUpActivity
import com.solbevio.code.code.util.MobClicKUtils

class FlakeViewManager : AdManager.OnGDTADActionListner {
    /**
     * Reading this before initFlakeView throws UninitializedPropertyAccessException.
     */
    lateinit var flakeView: FlakeView
        private set
    private var signDilog: SignDialog? = null
    private var mediaPlayer: MediaPlayer? = null
    private var funBoxDialog: FunBoxDialog? = null
    private var adManager: AdManager? = null
    private var context: Activity? = null




    fun initFlakeView(context: Activity, signDilog: SignDialog) {
        this.context = context
        this.flakeView = FlakeView(context)
        this.signDilog = signDilog
        this.flakeView.addFlakes(20)
        this.flakeView.setLayerType(View.LAYER_TYPE_NONE, null)
        val parentLl = signDilog.parentLl
        parentLl.addView(flakeView)

        // Hide the flakes automatically after four seconds
        Thread(Runnable {
            // This timer is not cancelled, so it still fires after a manual close; closing twice
            // only hides the container again.
            try {
                // Sleeping happens off the UI thread so the screen stays responsive, and the view
                // change is posted back with runOnUiThread.
                Thread.sleep(4000L)
                context.runOnUiThread {
                    closeFlakeView(signDilog.parentLl, false)
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }).start()

        signDilog.getTwoGold.setOnClickListener {
            MobClicKUtils.calEvent(context, "VIDEO_ADS_REWARD_DOUBLE_GET_BT")
            // Passing true dismisses the sign dialog before the fun box opens.
            closeFlakeView(signDilog.parentLl, true)
            openFunBox(context)
        }
        signDilog.parentLl.setOnClickListener {
            closeFlakeView(signDilog.parentLl, false)
        }
        signDilog.noGetTwoGold.setOnClickListener {
            signDilog.dismiss()
        }

        signDilog.toExchangeAwardBt.setOnClickListener {
            MyGrowUpActivity.startMyGrowUpActivity(context, 0, true)
            signDilog.dismiss()
        }

        signDilog.setOnShowListener {
            playVoice(context)
        }
    }

    private fun playVoice(context: Context) {
        // Any earlier player is released before it is replaced, so showing the dialog repeatedly
        // keeps at most one player.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(context, R.raw.shake).apply { start() }
    }

    private fun openFunBox(context: Activity) {
        funBoxDialog = FunBoxDialog(context, object : FunBoxDialog.OnOpenGoodBoxListner {
            override fun onOpen() {
                // The ad load starts before the box is dismissed.
                toLoadYLH()
                funBoxDialog?.dismiss()
            }
        })
        funBoxDialog?.showDialog()
    }

    private fun toLoadYLH() {
        // Created once and reused for every later box opening.
        if(adManager==null){
           adManager= AdManager()
        }
        // If initFlakeView never ran, context is null and no ad is requested.
        context?.let {  adManager?.loadNewVideoAds(it,this) }
    }




    /**
     * Load failures are ignored.
     */
    override fun onAdLoadFaile(code: Int, msg: String) {

    }

    internal fun closeFlakeView(container: LinearLayout, isCloseDilog: Boolean) {
        // INVISIBLE still keeps the container's layout space, and it can be set again on a second
        // close.
        container.visibility = View.INVISIBLE
        // The null check makes stop and release happen only once, so a later close skips them.
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        // With false, only the flakes and sound stop and the dialog stays open.
        if (isCloseDilog && signDilog != null) {
            signDilog!!.dismiss()
        }
    }

}
