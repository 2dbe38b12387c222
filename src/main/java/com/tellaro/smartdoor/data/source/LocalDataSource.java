/*
 * Pairs a save and a get method for each kept login value: password, user name, token and the
 * LoginResponseEntity result.
 */
package com.tellaro.smartdoor.data.source;

import com.tellaro.smartdoor.entity.response.LoginResponseEntity;

public interface LocalDataSource {
    void savePassword(String password);
    String getPassword();

    void saveUserName(String userName);
    String getUserName();

    void saveToken(String token);
    String getToken();

    void saveLoginBean(LoginResponseEntity loginBean);
    LoginResponseEntity getLoginBean();
}
