// Stand-in for the GPreview image-preview library (not served): the image loader the app hands to ZoomMediaLoader;
// the preview loads its large image through it.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

public interface IZoomMediaLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
