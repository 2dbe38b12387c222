/*
 * Carries a time label and four counts, all kept as strings, so a caller must parse them before
 * doing arithmetic and handle null or non-numeric text.
 */
package com.tellaro.smartdoor.entity.response;

public class GetSysCountResponseEntity {
    private String time;
    private String addUserNum;
    private String openNum;
    private String pcAddNum;
    private String appAddNum;

    public String getTime() {
        return time;
    }

    public String getAddUserNum() {
        return addUserNum;
    }

    public String getOpenNum() {
        return openNum;
    }

    public String getPcAddNum() {
        return pcAddNum;
    }

    public String getAppAddNum() {
        return appAddNum;
    }
}
