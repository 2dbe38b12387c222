package com.tellaro.smartdoor.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 功能：定位
 */
public class LocUtils implements AMapLocationListener{
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    private LocationLisener listener;

    /**
     * Repeat calls reuse the same client and option and only reapply the settings, until cancel
     * destroys the client.
     */
    public void startLocation(Context context){
        if(mlocationClient==null){
            //初始化定位
            mlocationClient = new AMapLocationClient(context);
        }
        if(mLocationOption==null){
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
        }
        mLocationOption.setNeedAddress(true);
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(100000);
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes that arrive before a listener is set are dropped.
        if(listener!=null){
           listener.onLocation(aMapLocation);
        }
    }

    /**
     * 关闭定位客户端
     */
    public void cancel(){
        // This needs startLocation to have run first, or mlocationClient is still null.
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
        // A destroyed client delivers no fixes, so startLocation builds a new one.
        mlocationClient = null;

    }

    /**
     * 回调监听
     * @param listener
     */
    public void  setOnLocationLisener(LocationLisener listener){
        // Set this before startLocation so the first fix is not missed.
        this.listener=listener;
    }

    public interface LocationLisener{
        void onLocation(AMapLocation loc);
    }

}
