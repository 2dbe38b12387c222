/*
 * Wraps one URL, fixed at construction, as an IThumbViewInfo whose getUrl returns it unchanged.
 */
package com.tellaro.smartdoor.entity;

import com.previewlibrary.enitity.IThumbViewInfo;

public class UserViewInfo implements IThumbViewInfo {
    private final String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
