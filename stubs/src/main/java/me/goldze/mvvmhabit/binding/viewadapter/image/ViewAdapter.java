// Stand-in for MVVMHabit (not served): the image binding adapter. Local files, content and
// android.resource uris are loaded; remote images show the placeholder until downloaded (no image library is served).
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ViewAdapter {

    /** An empty url leaves the view as it is; the image is reloaded on every call (signature changes mark a new file). */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, String signature) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            // a local file is decoded from its path
            imageView.setImageBitmap(BitmapFactory.decodeFile(scheme == null ? url : uri.getPath()));
        } else if ("content".equals(scheme) || "android.resource".equals(scheme)) {
            imageView.setImageURI(null);
            imageView.setImageURI(uri);
        } else if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        } else {
            imageView.setImageDrawable(null);
        }
        // The last url asked for wins: a download arriving late for an earlier one is dropped.
        imageView.setTag(url);
        if ("http".equals(scheme) || "https".equals(scheme)) {
            download(imageView, url);
        }
    }

    private static void download(ImageView imageView, String url) {
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // unreachable or missing: the placeholder stays
            }
            Bitmap image = bitmap;
            imageView.post(() -> {
                if (image != null && url.equals(imageView.getTag())) {
                    imageView.setImageBitmap(image);
                }
            });
        }).start();
    }
}
