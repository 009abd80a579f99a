// Stand-in for the HarmonyOS API.
package ohos.media.image.common;

public class Rect {
    public Rect(int minX, int minY, int width, int height) {
    }
}
