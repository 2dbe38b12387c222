// Stand-in for the HBanner library (not served): the app's loader puts a page's url into the banner's ImageView.
package com.lake.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
