/*
 * Loads replacement food choices for an id as LiveData, and turns a failed load into a null value.
 */
package com.solbevio.btcontrol.recipes.ui.main

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.solbevio.btcontrol.recipes.bean.RecipesFoodChangeBean
import com.solbevio.btcontrol.recipes.respository.RecipesRespository
import com.solbevio.code.code.net.HttpErrorDeal
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RecipesChangeFoodViewModel(val context: Context) : BaseViewModel() {



        fun getFoodList(id : Long?): LiveData<List<RecipesFoodChangeBean>?> {
            return flow {
                val respository = RecipesRespository()
                val foodAllResult = respository.getChangeFoodList(id)
                emit(foodAllResult)
            }.catch { e ->
                if (e is Exception) {
                    HttpErrorDeal.dealHttpError(e)
                }
                emit(null)
            }.asLiveData()
        }
    }
