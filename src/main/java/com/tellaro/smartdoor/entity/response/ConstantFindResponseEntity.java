/*
 * Wraps one string label, read through its single getter.
 */
package com.tellaro.smartdoor.entity.response;

public class ConstantFindResponseEntity {
    private String dictLaber;

    public String getDictLaber() {
        return dictLaber;
    }
}
