/*
 * Holds paging values together with a village id, an auth type and a search name for a user list.
 */
package com.tellaro.smartdoor.entity.request;

public class GetUserListRequestEntity {
    /**
     * The page fields are primitive ints, so they read as 0 when never set, unlike the string
     * fields, which stay null.
     */
    private int pageNum;
    private int pageSize;
    private String villageId;
    private String authType;
    private String searchName;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
