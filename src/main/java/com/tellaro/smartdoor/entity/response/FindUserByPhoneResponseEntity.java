/*
 * Holds two lists, one of id-and-name entries and one of car-number entries. Each is returned as
 * the held reference and is null if absent.
 */
package com.tellaro.smartdoor.entity.response;

import java.util.List;

public class FindUserByPhoneResponseEntity {
    private List<HomeListBean> homeList;
    private List<CarListBean> carList;

    public List<HomeListBean> getHomeList() {
        return homeList;
    }

    public List<CarListBean> getCarList() {
        return carList;
    }

    public static class HomeListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * This is a separate type from BillFindByIdEntity.CarListBean despite having the same carNo
     * field, so the two are not interchangeable.
     */
    public static class CarListBean {
        private String carNo;

        public String getCarNo() {
            return carNo;
        }
    }
}
