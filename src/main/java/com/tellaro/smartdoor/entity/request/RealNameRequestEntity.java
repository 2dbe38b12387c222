/*
 * Holds identity data for real-name verification: an id, an identity value, two further identity
 * fields and an id type. All of them are strings that stay null until set.
 */
package com.tellaro.smartdoor.entity.request;

public class RealNameRequestEntity {
    private String id;
    private String identity;
    private String identityIs;
    private String identityThe;
    private String idType;

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIdentityIs(String identityIs) {
        this.identityIs = identityIs;
    }

    public void setIdentityThe(String identityThe) {
        this.identityThe = identityThe;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }
}
