/*
 * Holds a user name, the old password and a new password entered twice, each as a string set
 * through its own setter.
 */
package com.tellaro.smartdoor.entity.request;

public class UpdatePasswordRequestEntity {
    private String userName;
    private String oldPassword;
    private String password;
    /**
     * rePassword is kept alongside password, and this class does not compare the two.
     */
    private String rePassword;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }
}
