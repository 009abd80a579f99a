// Stand-in for the HarmonyOS API.
package ohos.agp.render;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import ohos.agp.utils.RectFloat;

public class Canvas {
    private final Graphics2D graphics;

    public Canvas(Graphics2D graphics) {
        this.graphics = graphics;
    }

    /**
     * Always fills, whatever style the paint holds; HarmonyOS strokes only the outline for a
     * stroke style.
     */
    public void drawRect(RectFloat rect, Paint paint) {
        graphics.setColor(new java.awt.Color(paint.argb, true));
        graphics.fill(new Rectangle2D.Float(rect.left, rect.top, rect.right - rect.left, rect.bottom - rect.top));
    }

    public void drawPixelMapHolderRect(PixelMapHolder holder, RectFloat src, RectFloat dst, Paint paint) {
        graphics.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (paint.argb >>> 24) / 255f));
        graphics.drawImage(holder.pixelMap.getImage(),
                Math.round(dst.left), Math.round(dst.top), Math.round(dst.right), Math.round(dst.bottom),
                Math.round(src.left), Math.round(src.top), Math.round(src.right), Math.round(src.bottom), null);
        graphics.setComposite(AlphaComposite.SrcOver);
    }
}
