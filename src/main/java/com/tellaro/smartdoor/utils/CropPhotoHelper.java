/*
 * Wraps the system camera, gallery picker and crop activities for one Activity. Each is started
 * with startActivityForResult, so its result arrives in that Activity's onActivityResult. A flow
 * is takePhoto or openAlbum, then a crop call, then getCropBitmap or getLocalUserCropImgPath to
 * read the cropped file. State carries between calls: takePhoto stores the URI that
 * cropRawByCamera crops, and each crop intent stores the output URI that getCropBitmap reads.
 * These calls must therefore run in that order on the same instance.
 */
package com.tellaro.smartdoor.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UriUtils;
import com.wildma.idcardcamera.camera.IDCardCamera;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 拍照，裁剪等系统功能
 */
public class CropPhotoHelper {

    private Activity instance;
    private static  int output_X = ScreenUtils.getAppScreenWidth();
    /**
     * Static, so both sizes are fixed once when the class loads. The height is the width over
     * 1.73, truncated: a 1080-pixel width gives 1080/1.73 = 624.27, so 624.
     */
    private static int output_Y = (int)(output_X/1.73);
    private Uri localUserIconUri;
    private Uri takePhotoUri;
    private String localUserImgName;
    private String localUserImgPath;
    private String localUserCropImgName;
    private String localUserCropImgPath;
    private String parentDir;

    public CropPhotoHelper(Activity instance, String localUserImgName, String localUserCropImgName, String parentDir) {
        this.instance=instance;
        this.localUserImgName = localUserImgName;
        // Paths are joined with no separator, so parentDir must end in one, e.g. "/sdcard/app/" +
        // "a.jpg".
        this.localUserImgPath = parentDir + localUserImgName;
        this.localUserCropImgName = localUserCropImgName;
        this.localUserCropImgPath = parentDir + localUserCropImgName;
        this.parentDir = parentDir;
    }

    public void takePhoto(boolean delete, int requestCode) {
        // 创建File对象，用于存储拍照后的图片
        FileUtils.createOrExistsDir(parentDir);
        File file = new File(localUserImgPath);
        // With delete set, any old capture is removed and an empty file is created in its place.
        // Errors here are only printed.
        if(delete){
            try{
                if (file.exists()) file.delete();
                file.createNewFile();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // Kept in a field because cropRawByCamera crops this same URI after the camera returns.
        takePhotoUri= UriUtils.file2Uri(file);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri);
        instance.startActivityForResult(intent, requestCode);
    }

    public void openAlbum(int requestCode) {
        FileUtils.createOrExistsDir(parentDir);
        Intent openPhotoIntent = new Intent(Intent.ACTION_PICK);//打开相册功能
        openPhotoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        instance.startActivityForResult(openPhotoIntent, requestCode);
    }

    /**
     * Uses the Activity passed in, not the one held by this helper, and sets none of the stored
     * URIs.
     */
    public void taskePhotoWithBackGround(Activity instance, int requestCode, int type) {
        IDCardCamera.create(instance).openCamera(requestCode, type);
    }


    /**
     * 剪裁拍照图片
     * @param requestCode
     */
    public void cropRawByCamera(int requestCode) {
        LogUtils.i("cropRawByCamera inputUri="+takePhotoUri);
        Intent cropImgIntent = getCropImgIntent();
        // If takePhoto never ran on this instance, the intent goes out with no data to crop.
        if (takePhotoUri != null) {
            // The camera URI comes from UriUtils.file2Uri, so the crop app needs read permission
            // granted to open it.
            cropImgIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 授予临时读取权限
            cropImgIntent.setDataAndType(takePhotoUri, "image/*");
        }
        instance.startActivityForResult(cropImgIntent, requestCode);
    }

    /**
     * 剪裁相册图片
     * @param inputUri
     */
    public void cropRawByAlbum (Uri inputUri, int requestCode) {
        LogUtils.i("cropRawByAlbum inputUri="+inputUri);
        Intent cropImgIntent = getCropImgIntent();
        if (inputUri != null) {
            cropImgIntent.setDataAndType(inputUri, "image/*");
        }
        instance.startActivityForResult(cropImgIntent, requestCode);
    }

    /**
     * 获取剪裁图片Intent
     * @return
     */
    private Intent getCropImgIntent() {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.putExtra("crop", "true");
        // Crop apps read the aspect as ints, so 1.73:1 is given as 173:100.
        intent.putExtra("aspectX", 173);
        intent.putExtra("aspectY", 100);
        intent.putExtra("outputX", output_X);
        intent.putExtra("outputY", output_Y);
        intent.putExtra("scale", true);

        // With return-data false, the crop app writes to the EXTRA_OUTPUT file set below instead
        // of returning a bitmap in the result intent.
        intent.putExtra("return-data", false);

        File file = new File(localUserCropImgPath);
        try{
            // The output file is recreated empty for every crop intent, so a previous crop is lost
            // as soon as a new crop intent is built.
            if (file.exists()) file.delete();
            file.createNewFile();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Stored for getCropBitmap, which reads whatever the crop app wrote to this file.
        localUserIconUri = Uri.fromFile(file);
        if (localUserIconUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, localUserIconUri);
        }
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }

    public Bitmap getCropBitmap(){
        Bitmap cropbitmap = null;
        // Returns null if decoding fails or an IOException occurs; read errors are printed, not
        // thrown.
        try (InputStream in = this.instance.getContentResolver().openInputStream(localUserIconUri)) {
            cropbitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cropbitmap;
    }

    public String getLocalUserCropImgPath(){
        return localUserCropImgPath;
    }

}
