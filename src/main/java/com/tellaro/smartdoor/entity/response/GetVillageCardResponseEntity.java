/*
 * Holds a single cardId string, exposed through a getter only.
 */
package com.tellaro.smartdoor.entity.response;

public class GetVillageCardResponseEntity {
    private String cardId;

    public String getCardId() {
        return cardId;
    }
}
