/*
 * Holds six string fields about one card, with getters only. Nothing is parsed or validated, so
 * any field may be null, and times and names arrive exactly as given.
 */
package com.tellaro.smartdoor.entity.response;

public class GetCardInfoResponseEntity {
    private String cardId;
    private String name;
    private String mobile;
    private String houseCode;
    private String addTime;
    private String doorNames;

    public String getCardId() {
        return cardId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getDoorNames() {
        return doorNames;
    }
}
