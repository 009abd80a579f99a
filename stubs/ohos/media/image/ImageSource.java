// Stand-in for the HarmonyOS API.
package ohos.media.image;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import ohos.media.image.common.PixelFormat;
import ohos.media.image.common.Rect;
import ohos.media.image.common.Size;

public class ImageSource {
    public static class SourceOptions {
    }

    // Only a zero size and region, the image's own, are decoded.
    public static class DecodingOptions {
        public Size desiredSize;
        public Rect desiredRegion;
        public PixelFormat desiredPixelFormat;
    }

    private BufferedImage image;

    private ImageSource(BufferedImage image) {
        this.image = image;
    }

    /**
     * SourceOptions is ignored, and ImageIO detects the format from the bytes, so only formats it
     * reads, such as PNG, JPEG, GIF and BMP, decode; anything else gives null.
     */
    public static ImageSource create(byte[] data, SourceOptions options) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
            return image == null ? null : new ImageSource(image);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Always returns an ARGB copy at the source's own size and never reads desiredPixelFormat,
     * whereas HarmonyOS scales to desiredSize and crops to desiredRegion.
     */
    public PixelMap createPixelmap(DecodingOptions options) {
        BufferedImage argb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        argb.createGraphics().drawImage(image, 0, 0, null);
        return new PixelMap(argb);
    }

    public void release() {
        image = null;
    }
}
