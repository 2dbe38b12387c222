/*
 * Runs the screen for registering a user or, when launched with the IS_FORGET extra, for resetting
 * a password, and lets the user pick an address down four levels. Picking a region starts with a
 * permission request and a single location fix, then opens a BottomDialog whose selector loads
 * each level through the view model (getVilleget, getBuilding, getUnit, getHourse). The results
 * come back through the view model's uc events, and observers map them into Province, City, County
 * and Street beans for the selector's four tabs. When the user finishes, onAddressSelected writes
 * the chosen codes into the view model and the joined names into the region field.
 */
package com.tellaro.smartdoor.ui.registe;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.utils.LogUtil;
import com.smarttop.library.widget.AddressSelector;
import com.smarttop.library.widget.BottomDialog;
import com.smarttop.library.widget.OnAddressSelectedListener;
import com.smarttop.library.widget.lisener.OnAddressResultLisener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityRegisteBinding;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;
import com.tellaro.smartdoor.utils.LocUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 注册界面的activity
 */
public class RegisteActivity extends BaseActivity<ActivityRegisteBinding,RegisteViewModel>
                            implements OnAddressSelectedListener,
                                       AddressSelector.OnDialogCloseListener,AddressSelector.onSelectorAreaPositionListener{
    /**
     * Intent extra key. A true value switches the screen into password-reset mode; if the extra is
     * absent, the screen stays in registration mode.
     */
    public static final String IS_FORGET = "IS_FORGET_PASSWORD";
    /**
     * Set once in initParam, then used by initView to choose the layout and copied into the view
     * model's isForget field.
     */
    private boolean isForget = false;
    //定位结果只处理一次
    private boolean isLocationOnce;
    /**
     * Created lazily on the first successful location fix and reused after that. The onVillege
     * observer drops results while it is still null.
     */
    private BottomDialog dialog;
    /**
     * Tab positions reported by the selector. They are only stored and logged in this class.
     */
    private int provincePosition,cityPosition, countyPosition,streetPosition;
    /**
     * Codes of the chosen levels, with an empty string for any level left unchosen. They are
     * copied into the view model's select*Code fields.
     */
    private String provinceCode,cityCode,countyCode,streetCode;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_registe;
    }

    @Override
    public void initParam() {
        Intent intent = getIntent();
        if (intent!=null){
            isForget = intent.getBooleanExtra(IS_FORGET,false);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // Forget mode hides the name, region, user-type and rule rows and their divider lines, and
        // relabels the title and button. The view model also receives the flag through isForget.
        if (isForget){
            binding.etName.setVisibility(View.GONE);
            binding.etChooseRegion.setVisibility(View.GONE);
            binding.line1.setVisibility(View.GONE);
            binding.line2.setVisibility(View.GONE);
            binding.line3.setVisibility(View.GONE);
            binding.etChooseUserType.setVisibility(View.GONE);
            binding.llRule.setVisibility(View.GONE);
            viewModel.setTitleText("忘记密码");
            viewModel.buttonText.set("确认重置密码");
        }else{
            viewModel.setTitleText("注册");
            viewModel.buttonText.set("注册");
        }
        viewModel.isForget.set(isForget);
    }

    @Override
    public RegisteViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The view model comes from the application-wide factory and is scoped to this activity
        // through ViewModelProviders.
        return ViewModelProviders.of(this,factory).get(RegisteViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.phoneCheckCodeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean enabled) {
                // The check-code button is enabled and clickable only while the view model posts
                // true on phoneCheckCodeEvent.
                binding.btCheckCode.setEnabled(enabled);
                binding.btCheckCode.setClickable(enabled);
            }
        });
        viewModel.uc.chooseRegion.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void registe) {
                RxPermissions rxPermissions = new RxPermissions(RegisteActivity.this);
                // Region selection needs location and storage permissions. RxPermissions' request
                // emits one combined Boolean that is true only when all three are granted. On true
                // the location fix starts; otherwise a denial toast is shown and no dialog opens.
                rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean){
                                    startLocation();
                                }else{
                                    ToastUtils.showShort("权限被拒绝");
                                }
                            }
                        });

            }
        });
        viewModel.uc.chooseUserType.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The picker's list holds a single entry, so the only selectable index is 0. That
                // index is stored in viewModel.type, and the matching text is shown in the field.
                final ArrayList<String> items = new ArrayList<>();
                OptionsPickerView picker = new OptionsPickerBuilder(RegisteActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        viewModel.type.set(options1);
                        binding.etChooseUserType.setText(items.get(options1));
                    }
                }).build();
                items.add("小区");
                picker.setPicker(items);
                picker.show();
            }
        });
        // Gives the field the same text as the picker's only entry before the picker is ever
        // opened.
        binding.etChooseUserType.setText("小区");
        viewModel.uc.onVillege.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(List<GetRegionReponseEntity> getRegionReponseEntities) {
                // Village results that arrive before the dialog has been built are ignored.
                if(dialog == null){
                    return;
                }
                // Each entity becomes a Province: id is its index in the list, code is the
                // entity's id, and name is its name. For example, the second entity gets id 1. The
                // list fills the selector's first tab.
                ArrayList<Province> provinces = new ArrayList<>();
                for (int i = 0; i < getRegionReponseEntities.size(); i++) {
                    GetRegionReponseEntity entity = getRegionReponseEntities.get(i);
                    Province province = new Province();
                    province.id = i;
                    province.code = entity.getId();
                    province.name = entity.getName();
                    provinces.add(province);
                }
                dialog.selector.retrieveProvinces(provinces);
            }
        });
        viewModel.uc.onBuilding.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(List<GetRegionReponseEntity> getRegionReponseEntities) {
                // Uses the same index, id and name mapping for the building level, feeding the
                // second tab as City beans. These results answer the request made in onCityResult.
                ArrayList<City> cities = new ArrayList<>();
                for (int i = 0; i < getRegionReponseEntities.size(); i++) {
                    GetRegionReponseEntity entity = getRegionReponseEntities.get(i);
                    City city = new City();
                    city.id = i;
                    city.code = entity.getId();
                    city.name = entity.getName();
                    cities.add(city);
                }
                dialog.selector.retrieveCitiesWith(cities);
            }
        });
        viewModel.uc.onUnit.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(List<GetRegionReponseEntity> getRegionReponseEntities) {
                // Maps the unit level into County beans for the third tab, answering
                // onCountyResult.
                ArrayList<County> couties = new ArrayList<>();
                for (int i = 0; i < getRegionReponseEntities.size(); i++) {
                    GetRegionReponseEntity entity = getRegionReponseEntities.get(i);
                    County county = new County();
                    county.id = i;
                    county.code = entity.getId();
                    county.name = entity.getName();
                    couties.add(county);
                }
                dialog.selector.retrieveCountiesWith(couties);

            }
        });

        viewModel.uc.onHourse.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(List<GetRegionReponseEntity> getRegionReponseEntities) {
                // Maps the house level into Street beans for the fourth tab. Picking from this tab
                // leads to onAddressSelected.
                ArrayList<Street> streets = new ArrayList<>();
                for (int i = 0; i < getRegionReponseEntities.size(); i++) {
                    GetRegionReponseEntity entity = getRegionReponseEntities.get(i);
                    Street street = new Street();
                    street.id = i;
                    street.code = entity.getId();
                    street.name = entity.getName();
                    streets.add(street);
                }
                dialog.selector.retrieveStreetsWith(streets);
            }
        });

    }
    /**
     * On later calls the existing dialog is simply shown again, keeping its loaded lists and its
     * first location text. aMapLocation is only read while the dialog is being built.
     */
    private void showChooseDialog(final AMapLocation aMapLocation) {
        if (dialog !=null){
            dialog.show();
        }else{
            dialog = new BottomDialog(this);
            dialog.setOnAddressSelectedListener(this);
            dialog.setlocationText(aMapLocation.getCity());
            dialog.setDialogDismisListener(this);
            dialog.setTextSize(14.0f);
            dialog.setIndicatorBackgroundColor(android.R.color.holo_blue_light);
            dialog.setTextSelectedColor(android.R.color.holo_blue_light);
            dialog.setTextUnSelectedColor(android.R.color.black);
            dialog.setSelectorAreaPositionListener(this);
            dialog.setlocationText(aMapLocation.getCity());
            // This listener drives all loading. A search resets the selector and reloads the first
            // level filtered by the text. Choosing an item in a level passes that item's code to
            // the matching callback, which loads the next level.
            dialog.setSearchResultLisener(new OnAddressResultLisener() {
                @Override
                public void onSearchResult(String searchText, EditText etsearch) {

                    // Lower-level lists are cleared so that buildings, units and houses belonging
                    // to a previously chosen village do not remain after a new search.
                    if (!ObjectUtils.isEmpty(dialog.selector.cities)){
                        dialog.selector.cities.clear();
                    }

                    if (!ObjectUtils.isEmpty(dialog.selector.counties)){
                        dialog.selector.counties.clear();
                    }

                    if (!ObjectUtils.isEmpty(dialog.selector.streets)){
                        dialog.selector.streets.clear();
                    }
                    // tabIndex 0 returns the selector to its first tab. All four adapters are
                    // notified so the cleared lists redraw, and the tabs and indicator are
                    // refreshed to match.
                    dialog.selector.tabIndex = 0;
                    dialog.selector.provinceAdapter.notifyDataSetChanged();
                    dialog.selector.cityAdapter.notifyDataSetChanged();
                    dialog.selector.countyAdapter.notifyDataSetChanged();
                    dialog.selector.streetAdapter.notifyDataSetChanged();
                    dialog.selector.textViewProvince.setText("请选择");
                    dialog.selector.updateTabsVisibility();
                    dialog.selector.updateIndicator();
                    dialog.selector.progressBar.setVisibility(View.VISIBLE);
                    // The filtered village list comes back through uc.onVillege, which refills the
                    // provinces.
                    viewModel.getVilleget(searchText);
                    KeyboardUtils.hideSoftInput(etsearch);

                }

                @Override
                public void onCityResult(String villageId) {
                    // Each next-level request shows the selector's progress bar and asks the view
                    // model. The results arrive through onBuilding, onUnit and onHourse
                    // respectively.
                    dialog.selector.progressBar.setVisibility(View.VISIBLE);
                    viewModel.getBuilding(villageId);
                }

                @Override
                public void onCountyResult(String buildingId) {
                    dialog.selector.progressBar.setVisibility(View.VISIBLE);
                    viewModel.getUnit(buildingId);
                }

                @Override
                public void onHourseResult(String unitId) {
                    dialog.selector.progressBar.setVisibility(View.VISIBLE);
                    viewModel.getHourse(unitId);
                }
            });
            // The first load passes a null search text and happens before the dialog is shown. Its
            // results reach the onVillege observer, which by then sees a non-null dialog.
            dialog.selector.progressBar.setVisibility(View.VISIBLE);
            viewModel.getVilleget(null);
            dialog.show();
        }
    }

    private void startLocation() {
        // Resets the flag so the first callback of this request is handled. The listener may fire
        // more than once, but only the first callback opens the dialog or reports an error.
        isLocationOnce = false;
        viewModel.showDialog();
        viewModel.startLocation(this, new LocUtils.LocationLisener() {
            @Override
            public void onLocation(AMapLocation aMapLocation) {
                if (!isLocationOnce){
                    isLocationOnce = true;
                    // An AMap error code of 0 means the fix succeeded. Any other code is shown as
                    // a toast and logged together with its error info.
                    if (aMapLocation.getErrorCode() == 0){
                        showChooseDialog(aMapLocation);
                    }else{
                        ToastUtils.showShort(aMapLocation.getErrorInfo());
                        Log.e("AmapError","location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
                // The loading dialog started above is dismissed on every callback, including any
                // that arrive after the first.
                viewModel.dismissDialog();
            }
        });
    }

    @Override
    public void dialogclose() {
        // The close action only dismisses the dialog. The instance is kept so that
        // showChooseDialog can reuse it with its lists intact.
        if(dialog !=null ){
            dialog.dismiss();
        }
    }

    @Override
    public void selectorAreaPosition(int positionProvince, int positionCity, int positionCounty, int positionTown) {
        // The reported positions are stored and logged. No code in this class reads them back.
        provincePosition = positionProvince;
        cityPosition = positionCity;
        countyPosition = positionCounty;
        streetPosition = positionTown;
        LogUtil.d("数据","省份位置="+positionProvince);
        LogUtil.d("数据","城市位置="+positionCity);
        LogUtil.d("数据","乡镇位置="+positionCounty);
        LogUtil.d("数据","街道位置="+positionTown);
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // A null level yields an empty code and an empty name. For example, a selection that stops
        // after village and building sets only the first two codes and leaves the unit and house
        // codes as "".
        provinceCode = province == null ? "" : province.code;
        cityCode = city == null ? "" : city.code;
        countyCode = county == null ? "" : county.code;
        streetCode = street == null ? "" : street.code;
        LogUtil.d("数据","省份id="+provinceCode);
        LogUtil.d("数据","城市id="+cityCode);
        LogUtil.d("数据","乡镇id="+countyCode);
        LogUtil.d("数据","街道id="+streetCode);
        viewModel.selectVillegeCode.set(provinceCode);
        viewModel.selectBuildingCode.set(cityCode);
        viewModel.selectUnitCode.set(countyCode);
        viewModel.selectHourseCode.set(streetCode);
        // Names are joined without separators, so a village "A" and a building "B" display as
        // "AB".
        String location = (province == null ? "" : province.name) + (city == null ? "" : city.name) +
                (county == null ? "" : county.name) + (street == null ? "" : street.name);
        binding.etChooseRegion.setText(location);
        // Closes the dialog once a full selection has been made; the instance is kept for reuse.
        if (dialog !=null){
            dialog.dismiss();
        }
    }
}
