/*
 * Pairs an ad weight with a show type, and the show type read back depends on VIP status checked
 * at the moment of the call.
 */
package com.solbevio.code.model.ads;

import android.content.Context;

import com.solbevio.code.code.business.AdsShowBusiness;
import com.solbevio.code.code.vip.VipManager;

public class AdsResultBean {


    private AdsShowBusiness.WEIGHT weight;
    private AdsShowBusiness.SHOWTYPE showtype;

    public AdsShowBusiness.WEIGHT getWeight() {
        return weight;
    }

    public void setWeight(AdsShowBusiness.WEIGHT weight) {
        this.weight = weight;
    }

    /**
     * A valid VIP from VipManager forces HIDE whatever was set; otherwise the stored value,
     * possibly null, is returned. toString prints the stored value without this check.
     */
    public AdsShowBusiness.SHOWTYPE getShowtype(Context mContext) {
        if (VipManager.getInstance(mContext).isVipValid()) {
            return AdsShowBusiness.SHOWTYPE.HIDE;
        }
        return showtype;
    }

    public void setShowtype(AdsShowBusiness.SHOWTYPE showtype) {
        this.showtype = showtype;
    }

    @Override
    public String toString() {
        return "AdsResultBean{" +
                "weight=" + weight +
                ", showtype=" + showtype +
                '}';
    }
}
