/*
 * Form screen for adding a monitor, whose title bar shows a visible "保存" right action. An action
 * sheet built from the model's MutiAlertVo list lets the user pick a type; the chooseVilledge
 * action stores the type id and name, clears every chosen code and drops the cached picker. A
 * separate event requests location and storage permissions, handles one location fix, then opens a
 * four-level BottomDialog. Its levels (village, building, unit, house, held in the library's
 * province, city, county and street slots) are filled from the model's region lists as each level
 * is requested. The final selection writes codes and joined names back into the model's observable
 * fields.
 */
package com.tellaro.smartdoor.ui.watch.add;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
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
import com.tellaro.smartdoor.databinding.ActivityVideoWatchAddBinding;
import com.tellaro.smartdoor.entity.MutiAlertVo;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;
import com.tellaro.smartdoor.utils.LocUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddVideoWatchActivity extends BaseActivity<ActivityVideoWatchAddBinding, AddVideoWatchModel>
        implements OnAddressSelectedListener, AddressSelector.OnDialogCloseListener, AddressSelector.onSelectorAreaPositionListener {

    /**
     * Built on the first successful location fix and reused after that. It is set back to null
     * when a new type is picked, so the next open rebuilds it with the new mode.
     */
    private BottomDialog dialog;//选择楼栋选择器
    //选择楼栋结果
    private String provinceCode;//省code
    private String cityCode;//市code
    private String countyCode;//县/区 code
    private String streetCode;//街道code

    //选中的位置
    private int provincePosition;//省位置
    /**
     * Together with the other position fields, this is updated only in selectorAreaPosition and
     * holds the last index the selector reported for each level.
     */
    private int cityPosition;//城市位置
    private int countyPosition;//县/区位置
    private int streetPosition;//街道位置

    /**
     * Makes only the first location callback after startLocation open the picker or report an
     * error; startLocation resets it to false.
     */
    private boolean isLocationOnce;//本次定位是否已处理

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("新增监控");
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.setRightText("保存");
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_watch_add;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AddVideoWatchModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AddVideoWatchModel.class);
    }

    @Override
    public void initViewObservable() {
        // All observers below are bound to this activity's lifecycle through LiveData, so they
        // receive events only while it is active and are removed when it is destroyed.
        super.initViewObservable();
        viewModel.uc.pMutiAlert.observe(this, new Observer<List<MutiAlertVo>>() {
            @Override
            public void onChanged(final List<MutiAlertVo> mutiAlertVos) {
                // A null or empty list shows no sheet at all.
                if (ObjectUtils.isEmpty(mutiAlertVos)) {
                    return;
                }
                // Names are added in list order as the sheet's buttons, so a clicked position maps
                // straight back to the same index in mutiAlertVos.
                List<String> destructive = new ArrayList<>();//数据源
                for (MutiAlertVo vo : mutiAlertVos) {
                    destructive.add(vo.getName());
                }
                new AlertView.Builder().setContext(AddVideoWatchActivity.this)
                        .setStyle(AlertView.Style.ActionSheet)
                        .setTitle("选择操作")
                        .setMessage(null)
                        .setCancelText("取消")
                        .setDestructive(destructive.toArray(new String[0]))
                        .setOthers(null)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // A negative position indexes no entry, so it is ignored before
                                // get() is called.
                                if (position < 0) {
                                    return;
                                }
                                MutiAlertVo clickVo = mutiAlertVos.get(position);
                                if (ObjectUtils.isEmpty(clickVo)) {
                                    return;
                                }
                                String actionName = clickVo.getActionName();
                                if (ObjectUtils.isEmpty(actionName)) {
                                    return;
                                }
                                // Only the chooseVilledge action changes any state; any other
                                // actionName is ignored. Resetting every code and the summary
                                // keeps no part of the earlier selection under the new type.
                                // Nulling dialog forces showChooseDialog to build a new picker
                                // with the new mode.
                                if ("chooseVilledge".equals(actionName)) {
                                    viewModel.type = clickVo.getId();
                                    viewModel.typeName.set(clickVo.getName());
                                    viewModel.selectVillegeCode.set(null); //选中小区代码
                                    viewModel.selectBuildingCode.set(null);//选中楼栋代码
                                    viewModel.selectUnitCode.set(null);//选中单元代码
                                    viewModel.selectHourseCode.set(null);//选中户室代码
                                    viewModel.chooseRegionText.set(null);//选择的结果 eg  旧金山大桥-1栋-0单元-403室
                                    dialog = null;//选中新类型后,重新创建选择器
                                }
                            }
                        }).build().show();
            }
        });
        viewModel.uc.pChooseVilledge.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Each event asks for coarse location, fine location and external storage
                // together. The single Boolean is true only when all three are granted, and only
                // then does location start.
                new RxPermissions(AddVideoWatchActivity.this)
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION
                                , Manifest.permission.ACCESS_FINE_LOCATION
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean bool) throws Exception {
                                if (bool) {
                                    startLocation();
                                } else {
                                    ToastUtils.showShort("权限被拒绝");
                                }
                            }
                        });
            }
        });
        viewModel.uc.onVillege.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(List<GetRegionReponseEntity> getRegionReponseEntities) {
                // If the picker does not exist yet, the list is dropped. The picker requests this
                // list right after it is built, so that first load arrives with dialog already
                // set.
                if (dialog == null) {//选择器未创建时不设置数据
                    return;
                }
                //转换后数据
                ArrayList<Province> provinces = new ArrayList<>();
                for (int i = 0; i < getRegionReponseEntities.size(); i++) {
                    GetRegionReponseEntity entity = getRegionReponseEntities.get(i);
                    Province province = new Province();
                    // Each entity becomes a Province whose id is its list index and whose code is
                    // the server id; for example, the third entry gets id 2 and keeps its own
                    // code.
                    province.id = i;
                    province.code = entity.getId();
                    province.name = entity.getName();
                    provinces.add(province);
                }
                dialog.selector.retrieveProvinces(provinces);//加载省数据
            }
        });
        viewModel.uc.onBuilding.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(final List<GetRegionReponseEntity> getRegionReponseEntities) {
                // Buildings fill the second level (city slot) with the same index-to-id mapping.
                // There is no null check here; this event is requested only from the picker's
                // onCityResult callback, which exists only once dialog has been built.
                final ArrayList<City> buildings = new ArrayList<>();
                for (int i = 0; i < getRegionReponseEntities.size(); i++) {
                    GetRegionReponseEntity entity = getRegionReponseEntities.get(i);
                    City building = new City();
                    building.id = i;
                    building.code = entity.getId();
                    building.name = entity.getName();
                    buildings.add(building);
                }
                dialog.selector.retrieveCitiesWith(buildings);
            }
        });
        viewModel.uc.onUnit.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(final List<GetRegionReponseEntity> getRegionReponseEntities) {
                // Units fill the third level (county slot) and are requested from onCountyResult.
                final ArrayList<County> units = new ArrayList<>();
                for (int i = 0; i < getRegionReponseEntities.size(); i++) {
                    GetRegionReponseEntity entity = getRegionReponseEntities.get(i);
                    County unit = new County();
                    unit.id = i;
                    unit.code = entity.getId();
                    unit.name = entity.getName();
                    units.add(unit);
                }
                dialog.selector.retrieveCountiesWith(units);
            }
        });
        viewModel.uc.onHourse.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(final List<GetRegionReponseEntity> getRegionReponseEntities) {
                // Houses fill the fourth level (street slot) and are requested from
                // onHourseResult.
                final ArrayList<Street> houses = new ArrayList<>();
                for (int i = 0; i < getRegionReponseEntities.size(); i++) {
                    GetRegionReponseEntity entity = getRegionReponseEntities.get(i);
                    Street house = new Street();
                    house.id = i;
                    house.code = entity.getId();
                    house.name = entity.getName();
                    houses.add(house);
                }
                dialog.selector.retrieveStreetsWith(houses);
            }
        });
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // Reset before each request, so the next fix is handled even if an earlier request already
        // used the flag.
        isLocationOnce = false;
        // The progress dialog stays up until the callback runs.
        viewModel.showDialog();
        viewModel.startLocation(this, new LocUtils.LocationLisener() {
            @Override
            public void onLocation(final AMapLocation amapLocation) {
                // The callback may run more than once; only the first result opens the picker or
                // shows the error.
                if (!isLocationOnce) {
                    isLocationOnce = true;
                    // In the AMap location API, error code 0 means the fix succeeded; any other
                    // code shows its error text as a toast and logs it.
                    if (amapLocation.getErrorCode() == 0) {
                        showChooseDialog(amapLocation);
                    } else {
                        ToastUtils.showShort(amapLocation.getErrorInfo());
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
                // Runs on every callback, including repeats after the first, so the progress
                // dialog is always closed.
                viewModel.dismissDialog();
            }
        });
    }
    /**
     * 显示选择器dialog
     */
    //mode  0只显示省 1 选择市（包括省） 2选县（包括省市）  3选街道
    private void showChooseDialog(final AMapLocation amapLocation) {
        // An existing picker is reopened as it is, keeping its loaded lists and the mode it was
        // built with; the new location's city is not applied to it.
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new BottomDialog(AddVideoWatchActivity.this);
            // These listeners send results back to this activity: selections go to
            // onAddressSelected, close requests to dialogclose, and level positions to
            // selectorAreaPosition.
            dialog.setOnAddressSelectedListener(this);
            dialog.setlocationText(amapLocation.getCity());
            dialog.setDialogDismisListener(this);
            dialog.setTextSize(14);
            dialog.setIndicatorBackgroundColor(android.R.color.holo_blue_light);
            dialog.setTextSelectedColor(android.R.color.holo_blue_light);
            dialog.setTextUnSelectedColor(android.R.color.black);
            dialog.setSelectorAreaPositionListener(this);
            dialog.setlocationText(amapLocation.getCity());
            dialog.setSearchResultLisener(new OnAddressResultLisener() {
                @Override
                public void onSearchResult(String result, EditText searchView) {
                    // A new search clears all lower levels and returns to the first tab, so lists
                    // from the old village do not remain next to results for the new query.
                    if (!ObjectUtils.isEmpty(dialog.selector.cities)) {
                        dialog.selector.cities.clear();
                    }
                    if (!ObjectUtils.isEmpty(dialog.selector.counties)) {
                        dialog.selector.counties.clear();
                    }
                    if (!ObjectUtils.isEmpty(dialog.selector.streets)) {
                        dialog.selector.streets.clear();
                    }
                    //重置选择器回到第一级
                    dialog.selector.tabIndex = 0;
                    // Every adapter is notified after the clears so that its list redraws without
                    // the removed rows.
                    dialog.selector.provinceAdapter.notifyDataSetChanged();
                    dialog.selector.cityAdapter.notifyDataSetChanged();
                    dialog.selector.countyAdapter.notifyDataSetChanged();
                    dialog.selector.streetAdapter.notifyDataSetChanged();
                    dialog.selector.textViewProvince.setText("请选择");
                    dialog.selector.updateTabsVisibility();
                    dialog.selector.updateIndicator();
                    dialog.selector.progressBar.setVisibility(View.VISIBLE);
                    // The typed text is sent to getVilleget; the result comes back through the
                    // onVillege observer into the first level.
                    viewModel.getVilleget(result);
                    //隐藏软键盘
                    KeyboardUtils.hideSoftInput(searchView);
                }

                // Each level callback passes the chosen parent id and asks the model for the next
                // level, whose result returns through the matching observer: a village id loads
                // buildings, a building id loads units, and a unit id loads houses.
                @Override
                public void onCityResult(String villgeId) {
                    //市-->loadBuiling
                    dialog.selector.progressBar.setVisibility(View.VISIBLE);
                    viewModel.getBuilding(villgeId);
                }

                @Override
                public void onCountyResult(String buildingId) {
                    //单元-->loadUnit
                    dialog.selector.progressBar.setVisibility(View.VISIBLE);
                    viewModel.getUnit(buildingId);
                }

                @Override
                public void onHourseResult(String unitId) {
                    //户室-->loadHourse
                    dialog.selector.progressBar.setVisibility(View.VISIBLE);
                    viewModel.getHourse(unitId);
                }
            });
            dialog.selector.progressBar.setVisibility(View.VISIBLE);
            // viewModel.type must hold a decimal integer string, set from the action sheet's
            // chosen id; otherwise parseInt throws NumberFormatException. Its value sets how many
            // levels the picker offers.
            dialog.selector.setMode(Integer.parseInt(viewModel.type));//设置选择层级
            // A null argument asks for the unfiltered first level; it arrives through onVillege,
            // which now finds dialog set.
            viewModel.getVilleget(null);//加载初始数据
            dialog.show();
        }
    }

    /**
     * 关闭dialog回调
     */
    @Override
    public void dialogclose() {
        // Dismissing only hides the picker; the instance is kept so showChooseDialog can reopen
        // it.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 选择区域里面各个选项结果的位置回调
     *
     * @param provincePosition 省（位置）
     * @param cityPosition     市/区 （位置）
     * @param countyPosition   乡镇 （位置）
     * @param streetPosition   街道 （位置）
     */
    @Override
    public void selectorAreaPosition(int provincePosition, int cityPosition, int countyPosition, int streetPosition) {
        // Stores the reported positions per level and logs them.
        this.provincePosition = provincePosition;
        this.cityPosition = cityPosition;
        this.countyPosition = countyPosition;
        this.streetPosition = streetPosition;
        LogUtil.d("数据", "省份位置=" + this.provincePosition);
        LogUtil.d("数据", "城市位置=" + this.cityPosition);
        LogUtil.d("数据", "乡镇位置=" + this.countyPosition);
        LogUtil.d("数据", "街道位置=" + this.streetPosition);
    }

    /**
     * 选择区域里面各个选项结果的回调
     *
     * @param province 省
     * @param city     市
     * @param county   县
     * @param street   街道
     */
    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // Levels left unselected arrive as null and become empty codes; for example, choosing only
        // a village and a building yields the codes (village, building, "", "").
        provinceCode = province == null ? "" : province.code;
        cityCode = city == null ? "" : city.code;
        countyCode = county == null ? "" : county.code;
        streetCode = street == null ? "" : street.code;
        LogUtil.d("数据", "省份id=" + provinceCode);
        LogUtil.d("数据", "城市id=" + cityCode);
        LogUtil.d("数据", "乡镇id=" + countyCode);
        LogUtil.d("数据", "街道id=" + streetCode);
        viewModel.selectVillegeCode.set(provinceCode); //选中小区代码
        viewModel.selectBuildingCode.set(cityCode);//选中楼栋代码
        viewModel.selectUnitCode.set(countyCode);//选中单元代码
        viewModel.selectHourseCode.set(streetCode);//选中户室代码
        // Names are joined with no separator: a village "A" and a building "1栋" give "A1栋".
        String chooseRegionText = ((province == null ? "" : province.name) +
                (city == null ? "" : city.name) +
                (county == null ? "" : county.name) +
                (street == null ? "" : street.name));
        viewModel.chooseRegionText.set(chooseRegionText);//选择的结果 eg  旧金山大桥-1栋-0单元-403室
        // The picker closes after each completed selection, but the instance stays for the next
        // open.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
