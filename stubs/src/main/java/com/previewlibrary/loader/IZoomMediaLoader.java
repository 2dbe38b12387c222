// Stand-in for the GPreview image-preview library (not served): the image loader type the app hands to ZoomMediaLoader; the stand-in never calls it.
package com.previewlibrary.loader;

public interface IZoomMediaLoader {
}
