package com.tellaro.smartdoor.ui.wuye.charge;

import com.google.gson.reflect.TypeToken;
import com.tellaro.smartdoor.entity.response.DoorBindMonitorListResponseEntity;

import java.util.List;

/**
 * 门口机绑定的监控列表的 Gson 解析类型
 */

class CommonDetailModel$22 extends TypeToken<List<DoorBindMonitorListResponseEntity>> {
    final CommonDetailModel detailModel;
    /**
     * TypeToken is subclassed so the List element type survives erasure for Gson.
     */
    CommonDetailModel$22(CommonDetailModel commondetailmodel) {
        super();
        detailModel = commondetailmodel;
    }

}
