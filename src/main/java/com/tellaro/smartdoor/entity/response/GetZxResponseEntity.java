/*
 * Pairs a targetTitle with a targetUrl, both read-only strings that stay null unless set
 * reflectively.
 */
package com.tellaro.smartdoor.entity.response;

public class GetZxResponseEntity {
    private String targetTitle;
    private String targetUrl;

    public String getTargetTitle() {
        return targetTitle;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
