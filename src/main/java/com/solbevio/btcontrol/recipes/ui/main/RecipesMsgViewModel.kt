/*
 * Keeps the state of the recipe screen: the selected item, the name and usage period of the recipe
 * in use, and the latest weight. setRecipesTime builds a usage record and caches it, and
 * toUseRecipes saves such a record through the repository.
 */
package com.solbevio.btcontrol.recipes.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean
import com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean
import com.solbevio.btcontrol.recipes.respository.RecipesRespository
import com.solbevio.code.code.net.HttpErrorDeal
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.WeightEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RecipesMsgViewModel : ViewModel() {

    @JvmField
    val itemBean = MutableLiveData<RecipesAllItemBean>()

    // 当前正在使用的菜谱名称
    var curUseingRecipesName:String? = null

    // 当前正在使用的菜谱时间段
    var recipesTime: RecipesUseSaveBean? = null

    /**
     * The start date is today as yyyy-MM-dd. The built bean is stored in recipesTime before it is
     * returned.
     */
    fun setRecipesTime(recipesId: Long, type: Int, typeContent: String?, endTime: String?,status:Int): RecipesUseSaveBean {
        var curTime = TimeUtil.getCurDate("yyyy-MM-dd")

        return RecipesUseSaveBean(0,0,recipesId,curTime,endTime,type,typeContent,null,null, status).also { recipesTime = it }
    }

    // 当前的体重数据
    var weight: WeightEntity? = null

    /**
     * The save runs only once the returned LiveData is observed, since asLiveData collects the
     * flow then.
     */
    fun toUseRecipes(recipesUseSaveBean: RecipesUseSaveBean?): LiveData<RecipesUseSaveBean?> = flow {
        val result = RecipesRespository().saveUseRecipesModle(recipesUseSaveBean)
        emit(result)
    }.catch {
        if (it is Exception) {
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()


}
