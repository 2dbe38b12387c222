/*
 * Loads the village's system count report and turns it into chart data for the statistics screen.
 * getSysCount sends the logged-in village id through the repository. On a non-empty result it
 * sorts the rows by day, then splits them into two date-indexed series and two summed totals. The
 * results reach the view only through the three events in uc, and each is set once per response.
 */
package com.tellaro.smartdoor.ui.statistics;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.response.GetSysCountResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class StatisticsModel extends ToolbarViewModel<DataRepository> {
    /**
     * Outgoing events for the view; each one gets a fresh map on every non-empty response.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        // 用户添加情况数据
        public SingleLiveEvent<Map<String, List<String>>> addUser = new SingleLiveEvent<>();
        // 每日开门次数
        public SingleLiveEvent<Map<String, List<String>>> openDoor = new SingleLiveEvent<>();
        // 用户添加饼状图数据
        public SingleLiveEvent<Map<String, BigDecimal>> picChart = new SingleLiveEvent<>();
    }

    public StatisticsModel(@NonNull Application application, DataRepository repo) {
        super(application, repo);
    }

    public void getSysCount() {
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity param = new LoginIdRequestEntity();
        // The report is scoped to the village of the logged-in user, so getLoginBean must already
        // hold a login.
        param.setVillageId(model.getLoginBean().getVillageId());
        request.setData(param);
        model.getSysCount(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetSysCountResponseEntity>>(this) {
                    @Override
                    public void onResult(List<GetSysCountResponseEntity> sysCountList) {
                        // A null or empty list shows a toast and closes the screen, so no event
                        // fires and the charts stay unset.
                        if (ObjectUtils.isEmpty(sysCountList)) {
                            ToastUtils.showShort("没有报表数据");
                            finish();
                            return;
                        }
                        // 日期排序
                        Collections.sort(sysCountList, new Comparator<GetSysCountResponseEntity>() {
                            @Override
                            public int compare(GetSysCountResponseEntity o1, GetSysCountResponseEntity o2) {
                                // Rows are compared by their yyyy-MM-dd day, oldest first, and the
                                // list is sorted in place so the axis and both series below follow
                                // the same order.
                                long diff = TimeUtils.string2Millis(o1.getTime(), "yyyy-MM-dd") -
                                        TimeUtils.string2Millis(o2.getTime(), "yyyy-MM-dd");
                                // Long.signum keeps the sign of a millisecond gap too large for an
                                // int cast; a gap of 30 days is 2,592,000,000 ms, which is past
                                // Integer.MAX_VALUE.
                                return Long.signum(diff);
                            }
                        });
                        List<String> xData = new ArrayList<>();
                        List<String> yData1 = new ArrayList<>();
                        List<String> yData2 = new ArrayList<>();
                        BigDecimal yData3 = new BigDecimal(0);
                        BigDecimal yData4 = new BigDecimal(0);
                        for (GetSysCountResponseEntity responseEntity : sysCountList) {
                            // The axis label keeps only month and day, so a yyyy-MM-dd string
                            // becomes MM.dd; rows from the same day of different years would share
                            // a label.
                            String time = TimeUtils.date2String(TimeUtils.string2Date(responseEntity.getTime(),
                                    "yyyy-MM-dd"), "MM.dd");
                            String yValue1 = responseEntity.getAddUserNum();
                            String yValue2 = responseEntity.getOpenNum();
                            xData.add(time);
                            yData1.add(yValue1);
                            yData2.add(yValue2);
                            // PC and app additions are summed over every row for the pie chart,
                            // for example 3 and 4 give 7. setScale(0) with no rounding mode throws
                            // ArithmeticException if a total has a nonzero fraction, so these
                            // counts must be whole numbers.
                            yData3 = yData3.add(new BigDecimal(responseEntity.getPcAddNum())).setScale(0);
                            yData4 = yData4.add(new BigDecimal(responseEntity.getAppAddNum())).setScale(0);
                        }
                        Map<String, List<String>> addUserMap = new HashMap<>();
                        // The same xData list backs both date axes, so the add-user and open-door
                        // charts get identical labels; date and data are the lookup keys for these
                        // maps.
                        addUserMap.put("date", xData);
                        addUserMap.put("data", yData1);
                        uc.addUser.setValue(addUserMap);
                        Map<String, List<String>> openDoorMap = new HashMap<>();
                        openDoorMap.put("date", xData);
                        openDoorMap.put("data", yData2);
                        uc.openDoor.setValue(openDoorMap);
                        Map<String, BigDecimal> picChartMap = new HashMap<>();
                        // The keys pcAdd and appAdd carry the two totals as BigDecimal rather than
                        // as strings.
                        picChartMap.put("pcAdd", yData3);
                        picChartMap.put("appAdd", yData4);
                        uc.picChart.setValue(picChartMap);
                    }
                });
    }
}
