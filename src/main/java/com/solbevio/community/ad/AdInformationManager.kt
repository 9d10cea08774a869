/*
 * Lifecycle-facing ad manager for article pages. It decides at load time whether an ad should
 * appear, creates an ad loader bound to the given container, and releases that loader when the
 * host is destroyed. The other lifecycle hooks do nothing.
 */
package com.solbevio.community.ad

import android.app.Activity
import android.widget.FrameLayout

import com.solbevio.code.code.business.AdsShowBusiness
import com.solbevio.code.code.util.LogUtil

class AdInformationManager(private val context: Activity, private val adContentFl: FrameLayout) :
    IAdManger {
    private var adInformation: IAdInformation? = null
    override fun onCreate() {

    }

    override fun onStart() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun onDestroy() {
        if (adInformation != null) {
            adInformation!!.toDestroyAd()
        }
    }

    /**
     * Only a SHOW verdict for the ARTICLE type goes further; either weight branch builds a
     * YouLiangHuiAdInformationManager, which is stored so onDestroy can release it.
     */
    override fun onLoadAd() {
        val businessTypeStrategy = AdsShowBusiness()
        val adsResultBean =
            businessTypeStrategy.getAdsShowWeight(AdsShowBusiness.ADSTYPE.ARTICLE)
        LogUtil.i(TAG, "adsResultBean:$adsResultBean")
        if (adsResultBean!!.getShowtype(context) !== AdsShowBusiness.SHOWTYPE.SHOW) {
            return
        }
        adInformation = if (adsResultBean.getWeight() == AdsShowBusiness.WEIGHT.PANGLE) {
            YouLiangHuiAdInformationManager(context, adContentFl)
        } else {
            YouLiangHuiAdInformationManager(context, adContentFl)
        }
        adInformation!!.toLoadAd()
    }

    companion object {
        private const val TAG = "AdInformationManager"
    }
}
