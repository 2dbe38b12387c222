/*
 * Links a user id to a card id within a village, all as strings set through setters.
 */
package com.tellaro.smartdoor.entity.request;

public class SaveCardRequestEntity {
    private String villageId;
    private String userId;
    private String cardId;

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
