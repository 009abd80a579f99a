// Stand-in for the HarmonyOS API.
package ohos.agp.utils;

/**
 * Only the four public edges exist here; HarmonyOS's RectFloat also has methods such as getWidth()
 * and getHeight().
 */
public class RectFloat {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public RectFloat(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
