// Stand-in for MVVMHabit (not served): the image binding adapter. Local files, content and
// android.resource uris are loaded; remote images (no image library is served) show the placeholder.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;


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
            imageView.setImageDrawable(Drawable.createFromPath(scheme == null ? url : uri.getPath()));
        } else if ("content".equals(scheme) || "android.resource".equals(scheme)) {
            imageView.setImageURI(null);
            imageView.setImageURI(uri);
        } else if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        } else {
            imageView.setImageDrawable(null);
        }
    }
}
