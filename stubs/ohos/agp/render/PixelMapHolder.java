// Stand-in for the HarmonyOS API.
package ohos.agp.render;

import ohos.media.image.PixelMap;

public class PixelMapHolder {
    final PixelMap pixelMap;

    public PixelMapHolder(PixelMap pixelMap) {
        this.pixelMap = pixelMap;
    }
}
