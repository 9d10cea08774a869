package com.solbevio.code.code.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.Arrays

/**
 * @package: com.solbevio.code.code.factory
 * @description: 普通的ViewModelFactory 统一管理
 */
class CoreViewModelFactory(private val context: Context?) : ViewModelProvider.Factory {
    /**
     * Only a constructor taking exactly one Context parameter is used; any other shape falls back
     * to the no-arg constructor. An exception thrown inside a constructor arrives as
     * InvocationTargetException, which is not caught here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            // Get the constructors for the specified model class
            for (ct in modelClass.constructors) {
                if (Arrays.equals(
                        arrayOf<Class<*>>(
                            Context::class.java
                        ), ct.parameterTypes
                    )
                ) {
                    // A matching constructor is found. In this case the signature of the
                    // ViewModel constructor should be (Context)
                    return ct.newInstance(context) as T
                }
            }
            // A matching constructor is not found. In this case we'll fall back to the default
            // constructor of the ViewModel and hope that it doesn't require any arguments.
            return modelClass.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }
}
