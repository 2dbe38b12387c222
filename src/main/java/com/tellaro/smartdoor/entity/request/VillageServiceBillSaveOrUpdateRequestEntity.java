package com.tellaro.smartdoor.entity.request;

/**
 * Holds a service bill record: id, payer name and phone, house id, car number, month, amount, and
 * numeric type, pay type and state.
 */
public class VillageServiceBillSaveOrUpdateRequestEntity {
    private String id;
    private String name;
    private String phone;
    private String houseId;
    /**
     * type, payType and state are primitive ints, so each defaults to 0 when its setter is never
     * called.
     */
    private int type;
    private String carNum;
    private String monthStr;
    /**
     * amount is kept as a string, so this class does no decimal parsing or rounding.
     */
    private String amount;
    private int payType;
    private int state;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setState(int state) {
        this.state = state;
    }
}
