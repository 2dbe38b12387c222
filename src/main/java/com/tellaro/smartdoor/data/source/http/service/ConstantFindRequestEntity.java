/*
 * Carries a single dictCol string, written only through its setter.
 */
package com.tellaro.smartdoor.data.source.http.service;

public class ConstantFindRequestEntity {
    private String dictCol;

    public void setDictCol(String dictCol) {
        this.dictCol = dictCol;
    }
}
