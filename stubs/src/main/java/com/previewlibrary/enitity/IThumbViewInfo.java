// Stand-in for the GPreview image-preview library (not served): what an entry of the preview data gives, its image url.
package com.previewlibrary.enitity;

public interface IThumbViewInfo {
    String getUrl();
}
