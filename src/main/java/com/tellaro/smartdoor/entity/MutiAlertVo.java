/*
 * Holds an id, a name, an action name and an integer index. The no-argument constructor leaves the
 * strings null and the index 0. The two-argument constructor sets only index and actionName,
 * leaving id and name null.
 */
package com.tellaro.smartdoor.entity;

public class MutiAlertVo {
    private String id;
    private String name;
    private String actionName;
    private int index;

    public MutiAlertVo() {
    }

    public MutiAlertVo(String id, String name, String actionName, int index) {
        this.id = id;
        this.name = name;
        this.actionName = actionName;
        this.index = index;
    }

    public MutiAlertVo(int index, String actionName) {
        this.index = index;
        this.actionName = actionName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
