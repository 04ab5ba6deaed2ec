/*
 * Stand-in for com.theartofdev.edmodo:android-image-cropper (not served by the registry in any version
 * tried): the members the app calls. CropImageActivity shows the picked image and crops it to the crop
 * window (the library's default window: the image less 10% on each side), saving the result as a PNG.
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    /** When the crop window's guidelines show (drawing only; the stand-in draws none). */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
