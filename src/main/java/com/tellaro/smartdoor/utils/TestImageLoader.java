/*
 * Lets the zoom preview load images through ViewAdapter.setImageUri, passing 0 and null for its
 * last two arguments.
 */
package com.tellaro.smartdoor.utils;

import android.content.Context;
import android.widget.ImageView;

import com.previewlibrary.loader.IZoomMediaLoader;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * 大图预览（ZoomMediaLoader）使用的图片加载器：与列表中的图片一样加载。
 */
public class TestImageLoader implements IZoomMediaLoader {
    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        ViewAdapter.setImageUri(imageView, path, 0, null);
    }
}
