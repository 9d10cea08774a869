/*
 * Loads the complete recipe set from RecipesRespository as LiveData and turns it into the
 * two-group list that the fragment's layout binds to. getRecipesList only fetches, so the caller
 * must pass the result to setList. setList records the whole bean, flags the in-use item and sets
 * curUseingRecipesName before publishing allListsDatas.
 */
package com.solbevio.btcontrol.recipes.ui.main

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.recipes.bean.RecipesAllBean
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean
import com.solbevio.btcontrol.recipes.respository.RecipesRespository
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.code.net.HttpErrorDeal
import com.solbevio.code.code.util.LogUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AllRecipesListViewModel(val context: Context) : ViewModel() {

    //热门推荐
    private val HOT = 1
    /**
     * Items whose hot equals this value go to the first group; all other values go to the second.
     */
    private var TUIJIAN = 0

    @JvmField
    val allListsDatas = MutableLiveData<List<RecipesAllBean?>>()

    //表示当前使用中的食谱名称
    var curUseingRecipesName: String? = null

    //记录所有的数据
    var allBean: RecipesAllBean? = null


    /**
     * 加载数据时调用
     */

    fun setList(data: RecipesAllBean?) {
        // A null bean leaves all state untouched and publishes nothing.
        if (data != null) {
            //记下所有的食谱
            allBean = data

            val useIds = allBean?.useIds
            val list1 = mutableListOf<RecipesAllItemBean>()
            val list2 = mutableListOf<RecipesAllItemBean>()
            val allsBean1 = RecipesAllBean(context.getString(R.string.relief_txt31), null, null)
            val allsBean2 = RecipesAllBean(context.getString(R.string.relief_txt32), null, null)
            val srcList = allBean?.list

            LogUtil.i(IConfig.TAG, "srcList:${srcList?.size}")
            srcList?.forEachIndexed { index, recipesAllItemBean ->
                if (useIds != null) {
                    // A recipesId of 0 selects the my_plan name and flags no item; otherwise only
                    // the item with a matching id is flagged. Example: recipesId 7 with item ids
                    // 3, 7, 9 flags item 7 and takes its name. With null useIds the name is left
                    // as it was.
                    if (useIds.recipesId.toInt() == 0) {
                        curUseingRecipesName = context.getString(R.string.my_plan)
                    } else {
                        if (useIds.recipesId == recipesAllItemBean.id) {
                            recipesAllItemBean.isUse = true
                            this.curUseingRecipesName = recipesAllItemBean.name
                        }
                    }
                }

                LogUtil.i(IConfig.TAG, "index:${index}")
                // Example: hot values 0, 1, 0 put two items in the first group and one in the
                // second.
                if (recipesAllItemBean.hot == TUIJIAN) {
                    list1.add(recipesAllItemBean)
                } else {
                    list2.add(recipesAllItemBean)
                }
            }


            allsBean1.list = list1
            allsBean2.list = list2


            val allBeans = mutableListOf<RecipesAllBean>()
            allBeans.add(allsBean1)
            allBeans.add(allsBean2)

            LogUtil.i(IConfig.TAG, "list1:${allBeans[0].list?.size}")
            LogUtil.i(IConfig.TAG, "list2:${allBeans[1].list?.size}")
            // Always publishes exactly two groups, the first built with relief_txt31 and the
            // second with relief_txt32, even when one of them is empty.
            allListsDatas.value = allBeans

        }
    }




    /**
     * Each call creates a new repository and flow, and the fetch runs once the LiveData is
     * observed. On any failure, Exceptions go to HttpErrorDeal first, and in every case null is
     * emitted instead of a bean.
     */
    fun getRecipesList(): LiveData<RecipesAllBean?> =
        flow<RecipesAllBean?> {
            emit(RecipesRespository().getRecipesList())
        }.catch {
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()


}
