/*
 * Wraps one imageUrl string that can only be read, with no setter.
 */
package com.tellaro.smartdoor.entity.response;

public class GetSpReponseEntity {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
