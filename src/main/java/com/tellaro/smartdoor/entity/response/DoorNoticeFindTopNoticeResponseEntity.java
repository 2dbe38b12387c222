/*
 * Adds no members; its fields and getters all come from GetZxResponseEntity.
 */
package com.tellaro.smartdoor.entity.response;

public class DoorNoticeFindTopNoticeResponseEntity extends GetZxResponseEntity {
}
