// Stand-in for the HarmonyOS API.
package ohos.media.image;

import java.awt.image.BufferedImage;

import ohos.media.image.common.Size;

public class PixelMap {
    public static class ImageInfo {
        public Size size;
    }

    private final BufferedImage image;

    /**
     * This constructor and getImage exist only here, to carry an AWT image to Canvas; HarmonyOS's
     * PixelMap has neither.
     */
    public PixelMap(BufferedImage image) {
        this.image = image;
    }

    /**
     * Only the size is set, whereas HarmonyOS's ImageInfo also reports the pixel format.
     */
    public ImageInfo getImageInfo() {
        ImageInfo info = new ImageInfo();
        info.size = new Size(image.getWidth(), image.getHeight());
        return info;
    }

    public BufferedImage getImage() {
        return image;
    }
}
