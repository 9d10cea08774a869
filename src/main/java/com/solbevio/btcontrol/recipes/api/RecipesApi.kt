/*
 * Declares the recipe endpoints as Retrofit suspend calls. Each call maps to a path relative to
 * the client's base URL and returns the server payload wrapped in BaseReqData. Callers must run
 * these from a coroutine. The POST methods take an already-encoded RequestBody, so the caller
 * picks the content and content type. Some results are declared nullable and others are not, so
 * each must be handled as typed.
 */
package com.solbevio.btcontrol.recipes.api

import com.solbevio.btcontrol.recipes.bean.RecipesAllBean
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean
import com.solbevio.btcontrol.recipes.bean.RecipesFoodChangeBean
import com.solbevio.btcontrol.recipes.bean.RecipesMsgBean
import com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean
import com.solbevio.btcontrol.recipes.bean.RecommendRecipesBean
import com.solbevio.code.code.net.BaseReqData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit drops a nullable Long or String query argument from the URL when it is null, so
 * getRecipesMsg(null) requests recipes/budget/list with no recipesId. The Int calory and sex
 * values are always sent.
 */
interface RecipesApi {
    //获取食谱信息
    @GET("recipes/list")
    suspend fun getRecipesList(): BaseReqData<RecipesAllBean>?

    //食谱使用保存
    @POST("recipes/use/save")
    suspend fun saveUseRecipesModle(
        @Body body: RequestBody
    ): BaseReqData<RecipesUseSaveBean>

    //获取当前使用的食谱
    @GET("recipes/use")
    suspend fun getCurUseRecipes(): BaseReqData<RecipesUseSaveBean>?

    /**
     * 获取食谱的详情
     */
    @GET("recipes/detail")
    suspend fun getCurUseRecipesDetail(@Query("id") id: Long?): BaseReqData<RecipesAllItemBean>

    /**
     * 获取所有食谱类型 及 详情
     */
    @GET("recipes/budget/list")
    suspend fun getRecipesMsg(@Query("recipesId") recipesId: Long?): BaseReqData<List<RecipesMsgBean>?>?

    /**
     * 生成里vip 食谱
     */
    @POST("recipes/vip/meal-plan")
    suspend fun generateVipRecipesPlan(@Body body: RequestBody): BaseReqData<List<RecipesMsgBean>?>?

    /**
     * 按热量获取推荐食谱
     */
    @GET("recipes/budget/calory/list")
    suspend fun getHortToRecipesDetailMsg(
        @Query("recipesId") recipesId: Long?,
        @Query("calory") calory: Int,
        @Query("sex") sex: Int,
        @Query("updateTime") updateTime: String?
    ): BaseReqData<RecommendRecipesBean?>?

    /**
     * 获取食物列表
     */
    @GET("food/random")
    suspend fun getChangeFoodList(
        @Query("id") id: Long?
    ): BaseReqData<List<RecipesFoodChangeBean>>
}
