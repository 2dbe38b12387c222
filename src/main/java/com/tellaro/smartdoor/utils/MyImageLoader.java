/*
 * Shows a banner image. Non-http paths go straight to setImageURI. Http ones are downloaded on a
 * new thread per call and posted back to the view only if the tag still names that address.
 */
package com.tellaro.smartdoor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.lake.banner.loader.ImageLoader;

import java.io.InputStream;
import java.net.URL;

/**
 * 首页轮播图的图片加载：http(s) 地址在后台线程下载后显示，本地文件/资源 uri 直接显示。
 */
public class MyImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String url = String.valueOf(path);
        // 记下最近一次要显示的地址，晚到的旧图片不覆盖新图片
        imageView.setTag(url);
        if (!url.startsWith("http")) {
            imageView.setImageURI(Uri.parse(url));
            return;
        }
        // Clears the previous picture so it is not shown while the download runs.
        imageView.setImageDrawable(null);
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap result = bitmap;
            imageView.post(() -> {
                // A failed download or a newer request leaves the view as it is.
                if (result != null && url.equals(imageView.getTag())) {
                    imageView.setImageBitmap(result);
                }
            });
        }).start();
    }
}
