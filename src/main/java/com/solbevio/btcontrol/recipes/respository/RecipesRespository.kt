/*
 * Fetches recipe plans, meal data, custom plans and food substitutions through a Retrofit-built
 * RecipesApi, returning only each response's data field. The full recipe list and the plan
 * currently in use are cached as JSON strings in Account storage. Reads check that cache first and
 * fall back to the network, which refills it. Saving a chosen plan clears both caches and the
 * use-state flag, so later reads go back to the server. The Sync variants block the calling thread
 * until the suspend call returns.
 */
package com.solbevio.btcontrol.recipes.respository

import com.solbevio.btcontrol.CSApplication
import com.solbevio.btcontrol.recipes.api.RecipesApi
import com.solbevio.btcontrol.recipes.bean.RecipesAllBean
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean
import com.solbevio.btcontrol.recipes.bean.RecipesFoodChangeBean
import com.solbevio.btcontrol.recipes.bean.RecipesMsgBean
import com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean
import com.solbevio.btcontrol.recipes.bean.RecommendRecipesBean
import com.solbevio.btcontrol.recipes.bean.VipRecipesGenerateBean
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.net.BaseApi
import com.solbevio.code.code.net.BaseReqData
import com.solbevio.code.code.net.RetrofirServiceBuilder
import com.solbevio.code.code.util.LogUtil
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking

class RecipesRespository {
    /**
     * Every method here checks this, directly or through safe calls, and returns null without any
     * request while it is null.
     */
    private var netWork: RecipesApi? = null

    init {
        netWork =
            RetrofirServiceBuilder.createService(
                RecipesApi::class.java
            )
    }

    /**
     * runBlocking makes the caller's thread wait for the cache read and for any network request
     * that follows.
     */
    fun getRecipesListSync() = runBlocking {
        val data = getRecipesList()
        return@runBlocking data
    }

    suspend fun getRecipesList(): RecipesAllBean? {
        var recipesAllBean: RecipesAllBean? = null
        var localRecipesList =
            Account.getInstance(CSApplication.getContexts()).localRecipesList
        if (localRecipesList != null) {
            // A cached string that fails to parse is only logged, so recipesAllBean stays null and
            // the method falls through to the network.
            try {
                recipesAllBean =
                    JsonMapper.fromJson(localRecipesList, RecipesAllBean::class.java)
            } catch (e: Exception) {
                LogUtil.i("RecipesRespository", e.toString())
                e.printStackTrace()
            }
        }
        if (recipesAllBean != null) {
            return recipesAllBean
        }
        if (netWork == null) {
            return null
        }
        // A null response and a null data field both give null here, and that null then goes into
        // the cache write below.
        val data = netWork?.getRecipesList()?.data
        // The local cache is overwritten even when the server returned nothing
        try {
            var localData: String? = null
            if (data != null) {
                localData = JsonMapper.toJson(data)
            }
            Account.getInstance(CSApplication.getContexts()).localRecipesList =
                localData
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.i("RecipesRespository", e.toString())
        }
        return data
    }


    /**
     * 保存使用的预制食谱
     */
    suspend fun saveUseRecipesModle(save: RecipesUseSaveBean?): RecipesUseSaveBean? {
        // These four entries are cleared before the request, so getRecipesList and
        // getCurUseRecipes reload from the server on their next call, even if this save then fails
        // or returns null.
        Account.getInstance(CSApplication.getContexts()).setLocalRecipesMsg(null)
        Account.getInstance(CSApplication.getContexts()).setLocalRecipesSaveBean(null)
        Account.getInstance(CSApplication.getContexts()).setLocalRecipesSaveState(false)
        Account.getInstance(CSApplication.getContexts()).setLocalRecipesList(null)
        if (netWork == null || save == null) {
            return null;
        }
        var body = BaseApi.getBodyData(save)
        return netWork?.saveUseRecipesModle(body)?.data
    }

    /**
     * 获取预制食谱的餐数据
     */
    suspend fun getRecipesMsg(recipesId: Long?): List<RecipesMsgBean>? {
        return netWork?.getRecipesMsg(recipesId)?.data
    }

    /**
     * 获取当前使用的某个预制食谱的详情
     */
    suspend fun getCurUseRecipesDetail(id: Long?): RecipesAllItemBean? {
        return netWork?.getCurUseRecipesDetail(id)?.data
    }

    /**
     * 获取当前的使用状态
     */
    fun getCurUseRecipessync() = runBlocking {
        val data = getCurUseRecipes()
        return@runBlocking data
    }

    /**
     * The save-state flag separates "already fetched" from "never fetched": once it is true, the
     * cached value is returned without a request, even when that value is null.
     */
    suspend fun getCurUseRecipes(): RecipesUseSaveBean? {
        var localSaveBean =
            Account.getInstance(MyApplication.getContext()).localRecipesSaveBean
        var localData: RecipesUseSaveBean? = null
        if (localSaveBean != null && localSaveBean.isNotEmpty()) {
            try {
                localData =
                    Gson().fromJson(localSaveBean, RecipesUseSaveBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.i("RecipesRespository", e.toString())
            }
        }
        var localUseState =
            Account.getInstance(MyApplication.getContext()).localRecipesSaveState
        // For example, if the flag is true and no bean is stored, null is returned at once; if the
        // flag is false and no bean is stored, the method goes to the network.
        if (localData != null || localUseState) {
            return localData
        }
        if (netWork == null) {
            return null
        }
        var result: BaseReqData<RecipesUseSaveBean>? = netWork?.getCurUseRecipes()
        var netData = result?.data
        var json = Gson().toJson(netData)
        Account.getInstance(MyApplication.getContext()).localRecipesSaveBean = json
        // The flag is set only when the response code is 200, so any other code leaves it false
        // and the next call asks the server again.
        if (result?.code == 200) {
            Account.getInstance(MyApplication.getContexts()).setLocalRecipesSaveState(true)
        }

        return netData;
    }

    /**
     * hort接口获取食谱详情
     */
    suspend fun getHortToRecipesDetailMsg(
        recipesId: Long?,
        calory: Int,
        sex: Int,
        updateTime: String?
    ): RecommendRecipesBean? {
        // The four arguments go straight to the API with no caching and no null check.
        return netWork?.getHortToRecipesDetailMsg(
            recipesId, calory, sex, updateTime
        )?.data
    }

    /**
     * 生成定制食谱
     */
    suspend fun generateVipRecipesMsg(vip: VipRecipesGenerateBean?): List<RecipesMsgBean>? {
        // If the service or the request bean is null, this returns null without calling the
        // server.
        if (netWork == null || vip == null) {
            return null;
        }
        var data = BaseApi.getBodyData(vip)
        return netWork?.generateVipRecipesPlan(data)?.data
    }

    /**
     * 获取对应营养食物替换列表
     */
    suspend fun getChangeFoodList(id: Long?): List<RecipesFoodChangeBean>? {
        return netWork?.getChangeFoodList(id)?.data
    }
}
