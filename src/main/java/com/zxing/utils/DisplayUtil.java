/*
 * Converts between virtual pixels and physical pixels using the device's screenDensity and rounds
 * to the nearest integer. For example, at density 3.0, 10 vp becomes 30 px and 31 px becomes 10
 * vp.
 */
package com.zxing.utils;

import ohos.app.Context;

public class DisplayUtil {
    public static int screenWidthPx;
    public static int screenHeightPx;
    public static float density;
    public static int densityDPI;
    public static float screenWidthVp;
    public static float screenHeightVp;
    /**
     * vp转为px
     * 虚拟像素密度
     **/
    public static int vp2px(Context context, int vp) {
        float scale = context.getResourceManager().getDeviceCapability().screenDensity;
        return Math.round(vp * scale);
    }

    /**
     * px转为vp
     * 虚拟像素密度
     **/
    public static int px2vp(Context context, int px) {
        float scale = context.getResourceManager().getDeviceCapability().screenDensity;
        // The int is divided by a float, so 31 / 3.0 gives 10.33 before rounding rather than
        // truncating early.
        return Math.round(px / scale);
    }
}
