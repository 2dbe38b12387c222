package com.tellaro.smartdoor.entity.response;

public class GetSysCountResponseEntity {
}
