/*
 * Lets the user edit or clear the address linked to an activity id, using cascading province, city
 * and area pickers built from the list ProvinceEngin loads. onCreate first fills the pickers
 * through initProvinceSp. It then fills the form from the address passed in the intent, or from
 * one fetched from the server when the intent flag is set. The chosen positions live in
 * provinceIndex, cityIndex and areaIndex, and toPostionLoactionMsg rebuilds the city and area
 * names and labels from them after each pick. Saving checks the three text fields and uploads six
 * values with the activity id. Deleting uploads six empty strings through the same call, and
 * either success closes the screen one second later.
 */
package com.solbevio.btcontrol.action

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.solbevio.btcontrol.action.bean.ActionBean
import com.solbevio.btcontrol.action.bean.Province
import com.solbevio.btcontrol.action.engin.ActionEngin
import com.solbevio.btcontrol.action.engin.ProvinceEngin
import com.solbevio.btcontrol.action.utils.SnakBarUtil
import com.solbevio.btcontrol.action.view.locationDilog
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActionAdressManagerLayoutBinding
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.view.activity.SimpleActivity
import com.solbevio.motion.widget.DataDeleteDilog
import android.os.Handler
import android.os.Looper

/**
 * The three picker views, the save button, the back icon and the title icon all share this
 * activity as their click listener, and onClick tells them apart by view identity.
 */
class ActionAdressManagerActivity : SimpleActivity(), View.OnClickListener {


    /**
     * Activity id sent with every upload; it reads as 0 when the extra is missing or was passed as
     * null.
     */
    private var actId: Long = 0
    /**
     * Address being edited. Null means none exists, which hides the delete icon and shows the
     * no-address title.
     */
    private var adress: ActionBean.Adress? = null
    /**
     * City labels of the selected province, handed to the city popup. The list is created in
     * initProvinceSp and later cleared and refilled in place.
     */
    private var cityNames: MutableList<String>? = null
    /**
     * Position in provinceCitys and cityNames. It is reset to 0 whenever the province changes,
     * because the old value may be past the end of the new province's city list.
     */
    private var cityIndex: Int = 0
    /**
     * Area labels of the selected city, handed to the area popup and refilled in place like
     * cityNames.
     */
    private var areaNames: MutableList<String>? = null
    /**
     * Position in provinceCityAreas and areaNames. It is reset to 0 whenever the province or city
     * changes.
     */
    private var areaIndex: Int = 0
    private var provinceNames: MutableList<String>? = null
    /**
     * City objects of the selected province; toSaveAdress reads the chosen city name from here.
     */
    private var provinceCitys: List<Province.City>? = null
    /**
     * Area names of the selected city; toSaveAdress reads the chosen area from here.
     */
    private var provinceCityAreas: List<String>? = null
    /**
     * Full province list, loaded once in onCreate and indexed by provinceIndex.
     */
    private var provinceList: List<Province>? = null
    private var provinceIndex: Int = 0


    /**
     * Assigned first thing in onCreate; every other method reads views through it.
     */
    lateinit var mBinding: ActionAdressManagerLayoutBinding;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActionAdressManagerLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(mBinding.root)
        ScreenUtils.setScreenFullStyle(this, Color.WHITE)//去掉状态栏


        // Top padding equal to the status bar height keeps the title clear of the status bar under
        // the full-screen style. The 15 dp side padding is converted to pixels.
        mBinding.titleLayout.titleLayout.setPadding(
            ViewUtil.dip2px(this, 15f),
            ScreenUtils.getStatusBarHeight(this),
            ViewUtil.dip2px(this, 15f),
            0
        )
        mBinding.titleLayout.backIcon.setOnClickListener(this)
        mBinding.titleLayout.setIcon.setOnClickListener(this)
        mBinding.saveAdreeTv.setOnClickListener(this)
        mBinding.saveAdreeTv.setBackgroundResource(R.drawable.action_bg9)
        mBinding.citySp.setOnClickListener(this)
        mBinding.areaSp.setOnClickListener(this)
        mBinding.provinceSp.setOnClickListener(this)



        actId = intent.getLongExtra(ACT_ID, 0)
        // Null when no address was passed; it may be replaced below by the server's address.
        adress = intent.getParcelableExtra(ADRESS)

        provinceList = ProvinceEngin.getEventsFromAnXMLFile(this)
        // This must run before toUpdateUI, because it creates the cityNames and areaNames lists
        // that toPostionLoactionMsg later clears and refills. At this point all three indices are
        // still 0, so each label shows the first entry.
        initProvinceSp(provinceList)

        // When the flag is set, the form is filled only once the server answers, and only if it
        // returns an address. Until then the pickers show their first entries.
        if (intent.getBooleanExtra(IS_REPEAT_REQUSET_ADRESS, false)) {
            //重新请求默认地址
            ActionEngin.getAdress(object : ActionEngin.OnActionDataCallBack {
                override fun onSuccess(obj: Any?) {
                    if (obj != null) {
                        //有默认地址
                        this@ActionAdressManagerActivity.adress = obj as ActionBean.Adress?
                        toUpdateUI()
                    } else {
                        // No stored address: the delete icon is hidden and the title switches to
                        // the no-address text.
                        mBinding.titleLayout.setIcon.visibility = View.INVISIBLE
                        mBinding.titleLayout.actionTitle.text =
                            this@ActionAdressManagerActivity.getString(R.string.action_str37)
                    }
                }
            })
        } else {
            toUpdateUI()
        }


    }

    /**
     * Shows the edit or no-address header, copies name, phone and detail into the fields, and
     * moves the pickers to match the stored address.
     */
    private fun toUpdateUI() {
        if (adress != null) {
            mBinding.titleLayout.actionTitle.text =
                this@ActionAdressManagerActivity.getString(R.string.action_str22)
            mBinding.titleLayout.setIcon.visibility = View.VISIBLE
            mBinding.titleLayout.setIcon.setImageResource(R.mipmap.water_history_title_delete_icon)
            mBinding.getGiftNameEt.setText(adress?.name)
            mBinding.getGiftPhoneEt.setText(adress?.phone)
            mBinding.getGiftAdressEt.setText(adress?.detail)
        } else {
            mBinding.titleLayout.setIcon.visibility = View.INVISIBLE
            mBinding.titleLayout.actionTitle.text =
                this@ActionAdressManagerActivity.getString(R.string.action_str37)

        }
        // A local copy lets Kotlin smart-cast to non-null inside the loops, which it cannot do for
        // a mutable property.
        var adress = adress;
        if (adress != null) {
            provinceList?.let {
                for ((index, province) in it.withIndex()) {
                    // Substring match, where the first province in list order whose name appears
                    // in the stored province text wins. If none matches, provinceIndex keeps its
                    // current value, 0 on first load.
                    if (adress.province.contains(province.provinceName)) {
                        this.provinceIndex = index
                        break
                    }
                }
            }

            provinceCitys = provinceList!!.get(provinceIndex).cities
            provinceCitys?.let {
                for ((index, city) in it.withIndex()) {
                    // Same rule for the city within the chosen province. For example, if cities at
                    // 0, 1 and 2 are scanned and only the name at 1 appears in adress.city,
                    // cityIndex becomes 1.
                    if (adress.city.contains(city.cityName)) {
                        cityIndex = index
                        break;
                    }
                }
            }

            provinceCityAreas = provinceCitys!!.get(cityIndex).areas
            provinceCityAreas?.let {
                for ((index, str) in it.withIndex()) {
                    // Same rule for the district within the chosen city; with no match, areaIndex
                    // stays as it was.
                    if (adress.district.contains(str)) {
                        areaIndex = index
                        break;
                    }
                }
            }

            provinceList?.let {
                // Refreshes all three labels and the city and area lists for the matched indices.
                toPostionLoactionMsg(it.get(provinceIndex))
            }

        }

    }

    /**
     * Builds the province names and the city and area names for the current indices, and sets the
     * three picker labels. It expects a non-empty list at provinceIndex and cityIndex.
     */
    private fun initProvinceSp(provinceList: List<Province>?) {
        if (provinceList != null) {
            provinceNames = ArrayList()
            for (province in provinceList) {
                provinceNames?.add(province.provinceName)
            }
            mBinding.provinceSp.text = provinceNames!!.get(provinceIndex)

            cityNames = ArrayList()
            provinceCitys = provinceList.get(provinceIndex).cities;
            provinceCitys?.let {
                for (city in it) {
                    cityNames?.add(city.cityName)
                }
                mBinding.citySp.text = cityNames!!.get(cityIndex)

                // Created only when the province has a city list; otherwise areaNames stays null.
                areaNames = ArrayList()
                provinceCityAreas = it.get(cityIndex).areas
                provinceCityAreas?.let { areas ->
                    for (area in areas) {
                        areaNames?.add(area)
                    }
                }
                mBinding.areaSp.text = areaNames!!.get(areaIndex)

            }

        }

    }

    override fun onClick(v: View?) {
        if (v == mBinding.titleLayout.backIcon) {
            finish();
        } else if (v == mBinding.titleLayout.setIcon) {
            // Deleting asks for confirmation first. Confirming uploads empty values for every
            // field, and the success handler treats the empty name as the delete case.
            var dilog = DataDeleteDilog(this)
            dilog.cancelLl.setOnClickListener {
                dilog.cancel()
            }
            dilog.determineLl.setOnClickListener {
                toUpLoadData("", "", "", "", "", "")
                dilog.cancel()
            }
            dilog.show()
        } else if (v == mBinding.saveAdreeTv) {
            toSaveAdress()
        } else if (v == mBinding.provinceSp) {

            // location[1] is the picker's top edge in screen pixels and is passed as the popup's
            // height argument. The left edge is only logged.
            val width = mBinding.provinceSp.width
            val location = IntArray(2)
            mBinding.provinceSp.getLocationOnScreen(location)
            val height: Int = location[1]
            val left = location[0]


            LogUtil.i(ActionAllActivity.TAG, "width:" + width + "  height:" + height + "  left:" + left)
            val dilog = locationDilog(this, width, height, provinceNames,
                object : locationDilog.OnLocationCallBack {
                    override fun onLocation(index: Int) {

                        // A new province resets city and area to their first entries before the
                        // labels and lists are rebuilt.
                        this@ActionAdressManagerActivity.provinceIndex = index
                        provinceList?.let {
                            this@ActionAdressManagerActivity.cityIndex = 0
                            this@ActionAdressManagerActivity.areaIndex = 0
                            toPostionLoactionMsg(it.get(provinceIndex))
                        }

                        LogUtil.i(ActionAllActivity.TAG, "点击了省")
                    }

                })
            dilog.showAsDropDown(mBinding.provinceSp)
        } else if (v == mBinding.citySp) {

            // The city and area popups take their width from the province picker.
            val width = mBinding.provinceSp.width
            val location = IntArray(2)
            mBinding.citySp.getLocationOnScreen(location)
            val height: Int = location[1]
            val left = location[0]


            LogUtil.i(ActionAllActivity.TAG, "width:" + width + "  height:" + height + "  left:" + left)
            val dilog = locationDilog(this, width, height, cityNames,
                object : locationDilog.OnLocationCallBack {
                    override fun onLocation(index: Int) {

                        // A new city keeps the province, resets the area to 0, and rebuilds lists
                        // and labels for the same province.
                        this@ActionAdressManagerActivity.cityIndex = index
                        provinceList?.let {
                            this@ActionAdressManagerActivity.areaIndex = 0
                            toPostionLoactionMsg(it.get(provinceIndex))
                        }

                        LogUtil.i(ActionAllActivity.TAG, "点击了市")
                    }

                })
            dilog.showAsDropDown(mBinding.citySp)
        } else if (v == mBinding.areaSp) {

            val width = mBinding.provinceSp.width
            val location = IntArray(2)
            mBinding.areaSp.getLocationOnScreen(location)
            val height: Int = location[1]
            val left = location[0]


            LogUtil.i(ActionAllActivity.TAG, "width:" + width + "  height:" + height + "  left:" + left)
            val dilog = locationDilog(this, width, height, areaNames,
                object : locationDilog.OnLocationCallBack {
                    override fun onLocation(index: Int) {


                        // Only the area changes. The rebuild still runs so the area label shows
                        // the new entry.
                        this@ActionAdressManagerActivity.areaIndex = index
                        provinceList?.let {
                            toPostionLoactionMsg(it.get(provinceIndex))
                        }

                        LogUtil.i(ActionAllActivity.TAG, "点击了区")

                    }

                })
            dilog.showAsDropDown(mBinding.areaSp)
        }
    }

    /**
     * Stops at the first empty field among name, phone and detail, showing its own message.
     * Province, city and area come from the current picker indices.
     */
    private fun toSaveAdress() {
        var name = mBinding.getGiftNameEt.text.toString()
        var phone = mBinding.getGiftPhoneEt.text.toString()
        var detali = mBinding.getGiftAdressEt.text.toString()


        if (TextUtils.isEmpty(name)) {
            SnakBarUtil.showSnakBar(
                mBinding.saveAdreeTv,
                getString(R.string.action_str38)
            )
            return
        }

        if (TextUtils.isEmpty(phone)) {
            SnakBarUtil.showSnakBar(
                mBinding.saveAdreeTv,
                getString(R.string.action_str39)
            )
            return
        }


        if (TextUtils.isEmpty(detali)) {
            SnakBarUtil.showSnakBar(
                mBinding.saveAdreeTv,
                getString(R.string.action_str40)
            )
            return
        }
        var province = provinceList?.get(provinceIndex)?.provinceName
        var city = provinceCitys?.get(cityIndex)?.cityName
        var area = provinceCityAreas?.get(areaIndex)
        toUpLoadData(
            name, phone, province, city, area, detali
        )


    }

    /**
     * Shared by save and delete; the server call always carries actId.
     */
    private fun toUpLoadData(
        name: String?,
        phone: String?,
        province: String?,
        city: String?,
        area: String?,
        detali: String?
    ) {



        HttpsHelper.getInstance(this).getUpdateAcountAdress(actId,
            name,
            phone,
            province,
            city,
            area,
            detali,
            object : HttpsEngine.HttpsCallback<Any> {
                override fun onSuccess(data: Any?) {
                    LogUtil.i(ActionAllActivity.TAG, "getUpdateAcountAdress:" + data);

                    // An empty name only comes from the delete path, so it selects the delete
                    // message instead of the save message.
                    if (TextUtils.isEmpty(name)) {
                        SnakBarUtil.showSnakBar(
                            mBinding.saveAdreeTv,
                            this@ActionAdressManagerActivity.getString(R.string.action_str42)
                        )
                    } else {
                        SnakBarUtil.showSnakBar(
                            mBinding.saveAdreeTv,
                            this@ActionAdressManagerActivity.getString(R.string.action_str41)
                        )
                    }
                    // Finishing is delayed by 1000 ms on the main looper so the snack bar stays
                    // visible before the screen closes.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(Runnable { this@ActionAdressManagerActivity.finish() }, 1000)


                }

                // A failure is logged and its message is shown. The activity stays open and the
                // form keeps its contents.
                override fun onFailure(msg: String, code: Int) {
                    LogUtil.i(ActionAllActivity.TAG, "onFailure:" + msg + "  code" + code)
                    SnakBarUtil.showSnakBar(mBinding.saveAdreeTv, msg)
                }

            })


    }

    /**
     * Rebuilds cityNames from the province and areaNames from the city at cityIndex, then sets all
     * three labels. Both indices must be in range for the new lists; callers reset them to 0
     * before calling. Null does nothing.
     */
    private fun toPostionLoactionMsg(province: Province?) {
        if (province != null) {
            mBinding.provinceSp.text = province.provinceName

            cityNames?.clear()
            provinceCitys = province.cities;
            provinceCitys?.let {
                for (city in it) {
                    cityNames?.add(city.cityName)
                }
            }
            mBinding.citySp.text = cityNames!!.get(cityIndex)

            areaNames?.clear()
            provinceCityAreas = provinceCitys!!.get(cityIndex).areas
            provinceCityAreas?.let { areas ->
                for (area in areas) {
                    areaNames?.add(area)
                }
            }
            mBinding.areaSp.text = areaNames!!.get(areaIndex)
        }


    }


    companion object {
        private const val IS_REPEAT_REQUSET_ADRESS = "IS_REPEAT_REQUSET_ADRESS"
        private const val ACT_ID = "ACT_ID"
        private const val ADRESS = "ADRESS"

        /**
         * Starts the screen. With isRepeatQusetAdress true, the form is filled from the server's
         * default address instead of the one passed here, though the passed address stays in place
         * if the server returns none.
         */
        fun toActionAdressManagerActivity(
            context: Context,
            act_id: Long?,
            adress: ActionBean.Adress?,
            isRepeatQusetAdress: Boolean
        ) {
            val intent =
                Intent(context, ActionAdressManagerActivity::class.java)
            intent.putExtra(ACT_ID, act_id)
            intent.putExtra(ADRESS, adress)
            intent.putExtra(IS_REPEAT_REQUSET_ADRESS, isRepeatQusetAdress)
            context.startActivity(intent)
        }
    }

}
