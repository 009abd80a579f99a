// Stand-in for the HarmonyOS API.
package ohos.media.image.common;

public enum PixelFormat {
    ARGB_8888
}
