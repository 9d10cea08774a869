/*
 * Holds the weight-unit choice as an index in unitIndex. On creation it turns the stored Config
 * code into one of three indexes, writes the code back and uploads it. updateUnit sends the
 * current length and weight codes to the server and only logs the result.
 */
package com.solbevio.btcontrol.weight_measure

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbevio.code.code.business.Config
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.LogUtil
import kotlinx.coroutines.launch

class BindScalePrecautionsModel(val context:Application) :AndroidViewModel(context){
    val TAG = "BindScalePrecautionsModel"
    /**
     * Indexes the activity compares against to pick a radio button.
     */
    val JIN = 0
    val KG = 1
    val INCH = 2
    val unitIndex by lazy { MutableLiveData<Int>() }
    init {
        // For example, a stored 1401 gives INCH (2), while an unknown code such as 0 gives JIN and
        // stores 1402.
        when(Config.getInstance(context).intWeightUnit){
            1400-> {//公斤
                unitIndex.value = KG
                Config.getInstance(context).intWeightUnit = 1400
            }
            1401 -> {
                unitIndex.value = INCH
                Config.getInstance(context).intWeightUnit = 1401
            }
            1402->{
                unitIndex.value = JIN
                Config.getInstance(context).intWeightUnit = 1402
            }
            else->{ //默认单位：斤
                unitIndex.value = JIN
                Config.getInstance(context).intWeightUnit = 1402
            }
        }
        // Uploads on every creation, even when the stored code was already valid.
        updateUnit()
    }
    /**
     * Reads both codes from Config when called, so callers must store the new code first. The
     * coroutine belongs to viewModelScope.
     */
    fun updateUnit(){
        viewModelScope.launch {
            HttpsHelper.getInstance(context).updateUnit(
                Config.getInstance(context).intLengthUnit,
                Config.getInstance(
                    context
                ).intWeightUnit,
                object : HttpsEngine.HttpsCallback<Any> {
                    // Success and failure are only logged, with no retry and no change to
                    // unitIndex.
                    override fun onSuccess(data: Any?) {
                        LogUtil.i(TAG, "单位设置成功：$data")
                    }

                    override fun onFailure(msg: String, code: Int) {
                        LogUtil.i(
                            TAG,
                            "单位设置失败，msg：$msg,code:$code"
                        )
                    }

                }
            )
        }
    }
}
