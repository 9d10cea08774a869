/*
 * Base fragment that inflates a shared layout with a title bar and a content frame, then places
 * the subclass view from getChlidLayout in that frame. Once the title bar is laid out, its height
 * plus the status bar height goes to setTtilePading so subclasses can offset their content.
 * Title-bar clicks pass through ClickProxy to hooks that do nothing unless overridden.
 */
package com.solbevio.btcontrol.recipes.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.RecipesBaseFragmentBinding
import com.solbevio.btlib.BleAplication
import com.solbevio.code.code.util.BarUtils

abstract  class RecipsBaseFragment : Fragment(){

    protected var binding:RecipesBaseFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = inflater.inflate(R.layout.recipes_base_fragment,container,false)
        binding = RecipesBaseFragmentBinding.bind(view)
        // This status-bar margin is not part of the bar's height, which is why the status bar
        // height is added again below.
        BarUtils.addMarginTopEqualStatusBarHeight(binding?.baseTitleLl)
        val chlidLayout = getChlidLayout()
        binding?.contentFl?.addView(chlidLayout)
        // Posted because the height is zero until layout has run; for example, a 56 px bar under a
        // 24 px status bar yields 80.
        binding?.baseTitleLl?.post {
            var titleHeight = binding?.baseTitleLl?.height
            var statusbarHeight = BarUtils.getStatusBarHeight()
            setTtilePading(statusbarHeight+titleHeight!!)
        }
        // Layout click bindings call ClickProxy, which forwards to the overridable hooks.
        binding?.click = ClickProxy()
        return view!!
    }

    inner class ClickProxy{

        fun back(){
            toBack()
        }

        fun rightIcon1(){
            toRightIcon1()
        }

        fun rightIcon2(){
            toRightIcon2()
        }
    }

    protected fun nav(): NavController = NavHostFragment.findNavController(this)

    protected fun showShortToast(text:String?){
        Toast.makeText(BleAplication.getContext(),text,Toast.LENGTH_SHORT).show()
    }

    abstract fun getChlidLayout():View?

    abstract fun setTtilePading(height: Int)

    protected open fun toBack(){}

    protected open fun toRightIcon1(){}

    protected open fun toRightIcon2(){}

}
