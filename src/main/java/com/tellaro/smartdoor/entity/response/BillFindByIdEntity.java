/*
 * Holds the detail of one bill as string fields, an int type and a nested list of car entries.
 * Only payType, state and amount have setters, so those three can be changed after the object is
 * filled; no other field has a setter here.
 */
package com.tellaro.smartdoor.entity.response;

import java.util.List;

public class BillFindByIdEntity {
    private String id;
    private String name;
    private String villageName;
    private String phone;
    private String billCode;
    private String month;
    /**
     * This is a primitive, so the getter returns 0 when nothing fills it, while the String fields
     * read as null.
     */
    private int type;
    /**
     * getCarList returns this same list reference, so changes made through it are seen by this
     * object; it is null when absent.
     */
    private List<CarListBean> carList;
    private String carNum;
    private String payType;
    private String payTypeName;
    private String state;
    private String stateName;
    private String amount;
    private String houseId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getPhone() {
        return phone;
    }

    public String getBillCode() {
        return billCode;
    }

    public String getMonth() {
        return month;
    }

    public int getType() {
        return type;
    }

    public List<CarListBean> getCarList() {
        return carList;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getHouseId() {
        return houseId;
    }

    public static class CarListBean {
        private String carNo;

        public String getCarNo() {
            return carNo;
        }
    }
}
