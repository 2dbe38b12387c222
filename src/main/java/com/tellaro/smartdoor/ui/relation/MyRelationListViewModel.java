package com.tellaro.smartdoor.ui.relation;

/**
 * Row type of MyRealtionModel's list; activity_my_relation's binding names it and reads nothing of
 * it.
 */
public class MyRelationListViewModel {
}
