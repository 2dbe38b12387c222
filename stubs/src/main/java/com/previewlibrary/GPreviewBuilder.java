// Stand-in for the GPreview image-preview library (not served): the builder chain only; there is no preview screen, so start() opens nothing.
package com.previewlibrary;

import android.app.Activity;

import java.util.List;

public class GPreviewBuilder {
    public enum IndicatorType { Dot }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder();
    }

    public GPreviewBuilder setData(List<?> data) {
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean singleFling) {
        return this;
    }

    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        return this;
    }

    public void start() {
    }
}
