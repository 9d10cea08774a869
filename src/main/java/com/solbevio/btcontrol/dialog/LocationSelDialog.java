/*
 * Bottom-sheet picker for a province and one of its cities, loaded from an XML resource through
 * ProvinceEngin. Selection is held as indexes into two name lists. Choosing a province rebuilds
 * the city list and resets the city to the first entry. The save button closes the sheet and
 * reports the selected names through Callback.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.btcontrol.action.bean.Province;
import com.solbevio.btcontrol.action.engin.ProvinceEngin;
import com.solbevio.btcontrol.action.view.locationDilog;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.LocationSelDialogBinding;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class LocationSelDialog extends BottomDialog {
    private LocationSelDialogBinding mBinding;

    /**
     * The Province objects and their name list stay null if the XML load fails; both selectors
     * then ignore clicks and the labels stay empty.
     */
    private List<Province> mProvinces;
    private List<Province.City> mCities;

    private List<String> mProvinceNames;
    private List<String> mCityNames;

    /**
     * Both indexes start at 0, so with no matching province the first province name is shown. The
     * city label stays empty until a province is picked, because only updateCities fills the city
     * lists.
     */
    private int mProvinceIndex = 0;
    private int mCityIndex = 0;

    private Callback mCallback;

    public interface Callback{
        void onLocationSelected(String province, String city);
    }

    public LocationSelDialog(Context context, String province, String city, Callback callback) {
        super(context);

        mCallback = callback;
        View v = LayoutInflater.from(context).inflate(R.layout.location_sel_dialog, null);
        mBinding = LocationSelDialogBinding.bind(v);
        this.addView(v);

        initLocationData();
        setupView(province, city);
    }

    /**
     * Names are added in the same order as mProvinces, so an index chosen from the names selects
     * the matching Province. Parse and IO errors are only printed.
     */
    private void initLocationData(){
        try {
            mProvinces = ProvinceEngin.getEventsFromAnXMLFile(getContext());
            if(mProvinces != null){
                mProvinceNames = new LinkedList<>();
                for(Province info : mProvinces){
                    mProvinceNames.add(info.getProvinceName());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the city lists for the province at mProvinceIndex. With no provinces, an
     * out-of-range index, or a null province or city list, the previous city lists are left as
     * they were.
     */
    private void updateCities(){
        if(mProvinces == null || mProvinces.isEmpty()){
            return;
        }
        if(mProvinceIndex < 0 || mProvinceIndex >= mProvinces.size()){
            return;
        }

        Province province = mProvinces.get(mProvinceIndex);
        if(province != null){
            mCities = province.getCities();
            if(mCities != null){
                mCityNames = new LinkedList<>();
                for (Province.City info : mCities){
                    mCityNames.add(info.getCityName());
                }
            }
        }
    }

    /**
     * A city is only looked up after its province matches and has loaded its cities. For example,
     * with ("A", "X") where "A" is the third province, mProvinceIndex becomes 2 and X is searched
     * among that province's cities. An unknown province leaves both indexes at 0.
     */
    private void setupView(String province, String city){

        if(!TextUtils.isEmpty(province)){
            int index = findIndex(province, mProvinceNames);
            if(index >= 0){
                mProvinceIndex = index;
                updateCities();

                if(!TextUtils.isEmpty(city)){
                    index = findIndex(city, mCityNames);
                    if(index >= 0){
                        mCityIndex = index;
                    }
                }
            }
        }

        mBinding.provinceSp.setOnClickListener(v->toSelProvince());
        mBinding.citySp.setOnClickListener(v->toSelCity());
        mBinding.headerCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The sheet is dismissed before the callback runs. A missing or out-of-range selection is
        // reported as an empty string.
        mBinding.saveAdreeTv.setOnClickListener(v->{
            dismiss();
            if(mCallback != null){
                mCallback.onLocationSelected(getSelProvinceName(), getSelCityName());
            }
        });

        updateLocationView();
    }

    /**
     * Opens the city names in a list 100 dp high and as wide as the label, shown below it. The
     * chosen index replaces mCityIndex.
     */
    private void toSelCity() {
        if(mCityNames == null){
            return;
        }
        int width = mBinding.citySp.getWidth();
        int[] location = new int[2] ;
        mBinding.citySp.getLocationOnScreen(location);
        int height = ViewUtil.dip2px(100);
        locationDilog locationDilog = new locationDilog(context,width,height, mCityNames, new locationDilog.OnLocationCallBack() {

            @Override
            public void onLocation(int index) {
                mCityIndex = index;
                updateLocationView();
            }
        });
        locationDilog.showAsDropDown(mBinding.citySp);
    }

    private void toSelProvince() {
        if(mProvinceNames == null){
            return;
        }
        int width = mBinding.provinceSp.getWidth();
        int[] location = new int[2] ;
        mBinding.provinceSp.getLocationOnScreen(location);
        int height = ViewUtil.dip2px(100);
        locationDilog locationDilog = new locationDilog(context, width, height, mProvinceNames, new locationDilog.OnLocationCallBack() {

            @Override
            public void onLocation(int index) {
                // The old city index does not apply to the new province, so it drops to 0 before
                // the city lists are rebuilt.
                mProvinceIndex = index;
                mCityIndex = 0;
                updateCities();
                updateLocationView();
            }
        });
        locationDilog.showAsDropDown(mBinding.provinceSp);
    }

    private String getSelProvinceName(){
        if(mProvinceNames != null && (mProvinceIndex >= 0 && mProvinceIndex < mProvinceNames.size())){
            return mProvinceNames.get(mProvinceIndex);
        }
        return "";
    }

    private String getSelCityName(){
        if(mCityNames != null && (mCityIndex >= 0 && mCityIndex < mCityNames.size())){
            return mCityNames.get(mCityIndex);
        }
        return "";
    }

    private void updateLocationView(){
        mBinding.provinceSp.setText(getSelProvinceName());
        mBinding.citySp.setText(getSelCityName());
    }

    /**
     * Returns the position of the first entry equal to item, or -1 for an empty item, a null or
     * empty list, or no match.
     */
    private int findIndex(String item, List<String> list){
        if(TextUtils.isEmpty(item) || list == null || list.isEmpty()){
            return -1;
        }

        for(int index = 0; index < list.size(); ++index){
            if(TextUtils.equals(item, list.get(index))){
                return index;
            }
        }

        return -1;
    }
}
