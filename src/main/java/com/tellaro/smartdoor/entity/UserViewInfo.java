package com.tellaro.smartdoor.entity;

public class UserViewInfo {
    private final String url;

    public UserViewInfo(String url) {
        this.url = url;
    }
}
