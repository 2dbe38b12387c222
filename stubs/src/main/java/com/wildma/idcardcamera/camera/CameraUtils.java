// Stand-in for IDCardCamera (not served): which side of the card (or the person) is photographed.
package com.wildma.idcardcamera.camera;

public class CameraUtils {
    public static final int FRONT = 1;
    public static final int BACK = 2;
}
