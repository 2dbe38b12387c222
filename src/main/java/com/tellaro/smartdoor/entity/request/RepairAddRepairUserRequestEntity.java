/*
 * Declares a request type with no fields or methods, so an instance carries no data.
 */
package com.tellaro.smartdoor.entity.request;

public class RepairAddRepairUserRequestEntity {
}
