/*
 * Holds one entry made of an int type code and two strings; the int reads 0 when not filled.
 */
package com.tellaro.smartdoor.entity.response;

public class GetBannerReponseEntity {
    private int advType;
    private String imageUrl;
    private String clickUrl;

    public int getAdvType() {
        return advType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}
