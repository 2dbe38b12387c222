package com.tellaro.smartdoor.utils;

import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * 大图预览（ZoomMediaLoader）使用的图片加载器。
 */
public class TestImageLoader implements IZoomMediaLoader {
}
