/*
 * Shows the main family role in a header and the other roles in a RecyclerView list, with
 * FamilyViewModel holding both as LiveData. Observers redraw the header when mainRole changes and
 * rebuild the rows from tidyData when roleInfoList changes, and onResume reloads both each time
 * the screen comes back. Role changes made elsewhere arrive on the "ROLE_CHANGE_ACTION"
 * LiveDataBus channel. Add and delete events reload the list, while an update either replaces the
 * header role or rewrites the one row whose position the click callback last stored in
 * itemPosition.
 */
package com.solbevio.btcontrol.account.role

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbevio.btcontrol.account.role.adapter.FamilyAdapter
import com.solbevio.btcontrol.account.role.viewmodel.FamilyViewModel
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.FamilyListBinding
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.ImageLoad
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.vip.VipConfig
import com.solbevio.code.code.weight_measure.EventMsg
import com.solbevio.code.model.RoleInfo
import com.solbevio.code.view.activity.CommonWhiteActivity

/**
 * 家庭列表
 */
class NewFamilyActivity : CommonWhiteActivity(){
    private lateinit var bind: FamilyListBinding
    private lateinit var adapter: FamilyAdapter
    private lateinit var familyViewModel:FamilyViewModel

    companion object{
        /**
         * Starts this screen with no extras, because everything it shows is loaded by the view
         * model in onResume.
         */
        fun toNewFamilyActivity(context: Context){
            Intent(context,NewFamilyActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind = FamilyListBinding.inflate(layoutInflater,this.contentLayout,false)
        setContentSubView(bind.root, getString(R.string.menuFamily))
        this.titleLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.food_nutrient_3))
        bind.lifecycleOwner = this
        familyViewModel = ViewModelProvider(this).get(FamilyViewModel::class.java)
        adapter = FamilyAdapter(this,object: FamilyAdapter.OnItemClickPosition{
            override fun onItemPosition(position: Int) {
                // Remembers the clicked row so a later UPDATE_ROLE_EVENT knows which adapter row
                // to rewrite. The value stays until the next click.
                familyViewModel.itemPosition = position
            }
        })

        // The tip shows one less than VipConfig.getMaxRoleCount. For example, a maximum of 5 puts
        // 4 into the string.
        bind.maxMemberTips.text = this.getString(R.string.family_tips2, VipConfig.getMaxRoleCount(this)-1)
        bind.userList.layoutManager = LinearLayoutManager(this)
        bind.userList.adapter = adapter

        //主成员角色的监听
        familyViewModel.mainRole.observe(this) {
            ImageLoad.setIcon(this, bind.mainUserLogoCiv, it.icon_image_path, R.mipmap.default_head_image)
            bind.mainUserName.text = it.nickname
        }

        //角色列表的监听
        familyViewModel.roleInfoList.observe(this) {
            // The rows come from tidyData, not from the emitted list itself. If tidyData returns
            // null, the adapter keeps its current rows.
            val itemList = familyViewModel.tidyData()
            itemList?.let {
                adapter.update(it)
            }
        }

        //主成员点击的监听
        bind.mainMsgRl.setOnClickListener {
            Intent(this, FamilyMemberActivity::class.java).apply {
                putExtra(RoleInfo.ROLE_KEY, Account.getInstance(MyApplication.getContext()).mainRoleInfo)
                startActivity(this)
            }
        }
        //角色信息的更新情况
        LiveDataBus.get().with("ROLE_CHANGE_ACTION").observe(this){
            // Every message on this channel must be an EventMsg whose value is a RoleInfo, even
            // for delete events, because both casts happen before the name is checked. Any other
            // payload throws ClassCastException.
            val eventMsg =it as EventMsg
            val roleInfo = eventMsg.value as RoleInfo
            when(eventMsg.name){
                "DELETE_ROLE_EVENT" -> familyViewModel.getRoleInfo()
                "UPDATE_ROLE_EVENT" -> {
                    //修改成功,更新主角色数据
                    if (Account.getInstance(this).isMainRole(roleInfo)){
                        // Setting this value fires the mainRole observer above, which redraws the
                        // header icon and name.
                        familyViewModel.mainRole.value = roleInfo
                    //修改子角色成功,更新列表
                    }else{
                        // The row rewritten is the one stored by the last item click. If no row
                        // was clicked, itemPosition keeps whatever value the view model started
                        // with.
                        adapter.updateItem(roleInfo,familyViewModel.itemPosition)
                    }
                }
                "ADD_ROLE_EVENT" ->familyViewModel.getRoleInfo()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //刷新数据
        familyViewModel.getRoleInfo()
        // onResume also runs right after onCreate, so both the getRoleInfo call and the header
        // update happen on first display too. Setting mainRole here redraws the header through its
        // observer.
        familyViewModel.mainRole.value = Account.getInstance(this).mainRoleInfo
    }

}
