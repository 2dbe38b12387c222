/*
 * Holds the app-wide constants: a shared-preferences name, request codes for permission, camera,
 * gallery and crop results, string keys for refresh and selection messages, a file provider
 * authority, and resource and file paths. The resource and file paths are built from method calls
 * when the interface is first initialized.
 */
package com.tellaro.smartdoor.utils;

import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;
import com.tellaro.smartdoor.R;

import java.io.File;

/**
 * Interface fields are implicitly public static final. Those built from method calls are evaluated
 * at interface initialization rather than inlined as compile-time constants.
 */
public interface Const {

    String SP_NAME="xtoken";
    /**
     * Compares two equal literals, so it is always true.
     */
    boolean isProduce = "produce".equals("produce");
    int REQUEST_PERMISSION_CODE =1;
    int REQUEST_TACKPIC_CODE =10001;
    int REQUEST_CHOOSE_PHOTO_CODE =10002;
    int REQUEST_CROP_IMAGE_CODE =10003;
    int REQUEST_PERMISSION_CODE_1 = 2;
    String MESSAGE_CHANGE_VILLEDGE = "message_change_villedge";
    String MESSAGE_REFRESH_MONITOR_LIST = "message_refresh_monitor_list";
    String MESSAGE_REFRESH_ONE_LIST = "message_refresh_one_list";
    String MESSAGE_REFRESH_ONE_DETAIL = "message_refresh_one_detail";
    String MESSAGE_REFRESH_FOURG_CLOUD_DETAIL = "message_refresh_fourg_cloud_detail";
    String MESSAGE_REFRESH_CLOUD_DETAIL = "message_refresh_cloud_detail";
    String MESSAGE_REFRESH_CLOUD_LIST = "message_refresh_cloud_list";
    String MESSAGE_REFRESH_GET_HOUSE = "message_refresh_get_house";
    String MESSAGE_REFRESH_BUINDING = "message_refresh_buinding";
    String MESSAGE_REFRESH_MESSAGE_LIST = "message_refresh_message_list";
    String MESSAGE_REFRESH_CHOOSE_REPAIR = "message_refresh_choose_repair";
    String MESSAGE_REFRESH_OPEN_DOOR_LOG = "message_refresh_open_door_log";
    String MESSAGE_DOOR_CHOOSE = "MESSAGE_DOOR_CHOOSE";
    String MESSAGE_MENKA_MANAGER_REFRESH = "message_menka_manager_refresh";
    String MESSAGE_REFRESH_FACE_CAPTURE_LIST = "message_refresh_face_capture_list";
    String MESSAGE_REFRESH_FACE_CAPTURE_DETAIL = "message_refresh_face_capture_detail";
    String MESSAGE_REFRESH_MANAGER_CHARGE_INFO = "message_refresh_manager_charge_info";
    String MESSAGE_CHOOSE_USER = "message_choose_user";
    String MESSAGE_CHAREGE_USER_CHOOSE_RESULT = "message_charege_user_choose_result";

    String GET_NO_CARD_USER_LIST_REFRESH = "GET_NO_CARD_USER_LIST_REFRESH";
    String USER_LIST_REFRESH = "USER_LIST_REFRESH";
    String MESSAGE_CLEAR_ACCOUNT="MESSAGE_CLEAR_ACCOUNT";
    String MANAGERMENT_LIST_REFRESH="MANAGERMENT_LIST_REFRESH";
    String DEVICE_RELATE_CHECKED = "device_relate_checked";
    String FileProviderValue="com.tellaro.smartdoor.fileprovider";
    String MESSAGE_ADD_VISIT_REFRESH="MESSAGE_ADD_VISIT_REFRESH";
    String filename = "idcard.png";
    String ADD_IMAGE_URL = "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_add_image;
    String DEFAULT_AVART = "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_default_avatar;
    /**
     * The external storage root plus "smartdoor". paths appends "idcard.png" to it, giving
     * <root>/smartdoor/idcard.png.
     */
    String dir = Environment.getExternalStorageDirectory().getPath() + File.separator + "smartdoor";
    String paths = dir + File.separator + filename;

    //更新用户信息
    String MESSAGE_USER_ID_COMPLETE_INFO_RFRESH="message_user_cute_info_rfresh";
}
