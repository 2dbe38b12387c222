/*
 * Collects a card id and a village id through setters; the class declares no getters.
 */
package com.tellaro.smartdoor.entity.request;

public class AddCardRequestEntity {
    private String cardId;
    private String villageId;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }
}
